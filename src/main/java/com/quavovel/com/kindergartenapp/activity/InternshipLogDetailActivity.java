/*
 * Shows one student's internship log in full and lets the user step to the previous or next log in
 * a list that the launching screen passes in. init reads that list, the current index and the
 * first ids from the intent and from stored preferences, builds a status layout over the scroll
 * view, and requests the first log. selectLogDetail records the three ids it is given and posts
 * them. On success it parses the "data" object and rebuilds the header, picture grid, log entries,
 * comments and previous/next labels. The arrow clicks move position within the list's bounds and
 * call selectLogDetail again, so logBeans and position are the state that every refresh reads.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.LogBean;
import com.quavovel.com.kindergartenapp.bean.SchoolUser;
import com.quavovel.com.kindergartenapp.bean.StudentEducation;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentPracticeLog;
import com.quavovel.com.kindergartenapp.bean.StudentPracticeLogDetail;
import com.quavovel.com.kindergartenapp.bean.StudentPracticeLogInfo;
import com.quavovel.com.kindergartenapp.bean.StudentPraticelogComment;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.TypefaceTextView;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each refresh replaces the screen's content with one log chosen from logBeans by position; the
 * bound views are filled only from the server's answer.
 */
public class InternshipLogDetailActivity extends BaseActivity {


