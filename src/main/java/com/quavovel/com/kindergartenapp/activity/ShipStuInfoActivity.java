/*
 * Shows one student's profile and internship status, then routes taps to the resume, internship
 * detail and report screens. init reads the student id and a starting status from the launching
 * Intent and sends a single tagged POST request. The success callback fills the bound views from
 * the returned StudentUser. The status taken from the response replaces the Intent value before
 * the status label and internship period are chosen. onDestroy cancels pending requests under the
 * same tag used to send them.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentRecordTime;
import com.quavovel.com.kindergartenapp.bean.StudentResume;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

public class ShipStuInfoActivity extends BaseActivity {

    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.action_item)
    ImageView action_item;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_shipTime)
    TextView tvShipTime;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.ll_sample)
    LinearLayout llSample;
    @BindView(R.id.ll_shipDetail)
    LinearLayout llShipDetail;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_kinderName)
    TextView tvKinderName;
    /**
     * Read once in init and reused for the request and for every screen opened from onViewClicked;
     * it is 0 when the Intent carries no "studentUserId" extra.
     */
    private int studentUserId;
    /**
     * Starts as the Intent's "status" extra and is overwritten in onSuccess only when the response
     * includes a StudentResume, so a missing resume leaves the Intent value in charge of the
     * label.
     */
    private int status;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_shipstuinfo);
    }

    /**
     * 界面初始化
     */
    @Override
    public void init() {
        setColor(ShipStuInfoActivity.this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        Intent intent = getIntent();

        // A missing extra gives 0, and the request is then sent with id "0".
        studentUserId = intent.getIntExtra("studentUserId", 0);
        status = intent.getIntExtra("status", 0);
        title.setText("个人信息");
        // The request is asynchronous, so the views show their layout defaults until onSuccess
        // runs.
        getStuShipDetail(studentUserId + "");
        action_item.setVisibility(View.VISIBLE);
        action_item.setImageResource(R.mipmap.ic_stud_report);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * 通过学生id获得该生基本信息以及实习信息
     */
    private void getStuShipDetail(String studentUserId) {
        // The service takes the student id as a string value under the "id" key.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", studentUserId);
        // The tag must match the one passed to cancleRequest in onDestroy, or the request cannot
        // be cancelled when the screen closes.
        getinstance.postTag(ShipStuInfoActivity.class.toString(), Constant.STUDENTUSERSELECTSTUDENTDATA, map, new BaseCallback<JsonResponse<StudentUser>>() {
            // The before, failure and error callbacks are empty, so on any failed request the
            // screen simply keeps its default contents.
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onSuccess(Response response, JsonResponse<StudentUser> res) {

                // The result code is compared as the string "200", and any other code leaves every
                // view unchanged.
                if (res.getRescode().equals("200")) {
                    StudentUser studentUser = res.getData();
                    if (studentUser != null) {
                        // tvStuName stands in for all bound views; when unbind has cleared the
                        // fields, the whole UI update is skipped.
                        if (tvStuName != null) {
                            StudentResume studentResume = studentUser.getStudentResume();
                            if (studentResume != null) {
                                status = studentResume.getStatus();

                            }
                            KindergartenDetail kindergartenDetail = studentUser.getKindergartenDetail();
                            // The kindergarten name, status label and period are set only when
                            // both the kindergarten detail and the record times are present.
                            if (kindergartenDetail != null) {
                                tvKinderName.setText("实习单位:" + kindergartenDetail.getKindName());
                                StudentRecordTime studentRecordTime = studentUser.getStudentRecordTime();
                                if (studentRecordTime != null) {
                                    String enterKinderTime = studentRecordTime.getEnterKinderTime();
                                    String graduate = studentRecordTime.getGraduate();
                                    String changeKinderTime = studentRecordTime.getChangeKinderTime();
                                    String endTime = studentRecordTime.getEndTime();
                                    // An empty start time shows as "暂无", and an empty graduation
                                    // time shows as "至今".
                                    String value1 = (TextUtils.isEmpty(enterKinderTime) ? "暂无" : enterKinderTime);
                                    String value2 = (TextUtils.isEmpty(graduate) ? "至今" : graduate);
                                    // Example: with status 7, start time A and change time B, the
                                    // label is "调园" and the period reads "实习时间:A至B". With status 6
                                    // and an empty start time, the period reads "实习时间:暂无-至今".
                                    if (status == 6) {
                                        tvStatus.setText("实习");
                                        tvStatus.setTextColor(mactivity.getResources().getColor(R.color.colorTheme));
                                        tvShipTime.setText("实习时间:" + value1 + "-至今");
                                    } else if (status == 7) {

                                        tvStatus.setText("调园");
                                        tvShipTime.setText("实习时间:" + value1 + "至" + changeKinderTime);
                                        tvStatus.setTextColor(mactivity.getResources().getColor(R.color.colorTheme));
                                    } else if (status == 8) {
                                        tvStatus.setText("中止");
                                        tvShipTime.setText("实习时间:" + value1 + "至" + endTime);

                                    } else if (status == 9) {
                                        tvStatus.setText("毕业");
                                        tvShipTime.setText("实习时间:" + value1 + "至" + value2);
                                        tvStatus.setTextColor(mactivity.getResources().getColor(R.color.colorTheme));
                                    } else if (status == 12) {
                                        tvStatus.setText("结束");
                                        tvShipTime.setText("实习时间:" + value1 + "至" + endTime);
                                        tvStatus.setTextColor(mactivity.getResources().getColor(R.color.colorTheme));
                                    } else {
                                        tvStatus.setText("");
                                        tvShipTime.setText("实习时间:" + "暂无");
                                    }
                                }
                            }

                            tvStuName.setText(studentUser.getStudentName());
                            StudentInfo studentInfo = studentUser.getStudentInfo();
                            String sampleUrl = null;
                            if (studentInfo != null) {
                                // Units are appended to the raw values, so a height of 110 is
                                // shown as "110cm".
                                tvHeight.setText(studentInfo.getHeight() + "cm");
                                tvWeight.setText(studentInfo.getWeight() + "kg");
                                tvBirth.setText(studentInfo.getBirth());
                                tvNation.setText(studentInfo.getPlace());
                                sampleUrl = studentInfo.getPic();
                            }
                            // The avatar uses the head picture first and falls back to the student
                            // info picture; both are relative paths joined to a fixed media base
                            // URL, and a placeholder image is shown when neither is set.
                            if (TextUtils.isEmpty(studentUser.getHeadPic())) {
                                if (!TextUtils.isEmpty(sampleUrl)) {
                                    String headPic = "https://media-bucket.example/" + sampleUrl;

                                    ImageLoaderUtil.displayImage(ShipStuInfoActivity.this, headPic, ivLogo, ImageLoaderUtil.getPhotoImageOption());

                                } else {
                                    ivLogo.setImageResource(R.mipmap.load_small);
                                }

                            } else {
                                String headPic = "https://media-bucket.example/" + studentUser.getHeadPic();
                                ImageLoaderUtil.displayImage(ShipStuInfoActivity.this, headPic, ivLogo, ImageLoaderUtil.getPhotoImageOption());

                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * One handler serves all four clickable views, and each view id chooses the action.
     */
    @OnClick({R.id.back, R.id.ll_sample, R.id.ll_shipDetail, R.id.action_item})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_sample:
                // The resume screen gets the id as an int along with two boolean flags.
                intent.putExtra("isHideen", true);
                intent.putExtra("hiddenPic", true);
                intent.putExtra("studentUserId", studentUserId);
                intent.setClass(ShipStuInfoActivity.this, StudentResumnActivity.class);
                startActivity(intent);

                break;
            case R.id.action_item:
                // The report screen gets the id as a String rather than an int, so it must read
                // the extra as a string.
                intent.putExtra("studentUserId", studentUserId + "");
                intent.setClass(ShipStuInfoActivity.this, ReportActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_shipDetail:
                // The internship detail screen gets the id as an int extra.
                intent.putExtra("studentUserId", studentUserId);
                intent.setClass(ShipStuInfoActivity.this, ShipDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消网络请求
        cancleRequest(ShipStuInfoActivity.class.toString());
    }
}
