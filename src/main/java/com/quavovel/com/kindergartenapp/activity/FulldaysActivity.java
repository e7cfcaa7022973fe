/*
 * Edits a kindergarten's full-attendance setting, which is either the first radio option (type 0)
 * or "other" (type 1) with a typed day count. init seeds the radios and the starting values from
 * the CommonBean and kinderinfoid in the intent. The save text validates the input, then
 * saveOrUpdate posts a KinderUserdetailBean. On rescode 200 it broadcasts a CommonBean of type 133
 * over EventBus and closes. The back key and the back button both go through changeContent, which
 * closes directly when nothing changed or the input is invalid, and otherwise asks through
 * ChangeDialog whether to save.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑满勤天数界面
 */
public class FulldaysActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.et_otherContent)
    EditText etOtherContent;
    @BindView(R.id.rp_all)
    RadioGroup rpAll;
    /**
     * Incoming value: rbString "0" means the first option, and "1" means other, with the day text
     * in content.
     */
    private CommonBean fulldaysCommonBean;
    /**
     * Read from the intent with default 0; saveOrUpdate sends it as the record id only when it is
     * nonzero.
     */
    private Integer kinderinfoid;
    private String oldfulldays;//未编辑前的满勤天数
    private String oldcontent;//未编辑前的其他描述
    /**
     * Shared by every saveOrUpdate call and its success callback. Its rbString is overwritten only
     * when text is present or rbOne is checked; otherwise it keeps an earlier value.
     */
    CommonBean commonBean = new CommonBean();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_fulldays);
    }

    /**
     * 初始化UI相关资源
     */
    @Override
    public void init() {
        title.setText("满勤天数");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");

        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        //获取传过来的满勤天数
        fulldaysCommonBean = (CommonBean) getIntent().getExtras().getSerializable("fulldaysCommonBean");
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        if (fulldaysCommonBean != null) {
            // "0" checks the first option; "1" checks other and fills its text, which also becomes
            // oldcontent.
            if (!TextUtils.isEmpty(fulldaysCommonBean.getRbString())) {
                if (fulldaysCommonBean.getRbString().equals("0")) {
                    rbOne.setChecked(true);
                }
            }
            if (!TextUtils.isEmpty(fulldaysCommonBean.getRbString())) {
                if (fulldaysCommonBean.getRbString().equals("1")) {
                    rbOther.setChecked(true);
                    etOtherContent.setText(fulldaysCommonBean.getContent());
                    oldcontent=fulldaysCommonBean.getContent();
                }
            }
            // Records the starting choice for changeContent; oldcontent is set only on the "1"
            // branch, the one case where changeContent compares it.
            oldfulldays=StringUtils.getString(fulldaysCommonBean.getRbString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnCheckedChanged({R.id.rb_one, R.id.rb_other})
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        // Both radio buttons arrive here; the view id selects the branch.
        switch (buttonView.getId()) {
            case R.id.rb_one:
                if (isChecked) {
                    // If rbOther was checked, unchecking it here also runs the rb_other branch
                    // with false, which makes the text field unfocusable and empties it.
                    rpAll.clearCheck();
                    rbOne.setChecked(true);
                    rbOther.setChecked(false);
                } else {
                    rpAll.clearCheck();
                }
                break;
            case R.id.rb_other:
                //只有选择其他时才能输入内容
                if (isChecked) {
                    // The text field takes focus only while other is checked. Unchecking other
                    // clears the text, so text typed under other is gone once the first option is
                    // picked.
                    rbOne.setChecked(false);
                    etOtherContent.setFocusable(true);
                    etOtherContent.setFocusableInTouchMode(true);
                } else {
                    etOtherContent.setFocusable(false);
                    etOtherContent.setFocusableInTouchMode(false);
                    etOtherContent.setText("");
                }
                break;
        }
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                changeContent();
                break;
            case R.id.tv_recommend:
                //选择其他，其他内容一定不能为空！
                if (rbOther.isChecked() && etOtherContent.getText().toString().trim().isEmpty()) {
                    ShowToastUtils.showToastMsg(this, "勾选其他必须输入内容!");
                    return;
                }
                String content = etOtherContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        Double num = new Double(content);
                        if (num <= 0 || num > 31) {
                            ShowToastUtils.showToastMsg(this, "请填写正确数字");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ShowToastUtils.showToastMsg(this, "必须输入数字");
                        return;
                    }
                }
                saveOrUpdate();
                break;
        }
    }

    //保存或修改
    public void saveOrUpdate() {
        // The user and kindergarten ids come from shared preferences as strings, with "" when they
        // are missing.
        String kindUserId = (String) SharedPreferencesUtils.getParam(mactivity, "userId", "");
        String kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        KinderUserdetailBean kinderUserdetailBean=new KinderUserdetailBean();
        if (!TextUtils.isEmpty(kindUserId)) {
            kinderUserdetailBean.setKindUserId(Integer.parseInt(kindUserId));
            // kinderId is skipped when it is empty, the literal "null" or "0"; it is only
            // considered when a user id exists.
            if (!TextUtils.isEmpty(kinderId) && !"null".equals(kinderId) && !"0".equals(kinderId)) {
                kinderUserdetailBean.setKinderId(Integer.parseInt(kinderId));
            }
        }
        if (kinderinfoid != null && kinderinfoid != 0) {
            kinderUserdetailBean.setId(kinderinfoid);
        }
        // Non-empty text gives "1" with that text, then a checked rbOne overrides it to "0"; if
        // neither holds, rbString keeps its previous value.
        if (!etOtherContent.getText().toString().trim().equals("")) {
            commonBean.setContent(etOtherContent.getText().toString().trim());
            commonBean.setRbString("1");
        }

        if (rbOne.isChecked()) {
            commonBean.setRbString("0");
        }

        //若为空，默认不填写
        try {
            // parseInt throws on a null or non-numeric rbString, and the catch falls back to type
            // 0 with empty content. Type 0 always sends empty content; for example, other with
            // "22" sends type 1, content "22".
            Integer type = Integer.parseInt(commonBean.getRbString());
            kinderUserdetailBean.setFullType(type);
            if(type==0){
                kinderUserdetailBean.setFullContent("");
            }else {
                kinderUserdetailBean.setFullContent(commonBean.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
            kinderUserdetailBean.setFullType(0);
            kinderUserdetailBean.setFullContent("");
        }
        getinstance.postJson(Constant.KINDERGARTENUSERDETAILSAVEORUPDATETWO, kinderUserdetailBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // The progress dialog is dismissed in each of onFailure, onSuccess and onError.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                showToast("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("rescode");
                    // Only rescode "200" counts as success. Other codes show resMessage and keep
                    // the screen open, and a JSON parse error keeps it open with no message.
                    if ("200".equals(code)) {
                        jsonObject.optInt("data");
                        //以正确参数来构造Event
                        if (!etOtherContent.getText().toString().trim().equals("")) {
                            commonBean.setContent(etOtherContent.getText().toString().trim());
                            commonBean.setRbString("1");
                        }

                        if (rbOne.isChecked()) {
                            commonBean.setRbString("0");
                        }
                        // Type 133 tags this event for subscribers; the object posted is the
                        // shared commonBean instance itself.
                        commonBean.setType(133);
                        EventBus.getDefault().post(commonBean);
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
                // Errors only close the progress dialog and show no message.
                commonDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键或者滑动返回键的相应
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            changeContent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void changeContent() {
        // Invalid input closes without asking and drops the edits: other with empty text, a number
        // outside (0, 31], or non-numeric text.
        if (rbOther.isChecked() && etOtherContent.getText().toString().trim().isEmpty()) {
            finish();
            return;
        }
        String content = etOtherContent.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            try {
                Double num = new Double(content);
                if (num <= 0 || num > 31) {
                    finish();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
                return;
            }
        }
        // Same derivation as saveOrUpdate, but into locals, so leaving without saving does not
        // touch commonBean.
        String oneContent = "";
        String otherContent = "";
        if (!etOtherContent.getText().toString().trim().equals("")) {
            otherContent = etOtherContent.getText().toString().trim();
            oneContent = "1";
        }
        if (rbOne.isChecked()) {
            oneContent = "0";
            otherContent = "";
        }
        //未改动时直接退出，否则询问是否保存
        if (oldfulldays.equals(oneContent) && (!"1".equals(oneContent) || oldcontent.equals(otherContent))) {
            finish();
        } else {
            showDiolog();
        }
    }

    private void showDiolog() {
        // Confirm runs saveOrUpdate, which closes the screen only on success; cancel closes
        // without saving.
        ChangeDialog dialog = new ChangeDialog(mactivity, "保存此次编辑?");
        dialog.setClicklistener(new ChangeDialog.OnListener() {
            @Override
            public void doConfirm() {
                saveOrUpdate();
            }

            @Override
            public void doCancel() {
                finish();
            }
        });
        dialog.show();
    }
}
