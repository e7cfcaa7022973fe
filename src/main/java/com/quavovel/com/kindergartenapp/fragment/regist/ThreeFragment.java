/*
 * Third registration step: six rows each open an editor activity, passing it the last result
 * received for that row and the current record id. The editors' results come back through the
 * EventBus subscribers below, which keep the bean, update the row's summary text and take any
 * non-zero record id. EventBus registration runs from initView until onDestroyView, so results are
 * only received while the view exists. The finish button sends name, full name and counts as JSON
 * with the stored user id, and on a "200" rescode hands control to the host activity's login.
 * Because kinderinfoid is shared by every editor and the final save, all of them write to the same
 * record.
 */
package com.quavovel.com.kindergartenapp.fragment.regist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.ConfigurationActivity;
import com.quavovel.com.kindergartenapp.activity.ExaminationFeeActivity;
import com.quavovel.com.kindergartenapp.activity.KinderDetailAdressActivity;
import com.quavovel.com.kindergartenapp.activity.MealsActivity;
import com.quavovel.com.kindergartenapp.activity.StayActivity;
import com.quavovel.com.kindergartenapp.activity.UniformFreeActivity;
import com.quavovel.com.kindergartenapp.activity.regist.RegisterKindActivity;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.quavovel.com.kindergartenapp.bean.StayBean;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：注册第三步：企业信息
 * 地址、住宿、三餐、班级配置、工服押金、体检费各行打开企业资料的编辑页（已登录，保存到
 * KINDERGARTENUSERDETAILSAVEORUPDATETWO，结果经 EventBus 回来显示，并带回资料记录 id）；
 * “完成”保存名称、全称、幼儿人数和班级数，然后进入首页
 */
