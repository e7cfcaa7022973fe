/*
 * Shows one problem-feedback record with its reply thread, and lets the user post text or image
 * replies and mark the record handled. init inflates a header whose widgets are kept in fields and
 * attaches it to a LoadMoreWrapper around ProDealListAdapter. It then reads the ProblemSub extra
 * and calls selectQuestionDetail, which replaces problemSub, fills the header, and chains to
 * selectHandleList, and for submitType "2" also to selectStuList. A successful reply in
 * problemHand reloads the thread with isScrollBottom set, and problemHandStatus reloads the whole
 * detail. Image replies go addPic, then the picker result in onActivityResult, then the upload in
 * addImg, then problemHand. The response handlers share problemSub, handStatus, studentUser,
 * teacherOfStudentData, currentPage and isScrollBottom, so the order in which requests return
 * decides what the header shows.
 */
package com.quavovel.com.kindergartenapp.activity.question;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadMorephoneListAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadSelectStuListAdapter;
import com.quavovel.com.kindergartenapp.adapter.NineGridAdapter;
import com.quavovel.com.kindergartenapp.adapter.ProDealListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.ProblemHandDetail;
import com.quavovel.com.kindergartenapp.bean.ProblemSub;
import com.quavovel.com.kindergartenapp.bean.SchoolUser;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.TeacherOfStudentData;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.HttpUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.SoftKeyBoardListener;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetailActivity extends BaseActivity {


    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view_question)
    RecyclerView recyclerViewQuestion;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_chageStatus)
    TextView tvChageStatus;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Wraps proDealListAdapter and carries the header row, so after the reply list changes both
     * adapters are notified, as every handler here does.
     */
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * String form of the record id, sent as the "problemId" parameter by every request in this
     * class.
     */
    private String problemId;
    private boolean isSchool = false;
    private boolean isKinder = false;

    /**
     * Read with an empty default, but Integer.parseInt turns it into the reply author id when
     * sending, so it must hold a number by then.
     */
    private String userId;
    private TextView tvDealDetail, tvUpdateTime;
    private RecyclerView recyclerViewItem;
    private TextView expandableText;
    /**
     * Sent as pageStart and only ever set to 1 in this class, because selectHandleList asks for
     * the whole thread in one page.
     */
    private int currentPage = 1;
    /**
     * Holds the response's "total" value, not a page count; it feeds the header caption, the
     * under-10 footer check and the empty-thread caption.
     */
    private int totalPage;
    /**
     * The same list object is given to proDealListAdapter at construction and again through
     * setDataList, so clearing and refilling it here is what the adapter renders.
     */
    private ArrayList<ProblemHandDetail> dataList = new ArrayList<>();
    private ProDealListAdapter proDealListAdapter;
    /**
     * Starts as the intent extra and is replaced by the server copy in selectQuestionDetail, which
     * also sets its itemType and image list locally.
     */
    private ProblemSub problemSub;
    private ImageView tvCellphone;
    private CircleImageView ivHead;
    /**
     * Boxed and null until the first detail response; by the labels below, 0 is pending, 1 in
     * progress and 2 handled, and comparing while it is null throws on unboxing.
     */
    private Integer handStatus;
    private RecyclerView recyclerViewStuList;
    private LoadSelectStuListAdapter loadSelectStuListAdapter;
    /**
     * Backing list of the horizontal student strip; it is filled only by selectStuList.
     */
    private ArrayList<StudentUser> studentUsers = new ArrayList<>();
    /**
     * Set from the detail response, then overwritten by each row selectStuList parses; the contact
     * popup in init reads whichever value is current.
     */
    private StudentUser studentUser;
    /**
     * Follows studentUser: set in both response paths, and it supplies the comma-separated contact
     * strings the popup parses.
     */
    private TeacherOfStudentData teacherOfStudentData;
    /**
     * The contact popup; the click guard in init checks it so a second tap while it is open does
     * nothing.
     */
    private PopupWindow popupWindow;
    /**
     * Rebuilt from scratch on every contact-row tap and handed to the popup adapter.
     */
    private ArrayList<SchoolUser> popuList = new ArrayList<>();
    private LinearLayout llCompany = null;
    private TextView tvSchoolTeachName, tvQuavovelTeachName, tvCompanyTeachName;
    private TextView tvQuestType;
    private TextView tvQuestResult;
    private LinearLayout llStuList, llDalType, llStu, llStuDetail;
    private TextView tvStuName, tvStuCellphone, tvStatus, tvStatusString, tvPost;
    private TextView tvShipKindName, tvProjectName, tvSchoolName, tvMajor;
    private TextView tvDealResult;
    /**
     * 1 when the record's submitType is "2", and the header then shows the unit and its contact; 2
     * otherwise, and the header shows the student.
     */
    private int itemType;
    /**
     * False after pull-to-refresh and true after a successful reply; when true, the response
     * handlers scroll to the end and fill the header again from problemSub.
     */
    private boolean isScrollBottom;
    private String realName;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_questiondetail);
    }

    @Override
    public void init() {
        // The empty default reaches Integer.parseInt when a reply is sent, which throws
        // NumberFormatException there if nothing was stored.
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        realName = (String) SharedPreferencesUtils.getParam(this, "realName", "");

        //设置下拉刷新颜色
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));

        setColor(QuestionDetailActivity.this, getResources().getColor(R.color.appBarColor));
        setTranslucent(QuestionDetailActivity.this);

        title.setText("问题反馈");

        // Vertical list of replies, with the request header as its first row through the wrapper.
        recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(this));
        proDealListAdapter = new ProDealListAdapter(dataList);
        loadMoreWrapper = new LoadMoreWrapper(proDealListAdapter);

        // Inflated with no parent because the wrapper, not a layout, adds it to the list; without
        // a parent the root's XML layout params are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.adapter_quetion_header, null);

        // The header widgets are kept in fields because the asynchronous response handlers fill
        // them long after init returns.
        ivHead = view.findViewById(R.id.iv_head);
        tvDealDetail = view.findViewById(R.id.tv_dealDetail);
        tvUpdateTime = view.findViewById(R.id.tv_updateTime);
        recyclerViewItem = view.findViewById(R.id.recycler_view_item);
        expandableText = view.findViewById(R.id.expandable_text);

        llDalType = view.findViewById(R.id.ll_dealType);
        RelativeLayout rlRoot = view.findViewById(R.id.rl_root);
        llCompany = view.findViewById(R.id.ll_company);
        tvSchoolTeachName = view.findViewById(R.id.tv_schoolTeachName);
        tvCompanyTeachName = view.findViewById(R.id.tv_companyTeachName);
        tvQuavovelTeachName = view.findViewById(R.id.tv_quavovelTeachName);
        tvCellphone = view.findViewById(R.id.tv_cellphone);

        // Lists the student first, then each enterprise contact, then each self contact, parsing
        // comma-separated "name:phone" strings; for example "A:11,B:22" adds A/11 and B/22, each
        // with the enterprise post label.
        llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns while the popup is already open, so repeated taps never stack a second
                // window.
                if (popupWindow != null) {
                    if (popupWindow.isShowing())
                        return;
                }

                // Cleared so that opening the popup again does not duplicate the earlier entries.
                popuList.clear();
                try {
                    SchoolUser schoolUser0 = new SchoolUser();
                    schoolUser0.setNickName(studentUser.getStudentName());
                    schoolUser0.setCellphone(studentUser.getCellphone());
                    schoolUser0.setPost("学生");
                    popuList.add(schoolUser0);

                    String enterpriseCellphone = teacherOfStudentData.getEnterpriseCellphone();
                    if (!TextUtils.isEmpty(enterpriseCellphone)) {
                        String[] s = enterpriseCellphone.split(",");
                        for (int i = 0; i < s.length; i++) {
                            SchoolUser schoolUser = new SchoolUser();
                            // Each pair is split on ':', so an entry without a colon throws on
                            // index 1 and the catch below keeps only the rows added before it.
                            schoolUser.setNickName(s[i].split(":")[0]);
                            schoolUser.setCellphone(s[i].split(":")[1]);
                            schoolUser.setPost("企业");
                            popuList.add(schoolUser);
                        }

                    }

                    String selfCellphone = teacherOfStudentData.getSelfCellphone();
                    if (!TextUtils.isEmpty(selfCellphone)) {
                        String[] s = selfCellphone.split(",");
                        for (int i = 0; i < s.length; i++) {
                            SchoolUser schoolUser1 = new SchoolUser();
                            schoolUser1.setNickName(s[i].split(":")[0]);
                            schoolUser1.setCellphone(s[i].split(":")[1]);
                            schoolUser1.setPost("星禾");
                            popuList.add(schoolUser1);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Called outside the try, so the popup opens even when parsing stopped early,
                // possibly with an empty list.
                showPopuWindow(popuList);
            }
        });
        tvQuestResult = view.findViewById(R.id.tv_questResult);
        llStu = view.findViewById(R.id.ll_stu);
        llStuList = view.findViewById(R.id.ll_stuList);
        recyclerViewStuList = view.findViewById(R.id.recycler_view_stuList);
        tvQuestType = view.findViewById(R.id.tv_questType);
        llStuDetail = view.findViewById(R.id.ll_stuDetail);
        tvShipKindName = view.findViewById(R.id.tv_shipKindName);
        tvProjectName = view.findViewById(R.id.tv_projectName);
        tvSchoolName = view.findViewById(R.id.tv_schoolName);
        tvMajor = view.findViewById(R.id.tv_major);
        tvStatus = view.findViewById(R.id.tv_status);
        tvDealResult = view.findViewById(R.id.tv_dealResult);
        tvPost = view.findViewById(R.id.tv_post);
        tvStuCellphone = view.findViewById(R.id.tv_stuCellphone);
        tvStuName = view.findViewById(R.id.tv_stuName);
        tvStatusString = view.findViewById(R.id.tv_status_string);

        // Must be set on the wrapper before any reply loads, since every later notify redraws this
        // header together with the replies.
        loadMoreWrapper.setHeaderView(view);
        recyclerViewQuestion.setAdapter(loadMoreWrapper);

        // Horizontal strip of students for the record, filled only when selectStuList gets a
        // non-empty answer.
        recyclerViewStuList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        loadSelectStuListAdapter = new LoadSelectStuListAdapter(studentUsers, R.layout.adapter_selectlist_item);

        recyclerViewStuList.setAdapter(loadSelectStuListAdapter);

        // Requires extras with a ProblemSub under "tempProblemSub"; without them init throws
        // before any request is made.
        problemSub = (ProblemSub) getIntent().getExtras().getSerializable("tempProblemSub");

        // Type 100 hides the mark-as-handled button; any other value shows it, and handStatus 2
        // later hides it again.
        Integer probType = problemSub.getProbType();
        if (probType == 100) {
            tvChageStatus.setVisibility(View.GONE);
        } else {
            tvChageStatus.setVisibility(View.VISIBLE);
        }
        // Concatenating with "" gives the decimal id text that every request sends.
        problemId = problemSub.getId() + "";

        // Only the detail is requested here; the reply thread is loaded from that request's
        // success handler once handStatus is known.
        selectQuestionDetail(problemId);

        // Pull-to-refresh reloads only the reply thread, not the detail, and clears isScrollBottom
        // so the list keeps its position.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                isScrollBottom = false;
                selectHandleList(problemId);

                // The spinner is stopped after one second whatever state the request is in, so it
                // never waits for the response.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Guards against the view being gone when the delayed runnable fires.
                        if (swipeRefreshLayout != null) {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    }
                }, 1000);
            }
        });


        // When scrolling stops, both adapters are redrawn so the header and replies reflect the
        // latest fields.
        recyclerViewQuestion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://已经停止滑动
                        // A failure while notifying is only logged, so a scroll can never crash
                        // the screen.
                        try {
                            proDealListAdapter.notifyDataSetChanged();
                            loadMoreWrapper.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

        });

        // On keyboard hide, the list is redrawn so that header rows resized while typing lay out
        // again.
        SoftKeyBoardListener.setListener(mactivity, new
                SoftKeyBoardListener.
                        OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {

                    }

                    @Override
                    public void keyBoardHide(int height) {
                        proDealListAdapter.notifyDataSetChanged();
                        loadMoreWrapper.notifyDataSetChanged();
                    }
                });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back, R.id.btn_send, R.id.iv_addpic,
            R.id.tv_chageStatus, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_send:
                // Trimmed first, so whitespace-only input counts as empty and shows the prompt
                // instead of sending.
                String replyContent = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(replyContent)) {
                    ShowToastUtils.showToastMsg(this, "请填写回复内容");
                    return;
                }

                // Content type 1 marks a text reply (addImg sends 2), and reply type 3 matches the
                // userType "3" sent when listing the thread.
                ProblemHandDetail problemHandDetail = new ProblemHandDetail();
                problemHandDetail.setReplayInfo(replyContent);
                problemHandDetail.setProbSubId(problemSub.getId());
                problemHandDetail.setReplayName(realName);
                // Throws NumberFormatException when userId is empty or not numeric, and nothing
                // here catches it.
                problemHandDetail.setReplayId(Integer.parseInt(userId));
                problemHandDetail.setReplyContentType(1);
                problemHandDetail.setReplayType(3);

                problemHand(problemHandDetail);
                break;
            case R.id.iv_addpic://添加图片
                // Cleared so that addPic's limit is the full maxImgCount and addImg uploads only
                // the images picked in this round.
                selImageList.clear();
                addPic();
                break;
            case R.id.tv_chageStatus://标记为已处理
                // Sends status 2 for this record; the label and button change only after the
                // server answers.
                problemHandStatus(problemId);
                break;

        }
    }

    /**
     * Posts the reply as JSON; on rescode "200" it clears the input and reloads the thread with
     * isScrollBottom set, so the new reply comes into view and the header is filled again.
     */
    public void problemHand(ProblemHandDetail problemHandDetail) {
        HttpUtils.getinstance(this).postJson(Constant.SAVEPROBLEMHANDDETAIL, problemHandDetail, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onSuccess(Response response, String t) throws JSONException {
                LogUtil.e(t);
                JSONObject jsonObject1 = new JSONObject(t);
                String rescode1 = jsonObject1.getString("rescode");
                // Any code other than "200" leaves the typed text in place and shows no message,
                // so the user can send again.
                if (rescode1.equals("200")) {
                    ShowToastUtils.showToastMsg(QuestionDetailActivity.this, "回复成功");

                    tvDealDetail.setVisibility(View.VISIBLE);
                    currentPage = 1;
                    // Makes selectHandleList scroll to the end and fill the header again once the
                    // reloaded thread arrives.
                    isScrollBottom = true;
                    selectHandleList(problemSub.getId() + "");

                    // For a student record the status label changes locally to in progress; the
                    // detail itself is not fetched again.
                    if (problemSub.getItemType() == 2) {
                        tvStatus.setText("处理中");
                    }
                    etContent.setText("");
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response Response, int code, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /*学生问题分配--查询学生不同实习单位的老师集合*/
    public void selectStuList(final String problemId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("problemId", problemId);
        HttpUtils.getinstance(this).post(Constant.PROBLEMFEEDBACKSELECTSTUOFKINDERPROBLEMLIST, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, String t) throws JSONException {
                LogUtil.e(t);
                JSONObject jsonObject1 = new JSONObject(t);
                String rescode1 = jsonObject1.getString("rescode");
                if (rescode1.equals("200")) {
                    Gson gson = GsonUtils.getGson();
                    JSONArray jsonArray = jsonObject1.getJSONArray("data");
                    // Only this empty case hides the teacher names and contact row; nothing here
                    // shows them again.
                    if (jsonArray.length() == 0) {
                        tvSchoolTeachName.setVisibility(View.GONE);
                        tvQuavovelTeachName.setVisibility(View.GONE);
                        tvCompanyTeachName.setVisibility(View.GONE);
                        llCompany.setVisibility(View.GONE);
                    } else {
                        // Cleared only when rows came back, so an empty answer leaves any earlier
                        // strip contents in place.
                        studentUsers.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            studentUser = gson.fromJson(jsonArray.getJSONObject(i).toString(), StudentUser.class);
                            if (studentUser != null) {
                                teacherOfStudentData = studentUser.getTeacherOfStudentData();
                                if (teacherOfStudentData != null) {
                                    tvSchoolTeachName.setText("指导老师:" + teacherOfStudentData.getSchoolUserName());
                                    tvQuavovelTeachName.setText("星禾老师:" + teacherOfStudentData.getSelfUserName());
                                    tvCompanyTeachName.setText("企业老师:" + teacherOfStudentData.getKindUserName());
                                }
                            }
                            // The row is added even when Gson produced null, and the adapter is
                            // notified once per row.
                            studentUsers.add(studentUser);
                            loadSelectStuListAdapter.notifyDataSetChanged();
                        }
                    }
                    // The strip is only ever made visible here; nothing in this class hides it
                    // again.
                    if (studentUsers.size() > 0) {
                        llStuList.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Network and server failures are ignored, leaving the header as the detail response
            // left it.
            @Override
            public void onError(Response Response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    /*处理列表*/
    public void selectHandleList(String problemId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("problemId", problemId);
        map.put("pageStart", currentPage + "");
        map.put("userType", "3");
        map.put("userId", userId);
        // Integer.MAX_VALUE as the page size ("2147483647") puts every reply on page 1, which is
        // why currentPage never advances.
        map.put("pageSize", Integer.MAX_VALUE + "");

        getinstance.getMap(Constant.SELECTPROBLEMHANDDETAILPAGE, map,
                new BaseCallback<String>() {
                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onSuccess(Response response, String t) throws JSONException {
                        LogUtil.e(t);
                        Gson gson = GsonUtils.getGson();
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            // No rescode check: a response without "data" throws before dataList
                            // is cleared and the catch leaves the previous thread on screen.
                            JSONObject data = jsonObject.getJSONObject("data");

                            totalPage = data.getInt("total");
                            tvDealDetail.setText("问题处理（" + totalPage + ")");
                            dataList.clear();
                            JSONArray jsonArray = data.getJSONArray("list");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ProblemHandDetail problemHandDetail = gson.fromJson(jsonArray.getJSONObject(i).toString(), ProblemHandDetail.class);
                                dataList.add(problemHandDetail);
                            }
                            proDealListAdapter.setDataList(dataList);
                            // A total under 10 switches the wrapper to load state 5; 10 or more
                            // leaves its footer state as it was.
                            if (totalPage < 10) {
                                // 已全部加载
                                loadMoreWrapper.setLoadState(5);
                            }

                            if (totalPage == 0) {
                                tvStatusString.setVisibility(View.VISIBLE);
                                // handStatus is set by selectQuestionDetail before it calls this
                                // method; a refresh that runs earlier meets null, throws here, and
                                // the caption stays visible with its old text.
                                if (handStatus == 0 || handStatus == 1) {
                                    tvStatusString.setText("处理中...");
                                } else {
                                    tvStatusString.setText("暂无问题处理详情");
                                }
                            } else {
                                tvStatusString.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // After a reply this fills the header again from the current problemSub,
                        // using the "学号:" student-number label and showing llStuDetail, which the
                        // detail path does not touch.
                        if (isScrollBottom) {
                            try {
                                // Scrolls to the position equal to the reply count so the newest
                                // reply comes into view.
                                recyclerViewQuestion.scrollToPosition(proDealListAdapter.getItemCount()); //滚动到最后一项
                                ArrayList<NineGridTestModel> list = problemSub.getList();
                                // A fresh layout manager and NineGridAdapter are built on each
                                // pass, since a RecyclerView's layout manager cannot be shared
                                // with another list.
                                LinearLayoutManager layoutManager1 = new LinearLayoutManager(QuestionDetailActivity.this);
                                layoutManager1.setRecycleChildrenOnDetach(true);
                                recyclerViewItem.setNestedScrollingEnabled(false);
                                recyclerViewItem.setFocusableInTouchMode(false);
                                recyclerViewItem.requestFocus();

                                recyclerViewItem.setLayoutManager(layoutManager1);
                                NineGridAdapter nineGridAdapter1 = new NineGridAdapter(QuestionDetailActivity.this);

                                nineGridAdapter1.setList(list);
                                recyclerViewItem.setAdapter(nineGridAdapter1);

                                tvUpdateTime.setText("提交时间:" + problemSub.getCreateTime());
                                expandableText.setText(problemSub.getProbDesc());

                                itemType = problemSub.getItemType();

                                // A type-1 record needs a non-null kindergarten detail with a kind
                                // user; a missing one throws and the catch skips the rest of this
                                // block.
                                if (itemType == 1) {
                                    recyclerViewItem.setNestedScrollingEnabled(false);
                                    tvStuName.setText(problemSub.getKindergartenDetail().getKindNameAduit());
                                    tvPost.setText(problemSub.getKindergartenDetail().getKindUser().getRealName());
                                    tvStuCellphone.setText(problemSub.getKindergartenDetail().getKindUser().getCellphone());
                                } else {
                                    llStuDetail.setVisibility(View.VISIBLE);
                                    tvStuName.setText(problemSub.getStudentUser().getStudentName());
                                    tvStuCellphone.setText(problemSub.getStudentUser().getCellphone());
                                    tvPost.setText("学号:" + problemSub.getStudentUser().getStuNumber());
                                    tvMajor.setVisibility(View.GONE);
                                    tvSchoolName.setText("学校名称:" + problemSub.getStudentUser().getSchoolName());
                                    tvProjectName.setText("项目名称:" + problemSub.getStudentUser().getProjectName());

                                    KindergartenDetail kindergartenDetail = problemSub.getKindergartenDetail();
                                    if (kindergartenDetail != null)
                                        tvShipKindName.setText("实习单位:" + kindergartenDetail.getKindNameAduit());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Notified after both the thread and the optional header refill, so the
                        // list shows either result.
                        proDealListAdapter.notifyDataSetChanged();
                        loadMoreWrapper.notifyDataSetChanged();
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        commonDialog.dismiss();
                    }
                });
    }

    /*问题处理状态更改*/
    public void problemHandStatus(String problemId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("problemId", problemId);
        map.put("status", "2");
        HttpUtils.getinstance(this).post(Constant.UPDATEPROBLEMSTATUS, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onSuccess(Response response, String t) throws JSONException {
                LogUtil.e(t);
                JSONObject jsonObject = new JSONObject(t);
                String rescode = jsonObject.getString("rescode");
                String resMessage = jsonObject.getString("resMessage");
                ShowToastUtils.showToastMsg(QuestionDetailActivity.this, resMessage);
                if (rescode.equals("200")) {
                    tvStatus.setText("已处理");
                    tvChageStatus.setVisibility(View.GONE);
                    selectQuestionDetail(problemId);
                }
            }

            // Failures are silent, and the button stays visible so the user can try again.
            @Override
            public void onError(Response Response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    /*根据问题id查询问题详情*/
    public void selectQuestionDetail(String problemId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("problemId", problemId);
        getinstance.getMap(Constant.PROBLEMFEEDBACKSELECTPROBLEMDETAIL, map,
                new BaseCallback<String>() {

                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onSuccess(Response response, String t) throws JSONException {
                        LogUtil.e(t);
                        Gson gson = GsonUtils.getGson();
                        try {

                            JSONObject jsonObject = new JSONObject(t);
                            // "data" is read before rescode is checked, so a response without it
                            // throws even for error codes and the catch skips the whole update.
                            JSONObject data = jsonObject.getJSONObject("data");
                            String rescode = jsonObject.getString("rescode");

                            if (rescode.equals("200")) {
                                // The intent copy is dropped here, so any local itemType or list
                                // set earlier is rebuilt below.
                                problemSub = gson.fromJson(data.toString(), ProblemSub.class);

                                int processResult = problemSub.getProcessResult();
                                // The result line is only ever made visible here; 0 leaves it as
                                // it was, and a value outside 1 to 5 shows it with no new text.
                                if (processResult != 0) {
                                    tvQuestResult.setVisibility(View.VISIBLE);
                                }

                                if (processResult == 1) {
                                    tvQuestResult.setText("解决方案:调园");
                                } else if (processResult == 2) {
                                    tvQuestResult.setText("解决方案:辞退");
                                } else if (processResult == 3) {
                                    tvQuestResult.setText("解决方案:中止实习");
                                } else if (processResult == 4) {
                                    tvQuestResult.setText("解决方案:留园查看");
                                } else if (processResult == 5) {
                                    tvQuestResult.setText("解决方案:暂时搁置");

                                }

                                studentUser = problemSub.getStudentUser();

                                // The string comparison also treats a null submitType as the else
                                // branch, that is, a student record.
                                if ("2".equals(problemSub.getSubmitType())) {
                                    try {
                                        // getList may be null on a fresh Gson object; the catch
                                        // lets the code go on to build a new list.
                                        problemSub.getList().clear();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    problemSub.setItemType(1);
                                    // probPic holds file names separated by ';'; for "a.jpg;b.jpg"
                                    // one grid model receives two URLs, each made by prefixing the
                                    // fixed file-host address.
                                    String probPic = problemSub.getProbPic();
                                    if (!TextUtils.isEmpty(probPic)) {
                                        ArrayList<NineGridTestModel> list = new ArrayList<>();

                                        NineGridTestModel nineGridTestModel = new NineGridTestModel();

                                        //展示多张图片
                                        String[] split = probPic.split(";");
                                        for (int i = 0; i < split.length; i++) {
                                            nineGridTestModel.urlList.add("https://files.example/" + split[i]);
                                        }
                                        nineGridTestModel.isShowAll = false;
                                        list.add(nineGridTestModel);
                                        problemSub.setList(list);
                                    } else {
                                        // With no pictures this branch still adds one empty model,
                                        // whereas the student branch below sets an empty list.
                                        ArrayList<NineGridTestModel> list = new ArrayList<>();

                                        NineGridTestModel nineGridTestModel = new NineGridTestModel();
                                        nineGridTestModel.isShowAll = false;
                                        list.add(nineGridTestModel);
                                        problemSub.setList(list);
                                    }
                                    //问题反馈-企业端-查询学生分配的实习老师
                                    selectStuList(problemId);
                                } else {
                                    try {
                                        problemSub.getList().clear();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // A null studentUser throws here, and the catch then skips the
                                    // thread request and the rest of the header.
                                    teacherOfStudentData = studentUser.getTeacherOfStudentData();

                                    if (teacherOfStudentData != null) {
                                        tvSchoolTeachName.setText("指导老师:" + teacherOfStudentData.getSchoolUserName());
                                        tvQuavovelTeachName.setText("星禾老师:" + teacherOfStudentData.getSelfUserName());
                                        tvCompanyTeachName.setText("企业老师:" + teacherOfStudentData.getKindUserName());
                                    }

                                    problemSub.setItemType(2);
                                    String probPic = problemSub.getProbPic();
                                    if (!TextUtils.isEmpty(probPic)) {
                                        ArrayList<NineGridTestModel> list = new ArrayList<>();

                                        NineGridTestModel nineGridTestModel = new NineGridTestModel();
                                        //展示多张图片
                                        String[] split = probPic.split(";");
                                        for (int i = 0; i < split.length; i++) {
                                            nineGridTestModel.urlList.add("https://files.example/" + split[i]);
                                        }
                                        nineGridTestModel.isShowAll = false;
                                        list.add(nineGridTestModel);
                                        problemSub.setList(list);

                                    } else {
                                        ArrayList<NineGridTestModel> list = new ArrayList<>();
                                        problemSub.setList(list);
                                    }
                                }

                                Integer probType = problemSub.getProbType();
                                handStatus = problemSub.getHandStatus();

                                // Started only after handStatus is assigned, so the thread
                                // handler's empty-thread caption can read it.
                                selectHandleList(problemId);

                                // Types 1 to 8 map to labels; any other value keeps the layout
                                // text, and a null type throws on unboxing.
                                if (probType == 1) {
                                    tvQuestType.setText("问题类型:生活");
                                } else if (probType == 2) {
                                    tvQuestType.setText("问题类型:考勤异常申诉");
                                } else if (probType == 3) {
                                    tvQuestType.setText("问题类型:加班");
                                } else if (probType == 4) {
                                    tvQuestType.setText("问题类型:工作");
                                } else if (probType == 5) {
                                    tvQuestType.setText("问题类型:其他");
                                } else if (probType == 6) {
                                    tvQuestType.setText("问题类型:合同");
                                } else if (probType == 7) {
                                    tvQuestType.setText("问题类型:学生");
                                } else if (probType == 8) {
                                    tvQuestType.setText("问题类型:款项");
                                }

                                // Only status 2 hides the reply bar and the mark button; 0 and 1
                                // leave them as they are.
                                if (handStatus == 0) {
                                    tvStatus.setText("待处理");
                                    tvStatus.setTextColor(getResources().getColor(R.color.colorTheme));
                                } else if (handStatus == 1) {
                                    tvStatus.setText("处理中");
                                    tvStatus.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvDealDetail.setVisibility(View.VISIBLE);
                                } else if (handStatus == 2) {
                                    tvStatus.setText("已处理");
                                    tvStatus.setTextColor(getResources().getColor(R.color.app_textColor_99));

                                    tvDealDetail.setVisibility(View.VISIBLE);
                                    llBottom.setVisibility(View.GONE);
                                    tvChageStatus.setVisibility(View.GONE);
                                }

                                // The image grid gets a new layout manager and adapter on each
                                // load, fed from the list built above.
                                ArrayList<NineGridTestModel> list = problemSub.getList();
                                LinearLayoutManager layoutManager1 = new LinearLayoutManager(QuestionDetailActivity.this);
                                layoutManager1.setRecycleChildrenOnDetach(true);
                                recyclerViewItem.setNestedScrollingEnabled(false);
                                recyclerViewItem.setFocusableInTouchMode(false);
                                recyclerViewItem.requestFocus();

                                recyclerViewItem.setLayoutManager(layoutManager1);
                                NineGridAdapter nineGridAdapter1 = new NineGridAdapter(QuestionDetailActivity.this);

                                nineGridAdapter1.setList(list);
                                recyclerViewItem.setAdapter(nineGridAdapter1);

                                String createTime = problemSub.getCreateTime();

                                if (!TextUtils.isEmpty(createTime)) {
                                    // Spaces are added around every hyphen, so "12-34" is shown as
                                    // "12 - 34".
                                    String replace = createTime.replaceAll("-", " - ");

                                    // When handled, the caption switches to the resolution-time
                                    // label, but the value shown is still createTime.
                                    if (handStatus == 2) {
                                        tvUpdateTime.setText("解决时间: " + replace);
                                    } else {
                                        tvUpdateTime.setText("提交时间: " + replace);
                                    }

                                }

                                itemType = problemSub.getItemType();

                                expandableText.setText(problemSub.getProbDesc());

                                // The handling-method section is hidden when expHandWay is empty,
                                // and its text is set whether or not it is shown.
                                if (TextUtils.isEmpty(problemSub.getExpHandWay())) {
                                    llDalType.setVisibility(View.GONE);
                                } else {
                                    llDalType.setVisibility(View.VISIBLE);
                                }

                                tvDealResult.setText(problemSub.getExpHandWay());

                                // For a unit record the student block hides, and the avatar falls
                                // back from the contact's head picture to the first ';'-separated
                                // environment image, then to the placeholder.
                                if (itemType == 1) {
                                    llStu.setVisibility(View.GONE);
                                    recyclerViewItem.setNestedScrollingEnabled(false);
                                    tvStuName.setText(problemSub.getKindergartenDetail().getKindNameAduit());
                                    tvPost.setText(problemSub.getKindergartenDetail().getKindUser().getRealName());
                                    tvStuCellphone.setText(problemSub.getKindergartenDetail().getKindUser().getCellphone());
                                    if (TextUtils.isEmpty(problemSub.getKindergartenDetail().getKindUser
                                            ().getHeadPic())) {
                                        if (!TextUtils.isEmpty(problemSub.getKindergartenDetail().getEnvironmentAduit())) {
                                            ImageLoaderUtil.getImageLoader(QuestionDetailActivity
                                                    .this).displayImage("https://files.example/" +
                                                            problemSub.getKindergartenDetail
                                                                    ().getEnvironmentAduit().split(";")
                                                                    [0],
                                                    ivHead, ImageLoaderUtil.getPhotoImageOption());
                                        } else {
                                            ivHead.setImageResource(R.mipmap.load_small);
                                        }
                                    } else {
                                        ImageLoaderUtil.getImageLoader(QuestionDetailActivity
                                                .this).displayImage("https://files.example/" +
                                                        problemSub.getKindergartenDetail().getKindUser
                                                                ().getHeadPic(),
                                                ivHead, ImageLoaderUtil.getPhotoImageOption());
                                    }
                                } else {
                                    // For a student record the avatar falls back from headPic to
                                    // the first ';'-separated studentInfo picture, then to the
                                    // placeholder.
                                    llStu.setVisibility(View.VISIBLE);
                                    tvStuName.setText(problemSub.getStudentUser().getStudentName());
                                    tvStuCellphone.setText(problemSub.getStudentUser().getCellphone());
                                    tvMajor.setVisibility(View.GONE);
                                    tvSchoolName.setText("学校名称: " + problemSub.getStudentUser().getSchoolName());
                                    tvProjectName.setText("项目名称: " + problemSub.getStudentUser().getProjectName());
                                    KindergartenDetail kindergartenDetail = problemSub.getKindergartenDetail();
                                    // A missing kindergarten detail just leaves the placement line
                                    // at its earlier text.
                                    if (kindergartenDetail != null)
                                        tvShipKindName.setText("实习单位:" + kindergartenDetail.getKindNameAduit());

                                    if (TextUtils.isEmpty(problemSub.getStudentUser().getHeadPic())) {
                                        if (problemSub.getStudentUser().getStudentInfo() != null) {
                                            String pic = problemSub.getStudentUser().getStudentInfo().getPic();
                                            if (pic != null) {
                                                ImageLoaderUtil.displayImage(QuestionDetailActivity.this, "https://files.example/" + pic.split(";")[0], ivHead, ImageLoaderUtil.getPhotoImageOption());
                                            } else
                                                ivHead.setImageResource(R.mipmap.load_small);
                                        } else
                                            ivHead.setImageResource(R.mipmap.load_small);
                                    } else
                                        ImageLoaderUtil.displayImage(QuestionDetailActivity.this, "https://files.example/" + problemSub.getStudentUser().getHeadPic(), ivHead, ImageLoaderUtil.getPhotoImageOption());
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Same refill as in selectHandleList, reached when the detail reload
                        // follows a reply; the local handStatus read below shadows the field.
                        if (isScrollBottom) {
                            try {
                                recyclerViewQuestion.scrollToPosition(proDealListAdapter.getItemCount()); //滚动到最后一项
                                ArrayList<NineGridTestModel> list = problemSub.getList();
                                LinearLayoutManager layoutManager1 = new LinearLayoutManager(QuestionDetailActivity.this);
                                layoutManager1.setRecycleChildrenOnDetach(true);
                                recyclerViewItem.setNestedScrollingEnabled(false);
                                recyclerViewItem.setFocusableInTouchMode(false);
                                recyclerViewItem.requestFocus();

                                recyclerViewItem.setLayoutManager(layoutManager1);
                                NineGridAdapter nineGridAdapter1 = new NineGridAdapter(QuestionDetailActivity.this);

                                nineGridAdapter1.setList(list);
                                recyclerViewItem.setAdapter(nineGridAdapter1);

                                String createTime = problemSub.getCreateTime();
                                Integer handStatus = problemSub.getHandStatus();
                                if (!TextUtils.isEmpty(createTime)) {
                                    String replace = createTime.replaceAll("-", " - ");

                                    if (handStatus == 2) {
                                        tvUpdateTime.setText("解决时间: " + replace);
                                    } else {
                                        tvUpdateTime.setText("提交时间: " + replace);
                                    }

                                }

                                expandableText.setText(problemSub.getProbDesc());

                                itemType = problemSub.getItemType();

                                if (itemType == 1) {
                                    recyclerViewItem.setNestedScrollingEnabled(false);
                                    tvStuName.setText(problemSub.getKindergartenDetail().getKindNameAduit());
                                    tvPost.setText(problemSub.getKindergartenDetail().getKindUser().getRealName());
                                    tvStuCellphone.setText(problemSub.getKindergartenDetail().getKindUser().getCellphone());
                                } else {
                                    llStuDetail.setVisibility(View.VISIBLE);
                                    tvStuName.setText(problemSub.getStudentUser().getStudentName());
                                    tvStuCellphone.setText(problemSub.getStudentUser().getCellphone());
                                    tvPost.setText("学号:" + problemSub.getStudentUser().getStuNumber());
                                    tvMajor.setVisibility(View.GONE);
                                    tvSchoolName.setText("学校名称:" + problemSub.getStudentUser().getSchoolName());
                                    tvProjectName.setText("项目名称:" + problemSub.getStudentUser().getProjectName());

                                    KindergartenDetail kindergartenDetail = problemSub.getKindergartenDetail();
                                    if (kindergartenDetail != null)
                                        tvShipKindName.setText("实习单位:" + kindergartenDetail.getKindNameAduit());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Only the wrapper is notified here; the reply rows are redrawn when
                        // selectHandleList finishes.
                        loadMoreWrapper.notifyDataSetChanged();
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response Response, int code, Exception e) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        commonDialog.dismiss();
                    }

                });
    }

    /**
     * Opens a full-screen popup listing the contacts, dims the activity window to half opacity
     * until the popup closes, and lets the background area or the cancel text close it.
     */
    private void showPopuWindow(ArrayList<SchoolUser> popuList) {
        final View v = LayoutInflater.from(this)
                .inflate(R.layout.popu_phonelist_layout, null);
        TextView tvCancle = v.findViewById(R.id.tv_cancle);
        RelativeLayout llContainer = v.findViewById(R.id.ll_container);
        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this));
        LoadMorephoneListAdapter loadMorephoneListAdapter = new LoadMorephoneListAdapter(popuList);
        recyclerView.setAdapter(loadMorephoneListAdapter);
        // Stored in the field so the click guard in init can tell that this popup is showing.
        popupWindow = new PopupWindow(v);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // The same attributes object is kept for the dismiss listener, which only sets alpha back
        // to 1.0 on it.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }


    /**
     * Images for the current upload round; onViewClicked clears it before each picker round and
     * onActivityResult appends to it.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * With the list cleared before each round, the picker limit works out to 3 - 0 = 3 images.
     */
    private int maxImgCount = 3;               //允许选择图片最大数
    /**
     * Passed to startActivityForResult and checked again in onActivityResult to recognise the
     * picker's answer.
     */
    private final int REQUEST_CODE_SELECT = 100;

    /**
     * Shows a bottom sheet with camera, album and cancel choices; the first two start the picker
     * with the remaining image limit and close the sheet, and the activity window stays dimmed
     * until the sheet closes.
     */
    private void addPic() {
        //隐藏键盘
        ViewUtils.hideSoftInputMethod(this);
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);

        TextView btnTakePhoto = contentView.findViewById(R.id.btn_camera);
        TextView btnFromAlbum = contentView.findViewById(R.id.btn_photo);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setClippingEnabled(true);
        popupWindow.update();
        // The window stays at half opacity until the dismiss listener below sets it back to full.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //限制图片数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                // 直接调起相机
                Intent intent = new Intent(QuestionDetailActivity.this, ImageGridActivity.class);
                // 是否是直接打开相机
                intent.putExtra("TAKE", true);
                // The result arrives in onActivityResult under REQUEST_CODE_SELECT.
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                popupWindow.dismiss();

            }
        });

        btnFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //限制图片数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(QuestionDetailActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                popupWindow.dismiss();

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ImagePicker.RESULT_CODE_ITEMS with REQUEST_CODE_SELECT is handled; a cancel or any other result
        // is ignored. The returned images are appended to selImageList, and an empty result shows
        // a toast instead of uploading.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // The key name is the one the image picker uses for its selected items.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);

                    // A non-null but empty result shows a prompt; a null one does nothing at all.
                    if (images.size() > 0) {
                        addImg();
                    } else {
                        ShowToastUtils.showToastMsg(this, "请添加回复图片");
                    }

                }
            }
        }
    }

    /**
     * Turns every selected image path into a File and uploads them together, then sends the string
     * returned by the upload as the body of a reply with content type 2. If the list is empty,
     * nothing is sent and no dialog shows.
     */
    private void addImg() {
        ArrayList<File> fileList = new ArrayList<>();
        for (ImageItem imageItem : selImageList) {
            String picPath = imageItem.path;
            File file = new File(picPath);
            fileList.add(file);
        }
        HashMap<String, String> params = new HashMap<>();
        if (fileList.size() > 0) {
            commonDialog.show();
            ToolsUtils.uploadFiles(mactivity, fileList, new ToolsUtils.OnListener() {
                @Override
                public void onData(String data) {
                    // The dialog closes before problemHand opens its own dialog for the reply
                    // request.
                    commonDialog.dismiss();
                    //添加回复-图片
                    ProblemHandDetail problemHandDetail = new ProblemHandDetail();
                    problemHandDetail.setReplayInfo(data);
                    problemHandDetail.setProbSubId(problemSub.getId());
                    problemHandDetail.setReplayName(realName);
                    // The same parseInt as for text replies, so an empty or non-numeric userId
                    // throws inside this callback.
                    problemHandDetail.setReplayId(Integer.parseInt(userId));
                    problemHandDetail.setReplyContentType(2);
                    problemHandDetail.setReplayType(3);
                    problemHand(problemHandDetail);
                }

                @Override
                public void onError() {
                    // On upload failure the dialog closes and no reply is sent; the images stay in
                    // selImageList until the next add-picture tap clears them.
                    commonDialog.dismiss();
                }
            });
        }
    }
}
