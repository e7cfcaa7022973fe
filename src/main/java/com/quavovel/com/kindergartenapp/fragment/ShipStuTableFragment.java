/*
 * Shows per-student monthly attendance totals as a fixed-header table inside the host
 * ShipStuNewActivity. The month is kept in the format field: it is taken from the host in initView
 * and changed through upDataTime. Each reload goes through upStuIdList to getData, which posts the
 * kindergarten id and that month. getData then turns the response into one TableDataBean row per
 * student. Tapping a row's left cell opens that student's calendar for the same month, and the
 * floating button opens QuestionAddActivity.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.question.QuestionAddActivity;
import com.quavovel.com.kindergartenapp.activity.signset.ShipStuNewActivity;
import com.quavovel.com.kindergartenapp.activity.signset.StudentCalenderActivity;
import com.quavovel.com.kindergartenapp.adapter.FixTableAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.AttendanceStatistics;
import com.quavovel.com.kindergartenapp.bean.TableDataBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.MoveBtnView;
import com.quavovel.com.kindergartenapp.view.fixtablelayout.FixTableLayout;
import com.quavovel.com.kindergartenapp.view.fixtablelayout.adapter.TableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 实习生考勤
 */

public class ShipStuTableFragment  extends BaseFragment {
    @BindView(R.id.fr_fixTableLayout)
    FixTableLayout fixTableLayout;
    @BindView(R.id.line_root)
    LinearLayout line_root;
    @BindView(R.id.image_ok_center)
    ImageView image_ok_center;
    @BindView(R.id.move_view)
    MoveBtnView move_view;
    /**
     * Column headers, in the same order as the constructor arguments used to build each
     * TableDataBean in getData.
     */
    public String[] titlestr = new String[]{"姓名", "应出勤天数", "实际出勤天数", "旷工(天数)", "请假(天数)", "缺卡(次数)", "迟到(次数)", "早退(次数)"};
    /**
     * Replaced on every successful response. Left-cell clicks index it by row position, which
     * matches because rows are built from it in order.
     */
    public List<AttendanceStatistics> data = new ArrayList<AttendanceStatistics>();
    /**
     * The month sent to the server. It must be set before any reload, because the string passed to
     * getData is not what gets sent.
     */
    private String format="";
    /**
     * Stores the new month and reloads. upStuIdList does not read its argument, so the format
     * field is the only input that matters.
     */
    public void upDataTime(String date) {
        format=date;
        upStuIdList(format);
    }
    private StatusLayoutManager statusLayoutManager;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shipstutable;
    }

    @Override
    protected void initView() {
        // Falls back to an empty string when no kindergarten id has been saved.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");

        statusLayoutManager = new StatusLayoutManager.Builder(line_root)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        upStuIdList(format);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        upStuIdList(format);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                        // other child
                    }
                }).build();

        fixTableLayout.setOnItemClickListener(new TableAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onLeftItemClick(final int position) {
                // isClickAllowed gates repeated taps. Any exception from the lookup or the launch is
                // printed and dropped.
                try {
                    if (ToolsUtils.isClickAllowed()) {
                        Intent intent = new Intent();
                        intent.putExtra("studentUserId", data.get(position).getStudentUserId());
                        intent.putExtra("attendMonth", format);
                        intent.setClass(mActivity, StudentCalenderActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Assumes the host is ShipStuNewActivity and copies its current month before the first
        // load.
        ShipStuNewActivity shipStuNewActivity = (ShipStuNewActivity) mActivity;
        format=shipStuNewActivity.format;
        upStuIdList(format);

        move_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("istype",true);
                intent.setClass(mActivity, QuestionAddActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }
    @Override
    public void onResume() {
        super.onResume();
    }
    private String kinderId;
    /**
     * 初始化表格数据
     */
    private void getData(String format) {

        HashMap<String, String> params = new HashMap<>();
        params.put("kinderId", kinderId);
        // Sends the format field, not the format parameter, which is always "" when called from
        // upStuIdList.
        params.put("time", this.format);
        getinstance.post(Constant.ATTENDANCESTATISTICSSELECTATTENDSTATISTICS, params, new BaseCallback<JsonListResponse<AttendanceStatistics>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();

            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }


            @Override
            public void onSuccess(Response response, JsonListResponse<AttendanceStatistics> jsonListResponse) {
                commonDialog.dismiss();
                if (jsonListResponse.getRescode().equals("200")) {
                    // Replaced only when rescode is "200". After any other code, data keeps the
                    // previous list.
                    data = jsonListResponse.getData();
                    if (data != null && data.size() > 0) {
                        List<TableDataBean> dataList = new ArrayList<>();
                        for (AttendanceStatistics attendanceStatistics : data) {
                            // Numbers get a unit suffix: 天 (days) for the four day counts and 次
                            // (times) for the three count columns. The confirmation flag is passed
                            // last. For example, a mustAttendDayNum of 22 shows as "22天".
                            TableDataBean tableDataBean = new TableDataBean(attendanceStatistics.getStudentName(), attendanceStatistics.getMustAttendDayNum() + "天", attendanceStatistics.getActualAttendDayNum() + "天", attendanceStatistics.getAbsenteeismDayNum() + "天",
                                    attendanceStatistics.getLeaveDayNum() + "天", attendanceStatistics.getMissCardNum() + "次", attendanceStatistics.getLateNum() + "次", attendanceStatistics.getLeaveEarlyNum() + "次",
                                    attendanceStatistics.getAttendanceConfirmBool());
                            dataList.add(tableDataBean);
                        }

                        // A new adapter is installed only when there is at least one row. An empty
                        // result leaves the old table in place behind the empty layout.
                        FixTableAdapter fixTableAdapter = new FixTableAdapter(titlestr, dataList);
                        fixTableLayout.setAdapter(fixTableAdapter);
                    }
                } else {
                    ShowToastUtils.showToastMsg(getActivity(), jsonListResponse.getResMessage());
                }
                // Runs after the rescode check, so a non-200 reply shows a toast and then chooses
                // the layout from the previous list. With 5 old rows, the success layout stays.
                if (data != null) {
                    if (data.size() == 0) {
                        statusLayoutManager.showEmptyLayout();
                    } else {
                        statusLayoutManager.showSuccessLayout();
                    }
                } else {
                    statusLayoutManager.showEmptyLayout();
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {

                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }
        });

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //加载最新数据
    private void upStuIdList(String newString) {
        // Passes an empty string, but getData uses the format field instead.
        getData("");
    }
    public void setImage(int visibility){
        // If this is called after unbind, image_ok_center is null, and the resulting exception is
        // printed instead of thrown.
        try {
            image_ok_center.setVisibility(visibility);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
