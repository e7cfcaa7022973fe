package com.quavovel.com.kindergartenapp.activity;

import android.widget.TextView;

import butterknife.BindView;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KinderEnjoy;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentNewResumnActivity extends BaseActivity {
    int studentUserId;
    private KinderEnjoy kinderEnjoy;
    @BindView(R.id.tv_like)
    TextView tvLike;
    private String kinderId;

    /**
     * 查询是否感兴趣
     */
    private void selectStuKindEnjoy() {
        HashMap parames = new HashMap<>();
        // Both ids go out as strings. String concatenation turns a null kinderId into the text
        // "null" instead of throwing.
        parames.put("stuId", studentUserId + "");
        parames.put("kinderId", kinderId + "");
        getinstance.post(Constant.KINDERENJOYSELECTSTUKINDENJOY, parames, new BaseCallback<JsonResponse<KinderEnjoy>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KinderEnjoy> body) {
                LogUtil.e("查询是否感兴趣==" + body);
                if (body.getRescode().equals("200")) {
                    kinderEnjoy = body.getData();
                    // An isEnjoy of 1 leaves the button enabled with the send label. Any other
                    // value shows the sent label and disables the button so it cannot be pressed
                    // again.
                    if (kinderEnjoy.getIsEnjoy() == 1) {
                        tvLike.setText("发送邀请");
                        tvLike.setTextColor(getResources().getColor(R.color.app_textColor_66));
                        tvLike.setBackground(getResources().getDrawable(R.drawable.text_radius_gray_big));
                    } else {
                        tvLike.setText("已发送邀请");
                        tvLike.setTextColor(getResources().getColor(R.color.app_textColor_99));
                        tvLike.setBackground(getResources().getDrawable(R.drawable.text_radius_gray_full_big));
                        tvLike.setEnabled(false);
                    }
                } else {
                    ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, body.getResMessage());
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
    /**
     * Posts the whole KinderEnjoy as a JSON body to the save-or-update endpoint.
     */
    private void cancalStuKindEnjoy(KinderEnjoy kinderEnjoy ,boolean isType) {
        getinstance.postJson(Constant.KINDERENJOYSAVEORUPDATEKINDERENJOY,kinderEnjoy, new BaseCallback<String>() {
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
                LogUtil.e("查询是否感兴趣==" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // The value is not used. getString still throws JSONException when rescode is
                    // absent, which skips both the toast and the button change.
                    object.getString("rescode");
                    // When isType is true, the screen closes after the toast. When false, the
                    // screen stays open and the button moves to the same disabled sent state as
                    // the query's non-1 branch.
                    if (isType){
                        ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, object.getString("resMessage"));
                        finish();
                    }else {
                        ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, object.getString("resMessage"));
                        tvLike.setText("已发送邀请");
                        tvLike.setTextColor(getResources().getColor(R.color.app_textColor_99));
                        tvLike.setBackground(getResources().getDrawable(R.drawable.text_radius_gray_full_big));
                        tvLike.setEnabled(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This is reached after a JSONException too, because the catch does not return, so
                // the dialog from onRequestBefore always closes.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
}
