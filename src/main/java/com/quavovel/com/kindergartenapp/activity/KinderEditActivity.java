/*
 * Shared base for pages that edit one field of the company profile. A subclass validates its input
 * in save() and then calls saveOrUpdate(). That method adds the user and company ids from shared
 * preferences and the record id, posts only this field, and on success calls onSaved(id) and
 * closes the page. Leaving through the back button or the back key goes through changeContent(),
 * which closes at once when isChanged() is false and otherwise asks whether to save.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.dialog.ChangeDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：企业资料单项编辑页的公共部分（做法同 FulldaysActivity）：保存时只提交这一项
 * （KINDERGARTENUSERDETAILSAVEORUPDATETWO，带上资料记录 id kinderinfoid），成功后由子类发出 EventBus 结果并关闭；
 * 返回时内容有改动先询问“保存此次编辑?”
 */
public abstract class KinderEditActivity extends BaseActivity {
    /** 资料记录 id，没有时为 0 */
    protected Integer kinderinfoid;

    /** 校验后保存（校验不通过时提示并返回） */
    protected abstract void save();

    /** 与打开时相比是否改动过 */
    protected abstract boolean isChanged();

    /** 保存成功：发出结果；id 为资料记录 id（原来没有时用接口返回的 id） */
    protected abstract void onSaved(int id);

    //保存或修改
    protected void saveOrUpdate(KinderUserdetailBean kinderUserdetailBean) {
        // Both ids are stored as strings; Integer.parseInt throws NumberFormatException when the
        // stored text is not numeric.
        String kindUserId = (String) SharedPreferencesUtils.getParam(mactivity, "userId", "");
        String kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        if (!TextUtils.isEmpty(kindUserId)) {
            kinderUserdetailBean.setKindUserId(Integer.parseInt(kindUserId));
            // kinderId is attached only alongside a user id, and never when it is empty, the text
            // "null", or "0".
            if (!TextUtils.isEmpty(kinderId) && !"null".equals(kinderId) && !"0".equals(kinderId)) {
                kinderUserdetailBean.setKinderId(Integer.parseInt(kinderId));
            }
        }
        // Setting the id turns the request into an update of the existing record; without it the
        // server creates one and returns its id in "data".
        if (kinderinfoid != null && kinderinfoid != 0) {
            kinderUserdetailBean.setId(kinderinfoid);
        }
        getinstance.postJson(Constant.KINDERGARTENUSERDETAILSAVEORUPDATETWO, kinderUserdetailBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // The progress dialog shown here is dismissed on every outcome below: failure,
                // error and success.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString converts a numeric rescode to text, so both 200 and "200" match.
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        int data = jsonObject.optInt("data");
                        // Example: kinderinfoid 7 gives onSaved(7); kinderinfoid 0 with data 42
                        // gives onSaved(42). optInt returns 0 when "data" is absent.
                        onSaved(kinderinfoid != null && kinderinfoid != 0 ? kinderinfoid : data);
                        ViewUtils.hideSoftInputMethod(mactivity);
                        // The page finishes only after a successful save; a rejected save shows
                        // the server message and leaves the page open so the user can retry.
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

    /**
     * 未改动时直接退出，否则询问是否保存（确定后保存成功才关闭，取消直接退出）
     */
    protected void changeContent() {
        // Hiding the keyboard first keeps it from staying on screen over the dialog or the
        // previous page.
        ViewUtils.hideSoftInputMethod(mactivity);
        if (!isChanged()) {
            finish();
            return;
        }
        ChangeDialog dialog = new ChangeDialog(mactivity, "保存此次编辑?");
        dialog.setClicklistener(new ChangeDialog.OnListener() {
            @Override
            public void doConfirm() {
                // save() may stop on validation or a failed request, and in both cases the page
                // stays open; it closes only through the success path in saveOrUpdate.
                save();
            }

            @Override
            public void doCancel() {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default close never happens and
        // changeContent() decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            changeContent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
