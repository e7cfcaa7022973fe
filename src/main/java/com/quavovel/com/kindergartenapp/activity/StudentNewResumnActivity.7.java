package com.quavovel.com.kindergartenapp.activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.PopuPlatformDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuSalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KinderCustomPayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.utils.Arith;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Screen that shows salary and platform fee popups for a student and marks the item as read on the
 * server.
 */
public class StudentNewResumnActivity extends BaseActivity {

    private int deliveryCooperId;
    private boolean isFromProStatus;

    /**
     * Posts the read mark for this student, kindergarten and need.
     */
    private void setIsRead(String studentUserId, String kinderId, String kinderNeedId) {
        Map<String, String> params = new HashMap<>();
        params.put("studentUserId", studentUserId);
        params.put("kinderId", kinderId);
        params.put("kinderNeedId", kinderNeedId);
        // deliveryCooperId is sent only when the screen was opened from the project status flow.
        // Otherwise the key is absent.
        if (isFromProStatus){
            params.put("deliveryCooperId", deliveryCooperId+"");
        }
        // onSuccess only logs and closes commonDialog, and onError also shows the error layout.
        // onFailure does nothing, so the dialog is left as it was.
        getinstance.postTag(StudentNewResumnActivity.class.toString(), Constant.UPDATEALREADYREAD, params,
                new BaseCallback<String>() {
                    @Override
                    public void onSuccess(Response response, String data) {
                        LogUtil.e(data);
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        statusLayoutManager.showErrorLayout();
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                    }

                    @Override
                    public void onRequestBefore() {
                    }
                });
    }

