/*
 * Shows a read-only profile of the kindergarten or enterprise whose ids are stored in
 * SharedPreferences, fetched again each time the screen resumes, and lets the user send it for
 * review. getKenderDeail posts userId and kinderId; on success show fills the text views and image
 * grids from the parsed KinderUserdetailBean, and showStatus sets the bottom button from the audit
 * result of BeanUtils.equalsBean. showStatus also stores enterpeise and oldkindName, which
 * commitAudit sends back, so a submission relies on a detail load having succeeded first; before
 * that both are empty strings. A successful submission refetches the detail so the button reflects
 * the new status.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.ImagePickerAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.BeanUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.ExpandableTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Prop：企业信息详情（只读）：基本信息、具体信息（学前教育行业才有）、员工安排三组，点组标题展开或收起；
 * 右上“编辑”打开 ModiKenderOneActivity，底部按审核状态显示“提交审核”（发送审核，status 3）或当前状态
 */
public class KenderDetailAcitivity extends BaseActivity {
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R.id.tv_classnum)
    TextView tvClassnum;
    @BindView(R.id.tv_classConfig)
    TextView tvClassConfig;
    @BindView(R.id.tv_SpecCourses)
    TextView tvSpecCourses;
    @BindView(R.id.tv_stay)
    TextView tvStay;
    @BindView(R.id.tv_meals)
    TextView tvMeals;
    @BindView(R.id.tv_checkmoney)
    TextView tvCheckmoney;
    @BindView(R.id.tv_uniform)
    TextView tvUniform;
    @BindView(R.id.recycler_view_certificate)
    RecyclerView recyclerViewCertificate;
    @BindView(R.id.recycler_view_license)
    RecyclerView recyclerViewLicense;
    @BindView(R.id.recycler_view_pictrue)
    RecyclerView recyclerViewPictrue;
    @BindView(R.id.recycler_view_attachment)
    RecyclerView recyclerViewAttachment;
    @BindView(R.id.tv_kindName)
    TextView tvKindName;
    @BindView(R.id.tv_kind_info)
    TextView tv_kind_info;
    @BindView(R.id.tv_kindinfo)
    TextView tv_kindinfo;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    TextView expandCollapse;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;
    @BindView(R.id.tv_kindCreateTime)
    TextView tvKindCreateTime;
    @BindView(R.id.et_payKind)
    TextView etPayKind;
    @BindView(R.id.et_kinderNum)
    TextView etKinderNum;
    @BindView(R.id.et_paymoney)
    TextView etPaymoney;
    @BindView(R.id.tv_protection)
    TextView tvProtection;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_workTime)
    TextView etWorkTime;
    @BindView(R.id.et_workTime1)
    TextView etWorkTime1;
    @BindView(R.id.tv_holidy)
    TextView tvHolidy;
    @BindView(R.id.tv_kind_periodlast)
    TextView tv_kind_periodlast;
    @BindView(R.id.tv_workDetail)
    TextView tvWorkDetail;
    @BindView(R.id.tv_qiyetype)
    TextView tvQiyetype;
    @BindView(R.id.et_month)
    TextView et_month;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.line_kinddata_threeinfo)
    LinearLayout line_kinddata_threeinfo;
    @BindView(R.id.line_kinddata_twoinfo)
    LinearLayout line_kinddata_twoinfo;
    @BindView(R.id.line_kinddata_oneinfo)
    LinearLayout line_kinddata_oneinfo;
    @BindView(R.id.iv_kinddata_one)
    ImageView iv_kinddata_one;
    @BindView(R.id.iv_kinddata_two)
    ImageView iv_kinddata_two;
    @BindView(R.id.iv_kinddata_three)
    ImageView iv_kinddata_three;
    @BindView(R.id.iv_kind_top)
    ImageView iv_kind_top;
    @BindView(R.id.tv_kind_adress)
    TextView tv_kind_adress;
    @BindView(R.id.line_kind_deta)
    LinearLayout line_kind_deta;
    @BindView(R.id.line_kind_info_type)
    LinearLayout line_kind_info_type;
    @BindView(R.id.line_kindnum)
    LinearLayout line_kindnum;
    @BindView(R.id.tv_kindnum)
    TextView tv_kindnum;
    /**
     * Read from SharedPreferences on every onResume, so a change made elsewhere is picked up when
     * this screen comes back to the front.
     */
    private String kinderId;
    /**
     * Read once in init; sent as kindUserId in the detail request and as alias in the review
     * request.
     */
    private String userId;
    /**
     * Copied from the audit result in showStatus and echoed unchanged by commitAudit; empty until
     * the first detail response has been shown.
     */
    private String enterpeise = "";
    /**
     * Filled by showStatus in the same way and sent as kindName when submitting for review.
     */
    private String oldkindName = "";

    @Override
    protected void onDestroy() {
        // The detail request is posted under this same tag, so a fetch still in flight can be
        // cancelled here before the activity goes away.
        cancleRequest(KenderDetailAcitivity.class.toString());
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_kenderdetail);
    }

    @Override
    public void init() {
        title.setText("企业信息");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("编辑");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        userId = (String) SharedPreferencesUtils.getParam(mactivity, "userId", "");
        // All four image grids get their layout manager once here; showPictures later only swaps
        // in new adapters.
        for (RecyclerView recyclerView : new RecyclerView[]{recyclerViewLicense, recyclerViewPictrue, recyclerViewCertificate, recyclerViewAttachment}) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the id and refetching here, rather than in init, refreshes the page after
        // returning from ModiKenderOneActivity.
        kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        getKenderDeail();
    }

    /**
     * 获取幼儿园信息
     */
    private void getKenderDeail() {
        Map<String, String> map = new HashMap<>();
        map.put("kindUserId", userId);
        map.put("kinderId", kinderId);
        // The failure and error callbacks are empty, so a failed load leaves whatever the views
        // already showed, and no progress dialog is used for this request.
        getinstance.postTag(KenderDetailAcitivity.class.toString(), Constant.KINDERGARTENUSERDETAILFINDUSER, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString yields an empty string when rescode is absent, so a missing code
                    // is handled like any non-200 code: the server message is toasted and nothing
                    // is drawn.
                    if (!"200".equals(jsonObject.optString("rescode"))) {
                        showToast(jsonObject.optString("resMessage"));
                        return;
                    }
                    // getJSONObject throws when data is missing; the catch below only prints the
                    // trace, leaving the screen unchanged.
                    JSONObject data = jsonObject.getJSONObject("data");
                    Gson gson = GsonUtils.getGson();
                    JSONObject userdetail = data.optJSONObject("kindergartenUserdetail");
                    JSONObject detail = data.optJSONObject("kindergartenDetail");
                    // A missing kindergartenUserdetail still draws the page from an empty bean,
                    // while a missing kindergartenDetail is passed on as null to equalsBean.
                    KinderUserdetailBean bean = userdetail == null ? new KinderUserdetailBean()
                            : gson.fromJson(userdetail.toString(), KinderUserdetailBean.class);
                    KindergartenDetail kindergartenDetail = detail == null ? null : gson.fromJson(detail.toString(), KindergartenDetail.class);
                    // show runs before showStatus, and both run on every successful fetch, so each
                    // refresh overwrites every field and the button state.
                    show(bean);
                    showStatus(BeanUtils.equalsBean(kindergartenDetail, bean));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Writes each bean field to its view; counts go through number() so a null shows as empty
     * text, and the summary, credit code and business type rows are hidden when their value is
     * empty.
     */
    private void show(KinderUserdetailBean bean) {
        tvKindName.setText(bean.getKindName());
        tv_kindinfo.setText(bean.getEnterpriseFullName());
        // Trade name and scale text are joined by two spaces, e.g. "学前教育" and "20-99人" give "学前教育
        // 20-99人".
        tv_kind_info.setText(StringUtils.getString(bean.getTradeName()) + "  " + StringUtils.getString(bean.getScaleTypeStr()));
        tv_kind_adress.setText(StringUtils.getString(bean.getKindAddress()) + StringUtils.getString(bean.getKindDetailAddress()));
        if (!TextUtils.isEmpty(bean.getGardenPic())) {
            // Relative image paths become absolute URLs by prefixing Constant.baseUrl and a slash;
            // with no garden picture the avatar keeps what it already had.
            ImageLoaderUtil.displayImage(mactivity, Constant.baseUrl + "/" + bean.getGardenPic(), ivHead, ImageLoaderUtil.getPhotoHeadImageOption());
        }
        line_kind_deta.setVisibility(TextUtils.isEmpty(bean.getSummary()) ? View.GONE : View.VISIBLE);
        expandTextView.setText(StringUtils.getString(bean.getSummary()));
        line_kindnum.setVisibility(TextUtils.isEmpty(bean.getCreditCode()) ? View.GONE : View.VISIBLE);
        tv_kindnum.setText(bean.getCreditCode());
        showPictures(recyclerViewLicense, bean.getBusinessLicence());
        showPictures(recyclerViewPictrue, bean.getEnvironment());
        showPictures(recyclerViewCertificate, bean.getCertificate());
        showPictures(recyclerViewAttachment, bean.getAttachment());
        //具体信息只有学前教育行业有
        boolean preschool = "学前教育".equals(bean.getTradeName());
        // The specific-info group header appears only for the preschool trade; its content is also
        // forced closed otherwise, but for preschool the content keeps its current expanded or
        // collapsed state across refreshes.
        findViewById(R.id.line_kinddata_two).setVisibility(preschool ? View.VISIBLE : View.GONE);
        if (!preschool) {
            line_kinddata_twoinfo.setVisibility(View.GONE);
        }
        line_kind_info_type.setVisibility(TextUtils.isEmpty(bean.getBusinessType()) ? View.GONE : View.VISIBLE);
        tvQiyetype.setText(bean.getBusinessType());
        tvCategory.setText(bean.getKindType());
        tvLevel.setText(bean.getKindLevel());
        tvPhonenum.setText(number(bean.getChildrenNum()));
        tvClassnum.setText(number(bean.getClassNum()));
        tvClassConfig.setText(bean.getClassSet());
        tvSpecCourses.setText(bean.getFeatureCourse());
        tvKindCreateTime.setText(bean.getBuildGardenDate());
        tvArea.setText(bean.getArea());
        etPayKind.setText(bean.getNuseryFee());
        etKinderNum.setText(number(bean.getTeacherNum()));
        String workTime = StringUtils.getString(bean.getWorkTime());
        // Splits a range on the dash, e.g. "08:30-17:30" shows "08:30" in the first box and
        // "17:30" in the second; without a dash the whole text goes in the first box and the
        // second is blank.
        etWorkTime.setText(workTime.contains("-") ? workTime.split("-")[0] : workTime);
        etWorkTime1.setText(workTime.contains("-") ? workTime.split("-")[1] : "");
        tvWorkDetail.setText(bean.getWorkDesc());
        tvStay.setText(bean.getStay());
        Integer holiday = bean.getHoliday();
        // Holiday codes 2, 3 and 4 map to fixed labels, any other non-null code shows the free
        // text from getHolidayOther(), and null shows nothing.
        tvHolidy.setText(holiday == null ? "" : holiday == 2 ? "每周双休" : holiday == 3 ? "每周单休" : holiday == 4 ? "无" : bean.getHolidayOther());
        etPaymoney.setText(bean.getSalaryGrantDate());
        // fullType 0 shows the natural-month label; any other non-null value shows
        // getFullContentStr(), and null shows nothing.
        et_month.setText(bean.getFullType() == null ? "" : bean.getFullType() == 0 ? "自然月" : bean.getFullContentStr());
        String periodlast = StringUtils.getString(bean.getPeriodlast());
        // "25-24" becomes "上月25号至本月24号", a period from a day of last month to a day of this month;
        // without a dash the line is blank.
        tv_kind_periodlast.setText(periodlast.contains("-") ? "上月" + periodlast.split("-")[0] + "号至本月" + periodlast.split("-")[1] + "号" : "");
        tvMeals.setText(bean.getEat());
        tvUniform.setText(bean.getClothesDeposit());
        tvCheckmoney.setText(bean.getFirstTestFee());
        tvProtection.setText(bean.getFormalWelfare());
    }

    /**
     * Keeps null counts from showing as the text "null": null gives "", 12 gives "12".
     */
    private static String number(Integer value) {
        return value == null ? "" : "" + value;
    }

    /** 图片（";" 分隔的相对路径）按四列显示 */
    private void showPictures(RecyclerView recyclerView, String pictures) {
        // Splits on ";" and skips empty parts, e.g. "a.jpg;;b.jpg" gives two items with paths
        // baseUrl + "/a.jpg" and baseUrl + "/b.jpg"; the grid is hidden when no path remains but
        // still receives a fresh, empty adapter.
        ArrayList<ImageItem> images = new ArrayList<>();
        for (String path : StringUtils.getString(pictures).split(";")) {
            if (!TextUtils.isEmpty(path)) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = Constant.baseUrl + "/" + path;
                images.add(imageItem);
            }
        }
        recyclerView.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setAdapter(new ImagePickerAdapter(this, images, images.size()));
    }

    /** 同 ModiKenderOneActivity：待审核、审核通过（未改动）不能再提交 */
    private void showStatus(BeanUtils.CallbackBean callbackBean) {
        // Kept for commitAudit, which sends these values back unchanged.
        enterpeise = callbackBean.getEnterpeise();
        oldkindName = callbackBean.getKindName();
        // Status 3, and status 1 with isType() false, lock the button in grey; status 2 and every
        // other value, including 1 with isType() true, leave it enabled in the theme colour with a
        // submit label.
        int status = callbackBean.getAuditStatus();
        String text;
        if (status == 3) {
            text = "待审核";
        } else if (status == 1 && !callbackBean.isType()) {
            text = "审核通过";
        } else if (status == 2) {
            text = "审核未通过，重新提交审核";
        } else {
            text = "提交审核";
        }
        // setClickable(false) keeps touches from reaching the onViewClicked handler even though
        // the listener stays attached; changing the label alone would not stop a resubmission.
        boolean clickable = !(status == 3 || status == 1 && !callbackBean.isType());
        tvCommit.setText(text);
        tvCommit.setClickable(clickable);
        tvCommit.setBackgroundColor(getResources().getColor(clickable ? R.color.colorTheme : R.color.color_btnhui));
    }

    /** 展开或收起一组 */
    private void toggle(LinearLayout info, ImageView arrow) {
        // Any state other than VISIBLE counts as closed, so the first tap on a GONE group opens it
        // and switches to the up arrow.
        boolean open = info.getVisibility() != View.VISIBLE;
        info.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setImageResource(open ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
    }

    @OnClick({R.id.back, R.id.tv_recommend, R.id.tv_commit, R.id.line_kinddata_one, R.id.line_kinddata_two, R.id.line_kinddata_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                // Opens the edit screen; when it returns, onResume refetches, so edits show up
                // here without extra wiring.
                startActivity(new Intent(this, ModiKenderOneActivity.class));
                break;
            case R.id.line_kinddata_one:
                toggle(line_kinddata_oneinfo, iv_kinddata_one);
                break;
            case R.id.line_kinddata_two:
                toggle(line_kinddata_twoinfo, iv_kinddata_two);
                break;
            case R.id.line_kinddata_three:
                toggle(line_kinddata_threeinfo, iv_kinddata_three);
                break;
            case R.id.tv_commit:
                // Asks for confirmation before sending; the listener dismisses the dialog and
                // submits only when confirm is true and ToolsUtils.isClickAllowed() also returns
                // true.
                new CommomDialog(this, R.style.dialog, "确定要发送审核吗?", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String text) {
                        if (confirm && ToolsUtils.isClickAllowed()) {
                            dialog.dismiss();
                            commitAudit();
                        }
                    }

                    @Override
                    public void onContentClick() {
                    }
                }).setNegativeButton("取消").setPositiveButton("继续").setTitle("提示").show();
                break;
        }
    }

    /**
     * 发送审核
     */
    private void commitAudit() {
        // The ids and names captured from the last detail response go back with an empty
        // notpassReason, and userId is sent as alias.
        Map<String, String> map = new HashMap<>();
        map.put("kinderId", kinderId);
        map.put("enterpeise", enterpeise);
        map.put("status", "3");
        map.put("notpassReason", "");
        map.put("alias", userId);
        map.put("kindName", oldkindName);
        // Unlike the detail fetch, this request is posted without the activity tag; the shared
        // commonDialog is shown from onRequestBefore and dismissed on every outcome.
        getinstance.post(Constant.UPDATEKINDERAUDITSTATUS, map, new BaseCallback<String>() {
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
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On success the detail is fetched again, which reruns showStatus and so turns
                    // the button into the locked pending state if the server now reports status 3.
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        showToast("发送审核成功!");
                        getKenderDeail();
                    } else {
                        // A non-200 code toasts the server message and leaves the button as it
                        // was.
                        showToast(jsonObject.optString("resMessage"));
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
}
