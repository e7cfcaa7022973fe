/*
 * Shows one student's attendance for a month: a calendar marking punched and missed days,
 * per-category counts with expandable day lists, and a button to confirm the month. Loading runs
 * as a chain. init picks the month from the intent or from today. getData then fetches the
 * attendance group and stores its first time, and getSignDetail fills DayManager's static day sets
 * and redraws the calendar. getSignTotal fills the counts and lists, and upDataAttConfirm sets the
 * confirmation views. The title text holds the shown month, which later steps read back. initDatas
 * loads the student's name and photo separately.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.AtteDayListBean;
import com.quavovel.com.kindergartenapp.bean.AtteLeaveDayListBean;
import com.quavovel.com.kindergartenapp.bean.AttendancePunch;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentResumeDetail;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.calender.CalendarView;
import com.quavovel.com.kindergartenapp.view.calender.DayManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseActivity for getinstance, commonDialog and mactivity. commonDialog is shown in the
 * onRequestBefore of most requests, and each callback path is expected to dismiss it.
 */
public class StudentCalenderActivity extends BaseActivity {


    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.iv_head)
    com.quavovel.com.kindergartenapp.view.CircleImageView ivHead;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_kindName)
    TextView tvKindName;
    @BindView(R.id.tv_qingjia_num)
    TextView tvQingjiaNum;
    @BindView(R.id.tv_chidao)
    TextView tvChidao;
    @BindView(R.id.tv_queka)
    TextView tvQueka;
    @BindView(R.id.tv_yingchuqin_num)
    TextView tvYingchuqinNum;
    @BindView(R.id.tv_kuanggong_num)
    TextView tvKuanggongNum;
    @BindView(R.id.tv_kinderName)
    TextView tvKinderName;
    @BindView(R.id.tv_yichuqin_num)
    TextView tvYichuqinNum;
    @BindView(R.id.tv_xiuxi_num)
    TextView tvXiuxiNum;
    @BindView(R.id.calendar)
    CalendarView calendar;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_zaotui)
    TextView tvZaotui;
    /**
     * Each of these containers holds per-day rows and pairs with a count view that carries the
     * arrow icon: late with tvChidao, early leave with tvZaotui, missed punch with tvQueka,
     * attended with tvYichuqinNum, rest with tvXiuxiNum, absent with tvKuanggongNum, and leave
     * with tvQingjiaNum.
     */
    @BindView(R.id.line_lateDayadd)
    LinearLayout line_lateDayadd;
    @BindView(R.id.line_absenteeismDayadd)
    LinearLayout line_absenteeismDayadd;
    @BindView(R.id.line_actualDayadd)
    LinearLayout line_actualDayadd;
    @BindView(R.id.line_restDayadd)
    LinearLayout line_restDayadd;
    @BindView(R.id.line_tardyDayadd)
    LinearLayout line_tardyDayadd;
    @BindView(R.id.line_leaveDayadd)
    LinearLayout line_leaveDayadd;
    @BindView(R.id.line_absentCardDayadd)
    LinearLayout line_absentCardDayadd;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.image_ok_center)
    ImageView image_ok_center;
    /**
     * Read once from SharedPreferences in init, or empty when never stored. It is sent with every
     * request, and saveTime uses it as the key for the shift time.
     */
    private String kinderId;
    /**
     * month, year and day are zero-padded parts of today's date, taken once in init. day is later
     * parsed as an int to find today in the calendar, so "07" becomes 7.
     */
    private String month;
    private String year;
    private String day;
    private String signDay;
    /**
     * Holds the current month followed by the six before it, all as yyyy-MM. For a current month
     * of March the last entry is the previous September, because Calendar.add rolls the year back.
     */
    private ArrayList<String> monthList = new ArrayList<>();
    /**
     * Student id as text. getIntExtra falls back to 0, so without the extra every request is sent
     * with "0".
     */
    private String userIdString;
    /**
     * Days of the shown month that the calendar request reported with status 1. It is cleared at
     * the start of each getSignDetail and subtracted from the month's days to find the missed
     * days.
     */
    private Set<Integer> interfaceDays = new HashSet<>();
    /**
     * Month passed in by the caller as yyyy-MM. When it is non-empty it is loaded instead of the
     * current month, and upDataAttConfirm sends it as the month to query.
     */
    private String attendMonth;
    /**
     * Wraps the scroll view so that its error layout can replace it. In the code shown, only
     * comfirmSign's onError switches to that layout.
     */
    private StatusLayoutManager statusLayoutManager;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_schoolcalender);
    }

    @Override
    public void init() {
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        attendMonth = getIntent().getStringExtra("attendMonth");
        // The child click handlers are left empty, so the status layouts offer no retry action.
        statusLayoutManager = new StatusLayoutManager.Builder(nsv)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {

                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        //沉浸式标题栏
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());//设置当前日期
        userIdString = getIntent().getIntExtra("studentUserId", 0) + "";

        // Formatting today as yyyy-MM-dd and splitting on "-" gives three zero-padded parts, such
        // as day "05" rather than "5". As a result, year + "-" + month matches the yyyy-MM strings
        // used for the title and the month list.
        String nowTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        String[] split = nowTime.split("-");
        year = split[0];
        month = split[1];
        day = split[2];
        signDay = year + "-" + month + "-" + day;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        monthList.add(year + "-" + month);
        for (int i = 1; i < 7; i++) {//近七个考勤月
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(new Date());
            calendar2.add(Calendar.MONTH, -i);
            String nearMonth = format.format(calendar2.getTime());
            monthList.add(nearMonth);
        }
        // The title must hold the month by the time getSignDetail's response is handled. That
        // method reads the title text, not its argument, to draw the calendar and to choose
        // between past and current month.
        if (!TextUtils.isEmpty(attendMonth)) {
            DayManager.setSelect(-1);
            title.setText(attendMonth);
            getData(attendMonth);
        } else {//第一次初始化进来
            DayManager.setSelect(-1);
            getData(year + "-" + month);
            title.setText(year + "-" + month);
        }
        // Independent of the attendance chain; it only fills in the name and photo.
        initDatas();
    }

    //学生信息
    private void initDatas() {
        // Loads the student's profile and shows the name and photo. The head picture is preferred,
        // then pic, and a placeholder background is set only when both are empty; either path is
        // appended to the fixed storage host. The data object is required: if it is missing,
        // getJSONObject throws and the catch leaves the name and photo unchanged.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("studentUserId", userIdString);
        map.put("flag", "false");
        getinstance.post(Constant.SELECTBYSTUDENTUSERID, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                commonDialog.dismiss();
                Gson gson = GsonUtils.getGson();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    StudentResumeDetail data = gson.fromJson(jsonObject.getJSONObject("data").toString(), StudentResumeDetail.class);
                    StudentInfo studentInfo = data.getStudentInfo();
                    tvStuName.setText(studentInfo.getStuName());
                    String headPic = studentInfo.getHeadPic();
                    String pic = studentInfo.getPic();
                    if (TextUtils.isEmpty(headPic)) {
                        if (!TextUtils.isEmpty(pic)) {
                            ImageLoaderUtil.displayImage(StudentCalenderActivity.this, "https://oss-bucket.example/" + pic, ivHead, ImageLoaderUtil.getPhotoImageOption());
                        } else {
                            ivHead.setBackgroundResource(R.mipmap.load_small);
                        }
                    } else {
                        ImageLoaderUtil.displayImage(StudentCalenderActivity.this, "https://oss-bucket.example/" + headPic, ivHead, ImageLoaderUtil.getPhotoImageOption());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the month's summary counts and per-category day lists. It runs only from
     * getSignDetail's success path, after getData has stored the group's first time, which is read
     * back here as shiftTime under the same kinderId key. On rescode 200 it rebuilds every list
     * container, resets the arrows, writes the counts and calls upDataAttConfirm. On that path,
     * upDataAttConfirm's response is what closes the loading dialog.
     */
    private void getSignTotal(String currMonth) {
        HashMap<String, String> map = new HashMap<>();
        map.put("stuId", userIdString);
        map.put("currMonth", currMonth);
        // Reads the value that saveTime wrote under kinderId. If getData's response failed to
        // parse, this is whatever value was stored earlier.
        map.put("shiftTime", SharedPreferencesUtils.getParamATime(mactivity, kinderId, kinderId + ""));
        map.put("kinderId", kinderId);
        getinstance.post(Constant.ATTENDANCESTATISTICSSELECTSTUMONTHATTENDSTATISTICS, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                try {
                    JSONObject object = new JSONObject(json);
                    // Any other rescode dismisses the dialog and shows the server message, leaving
                    // the previous counts and lists on screen.
                    if (object.getString("rescode").equals("200")) {
                        JSONObject data = object.getJSONObject("data");
                        // The four day counts are read with getDouble, which throws when a field
                        // is absent or not numeric; the other counts are taken as strings. Any
                        // throw lands in the outer catch, which dismisses the dialog without
                        // updating the screen.
                        double mustAttendDayNum = data.getDouble("mustAttendDayNum");
                        double actualAttendDayNum = data.getDouble("actualAttendDayNum");
                        double restDayNum = data.getDouble("restDayNum");
                        String absenteeismDayNum = data.getString("absenteeismDayNum");
                        double leaveDayNum = data.getDouble("leaveDayNum");
                        String missCardNum = data.getString("missCardNum");
                        String lateNum = data.getString("lateNum");
                        String leaveEarlyNum = data.getString("leaveEarlyNum");
                        // resultMap is read with getJSONObject, so a response without it throws
                        // into the outer catch.
                        JSONObject resultMap = data.getJSONObject("resultMap");
                        /********** 实习生-未确认，或已确认，未进行打卡的  *******/
                        int stuConfirmStatus = resultMap.getInt("stuConfirmStatus");
                        // On status 2 the method returns before any list, count or confirmation
                        // view is touched. Those views keep their earlier contents, and
                        // upDataAttConfirm is not called.
                        if (stuConfirmStatus == 2) {//未确认，未进行打卡的
                            ShowToastUtils.showToastMsg(StudentCalenderActivity.this,"无打卡记录");
                            commonDialog.dismiss();
                            return;
                        }
                        Gson gson = GsonUtils.getGson();
                        //已出勤
                        JSONArray actualDayList = data.optJSONArray("attActualDayList");
                        // optJSONArray gives null for a missing key. Both null and an empty list
                        // clear the container, so rows from an earlier month do not remain.
                        if (actualDayList != null && actualDayList.length() > 0) {
                            List<AtteDayListBean> beans = new ArrayList<>();
                            for (int i = 0; i < actualDayList.length(); i++) {
                                JSONObject actualDay = actualDayList.getJSONObject(i);
                                AtteDayListBean atteDayListBean = gson.fromJson(actualDay.toString(), AtteDayListBean.class);
                                beans.add(atteDayListBean);
                            }
                            addViewDay(line_actualDayadd, beans, 1);
                        } else {
                            line_actualDayadd.removeAllViews();
                        }
                        //休息日
                        JSONArray restDayList = data.optJSONArray("attRestDayList");
                        if (restDayList != null && restDayList.length() > 0) {
                            List<AtteDayListBean> beans = new ArrayList<>();
                            for (int i = 0; i < restDayList.length(); i++) {
                                JSONObject actualDay = restDayList.getJSONObject(i);
                                AtteDayListBean atteDayListBean = gson.fromJson(actualDay.toString(), AtteDayListBean.class);
                                beans.add(atteDayListBean);
                            }
                            addViewDay(line_restDayadd, beans, 1);
                        } else {
                            line_restDayadd.removeAllViews();
                        }
                        //旷工
                        JSONArray absenteeismDayList = data.optJSONArray("attAbsenteeismDayList");
                        if (absenteeismDayList != null && absenteeismDayList.length() > 0) {
                            List<AtteDayListBean> beans = new ArrayList<>();
                            for (int i = 0; i < absenteeismDayList.length(); i++) {
                                JSONObject actualDay = absenteeismDayList.getJSONObject(i);
                                AtteDayListBean atteDayListBean = gson.fromJson(actualDay.toString(), AtteDayListBean.class);
                                beans.add(atteDayListBean);
                            }
                            addViewDay(line_absenteeismDayadd, beans, 1);
                        } else {
                            line_absenteeismDayadd.removeAllViews();
                        }
                        //请假
                        JSONArray absenleaveDayList = data.optJSONArray("leaveList");
                        // Leave entries use their own bean and row layout, because each row shows
                        // a duration and a start-to-end range rather than one date.
                        if (absenleaveDayList != null && absenleaveDayList.length() > 0) {
                            List<AtteLeaveDayListBean> beans = new ArrayList<>();
                            for (int i = 0; i < absenleaveDayList.length(); i++) {
                                JSONObject leaveDay = absenleaveDayList.getJSONObject(i);
                                AtteLeaveDayListBean atteLeaveDayListBean = gson.fromJson(leaveDay.toString(), AtteLeaveDayListBean.class);
                                beans.add(atteLeaveDayListBean);
                            }
                            addViewDayLeave(line_leaveDayadd, beans);
                        } else {
                            line_leaveDayadd.removeAllViews();
                        }
                        //缺卡
                        JSONArray absentCardDayList = data.optJSONArray("attMissCardDayList");
                        if (absentCardDayList != null && absentCardDayList.length() > 0) {
                            List<AtteDayListBean> beans = new ArrayList<>();
                            for (int i = 0; i < absentCardDayList.length(); i++) {
                                JSONObject actualDay = absentCardDayList.getJSONObject(i);
                                AtteDayListBean atteDayListBean = gson.fromJson(actualDay.toString(), AtteDayListBean.class);
                                beans.add(atteDayListBean);
                            }
                            addViewDay(line_absentCardDayadd, beans, 0);
                        } else {
                            line_absentCardDayadd.removeAllViews();
                        }
                        //迟到
                        JSONArray lateDayList = data.optJSONArray("attLateDayList");
                        if (lateDayList != null && lateDayList.length() > 0) {
                            List<AtteDayListBean> beans = new ArrayList<>();
                            for (int i = 0; i < lateDayList.length(); i++) {
                                JSONObject actualDay = lateDayList.getJSONObject(i);
                                AtteDayListBean atteDayListBean = gson.fromJson(actualDay.toString(), AtteDayListBean.class);
                                beans.add(atteDayListBean);
                            }
                            addViewDay(line_lateDayadd, beans, 0);
                        } else {
                            line_lateDayadd.removeAllViews();
                        }
                        //早退
                        JSONArray tardyDayList = data.optJSONArray("attLeaveEarlyDayList");
                        if (tardyDayList != null && tardyDayList.length() > 0) {
                            List<AtteDayListBean> beans = new ArrayList<>();
                            for (int i = 0; i < tardyDayList.length(); i++) {
                                JSONObject actualDay = tardyDayList.getJSONObject(i);
                                AtteDayListBean atteDayListBean = gson.fromJson(actualDay.toString(), AtteDayListBean.class);
                                beans.add(atteDayListBean);
                            }
                            addViewDay(line_tardyDayadd, beans, 0);
                        } else {
                            line_tardyDayadd.removeAllViews();
                        }
                        //判断考勤是否已确认
                        upDataAttConfirm();
                        // The double counts are concatenated directly, so 22 shows as "22.0天"; the
                        // string counts show exactly as sent.
                        tvYingchuqinNum.setText(mustAttendDayNum + "天");
                        // Every count view gets the down arrow after a reload, while the list
                        // containers' own visibility is left as it was.
                        Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_down);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        tvChidao.setCompoundDrawables(null, null, nav_up, null);
                        tvChidao.setText(lateNum + "次");
                        tvZaotui.setText(leaveEarlyNum + "次");
                        tvZaotui.setCompoundDrawables(null, null, nav_up, null);
                        tvQueka.setText(missCardNum + "次");
                        tvQueka.setCompoundDrawables(null, null, nav_up, null);
                        tvYichuqinNum.setText(actualAttendDayNum + "天");
                        tvYichuqinNum.setCompoundDrawables(null, null, nav_up, null);
                        tvXiuxiNum.setText(restDayNum + "天");
                        tvXiuxiNum.setCompoundDrawables(null, null, nav_up, null);
                        tvKuanggongNum.setText(absenteeismDayNum + "天");
                        tvKuanggongNum.setCompoundDrawables(null, null, nav_up, null);
                        try {
                            // The cast truncates, so 2.5 leave days shows as "2次".
                            tvQingjiaNum.setText((int) leaveDayNum + "次");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvQingjiaNum.setCompoundDrawables(null, null, nav_up, null);
                    } else {
                        commonDialog.dismiss();
                        ShowToastUtils.showToastMsg(StudentCalenderActivity.this, object.getString("resMessage"));
                    }
                } catch (Exception e) {
                    commonDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
    /**
     * Requests the month's punch calendar and marks days on the calendar view. On success it
     * chains the summary request first, then records the status-1 days, redraws the calendar for
     * the title month and works out the missed days. In a past month every day without a status-1
     * punch counts as missed; in the current month only days up to today do; in a later month none
     * are marked.
     */
    private void getSignDetail(final String currMonth) {
        // The normal, abnormal and missed day sets are static in DayManager, so they and the
        // punched days are emptied before each month is requested. Otherwise days from the
        // previously shown month or student would stay marked.
        DayManager.normalDays.clear();
        DayManager.abnormalDays.clear();
        DayManager.noPushDays.clear();
        interfaceDays.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("stuId", userIdString);
        map.put("month", currMonth);
        map.put("kinderId", kinderId);
        getinstance.post(Constant.ATTENDANCEPUNCHATTENDANCECALENDAR, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();

            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                // The dialog is closed here, and getSignTotal shows it again for its own request.
                commonDialog.dismiss();
                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getString("rescode").equals("200")) {
                        JSONObject data = object.getJSONObject("data");
                        //汇总
                        getSignTotal(currMonth);
                        JSONArray punchList = data.getJSONArray("punchList");
                        if (punchList.length() > 0) {
                            for (int i = 0; i < punchList.length(); i++) {
                                AttendancePunch attendancePunch = gson.fromJson(punchList.getJSONObject(i).toString(), AttendancePunch.class);
                                String signDate = attendancePunch.getStartSignDate();
                                // Takes everything after the eight-character "yyyy-MM-" prefix, so
                                // "...-07" gives "07" and parseInt gives 7. This local shadows the
                                // signDay field. A date in another shape makes parseInt throw, and
                                // the outer catch then stops before the calendar is redrawn.
                                String signDay = signDate.substring(8, signDate.length());
                                int signStatus = attendancePunch.getSignStatus();//1 正常 2 未打上 3 请假
                                // Entries with status 2 or 3 are not recorded, so in a past month
                                // those days end up among the missed days.
                                if (signStatus == 1) {
                                    interfaceDays.add(Integer.parseInt(signDay));//接口获取到的日期list
                                    DayManager.addNomalDays(Integer.parseInt(signDay));
                                }
                            }
                        }
                        // Draw the month named in the title, not today's month, before the missed
                        // days are worked out: setCalendar sets dayIntArray to that month's days.
                        // The day is set to 1 first so that a current day like 31 cannot spill a
                        // shorter target month, such as February, into the next one.
                        String[] sp = title.getText().toString().split("-");
                        Calendar ca = Calendar.getInstance();
                        ca.set(Calendar.DATE, 1);
                        ca.set(Calendar.MONTH, Integer.parseInt(sp[1]) - 1);
                        ca.set(Calendar.YEAR, Integer.parseInt(sp[0]));
                        calendar.setCalendar(ca);
                        // dayIntArray is an Integer array, so asList yields one element per day,
                        // and the set is then narrowed down to the missed days.
                        Set<Integer> total = new HashSet<>(Arrays.asList(DayManager.dayIntArray));
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        Date d1 = sdf.parse(title.getText().toString());//选中的日期
                        // Parsing the full date with the yyyy-MM pattern reads only the leading
                        // year and month and ignores the rest. d2 is therefore the first of the
                        // current month and equals d1 when the title shows the current month.
                        Date d2 = sdf.parse(new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString());//今天的日期
                        // after is true only for months before the current one. For the current
                        // month the two dates are equal and the next branch runs; for a later
                        // month neither branch runs.
                        if (d2.after(d1)) {//过去的月份除掉接口传的日期剩下的就是未打上的
                            total.removeAll(interfaceDays);//去掉接口中获取到的正常日期
                            DayManager.noPushDays.addAll(total);
                        } else if (title.getText().toString().equals(year + "-" + month)) {//当前月
                            // For the current month the pending label and the confirm button are
                            // hidden here. upDataAttConfirm sets them again from the confirmation
                            // status when its response arrives.
                            tvMonth.setVisibility(View.GONE);
                            tvRecommend.setVisibility(View.GONE);
                            // The first loop stops i at today's day number, for example 15. If
                            // today is not reached within the array length, i is reset to 0.
                            int i = 0;
                            for (; i <= DayManager.dayIntArray.length; i++) {//去掉本月未到的天数
                                if (i == Integer.parseInt(day)) {
                                    break;
                                }
                            }
                            if (i > DayManager.dayIntArray.length) {
                                i = 0;
                            }
                            // The loop increments before removing. With i = 15 and a 30-entry
                            // array it removes 16 through 30, leaving only the days up to today;
                            // with i = 0 it removes every day from 1 to the length.
                            for (; i < DayManager.dayIntArray.length; ) {
                                i++;
                                total.remove(i);
                            }
                            // What remains are the days up to and including today that have no
                            // status-1 punch.
                            total.removeAll(interfaceDays);
                            DayManager.noPushDays.addAll(total);
                        }
                    } else {
                        ShowToastUtils.showToastMsg(StudentCalenderActivity.this, object.getString("resMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //实习生-考勤确认
    private void comfirmSign(String month) {
        // Posts the confirmation for the given yyyy-MM month with type 2. On rescode 200 it posts
        // a CommonBean with the success text through EventBusUtils and finishes the activity. The
        // server message is toasted for every parsed response, successful or not, and a network
        // error switches the scroll area to the error layout.
        HashMap<String, String> map = new HashMap<>();
        map.put("confirmTime",month);
        map.put("type","2");
        map.put("kinderId",kinderId);
        map.put("studentId",userIdString);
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
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                try {
                    JSONObject object=new JSONObject(json);
                    if(object.getString("rescode").equals("200")){
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("考勤确认成功");
                        EventBusUtils.post(commonBean);
                        finish();
                    }
                    // Also runs after finish() on success, so the message still shows as the
                    // screen closes.
                    ShowToastUtils.showToastMsg(StudentCalenderActivity.this,object.getString("resMessage"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Handles the back button, the confirm button and the seven collapsible rows. The annotation
     * lists raw resource ids, while the switch matches R.id values, so both must name the same
     * views for a click to reach its case.
     */
    @OnClick({2131232056, 2131230826, 2131232624, 2131231292, 2131231395, 2131231290, 2131231351, 2131231288,
            2131231349, 2131231426})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend://考勤确认
                try {
                    // subSequence(5) drops the "yyyy-" part of the title, so a title ending in
                    // "-05" asks the user to confirm month 05.
                    String charSequence = title.getText().toString();
                    new CommomDialog(this, R.style.dialog, "请确认" + charSequence.subSequence(5, charSequence.length()) + "月考勤", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm, String content) {
                            if (confirm) {
                                // The title text, not attendMonth, is sent as the month, so the
                                // confirmation matches the month on screen.
                                comfirmSign(title.getText().toString());
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onContentClick() {
                        }

                    }).setTitle("提示").setPositiveButton("确认无误").show();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Each row toggles its day list between GONE and VISIBLE and swaps the arrow on its
            // count view to match: up when open, down when closed. Bounds must be set, because
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, does not size the
            // drawable itself.
            case R.id.line_lateDay:
                if (line_lateDayadd.getVisibility() == View.GONE) {
                    line_lateDayadd.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvChidao.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    line_lateDayadd.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_down);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvChidao.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            case R.id.line_restDay:
                if (line_restDayadd.getVisibility() == View.GONE) {
                    line_restDayadd.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvXiuxiNum.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    line_restDayadd.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_down);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvXiuxiNum.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            case R.id.line_absenteeismDay:
                if (line_absenteeismDayadd.getVisibility() == View.GONE) {
                    line_absenteeismDayadd.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvKuanggongNum.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    line_absenteeismDayadd.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_down);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvKuanggongNum.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            case R.id.line_leaveDay:
                if (line_leaveDayadd.getVisibility() == View.GONE) {
                    line_leaveDayadd.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvQingjiaNum.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    line_leaveDayadd.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_down);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvQingjiaNum.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            case R.id.line_absentCardDay:
                if (line_absentCardDayadd.getVisibility() == View.GONE) {
                    line_absentCardDayadd.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvQueka.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    line_absentCardDayadd.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_down);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvQueka.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            // This early-leave row pairs line_tardyDayadd with tvZaotui, matching how getSignTotal
            // fills that container from attLeaveEarlyDayList.
            case R.id.line_tardyDay:
                if (line_tardyDayadd.getVisibility() == View.GONE) {
                    line_tardyDayadd.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvZaotui.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    line_tardyDayadd.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_down);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvZaotui.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            case R.id.line_actualDay:
                if (line_actualDayadd.getVisibility() == View.GONE) {
                    line_actualDayadd.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvYichuqinNum.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    line_actualDayadd.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_new_arrow_down);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvYichuqinNum.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
        }
    }

    private void getProjectId() {

    }

    //获取当前考勤状态 stuConfirmStatus（学生确认状态 1：学生已确认   0：学生待确认）
    // kindConfirmStatus（企业确认状态 1.企业已确认 0.企业待确认）
    private void upDataAttConfirm() {
        // Queries the confirmation state for attendMonth and sets the confirm button, the pending
        // label, the approved image and the student status text. It shows no dialog of its own;
        // its callbacks dismiss the dialog opened for getSignTotal's request.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("studentId", userIdString);
        hashMap.put("kinderId", kinderId);
        hashMap.put("time", attendMonth);
        hashMap.put("appType", "1");
        getinstance.getMap(Constant.ATTENDSELECTCURRATTCONFIRM, hashMap, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObj = new JSONObject(s);
                    // optString returns an empty string for a missing rescode, so that case takes
                    // the else branch and hides the confirm button.
                    if ("200".equals(jsonObj.optString("rescode"))) {
                        JSONObject data = jsonObj.getJSONObject("data");
                        // optInt defaults to 0 when the key is absent, so a missing company status
                        // reads as pending and shows the confirm button.
                        int kindConfirm = Integer.valueOf(data.optInt("kindConfirmStatus"));
                        if (kindConfirm == 0) {
                            tvRecommend.setVisibility(View.VISIBLE);
                            tvRecommend.setText("考勤确认");
                            tvMonth.setVisibility(View.VISIBLE);
                            tvMonth.setText("企业待确认");
                            image_ok_center.setVisibility(View.GONE);
                        } else {
                            tvRecommend.setVisibility(View.GONE);
                            tvMonth.setVisibility(View.GONE);
                            image_ok_center.setVisibility(View.VISIBLE);
                        }
                        // The student status also defaults to 0, and any nonzero value reads as
                        // confirmed.
                        int stuConfirm = Integer.valueOf(data.optInt("stuConfirmStatus"));
                        if (stuConfirm == 0) {
                            tvKindName.setText("实习生待确认");
                        } else {
                            tvKindName.setText("实习生已确认");
                        }
                    } else {
                        tvRecommend.setVisibility(View.GONE);
                        ShowToastUtils.showToastMsg(mactivity, jsonObj.optString("resMessage"));
                    }
                } catch (JSONException e) {
                    // A malformed response shows the label and hides both the button and the
                    // approved image. The label keeps whatever text it last had.
                    tvMonth.setVisibility(View.VISIBLE);
                    tvRecommend.setVisibility(View.GONE);
                    image_ok_center.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * First link of the loading chain. It looks up the attendance group for today, whatever month
     * is shown, and passes that month on to getSignDetail. On rescode 200 the group's firstTime is
     * stored before getSignDetail runs, because getSignTotal reads it later. Any other rescode
     * stops the chain with a toast, while a parse error still continues with the previously stored
     * time.
     */
    private void getData(final String currMonth) {
        HashMap<String, String> map = new HashMap<>();
        map.put("stuId", userIdString);
        map.put("currDay", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        map.put("kinderId", kinderId + "");

        getinstance.post(Constant.ATTENDANCEPUNCHGETATTENDGROUP, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getString("rescode").equals("200")) {
                        JSONObject data = object.getJSONObject("data");
                        saveTime(data);
                        getSignDetail(currMonth);
                    } else {
                        commonDialog.dismiss();
                        ShowToastUtils.showToastMsg(mactivity, object.getString("resMessage"));
                    }
                } catch (JSONException e) {
                    commonDialog.dismiss();
                    e.printStackTrace();
                    getSignDetail(currMonth);

                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Stores firstTime under the kinderId key. optString gives an empty string when the field is
     * absent, and that empty value is stored.
     */
    private void saveTime(JSONObject data) {
        String firstTime = data.optString("firstTime");
        SharedPreferencesUtils.setParamATime(mactivity, kinderId + "", firstTime);
    }

    //考勤情况 未打卡,迟到
    private void addViewDay(LinearLayout lineTotal, List<AtteDayListBean> beans, int typeShift) {
        // Rebuilds a container with one row per bean, showing its date and its weekday in
        // parentheses and hiding the row's second text. It clears the container first, so null or
        // an empty list just leaves it empty.
        lineTotal.removeAllViews();
        if (beans == null || beans.size() <= 0) {
            return;
        }
        for (AtteDayListBean bean : beans) {
            View viewAdd = LayoutInflater.from(mactivity).inflate(R.layout.view_punchtotal_item, null);
            TextView textView1 = viewAdd.findViewById(R.id.tv_punch_title);
            TextView textView2 = viewAdd.findViewById(R.id.tv_punch_conten);
            textView1.setText(bean.getCurrDate() + "  " + "(" + bean.getWeek() + ")");
            textView2.setVisibility(View.GONE);
            lineTotal.addView(viewAdd);
        }
    }

    //请假情况
    private void addViewDayLeave(LinearLayout lineTotal, List<AtteLeaveDayListBean> beans) {
        // Rebuilds the leave container with one row per request. Pattern 0 shows the duration in
        // days with the StartTimeStr and EndTimeStr fields; any other pattern shows hours with the
        // raw start and end times. There is no null check, so callers must pass a list;
        // getSignTotal only passes a non-empty one.
        lineTotal.removeAllViews();
        for (AtteLeaveDayListBean bean : beans) {
            View viewAdd = LayoutInflater.from(mactivity).inflate(R.layout.view_punchtotalle_item, null);
            TextView textView1 = viewAdd.findViewById(R.id.tv_punch_title);
            TextView textView2 = viewAdd.findViewById(R.id.tv_punch_conten);
            if (bean.getPattern() == 0) {
                textView1.setText(bean.getDuration() + "天");
                textView2.setText(bean.getStartDate() + " " + bean.getStartTimeStr() + " － " + bean.getEndDate() + " " + bean.getEndTimeStr());
            } else {
                textView1.setText(bean.getDuration() + "小时");
                textView2.setText(bean.getStartDate() + " " + bean.getStartTime() + " － " + bean.getEndDate() + " " + bean.getEndTime());
            }
            lineTotal.addView(viewAdd);
        }

    }
}
