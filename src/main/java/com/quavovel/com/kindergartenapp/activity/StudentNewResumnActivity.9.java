package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.ViewContactBean;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CallPhoneDialog;
import com.quavovel.com.kindergartenapp.view.MoveStudView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentNewResumnActivity extends BaseActivity {
    @BindView(R.id.nest_stud_cust)
    NestedScrollView nest_stud_cust;
    private String studPhone;
    private String majorName;
    @BindView(R.id.tv_stud_public)
    TextView tv_stud_public;
    /**
     * 底部布局
     */
    @BindView(R.id.rl_commit_three)
    RelativeLayout rlCommitThree;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_pay1)
    TextView tvPay1;
    @BindView(R.id.tv_giveUp1)
    TextView tvGiveUp1;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_daixuan1)
    TextView tvDaixuan1;
    @BindView(R.id.tv_studnew_no)
    TextView tv_studnew_no;
    @BindView(R.id.tv_studnew_yes)
    TextView tv_studnew_yes;
    @BindView(R.id.tv_btn_lineone)
    TextView tv_btn_lineone;
    @BindView(R.id.tv_btn_linetwo)
    TextView tv_btn_linetwo;
    @BindView(R.id.tv_btn_linethree)
    TextView tv_btn_linethree;
    @BindView(R.id.tv_btn_linefour)
    TextView tv_btn_linefour;
    @BindView(R.id.tv_btn_linefive)
    TextView tv_btn_linefive;
    @BindView(R.id.tv_btn_linesix)
    TextView tv_btn_linesix;
    @BindView(R.id.tv_btn_lineseven)
    TextView tv_btn_lineseven;
    @BindView(R.id.tv_btn_lineeight)
    TextView tv_btn_lineeight;
    /**
     * A switch on this Integer unboxes it, so it must be set before newTypeJianliBtn runs with
     * showView 0.
     */
    private Integer studStatus;
    private StatusLayoutManager statusLayoutManager;
    private int status;
    private Integer idkind;

    /**
     * 联系方式字段变色，点击后弹出拨号对话框
     */
    public void setTextColor(TextView textView, String content, String targetColor) {
        // A null content or textView ends in the catch, so the view keeps its previous text.
        try {
            SpannableStringBuilder styledText = new SpannableStringBuilder(content);
            // Only the first occurrence of targetColor gets the span. If it is absent, the text is
            // shown unstyled and not clickable.
            if (content.contains(targetColor)) {
                int index = content.indexOf(targetColor);
                styledText.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        new CallPhoneDialog(StudentNewResumnActivity.this, R.style.dialog, studPhone, new CallPhoneDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String contact) {
                                // The call is placed and the dialog dismissed only on confirm; any
                                // other choice leaves the dialog open.
                                if (confirm) {
                                    ToolsUtils.call(mactivity, studPhone);
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onContentClick() {

                            }
                        }).setTitle("联系").setNegativeButtonInV(true).show();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Drops the link underline but keeps the colours super applied.
                        ds.setUnderlineText(false);
                    }
                }, index, index + targetColor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                 styledText.setSpan(getYellowSpan(), index, index + targetColor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(styledText);
            // Without LinkMovementMethod the ClickableSpan receives no taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int waitSelected;
    /**
     * hasPost decides whether suKnStatus is consulted at all in newTypeJianliBtn.
     */
    private boolean hasPost;
    private Integer suKnStatus;
    /*
       * 根据状态设置简历底部按钮的显示标记
       * */
    private void newTypeJianliBtn(int showView, int receivedStatus) {
        // Only sets tags; btnViewTag turns them into visibility, so it must run after this. Each
        // branch begins with initViewBtn, so any tag not set to 1 here stays 0 and its button
        // stays hidden.
        switch (showView) {
            case 0:
                //目前不用处理

                switch (studStatus) {

                }

                break;
            case 1:
                initViewBtn();
                switch (receivedStatus) {
                    case 1:
                        rlCommitThree.setTag(1);
                        // Give-up is flagged only while the pay button does not read "去支付", so
                        // tvPay1's text must already be set before this method runs.
                        if (!"去支付".equals(tvPay1.getText().toString())) {
                            tvGiveUp1.setTag(1);
                        }
                        // Pending-selection is offered only while waitSelected is 0.
                        if (waitSelected == 0) {
                            tvDaixuan1.setTag(1);
                        }
                        tvPay1.setTag(1);
                        break;
                    case 2:
                        rlCommitThree.setTag(1);
                        if (!"去支付".equals(tvPay1.getText().toString())) {
                            tvGiveUp1.setTag(1);
                        }
                        if (waitSelected == 0) {
                            tvDaixuan1.setTag(1);
                        }
                        tvPay1.setTag(1);
                        break;
                    case 3:
                        tvContact.setVisibility(View.GONE);
                        tvGiveUp1.setVisibility(View.GONE);
                        tvContact.setTag(0);
                        tvGiveUp1.setTag(0);
                        break;
                }
                // Runs after the receivedStatus switch and overrides it: any status other than 0
                // or 1 hides the whole bottom bar, even if a branch above flagged it.
                if (status != 0 && status != 1) {
                    rlCommitThree.setVisibility(View.GONE);
                    rlCommitThree.setTag(0);
                }
                break;
            case 2:
                initViewBtn();
                switch (receivedStatus) {
                    case 1:
                        rlCommitThree.setTag(1);
                        // The suKnStatus comparisons unbox it, so it must be non-null whenever
                        // hasPost is true; when hasPost is false it is never read. A value of 100
                        // falls back to showing contact, like a post-less record.
                        if (hasPost && (suKnStatus != 100)) {
                            if (suKnStatus == 0 || suKnStatus == 1) {
                                tvContact.setTag(1);
                            } else {
                                rlCommitThree.setVisibility(View.GONE);
                                rlCommitThree.setTag(0);
                            }
                        } else {
                            tvContact.setTag(1);
                        }
                        break;
                    case 2:
                        rlCommitThree.setTag(1);
                        if (hasPost && (suKnStatus != 100)) {
                            if (suKnStatus == 0 || suKnStatus == 1) {
                                tvContact.setTag(1);
                            } else {
                                rlCommitThree.setVisibility(View.GONE);
                                rlCommitThree.setTag(0);
                            }
                        } else {
                            tvContact.setTag(1);
                        }
                        break;
                    case 3:
                        rlCommitThree.setTag(1);
                        if (hasPost && (suKnStatus != 100)) {
                            if (suKnStatus == 0 || suKnStatus == 1) {
                                tvContact.setTag(1);
                            } else {
                                rlCommitThree.setVisibility(View.GONE);
                                rlCommitThree.setTag(0);
                            }
                        } else {
                            tvContact.setTag(1);
                        }
                        break;
                }
                break;
            case 3:
                initViewBtn();
                switch (receivedStatus) {
                    case 1:
                        // The bar's own tag is 0 here, so no button in it can show even though pay
                        // may be flagged elsewhere.
                        rlCommitThree.setTag(0);
                        tvGiveUp1.setVisibility(View.GONE);
                        tvGiveUp1.setTag(0);
                        break;
                    case 2:
                        rlCommitThree.setTag(1);
                        if (!"去支付".equals(tvPay1.getText().toString())) {
                            tvGiveUp1.setTag(1);
                        }
                        tvPublic.setTag(1);
                        tvContact.setTag(1);
                        break;
                    case 3:
                        rlCommitThree.setTag(1);
                        tvContact.setTag(1);

                        if (!"去支付".equals(tvPay1.getText().toString())) {
                            tvGiveUp1.setTag(1);
                        }
                        break;
                }
                break;

        }
    }

    /*
        * 初始化按钮，不显示
        * */
    private void initViewBtn() {
        // Resets every button to hidden with tag 0, so stale flags from an earlier state cannot
        // leak into btnViewTag.
        rlCommitThree.setVisibility(View.GONE);
        rlCommitThree.setTag(0);
        tvLike.setVisibility(View.GONE);
        tvLike.setTag(0);
        tvPay1.setVisibility(View.GONE);
        tvPay1.setTag(0);
        tvGiveUp1.setVisibility(View.GONE);
        tvGiveUp1.setTag(0);
        tvPublic.setTag(0);
        tvPublic.setVisibility(View.GONE);
        tvContact.setVisibility(View.GONE);
        tvContact.setTag(0);
        tvDaixuan1.setVisibility(View.GONE);
        tvDaixuan1.setTag(0);
    }

    int studentUserId;
    private Integer schoolIdnew;

    private void setNewTypeCustView(boolean isToPublic) {
        // Exactly one of the scroll view and the public notice is visible at a time.
        if (isToPublic) {
            nest_stud_cust.setVisibility(View.GONE);
            tv_stud_public.setVisibility(View.VISIBLE);
        } else {
            nest_stud_cust.setVisibility(View.VISIBLE);
            tv_stud_public.setVisibility(View.GONE);
        }
    }

    //拒绝或同意接口
    private void editKinder(String receiveStatus) {
        Integer id = idkind;
        // A missing or zero record id stops before any request; 0 is treated the same as null.
        if (id == null || id == 0) {
            showToast("信息获取失败");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("stuKnId", idkind + "");
        map.put("receivedStatus", receiveStatus);
        getinstance.put(Constant.STUDENTRECEIVEGARDEN, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("处理中,请稍后");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                commonDialog.dismiss();
                try {
                    JSONObject jobject = new JSONObject(s);
                    String rescode = jobject.optString("rescode");
                    // Only rescode "200" notifies listeners and closes the page. The server
                    // message is toasted on every parsed reply, including after finish.
                    if ("200".equals(rescode)) {
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("拒绝或同意消息");
                        EventBus.getDefault().post(commonBean);
                        finish();
                    }
                    showToast(jobject.optString("resMessage"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that is not valid JSON switches the page to its error layout;
                    // request failures only close the progress dialog.
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });

    }

    /*
    * 按项目的报酬方式生成报酬列表
    * */
    private SchoolProjectDetail projectDetail;
    /**
     * Builds one entry per project payway, keeping each fee time but giving all of them the same
     * salary string. An empty payway list gives an empty list. A null project, null salary or
     * non-numeric kinderId ends in the catch, and the entries built so far are returned.
     */
    private List<SchoolPracticePayway> addBean(String payMoey) {
        List<SchoolPracticePayway> lists = new ArrayList<>();
        try {
            List<SchoolPracticePayway> schoolPracticePayways = projectDetail.getSchoolPracticeSalary().getSchoolPracticePayways();
            for (SchoolPracticePayway schoolPracticePayway : schoolPracticePayways) {
                SchoolPracticePayway schoolPracticePaywayNew = new SchoolPracticePayway();
                schoolPracticePaywayNew.setFeeTime(schoolPracticePayway.getFeeTime());
                schoolPracticePaywayNew.setSalary(payMoey);
                // kinderId is only filled by viewContact or sendContact, so one of them must have
                // run first.
                schoolPracticePaywayNew.setKinderId(Integer.parseInt(kinderId));
                schoolPracticePaywayNew.setSchoolPracticeId(schoolPracticeId);
                lists.add(schoolPracticePaywayNew);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lists;
    }

    /*
    * 查询是否显示联系人入口
    * */
    private String kinderId;//保存的幼儿园ID
    private Integer schoolPracticeId;
    private void viewContact() {
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        // "0" counts as no kindergarten, so the contact entry stays hidden and no request is sent.
        if (TextUtils.isEmpty(kinderId) || "0".equals(kinderId) || schoolPracticeId == null || schoolPracticeId == 0) {
            move_view.setVisibility(View.GONE);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("kinderId", kinderId + "");
        map.put("schoolPracticeId", schoolPracticeId + "");
        getinstance.getMap(Constant.VIEWCONTACTMESSAGE, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws if rescode is missing; the catch then leaves move_view as
                    // it was, and network failures also leave it unchanged.
                    if (jsonObject.getString("rescode").equals("200")) {
                        // optBoolean returns false for a missing key, so data is never null and a
                        // missing flag hides the entry.
                        Boolean data = jsonObject.optBoolean("data");
                        if (data != null && data) {
                            move_view.setVisibility(View.VISIBLE);
                        } else {
                            move_view.setVisibility(View.GONE);
                        }
                    } else {
                        move_view.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /*
       * 发送需求方联系人接口
      * */
    @BindView(R.id.move_view)
    MoveStudView move_view;
    private void sendContact() {
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        String userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        ViewContactBean viewContactBean = new ViewContactBean();
        viewContactBean.setStudentUserId(studentUserId);//学生id
        viewContactBean.setSchoolId(schoolIdnew);//学校id
        viewContactBean.setSchoolPracticeId(schoolPracticeId);//学校实践ID
        // Both stored ids must be numeric strings. parseInt runs outside any try, so an empty or
        // non-numeric value throws before the request is sent.
        viewContactBean.setKinderId(Integer.parseInt(kinderId));//当前幼儿园id
        viewContactBean.setKinderUserId(Integer.parseInt(userId));//当前幼儿园userid
        viewContactBean.setMajorName(majorName);
        viewContactBean.setSendType(1);//发送类型

        getinstance.postJson(Constant.VIEWCONTACTERNDMSG, viewContactBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("请求中,请稍后");
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String rescode = jsonObject.getString("rescode");
                    String message = jsonObject.getString("resMessage");
                    // The server message is shown whatever the rescode, and a 200 does nothing
                    // further.
                    showToast(message);
                    if (rescode.equals("200")) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });

    }

    //根据标记显示底部按钮及其分隔线
    private void btnViewTag() {
        Integer like1 = (Integer) tvLike.getTag();//收藏
        if (like1 != null && like1 == 1) {
            tvLike.setVisibility(View.VISIBLE);
            tv_btn_lineone.setVisibility(View.VISIBLE);
        } else {
            tv_btn_lineone.setVisibility(View.GONE);
        }
        Integer public1 = (Integer) tvPublic.getTag();
        if (public1 != null && public1 == 1) {
            tvPublic.setVisibility(View.VISIBLE);
            tv_btn_linethree.setVisibility(View.VISIBLE);
        } else {
            tv_btn_linethree.setVisibility(View.GONE);
        }
        Integer giveup1 = (Integer) tvGiveUp1.getTag();//放弃
        if (giveup1 != null && giveup1 == 1) {
            tvGiveUp1.setVisibility(View.VISIBLE);
            tv_btn_linetwo.setVisibility(View.VISIBLE);
        } else {
            tv_btn_linetwo.setVisibility(View.GONE);
        }
        Integer daixuan1 = (Integer) tvDaixuan1.getTag();//待选
        if (daixuan1 != null && daixuan1 == 1) {
            tvDaixuan1.setVisibility(View.VISIBLE);
            tv_btn_lineseven.setVisibility(View.VISIBLE);
        } else {
            tv_btn_lineseven.setVisibility(View.GONE);
        }
        Integer pay1 = (Integer) tvPay1.getTag();//支付
        if (pay1 != null && pay1 == 1) {
            tvPay1.setVisibility(View.VISIBLE);
            tv_btn_lineeight.setVisibility(View.VISIBLE);
        } else {
            tv_btn_lineeight.setVisibility(View.GONE);
        }
        Integer contact = (Integer) tvContact.getTag();//联系
        if (contact != null && contact == 1) {
            tvContact.setVisibility(View.VISIBLE);
            tv_btn_linefour.setVisibility(View.VISIBLE);
        } else {
            tv_btn_linefour.setVisibility(View.GONE);
        }
        Integer no = (Integer) tv_studnew_no.getTag();//拒绝
        if (no != null && no == 1) {
            tv_studnew_no.setVisibility(View.VISIBLE);
            tv_btn_linefive.setVisibility(View.VISIBLE);
        } else {
            tv_btn_linefive.setVisibility(View.GONE);
        }
        Integer yes = (Integer) tv_studnew_yes.getTag();//同意
        if (yes != null && yes == 1) {
            tv_studnew_yes.setVisibility(View.VISIBLE);
            tv_btn_linesix.setVisibility(View.VISIBLE);
        } else {
            tv_btn_linesix.setVisibility(View.GONE);
        }

        try {
            //底部布局是否显示由它自己的标记决定
            Integer bottom = (Integer) rlCommitThree.getTag();
            // The bottom bar is only ever made visible here, never hidden; hiding is left to
            // initViewBtn and newTypeJianliBtn.
            if (bottom != null && bottom == 1) {
                rlCommitThree.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
