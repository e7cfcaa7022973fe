/*
 * Shows a kindergarten's resumes that are waiting for selection as an expandable list with one
 * group per need and one child per student. From there the user can order the checked students,
 * pay for one student, open a resume, or take a student off the waiting list. onResume reads the
 * kinder id and calls initData, which resets the totals and runs getResumeWaitList; that request
 * rebuilds project type 3 entries so they have the same child list as the other types, then hands
 * dataList to ShoppingCarNewAdapter. The adapter reports taps back through onItemClick and
 * onDeleteBtnCilck with group and child positions that index dataList, so dataList must always
 * match what the adapter shows. The order button sorts the checked students into type 3 and other
 * buckets, and startPage turns one bucket into an OrderConfirmPageParamVo for the matching confirm
 * activity.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.SchoolComfirmOrderAcitivity;
import com.quavovel.com.kindergartenapp.activity.SocialComfirmOrderAcitivity;
import com.quavovel.com.kindergartenapp.activity.StudentResumnActivity;
import com.quavovel.com.kindergartenapp.adapter.ShoppingCarNewAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.KindergartenRecruitment;
import com.quavovel.com.kindergartenapp.bean.OrderConfirmPageParam;
import com.quavovel.com.kindergartenapp.bean.OrderConfirmPageParamVo;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.OrderDialog;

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
 * 待选简历
 */

public class ResumeWaitNewFragment extends BaseFragment implements ShoppingCarNewAdapter.IonSlidingViewClickListener {

