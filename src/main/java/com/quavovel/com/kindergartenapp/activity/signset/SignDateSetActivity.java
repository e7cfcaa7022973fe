/*
 * Lets the user pick weekdays for attendance. Index i of WEEK_DAYS belongs to checkBoxes[i].
 * init() uses this pairing to tick boxes from the incoming text, and the confirm click uses it to
 * build the outgoing text, so the result is always in Monday-to-Sunday order.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Prop：考勤日期（周一到周日多选）
 * intent 的 "dateString"（如 "周一,周三"）预先勾选；确定后以 type 7 的 CommonBean 把按周一到周日排好的
 * "周一,周三" 发给 NewSignGrounpActivity，一天都没选时提示。
 */
public class SignDateSetActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.cb_one)
    CheckBox cbOne;
    @BindView(R.id.cb_two)
    CheckBox cbTwo;
    @BindView(R.id.cb_three)
    CheckBox cbThree;
    @BindView(R.id.cb_four)
    CheckBox cbFour;
    @BindView(R.id.cb_five)
    CheckBox cbFive;
    @BindView(R.id.cb_six)
    CheckBox cbSix;
    @BindView(R.id.cb_seven)
    CheckBox cbSeven;

    /**
     * These labels are used both to parse the incoming extra and to build the result, and their
     * order must match checkBoxes.
     */
    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private CheckBox[] checkBoxes;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_signdateset);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("考勤日期");
        tvRecommend.setText("确定");
        actionItem.setVisibility(View.GONE);
        // The boxes must be listed in the same order as WEEK_DAYS; onViewClicked() reads the array
        // as well.
        checkBoxes = new CheckBox[]{cbOne, cbTwo, cbThree, cbFour, cbFive, cbSix, cbSeven};
        String dateString = getIntent().getStringExtra("dateString");
        // With a null or empty extra, the boxes keep the state the layout gives them. Entries
        // match only exact labels: "周三,周一" ticks the first and third boxes, while " 周三" with a
        // leading space matches nothing.
        if (!TextUtils.isEmpty(dateString)) {
            List<String> days = Arrays.asList(dateString.split(","));
            for (int i = 0; i < WEEK_DAYS.length; i++) {
                checkBoxes[i].setChecked(days.contains(WEEK_DAYS[i]));
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                // Example: boxes one and three ticked give "周一,周三"; a comma is added only after
                // the first day.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < WEEK_DAYS.length; i++) {
                    if (checkBoxes[i].isChecked()) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(WEEK_DAYS[i]);
                    }
                }
                // With no day ticked, a toast shows, no event is posted and the screen stays open.
                if (stringBuilder.length() == 0) {
                    ShowToastUtils.showToastMsg(this, "请选择考勤日期");
                    return;
                }
                CommonBean commonBean = new CommonBean();
                commonBean.setType(7);
                commonBean.setContent(stringBuilder.toString());
                EventBusUtils.post(commonBean);
                finish();
                break;
        }
    }
}
