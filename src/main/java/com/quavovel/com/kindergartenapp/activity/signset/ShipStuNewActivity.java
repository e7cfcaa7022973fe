/*
 * Runs an attendance-confirmation screen with two pages in a pager, an attendance table and
 * sign-in settings, chosen through a radio group. The title shows the selected month as "yyyy-MM",
 * and tapping it opens a wheel of the current month and the six before it. Choosing a month passes
 * it to the table fragment and re-queries the confirmation status. That status query, also run in
 * onResume, sets kindConfirmStatus, shows or hides the confirm-all button, and toggles the table
 * fragment's image. Confirming posts the month and closes the screen on rescode 200, while an
 * EventBus CommonBean carrying the success text refreshes the table instead.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.fragment.ShipStuTableFragment;
import com.quavovel.com.kindergartenapp.fragment.SignSettingFragment;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.BadgeRadioButton;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//考勤确认
public class ShipStuNewActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    /**
     * Selected month as "yyyy-MM". It is sent as "time" in the status query and passed to the
     * table fragment, and its month digits build the confirm prompt.
     */
    public String format = "";//时间
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.radio_logo)
    BadgeRadioButton radioLogo;
    @BindView(R.id.radio_school)
    BadgeRadioButton radioSchool;
    @BindView(R.id.main_tab_RadioGroup)
    RadioGroup mainTabRadioGroup;
    @BindView(R.id.main_ViewPager)
    NoScrollViewPager viewPager;
    /**
     * Holds seven entries once init has run: the current month first, then each of the six
     * previous months, newest to oldest. An index chosen on the wheel is read straight from this
     * list.
     */
    private ArrayList<String> monthList = new ArrayList<String>();
    private ShipStuTableFragment shipStuListFragment;//考勤表
    private SignSettingFragment signSettingFragment;//签到设置
    private ArrayList<Fragment> fragmentList;


    /**
     * Returns fragments by position from the given list, and the page count is the list size.
     * InitViewPager adds the table at position 0 and the settings at position 1, matching the
     * positions chosen in onCheckedChanged.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> list;

        public MyAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        public Fragment getItem(int arg0) {
            return list.get(arg0);
        }

        public int getCount() {
            return list.size();
        }

    }


    /**
     * Runs on the main thread. Only a CommonBean whose text equals "考勤确认成功" reloads the table for
     * the current month, and every other event is ignored. The null check covers events that
     * arrive before InitViewPager has created the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean bean) {
        if ("考勤确认成功".equals(bean.getCbString())) {
            if (shipStuListFragment != null) {
                shipStuListFragment.upDataTime(format);
            }
        }
    }

    @Override
    public void setContentView() {
        // Registration here is paired with the unregister in onDestroy. Without it, bean would
        // never receive events.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_shipstunew);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Both this value and the loop below use the "yyyy-MM" pattern, so every entry in
        // monthList compares equal to format when it stands for the same month.
        format = new SimpleDateFormat("yyyy-MM").format(new Date()).toString();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        monthList.add(format);
        for (int i = 1; i < 7; i++) {
            // Each pass starts a fresh Calendar at the current time and subtracts i months, so the
            // offsets are absolute, not cumulative. Calendar.add rolls the year, so going back one
            // month from a January gives December of the previous year.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -i);
            String time = simpleDateFormat.format(calendar.getTime());
            monthList.add(time);
        }
        title.setText(format);
        final Drawable drawable = getResources().getDrawable(R.mipmap.ic_down_normal);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(null, null, drawable, null);
        InitViewPager();
        viewPager.setNoScroll(true);
        // The listener must be attached before check(). That way the initial check runs
        // onCheckedChanged, which sets the month title, the arrow, the button visibility and page
        // 0.
        mainTabRadioGroup.setOnCheckedChangeListener(this);
        mainTabRadioGroup.check(R.id.radio_logo);

    }

    public void InitViewPager() {
        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        // The fragments are kept in fields so that bean, the month wheel and the status query can
        // call upDataTime and setImage on the table.
        shipStuListFragment = new ShipStuTableFragment();
        signSettingFragment = new SignSettingFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(shipStuListFragment);
        fragmentList.add(signSettingFragment);
        viewPager.setAdapter(new ShipStuNewActivity.MyAdapter(getSupportFragmentManager(), fragmentList));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and needs the layout from setContentView to be in
        // place already. init reads the bound views such as title and viewPager.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_recommend, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                // The prompt month is the selected month. substring(5) of "yyyy-MM" is "MM", and
                // parseInt drops the leading zero, so "07" becomes 7.
                String recFormat = format;
                // Only a confirming click posts, through comfirmSign, and then dismisses the
                // dialog. The posted value is the title text, which equals format while the first
                // tab is selected.
                CommomDialog commomDialog = new CommomDialog(mactivity, R.style.dialog, "请确认" + Integer.parseInt(recFormat.substring(5)) + "月考勤",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String passWord) {
                                if (confirm) {
                                    comfirmSign(title.getText().toString());
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onContentClick() {

                            }
                        }).setTitle("提示").setNegativeButtonInV(true).setPositiveButton("确认无误");
                commomDialog.show();
                break;
            case R.id.title:
                // While the second tab is active the title reads "管理", so tapping it opens
                // nothing. The month wheel is reachable only from the first tab.
                if (!"管理".equals(title.getText().toString())) {
                    // The wheel opens at the current format. On a pick, the month is stored, shown
                    // in the title, pushed to the table and used to re-query the status, in that
                    // order. The catch swallows any exception from these steps, including an index
                    // outside monthList.
                    ViewUtils.alertBottomWheelNum(this, monthList, format, new ViewUtils.OnWheelViewClick() {
                        @Override
                        public void onClick(View view, int postion) {
                            try {
                                format = monthList.get(postion);
                                title.setText(format);
                                if (shipStuListFragment != null) {
                                    shipStuListFragment.upDataTime(format);
                                }
                                upDataAttConfirm();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-querying on every resume keeps the button and the table image in line with the
        // server's current status for the selected month.
        upDataAttConfirm();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // radio_logo selects page 0, restores the month title and arrow, and shows the button only
        // while kindConfirmStatus is 0. radio_school selects page 1, titles it "管理" with no arrow,
        // and hides the button.
        int position = 0;
        switch (checkedId) {
            case R.id.radio_logo:
                position = 0;
                title.setText(format);
                if (kindConfirmStatus == 0) {
                    tvRecommend.setVisibility(View.VISIBLE);
                }
                final Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_down_normal);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                title.setCompoundDrawables(null, null, drawable1, null);
                break;
            case R.id.radio_school:
                position = 1;
                title.setText("管理");
                title.setCompoundDrawables(null, null, null, null);
                tvRecommend.setVisibility(View.GONE);
                break;
        }
        // The page is changed only when it differs from the one already shown.
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    //考勤确认
    private void comfirmSign(String format) {
        String kindId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("confirmTime", format);
        map.put("type", "3");
        map.put("kinderId", kindId);
        getinstance.post(Constant.ATTENDANCECONFIRMUPDATEATTCONFIRMSTATUS, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException when a key is absent. The catch then skips
                    // the finish and the toast, but the dismiss after it still runs.
                    if (jsonObject.getString("rescode").equals("200"))//成功
                    {
                        finish();
                    }
                    ShowToastUtils.showToastMsg(mactivity, jsonObject.getString("resMessage"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Holds 0 while the month is unconfirmed; any other value means confirmed. It starts at 0, and
     * the non-200, missing-data and parse-error paths of the query set it to 1, which hides the
     * button.
     */
    Integer kindConfirmStatus = 0;//默认未确认
    //查询考勤确认状态
    private void upDataAttConfirm() {
        String kindId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("kinderId", kindId);
        map.put("time", format);
        map.put("appType", "2");
        getinstance.getMap(Constant.ATTENDSELECTCURRATTCONFIRM, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String o) {
                LogUtil.e(o.toString());
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    // optString returns an empty string for a missing rescode, so such a reply
                    // takes the non-200 branch.
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            // optInt returns 0 when the key is missing, so a data object without
                            // it is treated as unconfirmed. For example, {"kindConfirmStatus":1}
                            // hides the button and shows the table image, while 0 shows "全部确认" and
                            // hides the image.
                            kindConfirmStatus = data.optInt("kindConfirmStatus");
                            if (kindConfirmStatus == 0) {//未确认
                                tvRecommend.setVisibility(View.VISIBLE);
                                tvRecommend.setText("全部确认");
                                if (shipStuListFragment != null) {
                                    shipStuListFragment.setImage(View.GONE);
                                }
                            } else {//已确认
                                if (shipStuListFragment != null) {
                                    shipStuListFragment.setImage(View.VISIBLE);
                                }
                                tvRecommend.setVisibility(View.GONE);
                            }
                        } else {
                            if (shipStuListFragment != null) {
                                shipStuListFragment.setImage(View.GONE);
                            }
                            kindConfirmStatus = 1;//默认已确认
                            tvRecommend.setVisibility(View.GONE);
                        }
                    } else {
                        if (shipStuListFragment != null) {
                            shipStuListFragment.setImage(View.GONE);
                        }
                        kindConfirmStatus = 1;//默认已确认
                        tvRecommend.setVisibility(View.GONE);
                        ShowToastUtils.showToastMsg(mactivity, jsonObject.optString("resMessage"));
                    }
                } catch (JSONException e) {
                    kindConfirmStatus = 1;//默认已确认
                    tvRecommend.setVisibility(View.GONE);
                    if (shipStuListFragment != null) {
                        shipStuListFragment.setImage(View.GONE);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
