/*
 * Loads one leave request for a reviewer, shows it, and lets the reviewer approve or reject it.
 * init reads the stored user id and takes the Leave passed in the intent, then calls
 * selectLeaveDetail. That method's success callback parses a LeaveExpansion and fills the student
 * card, the leave fields, the attachment thumbnails and the approval timeline, and it decides
 * whether the approve/reject bar appears. The fields leave, studentUser and teacherOfStudentData
 * set in that callback are read later by onViewClicked. onViewClicked either builds an Approval
 * from the reviewer's input and sends it through commitCheck, or lists contact phones in a popup
 * built by showPopuWindow.
 */
package com.quavovel.com.kindergartenapp.activity.leave;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.PhotoActivity;
import com.quavovel.com.kindergartenapp.adapter.InfoCardAdapter;
import com.quavovel.com.kindergartenapp.adapter.LeaveListStepAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadMorephoneListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.SchoolUser;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.bean.StudentEducation;
import com.quavovel.com.kindergartenapp.bean.TeacherOfStudentData;
import com.quavovel.com.kindergartenapp.bean.leave.Approval;
import com.quavovel.com.kindergartenapp.bean.leave.Leave;
import com.quavovel.com.kindergartenapp.bean.leave.LeaveExpansion;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.HttpUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.RatioImageView;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//幼儿园实习生 请假
public class LeaveApprovalDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_leaveType)
    LinearLayout llLeaveType;
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    @BindView(R.id.ll_LeaveReason)
    LinearLayout llLeaveReason;
    @BindView(R.id.recycler_view_leave)
    RecyclerView recyclerViewLeave;
    @BindView(R.id.tv_leaveType)
    TextView tvLeaveType;
    @BindView(R.id.tv_duringDay)
    TextView tvDuringDay;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.et_LeaveReason)
    TextView etLeaveReason;
    @BindView(R.id.tv_dealResult)
    TextView tvDealResult;
    @BindView(R.id.et_checkContent)
    EditText etCheckContent;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_cellphone)
    ImageView tvCellphone;
    @BindView(R.id.tv_schoolName)
    TextView tvSchoolName;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_kinderName)
    TextView tvKinderName;
    @BindView(R.id.tv_schoolTeachName)
    TextView tvSchoolTeachName;
    @BindView(R.id.tv_quavovelTeachName)
    TextView tvQuavovelTeachName;
    @BindView(R.id.tv_companyTeachName)
    TextView tvCompanyTeachName;
    @BindView(R.id.tv_noPass)
    TextView tvNoPass;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    TextView tvYjTime;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    /**
     * Stored id of the signed-in user, read in init with an empty-string default; it is sent as a
     * request parameter and parsed to an int as the approverId.
     */
    private String userId;

    /**
     * Attachment entries handed to InfoCardAdapter; selectLeaveDetail appends one entry per
     * semicolon-separated picture name.
     */
    private ArrayList<StudentCertificate> infoCardList=new ArrayList<>();
    /**
     * Rows for the phone popup, rebuilt on each tap of ll_company: the student comes first, then
     * one row per entry parsed from selfCellphone.
     */
    private ArrayList<SchoolUser> list1=new ArrayList<>();
    /**
     * Full detail parsed from the server; it stays null until a "200" response arrives, and the
     * approve/reject handlers read its id and approval.
     */
    private LeaveExpansion leave;
    /**
     * Set together with teacherOfStudentData only when the detail parsed and the views are bound;
     * the ll_company handler returns early while either is null.
     */
    private Leave.StudentUserData studentUser;
    private TeacherOfStudentData teacherOfStudentData;
    /**
     * Last popup created by showPopuWindow, kept so that a second tap while it is showing does
     * nothing.
     */
    private PopupWindow popupWindow;
    /**
     * Summary object passed under the "leave" extra; only its id is used, to request the full
     * detail.
     */
    private Leave leave1;
    private String isAdmin;



    @Override
    public void setContentView() {
        setContentView(R.layout.activity_leaveapprovaldetail);
    }

    @Override
    public void init() {
        // getParam returns Object, so the value is cast to String to match the empty-string
        // default.
        isAdmin=(String) SharedPreferencesUtils.getParam(this,"isAdmin","") ;
        userId=(String)SharedPreferencesUtils.getParam(this,"userId","");

        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);


        // The attachment row scrolls horizontally, while the timeline list below uses the default
        // vertical layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerViewLeave.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling for the timeline so its scroll gestures are not shared with a
        // nested-scrolling parent.
        recyclerViewLeave.setNestedScrollingEnabled(false);
        title.setText("详情");

        // A missing extras bundle or a wrong type throws here; the exception is printed and leave1
        // keeps its prior value.
        try{
            leave1 = (Leave)getIntent().getExtras().getSerializable("leave");
        }catch (Exception e){
            e.printStackTrace();
        }
        // The numeric id becomes a string by concatenation, for example id 57 gives "57".
        selectLeaveDetail(leave1.getId()+"");

    }

    /**
     * Requests the detail of one leave with leaveId, the fixed userType "2" and the stored userId.
     * The loading dialog shows before the request and is dismissed on failure, on error, and at
     * the end of onSuccess whether parsing worked or not. Only a response whose rescode is "200"
     * changes the screen.
     */
    public void selectLeaveDetail(String leaveId){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("leaveId",leaveId);
        params.put("userType","2");
        params.put("userId",userId);

        getinstance.getMap(Constant.LEAVESELECTLEAVEDETAIL, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) throws JSONException {
                LogUtil.e(result);
                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when rescode is absent; the catch below
                    // prints it and the dialog is still dismissed after it.
                    String rescode=jsonObject.getString("rescode");
                    if(rescode.equals("200")){
                        JSONObject data = jsonObject.getJSONObject("data");
                        leave = gson.fromJson(data.toString(), LeaveExpansion.class);
                        // The ivHead check ensures the views are still bound before the student
                        // card is filled; studentUser and teacherOfStudentData are assigned only
                        // inside this branch.
                        if(leave!=null&&ivHead!=null){
                            studentUser = leave.getStudentUserData();
                            teacherOfStudentData = studentUser.getTeacherOfStudentData();

                            String studentHeadPic = studentUser.getStudentHeadPic();
                            // An empty head-picture name shows the local placeholder; otherwise
                            // the name is prefixed with the image host and loaded.
                            if (TextUtils.isEmpty(studentHeadPic)){
                                ivHead.setImageResource(R.mipmap.load_small);
                            }else {
                                ImageLoaderUtil.displayImage(LeaveApprovalDetailActivity.this,"https://images.example/"+studentHeadPic,ivHead,ImageLoaderUtil.getPhotoImageOption());
                            }

                            tvStuName.setText(studentUser.getStudentName());
                            tvSchoolName.setText("学校:"+studentUser.getSchoolName());
                            StudentEducation studentEducation = studentUser.getStudentEducation();
                            // When education data is missing, the major line keeps its layout
                            // text.
                            if (studentEducation!=null){
                                tvMajor.setText("专业:"+studentEducation.getMajor());
                            }
                            tvProjectName.setText("项目:"+studentUser.getProjectName());
                            tvKinderName.setText("实习单位:"+studentUser.getKindName());
                            tvSchoolTeachName.setText("指导老师:"+teacherOfStudentData.getSchoolUserName());
                            tvQuavovelTeachName.setText("星辰老师:"+teacherOfStudentData.getSelfUserName());
                            tvCompanyTeachName.setText("企业老师:"+teacherOfStudentData.getKindUserName());
                        }


                        // Maps the type code to a label: 1 personal leave, 2 sick leave, 3 other;
                        // any other code leaves the label unchanged.
                        Integer leaveType = leave.getLeaveType();
                        if (leaveType==1){
                            tvLeaveType.setText("事假");
                        }else if (leaveType==2){
                            tvLeaveType.setText("病假");
                        }else if (leaveType==3){
                            tvLeaveType.setText("其他");
                        }
                        // Pattern 0 shows the duration in days and uses the formatted time
                        // strings; any other pattern shows hours with the raw times. For example,
                        // pattern 0 with duration 2 shows "2天".
                        if (leave.getPattern()==0){
                            tvDuringDay.setText(leave.getDuration()+"天");
                            tvStartTime.setText(leave.getStartDate()+" "+leave.getStartTimeStr());
                            tvEndTime.setText(leave.getEndDate()+" "+leave.getEndTimeStr());
                        }else {
                            tvDuringDay.setText(leave.getDuration()+"小时");
                            tvStartTime.setText(leave.getStartDate()+" "+leave.getStartTime());
                            tvEndTime.setText(leave.getEndDate()+" "+leave.getEndTime());
                        }

                        etLeaveReason.setText(leave.getLeaveContent());

                        String leavePic = leave.getLeavePic();
                        if (!TextUtils.isEmpty(leavePic)){
                            // Pictures arrive as one semicolon-joined string, e.g. "a.jpg;b.jpg"
                            // gives two list entries and two full URLs in imgs, in the same order,
                            // so an adapter position indexes the matching URL.
                            String[] split = leavePic.split(";");
                            final String[] imgs=new String[split.length];
                            for (int i=0;i<split.length;i++){
                                StudentCertificate studentCertificate=new StudentCertificate();
                                studentCertificate.setCertificatePicAduit(split[i]);
                                studentCertificate.setCertificateType(1);
                                infoCardList.add(studentCertificate);
                                imgs[i]="https://images.example/"+split[i];
                            }
                            final InfoCardAdapter infoCardAdapter=new InfoCardAdapter(LeaveApprovalDetailActivity.this,infoCardList,leave.getStudentUserId()+"","leave", "/leave/");
                            recyclerView.setAdapter(infoCardAdapter);
                            // A tap opens PhotoActivity with every URL, the tapped position and
                            // the screen bounds of the thumbnails, so the viewer can start from
                            // where they appear.
                            infoCardAdapter.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(LeaveApprovalDetailActivity.this, PhotoActivity.class);
                                    // getChildCount counts only the children currently laid out,
                                    // not every adapter item.
                                    int count = recyclerView.getChildCount();
                                    ArrayList<Rect> list = new ArrayList<Rect>();
                                    for (int i = 0; i < count; i++) {
                                        Rect bounds = new Rect();
                                        View view1 = recyclerView.getChildAt(i);
                                        View view2 = view1.findViewById(R.id.imageView);
                                        // Only children holding a RatioImageView with that id
                                        // contribute a rectangle to the bounds list.
                                        if (view2 instanceof RatioImageView) {
                                            view1.getGlobalVisibleRect(bounds);
                                            list.add(bounds); //注意了,这里需要把每次的bounds都创建一个新的对象保存到集合中,而不是边框始终保存同一个对象
                                        }
                                    }
                                    // imgs is final so this listener can capture it after
                                    // onSuccess returns.
                                    intent.putExtra("imgUrls", imgs);
                                    intent.putExtra("index", position);
                                    intent.putExtra("bounds", list);

                                    startActivity(intent);
                                }
                            });

                        }else {
                            // With no pictures, the attachment row is removed from the layout.
                            recyclerView.setVisibility(View.GONE);
                        }

                        List<Approval> approvalList = leave.getApprovalList();

                        // Stops at the first entry whose approverType is 2. If none matches,
                        // approval holds the last entry, or null for an empty list, and the type
                        // check below then keeps approvalStatus1 at 0.
                        Approval approval=null;
                        for (int i = 0;i<approvalList.size();i++) {
                            approval=approvalList.get(i);
                            if (approval.getApproverType()==2){
                                break;
                            }
                        }
                        // 0 is the default and is treated as "this approver has not acted" by the
                        // branch below.
                        Integer approvalStatus1=0;
                        if (approval!=null){
                            approval.getApproverType();
                            if( approval.getApproverType()==2){
                                approvalStatus1 = approval.getApprovalStatus();
                            }
                        }




                        Integer leaveStatus1 = leave.getLeaveStatus();
                        // Leave status 0 with approver status 0 shows the commit bar, but only
                        // when the student's kinderUserId equals the current user id. A
                        // non-numeric stored id throws inside the try, and the bar stays hidden.
                        // Leave status 0 with any other approver status shows the "awaiting
                        // review" text instead.
                        if (leaveStatus1==0) {

                            if (approvalStatus1==0){
                                try {

                                    Leave.StudentUserData studentUserData = leave.getStudentUserData();
                                    // This local userId shadows the field and is read again from
                                    // preferences.
                                    String userId = (String)SharedPreferencesUtils.getParam(mactivity,"userId","");
                                    if (studentUserData.getKinderUserId()==Integer.parseInt(userId)){
                                        llCommit.setVisibility(View.VISIBLE);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }else {
                                tvDealResult.setText("待审核");
                            }
                        } else {
                            // Finished statuses all use the grey text colour: 1 not passed, 2
                            // passed, 3 withdrawn; these match the status codes the reject and
                            // approve buttons send.
                            if (leaveStatus1==1){
                                tvStatus.setTextColor(mactivity.getResources().getColor(R.color.app_textColor_99));
                                tvStatus.setText("未通过");
                            }else if (leaveStatus1==2){
                                tvStatus.setTextColor(mactivity.getResources().getColor(R.color.app_textColor_99));
                                tvStatus.setText("已通过");
                            }else if (leaveStatus1==3){
                                tvStatus.setTextColor(mactivity.getResources().getColor(R.color.app_textColor_99));
                                tvStatus.setText("已撤销");
                            }
                            // For a withdrawn leave, a synthetic entry of type 103 is appended,
                            // stamped with the leave's update time, so the timeline ends with the
                            // student's withdrawal.
                            if (leaveStatus1==3){
                                Leave.StudentUserData user = leave.getStudentUserData();
                                Approval shenpi=new Approval();
                                shenpi.setUpdateTime(leave.getUpdateTime());
                                shenpi.setApproverType(103);

                                shenpi.setApproverName(leave.getStudentUserData().getStudentName());
                                shenpi.setHeadPic(user.getStudentHeadPic());
                                shenpi.setApproverId(user.getId());
                                shenpi.setApprovalContent(user.getStudentHeadPic());

                                int size = approvalList.size();
                                // Adding at index size is the same as appending to the end.
                                approvalList.add(size,shenpi);
                            }

                        }
                        // Every parsed detail gets a synthetic entry of type 100, stamped with the
                        // creation time, inserted first. For example, a withdrawn leave with
                        // server list [A] becomes [apply, A, withdraw].
                        Leave.StudentUserData user = leave.getStudentUserData();
                        Approval apply=new Approval();
                        apply.setUpdateTime(leave.getCreateTime());
                        apply.setApproverType(100);

                        apply.setApproverName(leave.getStudentUserData().getStudentName());
                        apply.setHeadPic(user.getStudentHeadPic());
                        apply.setApproverId(user.getId());
                        apply.setApprovalContent(user.getStudentHeadPic());

                        approvalList.add(0,apply);

                        // The adapter receives the list after both synthetic entries are in place,
                        // so the insertions above must come before this line.
                        LeaveListStepAdapter leaveListStepAdapter = new LeaveListStepAdapter(LeaveApprovalDetailActivity.this, approvalList);
                        recyclerViewLeave.setAdapter(leaveListStepAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after both a handled response and a caught JSONException, which closes
                // the loading dialog in either case.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Posts the reviewer's Approval as JSON, showing the loading dialog around the call. A "200"
     * rescode closes the screen. The server's resMessage is toasted for any parsable response,
     * success or not.
     */
    public void commitCheck(Approval approval){
        // This local shadows the getinstance used by selectLeaveDetail and is obtained from
        // HttpUtils for this activity.
        HttpUtils getinstance = HttpUtils.getinstance(this);
        getinstance.postJson(Constant.APPROVALSAVEORUPDATE, approval, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();

            }

            @Override
            public void onSuccess(Response response, String result) throws JSONException {
                LogUtil.e(result);
                GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String rescode=jsonObject.getString("rescode");
                    if(rescode.equals("200")){
                        // finish() only schedules the close, so the toast on the next line still
                        // appears after a successful save.
                        finish();
                    }
                    ShowToastUtils.showToastMsg(LeaveApprovalDetailActivity.this,jsonObject.getString("resMessage"));
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * Handles back, reject, approve and the contact area; the last three read state filled by
     * selectLeaveDetail.
     */
    @OnClick({R.id.back,R.id.tv_noPass,R.id.tv_yes,R.id.ll_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ll_company:

                // Returns while a popup is already open, so repeated taps do not stack windows.
                if (popupWindow!=null&&popupWindow.isShowing()){
                    return;
                }

                // Returns until the detail has loaded and the student card data is set.
                if (studentUser==null||teacherOfStudentData==null){
                    return;
                }

                // Cleared first so the rows do not accumulate across taps.
                list1.clear();
                SchoolUser schoolUser=new SchoolUser();
                schoolUser.setNickName(studentUser.getStudentName());
                schoolUser.setCellphone(studentUser.getStudentCellphone());
                schoolUser.setPost("学生");
                list1.add(schoolUser);

                // Expects comma-separated "name:phone" pairs, e.g. "A:111,B:222" adds two rows
                // after the student row, each with the post label set on it.
                String selfCellphone = teacherOfStudentData.getSelfCellphone();
                if (!TextUtils.isEmpty(selfCellphone)){
                    String[] split = selfCellphone.split(",");

                    for (int i=0;i<split.length;i++){
                        SchoolUser s=new SchoolUser();
                        s.setNickName(split[i].split(":")[0]);
                        s.setCellphone(split[i].split(":")[1]);
                        s.setPost("星辰");
                        list1.add(s);
                    }
                }
                showPopuWindow(list1);

                break;
            // Reject path. After confirmation, an Approval with status 1 and approverType 2 is
            // built, carrying the trimmed review text and the reviewer's parsed id. The id of the
            // leave's existing approval is copied when one exists, so that record is sent with the
            // request.
            case R.id.tv_noPass:
                new CommomDialog(LeaveApprovalDetailActivity.this, R.style.dialog, "确定审批不通过么?"
                        ,new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String seatnumber) {
                        if (confirm) {
                            Approval approval=new Approval();
                            approval.setLeaveId(leave.getId());
                            if (leave!=null && leave.getApproval()!=null){
                                approval.setId(leave.getApproval().getId());
                            }
                            approval.setApprovalStatus(1);
                            approval.setApproverId(Integer.parseInt(userId));
                            approval.setApproverType(2);
                            approval.setApprovalContent(etCheckContent.getText().toString().trim());
                            commitCheck(approval);

                            // The dialog is dismissed here only on confirm; the cancel path is
                            // left to CommomDialog.
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onContentClick() {

                    }
                }).setTitle("提示").setNegativeButtonInV(true).show();
                break;
            // Approve path. It is identical to reject except that it sends status 2, which
            // selectLeaveDetail shows as passed.
            case R.id.tv_yes:
                new CommomDialog(LeaveApprovalDetailActivity.this, R.style.dialog, "确定审批通过么?"
                        ,new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String seatnumber) {
                        if (confirm) {
                            Approval approval=new Approval();
                            approval.setLeaveId(leave.getId());
                            if (leave!=null && leave.getApproval()!=null){
                                approval.setId(leave.getApproval().getId());
                            }
                            approval.setApprovalStatus(2);
                            approval.setApproverId(Integer.parseInt(userId));
                            approval.setApproverType(2);
                            approval.setApprovalContent(etCheckContent.getText().toString().trim());
                            commitCheck(approval);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onContentClick() {

                    }
                }).setTitle("提示").setNegativeButtonInV(true).show();
                break;
        }
    }

    /**
     * Inflates a phone-list layout into a full-screen popup anchored at the bottom of the window.
     * The activity is dimmed to alpha 0.5 while the popup is open and restored to 1.0 when it is
     * dismissed. Tapping the container or the cancel text dismisses it, which also triggers the
     * restore.
     */
    private void showPopuWindow(ArrayList<SchoolUser> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_phonelist_layout, null);
        TextView tv_cancle=view.findViewById(R.id.tv_cancle);
        RelativeLayout ll_container= view.findViewById(R.id.ll_container);
        RecyclerView recyclerView= view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this));
        LoadMorephoneListAdapter psAdapter = new LoadMorephoneListAdapter(list);
        recyclerView.setAdapter(psAdapter);

        popupWindow = new PopupWindow(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        //设置背景透明度
        final WindowManager.LayoutParams  lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        // The container covers the popup, so a tap on its empty area dismisses the window.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });


    }

}
