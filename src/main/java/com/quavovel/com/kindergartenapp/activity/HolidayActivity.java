/*
 * Lets the user pick a kindergarten's rest arrangement from three fixed radio buttons or a
 * free-text other option, then saves it through the inherited saveOrUpdate. init preselects a
 * button from the text passed in and records the resulting selection in oldHoliday, which
 * isChanged compares against. holidayString is the single source of the current choice for
 * isChanged, save and onSaved. The other button sits outside the RadioGroup, so the checked-change
 * handler keeps it and the group mutually exclusive by hand.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.utils.StringUtils;

import de.greenrobot.event.EventBus;

/**
 * Prop：休息安排（ModiKenderOnecActivity、ModiKenderDetail2Activity 打开，extras tempHolidayCommonBean（rbString 为当前显示的文字）、
 * kinderinfoid）：每周双休 / 每周单休 / 无 / 其他（填写）。保存 holiday（2 双休、3 单休、4 无、5 其他 + holidayOther）后
 * 发出 type 12 的 CommonBean（rbString 为选中的文字）
 */
public class HolidayActivity extends KinderEditActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.rb_gognxiu)
    RadioButton rbGognxiu;
    @BindView(R.id.rb_danxiu)
    RadioButton rbDanxiu;
    @BindView(R.id.rb_wu)
    RadioButton rbWu;
    @BindView(R.id.rp_all)
    RadioGroup rpAll;
    @BindView(R.id.cb_other)
    RadioButton cbOther;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Selection text as it stood right after init; isChanged returns true only once the current
     * text differs from it.
     */
    private String oldHoliday;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_holiday);
    }

    @Override
    public void init() {
        title.setText("休息安排");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Defaults to 0 when the caller passes no id.
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        CommonBean tempHolidayCommonBean = (CommonBean) getIntent().getSerializableExtra("tempHolidayCommonBean");
        // Both spellings are accepted for each of the first two options. Any other non-empty text
        // is treated as a custom entry and shown in the other field, and an empty or missing value
        // leaves nothing checked.
        String holiday = tempHolidayCommonBean == null ? "" : StringUtils.getString(tempHolidayCommonBean.getRbString());
        if ("每周双休".equals(holiday) || "公休".equals(holiday)) {
            rbGognxiu.setChecked(true);
        } else if ("每周单休".equals(holiday) || "单休".equals(holiday)) {
            rbDanxiu.setChecked(true);
        } else if ("无".equals(holiday)) {
            rbWu.setChecked(true);
        } else if (!TextUtils.isEmpty(holiday)) {
            cbOther.setChecked(true);
            etContent.setText(holiday);
        }
        // Taken after the preselection so that opening the screen does not itself count as a
        // change.
        oldHoliday = holidayString();
    }

    /**
     * 其他在 rp_all 之外，选中时清掉 rp_all；选 rp_all 里的一项时取消其他并清空内容
     */
    @OnCheckedChanged({R.id.rb_gognxiu, R.id.rb_danxiu, R.id.rb_wu, R.id.cb_other})
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        // Unchecking events stop here, including those caused by clearCheck and setChecked(false)
        // below, so the two branches do not keep triggering each other.
        if (!isChecked) {
            return;
        }
        if (buttonView.getId() == R.id.cb_other) {
            rpAll.clearCheck();
        } else {
            cbOther.setChecked(false);
            etContent.setText("");
        }
    }

    /** 选中的休息安排文字，“其他”为输入的内容 */
    private String holidayString() {
        if (cbOther.isChecked()) {
            return etContent.getText().toString().trim();
        }
        // getCheckedRadioButtonId is -1 when nothing in the group is checked, and findViewById
        // then returns null, which gives an empty string.
        RadioButton checked = rpAll.findViewById(rpAll.getCheckedRadioButtonId());
        return checked == null ? "" : checked.getText().toString();
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                changeContent();
                break;
            case R.id.tv_recommend:
                save();
                break;
        }
    }

    @Override
    protected void save() {
        // Checked before holidayString, because an empty other text would otherwise fall through
        // to the generic choose-an-option message.
        if (cbOther.isChecked() && TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("勾选其他必须输入内容!");
            return;
        }
        String holiday = holidayString();
        if (TextUtils.isEmpty(holiday)) {
            showToast("请选择休息安排");
            return;
        }
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        if (rbGognxiu.isChecked()) {
            kinderUserdetailBean.setHoliday(2);
        } else if (rbDanxiu.isChecked()) {
            kinderUserdetailBean.setHoliday(3);
        } else if (rbWu.isChecked()) {
            kinderUserdetailBean.setHoliday(4);
        } else {
            kinderUserdetailBean.setHoliday(5);
            kinderUserdetailBean.setHolidayOther(holiday);
        }
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        return !oldHoliday.equals(holidayString());
    }

    @Override
    protected void onSaved(int id) {
        CommonBean commonBean = new CommonBean();
        commonBean.setType(12);
        // Reads the selection again rather than a stored value, so the posted text matches what is
        // on screen when this is called.
        commonBean.setRbString(holidayString());
        commonBean.setKinderinfoid(id);
        EventBus.getDefault().post(commonBean);
    }
}
