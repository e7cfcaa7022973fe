/*
 * Screen for creating a recruitment plan. The user sets a head count with minus and plus buttons,
 * picks an education level, one or more job requirements and a month range, then submits. On
 * start, init fills the education choices and calls selectList, which loads the job options from
 * the server into typeBeans. The job picker is handed that same list, and the submit branch of
 * onViewClicked reads the isType flags back from it. Submit checks every field in turn and passes
 * the joined job names to saveAdd, which builds a RecrPlanAddBean, posts it, and on success
 * broadcasts a CommonBean and closes the screen.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.recrplan.bean.TypeBean;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.RecrPlanAddBean;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecrPlanAddActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recrplan_one)
    TextView tv_recrplan_one;
    @BindView(R.id.tv_recrplan_two)
    TextView tv_recrplan_two;
    @BindView(R.id.tv_recrplan_three)
    TextView tv_recrplan_three;

    /**
     * Upper bound on the head count, enforced by the plus button and again on submit. The lower
     * bound of 1 is hard-coded in the minus button and in the submit check.
     */
    private int kindpeoNumSet = 99;
    /**
     * Fixed education choices for the wheel picker. They are filled in init, and the picked index
     * is mapped back into this list.
     */
    private ArrayList<String> enducationList = new ArrayList<>();//学历
    /**
     * Job options loaded by selectList. Each TypeBean's isType flag records whether that option is
     * selected, and submit reads it from here.
     */
    private List<TypeBean> typeBeans = new ArrayList<>();//岗位

    /**
     * Looked up with findViewById in init rather than bound, so they are null until init has run.
     */
    TextView tv_jian, tv_jia;
    EditText popu_et_peoplenum;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_recrplanadd);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("新增招聘计划");

        tv_jia = (TextView) findViewById(R.id.tv_jia);
        tv_jian = (TextView) findViewById(R.id.tv_jian);
        popu_et_peoplenum = (EditText) findViewById(R.id.popu_et_peoplenum);
        // Starts at 1 so both buttons and the submit check begin from a valid count.
        popu_et_peoplenum.setText("1");
        popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());

        tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-numeric text, such as an empty field or typed letters, makes parseInt throw.
                // The catch then resets the field to 1 instead of stepping.
                try {
                    String numStr = popu_et_peoplenum.getText().toString();
                    int num = Integer.parseInt(numStr);

                    // Refuses to step below 1. For example, 1 stays 1 and a toast is shown, while
                    // 5 becomes 4.
                    if (num <= 1) {
                        ShowToastUtils.showToastMsg(mactivity, "人数不能少于1人");
                        return;
                    }
                    num--;
                    popu_et_peoplenum.setText(num + "");
                    // Keeps the cursor after the last digit once the text is replaced.
                    popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());

                } catch (Exception e) {
                    e.printStackTrace();
                    popu_et_peoplenum.setText("1");
                }
            }
        });
        tv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String numStr = popu_et_peoplenum.getText().toString();
                    int num = Integer.parseInt(numStr);
                    // Stops at kindpeoNumSet. For example, 98 becomes 99, while 99 stays 99 and a
                    // toast is shown.
                    if (num >= kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(mactivity, "人数已超过上限");
                        return;
                    }
                    num++;
                    popu_et_peoplenum.setText(num + "");
                    popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());

                } catch (Exception e) {
                    e.printStackTrace();
                    popu_et_peoplenum.setText("1");
                }
            }
        });

        enducationList.add("不限");
        enducationList.add("中专");
        enducationList.add("大专");
        enducationList.add("本科");

        // Education and job labels start as 不限 (no limit). The time label starts empty and must be
        // picked before submit.
        tv_recrplan_one.setText("不限");
        tv_recrplan_two.setText("不限");

        // Starts the job option request. Until it answers, typeBeans is empty and the job picker
        // has nothing to list.
        selectList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({ R.id.back, R.id.tv_recrplan_btn, R.id.line_recrplan_one, R.id.line_recrplan_two, R.id.line_recrplan_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Submit checks count, education, jobs and time in that order and stops with a toast
            // at the first failure, so saveAdd only runs with all four set.
            case R.id.tv_recrplan_btn:
                //计划招聘人数
                int count = 0;
                try {
                    String numStr = popu_et_peoplenum.getText().toString();
                    count = Integer.parseInt(numStr);
                    // Typed text can bypass the buttons' limits, so the range 1 to kindpeoNumSet
                    // is checked again here. For example, 0 and 150 are both rejected.
                    if (count < 1) {
                        ShowToastUtils.showToastMsg(mactivity, "人数不能少于1人");
                        return;
                    }
                    if (count > kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(mactivity, "人数不能大于" + kindpeoNumSet + "人");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请添加正确人数");
                    return;
                }

                //学历
                if (TextUtils.isEmpty(tv_recrplan_one.getText().toString())) {
                    showToast("请添加学历");
                    return;
                }

                //岗位要求(多个用逗号隔开)
                String strJobR = "";
                if (typeBeans == null) {
                    showToast("请重新获取数据");
                    return;
                }
                // Builds the request value from the isType flags, comma-separated: two flagged
                // names give "A,B" once the trailing comma is cut off below.
                for (TypeBean typeBean : typeBeans) {
                    if(typeBean.isType){
                        strJobR += typeBean.getKindName() + ",";
                    }
                }
                if (!TextUtils.isEmpty(strJobR))
                    strJobR = strJobR.substring(0, strJobR.length() - 1);

                // Empty when no option is flagged, which includes the case where the option list
                // never loaded.
                if (TextUtils.isEmpty(strJobR)) {
                    showToast("请添加岗位要求");
                    return;
                }

                if (TextUtils.isEmpty(tv_recrplan_three.getText().toString())) {
                    showToast("请添加时间");
                    return;
                }

                saveAdd(strJobR);
                break;
            case R.id.line_recrplan_one:
                ViewUtils.hideSoftInputMethod(this);
                // checkPos indexes enducationList, so the picker shows exactly this list in this
                // order.
                ViewUtils.alertBottomWheelOption(this, enducationList, "学历要求", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int checkPos) {
                        tv_recrplan_one.setText(enducationList.get(checkPos));
                    }
                });
                break;
            case R.id.line_recrplan_two:
                ViewUtils.hideSoftInputMethod(this);
                // The dialog is handed typeBeans. This callback builds only the visible label,
                // from the list it receives, while submit reads the flags from typeBeans.
                ViewUtils.alertBottomList(this, typeBeans, "岗位要求(可多选)", "保存", new ViewUtils.OnListViewClick() {
                    @Override
                    public void onClick(View view, List<TypeBean> list) {
                        try {
                            String strTemp = "";
                            for (TypeBean typeBean : list) {
                                // The label joins names with 、 while the request value uses
                                // commas. Both drop the trailing separator.
                                if (typeBean.isType)
                                    strTemp += typeBean.getKindName() + "、";
                            }
                            //去掉末尾的分隔符
                            if (!TextUtils.isEmpty(strTemp))
                                strTemp = strTemp.substring(0, strTemp.length() - 1);

                            tv_recrplan_two.setText(strTemp);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.line_recrplan_three:
                ViewUtils.hideSoftInputMethod(this);
                // Passes the current label so the month dialog can start from it. saveAdd later
                // parses the chosen text, splitting on 至 and removing 月.
                ViewUtils.alertBottomListMonth(mactivity, tv_recrplan_three.getText().toString(), "", "", new ViewUtils.OnMonthsViewClick() {
                    @Override
                    public void onClick(View view, String choseMonth) {
                        tv_recrplan_three.setText(choseMonth);
                    }
                });
                break;
        }
    }


    /**
     * 岗位要求
     */
    public void selectList() {
        // Requests the option list with type 4. The result replaces typeBeans only when rescode is
        // 200; otherwise the previous contents stay.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "4");
        getinstance.post(Constant.COMMONOPTINOINFOSELECT, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String str) throws JSONException {
                LogUtil.e(str);
                GsonUtils.getGson();
                try {
                    JSONObject obj = new JSONObject(str);
                    if (obj.getString("rescode").equals("200")) {
                        JSONArray jsonArray = obj.optJSONArray("data");

                        // Cleared before refilling so a repeated call does not duplicate entries.
                        typeBeans.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject resultObj = jsonArray.optJSONObject(i);
                            String id = resultObj.optString("id");
                            String name = resultObj.optString("name");

                            TypeBean typeBean = new TypeBean(id, name);
                            // Options named 不限 start selected, so by default the job requirement
                            // is not empty.
                            if ("不限".equals(name))
                                typeBean.isType = true;

                            typeBeans.add(typeBean);
                        }
                    }
                } catch (JSONException e) {
                    // A missing rescode or a malformed body lands here. The dialog is still
                    // dismissed below.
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


    public void saveAdd(String strJobR) {
        // Both ids are read as strings and parsed outside any try, so they must hold numeric text
        // when this runs.
        String userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        String kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");

        RecrPlanAddBean requestBean = new RecrPlanAddBean();
        requestBean.setKinderId(Integer.parseInt(kinderId));
        requestBean.setKinderUserId(Integer.parseInt(userId));
        // The submit branch has already parsed and range-checked this text, so this parse gets the
        // same number.
        requestBean.setRecruitmentNumber(Integer.parseInt(popu_et_peoplenum.getText().toString().trim()));
        requestBean.setJobRequirements(strJobR);
        requestBean.setEducation(tv_recrplan_one.getText().toString().trim());
        String time = "";
        // Turns the month label into two-digit start and end months. For example, 3至5月 becomes
        // 3至5, then [3,5], then 03-05, and a single 6月 becomes 06-06. If the text does not parse,
        // time stays empty.
        try {
            String timeStr = tv_recrplan_three.getText().toString().trim().replace("月", "");
            String[] times = timeStr.split("至");
            int sta = Integer.parseInt(times[0]);
            String staStr = times[0];

            // Both checks build the result from the original text, so a month below 10 gets
            // exactly one leading zero, while 10 to 12 are kept as they are.
            if(sta < 10) staStr = "0" + times[0];
            if(sta <= 9) staStr = "0" + times[0];

            if(times.length > 1){
                int end = Integer.parseInt(times[1]);
                String endStr = times[1];

                if(end < 10) endStr = "0" + times[1];
                if(end <= 9) endStr = "0" + times[1];

                time = staStr + "-" + endStr;
            }else{
                time = staStr + "-" + staStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBean.setRequiredTime(time);

        // Posted with postJson and the bean, unlike the map-based post used in selectList.
        getinstance.postJson(Constant.CORPORATERECRUITMENTPLANADD, requestBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String str) throws JSONException {
                LogUtil.e(str);
                try {
                    JSONObject obj = new JSONObject(str);
                    String resCode = obj.getString("rescode");
                    String resMessage = obj.getString("resMessage");

                    // On 200, the server message is shown, a CommonBean carrying 计划招聘发布成功 is
                    // posted through EventBusUtils, and the screen finishes. Any other code only
                    // shows the message.
                    if (resCode.equals("200")) {
                        showToast(resMessage);
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("计划招聘发布成功");
                        EventBusUtils.post(commonBean);
                        finish();
                    } else {
                        showToast(resMessage);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached whether or not the body parsed, and also after finish.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

}
