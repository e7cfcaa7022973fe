/*
 * Collects the basic and detailed company information of the first registration step into one
 * KinderUserdetailBean, saves it and moves on to step two. init loads the business-type list and
 * the saved record; showDetail copies the record into the views, and setNewTemp hides the rows
 * that do not apply. The editing pages opened from each row answer through EventBus events handled
 * by bean, courseBean and schoolAdress, and the logo goes through pick, crop and upload in
 * onActivityResult. saveAndNext validates, copies the view text back into the same bean and posts
 * it as JSON. On success it forwards a summary in kindergartenDetail, together with the noCommit
 * and isType flags.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lvfq.pickerview.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.BusinessTypeRecord;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.CourseBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.quavovel.com.kindergartenapp.headportrait.ClipImageActivity;
import com.quavovel.com.kindergartenapp.headportrait.util.FileUtil;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.DisplayUtil;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Prop：旧版企业注册第一步（extras kindergartenDetail、noCommit、isType）：基本信息和具体信息，各项用与
 * ModiKenderOneaActivity / ModiKenderOnebActivity 相同的编辑页。下一步时保存（KINDERGARTENUSERDETAILSAVEORUPDATETWO），
 * 再带着 kindergartenDetail、noCommit、isType 打开第二步 ModiKenderDetail2Activity
 */
