package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.quavovel.com.kindergartenapp.activity.order.OrderComfirmAcitivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KinderEnjoy;
import com.quavovel.com.kindergartenapp.bean.OrderNew;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.dialog.AppShareDialog;
import com.quavovel.com.kindergartenapp.dialog.PublicMsgDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CallPhoneDialog;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentNewResumnActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tv_pro_time)
    TextView tv_pro_time;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.line_newinter_type)
    LinearLayout line_newinter_type;
    @BindView(R.id.tv_studnew_no)
    TextView tv_studnew_no;
    @BindView(R.id.tv_studnew_yes)
    TextView tv_studnew_yes;
    @BindView(R.id.tv_pay1)
    TextView tvPay1;
    @BindView(R.id.iv_firecirc_video)
    ImageView iv_firecirc_video;
    @BindView(R.id.iv_see)
    ImageView iv_see;

    private StudentInfo studentInfo;
    private String projectName;
    private String userId;
    private String kinderId;
    private Integer isOperable;
    private Integer schoolPracticeId;
    private int projectType;
    private boolean haveNeed;
    private String cellphone;
    private Integer idkind;
    private KinderEnjoy kinderEnjoy;
    private boolean isFromProStatus;
    private Integer studentDeliveryCooperId;
    int kinderNeedId;
    private int kinderRecruitmentId;
    int studentUserId;
    private int studentuserKinderneedId;
    private int newType;
    private String stuName;
    private String head;
    private String content;
    private Bitmap bmp;
    private List<OrderNew> orderNews;
    private AppShareDialog appShareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sends a new resume state for one student and need, for example "2" or "3" from the buttons
     * below. kinderId is sent both as kinderId and as alias. The "" + concatenation turns a null
     * kinderId into the text "null".
     */
    private void updateComResumnStatus(String studentUserId, String needId, String state) {
        Map<String, String> Nparams = new HashMap<>();
        Nparams.put("studentUserId", studentUserId);
        Nparams.put("compaStatus", "0");
        Nparams.put("kinderNeedId", needId);
        Nparams.put("kinderId", "" + kinderId);
        Nparams.put("state", state);
        Nparams.put("alias", "" + kinderId);
        if (!TextUtils.isEmpty(String.valueOf(studentDeliveryCooperId))) {
            Nparams.put("deliveryCooperId", "" + studentDeliveryCooperId);
        }
        getinstance.post(Constant.RESUMESTATEUPDATE1, Nparams, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                // This only sets the title; callers that want the progress dialog visible must
                // show it before calling.
                commonDialog.setTitle("提交数据中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String res) {
                // The dialog is dismissed first in every callback, so no reply can leave it
                // showing.
                commonDialog.dismiss();
                LogUtil.e(res);
                try {
                    JSONObject jo = new JSONObject(res);
                    String rescode = jo.getString("rescode");
                    String resMessage = jo.getString("resMessage");
                    showToast(resMessage);
                    // 200, 300 and 400 are all final outcomes that close the screen after the
                    // server message is toasted. Any other code keeps the screen open. A reply
                    // that is not valid JSON is only logged, and no toast is shown.
                    if (rescode.equals("200") || rescode.equals("300") || rescode.equals("400")) {
                        finish();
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

    /**
     * Every branch shares the one Intent built below. A branch that does not start an activity
     * just leaves it unused.
     */
    @OnClick({2131232240, 2131231192, 2131231162, 2131232593, 2131232412, 2131232271, 2131232330, 2131230826,
            2131232231, 2131232514, 2131230792, 2131232793, 2131232794, 2131232575, 2131231236})
    public void onViewClicked(View view) {
        // A tap that ToolsUtils.isFastClick judges too soon after the last one is dropped before
        // any branch runs.
        if (!ToolsUtils.isFastClick()) {
            return;
        }
        Intent tent = new Intent();
        switch (view.getId()) {
            case R.id.action_item:
                // The null check stops a second tap from stacking another share dialog. The
                // dismiss listener clears the field, so the next tap builds a new dialog from the
                // current name, head, content and bitmap.
                if (appShareDialog == null) {
                    appShareDialog = new AppShareDialog(StudentNewResumnActivity.this, Constant.studentUrl + studentUserId, stuName, head, content, bmp);
                    appShareDialog.setOnListener(new AppShareDialog.OnListener() {
                        @Override
                        public void onComplete() {
                            showToast("分享成功");
                        }

                        @Override
                        public void onError() {
                            showToast("分享失败");
                        }
                    });
                    appShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            appShareDialog = null;
                        }
                    });
                    appShareDialog.show();
                }
                break;
            case R.id.iv_see:
                tent.putExtra("studentUserId", studentUserId + "");
                tent.setClass(this, ReportActivity.class);
                startActivity(tent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_public:
                new CallPhoneDialog(this, R.style.dialog, "请先发布招聘岗位，应聘者才能投递您的企业哦！",
                        new CallPhoneDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String name) {
                                if (confirm) {
                                    dialog.dismiss();
                                    // isUpData is set before leaving for the publish screen. Only
                                    // project types 1 and 2 open it; for any other type,
                                    // confirming only closes the dialog.
                                    isUpData = true;
                                    if (projectType == 1 || projectType == 2) {
                                        Intent intent = new Intent();
                                        intent.putExtra("practiceId", schoolPracticeId);
                                        intent.putExtra("projectName", projectName);

                                        intent.putExtra("isActivityType", 3);
                                        intent.setClass(mactivity, DoubleSelectPublicActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onContentClick() {
                            }
                        }).setTitle("招聘确认")
                        .setNegativeButtonInV(true)
                        .setContentBgColor(getResources().getColor(R.color.app_textColor_99))
                        .setPositiveButton("立即前往")
                        .show();
                break;
            case R.id.tv_contact:
                // cellphone is filled only by a successful selectContactList reply. Until then it
                // is empty and the toast is shown instead of the call dialog.
                final String phonenew = cellphone;
                if (TextUtils.isEmpty(phonenew)) {
                    showToast("电话号码是空号");
                    return;
                }
                new CallPhoneDialog(this, R.style.dialog, phonenew,
                        new CallPhoneDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String name) {
                                if (confirm) {
                                    ToolsUtils.call(mactivity, phonenew);
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onContentClick() {
                            }
                        }).setTitle("是否立即联系客服")
                        .setNegativeButtonInV(true).show();
                break;
            case R.id.tv_like:
                if (haveNeed) {
                    if (kinderEnjoy != null) {
                        // Toggles the like flag: 1 becomes 0, and any other value, including 0,
                        // becomes 1.
                        if (kinderEnjoy.getIsEnjoy() == 1) {
                            kinderEnjoy.setIsEnjoy(0);
                        } else {
                            kinderEnjoy.setIsEnjoy(1);
                        }
                        // Integer.parseInt throws NumberFormatException if kinderId or userId is
                        // null or not numeric. selectContactList rewrites an empty or "null"
                        // kinderId to "0", but userId gets no such fallback.
                        kinderEnjoy.setKinderId(Integer.parseInt(kinderId));
                        kinderEnjoy.setStudentUserId(studentUserId);
                        kinderEnjoy.setKinderUserId(Integer.parseInt(userId));
                        kinderEnjoy.setKinderNeedId(kinderNeedId);
                        kinderEnjoy.setRecruitmentId(kinderRecruitmentId);
                    }
                    // Only newType 0 sends the like change, and not once the label reads 已发送邀请.
                    // The local toggle above has already happened either way.
                    if (newType == 0 && !tvLike.getText().toString().equals("已发送邀请")) {
                        cancalStuKindEnjoy(kinderEnjoy, false);
                    }
                } else {
                    new CallPhoneDialog(this, R.style.dialog, "请先发布招聘岗位，应聘者才能投递您的企业哦！",
                            new CallPhoneDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm, String name) {
                                    if (confirm) {
                                        dialog.dismiss();
                                        isUpData = true;
                                        if (projectType == 1 || projectType == 2) {
                                            Intent intent = new Intent();
                                            intent.putExtra("practiceId", schoolPracticeId);
                                            intent.putExtra("projectName", projectName);

                                            intent.putExtra("isActivityType", 3);
                                            intent.setClass(mactivity, DoubleSelectPublicActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                }

                                @Override
                                public void onContentClick() {
                                }
                            }).setTitle("招聘确认")
                            .setNegativeButtonInV(true)
                            .setContentBgColor(getResources().getColor(R.color.app_textColor_99))
                            .setPositiveButton("立即前往")
                            .show();
                }
                break;
            case R.id.tv_studnew_no:
                PublicMsgDialog dialog = new PublicMsgDialog(mactivity, "温馨提示", "确定要放弃该学生吗?");
                dialog.setClicklistener(new PublicMsgDialog.OnListener() {

                    @Override
                    public void doConfirm() {
                        editKinder("0");//放弃该学生
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                dialog.show();
                break;
            case R.id.tv_studnew_yes:
                PublicMsgDialog dialogYes = new PublicMsgDialog(mactivity, "温馨提示", "确定要接收该学生吗?");
                dialogYes.setClicklistener(new PublicMsgDialog.OnListener() {

                    @Override
                    public void doConfirm() {
                        // The button label chooses the action. 接收 goes through editKinder("1");
                        // any other label sends resume state "2" instead.
                        if (("接收").equals(tv_studnew_yes.getText().toString())) {
                            editKinder("1");//接收该学生
                        } else {
                            // The dialog is shown here because updateComResumnStatus only retitles
                            // it in onRequestBefore and never shows it itself.
                            commonDialog.show();
                            updateComResumnStatus(studentUserId + "", kinderNeedId + "", "2");
                        }
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                dialogYes.show();
                break;
            case R.id.tv_daixuan1:
                PublicMsgDialog waitSelect = new PublicMsgDialog(mactivity, "温馨提示", "确定要加入待选吗?");
                waitSelect.setClicklistener(new PublicMsgDialog.OnListener() {
                    @Override
                    public void doConfirm() {
                        joinInSelect(studentUserId + "", 2147483647 + "", kinderNeedId + "", studentuserKinderneedId + "");
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                waitSelect.show();
                break;
            case R.id.tv_giveUp1:
                PublicMsgDialog givGP = new PublicMsgDialog(mactivity, "温馨提示", "确定要放弃该学生吗?");
                givGP.setClicklistener(new PublicMsgDialog.OnListener() {

                    @Override
                    public void doConfirm() {
                        // Both paths send state "3"; they differ only in whether the progress
                        // dialog is shown first.
                        if (isFromProStatus) {
                            updateComResumnStatus(studentUserId + "", kinderNeedId + "", "3");//放弃该学生
                        } else {
                            commonDialog.show();
                            updateComResumnStatus(studentUserId + "", kinderNeedId + "", "3");//放弃该学生
                        }

                    }

                    @Override
                    public void doCancel() {
                    }
                });
                givGP.show();
                break;
            case R.id.image_video:
            case R.id.iv_firecirc_video:
                try {
                    if (studentInfo != null) {
                        // The stored video path is relative and is appended to the media host. An
                        // empty path does nothing, and any exception while launching is swallowed.
                        if (!TextUtils.isEmpty(studentInfo.getVideoSrc())) {
                            VideoActivity.lauch(mactivity, "https://media-bucket.example/" + studentInfo.getVideoSrc());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_pay1:
                // The 去支付 label means the first entry of orderNews is paid for. If orderNews is
                // null or empty, the exception is caught and nothing opens. The return keeps the
                // order-confirm logic below from also running.
                if (("去支付").equals(tvPay1.getText().toString())) {
                    try {
                        OrderNew orderNew = orderNews.get(0);
                        tent.putExtra("totalFree", orderNew.getShouldAmount());
                        tent.putExtra("ids", "" + orderNew.getId());
                        tent.setClass(this, PayOrderActivity.class);
                        startActivity(tent);
                        // finish() follows startActivity, so going back from payment does not
                        // return to this screen.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (isFromProStatus) {
                    if (projectType == 2 || projectType == 1) {
                        tent.putExtra("practiceId", schoolPracticeId);
                        tent.putExtra("projectName", projectName);
                        tent.putExtra("selectStuList", true);
                        tent.setClass(this, DoubleSelectPublicActivity.class);
                        startActivity(tent);
                    }
                } else {
                    // isOperable 0 means another kindergarten already ordered this student, so
                    // only a toast is shown. A null isOperable falls through to the order screen
                    // when idkind is set.
                    if (isOperable != null && isOperable == 0) {
                        showToast("所选学生已被其他园所抢先下单,请选择其他学生下单");
                    } else if (idkind != null) {
                        tent.setClass(mactivity, OrderComfirmAcitivity.class);
                        tent.putExtra("ids", "" + idkind);
                        startActivity(tent);
                    }
                }
                break;
            case R.id.tv_pro_time:
                // Zeroes ToolsUtils.lastClickTime so that a quick second tap on the
                // expand/collapse toggle is not dropped by isFastClick.
                ToolsUtils.lastClickTime = 0;
                // The current label is the only record of the expanded state. The text, the
                // visibility of line_newinter_type and the arrow icon must change together.
                if (("展开详情").equals(tv_pro_time.getText().toString())) {
                    tv_pro_time.setText("收起详情");
                    line_newinter_type.setVisibility(View.VISIBLE);

                    Drawable imgDrawable = getResources().getDrawable(R.mipmap.ic_arrow_red_up);
                    // setCompoundDrawables draws using the drawable's own bounds. Without
                    // setBounds, the arrow would not appear.
                    imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());

//                    通过setCompoundDrawables（）方法来给组合控件设置图片
                    tv_pro_time.setCompoundDrawables(null, null, imgDrawable, null);
                } else {
                    tv_pro_time.setText("展开详情");
                    line_newinter_type.setVisibility(View.GONE);
                    Drawable imgDrawable = getResources().getDrawable(R.mipmap.ic_arrow_red_down);
                    imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
//                    通过setCompoundDrawables（）方法来给组合控件设置图片
                    tv_pro_time.setCompoundDrawables(null, null, imgDrawable, null);
                }
                break;
        }
    }

    /**
     * Looks up the customer-service mobile for this kindergarten and stores it in cellphone for
     * the contact button.
     */
    public void selectContactList() {
        // The field itself is rewritten to "0", so later requests and the parseInt in the like
        // branch also see "0" instead of an empty or "null" id.
        if (TextUtils.isEmpty(kinderId) || "null".equals(kinderId)) {
            kinderId = "0";
        }
        HashMap<String, String> params = new HashMap();
        params.put("kinderId", "" + kinderId);
        getinstance.post(Constant.KINDERGARTENDETAILFINDCONTACTCUSTOMERSERVICEDATA,
                params, new BaseCallback<String>() {

                    @Override
                    public void onRequestBefore() {
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                    }

                    @Override
                    public void onSuccess(Response response, String res) throws JSONException {
                        LogUtil.e(res);
                        JSONObject jo = new JSONObject(res);
                        if (jo.getString("rescode").equals("200")) {
                            // A data value of the text "null" means there is no contact record.
                            // cellphone then keeps its previous value.
                            if (!jo.getString("data").equals("null")) {
                                JSONObject mobiles = jo.getJSONObject("data");
                                cellphone = mobiles.getString("mobile");
                            }
                        } else {
                            // On a non-200 code the server message is toasted and cellphone is
                            // left as it was. Network failures and errors are ignored without any
                            // message.
                            ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, jo.getString("resMessage"));
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                    }
                });
    }

    private boolean isUpData;

    /**
     * Moves the student into the waiting-selection list (waitSelectedType "1"). The request is
     * tagged with this class name.
     */
    private void joinInSelect(String studentUserId, String needId, String kinderNeedId, String studentKinderNeedId) {
        Map map = new HashMap<>();
        map.put("studentUserId", studentUserId);
        map.put("needId", kinderNeedId);
        map.put("waitSelectedType", "1");
        map.put("studentuserKinderneedId", studentKinderNeedId);
        getinstance.postTag(StudentNewResumnActivity.class.toString(), Constant.KINDERRESUMELIBRARYMODIFYWAITSELECTEDSTAUS, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                // Unlike updateComResumnStatus, this shows the dialog itself, so callers must not
                // show it beforehand.
                commonDialog.show();
                commonDialog.setTitle("提交数据中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String res) {
                commonDialog.dismiss();
                LogUtil.e(res);
                try {
                    JSONObject jo = new JSONObject(res);
                    String rescode = jo.getString("rescode");
                    String resMessage = jo.getString("resMessage");
                    // The same three codes as in updateComResumnStatus close the screen. Here the
                    // message goes through ShowToastUtils before finish(), and any other code only
                    // shows the message.
                    if (rescode.equals("200") || rescode.equals("300") || rescode.equals("400")) {
                        ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, resMessage);
                        finish();
                    } else {
                        showToast(resMessage);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }

        });
    }

}
