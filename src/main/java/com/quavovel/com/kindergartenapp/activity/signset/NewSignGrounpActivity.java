/*
 * Shows a form for creating or editing an attendance group and saves it to the server as JSON.
 * init() either fills the form from an AttendanceGroupExpansion passed in the intent, or loads the
 * kindergarten's address, coordinates and work hours through getKenderDeail(). The manager,
 * students and weekdays are picked in other activities, and their choices come back through
 * EventBus into the SchoolAdress handlers. Those handlers store the values in fields that the save
 * branch of onViewClicked reads. The region picker reads three parallel lists that initJsonData()
 * builds from a bundled asset file, and init() fills them before any click can open the picker.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.JsonBean;
import com.quavovel.com.kindergartenapp.base.JsonFileReader;
import com.quavovel.com.kindergartenapp.bean.AttendanceDate;
import com.quavovel.com.kindergartenapp.bean.AttendanceGroupExpansion;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.fragment.me.MeFragment;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.OptionsPickerView;
import com.quavovel.com.kindergartenapp.view.slidecontact.bean.Contact;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen serves both new and existing groups. A non-null tempAttendanceGroupExpansion means an
 * existing group is being edited.
 */
public class NewSignGrounpActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.et_signGrounpName)
    EditText etSignGrounpName;
    @BindView(R.id.tv_signGrounpManage)
    TextView tvSignGrounpManage;
    @BindView(R.id.tv_signGrounpPeople)
    TextView tvSignGrounpPeople;
    @BindView(R.id.tv_signDate)
    TextView tvSignDate;
    @BindView(R.id.tv_signStartTime)
    TextView tvSignStartTime;
    @BindView(R.id.tv_signEndTime)
    TextView tvSignEndTime;
    @BindView(R.id.tv_punch_range)
    TextView tvPunchRange;
    @BindView(R.id.ll_punch_range)
    LinearLayout llPunchRange;

    /**
     * Read from SharedPreferences in init(). It is parsed with Integer.parseInt on save, so it
     * must hold a numeric id by then.
     */
    private String kinderId;
    /**
     * Comma-separated weekday labels such as "周一,周三". It is passed to SignDateSetActivity so that
     * screen can preselect the current days.
     */
    private String dateString;
    private String kindName;
    /**
     * Student ids from the last "signPeople" Contact event. When it is null or empty, save falls
     * back to the edited group's stuIds.
     */
    private String ids;
    /**
     * Stays null for a new group. It is still passed as an extra to the manager and student
     * pickers.
     */
    private Integer attendanceId;
    /**
     * Student count from the last "signPeople" event. Zero means no selection came in, and save
     * then keeps the edited group's count.
     */
    private int sum;
    private OptionsPickerView pvOptions;
    /**
     * Choices for the punch-range wheel. Their text is sent unchanged as attendRange.
     */
    private ArrayList<String> rangList = new ArrayList<>();
    private String city="";
    private String province="";
    private String region="";

    /**
     * Coordinates come from the edited group or the kindergarten detail. They are sent only when
     * non-empty, so the address picker never changes them.
     */
    private String lat = "";
    private String lon = "";

    private AttendanceGroupExpansion tempAttendanceGroupExpansion;
    /**
     * The manager picked in this session. When it is set, its id overrides the edited group's
     * principalId on save.
     */
    private Contact tempContact;

    /**
     * Registration happens here and is undone in onDestroy. This keeps the subscriber methods live
     * for the whole lifetime of the activity.
     */
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_newsigngrounp);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives the weekday selection. dateString is updated for every CommonBean event, but the
     * visible date text changes only when the type is 7.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void SchoolAdress(CommonBean entity) {
        dateString = entity.getContent();
        if (entity.getType() == 7) {
            tvSignDate.setText(entity.getContent());
        }
    }
    /**
     * The pinyin field is used as a routing tag. For "manage" the whole contact is kept as the
     * principal. For "signPeople" the name carries the id list, the id carries the count and
     * stuNumber carries the display text.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void SchoolAdress(Contact contact) {
        String stuNumber = contact.getPinyin();
        if (stuNumber.equals("manage")) {
            tempContact = contact;
            tvSignGrounpManage.setText(contact.getName());
        } else if (stuNumber.equals("signPeople")) {
            ids = contact.getName();
            sum = contact.getId();
        tvSignGrounpPeople.setText(contact.getStuNumber());
        }
    }


    /**
     * The range choices and labels are set first. After that the form is filled from either the
     * intent (edit mode) or the server (new mode). The region data is loaded last.
     */
    @Override
    public void init() {
        rangList.add(new String("100米"));
        rangList.add(new String("200米"));
        rangList.add(new String("300米"));
        rangList.add(new String("500米"));
        rangList.add(new String("1000米"));
        rangList.add(new String("2000米"));

        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("考勤设置");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("确定");

        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        kindName = (String) SharedPreferencesUtils.getParam(this,  "kindName", "");

        Intent intent = getIntent();
        tempAttendanceGroupExpansion = (AttendanceGroupExpansion) intent.getSerializableExtra("attendanceGroupExpansion");
        // Edit mode copies each stored field into the form so that save can resend unchanged
        // values.
        if(tempAttendanceGroupExpansion != null) {
            attendanceId = tempAttendanceGroupExpansion.getId();
            etSignGrounpName.setText(tempAttendanceGroupExpansion.getGroupName());
            tvSignGrounpPeople.setText(tempAttendanceGroupExpansion.getStuNames());
            tvSignGrounpManage.setText(tempAttendanceGroupExpansion.getPrincipalName());
            tvPunchRange.setText(tempAttendanceGroupExpansion.getAttendRange());
            edit_address.setText(tempAttendanceGroupExpansion.getAttendAddress());
            List<AttendanceDate> dateList = tempAttendanceGroupExpansion.getDateList();
            StringBuilder stringBuilder = new StringBuilder();
            String firstTime = "";
            // Only entries whose isSelected is 2 count. Their attendanceDate values 1 to 7 become
            // the labels 周一 to 周日, joined with commas. For example, selected days 1 and 3 give
            // "周一,周三".
            for (int i = 0; i < dateList.size(); i++) {
                Integer isSelected = dateList.get(i).getIsSelected();
                Integer attendanceDate = dateList.get(i).getAttendanceDate();
                if (isSelected == 2) {
                    // The shift time is taken from the first selected day only. Later days are
                    // assumed to share it.
                    if (firstTime.equals("")) {
                        firstTime = dateList.get(i).getAttendanceShift().getFirstTime();
                    }
                    if (attendanceDate == 1) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append("周一");
                    } else if (attendanceDate == 2) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append("周二");
                    } else if (attendanceDate == 3) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append("周三");
                    } else if (attendanceDate == 4) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append("周四");
                    } else if (attendanceDate == 5) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append("周五");
                    } else if (attendanceDate == 6) {
                        if (stringBuilder.length() > 0) {
                          stringBuilder.append(",");
                        }
                        stringBuilder.append("周六");
                    } else if (attendanceDate == 7) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append("周日");
                    }
                }
            }
            tvSignDate.setText(stringBuilder.toString());
            dateString = stringBuilder.toString();
            // The shift string is split on "-". For example, "08:00-17:00" shows as start "08:00"
            // and end "17:00" after the label prefixes.
            String[] split = firstTime.split("-");
            tvSignStartTime.setText("上班时间: "+split[0]);
            tvSignEndTime.setText("下班时间: "+split[1]);
            lat = tempAttendanceGroupExpansion.getAttendLatitude();
            lon = tempAttendanceGroupExpansion.getAttendLongitude();
        } else {
            // New mode starts from the kindergarten's own address, coordinates and work hours.
            getKenderDeail();
        }
        // Builds the province, city and region lists here so they are ready before the address
        // button can open the picker.
        initJsonData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each branch first hides the keyboard from the address field. Picker screens report back
     * through EventBus rather than activity results, so startActivity is enough.
     */
    @OnClick({R.id.back, R.id.tv_signGrounpManage, R.id.tv_signGrounpPeople, R.id.tv_signDate, R.id.tv_recommend, R.id.tv_addAdress, R.id.tv_signStartTime, R.id.tv_signEndTime, R.id.ll_punch_range})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_signGrounpManage:
                hideSoftInput(mactivity, edit_address);
                // The id is null for a new group. The chosen manager comes back as a Contact
                // tagged "manage".
                intent.putExtra("attendanceId",attendanceId);
                intent.setClass(NewSignGrounpActivity.this, MyKindUserListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_signGrounpPeople:
                hideSoftInput(mactivity, edit_address);
                intent.putExtra("attendanceId",attendanceId);
                intent.setClass(NewSignGrounpActivity.this, SelectStuListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_signDate:
                hideSoftInput(mactivity, edit_address);
                intent.putExtra("dateString", dateString);
                intent.setClass(NewSignGrounpActivity.this, SignDateSetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_punch_range:
                hideSoftInput(mactivity, edit_address);
                // The current range text is passed so the wheel can open on the value already
                // shown.
                String s = tvPunchRange.getText().toString().trim();
                ViewUtils.alertBottomWheelNum(this, rangList, s, new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvPunchRange.setText(rangList.get(postion));
                    }
                });
                break;
            case R.id.tv_addAdress:
                hideSoftInput(mactivity, edit_address);
                showOptions();
                break;
            case R.id.tv_signStartTime:
                hideSoftInput(mactivity, edit_address);
                String startTime = tvSignStartTime.getText().toString();
                // Field text looks like "上班时间: 08:00". Splitting on ": " and taking index 1 passes
                // only "08:00" to the picker, and an empty field passes "".
                ViewUtils.alertHoursMinsTimerPicker(this, TextUtils.isEmpty(startTime) ? "" : startTime.split(": ")[1] , new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(final String selectTime) {
                        tvSignStartTime.setText("上班时间: " + selectTime );
                    }
                });
                break;
            case R.id.tv_signEndTime:
                hideSoftInput(mactivity, edit_address);
                final String startTime1 = tvSignStartTime.getText().toString();
                // An end time is only accepted once a start time exists, because the check below
                // needs the start value.
                if (startTime1.isEmpty()) {
                    ShowToastUtils.showToastMsg(this, "请先选择上班时间");
                    return;
                }
                String edTime = tvSignEndTime.getText().toString();
                ViewUtils.alertHoursMinsTimerPicker(this, TextUtils.isEmpty(edTime) ? "" : edTime.split(": ")[1] , new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(final String selectTime) {
                        // Only the hour parts are compared. With a start of "08:30", an end of
                        // "07:59" is rejected because 7 < 8, while "08:10" is accepted because 8 <
                        // 8 is false.
                        String split1 = startTime1.split(": ")[1];

                        String[] split = selectTime.split(":");
                        String[] split2 = split1.split(":");
                        int selectEdTime = Integer.parseInt(split[0]);
                        int selectStTime = Integer.parseInt(split2[0]);
                        if (selectEdTime<selectStTime) {
                            ShowToastUtils.showToastMsg(NewSignGrounpActivity.this, "下班时间不能早于上班时间");
                            return;
                        }
                        tvSignEndTime.setText("下班时间: " + selectTime);
                    }
                });


                break;
            case R.id.tv_recommend:
                hideSoftInput(mactivity, edit_address);
                // The checks run in form order and stop at the first empty field with a toast. The
                // address is read without trim.
                String signName = etSignGrounpName.getText().toString().trim();
                String signManager = tvSignGrounpManage.getText().toString().trim();
                String signPeople = tvSignGrounpPeople.getText().toString().trim();
                String signStartTime = tvSignStartTime.getText().toString().trim();
                String signEndTime = tvSignEndTime.getText().toString().trim();
                String signDate = tvSignDate.getText().toString().trim();
                String mEditAddress = edit_address.getText().toString();

                if (TextUtils.isEmpty(signName)) {
                    ShowToastUtils.showToastMsg(this, "请填写考勤组名称");
                    return;
                }
                if (TextUtils.isEmpty(signManager)) {
                    ShowToastUtils.showToastMsg(this, "请填写考勤组负责人");
                    return;
                }
                if (TextUtils.isEmpty(signStartTime)) {
                    ShowToastUtils.showToastMsg(this, "请填写上班时间");
                    return;
                }
                if (TextUtils.isEmpty(signEndTime)) {
                    ShowToastUtils.showToastMsg(this, "请填写下班时间");
                    return;
                }
                if (TextUtils.isEmpty(signDate)) {
                    ShowToastUtils.showToastMsg(this, "请填写考勤日期");
                    return;
                }
                if (TextUtils.isEmpty(mEditAddress)) {
                    ShowToastUtils.showToastMsg(this, "请选择打卡地点");
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.delete(0, stringBuilder.length());
                // The labels are turned back into day numbers in fixed Monday to Sunday order,
                // whatever order they were listed in. For example, "周五,周一" becomes "1,5".
                List<String> dateLsit = Arrays.asList(signDate.split(","));
                if (dateLsit.contains("周一")) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("1");
                }
                if (dateLsit.contains("周二")) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("2");
                }
                if (dateLsit.contains("周三")) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("3");
                }
                if (dateLsit.contains("周四")) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("4");
                }
                if (dateLsit.contains("周五")) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("5");
                }
                if (dateLsit.contains("周六")) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("6");
                }
                if (dateLsit.contains("周日")) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append("7");
                }

                AttendanceGroupExpansion entity = new AttendanceGroupExpansion();

                // The id is copied only when editing. A new group is posted without one.
                if (tempAttendanceGroupExpansion != null) {
                    entity.setId(tempAttendanceGroupExpansion.getId());
                }
                entity.setAttendanceDates(stringBuilder.toString());
                // The label prefixes are removed and the two times joined with "-". For example,
                // "08:00" and "17:00" give "08:00-17:00", the same format init() splits when
                // editing.
                entity.setWorkingTime(signStartTime.split(": ")[1] + "-" +signEndTime.split(": ")[1]);
                entity.setGroupName(signName);
                entity.setAttendAddress(mEditAddress);
                entity.setAttendRange(tvPunchRange.getText().toString().trim());

                if (!TextUtils.isEmpty(lat)) {
                    entity.setAttendLatitude(lat);
                }
                if (!TextUtils.isEmpty(lon)) {
                    entity.setAttendLongitude(lon);
                }

                entity.setKinderId(Integer.parseInt(kinderId));

                // The manager picked in this session wins. Otherwise the edited group's principal
                // is kept, and a new group with no pick is sent without a principalId.
                if (tempContact == null) {
                    if (tempAttendanceGroupExpansion != null) {
                        entity.setPrincipalId(tempAttendanceGroupExpansion.getPrincipalId());
                    }
                } else {
                    entity.setPrincipalId(tempContact.getId());
                }


                // The count and student ids follow the same precedence: values from a selection
                // event win, otherwise the edited group's values are reused.
                if (sum == 0) {
                    if (tempAttendanceGroupExpansion != null) {
                        entity.setNumberOfPeople(tempAttendanceGroupExpansion.getNumberOfPeople());
                    }
                } else {
                    entity.setNumberOfPeople(sum);
                }
                if (ids == null || ids.equals("")) {
                    if(tempAttendanceGroupExpansion != null) {
                        entity.setStuIds(tempAttendanceGroupExpansion.getStuIds());
                    }
                } else {
                    entity.setStuIds(ids);
                }
                // The loading dialog opens before the request and is dismissed in every outcome
                // callback.
                getinstance.postJson(Constant.ATTENDANCEGROUPSAVEORUPDATE, entity, new BaseCallback<String>() {
                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                        commonDialog.setTitle("保存中...");
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response, String content) {
                        LogUtil.e(content);
                        commonDialog.dismiss();

                        // The server's resMessage is toasted on every parsed reply. The screen
                        // closes only when rescode is "200", so the user can correct the form and
                        // retry after any other code.
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            ShowToastUtils.showToastMsg(NewSignGrounpActivity.this,jsonObject.getString("resMessage"));
                            if (jsonObject.getString("rescode").equals("200")) {
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        commonDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Looks up the kindergarten by the stored cellphone and kinderId. The error and failure
     * callbacks are empty, so in those cases the form stays blank with no message.
     */
    public void getKenderDeail(){
        Map<String,String> params=new HashMap<>();
        params.put("cellphone", (String) SharedPreferencesUtils.getParam(mactivity, "cellphone", ""));
        params.put("kindId",kinderId);
        getinstance.postTag(MeFragment.class.toString(), Constant.SELECTBYCELLPHONE,params,new BaseCallback<JsonResponse<KindergartenDetail>>() {
            @Override
            public void onRequestBefore() {

            }
            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenDetail> bean) {
                // The form is filled only for rescode "200" with non-null data.
                if(bean.getRescode().equals("200")){
                 KindergartenDetail kindergartenDetail=bean.getData();
                    if(null!=kindergartenDetail){
                        kindergartenDetail.getKindAddress();

                        province=kindergartenDetail.getProvince();
                        city=kindergartenDetail.getCity();
                        region=kindergartenDetail.getRegion();
                      String detailAddess=kindergartenDetail.getKindDetailAddress();
                        String  latitude= kindergartenDetail.getLatitude();
                        String  longitude= kindergartenDetail.getLongitude();
                        // workTime uses the same "start-end" format as an attendance shift. For
                        // example, "07:30-17:30" fills both time fields.
                        String[]split=kindergartenDetail.getWorkTime().split("-");
                        tvSignStartTime.setText("上班时间: "+split[0]);
                        tvSignEndTime.setText("下班时间: "+split[1]);

                        lat = latitude;
                        lon = longitude;
                        // The displayed address is the province, city, region and detail text
                        // joined with no separators.
                        edit_address.setText(province+city+region+detailAddess);
                    }
                }

            }
            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });

    }

    /**
     * Opens a three-level province, city and region picker. It relies on the three parallel lists
     * built by initJsonData().
     */
    private void showOptions() {
        pvOptions = new OptionsPickerView<>(this);
        // 设置数据
        pvOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvOptions.setTitle("选择城市");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setTextSize(18);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                try {
                    //返回的分别是三个级别的选中位置
                    province = options1Items.get(options1).getPickerViewText();
                    // The city is read at [options1][options2] and the region at
                    // [options1][options2][options3], matching how the lists were built.
                    city = options2Items.get(options1).get(options2);
                    region = options3Items.get(options1).get(options2).get(options3);
                    String tx = options1Items.get(options1).getPickerViewText() +
                            options2Items.get(options1).get(options2) +
                            options3Items.get(options1).get(options2).get(options3);
                    edit_address.setText(tx);
                } catch (Exception e) {
                    e.printStackTrace();
                    province = options1Items.get(options1).getPickerViewText();
                    String cinty = options1Items.get(options1).getPickerViewText();
                    edit_address.setText(cinty);
                }
            }
        });
        pvOptions.show();
    }

    /**
     * These lists are parallel: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the regions of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * options1Items is replaced with the parsed list, while the two deeper lists are appended to
     * one entry per province. Their indexes line up only when they start out empty.
     */
    private void initJsonData() {//解析数据

        String JsonData = JsonFileReader.getJson(this, "province_data.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d).getName();
                        city_AreaList.add(AreaName);//添加该城市的地区
                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Converts each element of the JSON array into a JsonBean. Any exception stops the loop and
     * returns the provinces parsed so far, which may be none, so the picker then shows a shorter
     * or empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = GsonUtils.getGson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
