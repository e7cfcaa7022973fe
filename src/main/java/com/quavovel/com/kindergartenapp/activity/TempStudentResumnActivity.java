/*
 * Shows a student's resume to a kindergarten user and lets them phone either the student or
 * customer service. init reads the student id from the intent extras and starts several requests.
 * getResumnDetail fills the text fields and a horizontal photo strip. getStuInfo stores the
 * student's project type and phone, then calls getKenderDeail to set isLineCity from the
 * kindergarten's city. selectContactList may replace the service number. These callbacks fill
 * shared fields that the click handlers read later, so a tap before a reply arrives uses the field
 * defaults.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.InfoCardAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentResumeDetail;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CallPhoneDialog;
import com.quavovel.com.kindergartenapp.view.RatioImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TempStudentResumnActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.anchor_bodyContainer)
    NestedScrollView anchorBodyContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LinearLayout loading;
    /**
     * Wraps the loading container and switches it between loading, error and success views; its
     * empty and error retry clicks call getResumnDetail again with the current studentUserId.
     */
    private StatusLayoutManager statusLayoutManager;
    private int status;
    /**
     * Filled by getResumnDetail with one entry per photo name and handed to InfoCardAdapter, so
     * adapter positions line up with the URL array sent to PhotoActivity.
     */
    private ArrayList<StudentCertificate> infoList = new ArrayList<>();
    private int studentuserKinderneedId;
    private boolean isFromManage;
    private String kinderId;
    /**
     * Read from the "studentUserId" extra in init; all three student requests and the adapter use
     * it.
     */
    private int studentUserId;
    private ArrayList<String> honorList = new ArrayList<>();
    private boolean isSuccess;
    private boolean isFromProStatus;
    private int compaStatus;
    private int isSplist;
    private String city;
    /**
     * Set from StudentUser.getStudentType; dialogCellphone uses it to choose between the student's
     * number and the service number.
     */
    private int projectType;
    /**
     * Stays empty until getStuInfo succeeds, so a call dialog opened earlier for a student-number
     * case carries an empty number.
     */
    private String studPhone = "";
    private int deliveryCooperId;
    private Integer schoolPracticeId;
    private String projectName;
    private int waitSelected;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_birth)
    TextView tvBirth;

    /**
     * init overwrites this with ToolsUtils.getserviceTelephone(), and selectContactList may
     * overwrite it again with the server's "mobile".
     */
    private String cellphone = "13800000000";
    /**
     * Only the initializer sets this in the class, so init and dialogCellphone always take their 0
     * branch.
     */
    private int newType = 0;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.iv_see)
    ImageView ivSee;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_tempstudentresumn);
    }

    @Override
    public void init() {

        // Sets a fallback service number first; the asynchronous contact lookup started later in
        // init can replace it.
        cellphone = ToolsUtils.getserviceTelephone();

        statusLayoutManager = new StatusLayoutManager.Builder(loading)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        statusLayoutManager.showLoadingLayout();
                        getResumnDetail(studentUserId);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        statusLayoutManager.showLoadingLayout();
                        getResumnDetail(studentUserId);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();

        // getExtras() must not be null here; a missing key yields 0, which is then sent as the
        // student id.
        studentUserId = getIntent().getExtras().getInt("studentUserId");
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        getIntent().getBooleanExtra("isFromRecommendStuList", false);

        getIntent().getExtras().getBoolean("hiddenPic", false);

        isFromManage = getIntent().getExtras().getBoolean("isFromManage", false);
        isFromProStatus = getIntent().getExtras().getBoolean("isFromProStatus", false);
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("详情");
        tabLayout.addTab(tabLayout.newTab().setText("简历"));
        tabLayout.addTab(tabLayout.newTab().setText("费用详情"));
        // The first tab is selected before the listener is attached, so this selection does not
        // open the prompt dialog.
        tabLayout.getTabAt(0).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {

                    case 0:
                        break;
                    // The second tab works as a button: it shows the prompt, then selects tab 0
                    // again so the resume tab stays active and a later tap on tab 1 fires
                    // onTabSelected once more.
                    case 1:
                        dialogView();
                        tabLayout.getTabAt(0).select();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getResumnDetail(studentUserId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the photo cards from getResumnDetail scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        if (newType == 0) {
            getStuInfo(studentUserId + "");
        } else if (newType == 1) {
            getStuInfo(studentUserId + "");
        }

        // Runs with no progress dialog; its reply only updates cellphone or shows a toast.
        selectContactList();
        actionItem.setVisibility(View.VISIBLE);
        actionItem.setImageResource(R.mipmap.ic_share);
    }

    /**
     * Posts the id to the practice lookup. On rescode "200" it stores the type, phone, practice id
     * and project name, then calls getKenderDeail, so the city check runs only after this request
     * succeeds. The shared progress dialog is dismissed on every outcome.
     */
    private void getStuInfo(String studentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("studentUserId", studentId);
        getinstance.post(Constant.STUDENTUSERSELECTPRACTICEIDBYSTUID, map, new BaseCallback<JsonResponse<StudentUser>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<StudentUser> response1) {
                if (response1.getRescode().equals("200")) {
                    StudentUser data = response1.getData();
                    projectType = data.getStudentType();
                    studPhone = data.getCellphone();
                    schoolPracticeId = data.getSchoolPracticeId();
                    projectName = data.getProjectName();
                    getKenderDeail();
                } else {
                    ShowToastUtils.showToastMsg(TempStudentResumnActivity.this, response1.getResMessage());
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
     * Defaults to true, so a projectType 2 call made before getKenderDeail finishes goes to
     * customer service.
     */
    private boolean isLineCity = true;

    /**
     * Sends the stored cellphone and kinderId, with "" when they are absent, and parses the raw
     * "data" object into KindergartenDetail with Gson. A missing or null "data" throws
     * JSONException, which is caught, so isLineCity keeps its previous value.
     */
    public void getKenderDeail() {
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", (String) SharedPreferencesUtils.getParam(this, "cellphone", ""));
        map.put("kindId", (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", ""));
        getinstance.post(Constant.SELECTBYCELLPHONE, map, new BaseCallback<String>() {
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
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject data = jsonObject.getJSONObject("data");
                    KindergartenDetail kindergartenDetail = GsonUtils.getGson().fromJson(data.toString(), KindergartenDetail.class);
                    city = kindergartenDetail.getCity();
                    // A city containing any of the five listed names sets true; any other city, or
                    // null, sets false.
                    if (city != null && (city.contains("北京") || city.contains("天津") || city.contains("上海") || city.contains("广州") || city.contains("深圳"))) {
                        isLineCity = true;
                    } else {
                        isLineCity = false;
                    }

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
     * 获取简历详细信息
     */
    private void getResumnDetail(int studentUserId) {
        // Posted with a class-name tag so onDestroy can cancel it. The request sends flag "true"
        // with the id.
        Map<String, String> map = new HashMap<>();
        map.put("studentUserId", studentUserId + "");
        map.put("flag", "true");
        getinstance.postTag(TempStudentResumnActivity.class.toString(), Constant.SELECTBYSTUDENTUSERID, map, new BaseCallback<JsonResponse<StudentResumeDetail>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<StudentResumeDetail> jsonResponse) {
                // A non-200 code shows the server message but still reaches showSuccessLayout
                // below, with the fields left as they were.
                if (jsonResponse.getRescode().equals("200")) {
                    StudentResumeDetail sData = jsonResponse.getData();
                    StudentInfo studentInfo = sData.getStudentInfo();
                    String stuName = studentInfo.getStuName();
                    tvStuName.setText(stuName);
                    tvAge.setText(studentInfo.getStuAge() + "");
                    tvSex.setText(studentInfo.getSex());
                    tvHeight.setText(studentInfo.getHeight() + "");
                    // The weight is rounded to the nearest whole number for display, e.g. 52.5
                    // becomes 53 and 52.4 becomes 52.
                    tvWeight.setText(Math.round(studentInfo.getWeight()) + "");
                    tvNation.setText(studentInfo.getNation());
                    tvPlace.setText(studentInfo.getPlace());
                    tvLocation.setText(studentInfo.getAddress());
                    tvBirth.setText(studentInfo.getBirth() + "");
                    String pic = studentInfo.getPic();
                    String[] imageArray;
                    // pic holds semicolon-separated image names. "a.jpg;b.jpg" gives two type-4
                    // certificates and two URLs, each made of the fixed host prefix plus the name.
                    // split drops trailing empties, so "a.jpg;" gives one entry. An empty pic sets
                    // no adapter, so the strip stays blank.
                    if (!TextUtils.isEmpty(pic)) {
                        List<String> picList = Arrays.asList(pic.split(";"));
                        imageArray = new String[picList.size()];
                        for (int i = 0; i < picList.size(); i++) {
                            StudentCertificate studentCertificate = new StudentCertificate();
                            studentCertificate.setCertificateType(4);
                            String certificatePicAduit = picList.get(i);
                            studentCertificate.setCertificatePicAduit(certificatePicAduit);
                            infoList.add(studentCertificate);
                            imageArray[i] = "https://bj-quavovel.oss-cn-hangzhou.aliyuncs.com/" + picList.get(i);
                        }
                        InfoCardAdapter infoCardAdapter = new InfoCardAdapter(TempStudentResumnActivity.this, infoList, studentUserId + "", "info", "/info/");

                        recyclerView.setAdapter(infoCardAdapter);
                        infoCardAdapter.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(TempStudentResumnActivity.this, PhotoActivity.class);

                                // Collects screen rects only for children currently attached to
                                // the RecyclerView whose imageView is a RatioImageView, in child
                                // order. They are passed to PhotoActivity with all URLs and the
                                // tapped position.
                                int childCount = recyclerView.getChildCount();
                                ArrayList<Rect> bounds = new ArrayList<Rect>();
                                for (int i = 0; i < childCount; i++) {
                                    Rect bound = new Rect();
                                    View itemView = recyclerView.getChildAt(i);
                                    if (itemView.findViewById(R.id.imageView) instanceof RatioImageView) {
                                        itemView.getGlobalVisibleRect(bound);
                                        bounds.add(bound);
                                    }
                                }
                                intent.putExtra("imgUrls", imageArray);
                                intent.putExtra("index", position);
                                intent.putExtra("bounds", bounds);
                                startActivity(intent);
                            }
                        });
                    }

                } else {
                    ShowToastUtils.showToastMsg(TempStudentResumnActivity.this, jsonResponse.getResMessage());
                }
                commonDialog.dismiss();
                statusLayoutManager.showSuccessLayout();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only getResumnDetail is posted with this tag, so only that request is cancelled here.
        cancleRequest(TempStudentResumnActivity.class.toString());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the views after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * tv_education opens the same prompt as the second tab. tv_public builds the call dialog from
     * whatever city, cellphone and projectType hold at click time.
     */
    @OnClick({R.id.back, R.id.action_item, R.id.tv_education, R.id.tv_public})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.action_item:
                showToast("请到“我的-企业信息，完善企业信息，审核通过后，可分享完整的学生简历。”");
                break;
            case R.id.tv_education:
                dialogView();
                break;
            case R.id.tv_public:
                dialogCellphone(city, cellphone, projectType);
                break;
        }
    }

    /**
     * Shows a fixed prompt dialog. When the listener reports cancel as true, the dialog closes and
     * ModiKenderOneActivity opens; otherwise nothing happens here.
     */
    private void dialogView() {
        new CallPhoneDialog(this, R.style.dialog, "请到我的-企业信息中完善企业信息，审核通过后，可查看完整的学生简历", new CallPhoneDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean cancel, String sBottomHint) {
                if (cancel) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(TempStudentResumnActivity.this, ModiKenderOneActivity.class);
                    startActivity(intent);

                }
            }

            @Override
            public void onContentClick() {

            }
        }).setTitle("温馨提示").setNegativeButton("我知道了").setPositiveButton("完善资料").setContentBgColor(getResources().getColor(R.color.app_textColor_66)).setNegativeButtonInV(true).show();
    }

    public void selectContactList() {
        // An empty id or the literal text "null" from preferences is replaced by "0" before it is
        // sent.
        if (TextUtils.isEmpty(kinderId)) {
            kinderId = "0";
        } else if ("null".equals(kinderId)) {
            kinderId = "0";
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("kinderId", kinderId + "");

        getinstance.post(Constant.KINDERGARTENDETAILFINDCONTACTCUSTOMERSERVICEDATA, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                LogUtil.e(s);
                JSONObject object = new JSONObject(s);
                String rescode = object.getString("rescode");
                if (rescode.equals("200")) {
                    String data = object.getString("data");
                    // org.json's getString returns "null" for a JSON null, so this check skips a
                    // null data field and cellphone keeps its earlier value.
                    if (!data.equals("null")) {
                        JSONObject data1 = object.getJSONObject("data");
                        cellphone = data1.getString("mobile");
                    }
                } else {
                    ShowToastUtils.showToastMsg(TempStudentResumnActivity.this, object.getString("resMessage"));

                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Picks the dialog title and number. projectType 1 uses the service number with the
     * contact-customer-service title. Type 2 uses studPhone when isLineCity is false and the
     * service number when it is true. Type 3 uses studPhone. Any other type, such as 0, gets the
     * plain customer-service title and an empty number. Both newType groups produce the same
     * result.
     */
    private void dialogCellphone(String city, String cellphone, int projectType) {
        String msg = "";
        String title = "是否立即联系学生";
        if (newType == 0 || newType == 1) {
            title = "是否立即联系学生";
            if (projectType == 1) {
                title = "是否立即联系客服";
                msg = cellphone;
            } else if (projectType == 2) {
                if (!isLineCity) {
                    msg = studPhone;
                } else {
                    title = "是否立即联系客服";
                    msg = cellphone;
                }

            } else if (projectType == 3) {
                msg = studPhone;
            } else {
                title = "联系客服";
                msg = "";
            }
        } else if (newType == 2 || newType == 3) {
            if (projectType == 1) {
                title = "是否立即联系客服";
                msg = cellphone;
            } else if (projectType == 2) {
                if (!isLineCity) {
                    msg = studPhone;
                } else {
                    title = "是否立即联系客服";
                    msg = cellphone;
                }

            } else if (projectType == 3) {
                msg = studPhone;
            } else {
                title = "联系客服";
                msg = "";
            }
        } else {
            title = "联系客服";
            msg = "";
        }
        // msg is reassigned above, so it is not effectively final and the inner listener cannot
        // capture it; this copy can be captured.
        String finalMsg = msg;
        new CallPhoneDialog(this, R.style.dialog, msg, new CallPhoneDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean cancel, String sBottomHint) {
                if (cancel) {
                    dialog.dismiss();
                    // Dials the number chosen above; in the fallback case that is an empty string.
                    ToolsUtils.call(mactivity, finalMsg);
                }
            }

            @Override
            public void onContentClick() {

            }
        }).setTitle(title).setNegativeButtonInV(true).show();

    }


}
