/*
 * Lets the user pick accommodation options as checkboxes plus a free-text "other", pre-filled from
 * a StayBean passed in the intent, and saves them as one joined stay string. init binds the boxes,
 * builds the fixed output order and restores the checked state. Only after that does it attach the
 * change listener and record the starting string in oldStay, so the restore does not trigger the
 * exclusivity rule and isChanged compares against what was first shown. onCheckedChanged keeps
 * "none" (cbWu) exclusive, text and stayString turn the boxes into strings, save validates and
 * calls saveOrUpdate, and onSaved posts the per-option StayBean.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.StayBean;

import de.greenrobot.event.EventBus;

/**
 * Prop：住宿安排（ModiKenderOnecActivity、ModiKenderDetail2Activity 打开，extras tempStayBean、indu（非学前教育行业为 false，
 * 位置写“企业内部/企业外部”）、kinderinfoid），可多选，“无”与其他选项互斥。保存 stay（选中项按固定顺序用“、”连接）
 * 后发出 StayBean（没选的项为 ""）
 */
public class StayActivity extends KinderEditActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * cbOther is kept out of the order array because its text comes from etContent; stayString
     * appends it last.
     */
    private CheckBox cbIn, cbInDown, cbOut, cbZeroThree, cbThreeSix, cbSixUp, cbFourEight, cbEightTwelve, cbOne, cbTwo, cbThree, cbWu, cbOther;
    /** 按 ModiKenderOnecActivity 拼接住宿文字的顺序 */
    private CheckBox[] order;
    /**
     * Holds the text used for cbOther; it is cleared whenever cbOther is unchecked.
     */
    private EditText etContent;
    /**
     * Snapshot of stayString taken at the end of init; isChanged compares the current string
     * against it.
     */
    private String oldStay;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_stay);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("住宿安排");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        cbIn = findViewById(R.id.cb_in);
        cbInDown = findViewById(R.id.cb_inDown);
        cbOut = findViewById(R.id.cb_out);
        cbZeroThree = findViewById(R.id.cb_zeroThree);
        cbThreeSix = findViewById(R.id.cb_threeSix);
        cbSixUp = findViewById(R.id.cb_sixUp);
        cbFourEight = findViewById(R.id.cb_fourEight);
        cbEightTwelve = findViewById(R.id.cb_eightTwelve);
        cbOne = findViewById(R.id.cb_one);
        cbTwo = findViewById(R.id.cb_two);
        cbThree = findViewById(R.id.cb_three);
        cbWu = findViewById(R.id.cb_wu);
        cbOther = findViewById(R.id.cb_other);
        etContent = findViewById(R.id.et_content);
        // cbOut sits after cbSixUp here, not after cbInDown as in the field list, so the saved
        // string follows this array's order.
        order = new CheckBox[]{cbIn, cbInDown, cbZeroThree, cbThreeSix, cbSixUp, cbOut, cbFourEight, cbEightTwelve, cbOne, cbTwo, cbThree, cbWu};
        // Defaults to 0 when the extra is absent.
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        //非学前教育行业
        if (!getIntent().getBooleanExtra("indu", true)) {
            cbIn.setText("企业内部");
            cbOut.setText("企业外部");
            cbInDown.setVisibility(View.GONE);
        }
        StayBean stayBean = (StayBean) getIntent().getSerializableExtra("tempStayBean");
        if (stayBean != null) {
            // A box is checked when its bean field is non-empty, because the bean stores option
            // labels rather than flags.
            cbIn.setChecked(!TextUtils.isEmpty(stayBean.getInUpString()));
            cbInDown.setChecked(!TextUtils.isEmpty(stayBean.getInDownString()));
            cbOut.setChecked(!TextUtils.isEmpty(stayBean.getOutString()));
            cbZeroThree.setChecked(!TextUtils.isEmpty(stayBean.getZeroThree()));
            cbThreeSix.setChecked(!TextUtils.isEmpty(stayBean.getThreeSix()));
            cbSixUp.setChecked(!TextUtils.isEmpty(stayBean.getSixUp()));
            cbFourEight.setChecked(!TextUtils.isEmpty(stayBean.getFoureightString()));
            cbEightTwelve.setChecked(!TextUtils.isEmpty(stayBean.getEighttwelveString()));
            cbOne.setChecked(!TextUtils.isEmpty(stayBean.getOneString()));
            cbTwo.setChecked(!TextUtils.isEmpty(stayBean.getTwoString()));
            cbThree.setChecked(!TextUtils.isEmpty(stayBean.getThreeString()));
            cbWu.setChecked(!TextUtils.isEmpty(stayBean.getWuString()));
            cbOther.setChecked(!TextUtils.isEmpty(stayBean.getOtherString()));
            etContent.setText(stayBean.getOtherString());
        }
        // Listeners are attached only after the restore above; otherwise a bean with both "none"
        // and another option set would have one of them unchecked while loading.
        for (CheckBox checkBox : order) {
            checkBox.setOnCheckedChangeListener(this);
        }
        cbOther.setOnCheckedChangeListener(this);
        oldStay = stayString();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking needs no exclusivity work; for cbOther it also empties the text, so
        // re-checking starts blank.
        if (!isChecked) {
            if (buttonView == cbOther) {
                etContent.setText("");
            }
            return;
        }
        //“无”与其他选项互斥
        if (buttonView == cbWu) {
            for (CheckBox checkBox : order) {
                if (checkBox != cbWu) {
                    checkBox.setChecked(false);
                }
            }
            cbOther.setChecked(false);
        } else {
            // Checking any other option clears "none"; that callback likewise returns early.
            cbWu.setChecked(false);
        }
    }

    /** 选中项的文字，“其他”为输入的内容 */
    private String text(CheckBox checkBox) {
        if (checkBox == cbOther) {
            // The input is trimmed, so whitespace-only text counts as empty.
            return cbOther.isChecked() ? etContent.getText().toString().trim() : "";
        }
        // Hidden boxes yield "", so cbInDown contributes nothing when indu is false, even if it
        // was restored as checked.
        return checkBox.isChecked() && checkBox.getVisibility() == View.VISIBLE ? checkBox.getText().toString() : "";
    }

    private String stayString() {
        // Example: with indu false, cbIn and cbOut checked and "other" text "xx", the result is
        // "企业内部、企业外部、xx"; the separator goes only between items.
        StringBuilder stay = new StringBuilder();
        for (CheckBox checkBox : order) {
            if (!text(checkBox).isEmpty()) {
                stay.append(stay.length() > 0 ? "、" : "").append(text(checkBox));
            }
        }
        if (!text(cbOther).isEmpty()) {
            stay.append(stay.length() > 0 ? "、" : "").append(text(cbOther));
        }
        return stay.toString();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                changeContent();
                break;
            case R.id.tv_recommend:
                save();
                break;
        }
    }

    @Override
    protected void save() {
        // Checked "other" with blank text is rejected first, since stayString would silently drop
        // it and might still pass the next check.
        if (cbOther.isChecked() && TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("勾选其他必须输入内容!");
            return;
        }
        // Rejects an empty selection; this also covers the case of nothing checked at all.
        if (TextUtils.isEmpty(stayString())) {
            showToast("请选择住宿安排");
            return;
        }
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        // Only stay is set on the bean passed to saveOrUpdate.
        kinderUserdetailBean.setStay(stayString());
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        // Compares strings, so unchecking and rechecking the same set of boxes counts as no
        // change.
        return !oldStay.equals(stayString());
    }

    @Override
    protected void onSaved(int id) {
        // Built from the boxes as they are when onSaved runs, using text(), so unchecked or hidden
        // options are sent as "".
        StayBean stayBean = new StayBean();
        stayBean.setInUpString(text(cbIn));
        stayBean.setInDownString(text(cbInDown));
        stayBean.setOutString(text(cbOut));
        stayBean.setZeroThree(text(cbZeroThree));
        stayBean.setThreeSix(text(cbThreeSix));
        stayBean.setSixUp(text(cbSixUp));
        stayBean.setFoureightString(text(cbFourEight));
        stayBean.setEighttwelveString(text(cbEightTwelve));
        stayBean.setOneString(text(cbOne));
        stayBean.setTwoString(text(cbTwo));
        stayBean.setThreeString(text(cbThree));
        stayBean.setWuString(text(cbWu));
        stayBean.setOtherString(text(cbOther));
        EventBus.getDefault().post(stayBean);
    }
}