    @BindView(R.id.tv_goLeft)
    TextView tvGoLeft;
    @BindView(R.id.tv_goRight)
    TextView tvGoRight;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.tv_modleName)
    TextView tvModleName;
    @BindView(R.id.ll_log)
    LinearLayout llLog;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.tv_commotCount)
    TextView tvCommotCount;
    @BindView(R.id.ll_root)
    NestedScrollView llRoot;
    /**
     * Built in init before the first request; every callback of selectLogDetail switches it
     * between the loading, error and success layouts, so it must exist before any request is made.
     */
    private StatusLayoutManager statusLayoutManager;
    private String nickName;
    private String userId;
    /**
     * Read once from the intent with a default of 0; only the first request and the empty-view
     * retry use these two ids.
     */
    private int practiceLogInfoId;
    private int studentUserId;
    private int modelId;
    private String schoolId;
    @BindView(R.id.layout_nine_grid)
    NineGridTestLayout layoutNineGrid;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_kindName)
    TextView tvKindName;
    @BindView(R.id.tv_quavovelTeachName)
    TypefaceTextView tvQuavovelTeachName;
    @BindView(R.id.tv_major)
    TypefaceTextView tvMajor;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_commitTime)
    TextView tvCommitTime;
    /**
     * Both come from the intent; position indexes logBeans, and each arrow click rebuilds the
     * request ids from logBeans.get(position).
     */
    private List<LogBean> logBeans;
    private int position;
    /**
     * Ids of the most recent request as strings, stored before it is posted, so the error-view
     * retry repeats exactly the last request even after position has changed.
     */
    private String lastStudentUserId;
    private String lastPracticeLogInfoId;
    private String lastModelId;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_internshiplogdetail);
    }

    @Override
    public void init() {

        // Placed between the file base path and the head picture of type 2 comments.
        schoolId = (String) SharedPreferencesUtils.getParam(InternshipLogDetailActivity.this, "schoolId", "");
        String name = getIntent().getStringExtra("name");
        tvStuName.setText(name);
        // Unchecked cast of the serialized extra; if the extra is absent the list is null and the
        // first request below throws, which that try block catches.
        logBeans = (List<LogBean>) getIntent().getSerializableExtra("logBeans");
        position = getIntent().getIntExtra("position",0);

        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        nickName = (String) SharedPreferencesUtils.getParam(this, "nickName", "");
        String modleName = getIntent().getStringExtra("modleName");
        String stuName = getIntent().getStringExtra("studentName");
        practiceLogInfoId = getIntent().getIntExtra("practiceLogInfoId", 0);
        modelId = getIntent().getIntExtra("modelId", 0);
        // Initial title from the intent; after a load it is replaced from the list entry whenever
        // the list has more than one log.
        title.setText(stuName+"的"+modleName);
        setColor(this, getResources().getColor(R.color.appBarColor));
        //设置状态栏透明
        setTranslucent(this);

        // Hidden here, and nothing in this class shows it again.
        llBottom2.setVisibility(View.GONE);

        //----------------------状态布局管理----------------------
        statusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {

                        // Retry from the empty view: the student id comes from the current list
                        // entry, while the log and model ids come from the intent.
                        selectLogDetail(logBeans.get(position).getStudentUserId() + "", practiceLogInfoId + "", modelId + "");
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        // Retry from the error view resends the last recorded ids.
                        selectLogDetail(lastStudentUserId, lastPracticeLogInfoId, lastModelId);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();

        // Any exception, such as a missing list or a position past its end, only prints a stack
        // trace, and the screen keeps its initial layout.
        try {
            selectLogDetail(logBeans.get(position).getStudentUserId() + "", practiceLogInfoId + "", modelId + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles back and the two arrows; the other registered ids match no case in the switch, so
     * clicks on them do nothing.
     */
    @OnClick({R.id.tv_goLeft, R.id.tv_goRight, R.id.back, 2131232624, 2131230876, 2131231531})
    public void onViewClicked(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_goLeft:
                // Steps back only from index 1 or higher; e.g. with 3 logs, position 2 becomes 1
                // and loads that entry, while at 0 nothing happens.
                if (position > 0&&position<logBeans.size()){
                    position--;
                    selectLogDetail(logBeans.get(position).getStudentUserId()+"",logBeans.get(position).getPracticelogInfoId()+"",logBeans.get(position).getModleId()+"");
                }
                break;
            case R.id.tv_goRight:
                // Steps forward only while a later entry exists; e.g. with 3 logs, 1 becomes 2,
                // and at 2 nothing happens. position changes before the request, so a failed load
                // leaves it on the new entry, and the recorded ids match it for the retry.
                if (position >= 0&&position<logBeans.size() - 1){
                    position++;
                    selectLogDetail(logBeans.get(position).getStudentUserId()+"",logBeans.get(position).getPracticelogInfoId()+"",logBeans.get(position).getModleId()+"");
                }
                break;
        }
    }

    /**
     * 查询日志详情
     */
    private void selectLogDetail(String studentUserId, String practiceLogInfoId, String modelId) {
        // Stored before posting so that both retry paths can repeat this request.
        lastStudentUserId = studentUserId;
        lastPracticeLogInfoId = practiceLogInfoId;
        lastModelId = modelId;
        HashMap<String, String> params = new HashMap<>();
        params.put("studentUserId",studentUserId);
        params.put("practiceLogInfoId",practiceLogInfoId);
        params.put("modelId",modelId);
        // The callback shows the loading layout before the request, the error layout on failure or
        // error, and the success layout after the views are filled.
        getinstance.post(Constant.SCHOOLPRACTICELOGINFOSELECTSELECTSTULOGDETAIL, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                statusLayoutManager.showLoadingLayout();

            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);

                try {
                    // The response must carry a "data" object; without one a JSONException is
                    // thrown, caught below, and the success layout is still shown.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.getJSONObject("data");
                    StudentPracticeLogDetail studentPracticeLogDetail = GsonUtils.getGson().fromJson(data.toString(), StudentPracticeLogDetail.class);
                    List<StudentPracticeLog> practiceLogs = studentPracticeLogDetail.getPracticeLogs();
                    List<StudentPraticelogComment> studentPracticeLogComments = studentPracticeLogDetail.getStudentPracticeLogComment();

                    // The label counts the comments, e.g. 4 comments gives "评论(4)"; a null list
                    // counts as 0.
                    if (studentPracticeLogComments == null) {
                        tvCommotCount.setText("评论(0)");
                    } else {
                        tvCommotCount.setText("评论(" + studentPracticeLogComments.size() + ")");
                    }

                    //获取日志详情
                    StudentPracticeLogInfo practiceLogInfo = studentPracticeLogDetail.getPracticeLogInfo();

                    //日志图片
                    String logInfoPic = practiceLogInfo.getLogPic();
                    // logPic is a semicolon-separated list of file names, and each one gets the
                    // file base path; e.g. "a.jpg;b.jpg" gives two URLs. The list is set even when
                    // empty, so the grid drops the earlier log's pictures, but this code only ever
                    // makes the grid visible and never hides it.
                    ArrayList<String> urls = new ArrayList<>();
                    //设置图片
                    if (!TextUtils.isEmpty(logInfoPic)) {
                        String[] split = logInfoPic.split(";");
                        for (int i = 0; i < split.length; i++) {
                            urls.add("https://files.example/" + split[i]);
                        }
                        layoutNineGrid.setVisibility(View.VISIBLE);
                    }
                    layoutNineGrid.setUrlList(urls);

                    StudentUser studentUser = practiceLogInfo.getStudentUser();
                    StudentInfo studentInfo = practiceLogInfo.getStudentInfo();
                    String studentInfoHeadPic = studentUser.getHeadPic();

                    StudentEducation studentEducation = practiceLogInfo.getStudentEducation();
                    SchoolUser schoolUser = practiceLogInfo.getSchoolUser();

                    // Without a school user the teacher label shows a fixed "none" text.
                    if (schoolUser != null){
                        tvQuavovelTeachName.setText("指导老师:"+schoolUser.getNickName());
                    }else {
                        tvQuavovelTeachName.setText("指导老师:暂无");
                    }

                    // Without an education record the major label keeps whatever text it had
                    // before.
                    if (studentEducation != null){
                        tvMajor.setText("所在专业:"+studentEducation.getMajor());
                    }


                    // The avatar uses the student user's head picture first, then the student info
                    // picture, and otherwise the placeholder image.
                    if (TextUtils.isEmpty(studentInfoHeadPic)) {
                        if (studentInfo == null) {
                            ivLogo.setImageResource(R.mipmap.load_small);
                        } else {
                            String studentHeadPic = studentInfo.getPic();
                            if (studentHeadPic == null) {
                                ivLogo.setImageResource(R.mipmap.load_small);
                            } else {
                                ImageLoaderUtil.getImageLoader(InternshipLogDetailActivity.this).displayImage("https://files.example/" + StringUtils.getString(studentHeadPic), ivLogo,
                                        ImageLoaderUtil.getPhotoImageOption());
                            }
                        }
                    } else {
                        ImageLoaderUtil.getImageLoader(InternshipLogDetailActivity.this).displayImage("https://files.example/" + StringUtils.getString(studentInfoHeadPic), ivLogo,
                                ImageLoaderUtil.getPhotoImageOption());
                    }


                    // Both containers are emptied before rebuilding, so moving between logs
                    // replaces the rows instead of appending to them.
                    llLog.removeAllViews();
                    llComment.removeAllViews();
                    //设置上一下一条
                    if (logBeans.size() == 1){
                        tvGoLeft.setVisibility(View.GONE);
                        tvGoRight.setVisibility(View.GONE);
                    }else {

                        if (position == 0) {
                            tvGoLeft.setVisibility(View.GONE);
                            tvGoRight.setVisibility(View.VISIBLE);
                            tvGoRight.setText(logBeans.get(position + 1).getStuName()+"的"+logBeans.get(position + 1).getModleName());
                            title.setText(logBeans.get(position).getStuName()+"的"+logBeans.get(position).getModleName());

                        }
                        if (position == logBeans.size() - 1) {
                            tvGoRight.setVisibility(View.GONE);
                            tvGoLeft.setVisibility(View.VISIBLE);
                            tvGoLeft.setText(logBeans.get(position - 1).getStuName()+"的"+logBeans.get(position - 1).getModleName());
                            title.setText(logBeans.get(position).getStuName()+"的"+logBeans.get(position).getModleName());

                        }
                        if (position != logBeans.size() - 1 && position != 0) {
                            tvGoLeft.setText(logBeans.get(position - 1).getStuName()+"的"+logBeans.get(position - 1).getModleName());
                            tvGoLeft.setVisibility(View.VISIBLE);
                            tvGoRight.setText(logBeans.get(position + 1).getStuName()+"的"+logBeans.get(position + 1).getModleName());
                            tvGoRight.setVisibility(View.VISIBLE);
                            title.setText(logBeans.get(position).getStuName()+"的"+logBeans.get(position).getModleName());

                        }



                    }

                    // One row per practice log entry, in response order: the entry's content label
                    // as the title and its value as the text.
                    for (int i = 0; i < practiceLogs.size(); i++) {
                        View inflate = LayoutInflater.from(InternshipLogDetailActivity.this).inflate(R.layout.linearlayout_log, null);
                        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
                        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content);
                        tvTitle.setText(practiceLogs.get(i).getSchoolPracticeContent().getModelLabel());
                        tvContent.setText(practiceLogs.get(i).getContentValue());
                        llLog.addView(inflate, i);

                    }

                    // The null check sits in the loop condition, so a missing comment list adds no
                    // rows.
                    for (int i = 0; studentPracticeLogComments != null && i < studentPracticeLogComments.size(); i++) {
                        View inflate = LayoutInflater.from(InternshipLogDetailActivity.this).inflate(R.layout.linearlayout_log_head, null);
                        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
                        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content);
                        TextView tvTime = (TextView) inflate.findViewById(R.id.tv_createtime);
                        TextView tvType = (TextView) inflate.findViewById(R.id.tv_type);
                        CircleImageView ivHead = (CircleImageView) inflate.findViewById(R.id.iv_head);
                        StudentPraticelogComment studentPraticelogComment = studentPracticeLogComments.get(i);
                        tvTime.setText(studentPraticelogComment.getCreateTime());
                        // The type picks the label and icon: type 1 always uses its fixed icon,
                        // type 2 loads headPic under the school path or falls back to the school
                        // icon, and type 3 loads headPic or else infoHeadPic. Other types set no
                        // label or icon, so those keep the layout's defaults.
                        if (studentPraticelogComment.getType() == 1) {
                            tvType.setText("启明");
                            Map<String, Object> commentMap = studentPraticelogComment.getCommentMap();

                            if (commentMap.size() > 0) {
                                String headPic = (String) commentMap.get("headPic");
                                ivHead.setImageResource(R.mipmap.red_yj);
                            } else {
                                ivHead.setImageResource(R.mipmap.red_yj);
                            }
                        } else if (studentPraticelogComment.getType() == 2) {
                            tvType.setText("院校");
                            Map<String, Object> commentMap = studentPraticelogComment.getCommentMap();
                            if (commentMap.size() > 0) {
                                String headPic = (String) commentMap.get("headPic");

                                if (headPic == null || headPic.equals("")) {
                                    ivHead.setImageResource(R.mipmap.red_school);
                                } else {
                                    ImageLoaderUtil.getImageLoader(InternshipLogDetailActivity.this).displayImage("https://files.example/" + schoolId + StringUtils.getString(headPic), ivHead, ImageLoaderUtil.getPhotoImageOption());
                                }
                            } else {
                                ivHead.setImageResource(R.mipmap.red_school);
                            }


                        } else if (studentPraticelogComment.getType() == 3) {
                            tvType.setText("学生");
                            Map<String, Object> commentMap = studentPraticelogComment.getCommentMap();

                            if (commentMap.size() > 0) {
                                String headPic = (String) commentMap.get("headPic");
                                if (headPic == null) {
                                    headPic = (String) commentMap.get("infoHeadPic");
                                    ImageLoaderUtil.getImageLoader(InternshipLogDetailActivity.this).displayImage("https://files.example/" + StringUtils.getString(headPic), ivHead, ImageLoaderUtil.getPhotoImageOption());
                                } else {
                                    ImageLoaderUtil.getImageLoader(InternshipLogDetailActivity.this).displayImage("https://files.example/" + StringUtils.getString(headPic), ivHead, ImageLoaderUtil.getPhotoImageOption());
                                }

                            } else {
                                ivHead.setImageResource(R.mipmap.load_small);
                            }

                        }

                        tvTitle.setText(studentPraticelogComment.getCommentName());
                        // Set as an editable buffer rather than plain text.
                        tvContent.setText(studentPraticelogComment.getCommentContent(), TextView.BufferType.EDITABLE);
                        llComment.addView(inflate, i);
                    }

                    // Replaces the name set from the intent in init with the student user's name,
                    // and puts the student number into the second header line.
                    tvStuName.setText(studentPracticeLogDetail.getPracticeLogInfo().getStudentUser().getStudentName());
                    tvModleName.setText("学号:"+studentPracticeLogDetail.getPracticeLogInfo().getStudentUser().getStuNumber());

                    // A log with no kindergarten detail shows a fixed "none" unit name.
                    if (studentPracticeLogDetail.getPracticeLogInfo().getKindDetail() == null) {
                        tvKindName.setText("实习单位:无");
                    } else {
                        tvKindName.setText("实习单位:"+studentPracticeLogDetail.getPracticeLogInfo().getKindDetail().getKindName());
                    }
                    tvProjectName.setText("项目名称:"+studentPracticeLogDetail.getPracticeLogInfo().getSchoolPractice().getProjectName());
                    // Each hyphen in the creation time gets a space on both sides, e.g. "a-b-c"
                    // becomes "a - b - c".
                    tvCommitTime.setText("提交时间:"+studentPracticeLogDetail.getPracticeLogInfo().getCreateTime().replaceAll("-"," - "));


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs after the try block whether or not parsing succeeded, replacing the loading
                // layout.
                statusLayoutManager.showSuccessLayout();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                statusLayoutManager.showErrorLayout();
            }
        });

    }


    /**
     * Only delegates to the base class; all setup happens in setContentView and init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity binds the views before init(); binding again here would fail, because
        // init() has already swapped llRoot for the loading layout.
        super.onCreate(savedInstanceState);

    }


}
