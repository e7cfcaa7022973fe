/*
 * Edits a kindergarten profile record's second-step details and posts them to the server. init
 * fills the form from a KinderUserdetailBean passed in the intent and stores the original values.
 * Some fields are edited on other screens, which this activity opens with the current value; their
 * results come back as EventBus events, and the handlers write them into both the fields and the
 * labels. setNewTemp shows or hides the level and class rows according to the business type, and
 * saveOrUpdate then uses that visibility to decide what to validate and send. Leaving through back
 * or the title-bar back runs changeContent, which compares against the stored originals before
 * closing or asking to save.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lvfq.pickerview.TimePickerView;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.BusinessTypeRecord;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.CourseBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.dialog.ChangeDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.DisplayUtil;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtil2;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModiKenderOnebActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;
    //企业类型
    @BindView(R.id.tv_qiyetype)
    TextView tvQiyetype;
    //机构配置
    @BindView(R.id.tv_configuration)
    TextView tvConfiguration;
    //幼儿园等级
    @BindView(R.id.tv_level)
    TextView tvLevel;
    //园所创办时间
    @BindView(R.id.tv_kindCreateTime)
    TextView tvKindCreateTime;

    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_phonenum)
    EditText etPhonenum;
    @BindView(R.id.et_classnum)
    EditText etClassnum;
    @BindView(R.id.et_payKind)
    EditText etPayKind;

    @BindView(R.id.tv_classset)
    TextView tvClassset;

    @BindView(R.id.rela_mode_classnum)
    LinearLayout rela_mode_classnum;
    @BindView(R.id.rela_mode_classset)
    RelativeLayout rela_mode_classset;

    @BindView(R.id.tv_SpecCourses)
    TextView tvSpecCourses;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @BindView(R.id.rl_level)
    RelativeLayout rlLevel;

    /**
     * Record id taken from the passed bean; it is forwarded to each sub-screen and stays null when
     * no bean was passed.
     */
    private Integer kinderinfoid;
    private String userId;
    private String kinderId;
    /**
     * The feature courses as one string joined with "、"; it is split back into a CourseBean when
     * the course screen is opened.
     */
    private String curseString;
    private String classSet;
    private String levelString;
    private String kindType;
    /**
     * Filled in parallel with typeString by getTypeList, so a wheel position indexes both lists
     * the same way.
     */
    private List<BusinessTypeRecord> qiyeType = new ArrayList<>();
    private ArrayList<String> typeString = new ArrayList<>();
    /**
     * Wheel position of the business type picked in this session; -1 means nothing was picked yet,
     * so no business type id is sent.
     */
    private int currentPositon = -1;
    private KinderUserdetailBean kinderUserdetailBean = null;
    /**
     * The old* fields store the values the screen opened with; changeContent compares against them
     * to detect unsaved edits.
     */
    private String oldbusinessType;
    private String oldarea;
    private Integer oldchildrenNum;
    private Integer oldclassNum;
    private String oldnuseryFee;
    private String oldbuildGardenDate;

    @Override
    protected void onDestroy() {
        // Registration happens in setContentView, so this pairing keeps the event handlers from
        // firing after the screen is gone; the tag cancels the type-list request started in init.
        EventBus.getDefault().unregister(this);
        cancleRequest(ModiKenderOnebActivity.class.toString());
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_modekenderoneb);
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        // The business type list loads asynchronously; until it arrives the wheel opened from
        // rl_type has no entries to show.
        getTypeList();
        title.setText("具体信息");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");

        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);

        // Without this extra the form stays empty and the old* values stay null, which
        // changeContent has to handle.
        kinderUserdetailBean = (KinderUserdetailBean) getIntent().getSerializableExtra("kinderUserdetailBean");
        kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        if (kinderUserdetailBean != null) {
            kinderinfoid = kinderUserdetailBean.getId();
            classSet = kinderUserdetailBean.getClassSet();
            tvClassset.setText(classSet);
            curseString = kinderUserdetailBean.getFeatureCourse();
            tvSpecCourses.setText(curseString);
            kindType = kinderUserdetailBean.getKindType();
            tvConfiguration.setText(kindType);
            levelString = kinderUserdetailBean.getKindLevel();
            tvLevel.setText(levelString);
            kinderUserdetailBean.getTeacherNum();
            tvKindCreateTime.setText(kinderUserdetailBean.getBuildGardenDate());
            etArea.setText(kinderUserdetailBean.getArea());
            // The counts are Integers; the null checks leave the field blank instead of showing
            // the text "null".
            if (kinderUserdetailBean.getChildrenNum() != null) {
                etPhonenum.setText("" + kinderUserdetailBean.getChildrenNum());
            }
            if (kinderUserdetailBean.getClassNum() != null) {
                etClassnum.setText("" + kinderUserdetailBean.getClassNum());
            }
            String nuseryFee = kinderUserdetailBean.getNuseryFee();
            if (TextUtils.isEmpty(nuseryFee)) {
                etPayKind.setText("");
            } else {
                etPayKind.setText(nuseryFee);
            }
            tvQiyetype.setText(kinderUserdetailBean.getBusinessType());

            // The business type must be applied here so the row visibility matches the loaded
            // record before the user edits anything.
            setNewTemp(tvQiyetype.getText().toString().trim());

            //更改编辑信息
            oldbuildGardenDate = kinderUserdetailBean.getBuildGardenDate();
            // Area and fee are normalised to "" so they compare equal to an untouched, empty field
            // in changeContent.
            oldarea = TextUtils.isEmpty(kinderUserdetailBean.getArea()) ? "" : kinderUserdetailBean.getArea();
            // The counts are kept as Integers, so changeContent compares them through string
            // concatenation; for example 30 becomes "30" and matches the field text "30".
            oldchildrenNum = kinderUserdetailBean.getChildrenNum();
            oldclassNum = kinderUserdetailBean.getClassNum();
            oldnuseryFee = TextUtils.isEmpty(nuseryFee) ? "" : nuseryFee;
            oldbusinessType = kinderUserdetailBean.getBusinessType();
        }
    }

    //接收特色课程
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void courseBean(CourseBean courseBean) {
        // Rebuilt from scratch on each event, so the displayed courses are replaced, never merged
        // with the previous selection.
        List<String> propertyList = new ArrayList<>();
        propertyList.clear();
        StringBuilder str = new StringBuilder();
        // 注：courseBean不为空的话，是更改选择课程，为空的话是添加课程，清空之前添加的内容即可
        if (courseBean != null) {
            if (courseBean.getDanceString() != null)
                propertyList.add(courseBean.getDanceString());
            if (courseBean.getArtString() != null)
                propertyList.add(courseBean.getArtString());
            if (courseBean.getEnglishString() != null)
                propertyList.add(courseBean.getEnglishString());
            if (courseBean.getRollString() != null)
                propertyList.add(courseBean.getRollString());
            if (courseBean.getPainoString() != null)
                propertyList.add(courseBean.getPainoString());
            if (courseBean.getThoughtString() != null)
                propertyList.add(courseBean.getThoughtString());
            // "Other" is the only entry also checked for empty, because the course screen can
            // return it as "" (see the split in onViewClicked).
            if (courseBean.getOtherString() != null && !courseBean.getOtherString().equals(""))
                propertyList.add(courseBean.getOtherString());
        }

        // Joins the entries with "、" and no trailing separator; for example dance and English give
        // "舞蹈、英语", and an empty list clears the label.
        for (int i = 0; i < propertyList.size(); i++) {
            if (i == propertyList.size() - 1) {
                str.append(propertyList.get(i));
            } else {
                str.append(propertyList.get(i) + "、");
            }
        }
        curseString = str.toString();
        tvSpecCourses.setText(curseString);
    }

    //接收班级设置，幼儿园等级数据
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean commonBean) {
        // The numeric type picks the target: 0 updates the configuration, 1 the level and 5 the
        // class set; any other type is ignored.
        if (commonBean.getType() == 0) {
            kindType = commonBean.getRbString();
            tvConfiguration.setText(kindType);
        } else if (commonBean.getType() == 1) {
            levelString = commonBean.getRbString();
            tvLevel.setText(levelString);
        } else if (commonBean.getType() == 5) {
            classSet = commonBean.getRbString();
            tvClassset.setText(classSet);
        }
    }

    @OnClick({R.id.rl_type, R.id.rl_configuration, R.id.tv_recommend, R.id.back, R.id.rl_level, R.id.rl_kindCreateTime, R.id.rl_SpecCourses, R.id.tv_classset})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_type:
                // Opens the wheel on the previous pick, or on the first entry if nothing was
                // picked this session, even when the loaded record has a different type.
                int typesize = 0;
                if (currentPositon != -1) {
                    typesize = currentPositon;
                }
                ViewUtils.alertBottomWheelOption(this, typeString, typesize, new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        currentPositon = postion;
                        tvQiyetype.setText(typeString.get(postion));

                        // Changing the type immediately re-applies row visibility, which changes
                        // what saveOrUpdate will require and send.
                        setNewTemp(tvQiyetype.getText().toString().trim());
                    }
                });
                break;
            case R.id.rl_configuration:
                CommonBean commonBean = new CommonBean();
                commonBean.setRbString(kindType);
                bundle.putSerializable("tempConfigCommonBean", commonBean);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(this, KenderCategoryActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_recommend:
                saveOrUpdate();
                break;
            case R.id.back:
                changeContent();
                break;
            case R.id.rl_level:
                CommonBean commonBean1 = new CommonBean();
                commonBean1.setRbString(levelString);
                bundle.putSerializable("tempGradeCommonBean", commonBean1);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(this, KenderGradeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_kindCreateTime:
                ViewUtils.alertTimerPicker(ModiKenderOnebActivity.this, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy年MM月dd日", new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        // Each 年/月/日 marker becomes a dash, leaving a trailing dash, and the
                        // result is compared with today's date; only a result of -1 accepts the
                        // pick, any other result keeps the old date and shows a toast.
                        String fromDate = time.replace("年", "-").replace("月", "-").replace("日", "-");
                        String CurrentDate = TimeUtil2.getCurrentDate("yyyy-MM-dd");
                        int rstCompare = TimeUtil2.compare_date("yyyy-MM-dd", fromDate, CurrentDate);
                        if (rstCompare == -1) {
                            tvKindCreateTime.setText(time);
                        } else
                            ShowToastUtils.showToastMsg(ModiKenderOnebActivity.this, "不能选择当前日期之后的日期");
                    }
                });
                break;
            case R.id.rl_SpecCourses:
                CourseBean tempCourseBean;
                // Rebuilds the selection from the joined course string; tokens that match none of
                // the six fixed names go to "other", so with several unknown tokens only the last
                // one survives.
                if (curseString != null) {
                    // An empty string splits into one empty token, which becomes an empty "other"
                    // that courseBean later drops.
                    List<String> listCurse = Arrays.asList(curseString.split("、"));
                    tempCourseBean = new CourseBean();
                    for (int i = 0; i < listCurse.size(); i++) {
                        if (listCurse.get(i).equals("舞蹈")) {
                            tempCourseBean.setDanceString("舞蹈");
                        } else if (listCurse.get(i).equals("美术")) {
                            tempCourseBean.setArtString("美术");
                        } else if (listCurse.get(i).equals("英语")) {
                            tempCourseBean.setEnglishString("英语");
                        } else if (listCurse.get(i).equals("轮滑")) {
                            tempCourseBean.setRollString("轮滑");
                        } else if (listCurse.get(i).equals("钢琴")) {
                            tempCourseBean.setPainoString("钢琴");
                        } else if (listCurse.get(i).equals("思维课")) {
                            tempCourseBean.setThoughtString("思维课");
                        } else {
                            tempCourseBean.setOtherString(listCurse.get(i));
                        }
                    }
                } else {
                    tempCourseBean = new CourseBean();
                }
                bundle.putSerializable("tempCourseBean", tempCourseBean);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(this, CourseActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_classset:
                CommonBean commonBean2;
                if (classSet != null) {
                    commonBean2 = new CommonBean();
                    commonBean2.setRbString(classSet);
                } else {
                    commonBean2 = new CommonBean();
                }
                bundle.putSerializable("tempConfigCommonBean", commonBean2);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(this, ConfigurationActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void saveOrUpdate() {
        //添加信息
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        // A fresh bean is built on each save; the local name shadows the field, which is read only
        // through this.kinderUserdetailBean for the record id.
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        kinderUserdetailBean.setKindUserId(Integer.parseInt(userId));
        // The kinder id is sent only when it is a real value, so an empty string, "null" or "0"
        // from preferences leaves it unset.
        if (!TextUtils.isEmpty(kinderId) && !"null".equals(kinderId) && !"0".equals(kinderId)) {
            kinderUserdetailBean.setKinderId(Integer.parseInt(kinderId));
        }
        if (this.kinderUserdetailBean != null) {
            // Copying the id makes the server update the existing record; without a passed bean
            // the request has no id.
            kinderUserdetailBean.setId(this.kinderUserdetailBean.getId());
        }
        String qi = tvQiyetype.getText().toString().trim();
        String configure = tvConfiguration.getText().toString().trim();
        //提交需要
        String yuan = tvLevel.getText().toString().trim();

        String area = etArea.getText().toString().trim();
        String phoneNum = etPhonenum.getText().toString().trim();
        String classNum = etClassnum.getText().toString().trim();
        String classSet = tvClassset.getText().toString().trim();
        // The check below blocks only when business type, child count and configuration are all
        // empty. A visible empty class field adds 1 to both counters, so it never closes or opens
        // the gap. For example, if type and child count are empty and the visible class number is
        // empty, then start is 3 and required is 4, and the save goes ahead.
        int required = 3;
        int start = 0;
        if (TextUtils.isEmpty(qi)) {
            start += 1;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            start += 1;
        }
        if (TextUtils.isEmpty(classNum) && rela_mode_classnum.getVisibility() == View.VISIBLE) {
            required += 1;
            start += 1;
        }
        if (TextUtils.isEmpty(classSet) && rela_mode_classset.getVisibility() == View.VISIBLE) {
            required += 1;
            start += 1;
        }
        if (TextUtils.isEmpty(configure)) {
            start += 1;
        }

        // An empty child count is sent as 0, and non-numeric text stops the save before the
        // required-field check runs.
        if (!"null".equals(phoneNum) && !"".equals(phoneNum)) {
            if (DisplayUtil.isNumeric(phoneNum)) {
                kinderUserdetailBean.setChildrenNum(Integer.parseInt(phoneNum));
            } else {
                showToast("幼儿人数必须为数字");
                return;
            }
        } else {
            kinderUserdetailBean.setChildrenNum(0);
        }
        // Hidden class-number rows and empty values both send 0; only a visible, non-empty value
        // is parsed.
        if (!"null".equals(classNum) && !"".equals(classNum) && rela_mode_classnum.getVisibility() == View.VISIBLE) {
            if (DisplayUtil.isNumeric(classNum)) {
                kinderUserdetailBean.setClassNum(Integer.parseInt(classNum));
            } else {
                showToast("班级数量必须为数字");
                return;
            }
        } else {
            kinderUserdetailBean.setClassNum(0);
        }

        if (start >= required) {
            showToast("请填写部分带*信息");
            return;
        }

        // The completeness flag is 1 only when none of the counted fields were empty; partly
        // filled forms are still saved with 0.
        if (start == 0) {
            kinderUserdetailBean.setTwoStatus(1);
        } else {
            kinderUserdetailBean.setTwoStatus(0);
        }
        kinderUserdetailBean.setBusinessType(qi);

        // The id comes from the parallel qiyeType list, so it is sent only when the type was
        // picked from the wheel in this session; a type loaded from the record sends just its
        // name.
        if (currentPositon != -1) {
            kinderUserdetailBean.setBusinessTypeId(qiyeType.get(currentPositon).getId() + "");
        }
        kinderUserdetailBean.setKindType(tvConfiguration.getText().toString().trim());
        // A hidden level row keeps the level out of the request instead of sending a stale value.
        if (rlLevel.getVisibility() == View.VISIBLE) {
            kinderUserdetailBean.setKindLevel(yuan);
        }
        kinderUserdetailBean.setArea(area);
        kinderUserdetailBean.setBuildGardenDate(tvKindCreateTime.getText().toString().trim());
        // Re-applies the hidden-row rule after parsing, so a hidden class-number row always sends
        // 0.
        if (rela_mode_classnum.getVisibility() != View.VISIBLE) {
            kinderUserdetailBean.setClassNum(0);
        }
        if (rela_mode_classset.getVisibility() == View.VISIBLE) {
            kinderUserdetailBean.setClassSet(classSet);
        } else {
            kinderUserdetailBean.setClassSet("");
        }
        kinderUserdetailBean.setFeatureCourse(tvSpecCourses.getText().toString().trim());

        String payKind = etPayKind.getText().toString().trim();
        // The fee is left unset when empty or the literal "null", unlike the counts, which are
        // sent as 0.
        if (!TextUtils.isEmpty(payKind) && !payKind.equals("null")) {
            kinderUserdetailBean.setNuseryFee(payKind);
        }
        // Unlike getTypeList, this post has no cancel tag, so onDestroy does not cancel it.
        getinstance.postJson(Constant.KINDERGARTENUSERDETAILSAVEORUPDATETWO, kinderUserdetailBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String o) {
                LogUtil.e(o);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    String rescode = jsonObject.optString("rescode");
                    // Only rescode "200" closes the screen; any other code shows the server's
                    // resMessage and keeps the edits open for another try.
                    if ("200".equals(rescode)) {
                        jsonObject.optInt("data");
                        ViewUtils.hideSoftInputMethod(mactivity);
                        finish();
                    } else {
                        showToast(jsonObject.optString("resMessage"));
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

    private void getTypeList() {
        HashMap<String, String> param = new HashMap<>();
        // Tagged with the class name so onDestroy can cancel it; the empty map means the list
        // request carries no filters.
        getinstance.postTag(ModiKenderOnebActivity.class.toString(), Constant.BUSINESSTYPERECORDSELECTBUSINESSTYPELIST, param, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String o) {
                LogUtil.e(o);
                Gson gson = GsonUtils.getGson();

                try {
                    JSONObject jsonObject = new JSONObject(o);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Entries are appended without clearing, so each call adds to both lists; a
                    // name and its record share the same index.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        BusinessTypeRecord dr = gson.fromJson(jsonObject1.toString(), BusinessTypeRecord.class);
                        qiyeType.add(dr);
                        typeString.add(dr.getBusinessTypeName());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Dismissed after the try/catch, so the progress dialog also closes when parsing
                // fails partway.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * All rows are shown first and then hidden as needed: "幼儿园" keeps all three, "婴幼儿水育馆" hides
     * the level and both class rows, and any other type, including an empty one, hides only the
     * level.
     */
    private void setNewTemp(String textString) {
        rlLevel.setVisibility(View.VISIBLE);
        rela_mode_classnum.setVisibility(View.VISIBLE);
        rela_mode_classset.setVisibility(View.VISIBLE);
        if (!"幼儿园".equals(textString)) {
            rlLevel.setVisibility(View.GONE);
            if ("婴幼儿水育馆".equals(textString)) {
                rela_mode_classnum.setVisibility(View.GONE);
                rela_mode_classset.setVisibility(View.GONE);
            }
        }
    }

    //根据返回键处理相应逻辑
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled on ACTION_DOWN and consumed, so the system back action never closes the screen
        // directly; changeContent decides.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            changeContent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only business type, area, child count, class number, creation date and fee are compared, so
     * edits limited to configuration, level, class set or courses close the screen without the
     * save prompt.
     */
    private void changeContent() {
        String qi = tvQiyetype.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        String phoneNum = etPhonenum.getText().toString().trim();
        String classNum = etClassnum.getText().toString().trim();
        String kindCreateTime = tvKindCreateTime.getText().toString().trim();
        String payKind = etPayKind.getText().toString().trim();
        try {
            // A null stored count becomes "null", which never matches field text, so a record
            // without counts always prompts. A null stored business type or date throws here.
            if (oldbusinessType.equals(qi) && oldarea.equals(area) && (oldchildrenNum + "").equals("" + phoneNum)
                    && (oldclassNum + "").equals("" + classNum) && oldbuildGardenDate.equals(kindCreateTime) && oldnuseryFee.equals(payKind)) {
                finish();
            } else {
                // Confirming runs the same save path, so validation failures keep the user on the
                // screen; cancelling discards the edits.
                ChangeDialog changeDialog = new ChangeDialog(mactivity, "保存此次编辑?");
                changeDialog.setClicklistener(new ChangeDialog.OnListener() {
                    @Override
                    public void doConfirm() {
                        saveOrUpdate();
                    }

                    @Override
                    public void doCancel() {
                        finish();
                    }
                });
                changeDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
