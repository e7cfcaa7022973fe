/*
 * A form screen for creating or editing a job posting. It collects job type, major, position name,
 * a salary range or a negotiable flag, welfare, description, education, work years, address with
 * coordinates, contact phone, headcount and an insurance level. It then submits them as one
 * KindergartenRecruitment object. init reads stored ids, fills the fixed option lists and fetches
 * majors. A nonzero recruitId extra loads an existing record into the views. Other screens send
 * the description and the address back through event-bus subscribers. On submit, onViewClicked
 * validates the form and then calls publicNeed to build the object and publicRequest to send it.
 * In student-selection mode, a student popup and saveSelectStu run first.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadPopuStuListAdapter;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenRecruitment;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;
import com.quavovel.com.kindergartenapp.view.multiselectpopu.MultiSelectPopWindow;
import com.quavovel.com.kindergartenapp.view.slidecontact.widget.CustomEditText;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewRequestActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rb_fullTime)
    RadioButton rbFullTime;
    @BindView(R.id.rb_partTime)
    RadioButton rbPartTime;
    @BindView(R.id.tv_recruitmentMajor)
    TextView tvRecruitmentMajor;
    @BindView(R.id.tv_recruitmentPostName)
    EditText tvRecruitmentPostName;
    @BindView(R.id.tv_postSample)
    TextView tvPostSample;
    @BindView(R.id.ll_postDescription)
    LinearLayout llPostDescription;
    @BindView(R.id.tv_workRequest)
    TextView tvWorkRequest;
    @BindView(R.id.tv_educationRequest)
    TextView tvEducationRequest;
    @BindView(R.id.tv_majorRequest)
    TextView tvMajorRequest;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_cellphone)
    CustomEditText tvCellphone;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_workRequest)
    LinearLayout llWorkRequest;
    @BindView(R.id.ll_educationRequest)
    LinearLayout llEducationRequest;
    @BindView(R.id.ll_majorRequest)
    LinearLayout llMajorRequest;
    @BindView(R.id.tv_baoxiao)
    TextView tvBaoxiao;
    @BindView(R.id.ll_recruitmentMajor)
    LinearLayout llRecruitmentMajor;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_welfare)
    TextView tvWelfare;
    @BindView(R.id.et_peoplenum)
    EditText etPeoplenum;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.cb_faceTalk)
    CheckBox cbFaceTalk;
    @BindView(R.id.content_container)
    NestedScrollView contentContainer;
    @BindView(R.id.ll_requestNum)
    LinearLayout llRequestNum;
    @BindView(R.id.et_low)
    EditText etLow;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.ll_adress)
    LinearLayout llAdress;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;
    @BindView(R.id.ll_cellphone)
    LinearLayout llCellphone;
    @BindView(R.id.ll_tv_baoxiao)
    LinearLayout llTvBaoxiao;
    @BindView(R.id.ll_tv_welfare)
    LinearLayout llTvWelfare;
    /**
     * Options for the major wheel. They are filled only by the server response in init, with the
     * "不限" entry first.
     */
    private ArrayList<String> majorList = new ArrayList<>();
    private ArrayList<String> workDuringList = new ArrayList<>();
    private ArrayList<String> enducationList = new ArrayList<>();
    private ArrayList<String> majorRequestList = new ArrayList<>();
    private ArrayList<String> welfareList = new ArrayList<>();
    /**
     * Record loaded by selectKenderRecruit when editing. publicNeed falls back to its province,
     * city and region when no address event has arrived.
     */
    private KindergartenRecruitment data;
    /**
     * Insurance level: 0 to 3 once chosen or loaded, and -1 while never set. publicNeed sends -1
     * as 0, and showPopuWindow preselects the first option for -1.
     */
    private int insuranceType = -1;
    private ArrayList<StudentUser> studentList = new ArrayList<>();
    private PopupWindow stuListPopuWindow;
    /**
     * Description text. It is set by the type-19 event or the loaded record, and it is sent as
     * positionDesc instead of the label text.
     */
    private String postDescript;
    /**
     * Last address event. When present, publicNeed takes province, city and region from it in
     * preference to the loaded record.
     */
    private CommonBean tempCommonBean;
    private String userId;
    private String kinderId;
    private String cellphone;
    /**
     * Comma-joined delivery ids of ticked and unticked students. Both are rebuilt on each popup
     * commit and read by publicNeed to size the headcount.
     */
    private StringBuilder selected = new StringBuilder();
    private StringBuilder noSelected = new StringBuilder();
    private String latitude, longitude;
    /**
     * Zero means a new posting. A nonzero value both triggers loading in init and is sent as the
     * id, so the server updates that record.
     */
    private int recruitId;
    /**
     * Extra-driven mode in which submit first routes through the student list popup.
     */
    private boolean selectStuList;
    private String adressString, detailString;
    private boolean isFromRecruitSendStu;
    private PopupWindow popupWindow;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_newrequest);
        // Registers before any event can arrive, so the description and address results are
        // delivered here.
        EventBusUtils.registEventBus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from setContentView so that events are not delivered to a
        // finished screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean commonBean) {
        // Both subscribers take a CommonBean, so each receives every such event. The rbString
        // marker plus the type number filter out the ones meant for the other handler.
        String p = "职位描述填写完成";
        if (commonBean.getRbString().equals(p) && commonBean.getType() == 19) {
            postDescript = commonBean.getContent();
            // Only a fixed marker is shown in the label. The text itself is kept in postDescript
            // for submission.
            tvPostSample.setText("已填写");
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean1(CommonBean commonBean) {
        String p = "选择地址完成";
        if (commonBean.getRbString().equals(p) && commonBean.getType() == 20) {
            // The whole event is kept because publicNeed later copies province, city and district
            // from it.
            this.tempCommonBean = commonBean;
            adressString = commonBean.getContent();
            detailString = commonBean.getCbString();
            latitude = commonBean.getLatitude();
            longitude = commonBean.getLongitude();
            // The label joins the area and detail strings, while adressString and detailString
            // keep them apart for the location and workPlace fields.
            tvAdress.setText(commonBean.getContent() + commonBean.getCbString());
        }
    }

    @OnTextChanged(value = {R.id.et_low, R.id.et_height},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence text, int start, int before,
                       int count) {
        // Typing any salary digit clears the negotiable box. The box's own listener empties both
        // fields when ticked, and that fires this handler with length 0, so the two never loop.
        if (text.length() > 0) {
            cbFaceTalk.setChecked(false);
        }
    }


    @Override
    public void init() {
        // Ticking negotiable clears the range and hides the row with INVISIBLE, which keeps its
        // layout space. Unticking shows it again.
        cbFaceTalk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    etLow.setText("");
                    etHeight.setText("");
                    llSalary.setVisibility(View.INVISIBLE);
                } else {
                    llSalary.setVisibility(View.VISIBLE);
                }
            }
        });
        // Values are read as strings with an empty default. publicNeed later parses kinderId and
        // userId as integers.
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        cellphone = (String) SharedPreferencesUtils.getParam(this, "cellphone", "");

        tvCellphone.setText(cellphone);
        // Full-time is the default job type. A loaded record may switch it to part-time.
        rbFullTime.setChecked(true);
        workDuringList.add("不限");
        workDuringList.add("1年以下");
        workDuringList.add("1-2年");
        workDuringList.add("3-5年");
        workDuringList.add("6-7年");
        workDuringList.add("8-9年");
        workDuringList.add("10年以上");
        title.setText("发布社招");
        enducationList.add("不限");
        enducationList.add("高中");
        enducationList.add("中专");
        enducationList.add("大专");
        enducationList.add("本科");
        enducationList.add("本科以上");
        majorRequestList.add("不限");
        majorRequestList.add("英语");
        majorRequestList.add("舞蹈");
        majorRequestList.add("手工");
        majorRequestList.add("绘画");
        majorRequestList.add("钢琴");
        majorRequestList.add("唱歌");
        majorRequestList.add("书法");
        majorRequestList.add("蒙氏教育");
        majorRequestList.add("电子琴");
        welfareList.add("五险");
        welfareList.add("公积金");
        welfareList.add("交通补助");
        welfareList.add("课时费");
        welfareList.add("住房补助");
        welfareList.add("餐补");
        welfareList.add("周末双休");
        welfareList.add("包吃");
        welfareList.add("包住");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        HashMap<String, String> params = new HashMap<>();
        // Fetches the major names for the major wheel. Until the response arrives, and whenever
        // rescode is not "200", majorList stays empty.
        getinstance.post(Constant.STUDENTMAJORSELECTMAJOR, params, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String rescode = jsonObject.getString("rescode");
                    if (rescode.equals("200")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // The catch-all entry is added only on success, ahead of the server names.
                        // For data ["英语"] the list becomes ["不限","英语"].
                        majorList.add("不限");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject1 = data.getJSONObject(i);
                            String majorName = jsonObject1.getString("majorName");
                            majorList.add(majorName);
                        }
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
        recruitId = getIntent().getIntExtra("recruitId", 0);
        if (recruitId != 0) {
            // The id is passed as a string because the request parameters are a string map.
            selectKenderRecruit(recruitId + "");
        }
        selectStuList = getIntent().getBooleanExtra("selectStuList", false);
        // This flag only decides which event publicRequest posts after a successful submit.
        isFromRecruitSendStu = getIntent().getBooleanExtra("isFromRecruitSendStu", false);
        // In student-selection mode the minus button is hidden and the candidate list is fetched
        // up front, so showStuList has data at submit time.
        if (selectStuList) {
            tvJian.setVisibility(View.GONE);
            getStuList();
        }
        tvRecommend.setText("发布社招");
    }

    /**
     * Loads one posting by id and copies each field into the form. This makes a later submit
     * resend the same values unless the user edits them.
     */
    public void selectKenderRecruit(String recruitId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", recruitId);
        getinstance.post(Constant.RECRUITMENTSELECTRECRUITMENT, params,
                new BaseCallback<JsonResponse<KindergartenRecruitment>>() {

                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response, JsonResponse<KindergartenRecruitment> result) {
                        LogUtil.e(result);
                        if (result.getRescode().equals("200")) {
                            data = result.getData();
                            // Job nature 0 is full-time and any other value is part-time, the same
                            // encoding publicNeed writes.
                            if (data.getJobNature().byteValue() == 0) {
                                rbFullTime.setChecked(true);
                            } else {
                                rbPartTime.setChecked(true);
                            }
                            String major = data.getMajor();
                            tvRecruitmentMajor.setText(major);
                            String position = data.getPosition();
                            // While editing, the position name is shown but made unfocusable, so
                            // it can't be typed into.
                            tvRecruitmentPostName.setFocusable(false);
                            tvRecruitmentPostName.setText(position);
                            String salary = data.getSalary();
                            // Salary is either the negotiable marker or "low-high元". "3000-5000元"
                            // splits into "3000" and "5000元", and the trailing character is then
                            // dropped to give "5000".
                            if (salary.equals("面议")) {
                                cbFaceTalk.setChecked(true);
                            } else {
                                String[] split = salary.split("-");
                                etLow.setText(split[0]);
                                etHeight.setText(split[1].substring(0, split[1].length() - 1));
                            }
                            String welfare = data.getWelfare();
                            tvWelfare.setText(welfare);
                            postDescript = data.getPositionDesc();
                            tvPostSample.setText("已填写");
                            String education = data.getEducation();
                            tvEducationRequest.setText(education);
                            String workYears = data.getWorkYears();
                            tvWorkRequest.setText(workYears);
                            tvMajorRequest.setText(data.getMajorClaim());
                            adressString = data.getLocation();
                            detailString = data.getWorkPlace();
                            latitude = data.getLatitude();
                            longitude = data.getLongitude();
                            tvAdress.setText(data.getLocation() + data.getWorkPlace());
                            tvCellphone.setText(data.getContactNumber());
                            Integer peopleNum = data.getPeopleNum();
                            etPeoplenum.setText(peopleNum + "");
                            // Uses the same 0 to 3 mapping and labels as the commit button in
                            // showPopuWindow.
                            insuranceType = data.getInsuranceType().byteValue();
                            if (insuranceType == 1) {
                                tvBaoxiao.setText("低风险型意外险");
                            } else if (insuranceType == 2) {
                                tvBaoxiao.setText("中风险型意外险");
                            } else if (insuranceType == 3) {
                                tvBaoxiao.setText("高风险型意外险");
                            } else if (insuranceType == 0) {
                                tvBaoxiao.setText("不选");
                            }
                        }
                        // The dialog is closed whatever the rescode, so a non-200 reply leaves the
                        // form as it was.
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        commonDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // BindView fields are null until this bind runs, so code touching the views must run after
        // it.
        ButterKnife.bind(this);
    }

    /**
     * rb_fullTime, rb_partTime and iv_see are listed but have no case, so they fall through to
     * default.
     */
    @OnClick({R.id.back, R.id.rb_fullTime, R.id.rb_partTime, R.id.ll_recruitmentMajor, R.id.ll_postDescription, R.id.ll_workRequest, R.id.ll_educationRequest, R.id.ll_majorRequest, R.id.ll_tv_baoxiao, R.id.tv_recommend, R.id.tv_jia, R.id.tv_jian, R.id.ll_adress, R.id.iv_see, R.id.ll_tv_welfare})
    public void onViewClicked(View view) {
        // A fresh intent is built on each click but is used only by the description and address
        // branches.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_recruitmentMajor:
                // The keyboard is hidden before each bottom wheel opens.
                ViewUtils.hideSoftInputMethod(this);
                ViewUtils.alertBottomWheelOption(this, majorList, "招聘专业", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int position) {
                        tvRecruitmentMajor.setText(majorList.get(position));
                    }
                });
                break;
            case R.id.ll_postDescription:
                // Passes the current description so the next screen can prefill it. The edited
                // text comes back through bean() as a type-19 event.
                intent.putExtra("postDescript", postDescript);
                intent.setClass(this, PostDescriptionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_workRequest:
                ViewUtils.hideSoftInputMethod(this);
                ViewUtils.alertBottomWheelOption(this, workDuringList, "工作年限", "保存",
                        new ViewUtils.OnWheelViewClick() {
                            @Override
                            public void onClick(View view, int position) {
                                tvWorkRequest.setText(workDuringList.get(position));
                            }
                        });
                break;
            case R.id.ll_educationRequest:
                ViewUtils.hideSoftInputMethod(this);
                ViewUtils.alertBottomWheelOption(this, enducationList, "学历要求", "保存",
                        new ViewUtils.OnWheelViewClick() {
                            @Override
                            public void onClick(View view, int position) {
                                tvEducationRequest.setText(enducationList.get(position));
                            }
                        });
                break;
            case R.id.ll_majorRequest: {
                // The current comma-joined label text is handed to the builder along with the
                // option list.
                String trim = tvMajorRequest.getText().toString();
                new MultiSelectPopWindow.Builder(this, trim)
                        .setNameArray(majorRequestList)
                        .setConfirmListener(new MultiSelectPopWindow.OnConfirmClickListener() {

                            @Override
                            public void onClick(ArrayList<Integer> selectPositions,
                                                ArrayList<String> selectNames) {
                                // Joins the picks with commas and drops the trailing one:
                                // ["英语","舞蹈"] gives "英语,舞蹈". An empty selection leaves the old
                                // label unchanged.
                                String result = "";
                                for (int i = 0; i < selectNames.size(); i++) {
                                    result += selectNames.get(i) + ",";
                                }
                                if (result.length() > 0) {
                                    tvMajorRequest.setText(result.substring(0, result.length() - 1));
                                }
                            }
                        }).setCancel("取消")
                        .setConfirm("保存")
                        .setTitle("专业要求(可多选)")
                        .setCancelTextColor(getResources().getColor(R.color.app_textColor_99))
                        .setConfirmTextColor(getResources().getColor(R.color.app_textColor_66))
                        .setTitleTextColor(getResources().getColor(R.color.app_textColor_99))
                        .build().show(findViewById(R.id.ll_majorRequest));
            }
            break;
            case R.id.ll_tv_baoxiao:
                showPopuWindow();
                break;
            case R.id.ll_tv_welfare: {
                String trim = tvWelfare.getText().toString();
                new MultiSelectPopWindow.Builder(this, trim)
                        .setNameArray(welfareList)
                        .setConfirmListener(new MultiSelectPopWindow.OnConfirmClickListener() {

                            @Override
                            public void onClick(ArrayList<Integer> selectPositions,
                                                ArrayList<String> selectNames) {
                                // Same join as the major request popup, writing into the welfare
                                // label.
                                String result = "";
                                for (int i = 0; i < selectNames.size(); i++) {
                                    result += selectNames.get(i) + ",";
                                }
                                if (result.length() > 0) {
                                    tvWelfare.setText(result.substring(0, result.length() - 1));
                                }
                            }
                        }).setCancel("取消")
                        .setConfirm("保存")
                        .setTitle("福利待遇(可多选)")
                        .setCancelTextColor(getResources().getColor(R.color.app_textColor_99))
                        .setConfirmTextColor(getResources().getColor(R.color.app_textColor_66))
                        .setTitleTextColor(getResources().getColor(R.color.app_textColor_99))
                        .build().show(findViewById(R.id.ll_majorRequest));
            }
            break;
            case R.id.tv_jia: {
                // Increments the headcount by parsing the field's current text.
                int peopleNum = Integer.parseInt(etPeoplenum.getText().toString());
                int tempNum = peopleNum + 1;
                etPeoplenum.setText(tempNum + "");
            }
            break;
            case R.id.tv_jian: {
                int peopleNum = Integer.parseInt(etPeoplenum.getText().toString());
                // Blocks going below 1. The return leaves onViewClicked at once, skipping the
                // break.
                if (peopleNum == 1) {
                    ShowToastUtils.showToastMsg(this, "人数不能少于1人");
                    return;
                }
                int tempNum = peopleNum - 1;
                etPeoplenum.setText(tempNum + "");
            }
            break;
            // Validation runs in a fixed order: position, salary, welfare, description, address,
            // phone, headcount. The first failure shows a toast and stops.
            case R.id.tv_recommend: {
                String trim = tvRecruitmentMajor.getText().toString();
                String recruitPost = tvRecruitmentPostName.getText().toString();
                String postSample = tvPostSample.getText().toString();
                String welfare = tvWelfare.getText().toString();
                String adresswork = tvAdress.getText().toString();
                String cellPhone = tvCellphone.getText().toString();
                String low = etLow.getText().toString();
                String height = etHeight.getText().toString();
                if (TextUtils.isEmpty(recruitPost)) {
                    ShowToastUtils.showToastMsg(this, "请输入招聘职位名称");
                    return;
                }
                // Salary is required unless negotiable is ticked. A single filled side passes this
                // check.
                if (TextUtils.isEmpty(low) && TextUtils.isEmpty(height) && !cbFaceTalk.isChecked()) {
                    ShowToastUtils.showToastMsg(this, "请填写月薪");
                    return;
                }
                // The range is compared only when both sides are filled: low 5000 with high 3000
                // is rejected.
                if (!TextUtils.isEmpty(low) && !TextUtils.isEmpty(height) && (Integer.parseInt(low) > Integer.parseInt(height))) {
                    ShowToastUtils.showToastMsg(this, "最低月薪不能大于最高月薪");
                    return;
                }
                if (TextUtils.isEmpty(welfare)) {
                    ShowToastUtils.showToastMsg(this, "请选择福利");
                    return;
                }
                // The description label is checked rather than postDescript, so any non-empty
                // label text passes.
                if (TextUtils.isEmpty(postSample)) {
                    ShowToastUtils.showToastMsg(this, "请输入职位简介");
                    return;
                }
                if (TextUtils.isEmpty(adresswork)) {
                    ShowToastUtils.showToastMsg(this, "请输入工作地点");
                    return;
                }
                if (TextUtils.isEmpty(cellPhone)) {
                    ShowToastUtils.showToastMsg(this, "请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(etPeoplenum.getText().toString())) {
                    ShowToastUtils.showToastMsg(this, "请输入招聘人数");
                    return;
                }
                // In student-selection mode, submission waits for the popup. publicNeed is then
                // reached through saveSelectStu's success callback.
                if (selectStuList) {
                    showStuList();
                    return;
                }
                publicNeed();

            }
            break;
            case R.id.ll_adress:
                // The chosen address comes back through bean1() as a type-20 event.
                intent.setClass(this, WorkPoiActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the posting from the current views and fields and hands it to publicRequest. It is
     * called either directly after validation or after saveSelectStu succeeds.
     */
    private void publicNeed() {
        String trim = tvRecruitmentMajor.getText().toString();
        String recruitPost = tvRecruitmentPostName.getText().toString();
        String postSample = tvPostSample.getText().toString();
        String welfare = tvWelfare.getText().toString();
        String adresswork = tvAdress.getText().toString();
        String cellPhone = tvCellphone.getText().toString();
        String low = etLow.getText().toString();
        String height = etHeight.getText().toString();
        KindergartenRecruitment kindergartenRecruitment = new KindergartenRecruitment();
        // Writes the job nature as 0 for full-time and 1 for part-time, matching the decoding in
        // selectKenderRecruit.
        if (rbFullTime.isChecked()) {
            kindergartenRecruitment.setJobNature((byte) 0);
        } else if (rbPartTime.isChecked()) {
            kindergartenRecruitment.setJobNature((byte) 1);
        }
        kindergartenRecruitment.setMajor(trim);
        kindergartenRecruitment.setPosition(recruitPost);
        if (cbFaceTalk.isChecked()) {
            kindergartenRecruitment.setSalary("面议");
        } else {
            // Produces the "low-high元" form that selectKenderRecruit splits back apart, for
            // example "3000-5000元".
            kindergartenRecruitment.setSalary(low + "-" + height + "元");
        }
        kindergartenRecruitment.setWelfare(welfare);
        kindergartenRecruitment.setPositionDesc(postDescript);
        kindergartenRecruitment.setEducation(tvEducationRequest.getText().toString());
        kindergartenRecruitment.setWorkYears(tvWorkRequest.getText().toString());
        kindergartenRecruitment.setMajor(trim);
        kindergartenRecruitment.setMajorClaim(tvMajorRequest.getText().toString());
        kindergartenRecruitment.setWorkPlace(detailString);
        kindergartenRecruitment.setLocation(adressString);
        kindergartenRecruitment.setLongitude(longitude);
        kindergartenRecruitment.setLatitude(latitude);
        kindergartenRecruitment.setContactNumber(cellPhone);
        // In student-selection mode the headcount is the larger of the typed number and the
        // selected count. With selected "12,15,18", a typed 2 becomes 3 and a typed 5 stays 5.
        if (selectStuList) {
            if (TextUtils.isEmpty(selected.toString())) {
                kindergartenRecruitment.setPeopleNum(Integer.parseInt(etPeoplenum.getText().toString()));
            } else {
                String[] split = selected.toString().split(",");
                if (split.length > Integer.parseInt(etPeoplenum.getText().toString())) {
                    kindergartenRecruitment.setPeopleNum(split.length);
                } else {
                    kindergartenRecruitment.setPeopleNum(Integer.parseInt(etPeoplenum.getText().toString()));
                }
            }
        } else {
            kindergartenRecruitment.setPeopleNum(Integer.parseInt(etPeoplenum.getText().toString()));
        }

        kindergartenRecruitment.setInsuranceType((byte) insuranceType);

        kindergartenRecruitment.setKinderId(Integer.parseInt(kinderId));
        kindergartenRecruitment.setCreateId(Integer.parseInt(userId));
        // An insurance level never chosen or loaded (-1) is overwritten to 0 before sending.
        if (insuranceType == -1) {
            kindergartenRecruitment.setInsuranceType((byte) 0);
        }
        // The id is set only when editing, which ties the request to the existing record.
        if (recruitId != 0) {
            kindergartenRecruitment.setId(recruitId);
        }
        // The region comes from the latest address event first, then from the loaded record. With
        // neither, it is left unset.
        if (tempCommonBean != null) {
            kindergartenRecruitment.setProvince(tempCommonBean.getProvince());
            kindergartenRecruitment.setCity(tempCommonBean.getCity());
            kindergartenRecruitment.setRegion(tempCommonBean.getDistrict());
        } else if (data != null) {
            kindergartenRecruitment.setProvince(data.getProvince());
            kindergartenRecruitment.setCity(data.getCity());
            kindergartenRecruitment.setRegion(data.getRegion());
        }
        publicRequest(kindergartenRecruitment);
    }


    /**
     * Shows a full-screen bottom popup of insurance options and dims the activity while it is
     * open. Only the commit button writes the result back into insuranceType and the label.
     */
    private void showPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_baoxian_layout, null);
        final RadioButton rb_10wan = view.findViewById(R.id.rb_10wan);
        final RadioButton rb_20wan = view.findViewById(R.id.rb_20wan);
        final RadioButton rb_50wan = view.findViewById(R.id.rb_50wan);
        RadioButton rb_noSelect = view.findViewById(R.id.rb_noSelect);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        // Preselects from the current level, with the first option also standing in for the unset
        // -1. These checks run before the listeners are attached, so they trigger no unchecking.
        if (insuranceType == -1 || insuranceType == 1) {
            rb_10wan.setChecked(true);
        } else if (insuranceType == 2) {
            rb_20wan.setChecked(true);
        } else if (insuranceType == 3) {
            rb_50wan.setChecked(true);
        }
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        // The three coverage buttons are unchecked by hand whenever another one is checked, each
        // listener clearing the other two.
        rb_10wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rb_20wan.setChecked(false);
                    rb_50wan.setChecked(false);

                }
            }
        });
        rb_20wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rb_10wan.setChecked(false);
                    rb_50wan.setChecked(false);

                }
            }
        });
        rb_50wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rb_10wan.setChecked(false);
                    rb_20wan.setChecked(false);

                }
            }
        });
        popupWindow = new PopupWindow(view);
        popupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        // The shared window attributes are dimmed to half alpha. The dismiss listener restores
        // full alpha, however the popup closes.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // Tapping the container dismisses the popup without changing the level.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the checked option to level 1, 2, 3 or 0 and the matching label. The
                // branches are tested in that order, so the first checked button wins.
                if (rb_10wan.isChecked()) {
                    tvBaoxiao.setText("低风险型意外险");
                    insuranceType = 1;
                } else if (rb_20wan.isChecked()) {
                    tvBaoxiao.setText("中风险型意外险");
                    insuranceType = 2;
                } else if (rb_50wan.isChecked()) {
                    tvBaoxiao.setText("高风险型意外险");
                    insuranceType = 3;
                } else if (rb_noSelect.isChecked()) {
                    tvBaoxiao.setText("不选");
                    insuranceType = 0;
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Shows the fetched students in a bottom popup. Tapping a row opens that student's resume.
     * Commit turns the adapter's tick map into the selected and unselected id lists and hands them
     * to saveSelectStu.
     */
    private void showStuList() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_stu_list, null);
        RecyclerView rvSalary = view.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        TextView tv_no = view.findViewById(R.id.tv_no);
        // The cast expects tv_no's background to be a GradientDrawable. Its fill is recolored in
        // place.
        GradientDrawable myGrad = (GradientDrawable) tv_no.getBackground();
        myGrad.setColor(getResources().getColor(R.color.app_background));
        rvSalary.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rvSalary.addItemDecoration(new SpacesItemDecoration(this));
        // The adapter gets the list object current at submit time, so getStuList must have
        // finished before submit for rows to appear.
        LoadPopuStuListAdapter loadMoreWrapperAdapter = new LoadPopuStuListAdapter(studentList);
        rvSalary.setAdapter(loadMoreWrapperAdapter);
        loadMoreWrapperAdapter.setOnItemClickListener(new LoadPopuStuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("isHideen", true);
                intent.putExtra("studentUserId", studentList.get(position).getId());
                intent.setClass(NewRequestActivity.this, StudentResumnActivity.class);
                startActivity(intent);
            }
        });
        stuListPopuWindow = new PopupWindow(view);
        stuListPopuWindow.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        stuListPopuWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        stuListPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        stuListPopuWindow.setFocusable(true);
        stuListPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        stuListPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        stuListPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        stuListPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stuListPopuWindow.isShowing()) {
                    stuListPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter map links row positions to tick state. Only positions present in it
                // are counted.
                HashMap<Integer, Boolean> map = loadMoreWrapperAdapter.map;
                selected.delete(0, selected.length());
                noSelected.delete(0, noSelected.length());
                Set<Integer> integers = map.keySet();
                for (Integer integer : integers) {
                    // The id sent is the delivery record's id, not the student's own id. For map
                    // {0:true,1:false,2:true} with ids 7, 8, 9, the result is selected "7,9" and
                    // noSelected "8".
                    Integer id = studentList.get(integer).getDeliveryCooper().getId();
                    if (map.get(integer)) {
                        // A comma is added only before the second and later ids, so neither string
                        // has a leading or trailing comma. The id order follows the map's key
                        // iteration.
                        if (selected.length() > 0) {
                            selected.append(",");
                        }
                        selected.append(id);
                    } else {
                        if (noSelected.length() > 0) {
                            noSelected.append(",");
                        }
                        noSelected.append(id);
                    }
                }
                saveSelectStu(selected.toString(), noSelected.toString());

            }
        });

    }

    /**
     * Sends both id lists. On rescode "200" it goes on to publicNeed, so the posting is submitted
     * only after the selection is saved. The student popup stays open until publicRequest
     * succeeds.
     */
    private void saveSelectStu(String selected, String noSelected) {
        HashMap<String, String> params = new HashMap<>();
        params.put("selectedIdArray", selected);
        params.put("notSelectedIdArray", noSelected);
        getinstance.post(Constant.STUDENTDELIVERYCOOPERHANDLEDELIVERYSELECTED, params, new BaseCallback<JsonPageListResponse<StudentUser>>() {


            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<StudentUser> result) {
                LogUtil.e(result);
                if (result.getRescode().equals("200")) {
                    publicNeed();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });

    }

    private void getStuList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", "1");
        // Asks for one page of Integer.MAX_VALUE entries so the whole candidate list arrives in a
        // single response.
        params.put("pageSize", Integer.MAX_VALUE + "");
        params.put("kinderId", kinderId);
        params.put("schoolPracticeId", "");
        params.put("listType", "3");
        getinstance.post(Constant.STUDENTDELIVERYCOOPERSELECTRELEASENEEDRECOMMENDSTULIST, params, new BaseCallback<JsonPageListResponse<StudentUser>>() {


            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<StudentUser> result) {
                LogUtil.e(result);
                if (result.getRescode().equals("200")) {
                    // Replaces the list reference rather than filling it. showStuList reads the
                    // field only when it builds its adapter.
                    studentList = result.getData().getList();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Sends the posting as JSON, tagged with this class name. The same call serves both new
     * postings and edits, told apart by the id field.
     */
    private void publicRequest(KindergartenRecruitment kindergartenRecruitment) {
        getinstance.postTagJson(NewRequestActivity.class.toString(), Constant.RECRUITMENTUPDATERELEASE, kindergartenRecruitment,
                new BaseCallback<String>() {


                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response, String result) {
                        LogUtil.e(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String rescode = jsonObject.getString("rescode");
                            // On success, any resume screens are closed, the student popup is
                            // dismissed if open, and an event is posted for the listing screen,
                            // with a different marker when opened from the send-student flow. Then
                            // this screen finishes.
                            if (rescode.equals("200")) {
                                AppManager.getAppManager().finishActivity(StudentResumnActivity.class);
                                AppManager.getAppManager().finishActivity(StudentNewResumnActivity.class);
                                if (stuListPopuWindow != null && stuListPopuWindow.isShowing()) {

                                    stuListPopuWindow.dismiss();
                                }
                                if (isFromRecruitSendStu) {
                                    CommonBean commonBean = new CommonBean();
                                    commonBean.setCbString("修改招聘按钮并感兴趣");
                                    EventBusUtils.post(commonBean);
                                } else {
                                    CommonBean commonBean = new CommonBean();
                                    commonBean.setCbString("刷新新招聘管理列表");
                                    EventBusUtils.post(commonBean);
                                }
                                finish();
                            }
                            // The server message is shown for both success and failure codes. A
                            // missing resMessage throws, and the catch skips the toast.
                            String resMessage = jsonObject.getString("resMessage");
                            ShowToastUtils.showToastMsg(NewRequestActivity.this, resMessage);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The dialog is closed after the parse on every success path, including
                        // when the JSON fails to parse.
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        commonDialog.dismiss();
                    }
                });


    }

}
