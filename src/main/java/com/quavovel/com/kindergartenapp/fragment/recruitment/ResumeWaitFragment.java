/*
 * Shows a kindergarten's waiting-selection list of student applications as an expandable list
 * grouped by kindergarten need, and turns chosen students into order-confirmation requests.
 * onResume reads kinderId and calls initData, which resets to page 1 and calls getResumeWaitList;
 * that request fills dataList, which the ShoppingCarAdapter renders and which every click handler
 * indexes by group and child position. Three checkboxes act as one exclusive filter that sets
 * listType and reloads. The order button counts valid selections and opens either the school or
 * the self-registration confirm activity. The adapter's delete callback sends a cancel request
 * through joinInSelect and then removes the row locally.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.SchoolComfirmOrderAcitivity;
import com.quavovel.com.kindergartenapp.activity.SocialComfirmOrderAcitivity;
import com.quavovel.com.kindergartenapp.activity.StudentResumnActivity;
import com.quavovel.com.kindergartenapp.adapter.ShoppingCarAdapter;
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

public class ResumeWaitFragment extends BaseFragment implements ShoppingCarAdapter.IonSlidingViewClickListener {

    /**
     * Views bound by ButterKnife from fragment_resumnewait; several of them are also passed into
     * the ShoppingCarAdapter constructor in initView.
     */
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.elv_shopping_car)
    ExpandableListView elvShoppingCar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.rl_total_so_price)
    RelativeLayout rlTotalSoPrice;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.tv_total_social_price)
    TextView tvTotalSocialPrice;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.rb_schoolCompany)
    CheckBox rbSchoolCompany;
    @BindView(R.id.rb_doubleSelect)
    CheckBox rbDoubleSelect;
    @BindView(R.id.rb_myPublic)
    CheckBox rbMyPublic;
    /**
     * Created once in initView; after each successful load it receives dataList through setData.
     */
    private ShoppingCarAdapter shoppingCarAdapter;
    /**
     * Groups currently shown, one KindergartenNeed per group. groupPosition and position from the
     * adapter callbacks index into this list and into each need's StudentuserKinderneed list, so
     * it must stay in the adapter's order. It is cleared before every reload because onSuccess
     * appends to it.
     */
    private ArrayList<KindergartenNeed> dataList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;//缺省页
    /**
     * Every path in this class sets it back to 1 before loading, so each request asks for page 1
     * and relies on the oversized pageSize to return the whole list.
     */
    private int currentPage = 1;//当前分页数

    private String userId;//用户id
    /**
     * Read from preferences in onResume before initData runs. It is sent with each list request
     * and parsed with Integer.parseInt when building orders and opening student details, so it
     * must hold numeric text there.
     */
    private String kinderId;

    /**
     * Only its initial false value reaches the adapter constructor; nothing in this class changes
     * it.
     */
    private boolean isSelectAll = false;//全选按钮
    /**
     * 0 means no filter, and in that case the listType parameter is left out of the request
     * entirely; the checkbox handlers set it to 1, 2 or 3.
     */
    private int listType = 0;   //列表类型 1 园所同时多选中的 2.园所双人报名待选学生列表 3.自主报名待选学生列表  如果不传默认显示全部

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resumnewait;
    }

    /**
     * Sets up the filter checkboxes, the adapter, pull-to-refresh and the status pages; it starts
     * no request itself, since loading begins from onResume through initData.
     */
    @Override
    protected void initView() {
        //筛选框初始背景色
        GradientDrawable schoolComay = (GradientDrawable) rbSchoolCompany.getBackground();
        GradientDrawable doubleSelect = (GradientDrawable) rbDoubleSelect.getBackground();
        GradientDrawable myPublic = (GradientDrawable) rbMyPublic.getBackground();
        // The casts above require each checkbox background to be a GradientDrawable. All three
        // start in the unselected color, and the handlers below switch between that color and the
        // highlight color.
        schoolComay.setColor(Color.parseColor("#DFDFDF"));
        doubleSelect.setColor(Color.parseColor("#DFDFDF"));
        myPublic.setColor(Color.parseColor("#DFDFDF"));
        // Defaults to an empty string when no user id is stored; startPage later parses it as an
        // int.
        userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
        // This fragment is passed as the first argument and implements
        // ShoppingCarAdapter.IonSlidingViewClickListener, whose onItemClick and onDeleteBtnCilck
        // are defined below.
        shoppingCarAdapter = new ShoppingCarAdapter(this, isSelectAll, mActivity, llSelectAll, ivSelectAll, btnOrder, btnDelete,
                rlTotalPrice, tvTotalPrice, tvTotalSocialPrice);
        elvShoppingCar.setAdapter(shoppingCarAdapter);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        // The status manager wraps llRoot. Tapping either the empty page or the error page reloads
        // from page 1, clearing dataList first because onSuccess appends.
        statusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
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
                }).build();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset-then-load order as the filters; clearing dataList before the request
                // keeps the refreshed list from being appended to the old one.
                dataList.clear();
                currentPage = 1;
                getResumeWaitList();
                // The spinner is switched off after a fixed 1000 ms rather than when the request
                // finishes; the null check covers the view being gone by then.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }

                    }
                }, 1000);
            }
        });

        //园所报名的多选
        rbSchoolCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three checkboxes behave as one exclusive group. Checking this one sets
                // listType 1, unchecks the other two and recolors all three; unchecking it returns
                // listType to 0, meaning all types. Either way the list reloads from page 1.
                if (rbSchoolCompany.isChecked()) {
                    listType = 1;
                    rbDoubleSelect.setChecked(false);
                    rbMyPublic.setChecked(false);
                    GradientDrawable schoolConpany = (GradientDrawable) rbSchoolCompany.getBackground();
                    GradientDrawable doubleSelect = (GradientDrawable) rbDoubleSelect.getBackground();
                    GradientDrawable myPublic = (GradientDrawable) rbMyPublic.getBackground();
                    schoolConpany.setColor(Color.parseColor("#F8D7D7"));
                    doubleSelect.setColor(Color.parseColor("#DFDFDF"));
                    myPublic.setColor(Color.parseColor("#DFDFDF"));

                } else {
                    listType = 0;
                    GradientDrawable schoolConpany = (GradientDrawable) rbSchoolCompany.getBackground();
                    schoolConpany.setColor(Color.parseColor("#DFDFDF"));

                }
                currentPage = 1;
                dataList.clear();
                getResumeWaitList();
            }
        });

        //园所双人报名的双选
        rbDoubleSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern with listType 2. Unchecking recolors only this box, because
                // checking it had already unchecked and greyed the other two.
                if (rbDoubleSelect.isChecked()) {
                    listType = 2;
                    rbSchoolCompany.setChecked(false);
                    rbMyPublic.setChecked(false);
                    GradientDrawable schoolConpany = (GradientDrawable) rbSchoolCompany.getBackground();
                    GradientDrawable doubleSelect = (GradientDrawable) rbDoubleSelect.getBackground();
                    GradientDrawable myPublic = (GradientDrawable) rbMyPublic.getBackground();
                    doubleSelect.setColor(Color.parseColor("#F8D7D7"));
                    schoolConpany.setColor(Color.parseColor("#DFDFDF"));
                    myPublic.setColor(Color.parseColor("#DFDFDF"));
                } else {
                    listType = 0;
                    GradientDrawable doubleSelect = (GradientDrawable) rbDoubleSelect.getBackground();
                    doubleSelect.setColor(Color.parseColor("#DFDFDF"));
                }
                currentPage = 1;
                dataList.clear();
                getResumeWaitList();
            }
        });

        //我发布的自主报名
        rbMyPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Third filter, listType 3. The reset and reload below run after every click,
                // whether the box ends up checked or not.
                if (rbMyPublic.isChecked()) {
                    listType = 3;
                    rbSchoolCompany.setChecked(false);
                    rbDoubleSelect.setChecked(false);
                    GradientDrawable schoolConpany = (GradientDrawable) rbSchoolCompany.getBackground();
                    GradientDrawable doubleSelect = (GradientDrawable) rbDoubleSelect.getBackground();
                    GradientDrawable myPublic = (GradientDrawable) rbMyPublic.getBackground();
                    myPublic.setColor(Color.parseColor("#F8D7D7"));
                    schoolConpany.setColor(Color.parseColor("#DFDFDF"));
                    doubleSelect.setColor(Color.parseColor("#DFDFDF"));
                } else {
                    listType = 0;
                    GradientDrawable myPublic = (GradientDrawable) rbMyPublic.getBackground();
                    myPublic.setColor(Color.parseColor("#DFDFDF"));
                }
                currentPage = 1;
                dataList.clear();
                getResumeWaitList();
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // isPrepared is set before initData because initData loads only when both isPrepared and
        // isVisible are true.
        isPrepared = true;
        // Read on every resume and before initData, so the request built in getResumeWaitList
        // carries the current kinderId.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Guarded load: the select-all icon and both totals are reset to their empty state, then
        // the list is reloaded from page 1.
        if (isPrepared && isVisible) {
            ivSelectAll.setBackgroundResource(R.mipmap.icon_order_normal);
            tvTotalSocialPrice.setText("¥0.00");
            tvTotalPrice.setText("¥0.00");
            currentPage = 1;
            dataList.clear();
            getResumeWaitList();
        }

    }

    /**
     * Posts the filter and paging parameters, then rebuilds dataList from the response. Project
     * type 3 needs arrive with their students under KindergartenRecruitment. They are converted
     * into the same StudentuserKinderneed rows and SchoolPractice name that other needs carry, so
     * the adapter and the order code can treat every group alike.
     */
    private void getResumeWaitList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageStart", "" + currentPage);
        // Integer.MAX_VALUE is sent as "2147483647", so a single page holds the whole list.
        map.put("pageSize", Integer.MAX_VALUE + "");
        map.put("kinderId", kinderId);
        if (listType != 0) {
            map.put("listType", "" + listType);
        }
        getinstance.post(Constant.KINDERGARTENNEEDSELECTRESUMEWAITSELECTED, map, new BaseCallback<JsonPageListResponse<KindergartenNeed>>() {
            @Override
            public void onRequestBefore() {
                // commonDialog is inherited from BaseFragment; it is shown here and dismissed in
                // each of onFailure, onSuccess and onError.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<KindergartenNeed> kindergartenNeedJsonPageListResponse) {
                LogUtil.e(kindergartenNeedJsonPageListResponse);
                commonDialog.dismiss();
                // Only rescode "200" updates the list. Any other code dismisses the dialog but
                // leaves dataList, the adapter and the status page as they were.
                if (kindergartenNeedJsonPageListResponse.getRescode().equals("200")) {
                    ArrayList<KindergartenNeed> list = kindergartenNeedJsonPageListResponse.getData().getList();
                    for (int i = 0; i < list.size(); i++) {
                        // Type 3 group: for example, a recruitment with position P and students A
                        // and B becomes a need whose SchoolPractice project name is P. Its row
                        // list holds two rows, A then B, in studentUserList order, and
                        // onDeleteBtnCilck and joinInSelect depend on that order.
                        if (list.get(i).getProjectType() == 3) {
                            ArrayList<StudentuserKinderneed> socialLists = new ArrayList<>();
                            KindergartenRecruitment kindergartenRecruitment = list.get(i).getKindergartenRecruitment();
                            List<StudentUser> studentUserList = kindergartenRecruitment.getStudentUserList();
                            SchoolPractice schoolPractice = new SchoolPractice();
                            schoolPractice.setProjectName(kindergartenRecruitment.getPosition());
                            list.get(i).setSchoolPractice(schoolPractice);
                            for (int j = 0; j < studentUserList.size(); j++) {
                                StudentUser studentUser = studentUserList.get(j);
                                StudentuserKinderneed studentuserKinderneed = new StudentuserKinderneed();
                                studentuserKinderneed.setStudentName(studentUser.getStudentName());
                                studentuserKinderneed.setStudentUserId(studentUser.getId());
                                // The row id is copied from the server's StudentuserKinderneed on
                                // the student, so delete requests send the server's row id.
                                studentuserKinderneed.setId(studentUser.getStudentuserKinderneed().getId());
                                studentuserKinderneed.setKinderNeedId(list.get(i).getId());
                                // Integer.MAX_VALUE marks that there is no companion. joinInSelect
                                // drops the compnionId parameter when it sees this value, and
                                // onItemClick sends no companionId extra for type 3.
                                studentuserKinderneed.setCompanionId(Integer.MAX_VALUE);
                                // Marked as waiting-selected (1); onItemClick forwards this value
                                // as the waitSelected extra.
                                studentuserKinderneed.setIsWaitSelected(1);
                                studentuserKinderneed.setIsOperable(studentUser.getStudentuserKinderneed().getIsOperable());
                                studentuserKinderneed.setStatus(studentUser.getStudentuserKinderneed().getStatus());
                                socialLists.add(studentuserKinderneed);
                                // Set again on each pass with the same list object, so after the
                                // loop the need holds one row per student. When studentUserList is
                                // empty the setter never runs and the need keeps the row list it
                                // arrived with.
                                list.get(i).setStudentuserKinderneedList(socialLists);
                            }
                            dataList.add(list.get(i));
                        } else {
                            dataList.add(list.get(i));
                        }
                    }
                    // The adapter receives dataList only after all groups have been appended.
                    shoppingCarAdapter.setData(dataList);
                    // Every group is expanded. The listener below returns true to consume group
                    // taps, so groups never collapse.
                    for (int i = 0; i < shoppingCarAdapter.getGroupCount(); i++) {
                        elvShoppingCar.expandGroup(i);
                    }
                    elvShoppingCar.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                            //拦截分组点击,分组保持展开
                            return true;
                        }
                    });
                    // An empty result shows the empty page, and tapping it reloads.
                    if (dataList.size() == 0) {
                        statusLayoutManager.showEmptyLayout();
                    } else {
                        statusLayoutManager.showSuccessLayout();
                    }

                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Transport errors and HTTP errors both end on the error page, and tapping it
                // retries from page 1.
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Counts selected students by kind and opens the matching confirm page. Rows with status 7 or
     * isOperable 0 are skipped; the rest count toward numSubjectivity for project type 3 and
     * toward numSchool otherwise. Example: a type 3 group with two selected rows plus a type 1
     * group with one selected row and one selected status-7 row gives numSchool 1 and
     * numSubjectivity 2, so the dialog appears.
     */
    @OnClick(R.id.btn_order)
    public void onViewClicked() {
        //记录2次循环中有哪些类目要显示
        int isFlagSchool = 0;//园所
        int isFlagSubjectivity = 0;//自主
        int numSchool = 0;          //园所人数
        int numSubjectivity = 0;    //自主人数
        for (int i = 0; i < dataList.size(); i++) {
            List<StudentuserKinderneed> studentuserKinderneedList = dataList.get(i).getStudentuserKinderneedList();
            for (int j = 0; j < studentuserKinderneedList.size(); j++) {
                StudentuserKinderneed studentuserKinderneed = studentuserKinderneedList.get(j);
                if (studentuserKinderneed.isSelect()) {
                    if (studentuserKinderneed.getStatus() == 7) {
                        continue;
                    }
                    if (studentuserKinderneed.isSelect()) {
                        if (studentuserKinderneed.getIsOperable() == 0) {
                            continue;
                        } else {
                            if (dataList.get(i).getProjectType() == 3) {
                                numSubjectivity++;
                                isFlagSubjectivity = 1;
                            } else {
                                numSchool++;
                                isFlagSchool = 1;
                            }
                        }
                    }
                }
            }
        }
        // Both kinds selected: OrderDialog receives the two counts as strings and the user picks
        // one. Flag "1" opens the self-registration page, flag "2" opens the school page, and
        // cancelling does nothing.
        if (isFlagSchool != 0 && isFlagSubjectivity != 0) {
            OrderDialog mOrderDialog = new OrderDialog(mActivity, R.style.dialog, numSchool + "", numSubjectivity + "", new OrderDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm, String flag) {
                    if (confirm) {
                        if (flag.equals("1")) {
                            startPage(true);
                        } else if (flag.equals("2")) {
                            startPage(false);
                        }
                    }
                }

                @Override
                public void onContentClick() {

                }
            });
            mOrderDialog.setTitle("提示").setNegativeButtonInV(true).show();
        } else if (isFlagSchool != 0) {
            // Only school selections, so the school confirm page opens directly.
            startPage(false);
        } else if (isFlagSubjectivity != 0) {
            // Only type 3 selections, so the self-registration page opens directly.
            startPage(true);
        } else {
            // No row passed the filters, so nothing opens.
            ShowToastUtils.showToastMsg(mActivity, "请选择有效学生");
        }
    }


    //启动合伙、订单页面
    private void startPage(boolean OrderType) {
        // Builds an OrderConfirmPageParamVo with one OrderConfirmPageParam per group of the chosen
        // kind that has selected rows. It then starts SocialComfirmOrderAcitivity for true or
        // SchoolComfirmOrderAcitivity for false, with the VO in the extras under
        // "orderConfirmPageParamVo".
        Intent intent = new Intent();
        OrderConfirmPageParamVo paramVo = new OrderConfirmPageParamVo();
        paramVo.setPageStart(1);
        paramVo.setPageSize(Integer.MAX_VALUE);
        // Integer.parseInt throws NumberFormatException if userId is empty or not numeric, as with
        // the "" default read in initView.
        paramVo.setUserId(Integer.parseInt(userId));
        ArrayList<OrderConfirmPageParam> lists = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            List<StudentuserKinderneed> studentuserKinderneedList = dataList.get(i).getStudentuserKinderneedList();
            //如果是自主类型
            if (OrderType) {
                // true keeps only project type 3 groups and false keeps every other type, so one
                // order never mixes the two kinds.
                if (dataList.get(i).getProjectType() == 3) {
                    getOrderConfirmPageParam(OrderType, lists, i, studentuserKinderneedList);
                }
            } else {
                //如果是园所类型
                if (!(dataList.get(i).getProjectType() == 3)) {
                    getOrderConfirmPageParam(OrderType, lists, i, studentuserKinderneedList);
                }
            }
            // Set on every pass with the same list object, so the VO ends up holding every param
            // added; with an empty dataList it is never set.
            paramVo.setOrderConfirmPageParam(lists);
        }
        //跳转
        Bundle bundle = new Bundle();
        // putSerializable only accepts a Serializable, so the VO and everything it holds must stay
        // serializable.
        bundle.putSerializable("orderConfirmPageParamVo", paramVo);
        intent.putExtras(bundle);
        if (OrderType) {
            //自主
            intent.setClass(mActivity, SocialComfirmOrderAcitivity.class);
        } else {
            //园所
            intent.setClass(mActivity, SchoolComfirmOrderAcitivity.class);
        }
        startActivity(intent);
    }

    //构造VO
    private void getOrderConfirmPageParam(boolean OrderType, ArrayList<OrderConfirmPageParam> lists, int i, List<StudentuserKinderneed> studentuserKinderneedList) {
        // Collects the selected rows of group i into three parallel lists: student stubs, student
        // ids and row ids. Only when at least one row is selected does it append one
        // OrderConfirmPageParam to lists; a group with nothing selected adds nothing.
        OrderConfirmPageParam orderConfirmPageParam;
        ArrayList<StudentUser> studentUsers = new ArrayList<>();
        ArrayList<Integer> studentIds = new ArrayList<>();
        ArrayList<Integer> kinderIds = new ArrayList<>();
        for (int j = 0; j < studentuserKinderneedList.size(); j++) {
            // Selection here checks isSelect alone; the status and isOperable checks from
            // onViewClicked are not repeated.
            if (studentuserKinderneedList.get(j).isSelect()) {
                StudentUser studentUser = new StudentUser();
                studentUser.setId(studentuserKinderneedList.get(j).getStudentUserId());
                studentUser.setHeadPic(studentuserKinderneedList.get(j).getHeadPic());
                studentUser.setStudentName(studentuserKinderneedList.get(j).getStudentName());
                studentUsers.add(studentUser);
                studentIds.add(studentuserKinderneedList.get(j).getStudentUserId());
                // Despite its name, this list holds each row's own id, which is sent as
                // stuKnIdList.
                kinderIds.add(studentuserKinderneedList.get(j).getId());
            }
        }
        if (studentUsers.size() > 0) {
            orderConfirmPageParam = new OrderConfirmPageParam();
            // Uses the kinderId read in onResume; parseInt needs it to be numeric.
            orderConfirmPageParam.setKinderId(Integer.parseInt(kinderId));
            orderConfirmPageParam.setKinderNeedId(dataList.get(i).getId());
            // personNum equals the number of selected rows; for example, two selected students
            // give 2.
            orderConfirmPageParam.setPersonNum(studentUsers.size());
            // The self-registration branch fixes projectType 3 and uses the need's projectName as
            // position. The school branch reads schoolPracticeId, projectType, the school location
            // and the SchoolPractice project name, so non-type-3 needs must carry SchoolMain and
            // SchoolPractice.
            if (OrderType) {
                //自主类型独有
                orderConfirmPageParam.setProjectType(3);
                orderConfirmPageParam.setPosition(dataList.get(i).getProjectName());
            } else {
                //园所类型独有
                orderConfirmPageParam.setSchoolPracticeId(dataList.get(i).getSchoolPracticeId());
                orderConfirmPageParam.setProjectType(dataList.get(i).getProjectType());
                orderConfirmPageParam.setSchoolAddress(dataList.get(i).getSchoolMain().getLocation());
                orderConfirmPageParam.setProjectName(dataList.get(i).getSchoolPractice().getProjectName());
            }
            orderConfirmPageParam.setStuIdList(studentIds);
            orderConfirmPageParam.setStuKnIdList(kinderIds);
            orderConfirmPageParam.setStudentUsers(studentUsers);
            lists.add(orderConfirmPageParam);
        }
    }


    /**
     * 调用接取消待选的接口
     *
     * @param studentUserId             String	学生ID
     * @param compnionId                String    合伙人id，如果是自主类型，这里传 2147483647
     * @param needId                    String    园所需求ID
     * @param studentuserKinderneedId   String    学生需求ID
     */
    private void joinInSelect(final int groupPosition, final int position, String studentUserId, String compnionId, String needId, String studentuserKinderneedId) {
        // Sends the cancel-waiting request (waitSelectedType "0") for one student row. On an
        // accepted reply it removes that row from the local data instead of reloading the list.
        Map<String, String> joinInParams = new HashMap<>();
        joinInParams.put("studentUserId", studentUserId);
        // The Integer.MAX_VALUE value means there is no companion, so the key is left out; any
        // other value is sent as compnionId.
        if (!compnionId.equals(Integer.MAX_VALUE + "")) {
            joinInParams.put("compnionId", compnionId);
        }
        joinInParams.put("needId", needId);
        joinInParams.put("waitSelectedType", "0");
        joinInParams.put("studentuserKinderneedId", studentuserKinderneedId);
        getinstance.postTag(StudentResumnActivity.class.toString(), Constant.KINDERRESUMELIBRARYMODIFYWAITSELECTEDSTAUS, joinInParams, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.setTitle("提交数据中...");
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
                    String rescode = jsonObject.getString("rescode");
                    String resMessage = jsonObject.getString("resMessage");
                    // rescode 200, 300 and 400 all count as handled: the server message is shown
                    // as a toast and the row is removed. Other codes and unparsable JSON leave the
                    // list unchanged.
                    if (rescode.equals("200") || rescode.equals("300") || rescode.equals("400")) {
                        ShowToastUtils.showToastMsg(mActivity, resMessage);
                        List<StudentuserKinderneed> studentuserKinderneedList = dataList.get(groupPosition).getStudentuserKinderneedList();
                        // remove(int) drops the child at this position from the group's row list.
                        studentuserKinderneedList.remove(position);
                        if (dataList.get(groupPosition).getProjectType() == 3) {
                            // For type 3 the matching student is removed as well. This keeps
                            // studentUserList aligned with the row list, since onDeleteBtnCilck
                            // reads the student at the same position.
                            dataList.get(groupPosition).getKindergartenRecruitment().getStudentUserList().remove(position);
                        }
                        // A group left with no rows is dropped, which shifts every later
                        // groupPosition down by one; notifyDataSetChanged then redraws with the
                        // new indices.
                        if (studentuserKinderneedList.size() == 0) {
                            dataList.remove(groupPosition);
                        }
                        shoppingCarAdapter.notifyDataSetChanged();
                        shoppingCarAdapter.closeMenu();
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
    }


    //item点击跳转到学生详情
    @Override
    public void onItemClick(View v, int groupPosition, int position) {
        // Opens StudentResumnActivity for the tapped row, passing its ids and state as extras with
        // isFromManage set to true. Tapping a row with status 7 does nothing.
        StudentuserKinderneed studentuserKinderneed = dataList.get(groupPosition).getStudentuserKinderneedList().get(position);
        if (Integer.valueOf(studentuserKinderneed.getStatus()) == 7) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("studentUserId", studentuserKinderneed.getStudentUserId());
        intent.putExtra("kinderNeedId", studentuserKinderneed.getKinderNeedId());
        // companionId is sent only for non-type-3 groups; type 3 rows carry the Integer.MAX_VALUE
        // value set in getResumeWaitList.
        if (!(dataList.get(groupPosition).getProjectType() == 3)) {
            intent.putExtra("companionId", studentuserKinderneed.getCompanionId());
        }
        intent.putExtra("status", studentuserKinderneed.getStatus());
        intent.putExtra("compaStatus", studentuserKinderneed.getCompaStatus());
        intent.putExtra("waitSelected", studentuserKinderneed.getIsWaitSelected());
        // kinderId is sent as an int, so it must be numeric text here.
        intent.putExtra("kinderId", Integer.parseInt(kinderId));
        intent.putExtra("isFromManage", true);//是从管理界面过来  true
        Integer splits = studentuserKinderneed.getIsSplit();
        // A null isSplit is sent as 0, so the extra is always an Integer.
        intent.putExtra("isSplist", splits == null ? Integer.valueOf(0) : splits);
        intent.setClass(mActivity, StudentResumnActivity.class);
        startActivity(intent);
    }

    /**
     * Delete callback from the adapter: it picks the row at (groupPosition, position) and calls
     * joinInSelect with a companion argument chosen by group kind. Type 3 groups, and school rows
     * with no companion name, pass the Integer.MAX_VALUE value, so no compnionId is sent. School
     * rows that have a companion name pass their companionId.
     */
    @Override
    public void onDeleteBtnCilck(View view, int groupPosition, int position) {
        KindergartenNeed kindergartenNeed = dataList.get(groupPosition);
        StudentuserKinderneed studentuserKinderneed ;
        if(kindergartenNeed.getProjectType()==3){
            // For project type 3 the id comes from the server's own StudentuserKinderneed on the
            // student, the same source the rows built in getResumeWaitList copy their id from. position
            // indexes studentUserList, and that lines up because those rows were built in the same
            // order.
            StudentUser studentUser = kindergartenNeed.getKindergartenRecruitment()
                    .getStudentUserList().get(position);
             studentuserKinderneed = studentUser.getStudentuserKinderneed();
        }else{
          // For other types the row is read directly from the group's row list.
          studentuserKinderneed = dataList.get(groupPosition).getStudentuserKinderneedList().get(position);
        }
        //如果是自主类型
        if(dataList.get(groupPosition).getProjectType()==3){
            // For type 3 the student user id and row id come from the StudentuserKinderneed
            // attached to the student, and the needId is the group's own id.
            joinInSelect(groupPosition, position, studentuserKinderneed.getStudentUserId()+"", Integer.MAX_VALUE+"",
                    dataList.get(groupPosition).getId()+"", studentuserKinderneed.getId()+"");
        }else {
            //非自主类型
            if(TextUtils.isEmpty(studentuserKinderneed.getCompanionName())){
                //园所普通报名
                joinInSelect(groupPosition, position, studentuserKinderneed.getStudentUserId()+"", Integer.MAX_VALUE+"",
                        dataList.get(groupPosition).getId()+"", studentuserKinderneed.getId()+"");
            }else {
                //园所双人报名
                joinInSelect(groupPosition, position, studentuserKinderneed.getStudentUserId()+"", studentuserKinderneed.getCompanionId()+"",
                        dataList.get(groupPosition).getId()+"", studentuserKinderneed.getId()+"");
            }

        }

    }
}