    @BindView(R.id.elv_shopping_car)
    ExpandableListView elvShoppingCar;
    @BindView(R.id.iv_select_all)
    CheckBox ivSelectAll;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_social_price)
    TextView tvTotalSocialPrice;

    @BindView(R.id.rl_total_so_price)
    RelativeLayout rlTotalSoPrice;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bound in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder unbinder;

    private ShoppingCarNewAdapter shoppingCarAdapter;
    /**
     * Groups in the order the adapter shows them; adapter positions index this list directly, and
     * each reload clears it first so results are not appended to old ones.
     */
    private ArrayList<KindergartenNeed> dataList=new ArrayList<KindergartenNeed>();
    /**
     * Reset to 1 before every reload and sent as pageStart.
     */
    private int currentPage = 1;
    private boolean isSelectAll = false;
    private Integer totalPage;
    /**
     * Read again on every onResume; sent with the list request and parsed to an int for every
     * order parameter.
     */
    private String kinderId;
    /**
     * Read once in initView from shared preferences with an empty default, and parsed to an int
     * whenever an order VO is built.
     */
    private String userId;

    private StatusLayoutManager statusLayoutManager;

    /**
     * The list request sends listType only when this is non-zero; it starts at 0.
     */
    private int listType=0;

    @Override
    protected void initView() {
        // Falls back to an empty string when no userId has been stored.
        userId = (String) SharedPreferencesUtils.getParam(mActivity,"userId","");

        // The adapter gets this fragment as its click listener plus the footer views, so it can
        // update the select-all box, the totals and the buttons itself.
        shoppingCarAdapter = new ShoppingCarNewAdapter(ResumeWaitNewFragment.this,isSelectAll,mActivity,llSelectAll,ivSelectAll,btnOrder,btnDelete,rlTotalPrice,tvTotalPrice,tvTotalSocialPrice);
        elvShoppingCar.setAdapter(shoppingCarAdapter);
        // Sets the colour of the pull-to-refresh spinner.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));

        // Wraps llRoot so it can switch between empty, error and content layouts; both the empty
        // and the error retry do a full reload from page 1.
        statusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        // Clearing before the request matters because onSuccess appends to
                        // dataList.
                        currentPage = 1;
                        dataList.clear();
                        getResumeWaitList();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getResumeWaitList();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        // A pull-to-refresh does the same full reload as initData, without resetting the
        // select-all box or the totals.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dataList.clear();
                currentPage = 1;
                getResumeWaitList();
                // Hides the spinner after 1000 ms whether or not the request has finished; the
                // null check covers a view that is gone by then.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

    }

    @Override
    public void onResume() {
        // initData goes ahead only when isPrepared and the isVisible flag from BaseFragment are
        // both true; this sets the first of them.
        isPrepared = true;
        // Read on every resume so a kinder id changed elsewhere is used for the next request.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity,"kinderId","");
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Skips loading when the fragment is hidden or the views are not ready yet.
        if(!isPrepared||!isVisible){
            return;
        }else{
            // A reload drops all selections, so the select-all box and both total labels are reset
            // to zero to match.
            ivSelectAll.setChecked(false);
            tvTotalSocialPrice.setText("\u00a50.00");
            tvTotalPrice.setText("\u00a50.00");
            currentPage = 1;
            dataList.clear();
            getResumeWaitList();
        }
    }

    /**
     * Posts the kinder id and paging values, then fills dataList from the response and switches
     * the status layout to show it.
     */
    private void getResumeWaitList(){
        HashMap<String,String> map = new HashMap<>();
        map.put("pageStart",""+currentPage);
        // Integer.MAX_VALUE as the page size asks for every item in one page.
        map.put("pageSize",""+Integer.MAX_VALUE);
        map.put("kinderId",kinderId);
        if (listType!=0){
            map.put("listType",""+listType);
        }

        // commonDialog is shown before the request and dismissed in each of the three outcomes.
        getinstance.post(Constant.KINDERGARTENNEEDSELECTRESUMEWAITSELECTED, map, new BaseCallback<JsonPageListResponse<KindergartenNeed>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                // A network failure shows the error layout, whose retry calls this method again.
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<KindergartenNeed> listResponse) {
                LogUtil.e(listResponse);
                commonDialog.dismiss();
                // On any other rescode only the dialog is dismissed, so dataList stays empty and
                // the status layout is left as it was.
                if (listResponse.getRescode().equals("200")) {

                    List<KindergartenNeed> list = listResponse.getData().getList();

                    for (int i = 0; i < list.size(); i++) {
                        // Type 3 entries carry their students in KindergartenRecruitment. They are
                        // rebuilt as StudentuserKinderneed children, with a SchoolPractice whose
                        // project name is the position, so the adapter can show them like the
                        // other groups.
                        if (list.get(i).getProjectType()==3){
                            ArrayList<StudentuserKinderneed> studentuserKinderneedList = new ArrayList<>();
                            KindergartenRecruitment kindergartenRecruitment = list.get(i).getKindergartenRecruitment();
                            List<StudentUser> studentUserList1 = kindergartenRecruitment.getStudentUserList();
                            SchoolPractice schoolPractice = new SchoolPractice();
                            schoolPractice.setProjectName(kindergartenRecruitment.getPosition());
                            list.get(i).setSchoolPractice(schoolPractice);
                            // Each student becomes one child in the same order as the
                            // recruitment's student list; onDeleteBtnCilck and joinInSelect depend
                            // on that order.
                            for (int a = 0; a < studentUserList1.size(); a++) {
                                StudentUser studentUser = studentUserList1.get(a);
                                StudentuserKinderneed studentuserKinderneed = new StudentuserKinderneed();
                                studentuserKinderneed.setStudentName(studentUser.getStudentName());
                                studentuserKinderneed.setStudentUserId(studentUser.getId());
                                // The record id comes from the StudentuserKinderneed nested inside
                                // the student, while the need id comes from the group.
                                studentuserKinderneed.setId(studentUser.getStudentuserKinderneed().getId());
                                studentuserKinderneed.setKinderNeedId(list.get(i).getId());
                                // Integer.MAX_VALUE stands for no companion here; joinInSelect
                                // leaves out compnionId when it receives this value as text.
                                studentuserKinderneed.setCompanionId(Integer.MAX_VALUE);
                                // Set to 1 because every row in this list is waiting for
                                // selection; onItemClick passes it on as waitSelected.
                                studentuserKinderneed.setIsWaitSelected(1);

                                studentuserKinderneed.setIsOperable(studentUser.getStudentuserKinderneed().getIsOperable());
                                studentuserKinderneed.setStatus(studentUser.getStudentuserKinderneed().getStatus());
                                studentuserKinderneedList.add(studentuserKinderneed);
                                list.get(i).setStudentuserKinderneedList(studentuserKinderneedList);
                            }
                            dataList.add(list.get(i));

                        }else {
                            // Groups of other types already arrive with their own
                            // StudentuserKinderneed list.
                            dataList.add(list.get(i));
                        }
                    }
                    // Stores the server's total count.
                    totalPage = listResponse.getData().getTotal();
                    // The adapter gets the same list object, so later removals in joinInSelect
                    // show up after notifyDataSetChanged.
                    shoppingCarAdapter.setData(dataList);
                    //默认全部展开
                    for (int i = 0; i < shoppingCarAdapter.getGroupCount(); i++) {
                        // Expands every group after each load.
                        elvShoppingCar.expandGroup(i);
                    }
                    //去除默认点击分组处以及伸缩按钮
                    elvShoppingCar.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

                    //无数据的page
                    if (dataList.size() == 0) {
                        // An empty response shows the empty layout, whose retry reloads.
                        statusLayoutManager.showEmptyLayout();
                    } else {
                        statusLayoutManager.showSuccessLayout();
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                // Server errors get the same error layout as network failures.
                statusLayoutManager.showErrorLayout();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // Layout that holds the list, the select-all footer and the order and delete buttons.
        return R.layout.fragment_resumnewaitnew;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId; ButterKnife then binds the
        // annotated fields to that view.
        View view=super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed clears the bound fields.
        unbinder.unbind();
    }

    @Override
    protected void onInvisible() {

    }

    @OnClick(R.id.btn_order)
    public void onViewClicked() {
        // Counts the checked students into two buckets: project type 3 and every other type.
        boolean payShcool = false;
        boolean paySocial = false;
        int schoolNum = 0;
        int socialNum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            List<StudentuserKinderneed> studentuserKinderneedList = dataList.get(i).getStudentuserKinderneedList();
            for (int a = 0; a < studentuserKinderneedList.size(); a++) {
                StudentuserKinderneed item = studentuserKinderneedList.get(a);
                boolean isChecked = item.isSelect();

                // 状态为7的学生不计入
                if (isChecked && item.getStatus() != 7 && item.getIsOperable()!=0){
                    // A checked child counts only if its status is not 7 and isOperable is not 0.
                    if (dataList.get(i).getProjectType() == 3) {//社会
                        paySocial = true;
                        socialNum++;
                    } else {
                        payShcool = true;
                        schoolNum++;
                    }
                }
            }
        }
        // When both buckets have students, a dialog shows the two counts and the user picks one. A
        // confirmed rescode "1" opens the type 3 order and "2" opens the other order; any other
        // result does nothing.
        if (payShcool && paySocial) {//都有数据展示dialog

            OrderDialog dialog = new OrderDialog(mActivity, R.style.dialog, ""+schoolNum,""+socialNum, new OrderDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm, String rescode) {
                    if (confirm){
                        if (rescode.equals("1")){
                            startPage(true);
                        }else if (rescode.equals("2")){
                            startPage(false);
                        }
                    }
                }

                @Override
                public void onContentClick() {

                }
            }).setTitle("\u63d0\u793a");
            dialog.setNegativeButtonInV(true);
            dialog.show();

        } else if (payShcool){
            // With one bucket filled, that order opens directly with no dialog.
            startPage(false);
        } else if (paySocial){
            startPage(true);
        } else {
            // Shown when no checked child passed the checks, including when nothing is checked.
            ShowToastUtils.showToastMsg(mActivity, "\u8bf7\u9009\u62e9\u6709\u6548\u5b66\u751f");
        }
    }

    /**
     * When true, orders the selected children of type 3 groups and opens
     * SocialComfirmOrderAcitivity; when false, uses every other group and opens
     * SchoolComfirmOrderAcitivity.
     */
    private void startPage(boolean isShcool){
        Intent intent = new Intent();
        OrderConfirmPageParamVo orderConfirmPageParamVo = new OrderConfirmPageParamVo();
        // Page 1 with page size Integer.MAX_VALUE, the same paging as the list request.
        orderConfirmPageParamVo.setPageStart(1);
        orderConfirmPageParamVo.setPageSize(Integer.MAX_VALUE);
        // Throws NumberFormatException if userId is not a number.
        orderConfirmPageParamVo.setUserId(Integer.parseInt(userId));
        ArrayList<OrderConfirmPageParam> orderConfirmPages = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            List<StudentuserKinderneed> studentuserKinderneedList = dataList.get(i).getStudentuserKinderneedList();
            // Sorts groups by project type; getOrderConfirmPageParam then collects children by
            // isSelect alone.
            if (isShcool){
                if (dataList.get(i).getProjectType() == 3) {
                    //社会
                    getOrderConfirmPageParam(isShcool, orderConfirmPages, i, studentuserKinderneedList);
                }
            }else {
                if (dataList.get(i).getProjectType() != 3) {
                    getOrderConfirmPageParam(isShcool, orderConfirmPages, i, studentuserKinderneedList);
                }
            }
            // The same list object is set on each pass, so the VO ends up holding every group that
            // was added.
            orderConfirmPageParamVo.setOrderConfirmPageParam(orderConfirmPages);
        }
        Bundle bundle = new Bundle();
        // Sent as a Serializable extra under "orderConfirmPageParamVo", the key the confirm
        // activities read.
        bundle.putSerializable("orderConfirmPageParamVo", orderConfirmPageParamVo);
        intent.putExtras(bundle);
        if (isShcool) {
            intent.setClass(mActivity, SocialComfirmOrderAcitivity.class);
        } else {
            intent.setClass(mActivity, SchoolComfirmOrderAcitivity.class);
        }
        startActivity(intent);
    }

    /**
     * Adds one OrderConfirmPageParam for group i when at least one of its children is selected; a
     * group with no selection adds nothing. For example, two selected children out of three give
     * personNum 2 and two-entry id lists.
     */
    private void getOrderConfirmPageParam(boolean orderType, ArrayList<OrderConfirmPageParam> orderConfirmPages, int i, List<StudentuserKinderneed> studentuserKinderneedList) {
        ArrayList<StudentUser> studentUsers = new ArrayList<>();
        ArrayList<Integer> studentUsersId = new ArrayList<>();
        ArrayList<Integer> studentUsersKinderId = new ArrayList<>();


        // Builds three lists in parallel, so each index refers to the same student in all three.
        for(int j=0;j<studentuserKinderneedList.size();j++){

            if (studentuserKinderneedList.get(j).isSelect()){
                StudentUser studentUser = new StudentUser();
                studentUser.setId(studentuserKinderneedList.get(j).getStudentUserId());
                studentUser.setHeadPic(studentuserKinderneedList.get(j).getHeadPic());
                studentUser.setStudentName(studentuserKinderneedList.get(j).getStudentName());
                studentUsers.add(studentUser);
                studentUsersId.add(studentuserKinderneedList.get(j).getStudentUserId());
                studentUsersKinderId.add(studentuserKinderneedList.get(j).getId());
            }
        }

        if (studentUsers.size()>0){
            OrderConfirmPageParam orderConfirmPageParam = new OrderConfirmPageParam();
            // Throws NumberFormatException if kinderId is not a number.
            orderConfirmPageParam.setKinderId(Integer.parseInt(kinderId));
            orderConfirmPageParam.setKinderNeedId(dataList.get(i).getId());
            orderConfirmPageParam.setPersonNum(studentUsers.size());
            // When true (type 3), only the project type and position are set. Otherwise the school
            // practice id, type, school location and project name are set, which needs
            // getSchoolMain and getSchoolPractice to be non-null.
            if (orderType){
                orderConfirmPageParam.setProjectType(3);
                orderConfirmPageParam.setPosition(dataList.get(i).getProjectName());

            }else {
                orderConfirmPageParam.setSchoolPracticeId(dataList.get(i).getSchoolPracticeId());
                orderConfirmPageParam.setProjectType(dataList.get(i).getProjectType());
                orderConfirmPageParam.setSchoolAddress(dataList.get(i).getSchoolMain().getLocation());
                orderConfirmPageParam.setProjectName(dataList.get(i).getSchoolPractice().getProjectName());
            }
            orderConfirmPageParam.setStuIdList(studentUsersId);
            orderConfirmPageParam.setStuKnIdList(studentUsersKinderId);
            orderConfirmPageParam.setStudentUsers(studentUsers);
            orderConfirmPages.add(orderConfirmPageParam);
        }

    }

    /**
     * 修改待选状态，成功后从列表移除该学生
     */
    private void  joinInSelect(int groupPosition,int childPosition,String studentUserId,String compnionId,String kinderNeedId,String id){
        // Takes a student off the waiting list with waitSelectedType "0". On a handled response it
        // removes the child at the given positions from dataList and refreshes the adapter.
        Map<String, String> params = new HashMap<>();
        params.put("studentUserId", studentUserId);
        // "2147483647" is the decimal text of Integer.MAX_VALUE, the no-companion value, so the
        // companion parameter is sent only for a real companion id.
        if (!compnionId.equals("2147483647")){
            params.put("compnionId", compnionId);
        }
        params.put("needId", kinderNeedId);
        params.put("waitSelectedType", "0");
        params.put("studentuserKinderneedId",id);
        // The request is tagged with the StudentResumnActivity class name.
        getinstance.postTag(StudentResumnActivity.class.toString(),Constant.KINDERRESUMELIBRARYMODIFYWAITSELECTEDSTAUS, params,new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // Only the dialog title is changed here.
                commonDialog.setTitle("\u63d0\u4ea4\u6570\u636e\u4e2d...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String stringBaseResponse) {
                LogUtil.e(stringBaseResponse);
                try {
                    JSONObject jsonObject = new JSONObject(stringBaseResponse);
                    String rescode = jsonObject.getString("rescode");
                    String resMessage = jsonObject.getString("resMessage");
                    // Rescodes 200, 300 and 400 all show the server message and remove the row;
                    // any other rescode is only logged.
                    if (rescode.equals("200")||rescode.equals("300")||rescode.equals("400")) {
                        ShowToastUtils.showToastMsg(mActivity, resMessage);
                        // Removes the child at the same position in the group's child list. For
                        // type 3 groups it also removes it from the recruitment's student list,
                        // which onDeleteBtnCilck reads, so both lists stay aligned.
                        List<StudentuserKinderneed> studentuserKinderneedList = dataList.get(groupPosition).getStudentuserKinderneedList();
                        studentuserKinderneedList.remove(childPosition);
                        if (dataList.get(groupPosition).getProjectType() == 3) {
                            dataList.get(groupPosition).getKindergartenRecruitment().getStudentUserList().remove(childPosition);
                        }
                        // When the last child goes, the group is removed too, so every later
                        // group's position drops by one.
                        if (studentuserKinderneedList.size()==0){
                            dataList.remove(groupPosition);
                        }
                        // Refreshes the list first, then closes the adapter's open swipe menu.
                        shoppingCarAdapter.notifyDataSetChanged();
                        shoppingCarAdapter.closeMenu();
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON, or has no rescode or resMessage, is only
                    // printed and leaves the list unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });


    }
    /**
     * Both actions look up the child through the adapter's group and child positions in dataList.
     */
    @Override
    public void onItemClick(View v, int groupPosition, int childPosition) {

        StudentuserKinderneed studentuserKinderneed = dataList.get(groupPosition).getStudentuserKinderneedList().get(childPosition);
        KindergartenNeed kindergartenNeed = dataList.get(groupPosition);
        switch (v.getId()) {
            // The pay button orders just this one student and skips the status and isOperable
            // checks used by the order button.
            case R.id.tv_onepay:
                //pay
                boolean isSocial;
                // Project type 3 decides which confirm activity opens and which fields are filled
                // in.
                isSocial = (kindergartenNeed.getProjectType() == 3 ? true : false);

                Intent intent = new Intent();
                OrderConfirmPageParamVo orderConfirmPageParamVo = new OrderConfirmPageParamVo();
                orderConfirmPageParamVo.setPageStart(1);
                orderConfirmPageParamVo.setPageSize(Integer.MAX_VALUE);
                // Throws NumberFormatException if userId is not a number.
                orderConfirmPageParamVo.setUserId(Integer.parseInt(userId));
                ArrayList<OrderConfirmPageParam> orderConfirmPages = new ArrayList<>();
                ArrayList<StudentUser> studentUsers = new ArrayList<>();
                ArrayList<Integer> studentUsersId = new ArrayList<>();
                ArrayList<Integer> studentUsersKinderId = new ArrayList<>();

                StudentUser studentUser = new StudentUser();
                studentUser.setId(studentuserKinderneed.getStudentUserId());
                studentUser.setHeadPic(studentuserKinderneed.getHeadPic());
                studentUser.setStudentName(studentuserKinderneed.getStudentName());
                studentUsers.add(studentUser);
                studentUsersId.add(studentuserKinderneed.getStudentUserId());
                studentUsersKinderId.add(studentuserKinderneed.getId());

                // studentUsers always holds exactly one student at this point, so this block
                // always runs.
                if (studentUsers.size()>0){
                    OrderConfirmPageParam orderConfirmPageParam = new OrderConfirmPageParam();
                    orderConfirmPageParam.setKinderId(Integer.parseInt(kinderId));
                    orderConfirmPageParam.setKinderNeedId(kindergartenNeed.getId());
                    orderConfirmPageParam.setPersonNum(studentUsers.size());
                    // Fills the same fields as getOrderConfirmPageParam, but only for this group
                    // and student.
                    if (isSocial){
                        orderConfirmPageParam.setProjectType(3);
                        orderConfirmPageParam.setPosition(kindergartenNeed.getProjectName());

                    }else {
                        orderConfirmPageParam.setSchoolPracticeId(kindergartenNeed.getSchoolPracticeId());
                        orderConfirmPageParam.setProjectType(kindergartenNeed.getProjectType());
                        orderConfirmPageParam.setSchoolAddress(kindergartenNeed.getSchoolMain().getLocation());
                        orderConfirmPageParam.setProjectName(kindergartenNeed.getSchoolPractice().getProjectName());
                    }
                    orderConfirmPageParam.setStuIdList(studentUsersId);
                    orderConfirmPageParam.setStuKnIdList(studentUsersKinderId);
                    orderConfirmPageParam.setStudentUsers(studentUsers);
                    orderConfirmPages.add(orderConfirmPageParam);
                }

                // The VO carries a single page entry with personNum 1.
                orderConfirmPageParamVo.setOrderConfirmPageParam(orderConfirmPages);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderConfirmPageParamVo", orderConfirmPageParamVo);
                intent.putExtras(bundle);
                if (isSocial) {
                    intent.setClass(mActivity, SocialComfirmOrderAcitivity.class);
                } else {
                    intent.setClass(mActivity, SchoolComfirmOrderAcitivity.class);
                }
                startActivity(intent);
                break;
            // Any other view in the row opens the student's resume.
            default:
                //跳转到学生简历
                Intent intent1 = new Intent();
                intent1.putExtra("studentUserId",studentuserKinderneed.getStudentUserId());
                intent1.putExtra("kinderNeedId", studentuserKinderneed.getKinderNeedId());
                // Only groups that are not type 3 pass a companion id; type 3 children hold the
                // Integer.MAX_VALUE placeholder.
                if (dataList.get(groupPosition).getProjectType() != 3){
                    intent1.putExtra("companionId", studentuserKinderneed.getCompanionId());
                }
                intent1.putExtra("status", studentuserKinderneed.getStatus());
                intent1.putExtra("compaStatus", studentuserKinderneed.getCompaStatus());
                intent1.putExtra("waitSelected", studentuserKinderneed.getIsWaitSelected());
                // Throws NumberFormatException if kinderId is not a number.
                intent1.putExtra("kinderId",Integer.parseInt(kinderId));
                intent1.putExtra("isFromManage", true);
                Integer isSplit = studentuserKinderneed.getIsSplit();
                // A null isSplit is sent as 0; the extra key "isSplist" is spelled as the resume
                // screen expects it.
                intent1.putExtra("isSplist",isSplit==null?Integer.valueOf(0):isSplit);
                intent1.setClass(mActivity, StudentResumnActivity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Finds the tapped record and calls joinInSelect, choosing the companion argument from the
     * project type and the companion name.
     */
    @Override
    public void onDeleteBtnCilck(View v, int groupPosition, int childPosition) {
        KindergartenNeed kindergartenNeed = dataList.get(groupPosition);
        StudentuserKinderneed studentuserKinderneed;
        // For type 3 the record is read from the recruitment's student list, which joinInSelect
        // keeps in the same order as the rebuilt children.
        if (kindergartenNeed.getProjectType() == 3) {
            StudentUser studentUser = kindergartenNeed.getKindergartenRecruitment().getStudentUserList().get(childPosition);
            studentuserKinderneed = studentUser.getStudentuserKinderneed();
        } else {
            studentuserKinderneed = kindergartenNeed.getStudentuserKinderneedList().get(childPosition);
        }

        //修改待选状态
        if (dataList.get(groupPosition).getProjectType() == 3) {
            // Type 3 groups always send the Integer.MAX_VALUE text, so no companion is posted.
            joinInSelect(groupPosition,childPosition,""+studentuserKinderneed.getStudentUserId(),""+Integer.MAX_VALUE,""+dataList.get(groupPosition).getId(),""+studentuserKinderneed.getId());
        } else {
            // An empty companion name means the student applied alone, so the Integer.MAX_VALUE
            // text is sent; otherwise the real companion id is sent.
            if (TextUtils.isEmpty(studentuserKinderneed.getCompanionName())) {
                //单人
                joinInSelect(groupPosition,childPosition,""+studentuserKinderneed.getStudentUserId(),""+Integer.MAX_VALUE,""+dataList.get(groupPosition).getId(),""+studentuserKinderneed.getId());
            } else {
                //双人
                joinInSelect(groupPosition,childPosition,""+studentuserKinderneed.getStudentUserId(),""+studentuserKinderneed.getCompanionId(),""+dataList.get(groupPosition).getId(),""+studentuserKinderneed.getId());
            }
        }
    }

}
