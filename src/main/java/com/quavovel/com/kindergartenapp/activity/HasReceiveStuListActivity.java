/*
 * Lists the students already chosen for an order with checkboxes, and cancels the order for the
 * ticked ones. The order id and the student list arrive as intent extras. The adapter shares
 * dataList and keeps per-position selection flags in schooolMap. It also receives cbAll, and
 * select-all drives it through selectAll and cancleAll. Cancelling collects the ticked ids, asks
 * for confirmation in a dialog, then posts them to ORDERCANCELORDER and closes the screen on
 * rescode "200".
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadRecivedStuListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：订单里已选的学生，勾选后取消订单（所选学生放弃）
 */
public class HasReceiveStuListActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cb_all)
    CheckBox cbAll;

    private String orderId;
    /**
     * The same list instance is handed to the adapter, so its positions line up with the adapter's
     * schooolMap keys.
     */
    private List<StudentuserKinderneed> dataList = new ArrayList<>();
    private LoadRecivedStuListAdapter loadRecivedStuListAdapter;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_hasreceivestulist);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("已选学生");
        orderId = getIntent().getStringExtra("orderId");
        // A missing extra leaves the list empty rather than null.
        List<StudentuserKinderneed> list = (List<StudentuserKinderneed>) getIntent().getSerializableExtra("studentuserKinderneedList");
        if (list != null) {
            dataList.addAll(list);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadRecivedStuListAdapter = new LoadRecivedStuListAdapter(dataList, cbAll);
        recyclerView.setAdapter(loadRecivedStuListAdapter);
    }

    @OnClick({R.id.back, R.id.cb_all, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cb_all://全选
                // By the time the click arrives, the checkbox has already toggled, so isChecked is
                // the new state.
                if (cbAll.isChecked()) {
                    loadRecivedStuListAdapter.selectAll();
                } else {
                    loadRecivedStuListAdapter.cancleAll();
                }
                break;
            case R.id.tv_cancel://取消订单
                String ids = "";
                for (int i = 0; i < dataList.size(); i++) {
                    // Relies on schooolMap holding a flag for every index of dataList.
                    if (loadRecivedStuListAdapter.schooolMap.get(i)) {
                        ids += dataList.get(i).getId() + ",";
                    }
                }
                // An empty string means no student was ticked, so nothing is sent.
                if (ids.length() == 0) {
                    ShowToastUtils.showToastMsg(this, "请选择学生");
                    return;
                }
                // Drops the trailing comma. For example, ticked ids 3 and 7 build "3,7," and
                // become "3,7".
                final String studentuserKinderneedIds = ids.substring(0, ids.length() - 1);
                CommomDialog dialog = new CommomDialog(this, R.style.dialog, "取消订单后，已选学生将全部放弃，是否继续？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String number) {
                        dialog.dismiss();
                        // The order is cancelled only when confirm is false, and the negative
                        // button is the one labelled to continue cancelling. The positive button,
                        // "再考虑一下", just closes the dialog.
                        if (!confirm) {
                            cancelOrder(studentuserKinderneedIds);
                        }
                    }

                    @Override
                    public void onContentClick() {
                    }
                }).setNegativeButton("继续取消").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示");
                dialog.show();
                break;
        }
    }

    /**
     * 取消订单（放弃所选学生）
     */
    private void cancelOrder(String studentuserKinderneedIds) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("studentuserKinderneedIds", studentuserKinderneedIds);
        getinstance.post(Constant.ORDERCANCELORDER, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                // The dialog is closed before parsing, so a malformed reply still clears it. The
                // JSONException is only printed and the screen stays open.
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ShowToastUtils.showToastMsg(HasReceiveStuListActivity.this, jsonObject.getString("resMessage"));
                    // The server message is always shown. The screen closes only when rescode is
                    // the string "200".
                    if ("200".equals(jsonObject.getString("rescode"))) {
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
}
