/*
 * Lets the user pick a kindergarten's category from labelled radio buttons, or type a custom one
 * under "other", and saves it to the server. init reads the current value from the intent, checks
 * the matching button or fills the text box, and remembers that value in oldkindType. The
 * checked-change handler keeps the chosen label in commonBean and clears the other radio groups.
 * Saving posts the chosen or typed type with the stored user ids and the intent's record id; on a
 * 200 reply it posts commonBean on EventBus and closes. Leaving by the back button or key compares
 * the current choice with oldkindType and asks before dropping a change.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.dialog.ChangeDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：企业类别
 */


public class KenderCategoryActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    /**
     * Each of these buttons stands for one fixed label. The string it writes in
     * OnCheckedChangeListener must match the string init compares against, or a saved value will
     * reopen under "other".
     */
    @BindView(R.id.rb_jiaowei)
    RadioButton rbJiaowei;
    @BindView(R.id.rb_shengji)
    RadioButton rbShengji;
    @BindView(R.id.rb_shiji)
    RadioButton rbShiji;
    @BindView(R.id.rb_quji)
    RadioButton rbQuji;
    @BindView(R.id.rb_gongban)
    RadioButton rbGongban;
    @BindView(R.id.rb_bumen)
    RadioButton rbBumen;
    @BindView(R.id.rb_budui)
    RadioButton rbBudui;
    @BindView(R.id.rb_huipu)
    RadioButton rbHuipu;
    @BindView(R.id.rb_shequ)
    RadioButton rbShequ;
    @BindView(R.id.rb_minban)
    RadioButton rbMinban;
    @BindView(R.id.rb_geti)
    RadioButton rb_geti;
    /**
     * Checking this makes the typed text in etContent the type. Unchecking it makes the box
     * unfocusable and empties it.
     */
    @BindView(R.id.cb_other)
    RadioButton cbOther;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * The buttons are split across six RadioGroups, so one group cannot uncheck the others. The
     * handler clears the other groups by hand.
     */
    @BindView(R.id.rp_1)
    RadioGroup rp1;
    @BindView(R.id.rp_2)
    RadioGroup rp2;
    @BindView(R.id.rp_3)
    RadioGroup rp3;
    @BindView(R.id.rp_4)
    RadioGroup rp4;
    @BindView(R.id.rp_5)
    RadioGroup rp5;
    @BindView(R.id.rp_6)
    RadioGroup rp_6;

    /**
     * Holds the current selection. It is shared by the check handler, saveOrUpdate and
     * changeContent, and it is the object posted on EventBus after a save. A null or empty
     * rbString means the typed text is used.
     */
    CommonBean commonBean=new CommonBean();
    /**
     * The value handed in by the caller. It is only read in init to preselect a button.
     */
    private CommonBean tempCategoryCommonBean;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_category);
    }

    @Override
    public void init() {
        title.setText("企业类别");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Reads the extras bundle directly, so the caller is expected to pass one.
        tempCategoryCommonBean = (CommonBean) getIntent().getExtras().getSerializable("tempConfigCommonBean");
        // 0 is the default when no id is passed. saveOrUpdate treats 0 as no id.
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        if (tempCategoryCommonBean!=null){
            // A null label leaves every button unchecked and oldkindType null.
            if (tempCategoryCommonBean.getRbString()!=null){
                if (tempCategoryCommonBean.getRbString().equals("教委直属园(教办园)")){
                    rbJiaowei.setChecked(true);
                }else if (tempCategoryCommonBean.getRbString().equals("省级示范教办园")){
                    rbShengji.setChecked(true);
                }else if (tempCategoryCommonBean.getRbString().equals("市级示范教办园")){
                    rbShiji.setChecked(true);
                }else if (tempCategoryCommonBean.getRbString().equals("区级示范教办园")){
                    rbQuji.setChecked(true);
                }else if (tempCategoryCommonBean.getRbString().equals("公办园")){
                    rbGongban.setChecked(true);
                }else if (tempCategoryCommonBean.getRbString().equals("部门园")){
                    rbBumen.setChecked(true);
                }else if (tempCategoryCommonBean.getRbString().equals("部队园")){
                    rbBudui.setChecked(true);
                }else if (tempCategoryCommonBean.getRbString().equals("普惠园")){
                    rbHuipu.setChecked(true);
                }else if (tempCategoryCommonBean.getRbString().equals("社区办园")){
                    rbShequ.setChecked(true);
                }else if (tempCategoryCommonBean.getRbString().equals("民办私立园")){
                    rbMinban.setChecked(true);
                }else if (tempCategoryCommonBean.getRbString().equals("个体工商户")){
                    rb_geti.setChecked(true);
                }else{
                    // Any text that matches none of the fixed labels is treated as a custom type.
                    // For example, a saved value of "自办园" checks other and puts that text in the
                    // box.
                    cbOther.setChecked(true);
                    etContent.setText(tempCategoryCommonBean.getRbString());
                }
                // This is the baseline that changeContent compares the current choice against, to
                // decide whether to ask about saving.
                oldkindType = tempCategoryCommonBean.getRbString();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Fires for both checking and unchecking. For the fixed labels, only the checked case does
     * anything; unchecking is ignored, so commonBean keeps its last label until another button is
     * checked.
     */
    @OnCheckedChanged({R.id.rb_jiaowei, R.id.rb_shengji, R.id.rb_shiji, R.id.rb_quji, R.id.rb_gongban,
            R.id.rb_bumen, R.id.rb_budui, R.id.rb_huipu, R.id.rb_shequ, R.id.rb_minban,R.id.rb_geti, R.id.cb_other})
    public void OnCheckedChangeListener(CompoundButton btn, boolean check) {
        switch (btn.getId()){
            case R.id.rb_jiaowei:
                if (check){
                    rp2.clearCheck();rp3.clearCheck();rp4.clearCheck();rp5.clearCheck();rp_6.clearCheck();
                    // Unchecking other also triggers this handler's else branch for cb_other,
                    // which empties the text box. This keeps a stale custom text from being saved
                    // with a fixed label.
                    cbOther.setChecked(false);
                    commonBean.setRbString("教委直属园(教办园)");
                }
                break;
            case R.id.rb_shengji:
                if (check){
                    rp2.clearCheck();rp3.clearCheck();rp4.clearCheck();rp5.clearCheck();rp_6.clearCheck();
                    cbOther.setChecked(false);
                    commonBean.setRbString("省级示范教办园");
                }
                break;
            case R.id.rb_shiji:
                if (check){
                    rp1.clearCheck();rp3.clearCheck();rp4.clearCheck();rp5.clearCheck();rp_6.clearCheck();
                    cbOther.setChecked(false);
                    commonBean.setRbString("市级示范教办园");
                }
                break;
            case R.id.rb_quji:
                if (check){
                    rp1.clearCheck();rp3.clearCheck();rp4.clearCheck();rp5.clearCheck();rp_6.clearCheck();
                    cbOther.setChecked(false);
                    commonBean.setRbString("区级示范教办园");
                }
                break;
            case R.id.rb_gongban:
                if (check){
                    rp1.clearCheck();rp2.clearCheck();rp4.clearCheck();rp5.clearCheck();rp_6.clearCheck();
                    cbOther.setChecked(false);
                    commonBean.setRbString("公办园");
                }
                break;
            case R.id.rb_bumen:
                if (check){
                    rp1.clearCheck();rp2.clearCheck();rp4.clearCheck();rp5.clearCheck();rp_6.clearCheck();
                    cbOther.setChecked(false);
                    commonBean.setRbString("部门园");
                }
                break;
            case R.id.rb_budui:
                if (check){
                    rp1.clearCheck();rp2.clearCheck();rp3.clearCheck();rp5.clearCheck();rp_6.clearCheck();
                    cbOther.setChecked(false);
                    commonBean.setRbString("部队园");
                }
                break;
            case R.id.rb_huipu:
                if (check){
                    rp1.clearCheck();rp2.clearCheck();rp3.clearCheck();rp4.clearCheck();rp_6.clearCheck();
                    cbOther.setChecked(false);
                    commonBean.setRbString("普惠园");
                }
                break;
            case R.id.rb_shequ:
                if (check){
                    rp1.clearCheck();rp2.clearCheck();rp3.clearCheck();rp4.clearCheck();rp_6.clearCheck();
                    cbOther.setChecked(false);
                    commonBean.setRbString("社区办园");
                }
                break;
            case R.id.rb_minban:
                if (check){
                    rp1.clearCheck();rp2.clearCheck();rp3.clearCheck();rp5.clearCheck();rp_6.clearCheck();
                    cbOther.setChecked(false);
                    commonBean.setRbString("民办私立园");
                }
                break;

            case R.id.rb_geti:
                if (check){
                    rp1.clearCheck();rp2.clearCheck();rp3.clearCheck();rp4.clearCheck();rp5.clearCheck();
                    cbOther.setChecked(false);
                    commonBean.setRbString("个体工商户");
                }
                break;
            case R.id.cb_other:
                if (check){
                    // "other" stands outside the six groups, so it clears all six. It also
                    // resets commonBean, so the typed text is used instead of a label picked
                    // earlier.
                    rp1.clearCheck();rp2.clearCheck();rp3.clearCheck();rp4.clearCheck();rp5.clearCheck();rp_6.clearCheck();
                    commonBean.setRbString(null);
                    etContent.setFocusable(true);
                    etContent.setFocusableInTouchMode(true);
                }else{
                    etContent.setFocusable(false);
                    etContent.setFocusableInTouchMode(false);
                    etContent.setText("");
                }
                break;
        }
    }

    /**
     * The record id from the intent, used as the id of the saved detail when it is non-zero.
     */
    private Integer kinderinfoid;
    /**
     * The type the screen opened with, or null if none was passed.
     */
    private String oldkindType;
    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                changeContent();
                break;
            case R.id.tv_recommend:
                // Saving with other checked and a blank box is refused. Whitespace-only text
                // counts as blank because of trim.
                if (cbOther.isChecked()&&TextUtils.isEmpty(etContent.getText().toString().trim())){
                    ShowToastUtils.showToastMsg(KenderCategoryActivity.this, "勾选其他必须输入内容!");
                }else{
                    saveOrUpdate();
                }
                break;
        }
    }


    /**
     * Builds the request from SharedPreferences and screen state, then posts it. It is called from
     * the save button and from the confirm choice of the leave dialog, and on success it closes
     * the activity.
     */
    public void saveOrUpdate(){
        String kindUserId = (String) SharedPreferencesUtils.getParam(mactivity, "userId", "");
        String kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");

        KinderUserdetailBean data=new KinderUserdetailBean();

        // The kinder id is only sent when a user id is stored. Stored values of "", "null" and "0"
        // all mean no kinder id.
        if (!TextUtils.isEmpty(kindUserId)){
            data.setKindUserId(Integer.parseInt(kindUserId));
            if (!TextUtils.isEmpty(kinderId)&&!"null".equals(kinderId)&&!"0".equals(kinderId)){
                data.setKinderId(Integer.parseInt(kinderId));
            }
        }
        if (kinderinfoid!=null&&kinderinfoid!=0) {
            data.setId(kinderinfoid);
        }
                final String content=etContent.getText().toString().trim();
        // A picked label wins over typed text. The text is used only when rbString is null or
        // empty, which is the case after other was checked.
        data.setKindType(TextUtils.isEmpty(commonBean.getRbString())?content:commonBean.getRbString());
        getinstance.postJson(Constant.KINDERGARTENUSERDETAILSAVEORUPDATETWO, data, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                // commonDialog stays up until one of the three result callbacks dismisses it.
                commonDialog.show();
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                commonDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(result);
                    // The server reports success through the rescode field of the body, not only
                    // through the HTTP status. Any other code shows resMessage and keeps the
                    // screen open.
                    if ("200".equals(object.optString("rescode"))) {
                        int data = object.optInt("data");
                        try {
                            // Copies the typed text into commonBean, so listeners get the same
                            // value that was sent as kindType.
                            if (TextUtils.isEmpty(commonBean.getRbString())){
                                commonBean.setRbString(content);
                            }
                            // Type 0 is set on the posted bean before it goes out. Receivers can
                            // use it to tell this event apart.
                            commonBean.setType(0);
                            EventBus.getDefault().post(commonBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The keyboard is hidden before finish, since the text box may still have
                        // focus.
                        ViewUtils.hideSoftInputMethod(mactivity);
                        finish();
                    } else {
                        showToast(object.optString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // An error response only closes the progress dialog. No message is shown and the
            // screen stays open.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                showToast("网络错误,请稍后重试");
            }
        });
    }
    /**
     * The hardware back key goes through the same change check as the on-screen back button.
     * Returning true stops the default close.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            changeContent();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Decides how to leave. If the type differs from the opening value, it shows a save prompt;
     * otherwise it finishes straight away.
     */
    private void changeContent(){
        // Other checked with a blank box leaves at once. Nothing valid can be saved in that state,
        // so no prompt is shown.
        if (cbOther.isChecked()&&TextUtils.isEmpty(etContent.getText().toString().trim())) {
            finish();
        } else {
            final String content = etContent.getText().toString().trim();
            // Uses the same rule as saveOrUpdate, so the value compared here is the value that
            // would be sent. For example, opening with "公办园" and picking "普惠园" gives "普惠园", which
            // differs, so the dialog appears.
            String kindType = TextUtils.isEmpty(commonBean.getRbString()) ? content : commonBean.getRbString();
            // TextUtils.equals accepts nulls on either side, so a null oldkindType does not throw.
            if (!TextUtils.equals(oldkindType, kindType)) {
                final ChangeDialog dialog = new ChangeDialog(mactivity, "保存此次编辑?");
                dialog.setClicklistener(new ChangeDialog.OnListener() {
                    @Override
                    public void doConfirm() {
                        // Confirming saves. The activity then closes only if the server answers
                        // 200; on any other result it stays open.
                        saveOrUpdate();
                    }
                    @Override
                    public void doCancel() {
                        // Cancelling discards the edit and closes without saving.
                        finish();
                    }
                });
                dialog.show();
            } else {
                finish();
            }
        }
    }
}
