/*
 * Shows a kindergarten's monthly attendance statistics as a table with a fixed header, and lets
 * staff confirm the whole month. init reads the kindergarten id from shared preferences and the
 * month from the intent, builds the status-layout wrapper and the table, then starts the load.
 * getData posts the id and month and turns each AttendanceStatistics into a row of text cells.
 * When that list is non-empty, it chains upDataAttConfirm, which decides whether the confirm
 * button or the confirmed badge is shown. Confirming calls comfirmSign, which closes the screen on
 * success; a matching CommonBean event on EventBus reloads the table.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.FixTableAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.AttendanceStatistics;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.TableDataBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.fixtablelayout.FixTableLayout;
import com.quavovel.com.kindergartenapp.view.fixtablelayout.adapter.TableAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * 月度考勤统计表格
 */
public class ShipStuTableActivity extends BaseActivity {

    /**
     * Bound by ShipStuTableActivity_ViewBinding; clicks on back and tvRecommend are routed to
     * onViewClicked.
     */
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.llroot)
    LinearLayout llroot;
    @BindView(R.id.image_ok_center)
    ImageView image_ok_center;
    /**
     * Read once in init, with an empty-string default; every request sends it as kinderId.
     */
    private String kinderId;
    private String stuIds = "";

    /**
     * Column headers handed to FixTableAdapter; their order must match the eight cell values built
     * per student in getData, starting with the name and followed by seven counts.
     */
    public String[] titlestr=new String[]{"姓名","应出勤天数","实际出勤天数","旷工(天数)","请假(天数)","缺卡(次数)","迟到(次数)","早退(次数)"};
    /**
     * Latest student list; reassigned only when the server answers rescode "200". Left-column
     * clicks use a row position as an index into it.
     */
    public List<AttendanceStatistics> data = new ArrayList<>();

    /**
     * Month taken from the intent; shown as the title and sent as "time" in both queries.
     */
    private String attendMonth = "";

    private FixTableLayout fixTableLayout;

    private StatusLayoutManager statusLayoutManager;

    /**
     * Runs on the main thread; a reload happens only when the event text equals the exact
     * confirmation-success string, and any other CommonBean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean cbBean) {
        if ("考勤确认成功".equals(cbBean.getCbString())) {
            upStuIdList(attendMonth);
        }

    }

    @Override
    public void setContentView() {
        // Registered here and unregistered in onDestroy, so the bus holds no reference to this
        // activity after it is destroyed.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_shipstutable);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        attendMonth = getIntent().getStringExtra("attendMonth");
        stuIds = getIntent().getStringExtra("stuIds");
        title.setText(attendMonth);
        // The empty and error layouts both retry the full load when tapped; custom child clicks do
        // nothing.
        statusLayoutManager = new StatusLayoutManager.Builder(llroot).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                upStuIdList(attendMonth);
            }

            @Override
            public void onErrorChildClick(View view) {
                upStuIdList(attendMonth);
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        }).build();
        fixTableLayout = (FixTableLayout) findViewById(R.id.fixTableLayout);
        // Only left-column (name) taps navigate; rows are built by iterating data in order, so a
        // row position maps to the same index in data.
        fixTableLayout.setOnItemClickListener(new TableAdapter.OnItemClickListener() {
            @Override
            public void onLeftItemClick(int postion) {
                // Catches a stale or out-of-range position, or a null list, and only logs it
                // instead of crashing.
                try{
                Intent intent=new Intent();
                intent.putExtra("studentUserId",data.get(postion).getStudentUserId());
                intent.putExtra("attendMonth",attendMonth);
                intent.setClass(mactivity, StudentCalenderActivity.class);
                startActivity(intent);}
                catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onItemClick(int position) {

            }
        });
        upStuIdList(attendMonth);


    }

    /**
     * Single reload entry point used by init, the retry clicks and the confirmation event; it
     * delegates to getData.
     */
    private void upStuIdList(String attendMonth) {
        getData("");

    }

    /**
     * The request reads the month from the field attendMonth.
     */
    private void getData(String attMonth) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("kinderId", kinderId);
        params.put("time", attendMonth);
        getinstance.post(Constant.ATTENDANCESTATISTICSSELECTATTENDSTATISTICS, params, new BaseCallback<JsonListResponse<AttendanceStatistics>>() {
            @Override
            public void onRequestBefore() {
                // The blocking dialog opened here stays up after a non-empty success until
                // upDataAttConfirm's callback dismisses it.
                commonDialog.show();
                statusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonListResponse<AttendanceStatistics> result) {
                LogUtil.e(result);
                // Rows are rebuilt only for rescode "200" and a non-empty list; in every other
                // case the previous adapter stays in place.
                if (result.getRescode().equals("200")) {

                    data = result.getData();
                    if (data != null && data.size() > 0) {
                        List<TableDataBean> bodysbeanList = new ArrayList<>();
                        for (AttendanceStatistics list : data) {
                            // Each number becomes text with a unit suffix, e.g. mustAttendDayNum
                            // 22 gives "22天" and lateNum 3 gives "3次"; the last argument carries
                            // the student's confirmation flag.
                            bodysbeanList.add(new TableDataBean(
                                    list.getStudentName(), list.getMustAttendDayNum() + "天",
                                    list.getActualAttendDayNum() + "天", list.getAbsenteeismDayNum() + "天",
                                    list.getLeaveDayNum() + "天", list.getMissCardNum() + "次", list.getLateNum() + "次",
                                    list.getLeaveEarlyNum() + "次", list.getAttendanceConfirmBool()));
                        }

                        FixTableAdapter mTableAdapter = new FixTableAdapter(titlestr, bodysbeanList);
                        fixTableLayout.setAdapter(mTableAdapter);
                    }

                } else {
                    ShowToastUtils.showToastMsg(ShipStuTableActivity.this, result.getResMessage());
                }
                // A non-empty list shows the table and chains the confirm-status query, which
                // dismisses the dialog. A null or empty list dismisses the dialog itself and hides
                // the confirm button, since there is nothing to confirm.
                if (data != null) {
                    if (data.size() > 0) {
                        statusLayoutManager.showSuccessLayout();
                        upDataAttConfirm();
                    } else {
                        statusLayoutManager.showEmptyLayout();
                        commonDialog.dismiss();
                        tvRecommend.setVisibility(View.GONE);
                    }

                } else {
                    commonDialog.dismiss();
                    tvRecommend.setVisibility(View.GONE);
                    statusLayoutManager.showEmptyLayout();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }
        });


    }


    /**
     * Posts the month as confirmTime with type "3"; rescode "200" finishes the activity, and the
     * server message is toasted either way.
     */
    private void comfirmSign(String attendMonth) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("confirmTime", attendMonth);
        params.put("type", "3");
        params.put("kinderId", kinderId);
        getinstance.post(Constant.ATTENDANCECONFIRMUPDATEATTCONFIRMSTATUS, params, new BaseCallback<String>() {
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
                LogUtil.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.getString("rescode").equals("200")) {
                        // finish() does not stop this callback, so the toast and the dialog
                        // dismissal below still run.
                        finish();
                    }
                    ShowToastUtils.showToastMsg(ShipStuTableActivity.this, jsonObject.getString("resMessage"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // An error response swaps in the error layout over the loaded table; tapping it
                // reloads.
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }
        });
    }


    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM");
                String yearMonth = formatter1.format(new Date()).toString();
                // The prompt and the confirmed month both come from the title text, which init set
                // to attendMonth.
                new CommomDialog(this, R.style.dialog, "请确认" + title.getText().toString() + "月考勤",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String content) {
                                // When confirm is false, nothing is done here.
                                if (confirm) {
                                    comfirmSign(title.getText().toString());
                                    dialog.dismiss();
                                }

                            }

                            @Override
                            public void onContentClick() {

                            }

                        }).setTitle("提示").setNegativeButtonInV(true).setPositiveButton("确认无误").show();


                break;
        }
    }

    /**
     * 获取考勤的确认状态
     */
    private void upDataAttConfirm() {
        // Sent with getMap rather than post, and with appType "2" added to the id and month.
        Map<String, String> params = new HashMap<String, String>();
        params.put("kinderId", kinderId);
        params.put("time", attendMonth);
        params.put("appType", "2");
        getinstance.getMap(Constant.ATTENDSELECTCURRATTCONFIRM, params, new BaseCallback<String>() {
            // Left empty because getData already showed the dialog this request finishes.
            @Override
            public void onRequestBefore() {


            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                // Dismissed first, so every success path closes the dialog that getData opened.
                commonDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(result);
                    if ("200".equals(object.optString("rescode"))) {
                        // kindConfirmStatus 为 0 表示未确认
                        Integer status = object.getJSONObject("data").optInt("kindConfirmStatus");
                        // Status 0 shows the "全部确认" button and hides the badge; any other value
                        // hides the button and shows the badge.
                        if (status == 0) {
                            tvRecommend.setVisibility(View.VISIBLE);
                            tvRecommend.setText("全部确认");
                            image_ok_center.setVisibility(View.GONE);

                        } else {
                            tvRecommend.setVisibility(View.GONE);
                            image_ok_center.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvRecommend.setVisibility(View.GONE);
                        ShowToastUtils.showToastMsg(ShipStuTableActivity.this, object.optString("resMessage"));
                    }
                } catch (JSONException e1) {
                    // On a parse failure both the button and the badge are hidden, so confirmation
                    // cannot be started from an unknown state.
                    tvRecommend.setVisibility(View.GONE);
                    image_ok_center.setVisibility(View.GONE);
                    e1.printStackTrace();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // A transport error hides both confirmation controls, the same as a parse failure.
                commonDialog.dismiss();
                tvRecommend.setVisibility(View.GONE);
                image_ok_center.setVisibility(View.GONE);
            }
        });

    }
}
