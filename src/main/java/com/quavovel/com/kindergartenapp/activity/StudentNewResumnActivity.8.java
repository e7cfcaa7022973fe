package com.quavovel.com.kindergartenapp.activity;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.dialog.AppShareDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a recruitment need (kinderNeedId). It shows bottom popups for the insurance choice,
 * deposit or cost type, insurance summary and reimbursement summary, and can send a
 * cancel-recruitment request.
 */
public class StudentNewResumnActivity extends BaseActivity {

    /**
     * Every popup is stored in this one field, and each show method overwrites it. The container
     * and confirm listeners read the field when clicked, so they act on whichever popup it holds
     * at that moment.
     */
    private PopupWindow salaryAndPlatformPopuWindow;
    private AppShareDialog appShareDialog;
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    private ArrayList<FreeDetailBean> dataList;
    private int projectType;//项目类型 1校企合作，2双选会
    private Integer insureType;//保险类型  1  10万，2 20万，3 50万，0 不投保
    private String deposit;//保证金
    private String reimbursementItem;//报销类别 1:路费 2水电费，3体检费，4其他
    private String reimbursementFee;//报销金额
    private String other;//其它
    private Integer whetherMustChoose;//是否强制保险
    int kinderNeedId;// 需求id
    private int newType;

    /**
     * Insurance picker. insureType and whetherMustChoose must be non-null before this is called,
     * because the == comparisons unbox them. dataList and loadMoreWrapperAdapter must be set
     * before confirm is tapped.
     */
    private void showPopuWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.popu_baoxian_layout, null);
        final RadioButton rb_10wan = view.findViewById(R.id.rb_10wan);
        final RadioButton rb_20wan = view.findViewById(R.id.rb_20wan);
        final RadioButton rb_50wan = view.findViewById(R.id.rb_50wan);
        final RadioButton rb_noSelect = view.findViewById(R.id.rb_noSelect);
        LinearLayout ll_noSelect = view.findViewById(R.id.ll_noSelect);
        // The "no insurance" row is only made visible when whetherMustChoose is 2. Other values
        // leave the row's visibility as the layout defines it.
        if (whetherMustChoose == 2) {
            ll_noSelect.setVisibility(View.VISIBLE);
        }
        final RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        final TextView tv_commit = view.findViewById(R.id.tv_commit);
        // Preselects the stored choice. An insureType outside 0 to 3 leaves all four buttons
        // unchecked.
        if (insureType == 1) {
            rb_10wan.setChecked(true);
        } else if (insureType == 2) {
            rb_20wan.setChecked(true);
        } else if (insureType == 3) {
            rb_50wan.setChecked(true);
        } else if (insureType == 0) {
            rb_noSelect.setChecked(true);
        }

        // The four buttons behave as one group: checking one unchecks the other three. The
        // unchecking fires their listeners with isChecked false, and those do nothing, so there is
        // no recursion.
        rb_10wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_20wan.setChecked(false);
                    rb_50wan.setChecked(false);
                    rb_noSelect.setChecked(false);
                }

            }
        });
        rb_20wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_50wan.setChecked(false);
                    rb_noSelect.setChecked(false);
                }
            }
        });
        rb_50wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_20wan.setChecked(false);
                    rb_noSelect.setChecked(false);
                }
            }
        });
        rb_noSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_20wan.setChecked(false);
                    rb_50wan.setChecked(false);
                }
            }
        });

        // 创建PopupWindow对象
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true); // 使其聚集
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置允许在外点击消失
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);

        // Dims the activity window to half opacity while the popup is open. The same params object
        // is set back to 1.0 in onDismiss, so every dismiss path restores full brightness.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.50f;
        getWindow().setAttributes(params);

        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        // Tapping the outer container closes the popup. The isShowing check avoids calling dismiss
        // on a popup that is no longer shown.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        // Confirm saves the checked option into insureType and rewrites the unit price of the
        // first row whose payDetail is "保险". Only that first match changes, because of the break.
        // For example, the 20万 button gives insureType 2 and "¥299/人". Every row checked before
        // the match must have a non-null payDetail, since equals is called on it. If no button is
        // checked, insureType is left unchanged.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_10wan.isChecked()) {
                    insureType = 1;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥199/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                } else if (rb_20wan.isChecked()) {
                    insureType = 2;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥299/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_50wan.isChecked()) {
                    insureType = 3;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥599/人/月");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_noSelect.isChecked()) {
                    insureType = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥0/人/月");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                // Dismisses even when nothing is checked, which also restores the window alpha.
                salaryAndPlatformPopuWindow.dismiss();
            }
        });

    }

    /**
     * When isVisible is true the deposit layout is used; otherwise the cost-type layout is used.
     * Both layouts must contain ll_container, tv_deposit and tv_commit, because all three are used
     * without a null check.
     */
    private void showDepositPopuWindow(boolean isVisible) {
        View view;
        if (isVisible) {
            view = LayoutInflater.from(this).inflate(R.layout.popu_deposit_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.popu_costtype_layout, null);
        }
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_deposit = view.findViewById(R.id.tv_deposit);
        TextView tv_commit = view.findViewById(R.id.tv_commit);

        // String concatenation turns a null deposit into "null元/人".
        tv_deposit.setText(deposit + "元/人");
        // 创建PopupWindow对象
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true); // 使其聚集
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置允许在外点击消失
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.50f;
        getWindow().setAttributes(params);

        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    private ForegroundColorSpan getYellowSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_blueColor));
    }


    /**
     * Read-only insurance summary. insureType maps to coverage in 万 and a price: 1 gives 10 and
     * 199, 2 gives 20 and 299, 3 gives 50 and 599. Any other value, including 0, leaves both at 0,
     * which shows "0万 ¥0/人/实习期". insureType must be non-null.
     */
    private void showNewBaoxianPopuWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.popu_newbaoxian_layout, null);

        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = view.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = view.findViewById(R.id.tv_totalFree);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        int i = 0;
        int price = 0;
        if (insureType == 1) {
            price = 199;
            i = 10;
        } else if (insureType == 2) {
            price = 299;
            i = 20;
        } else if (insureType == 3) {
            price = 599;
            i = 50;
        }
        tv_totalFree.setText("        " + i + "万        ¥" + price + "/人/实习期");
        // 创建PopupWindow对象
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true); // 使其聚集
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置允许在外点击消失
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.50f;
        getWindow().setAttributes(params);

        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * Reimbursement summary. reimbursementItem must be non-null. It is a comma-separated list of
     * codes, matched as whole tokens with no trimming. For example, "1,3" gives "路费、体检费", while
     * "13" or " 2" match nothing. Labels always appear in the order 1, 2, 3, 4, whatever order the
     * input uses, and a repeated code is added only once.
     */
    private void showBaoxiaoPopuWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.popu_baoxiao_layout, null);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = view.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = view.findViewById(R.id.tv_totalFree);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        // reimbursementFee is shown as is; a null value prints "¥null/人".
        tv_totalFree.setText("¥" + reimbursementFee + "/人");
        String baoxiaoContent = "";
        if (Arrays.asList(reimbursementItem.split(",")).contains("1") && TextUtils.isEmpty(baoxiaoContent)) {
            baoxiaoContent = baoxiaoContent + "路费";
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("2")) {
            if (TextUtils.isEmpty(baoxiaoContent)) {
                baoxiaoContent = baoxiaoContent + "水电费";
            } else {
                baoxiaoContent = baoxiaoContent + "、水电费";
            }
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("3")) {
            if (TextUtils.isEmpty(baoxiaoContent)) {
                baoxiaoContent = baoxiaoContent + "体检费";
            } else {
                baoxiaoContent = baoxiaoContent + "、体检费";
            }
        }
        // Code 4 adds the free-text other value only when it is non-empty. On its own, code 4 with
        // an empty other value adds nothing.
        if (Arrays.asList(reimbursementItem.split(",")).contains("4") && !TextUtils.isEmpty(other)) {
            if (TextUtils.isEmpty(baoxiaoContent)) {
                baoxiaoContent = baoxiaoContent + other;
            } else {
                baoxiaoContent = baoxiaoContent + "、" + other;
            }
        }
        // The label is hidden when no code produced any text. The empty text is still set on it
        // below.
        if (TextUtils.isEmpty(baoxiaoContent)) {
            tv_baoxiaoContent.setVisibility(View.GONE);
        } else {
            tv_baoxiaoContent.setVisibility(View.VISIBLE);
        }
        tv_baoxiaoContent.setText(baoxiaoContent);
        // 创建PopupWindow对象
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true); // 使其聚集
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置允许在外点击消失
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.50f;
        getWindow().setAttributes(params);

        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * Unregisters this screen from the event bus and drops the share dialog reference when the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegistEventBus(this);
        cancleRequest(StudentNewResumnActivity.class.toString());
        appShareDialog = null;
    }

    /**
     * Sends kinderNeedId to CANCELRECRUIT. The progress dialog opens before the request and is
     * dismissed on failure, on error and after success, including when the JSON cannot be parsed,
     * because that dismiss sits after the try/catch.
     */
    private void cancleRequest() {
        Map<String, String> map = new HashMap<>();
        // An int field that was never assigned is sent as "0".
        map.put("kinderNeedId", kinderNeedId + "");
        getinstance.post(Constant.CANCELRECRUIT, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String resString) {
                LogUtil.e(resString);
                try {
                    JSONObject object = new JSONObject(resString);
                    // getString throws JSONException when rescode or resMessage is missing. The
                    // exception is caught below, so no toast is shown and the screen stays open.
                    String resCode = object.getString("rescode");
                    // The server message is toasted for every rescode. Only "200" finishes the
                    // screen and posts events.
                    ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, object.getString("resMessage"));
                    if (resCode.equals("200")) {
                        // finish() does not stop the rest of this callback, so the event is still
                        // built and posted after it.
                        finish();
                        CommonBean bean = new CommonBean();
                        // The event text depends on newType and projectType, and newType 3 adds a
                        // trailing "3". A projectType other than 1 or 2 leaves cbString unset, but
                        // the bean is still posted.
                        if (newType == 3) {
                            if (projectType == 1) {
                                bean.setCbString("校企合作取消招聘成功3");
                            } else if (projectType == 2) {
                                bean.setCbString("双选会取消招聘成功3");
                            }
                        } else {
                            if (projectType == 1) {
                                bean.setCbString("校企合作取消招聘成功");
                            } else if (projectType == 2) {
                                bean.setCbString("双选会取消招聘成功");
                            }

                            EventBusUtils.post(bean);
                        }
                        EventBusUtils.post(bean);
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

}