    /**
     * Shows a read-only salary list popup, with fee columns only when freeContent is true.
     */
    private void showSalaryAndPlatformPopuWindow(boolean freeContent) {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_salary_platform_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_salary);
        RelativeLayout llContainer = view.findViewById(R.id.ll_container);
        TextView tvExam = view.findViewById(R.id.tv_commit);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvTotalFreeText = view.findViewById(R.id.tv_totalFree_text);
        TextView tvPlatformText = view.findViewById(R.id.tv_platform_text);
        // freeContent both hides the total-fee and platform texts and is passed to the adapter, so
        // the two stay in step.
        if (freeContent) {
            tvTotalFreeText.setVisibility(View.VISIBLE);
            tvPlatformText.setVisibility(View.VISIBLE);
        } else {
            tvTotalFreeText.setVisibility(View.GONE);
            tvPlatformText.setVisibility(View.GONE);
        }
        tvTitle.setText("学生薪资");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PopuSalaryDetailListAdapter adapter = new PopuSalaryDetailListAdapter(schoolPracticePayways, freeContent);
        // Custom payways from the kindergarten, when there are any, replace the school payways in
        // the list. A null or empty custom list keeps the school ones. The total amount is
        // computed with Arith.add from the fee and salary rather than copied.
        if (kinderCustomPayways != null && kinderCustomPayways.size() > 0) {
            List<SchoolPracticePayway> list = new ArrayList<>();
            for (KinderCustomPayway kinderCustomPayway : kinderCustomPayways) {
                SchoolPracticePayway schoolPracticePayway = new SchoolPracticePayway();
                schoolPracticePayway.setServiceFee(kinderCustomPayway.getServiceFee());
                schoolPracticePayway.setSalary(kinderCustomPayway.getSalary());
                schoolPracticePayway.setFeeTime(kinderCustomPayway.getFeeTime());
                schoolPracticePayway.setTotalAmount(Arith.add(kinderCustomPayway.getServiceFee(), kinderCustomPayway.getSalary()));
                list.add(schoolPracticePayway);
            }
            adapter = new PopuSalaryDetailListAdapter(list, freeContent);
        }
        recyclerView.setAdapter(adapter);
        // All four popups share this one field. The click handlers read the field when clicked,
        // not when created, so they act on whichever popup was built last.
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        // A non-null background lets a focusable PopupWindow handle the back key. Outside touches
        // are off, so closing relies on the container and button listeners.
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // This is the activity window's own attributes object. The dismiss listener sets the same
        // object back to alpha 1, so the dimming lasts exactly as long as the popup is shown.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);//设置外背景透明度
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);//设置外背景透明度
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    private StatusLayoutManager statusLayoutManager;
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    private PopupWindow salaryAndPlatformPopuWindow;
    private String setSalary;
    private ArrayList<FreeDetailBean> dataList;
    private int needId;
    private Integer schoolPracticeId;
    private SchoolProjectDetail projectDetail;
    private List<SchoolPracticePayway> schoolPracticePayways;
    private String kinderId;
    private String serviceFee;
    private List<KinderCustomPayway> kinderCustomPayways;
    private List<SchoolPracticePayway> modifyschoolPracticePayways;

    /**
     * Shows the salary input popup. On confirm it updates the salary row in dataList and the
     * pending modified payways.
     */
    private void showSalaryPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_salary_layout1, null);
        RelativeLayout llContainer = view.findViewById(R.id.ll_container);
        TextView tvExam = view.findViewById(R.id.tv_commit);
        EditText et_salary = view.findViewById(R.id.et_salary);
        // A non-zero needId means an existing need is being edited, so the button reads "确认修改".
        if (needId != 0) {
            tvExam.setText("确认修改");
        }
        // "0" stands for no salary set yet, so the field is left blank rather than showing 0.
        if (!setSalary.equals("0")) {
            et_salary.setText(setSalary);
        }
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        // Resizes for the soft keyboard so the salary field stays reachable while typing.
        salaryAndPlatformPopuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);//设置外背景透明度
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);//设置外背景透明度
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and returns, so the popup stays open and nothing is
                // changed.
                if (TextUtils.isEmpty(et_salary.getText().toString())) {
                    ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, "请设定学生薪资");
                    return;
                }
                // Only the first row whose pay detail is "薪资" is updated. If no such row exists,
                // setSalary keeps its earlier value, and that value is what the payway code below
                // uses.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getPayDetail().equals("薪资")) {
                        setSalary = et_salary.getText().toString();
                        // For example, an input of 3000 shows as "¥3000/人/月". The row is then
                        // re-bound alone through notifyItemChanged(i).
                        dataList.get(i).setUnitPrice("¥" + setSalary + "/人/月");
                        dataList.get(i).setHandle("薪资修改");
                        dataList.get(i).setColor(getResources().getColor(R.color.colorTheme));
                        loadMoreWrapperAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                //needId不存在获取所有的薪资情况,存在则获取改变
                if (needId == 0){
                    try {
                        for (SchoolPracticePayway schoolPracticePayway : projectDetail.getSchoolPracticeSalary().getSchoolPracticePayways()) {
                            SchoolPracticePayway sp=new SchoolPracticePayway();
                            sp.setFeeTime(schoolPracticePayway.getFeeTime());
                            sp.setSalary(setSalary);
                            sp.setKinderId(Integer.parseInt(kinderId));
                            sp.setSchoolPracticeId(schoolPracticeId);
                            modifyschoolPracticePayways.add(sp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (modifyschoolPracticePayways.size() > 0) {
                    for (int i = 0; i < modifyschoolPracticePayways.size(); i++) {
                        modifyschoolPracticePayways.get(i).setSalary(setSalary);
                    }
                }
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }


    /**
     * Shows a read-only popup with the platform service fee.
     */
    private void showPlatformPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_platform_layout, null);
        RelativeLayout llContainer = view.findViewById(R.id.ll_container);
        TextView tvFree = view.findViewById(R.id.tv_free);
        TextView tvExam = view.findViewById(R.id.tv_commit);
        // Shows the single service fee as a per-person monthly price, e.g. "¥200/人/月" for 200.
        tvFree.setText("¥" + serviceFee + "/人/月");
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);//设置外背景透明度
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);//设置外背景透明度
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * Shows a read-only list of platform fees per payway.
     */
    private void showPlatformListPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_platform_list_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_salary);
        RelativeLayout llContainer = view.findViewById(R.id.ll_container);
        TextView tvExam = view.findViewById(R.id.tv_commit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This list always uses the school payways, even when custom payways exist.
        PopuPlatformDetailListAdapter adapter = new PopuPlatformDetailListAdapter(schoolPracticePayways);
        recyclerView.setAdapter(adapter);
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);//设置外背景透明度
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);//设置外背景透明度
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }
}