public class ModiKenderDetailActivity extends BaseActivity {
    /**
     * Request codes for the two-stage logo flow: a gallery result under REQUEST_PICK starts the
     * crop page, and the crop result under REQUEST_CROP_PHOTO starts the upload.
     */
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.kenderName)
    EditText kenderName;
    @BindView(R.id.kenderNameinfo)
    EditText kenderNameinfo;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.rl_gradAdress)
    RelativeLayout rlGradAdress;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.tv_configuration)
    TextView tvConfiguration;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.et_phonenum)
    EditText etPhonenum;
    @BindView(R.id.et_classnum)
    EditText etClassnum;
    @BindView(R.id.tv_SpecCourses)
    TextView tvSpecCourses;
    @BindView(R.id.tv_kenderSimple)
    TextView tvKenderSimple;
    @BindView(R.id.tv_classset)
    TextView tvClassset;
    @BindView(R.id.rl_SpecCourses)
    RelativeLayout rlSpecCourses;
    @BindView(R.id.rl_level)
    RelativeLayout rlLevel;
    @BindView(R.id.rl_configuration)
    RelativeLayout rlConfiguration;
    @BindView(R.id.rl_kenderSimple)
    RelativeLayout rlKenderSimple;
    @BindView(R.id.tv_kindCreateTime)
    TextView tvKindCreateTime;
    @BindView(R.id.rl_kindCreateTime)
    RelativeLayout rlKindCreateTime;
    @BindView(R.id.et_payKind)
    EditText etPayKind;
    @BindView(R.id.et_kinderNum)
    EditText etKinderNum;
    @BindView(R.id.rl_kinderNum)
    RelativeLayout rlKinderNum;
    @BindView(R.id.rl_type)
    LinearLayout rlType;
    @BindView(R.id.tv_qiyetype)
    TextView tvQiyetype;
    @BindView(R.id.rela_mode_classnum)
    LinearLayout rela_mode_classnum;
    @BindView(R.id.rela_mode_classset)
    RelativeLayout rela_mode_classset;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.line_kind_info)
    LinearLayout line_kind_info;
    @BindView(R.id.tv_kind_numpeop2)
    TextView tv_kind_numpeop2;
    @BindView(R.id.edit_kindnum)
    EditText edit_kindnum;
    @BindView(R.id.iv_headImage)
    CircleImageView ivHeadImage;
    /**
     * Both flags are only read from the intent and passed on unchanged to step two.
     */
    private boolean noCommit;
    private boolean isType;
    /**
     * Never null after init. Only its summary fields are overwritten, on a successful save, before
     * it is handed to step two.
     */
    private KindergartenDetail kindergartenDetail;
    /** 已保存的资料（没有时为空的新对象），各编辑页的结果写回这里 */
    private KinderUserdetailBean detail = new KinderUserdetailBean();
    /**
     * The current address. A type-1 SchoolAdress event replaces it whole, and saving copies it
     * field by field into detail.
     */
    private SchoolAdress schoolAdress = new SchoolAdress();
    /**
     * Parallel lists filled together in getTypeList: index i in the wheel picker names the record
     * at index i, and that record supplies businessTypeId.
     */
    private ArrayList<BusinessTypeRecord> qiyeType = new ArrayList<>();
    private ArrayList<String> typeString = new ArrayList<>();

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels the requests posted with this class's tag, which are the type-list load and the
        // detail load.
        cancleRequest(ModiKenderDetailActivity.class.toString());
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_modekenderdetail);
        // Registered as soon as the layout is set, before init starts any request.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        title.setText("企业注册信息");
        tvRecommend.setVisibility(View.GONE);
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        noCommit = getIntent().getBooleanExtra("noCommit", false);
        isType = getIntent().getBooleanExtra("isType", false);
        kindergartenDetail = (KindergartenDetail) getIntent().getSerializableExtra("kindergartenDetail");
        // A missing extra becomes an empty object, so saveAndNext can fill it without a null
        // check.
        if (kindergartenDetail == null) {
            kindergartenDetail = new KindergartenDetail();
        }
        // The two requests run independently. The type picker shows whatever has arrived when it
        // opens, which is an empty list before the reply.
        getTypeList();
        getKenderDeail();
    }

    /**
     * 企业类型列表
     */
    private void getTypeList() {
        getinstance.postTag(ModiKenderDetailActivity.class.toString(), Constant.BUSINESSTYPERECORDSELECTBUSINESSTYPELIST, new HashMap<String, String>(), new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, String o) {
                try {
                    JSONArray jsonArray = new JSONObject(o).getJSONArray("data");
                    // Each record is parsed and then added to both lists in turn, which keeps them
                    // the same length; a failure stops the loop but keeps the earlier entries.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        BusinessTypeRecord record = GsonUtils.getGson().fromJson(jsonArray.getJSONObject(i).toString(), BusinessTypeRecord.class);
                        qiyeType.add(record);
                        typeString.add(record.getBusinessTypeName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }

    /**
     * 取已保存的资料填入页面
     */
    private void getKenderDeail() {
        Map<String, String> map = new HashMap<>();
        map.put("kindUserId", (String) SharedPreferencesUtils.getParam(mactivity, "userId", ""));
        map.put("kinderId", (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", ""));
        getinstance.postTag(ModiKenderDetailActivity.class.toString(), Constant.KINDERGARTENUSERDETAILFINDUSER, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                try {
                    // data and kindergartenUserdetail are read with opt calls, so a missing key
                    // yields null instead of throwing.
                    JSONObject data = new JSONObject(result).optJSONObject("data");
                    JSONObject userdetail = data == null ? null : data.optJSONObject("kindergartenUserdetail");
                    // Without a saved record, detail stays the empty bean from the field
                    // initializer.
                    if (userdetail != null) {
                        detail = GsonUtils.getGson().fromJson(userdetail.toString(), KinderUserdetailBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after a parse failure, so the page is filled from whatever detail
                // holds; a network failure or error leaves the page unfilled.
                showDetail();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Copies every stored field of detail into the views and mirrors the address fields into
     * schoolAdress, so a save without editing the address resends the same values.
     */
    private void showDetail() {
        kenderName.setText(detail.getKindName());
        kenderNameinfo.setText(detail.getEnterpriseFullName());
        edit_kindnum.setText(detail.getCreditCode());
        tv_industry.setText(detail.getTradeName());
        tv_kind_numpeop2.setText(detail.getScaleTypeStr());
        schoolAdress.setName(detail.getKindAddress());
        schoolAdress.setProvince(detail.getProvince());
        schoolAdress.setCity(detail.getCity());
        schoolAdress.setDistrict(detail.getRegion());
        schoolAdress.setDetailAdress(detail.getKindDetailAddress());
        schoolAdress.setLat(detail.getLatitude());
        schoolAdress.setLon(detail.getLongitude());
        // Name and detail are shown with no separator: name "A" and detail "B" show as "AB".
        tvAdress.setText(StringUtils.getString(detail.getKindAddress()) + StringUtils.getString(detail.getKindDetailAddress()));
        // The summary text itself stays in detail; the row only shows whether one exists.
        tvKenderSimple.setText(TextUtils.isEmpty(detail.getSummary()) ? "" : "已填写");
        tvQiyetype.setText(detail.getBusinessType());
        tvConfiguration.setText(detail.getKindType());
        tvLevel.setText(detail.getKindLevel());
        // A null count becomes an empty field rather than "null"; 30 shows as "30".
        etPhonenum.setText(detail.getChildrenNum() == null ? "" : "" + detail.getChildrenNum());
        etClassnum.setText(detail.getClassNum() == null ? "" : "" + detail.getClassNum());
        etKinderNum.setText(detail.getTeacherNum() == null ? "" : "" + detail.getTeacherNum());
        tvClassset.setText(detail.getClassSet());
        tvSpecCourses.setText(detail.getFeatureCourse());
        tvKindCreateTime.setText(detail.getBuildGardenDate());
        etArea.setText(detail.getArea());
        etPayKind.setText(detail.getNuseryFee());
        if (!TextUtils.isEmpty(detail.getGardenPic())) {
            // The stored path is appended to Constant.baseUrl after a slash, and an empty path
            // loads nothing.
            ImageLoaderUtil.displayImage(mactivity, Constant.baseUrl + "/" + detail.getGardenPic(), ivHeadImage, ImageLoaderUtil.getPhotoHeadImageOption());
        }
        // Must come after the text updates, because visibility is decided from the industry and
        // type texts.
        setNewTemp();
    }

    /**
     * 具体信息只对学前教育行业显示；等级只对幼儿园显示，婴幼儿水育馆不填班级（同 ModiKenderOnebActivity）
     */
    private void setNewTemp() {
        // Decided from the displayed text, not from ids, so the result is the same whether the
        // value came from the record, an event or the wheel.
        line_kind_info.setVisibility("学前教育".equals(tv_industry.getText().toString()) ? View.VISIBLE : View.GONE);
        String type = tvQiyetype.getText().toString();
        rlLevel.setVisibility("幼儿园".equals(type) ? View.VISIBLE : View.GONE);
        // For example, type 婴幼儿水育馆 hides both class rows, and because it is not 幼儿园 it hides the
        // level row too.
        rela_mode_classnum.setVisibility("婴幼儿水育馆".equals(type) ? View.GONE : View.VISIBLE);
        rela_mode_classset.setVisibility("婴幼儿水育馆".equals(type) ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean commonBean) {
        // Any event carrying a non-zero id updates the record id, so later pages and the save use
        // the id the editing page reported.
        if (commonBean.getKinderinfoid() != null && commonBean.getKinderinfoid() != 0) {
            detail.setId(commonBean.getKinderinfoid());
        }
        switch (commonBean.getType()) {
            // Summary, scale and trade are written straight into detail, and only the label text
            // goes to the row.
            case 100:
                detail.setSummary(commonBean.getContent());
                tvKenderSimple.setText("已填写");
                break;
            case 101:
                detail.setScaleType(commonBean.getIsPraise());
                tv_kind_numpeop2.setText(commonBean.getCbString());
                break;
            case 102:
                detail.setTradeId(commonBean.getTradeId());
                tv_industry.setText(commonBean.getCbString());
                // A new industry can show or hide the detailed-information block, so visibility is
                // worked out again.
                setNewTemp();
                break;
            // Types 0, 1 and 5 update only the row text; saveAndNext later copies that text into
            // kindType, kindLevel and classSet.
            case 0:
                tvConfiguration.setText(commonBean.getRbString());
                break;
            case 1:
                tvLevel.setText(commonBean.getRbString());
                break;
            case 5:
                tvClassset.setText(commonBean.getRbString());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void courseBean(CourseBean courseBean) {
        // Joins the non-empty course names in a fixed order with 、. For example, 舞蹈 and 英语 give
        // 舞蹈、英语, and all empty gives an empty row.
        StringBuilder course = new StringBuilder();
        for (String item : new String[]{courseBean.getDanceString(), courseBean.getArtString(), courseBean.getEnglishString(),
                courseBean.getRollString(), courseBean.getPainoString(), courseBean.getThoughtString(), courseBean.getOtherString()}) {
            if (!TextUtils.isEmpty(item)) {
                course.append(course.length() > 0 ? "、" : "").append(item);
            }
        }
        tvSpecCourses.setText(course.toString());
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void schoolAdress(SchoolAdress schoolAdress) {
        // Only type-1 addresses are taken; other SchoolAdress events are ignored.
        if (schoolAdress.getType() == 1) {
            // The event object itself is kept, so later saves read its fields directly.
            this.schoolAdress = schoolAdress;
            tvAdress.setText(StringUtils.getString(schoolAdress.getName()) + StringUtils.getString(schoolAdress.getDetailAdress()));
        }
    }

    /** 打开单项编辑页，带上资料记录 id */
    private void open(Class<?> cls, String key, java.io.Serializable value) {
        // A null key adds no value extra. The record id is always added, and it is null until a
        // record has been loaded or reported.
        Intent intent = new Intent(this, cls);
        if (key != null) {
            intent.putExtra(key, value);
        }
        intent.putExtra("kinderinfoid", detail.getId());
        startActivity(intent);
    }

    /**
     * Wraps a row's current text as rbString so a single-choice page can preselect it.
     */
    private CommonBean rbBean(TextView textView) {
        CommonBean commonBean = new CommonBean();
        commonBean.setRbString(textView.getText().toString());
        return commonBean;
    }

    @OnClick({R.id.back, R.id.tv_recommend, R.id.rl_gradAdress, R.id.tv_classset, R.id.rl_SpecCourses, R.id.rl_level,
            R.id.rl_configuration, R.id.rl_kenderSimple, R.id.rl_kindCreateTime, R.id.rl_type, R.id.iv_headImage,
            R.id.rl_industry, R.id.rl_kind_numpeop, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_gradAdress:
                open(GrademAdressActivity.class, "tempSchoolAdress", schoolAdress);
                break;
            case R.id.rl_industry:
                open(KindIndustryActivity.class, "tradeId", detail.getTradeId());
                break;
            case R.id.rl_kind_numpeop:
                open(KindNumActivity.class, "scaleType", detail.getScaleType());
                break;
            case R.id.rl_kenderSimple:
                // The summary page receives the current text wrapped as content.
                CommonBean simple = new CommonBean();
                simple.setContent(detail.getSummary());
                open(KinderSimpleActivity.class, "tempSimpleCommonBean", simple);
                break;
            case R.id.rl_configuration:
                open(KenderCategoryActivity.class, "tempConfigCommonBean", rbBean(tvConfiguration));
                break;
            case R.id.rl_level:
                open(KenderGradeActivity.class, "tempGradeCommonBean", rbBean(tvLevel));
                break;
            case R.id.tv_classset:
                open(ConfigurationActivity.class, "tempConfigCommonBean", rbBean(tvClassset));
                break;
            case R.id.rl_SpecCourses:
                CourseBean courseBean = new CourseBean();
                String courses = tvSpecCourses.getText().toString();
                // Rebuilds the course bean from the row text by exact name, and an empty row
                // splits into one empty part that is skipped. Any other non-empty part goes to
                // otherString; with several such parts, only the last is kept.
                for (String item : courses.split("、")) {
                    if ("舞蹈".equals(item)) {
                        courseBean.setDanceString(item);
                    } else if ("美术".equals(item)) {
                        courseBean.setArtString(item);
                    } else if ("英语".equals(item)) {
                        courseBean.setEnglishString(item);
                    } else if ("轮滑".equals(item)) {
                        courseBean.setRollString(item);
                    } else if ("钢琴".equals(item)) {
                        courseBean.setPainoString(item);
                    } else if ("思维课".equals(item)) {
                        courseBean.setThoughtString(item);
                    } else if (!TextUtils.isEmpty(item)) {
                        courseBean.setOtherString(item);
                    }
                }
                open(CourseActivity.class, "tempCourseBean", courseBean);
                break;
            case R.id.rl_kindCreateTime:
                // The chosen date is shown in this pattern and saved as that text.
                ViewUtils.alertTimerPicker(this, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy年MM月dd日", new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvKindCreateTime.setText(time);
                    }
                });
                break;
            case R.id.rl_type:
                ViewUtils.alertBottomWheelOption(this, typeString, new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // postion indexes both parallel lists, so this relies on them staying
                        // aligned.
                        tvQiyetype.setText(typeString.get(postion));
                        // The record id is sent as text: id 3 becomes "3".
                        detail.setBusinessTypeId(qiyeType.get(postion).getId() + "");
                        setNewTemp();
                    }
                });
                break;
            case R.id.iv_headImage:
                // The picker singleton is limited to one image before the grid opens.
                ImagePicker.getInstance().setSelectLimit(1);
                startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_PICK);
                break;
            case R.id.tv_next:
                // Taps that ToolsUtils.isClickAllowed rejects are dropped before any validation
                // runs.
                if (!ToolsUtils.isClickAllowed()) {
                    return;
                }
                saveAndNext();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored at both stages.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                Intent intent = new Intent(this, ClipImageActivity.class);
                // Only the first selected image is cropped, and the selection limit is one anyway.
                intent.setData(Uri.fromFile(new File(images.get(0).path)));
                startActivityForResult(intent, REQUEST_CROP_PHOTO);
            }
        } else if (requestCode == REQUEST_CROP_PHOTO && resultCode == RESULT_OK && data.getData() != null) {
            ArrayList<File> files = new ArrayList<>();
            files.add(new File(FileUtil.getRealFilePathFromUri(mactivity, data.getData())));
            ToolsUtils.uploadFiles(mactivity, files, new ToolsUtils.OnListener() {
                @Override
                public void onData(String imagePath) {
                    // Every ; is stripped from the returned path, so "p.jpg;" becomes "p.jpg". The
                    // new picture is kept in detail and sent with the next save.
                    detail.setGardenPic(imagePath.replace(";", ""));
                    ImageLoaderUtil.displayImage(mactivity, Constant.baseUrl + "/" + detail.getGardenPic(), ivHeadImage, ImageLoaderUtil.getPhotoHeadImageOption());
                }

                // A failed upload keeps the previous picture.
                @Override
                public void onError() {
                }
            });
        }
    }

    /**
     * 校验必填项，保存第一步的资料，成功后打开第二步
     */
    private void saveAndNext() {
        String kindName = kenderName.getText().toString().trim();
        String fullName = kenderNameinfo.getText().toString().trim();
        // Checks stop at the first failure, in this order: short name, full name, industry,
        // address, then the three counts.
        if (TextUtils.isEmpty(kindName)) {
            showToast("请填写企业简称");
            return;
        }
        if (TextUtils.isEmpty(fullName)) {
            showToast("请填写企业全称");
            return;
        }
        if (TextUtils.isEmpty(tv_industry.getText().toString())) {
            showToast("请选择所属行业");
            return;
        }
        if (TextUtils.isEmpty(schoolAdress.getName())) {
            showToast("请选择幼儿园地址");
            return;
        }
        String childrenNum = etPhonenum.getText().toString().trim();
        String classNum = etClassnum.getText().toString().trim();
        String teacherNum = etKinderNum.getText().toString().trim();
        // && binds tighter than ||, so a count fails only when it is non-empty and
        // DisplayUtil.isNumeric rejects it. Empty counts pass and are saved as 0.
        if (!TextUtils.isEmpty(childrenNum) && !DisplayUtil.isNumeric(childrenNum)
                || !TextUtils.isEmpty(classNum) && !DisplayUtil.isNumeric(classNum)
                || !TextUtils.isEmpty(teacherNum) && !DisplayUtil.isNumeric(teacherNum)) {
            showToast("人数和班级数量必须为数字");
            return;
        }
        String userId = (String) SharedPreferencesUtils.getParam(mactivity, "userId", "");
        String kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        // Requires the stored userId to be a decimal integer; parseInt throws otherwise.
        detail.setKindUserId(Integer.parseInt(userId));
        // kinderId is set only when it is not "", "null" or "0"; in those cases detail keeps
        // whatever value the loaded record held.
        if (!TextUtils.isEmpty(kinderId) && !"null".equals(kinderId) && !"0".equals(kinderId)) {
            detail.setKinderId(Integer.parseInt(kinderId));
        }
        // All view text is copied back into detail, which also still carries the summary, scale,
        // trade, business type id and picture set by events and uploads.
        detail.setKindName(kindName);
        detail.setEnterpriseFullName(fullName);
        detail.setCreditCode(edit_kindnum.getText().toString().trim());
        detail.setTradeName(tv_industry.getText().toString());
        detail.setScaleTypeStr(tv_kind_numpeop2.getText().toString());
        detail.setKindAddress(schoolAdress.getName());
        detail.setKindDetailAddress(schoolAdress.getDetailAdress());
        detail.setProvince(schoolAdress.getProvince());
        detail.setCity(schoolAdress.getCity());
        detail.setRegion(schoolAdress.getDistrict());
        detail.setLatitude(schoolAdress.getLat());
        detail.setLongitude(schoolAdress.getLon());
        detail.setBusinessType(tvQiyetype.getText().toString());
        detail.setKindType(tvConfiguration.getText().toString());
        detail.setKindLevel(tvLevel.getText().toString());
        // For example, "" becomes 0 and "12" becomes 12.
        detail.setChildrenNum(TextUtils.isEmpty(childrenNum) ? 0 : Integer.parseInt(childrenNum));
        detail.setClassNum(TextUtils.isEmpty(classNum) ? 0 : Integer.parseInt(classNum));
        detail.setTeacherNum(TextUtils.isEmpty(teacherNum) ? 0 : Integer.parseInt(teacherNum));
        detail.setClassSet(tvClassset.getText().toString());
        detail.setFeatureCourse(tvSpecCourses.getText().toString());
        detail.setBuildGardenDate(tvKindCreateTime.getText().toString());
        detail.setArea(etArea.getText().toString().trim());
        detail.setNuseryFee(etPayKind.getText().toString().trim());
        // The whole bean is posted as JSON, id included.
        getinstance.postJson(Constant.KINDERGARTENUSERDETAILSAVEORUPDATETWO, detail, new BaseCallback<String>() {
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
                commonDialog.dismiss();
                LogUtil.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any rescode other than "200" shows the server's message and keeps the user
                    // on this page.
                    if (!"200".equals(jsonObject.optString("rescode"))) {
                        showToast(jsonObject.optString("resMessage"));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An unparsable reply also stops here, without opening step two.
                    return;
                }
                // Only these summary fields are copied into kindergartenDetail for step two; the
                // rest stays in the saved record.
                kindergartenDetail.setKindName(detail.getKindName());
                kindergartenDetail.setHeadPic(detail.getGardenPic());
                kindergartenDetail.setSummary(detail.getSummary());
                kindergartenDetail.setTradeName(detail.getTradeName());
                kindergartenDetail.setProvince(detail.getProvince());
                kindergartenDetail.setCity(detail.getCity());
                kindergartenDetail.setRegion(detail.getRegion());
                kindergartenDetail.setKindAddress(detail.getKindAddress());
                kindergartenDetail.setKindDetailAddress(detail.getKindDetailAddress());
                kindergartenDetail.setLatitude(detail.getLatitude());
                kindergartenDetail.setLongitude(detail.getLongitude());
                Intent intent = new Intent(ModiKenderDetailActivity.this, ModiKenderDetail2Activity.class);
                intent.putExtra("kindergartenDetail", kindergartenDetail);
                intent.putExtra("noCommit", noCommit);
                intent.putExtra("isType", isType);
                // This page stays open under step two, and step three closes it through the app's
                // activity stack.
                startActivity(intent);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // The dialog is dismissed on every outcome, so it never stays open.
                commonDialog.dismiss();
            }
        });
    }
}
