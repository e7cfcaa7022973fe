/*
 * Lists the kindergarten's attendance groups and lets the user add, edit and delete them. initView
 * puts a StatusLayoutManager over the RecyclerView and an adapter over the shared dataList.
 * onResume calls selectGroupList each time the page returns. The adapter's item and delete
 * callbacks either open NewSignGrounpActivity or confirm and then call deleteGroup. Each request
 * reports its result through the status layout or a toast. onDestroyView cancels the tagged list
 * request so its callbacks do not touch views that are gone.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.signset.NewSignGrounpActivity;
import com.quavovel.com.kindergartenapp.adapter.SignSettingAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.AttendanceGroupExpansion;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：考勤设置（本园的考勤组列表），ShipStuNewActivity 的第二个标签页
 * 点一行编辑（NewSignGrounpActivity 带 "attendanceGroupExpansion"），左滑删除，底部按钮新建；
 * 每次回到本页（onResume）重新加载，新建或修改的考勤组随之出现。
 */
public class SignSettingFragment extends BaseFragment implements SignSettingAdapter.IonSlidingViewClickListener {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_addGroup)
    TextView tvAddGroup;

    /**
     * dataList is final and handed to the adapter once, so every reload clears and refills this
     * same list and then notifies the adapter instead of replacing the list.
     */
    private final List<AttendanceGroupExpansion> dataList = new ArrayList<>();
    private SignSettingAdapter adapter;
    private StatusLayoutManager statusLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signsetting;
    }

    @Override
    protected void initView() {
        // Tapping the empty or error layout reruns selectGroupList as a retry; the custom-child
        // callback does nothing.
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        selectGroupList();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        selectGroupList();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SignSettingAdapter(dataList);
        adapter.setmIDeleteBtnClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes groups created or edited in NewSignGrounpActivity appear
        // on return; it also covers the first display, which is why initData is empty.
        selectGroupList();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onInvisible() {
    }

    @OnClick(R.id.tv_addGroup)
    public void onViewClicked(View view) {
        // No extra is passed here, unlike the row tap below, so the activity opens without an
        // existing group.
        startActivity(new Intent(mActivity, NewSignGrounpActivity.class));
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(mActivity, NewSignGrounpActivity.class);
        // The tapped group goes in whole under the key "attendanceGroupExpansion", so it must
        // remain Serializable or Parcelable for putExtra to accept it.
        intent.putExtra("attendanceGroupExpansion", dataList.get(position));
        startActivity(intent);
    }

    @Override
    public void onDeleteBtnCilck(View view, final int position) {
        // position is captured when the delete button is tapped; only a confirm calls deleteGroup,
        // and the dialog is dismissed for either choice.
        new CommomDialog(mActivity, R.style.dialog, "确定删除该考勤组？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    deleteGroup(position);
                }
                dialog.dismiss();
            }

            @Override
            public void onContentClick() {
            }
        }).setTitle("提示").show();
    }

    /**
     * 查询本园的考勤组
     */
    private void selectGroupList() {
        HashMap<String, String> map = new HashMap<>();
        // The stored kinderId, or an empty string when none is saved, scopes the query to one
        // kindergarten.
        map.put("kinderId", (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", ""));
        // The class name is the request tag, and onDestroyView passes the same string to
        // cancleRequest to stop this call.
        getinstance.postTag(SignSettingFragment.class.toString(), Constant.ATTENDANCEGROUPSELECTLIST, map, new BaseCallback<JsonListResponse<AttendanceGroupExpansion>>() {
            @Override
            public void onRequestBefore() {
                statusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonListResponse<AttendanceGroupExpansion> result) {
                // A non-200 rescode shows the server's message and the error layout but leaves the
                // old rows in dataList.
                if (!"200".equals(result.getRescode())) {
                    ShowToastUtils.showToastMsg(mActivity, result.getResMessage());
                    statusLayoutManager.showErrorLayout();
                    return;
                }
                dataList.clear();
                // A null data field is treated like an empty list: the rows are cleared and the
                // empty layout follows.
                if (result.getData() != null) {
                    dataList.addAll(result.getData());
                }
                adapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    statusLayoutManager.showSuccessLayout();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    private void deleteGroup(final int position) {
        HashMap<String, String> map = new HashMap<>();
        // The request map holds only strings, so the id is turned into text by concatenation.
        map.put("id", dataList.get(position).getId() + "");
        // Unlike the list query, this call uses post with no tag, so onDestroyView does not cancel
        // it.
        getinstance.post(Constant.ATTENDANCEGROUPDELETE, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // commonDialog acts as a progress indicator; each of the three outcome callbacks
                // dismisses it.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if ("200".equals(jsonObject.getString("rescode"))) {
                        // Only a 200 reply removes the row; the empty check below depends on
                        // removeData shrinking the same dataList this fragment owns.
                        adapter.removeData(position);
                        if (dataList.size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        }
                    }
                    // The server's message is shown whether the delete succeeded or not.
                    ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                } catch (JSONException e) {
                    // A malformed reply is only logged; the progress dialog has already been
                    // dismissed and the list is left unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only requests tagged with this class's name are cancelled, which covers the list query
        // but not an ongoing delete.
        cancleRequest(SignSettingFragment.class.toString());
    }
}