public class ThreeFragment extends BaseFragment {
    @BindView(R.id.btn_three)
    Button btnThree;
    @BindView(R.id.kenderName)
    EditText kenderName;
    @BindView(R.id.kenderNameinfo)
    EditText kenderNameinfo;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.rl_gradAdress)
    RelativeLayout rlGradAdress;
    @BindView(R.id.tv_stay)
    TextView tvStay;
    @BindView(R.id.rl_gradStay)
    RelativeLayout rlGradStay;
    @BindView(R.id.tv_meal)
    TextView tvMeal;
    @BindView(R.id.rl_meal)
    RelativeLayout rlMeal;
    @BindView(R.id.et_peoplenum)
    EditText etPeoplenum;
    @BindView(R.id.et_classnum)
    EditText etClassnum;
    @BindView(R.id.tv_configuration)
    TextView tvConfiguration;
    @BindView(R.id.rl_configuration)
    RelativeLayout rlConfiguration;
    @BindView(R.id.tv_uniform)
    TextView tvUniform;
    @BindView(R.id.rl_uniform)
    RelativeLayout rlUniform;
    @BindView(R.id.tv_examinationFee)
    TextView tvExaminationFee;
    @BindView(R.id.rl_examinationFee)
    RelativeLayout rlExaminationFee;

    /** 企业资料记录 id，编辑页第一次保存后带回 */
    private int kinderinfoid = 0;
    /** 编辑页发回的结果，再次打开时带过去回显 */
    private SchoolAdress schoolAdress;
    private StayBean stayBean;
    /**
     * Each CommonBean result is routed into one of these four by its type in bean(); a result of
     * any other type leaves all four untouched.
     */
    private CommonBean uniformBean, mealBean, configBean, examinationBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist_three;
    }

    @Override
    protected void initView() {
        isPrepared = true;
        // The wrapper only registers when not already registered, so a second initView for the
        // same fragment does nothing instead of throwing.
        EventBusUtils.fragmntRegistEventBus(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        // Unregistering here, before super, stops the subscribers from writing to text views once
        // the view is gone.
        EventBusUtils.unFragmntRegistEventBus(this);
        super.onDestroyView();
    }

    @OnClick({R.id.rl_gradAdress, R.id.rl_gradStay, R.id.rl_meal, R.id.rl_configuration, R.id.rl_uniform, R.id.rl_examinationFee})
    public void onViewClicked(View view) {
        // The intent starts with no target; each case sets its activity class and the extra key
        // that editor reads its previous result from.
        Intent intent = new Intent();
        // Every id listed in @OnClick has a case, so the intent always has a class by the time it
        // is started.
        switch (view.getId()) {
            case R.id.rl_gradAdress:
                // The address editor also receives the name typed so far, trimmed.
                intent.putExtra("tempSchoolAdress", schoolAdress);
                intent.putExtra("kindName", kenderName.getText().toString().trim());
                intent.setClass(mActivity, KinderDetailAdressActivity.class);
                break;
            case R.id.rl_gradStay:
                intent.putExtra("tempStayBean", stayBean);
                intent.setClass(mActivity, StayActivity.class);
                break;
            case R.id.rl_meal:
                intent.putExtra("tempMealCommonBean", mealBean);
                intent.setClass(mActivity, MealsActivity.class);
                break;
            case R.id.rl_configuration:
                intent.putExtra("tempConfigCommonBean", configBean);
                intent.setClass(mActivity, ConfigurationActivity.class);
                break;
            case R.id.rl_uniform:
                intent.putExtra("tempUniformCommonBean", uniformBean);
                intent.setClass(mActivity, UniformFreeActivity.class);
                break;
            case R.id.rl_examinationFee:
                intent.putExtra("tempExaminationCommonBean", examinationBean);
                intent.setClass(mActivity, ExaminationFeeActivity.class);
                break;
        }
        // Every editor gets the record id; it is 0 until an editor reports one, since
        // setKinderinfoid never stores 0.
        intent.putExtra("kinderinfoid", kinderinfoid);
        startActivity(intent);
    }

    /**
     * 完成：保存名称、全称、人数，进入首页
     */
    @OnClick(R.id.btn_three)
    public void onViewClicked() {
        // Trimming first means a name of only spaces counts as missing and nothing is sent.
        if (TextUtils.isEmpty(kenderName.getText().toString().trim())) {
            showToast("请填写企业名称");
            return;
        }
        KinderUserdetailBean bean = new KinderUserdetailBean();
        // The id is only set once an editor has reported a record; while it is 0 the bean's id is
        // left as the bean created it.
        if (kinderinfoid != 0) {
            bean.setId(kinderinfoid);
        }
        // The user id is kept as a String preference under "userId" and converted to an int here.
        bean.setKindUserId(Integer.parseInt((String) SharedPreferencesUtils.getParam(mActivity, "userId", "")));
        bean.setKindName(kenderName.getText().toString().trim());
        bean.setEnterpriseFullName(kenderNameinfo.getText().toString().trim());
        // Count fields are optional; an empty field leaves that count unset on the bean.
        if (!TextUtils.isEmpty(etPeoplenum.getText())) {
            bean.setChildrenNum(Integer.parseInt(etPeoplenum.getText().toString()));
        }
        if (!TextUtils.isEmpty(etClassnum.getText())) {
            bean.setClassNum(Integer.parseInt(etClassnum.getText().toString()));
        }
        // The callback's type argument is String, so BaseCallback hands over the raw body and
        // rescode is read by hand below.
        getinstance.postJson(Constant.KINDERGARTENUSERDETAILSAVEORUPDATETWO, bean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // The dialog is shown before the call is queued, and each outcome method dismisses
                // it.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String t) throws JSONException {
                commonDialog.dismiss();
                JSONObject jsonObject = new JSONObject(t);
                // rescode is compared as the string "200"; success calls login on the host, which
                // this cast requires to be RegisterKindActivity.
                if ("200".equals(jsonObject.getString("rescode"))) {
                    ((RegisterKindActivity) mActivity).login();
                } else {
                    // Any other rescode shows the server's resMessage and keeps the user on this
                    // step.
                    showToast(jsonObject.getString("resMessage"));
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void adress(SchoolAdress bean) {
        schoolAdress = bean;
        setKinderinfoid(bean.getKinderinfoid());
        tvAdress.setText(StringUtils.getString(bean.getName()) + StringUtils.getString(bean.getDetailAdress()));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void stay(StayBean bean) {
        stayBean = bean;
        // The order of this array fixes the order of the parts in the summary text.
        String[] items = {bean.getInUpString(), bean.getInDownString(), bean.getZeroThree(), bean.getThreeSix(), bean.getSixUp(),
                bean.getOutString(), bean.getFoureightString(), bean.getEighttwelveString(), bean.getOneString(),
                bean.getTwoString(), bean.getThreeString(), bean.getWuString(), bean.getOtherString()};
        StringBuilder stay = new StringBuilder();
        for (String item : items) {
            if (!TextUtils.isEmpty(item)) {
                // A separator is only added once the builder has text, so there is no leading one;
                // e.g. parts "A", empty, "B" give "A、B".
                stay.append(stay.length() > 0 ? "、" : "").append(item);
            }
        }
        tvStay.setText(stay.toString());
    }

    /**
     * 编辑页的结果：3 工服押金，4 三餐，5 班级配置，9 体检费
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean bean) {
        if (bean.getType() == 3) {
            uniformBean = bean;
            // The uniform row shows the radio choice, falling back to the checkbox text when the
            // radio text is empty.
            tvUniform.setText(TextUtils.isEmpty(bean.getRbString()) ? bean.getCbString() : bean.getRbString());
        } else if (bean.getType() == 4) {
            mealBean = bean;
            tvMeal.setText(bean.getRbString());
        } else if (bean.getType() == 5) {
            configBean = bean;
            tvConfiguration.setText(bean.getRbString());
        } else if (bean.getType() == 9) {
            examinationBean = bean;
            tvExaminationFee.setText(bean.getRbString());
        } else {
            // CommonBean is also posted app-wide for other events, so any unmatched type must
            // return here before it can touch the record id.
            return;
        }
        setKinderinfoid(bean.getKinderinfoid());
    }

    /**
     * Null and 0 are ignored so that an editor reporting no id cannot reset a known one; e.g.
     * address reports 12, then a meal result reports 0, and the id stays 12.
     */
    private void setKinderinfoid(Integer id) {
        if (id != null && id != 0) {
            kinderinfoid = id;
        }
    }

    @Override
    protected void onInvisible() {
    }
}
