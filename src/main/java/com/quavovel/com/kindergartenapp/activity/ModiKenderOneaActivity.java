/*
 * Edits a kindergarten's basic profile. init fills the form from a KinderUserdetailBean passed in
 * the intent and keeps snapshots of the avatar, names and credit code. Rows open child screens
 * with startActivity, and their edits come back as EventBus events; bean and SchoolAdress copy
 * them into the summary, picture, scale, industry and address fields, along with the record id.
 * The avatar goes through a picker or the gallery, then ClipImageActivity, then a file upload that
 * replaces gardenPic. saveOrUpdate counts empty items, builds a new bean from widgets and fields,
 * posts it as JSON and finishes on success, while back navigation goes through changeContent,
 * which asks to save only when a snapshotted value changed.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.quavovel.com.kindergartenapp.dialog.ChangeDialog;
import com.quavovel.com.kindergartenapp.headportrait.ClipImageActivity;
import com.quavovel.com.kindergartenapp.headportrait.util.FileUtil;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.utils.permissiongen.PermissionGen;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

// 修改园所信息
public class ModiKenderOneaActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.title)
    TextView title;


    @BindView(R.id.tv_picture)
    TextView tv_picture;


    @BindView(R.id.iv_headImage)
    CircleImageView ivHeadImage;

    @BindView(R.id.kenderName)
    EditText kenderName;
    @BindView(R.id.kenderNameinfo)
    EditText kenderNameinfo; //公司名称
    @BindView(R.id.tv_industry)
    TextView tv_industry; // 所属行业
    @BindView(R.id.tv_kind_numpeop2)
    TextView tv_kind_numpeop2;  //学校人数
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.edit_kindnum)
    EditText edit_kindnum;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_kenderSimple)
    TextView tvKenderSimple;
    /**
     * Path of the most recently cropped avatar file, resolved from the crop result's URI before
     * uploading.
     */
    private String cropImagePath;

    /**
     * Id of the profile record. It is seeded from the loaded bean and overwritten by every event
     * the subscribers accept. It is passed to each child screen and attached to the save only when
     * it is neither null nor zero.
     */
    private Integer kinderinfoid;
    private String kinderId, userId;
    /**
     * Starts as an empty object so the address screen and the save always have one to read. init
     * fills it from the profile, and the SchoolAdress subscriber replaces it wholesale with the
     * object an address event carries.
     */
    private SchoolAdress tempSchoolAdress = new SchoolAdress();

    /**
     * These four values are edited on other screens and only shown here as a 已填写 marker; the save
     * sends them as they stand.
     */
    private String summary = "";// 园所简介
    private String certificate = "";// 证书照片
    private String businessLicence = "";// 执照照片
    private String environment = "";// 园区环境照片

    /**
     * Request codes that onActivityResult switches on: picker or camera result, gallery pick, then
     * the cropped image. They must stay distinct because one handler routes all three.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;


    /**
     * A null tradeId means no industry chosen; the save leaves it unset on the bean in that case.
     */
    private Long tradeId;  // 园所的行业
    private KinderUserdetailBean kinderUserdetailBean = null; //园所基本信息
    /**
     * -1 means no scale chosen yet; saveOrUpdate leaves the scale unset for -1 or null.
     */
    private Integer scaleType = -1;  //学校人数规模

    /**
     * Server-relative avatar path. It is displayed by prefixing Constant.baseUrl and a slash,
     * replaced after a successful upload, and compared with oldgardenPic to detect an edit.
     */
    private String gardenPic = "";// 幼儿园的头像
    @Override
    protected void onDestroy() {
        // Pairs with the register in setContentView so no event reaches a destroyed screen;
        // pending requests tagged with this class's name are cancelled as well.
        EventBus.getDefault().unregister(this);
        cancleRequest(ModiKenderOneaActivity.class.toString());
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_modekenderonea);
        // Registering here, before init runs, lets the subscribers receive events for the whole
        // life of the screen until onDestroy.
        EventBus.getDefault().register(this);//eventbus注册
    }

    /**
     * Target file for the system camera capture launched once permission request 2 is granted; the
     * camera receives it through the app's FileProvider.
     */
    File tempFile;

    @Override
    public void init() {

        title.setText("基本信息");

        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");

        // 沉浸式状态栏
        setColor(this, getResources().getColor(R.color.appBarColor)); // 状态栏颜色
        setTranslucent(this);// 沉浸式


        // The profile arrives as a serializable extra. When it is missing, every field keeps its
        // default, so the form starts empty and the old* snapshots stay empty strings.
        kinderUserdetailBean = (KinderUserdetailBean) getIntent().getSerializableExtra("kinderUserdetailBean");
        kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");


        if (kinderUserdetailBean != null) {

            kinderinfoid = kinderUserdetailBean.getId();

            String kindName = kinderUserdetailBean.getKindName();//幼儿园简称
            String enterpriseFullName = kinderUserdetailBean.getEnterpriseFullName();//幼儿园公司全名
            kenderName.setText(kindName);
            kenderNameinfo.setText(enterpriseFullName);  //公司名称

            // When the province and city names match, the name is shown only once. A profile with
            // no province yet leaves the address empty, as the address handler does.
            try {
                if (kinderUserdetailBean.getProvince().equals(kinderUserdetailBean.getCity())) {
                    tvAdress.setText(kinderUserdetailBean.getCity() + kinderUserdetailBean.getRegion() + kinderUserdetailBean.getKindDetailAddress());
                } else {
                    tvAdress.setText(kinderUserdetailBean.getProvince() + kinderUserdetailBean.getCity() + kinderUserdetailBean.getRegion() + kinderUserdetailBean.getKindDetailAddress());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The address object is copied field by field so the address screen can open with the
            // current location, coordinates and region.
            tempSchoolAdress.setDetailAdress(kinderUserdetailBean.getKindDetailAddress());
            tempSchoolAdress.setName(kinderUserdetailBean.getKindAddress());
            tempSchoolAdress.setLon(kinderUserdetailBean.getLongitude());//经度
            tempSchoolAdress.setLat(kinderUserdetailBean.getLatitude());//纬度

            tempSchoolAdress.setProvince(kinderUserdetailBean.getProvince());
            tempSchoolAdress.setCity(kinderUserdetailBean.getCity());
            tempSchoolAdress.setDistrict(kinderUserdetailBean.getRegion());

            edit_kindnum.setText(kinderUserdetailBean.getCreditCode()); //园所编号


            summary = kinderUserdetailBean.getSummary(); //简介
            businessLicence = kinderUserdetailBean.getBusinessLicence();
            environment = kinderUserdetailBean.getEnvironment();
            certificate = kinderUserdetailBean.getCertificate();


            // Long text and pictures are shown only as a 已填写 marker; an empty value leaves the
            // layout's default text.
            if (!TextUtils.isEmpty(summary)) {
                tvKenderSimple.setText("已填写");
            }

            if (!TextUtils.isEmpty(certificate)) {
                tvCertificate.setText("已填写");
            }
            if (!TextUtils.isEmpty(businessLicence)) {
                tvLicense.setText("已填写");
            }
            if (!TextUtils.isEmpty(environment)) {
                tv_picture.setText("已填写");
            }


            // tradeId and scaleType are kept for the save and for preselecting choices on the
            // industry and scale screens; their display strings come separately from the profile.
            tradeId = kinderUserdetailBean.getTradeId();
            scaleType = kinderUserdetailBean.getScaleType();

            String scaleTypeStr = kinderUserdetailBean.getScaleTypeStr();//人数级别
            tv_kind_numpeop2.setText(scaleTypeStr);

            String tradeName = kinderUserdetailBean.getTradeName();//行业级别
            tv_industry.setText(tradeName); // 所属行业


            gardenPic = kinderUserdetailBean.getGardenPic();

            // With no avatar path the bundled placeholder is shown; otherwise the image URL is the
            // base URL, a slash and the stored path.
            if (TextUtils.isEmpty(gardenPic)) {
                ivHeadImage.setImageResource(R.mipmap.load_small_head);
            }else {
                ImageLoaderUtil.displayImage(mactivity, Constant.baseUrl + "/" + StringUtils.getString(gardenPic),
                        ivHeadImage, ImageLoaderUtil.getPhotoHeadImageOption());

            }



            // Snapshot of the four values changeContent compares on leaving; no other field on
            // this screen takes part in that comparison.
            oldgardenPic = gardenPic ;
            oldkenderName = kindName ;
            oldkenderNameinfo = enterpriseFullName ;
            oldcreditCode =  kinderUserdetailBean.getCreditCode();




        }

    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 将权限结果跳转到对象方法中
         */
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        // Code 1 reopens the gallery and code 2 launches the system camera. Only the first grant
        // result is read, and an empty result counts as denied and shows a toast.
        if (requestCode == 1 ) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                gotoPhoto();
            }else{
                ShowToastUtils.showToastMsg(mactivity, "权限被禁止，无法选择本地图片");
            }
        }else if ( requestCode == 2 ) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // The write-URI flag lets the camera app write into tempFile through the content
                // URI; the capture result returns under REQUEST_CAPTURE.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mactivity, mactivity.getPackageName() + ".fileprovider", tempFile));
                startActivityForResult(intent, REQUEST_CAPTURE);
            }else{
                ShowToastUtils.showToastMsg(mactivity, "权限被禁止，无法打开相机");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean kinderUserdetailOneBean) {

        // Types 100 to 102 update the summary, the scale and the industry; types 10 to 12 carry
        // picture strings. Each accepted event also copies its kinderinfoid, so an id assigned on
        // a child screen is kept for the save. Any other type changes nothing.
        if (kinderUserdetailOneBean.getType() == 100) { //    保存简介
            summary = kinderUserdetailOneBean.getContent();
            kinderinfoid = kinderUserdetailOneBean.getKinderinfoid();
            tvKenderSimple.setText("已填写");
        } else if (kinderUserdetailOneBean.getType() == 101) {
            tv_kind_numpeop2.setText(kinderUserdetailOneBean.getCbString());
            // The scale code travels in the isPraise field of the event, while the label text
            // comes from cbString.
            scaleType = kinderUserdetailOneBean.getIsPraise();
            kinderinfoid = kinderUserdetailOneBean.getKinderinfoid();

        } else if (kinderUserdetailOneBean.getType() == 102) {

            tv_industry.setText(kinderUserdetailOneBean.getCbString());
            tradeId = kinderUserdetailOneBean.getTradeId();
            kinderinfoid = kinderUserdetailOneBean.getKinderinfoid();
        }

        // Unlike the text cases, an empty picture string clears the marker, so removing all
        // pictures shows the row as unfilled again.
        if (kinderUserdetailOneBean.getType() == 10) { //    证书照片
            certificate = kinderUserdetailOneBean.getContent();
            if (TextUtils.isEmpty(certificate)) {
                tvCertificate.setText("");
            } else {
                tvCertificate.setText("已填写");
            }
            kinderinfoid = kinderUserdetailOneBean.getKinderinfoid();

        } else if (kinderUserdetailOneBean.getType() == 11) { //         执照照片
            businessLicence = kinderUserdetailOneBean.getContent();
            if (TextUtils.isEmpty(businessLicence)) {
                tvLicense.setText("");
            } else {
                tvLicense.setText("已填写");
            }
            kinderinfoid = kinderUserdetailOneBean.getKinderinfoid();

        } else if (kinderUserdetailOneBean.getType() == 12) { //       园区环境照片
            environment = kinderUserdetailOneBean.getContent();
            if (TextUtils.isEmpty(environment)) {
                tv_picture.setText("");
            } else {
                tv_picture.setText("已填写");
            }
            kinderinfoid = kinderUserdetailOneBean.getKinderinfoid();

        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void SchoolAdress(SchoolAdress schoolAdress) {
        // Only type 1 address events are applied, and the whole object is adopted, including its
        // kinderinfoid.
        if (schoolAdress.getType() == 1) {
            tempSchoolAdress = schoolAdress;
            kinderinfoid = tempSchoolAdress.getKinderinfoid();
            try {
                // Same display rule as in init: the name is printed once when province equals
                // city. A null province throws inside the try, and the label keeps its previous
                // text.
                if (tempSchoolAdress.getProvince().equals(tempSchoolAdress.getCity())) {
                    tvAdress.setText(tempSchoolAdress.getCity() + tempSchoolAdress.getDistrict() + tempSchoolAdress.getDetailAdress());
                } else {
                    tvAdress.setText(tempSchoolAdress.getProvince() + tempSchoolAdress.getCity() + tempSchoolAdress.getDistrict() + tempSchoolAdress.getDetailAdress());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @OnClick({R.id.back, R.id.tv_recommend, R.id.rl_picture, R.id.iv_headImage, R.id.rl_industry, R.id.rl_kind_numpeop, R.id.line_certificate, R.id.rl_gradAdress, R.id.rl_license, R.id.rl_kenderSimple})
    public void onViewClicked(View view) {


        // A fresh Intent and Bundle are built per click. Child screens are started without a
        // request code, so their changes return only through the EventBus subscribers, never
        // through onActivityResult.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                // Back hides the keyboard first, then leaves through the same unsaved-change check
                // as the hardware back key.
                ViewUtils.hideSoftInputMethod(mactivity);

                changeContent();

                break;

            case R.id.line_certificate:  //       证书照片
                // The three picture rows share KinderPictureActivity and are told apart by type: 1
                // licence, 2 environment, 3 certificate.
                intent.putExtra("picture", certificate);
                intent.putExtra("type", 3);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(this, KinderPictureActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_gradAdress:   //       幼儿园地址
                if (tempSchoolAdress != null) {
                    bundle.putSerializable("tempSchoolAdress", tempSchoolAdress);
                }
                intent.putExtras(bundle);
                // The current, possibly unsaved, short name goes along so the address screen has
                // it.
                intent.putExtra("kindName", kenderName.getText().toString().trim());
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(this, KinderDetailAdressActivity.class);
                startActivity(intent);

                break;


            case R.id.rl_kenderSimple:    //简介
                // The summary is wrapped in a CommonBean so the editor opens with the current
                // text.
                CommonBean tempSimpleCommonBean = new CommonBean();
                tempSimpleCommonBean.setContent(this.summary);
                bundle.putSerializable("tempSimpleCommonBean", tempSimpleCommonBean);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(this, KinderSimpleActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_industry:   //       所属行业
                intent.setClass(this, KindIndustryActivity.class);
                intent.putExtra("tradeId", tradeId);
                intent.putExtra("kinderinfoid", kinderinfoid);
                startActivity(intent);
                break;
            case R.id.rl_kind_numpeop:   //    学校幼儿人数

                intent.setClass(this, KindNumActivity.class);
                intent.putExtra("scaleType", scaleType);
                intent.putExtra("kinderinfoid", kinderinfoid);
                startActivity(intent);
                break;
            case R.id.rl_license:  //       执照照片
                intent.putExtra("picture", businessLicence);
                intent.putExtra("type", 1);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(this, KinderPictureActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_picture:  //       园区环境照片
                intent.putExtra("picture", environment);
                intent.putExtra("type", 2);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(this, KinderPictureActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_recommend:  //       保存
                saveOrUpdate();
                break;

            case R.id.iv_headImage:  //       更换园所头像
                uploadHeadImage();
                break;

        }
    }

    /**
     * Called from the save button and from the confirm branch of the unsaved-change dialog. It
     * validates, builds a fresh KinderUserdetailBean from widgets and fields, and posts it as
     * JSON.
     */
    public void saveOrUpdate() {

        String inudtrystring = tv_industry.getText().toString().trim();

        String kindNamestring = kenderName.getText().toString().trim();
        String kindNameinfostring = kenderNameinfo.getText().toString().trim();
        String edit_kindnumstring = edit_kindnum.getText().toString().trim();
        String tvkindnumstring = tv_kind_numpeop2.getText().toString().trim();


        // Counts empty items among eight: industry, short name, full name, scale text, address,
        // summary, licence and environment. The certificate and the credit code are not counted.
        int isValid = 0;//未填写项的数量

        if (TextUtils.isEmpty(inudtrystring)) {
            isValid++;
        }


        if (TextUtils.isEmpty(kindNamestring)) {
            isValid++;
        }
        if (TextUtils.isEmpty(kindNameinfostring)) {
            isValid++;
        }


        if (TextUtils.isEmpty(tvkindnumstring)) {
            isValid++;
        }


        // The address counts as one item and is empty when either its detail or its name is
        // missing.
        if (tempSchoolAdress == null || TextUtils.isEmpty(tempSchoolAdress.getDetailAdress()) || TextUtils.isEmpty(tempSchoolAdress.getName())) {
            isValid++;
        }


        if (TextUtils.isEmpty(summary)) {
            isValid++;
        }

        if (TextUtils.isEmpty(businessLicence)) {
            isValid++;
        }
        if (TextUtils.isEmpty(environment)) {
            isValid++;
        }



        // Saving is refused only when all eight are empty. With any one filled, e.g. just the
        // short name (count 7), the save proceeds as an incomplete profile.
        if (isValid >= 8) {
            showToast("请填写部分带*信息");
            return;
        }


        // Ids are re-read from preferences at save time. userId must hold digits or parseInt
        // throws, and kinderId is attached only if it is not empty, the text "null" or "0".
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");

        KinderUserdetailBean kinderUserdetailOneBean = new KinderUserdetailBean();
        kinderUserdetailOneBean.setKindUserId(Integer.parseInt(userId));

        if (!TextUtils.isEmpty(kinderId) && !"null".equals(kinderId) && !"0".equals(kinderId))
            kinderUserdetailOneBean.setKinderId(Integer.parseInt(kinderId));
        if (kinderinfoid != null && kinderinfoid != 0)
            kinderUserdetailOneBean.setId(kinderinfoid);

        // oneStatus 1 marks a complete profile and is set only when the count is 0.
        if (isValid == 0) {
            kinderUserdetailOneBean.setOneStatus(1);//标识基本信息是否填写完整
        } else {
            kinderUserdetailOneBean.setOneStatus(0);//标识基本信息是否填写完整
        }


        kinderUserdetailOneBean.setKindName(kindNamestring);
        kinderUserdetailOneBean.setCreditCode(edit_kindnumstring);// 园所编号

        // Scale and trade id stay unset on the bean when not chosen, rather than carrying -1 or
        // null.
        if (scaleType != null && scaleType != -1)
            kinderUserdetailOneBean.setScaleType(scaleType);  //幼儿园人数


        if (tradeId != null)
            kinderUserdetailOneBean.setTradeId(tradeId);  // 所属行业
        kinderUserdetailOneBean.setTradeName(inudtrystring);// 所属行业


        // This is the path from the latest successful upload, or the loaded one if no upload
        // succeeded.
        kinderUserdetailOneBean.setGardenPic(gardenPic);


        kinderUserdetailOneBean.setEnterpriseFullName(kindNameinfostring); // 公司名称


        // All address fields come from tempSchoolAdress, not from the address label.
        kinderUserdetailOneBean.setKindAddress(tempSchoolAdress.getName());//学校名称标识
        kinderUserdetailOneBean.setKindDetailAddress(tempSchoolAdress.getDetailAdress());//学校详细地址
        kinderUserdetailOneBean.setLongitude(tempSchoolAdress.getLon());//经度
        kinderUserdetailOneBean.setLatitude(tempSchoolAdress.getLat());//纬度

        kinderUserdetailOneBean.setProvince(tempSchoolAdress.getProvince());
        kinderUserdetailOneBean.setCity(tempSchoolAdress.getCity());
        kinderUserdetailOneBean.setRegion(tempSchoolAdress.getDistrict());

        kinderUserdetailOneBean.setSummary(summary);

        // Teacher count is always sent as 0 from this screen.
        kinderUserdetailOneBean.setTeacherNum(0);
        kinderUserdetailOneBean.setBusinessLicence(businessLicence);
        kinderUserdetailOneBean.setCertificate(certificate);
        kinderUserdetailOneBean.setEnvironment(environment);


        // The progress dialog opens in onRequestBefore, and each callback dismisses it.
        getinstance.postJson(Constant.KINDERGARTENUSERDETAILSAVEORUPDATETWO, kinderUserdetailOneBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss(); // 取消进度条
                showToast("保存失败，请检查网络");
            }

            @Override
            public void onSuccess(Response response, String t) {
                LogUtil.e(t);
                commonDialog.dismiss(); //取消进度条

                try {
                    JSONObject result = new JSONObject(t);
                    // Only rescode "200" counts as saved and closes the screen. Other codes show
                    // the server's resMessage and keep the form open, and a body that is not JSON
                    // is only logged.
                    if ("200".equals(result.optString("rescode"))) {

                        result.optInt("data");
                        ViewUtils.hideSoftInputMethod(mactivity);  // 保存之后 返回
                        finish();

                    } else {
                        showToast(result.optString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss(); // 取消进度条
            }
        });

    }

    /**
     * 上传头像
     */
    private void uploadHeadImage() {
        // Bottom sheet for choosing the avatar source; width -1 and height -2 are MATCH_PARENT and
        // WRAP_CONTENT. It is anchored to a freshly inflated layout, and the window is dimmed to
        // alpha 0.5 until the dismiss listener restores 1.0.
        View view = LayoutInflater.from(mactivity).inflate(R.layout.layout_popupwindow, null);
        TextView btn_camera = (TextView) view.findViewById(R.id.btn_camera);
        TextView btn_photo = (TextView) view.findViewById(R.id.btn_photo);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        final PopupWindow popupWindow = new PopupWindow(view, -1, -2);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        View rootview = LayoutInflater.from(mactivity).inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setClippingEnabled(true);
        popupWindow.update();
        final WindowManager.LayoutParams params = mactivity.getWindow()
                .getAttributes();
        params.alpha = 0.5f;
        mactivity.getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                mactivity.getWindow().setAttributes(params);
            }
        });
        // Each button dismisses the popup, which runs the listener and undims the window; camera
        // and gallery start their flows first.
        btn_camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gotoCamera();
                popupWindow.dismiss();
            }
        });
        btn_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gotoPhoto();
                popupWindow.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 从图库获取
     */
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        // A chooser around ACTION_PICK on external images; the chosen URI returns under
        // REQUEST_PICK and goes on to cropping.
        Intent wrapperIntent = Intent.createChooser(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片");
        startActivityForResult(wrapperIntent, REQUEST_PICK);
    }

    /**
     * 从新图库获取
     */
    public void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //  打开选择,本次允许选择的数量
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(mactivity, ImageGridActivity.class);
        intent.putExtra("TAKE", true);  //是否开启拍照，true为开启，不传入或false为关闭
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Three-step avatar flow: a picked or captured image is sent to ClipImageActivity, and the
        // cropped result is uploaded. requestCode alone decides the case.
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机拍照
                try {
                    // resultCode is not checked here. A null data throws inside the try and is
                    // only logged, and a null list does nothing. Only the first image is used,
                    // matching the limit of 1.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        String imagePath = images.get(0).path;
                        LogUtil.e("onActivityResult:" + imagePath);
                        gotoClipActivity(Uri.fromFile(new File(imagePath)));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case REQUEST_PICK:  //调用相册
                // Cancelled picks are ignored, and a null URI is dropped in gotoClipActivity.
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // The content URI is resolved to a file path, which is uploaded under the form
                    // field name "file" with no extra parameters.
                    cropImagePath = FileUtil.getRealFilePathFromUri(mactivity, uri);
                    HashMap<String, String> params = new HashMap<>();

                    List<File> fileList = new ArrayList<>();
                    fileList.add(new File(cropImagePath));

                    getinstance.uploadFiles("file", Constant.UPLOADUPLOADFILE, params, fileList, new BaseCallback<String>() {
                        @Override
                        public void onRequestBefore() {
                            commonDialog.show();
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {
                            LogUtil.e("======" + e);
                            commonDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(Response response, String t) {
                            LogUtil.e("======" + t);
                            try {
                                JSONObject obj = new JSONObject(t);
                                // On rescode "200" the new path replaces gardenPic and is shown
                                // right away, but it reaches the server profile only with the next
                                // save. The server message is toasted for both success and failure
                                // codes.
                                if (obj.getString("rescode").equals("200")) {
                                    gardenPic = obj.getJSONObject("data").getString("url");
                                    ImageLoaderUtil.displayImage(mactivity, Constant.baseUrl + "/" + StringUtils.getString(gardenPic) , ivHeadImage, ImageLoaderUtil.getPhotoHeadImageOption());
                                }
                                commonDialog.dismiss();
                                ShowToastUtils.showToastMsg(mactivity, obj.getString("resMessage"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response response, int errorCode, Exception e) {
                            LogUtil.e("======" + e);
                            commonDialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 开启截取头像的拍照或者相册界面
     */
    public void gotoClipActivity(Uri uri) {
        // A null URI, e.g. from a pick without data, starts nothing.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mactivity, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, which stops the default finish so changeContent
        // decides whether to prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) { //重写返回事件
            changeContent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Snapshots taken in init. They stay empty strings when no profile was loaded, so blank fields
     * compare equal.
     */
    private String oldgardenPic = "" ;
    private String oldkenderName = "" ;
    private String oldkenderNameinfo = "" ;
    private String oldcreditCode = "" ;

    /**
     * Closes the screen directly when avatar, short name, full name and credit code all match
     * their snapshots; otherwise it asks whether to save. Confirm runs saveOrUpdate, which closes
     * only on a successful save, and cancel discards the edits. Edits to summary, pictures,
     * address, industry or scale alone close without asking.
     */
    private void changeContent() {
        String kindNamestring = kenderName.getText().toString().trim();
        String kindNameinfostring = kenderNameinfo.getText().toString().trim();
        String edit_kindnumstring = edit_kindnum.getText().toString().trim();


        try {
            // TextUtils.equals accepts a null gardenPic, while the other three call equals on the
            // snapshot. Any exception here lands in the catch, which closes the screen without a
            // prompt.
            if (TextUtils.equals(oldgardenPic, gardenPic)  && oldkenderName.equals(kindNamestring) && oldkenderNameinfo.equals(kindNameinfostring) && oldcreditCode.equals(edit_kindnumstring)
            ) {
                ModiKenderOneaActivity.this.finish();
            } else {
                ChangeDialog changeDialog = new ChangeDialog(mactivity, "保存此次编辑?");
                changeDialog.setClicklistener(new ChangeDialog.OnListener() {
                    @Override
                    public void doConfirm() {
                        saveOrUpdate();
                    }

                    @Override
                    public void doCancel() {
                        ModiKenderOneaActivity.this.finish();
                    }
                });
                changeDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
            ModiKenderOneaActivity.this.finish();
        }
    }
}
