/*
 * Shows one kindergarten job posting together with the school's profile, a fixed map of the job
 * location and the user's distance to it. init reads intent extras and saved preferences, sets up
 * a one-shot high-accuracy location client and a map with no gestures, then sends two POST
 * requests: one for the kindergarten profile (summary, address, photos, coordinates) and one for
 * the recruitment detail. The recruitment callback stores the job coordinates and only then starts
 * location, so onLocationChanged can measure the distance to them. Marker taps and the road row
 * open a bottom sheet that passes either the job or the kindergarten coordinates to Amap or Baidu
 * Map. The close button asks for confirmation, posts a close request and finishes when it
 * succeeds, while the activity's lifecycle callbacks are forwarded to the map view.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.BigCardAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.KindergartenRecruitment;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.AppInstallUtils;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.ExpandableTextView;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.MyBottomWindow;
import com.quavovel.com.kindergartenapp.view.MyNewRelLayout;
import com.quavovel.com.kindergartenapp.view.RatioImageView;

import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own location listener, location source and info-window adapter, so every map and
 * location callback runs in this activity and works on the same fields below.
 */
public class KindRecruitActivity extends BaseActivity implements AMapLocationListener, LocationSource, AMap.InfoWindowAdapter {


    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_kinderName)
    TextView tvKinderName;
    @BindView(R.id.tv_addAdress)
    TextView tvAddAdress;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_postContent)
    TextView tvPostContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    TextView expandCollapse;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;
    /**
     * Texture-backed map used only as a preview of the job location; init turns off all gestures,
     * so the only interaction left is tapping the marker.
     */
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Receives the distance label once the single location fix arrives in onLocationChanged.
     */
    @BindView(R.id.tv_road)
    TextView tvRoad;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_requstNum)
    TextView tvRequstNum;
    /**
     * Close-posting button; init hides it when the "status" extra is 2, otherwise a click opens
     * the close confirmation dialog.
     */
    @BindView(R.id.tv_cancleRequest)
    TextView tvCancleRequest;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    /**
     * Holds one tag view per comma-separated welfare entry; selectKenderRecruit only appends to
     * it.
     */
    @BindView(R.id.flowLayouttag)
    FlowLayout flowLayouttag;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.myReLayout)
    MyNewRelLayout myReLayout;
    @BindView(R.id.tv_recruitStatus)
    TextView tvRecruitStatus;
    //声明mLocationClient对象
    private AMapLocationClient mLocationClient;
    /**
     * Listener handed in through activate and cleared in deactivate; this class only stores it.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMap aMap;
    /**
     * Job-location coordinates as strings from the recruitment detail; they stay null until
     * selectKenderRecruit succeeds, and both the distance calculation and the marker's navigation
     * choices read them.
     */
    private String longitude;
    private String latitude;
    /**
     * Read from preferences in init (empty string if never saved) and sent with the close request.
     */
    private String userId;
    /**
     * Recruitment id taken from the detail response; the close button converts it to text, which
     * reads "null" if pressed before the detail has loaded.
     */
    private Integer kindergartenRecruiId;
    /**
     * Saved phone number, used as the lookup key for the kindergarten profile request.
     */
    private String cellphone;
    /**
     * Kindergarten coordinates from the profile response, used only by the road row's navigation
     * choices, while the marker uses latitude and longitude.
     */
    private String kindLatitude;
    private String kindLongitude;
    /**
     * Address of the user's latest successful location fix, written in onLocationChanged.
     */
    private String address;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_kindrecruit);
    }


    @Override
    public void init() {

        // The "status" extra defaults to 0 when absent; only the value 2 changes the layout, by
        // hiding the close button.
        int status = getIntent().getIntExtra("status", 0);
        if (status == 2) {
            //普通职位
            tvCancleRequest.setVisibility(View.GONE);
        }
        userId = (String) SharedPreferencesUtils.getParam(KindRecruitActivity.this, "userId", "");
        // The null check stops a repeated init from building another client; here the client is
        // only configured, and it is started later, once the job coordinates are known.
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            //高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationOption(mLocationOption);
        }
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // Routing info windows through this activity lets getInfoWindow replace the default
        // bubble; the last UI setting below disables every gesture, including those switched off
        // one by one, so the map stays a fixed preview that reacts only to marker taps.
        aMap.setInfoWindowAdapter(this);
        // 设置定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // 设置是否显示缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置是否显示比例尺
        aMap.getUiSettings().setScaleControlsEnabled(false);
        //设置屏幕中心地图是否可以缩放
        aMap.getUiSettings().setZoomInByScreenCenter(false);
        //设置禁止拖拽地图
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        //禁用所有手势
        aMap.getUiSettings().setAllGesturesEnabled(false);
        setColor(this, getResources().getColor(R.color.appBarColor));

        setTranslucent(this);
        getIntent().getIntExtra("kindId", 0);
        // Recruitment id from the launching intent; when missing it is 0 and is sent as the string
        // "0".
        int id = getIntent().getIntExtra("id", 0);

        // Empty string when no phone number was saved, in which case the profile lookup is sent
        // with an empty cellphone.
        cellphone = (String) SharedPreferencesUtils.getParam(KindRecruitActivity.this, "cellphone", "");
        title.setText("详情");
        //按手机号获取幼儿园信息
        getKenderDeail(cellphone);
        // The profile request above and this detail request run at the same time and share
        // commonDialog, so whichever finishes first dismisses it while the other may still be
        // pending.
        selectKenderRecruit("" + id);
        // Tapping the job marker offers navigation to the recruitment's coordinates, not the
        // kindergarten's.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                MyBottomWindow myBottomWindow = new MyBottomWindow(KindRecruitActivity.this);
                myBottomWindow.setOnClick(new MyBottomWindow.onConfirm() {
                    @Override
                    public void onGaoClick() {
                        // 设置了方法之后调用该方法,跳转到高德地图或百度地图
                        boolean gaode = AppInstallUtils.isAvilible(KindRecruitActivity.this, "com.autonavi.minimap");
                        // The marker only exists after selectKenderRecruit has set latitude and
                        // longitude, so the route URI built here always carries the job
                        // coordinates as its destination.
                        if (gaode) {
                            Intent intent = new Intent();
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            //源应用名称 sourceApplication
                            //出发地纬度 slat
                            //出发地经度 slon
                            //出发地位置 sname
                            //目的地纬度 dlat
                            //目的地经度 dlon
                            //目的地位置 dname
                            //规划路径 dev,值为 0
                            //导航模式 t,值为 2的时候为步行
                            Uri mUri = Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置" +
                                    "&dlat=" + latitude + "&dlon=" + longitude + "&dname=目的地&dev=0&t=2");
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(mUri);
                            startActivity(intent);
                        } else {
                            // When the Amap package is not installed the user only gets a toast;
                            // no other app is tried.
                            ShowToastUtils.showToastMsg(KindRecruitActivity.this, "请先安装高德地图");
                        }
                    }

                    @Override
                    public void onBaiClick() {
                        boolean baidu = AppInstallUtils.isAvilible(KindRecruitActivity.this, "com.baidu.BaiduMap");
                        // Intent.getIntent parses the intent: URI, whose fragment names the bdapp
                        // scheme and the Baidu Map package; a malformed string throws
                        // URISyntaxException, which is only printed.
                        try {
                            if (baidu) {
                                Intent intent = Intent.getIntent("intent://map/direction?" +
                                        "destination=latlng:" + latitude + "," + longitude + "|name:我的目的地" +        //终点
                                        "&mode=driving&" +          //导航路线方式
                                        "&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                startActivity(intent); //启动调用
                            } else {
                                ShowToastUtils.showToastMsg(KindRecruitActivity.this, "请先安装百度地图");
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                });
                myBottomWindow.show();
                // Returning false keeps the map's default marker handling in addition to showing
                // the sheet.
                return false;
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null fix or a nonzero error code leaves the distance label unchanged; the error
        // getters are called but their values are discarded.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getDistrict();
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                address = amapLocation.getAddress();
                amapLocation.getDescription();
                LatLng latLng1 = new LatLng(latitude, longitude);
                // The destination is the job location parsed from the string fields set by the
                // detail response, which is why location is started only after those fields are
                // stored.
                LatLng latLng2 = new LatLng(Double.parseDouble(this.latitude), Double.parseDouble(this.longitude));
                // calculateLineDistance returns the straight-line distance in meters, not a route
                // length.
                float distance = AMapUtils.calculateLineDistance(latLng1, latLng2);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                // Converts meters to kilometers with two decimals, e.g. 1520 m gives 1.52 and the
                // label "距您:1.52km", while 850 m gives "0.85".
                String s = decimalFormat.format(distance / 1000);//format 返回的是字符串
                tvRoad.setText("距您:" + s + "km");
            } else {
                //定位失败，ErrCode是错误码，errInfo是错误信息
                amapLocation.getErrorCode();
                amapLocation.getErrorInfo();
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Keeps the listener the map supplies; deactivate drops it again.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Like the resume, pause and destroy overrides below, this forwards the activity lifecycle
        // to the map view, which needs each call to save state, pause or resume rendering and
        // release its resources.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 销毁定位
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the map view and then the location client, if init created one, which stops the
        // location request and releases the listener.
        mapView.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields after super.onCreate; mapView.onCreate
        // receives the saved bundle so the map can restore what onSaveInstanceState stored.
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back, R.id.tv_cancleRequest, R.id.ll_road})
    public void onViewClicked(View view) {
        // The close button passes the recruitment id as text, and the road row offers navigation
        // to the kindergarten's coordinates rather than the job marker's.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_cancleRequest:
                delectPopuWindow(kindergartenRecruiId + "");
                break;
            case R.id.ll_road:
                MyBottomWindow myBottomWindow = new MyBottomWindow(KindRecruitActivity.this);
                myBottomWindow.setOnClick(new MyBottomWindow.onConfirm() {
                    @Override
                    public void onGaoClick() {
                        // 设置了方法之后调用该方法,跳转到高德地图或百度地图
                        boolean gaode = AppInstallUtils.isAvilible(KindRecruitActivity.this, "com.autonavi.minimap");
                        // kindLatitude and kindLongitude come from the profile response; if it has
                        // not arrived yet they are null and appear as the text "null" in the URI.
                        if (gaode) {
                            Intent intent = new Intent();
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            //源应用名称 sourceApplication
                            //出发地纬度 slat
                            //出发地经度 slon
                            //出发地位置 sname
                            //目的地纬度 dlat
                            //目的地经度 dlon
                            //目的地位置 dname
                            //规划路径 dev,值为 0
                            //导航模式 t,值为 2的时候为步行
                            Uri mUri = Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置" +
                                    "&dlat=" + kindLatitude + "&dlon=" + kindLongitude + "&dname=目的地&dev=0&t=2");
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(mUri);
                            startActivity(intent);
                        } else {
                            ShowToastUtils.showToastMsg(KindRecruitActivity.this, "请先安装高德地图");
                        }
                    }

                    @Override
                    public void onBaiClick() {
                        boolean baidu = AppInstallUtils.isAvilible(KindRecruitActivity.this, "com.baidu.BaiduMap");
                        try {
                            if (baidu) {
                                // Same Baidu intent as the marker's version, but with the
                                // kindergarten's coordinates as the destination.
                                Intent intent = Intent.getIntent("intent://map/direction?" +
                                        "destination=latlng:" + kindLatitude + "," + kindLongitude + "|name:我的目的地" +        //终点
                                        "&mode=driving&" +          //导航路线方式
                                        "&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                startActivity(intent); //启动调用
                            } else {
                                ShowToastUtils.showToastMsg(KindRecruitActivity.this, "请先安装百度地图");
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
                myBottomWindow.show();
                break;
        }
    }

    /**
     * 关闭职位的确认弹框
     *
     * @param id 招聘id
     */
    private void delectPopuWindow(String id) {

        // A confirm value of true only dismisses the dialog; false sends the close request for
        // this id. Which button reports which value is decided inside CommomDialog.
        CommomDialog commomDialog = new CommomDialog(KindRecruitActivity.this, R.style.dialog, "确定要关闭职位么？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    dialog.dismiss();
                } else {
                    delectReq(id);
                }
            }

            @Override
            public void onContentClick() {

            }
        });
        commomDialog.setNegativeButton("继续关闭")
                .setNegativeButtonInV(true)
                .setPositiveButton("再考虑一下")
                .setTitle("提示")
                .show();
    }

    /**
     * 关闭职位请求
     *
     * @param id 招聘id
     */
    private void delectReq(String id) {
        //数据  id  userId
        Map<String, String> map = new HashMap<>();
        // The id is already a string, so appending "" does not change it; the body carries the
        // recruitment id and the userId read from preferences.
        map.put("id", id + "");
        map.put("userId", userId);
        getinstance.post(Constant.RECRUITMENTUPDATECLOSE, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                // Reuses the shared dialog with its own title while the close request runs.
                commonDialog.show();
                commonDialog.setTitle("关闭职位中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                //设置数据
                LogUtil.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The reply is read as raw JSON; a missing rescode or resMessage throws
                    // JSONException, which skips the toast and finish but still reaches the
                    // dismiss below.
                    String rescode = jsonObject.getString("rescode");

                    ShowToastUtils.showToastMsg(KindRecruitActivity.this, jsonObject.getString("resMessage"));
                    // Only the code "200" closes the screen; any other code just shows the server
                    // message and the screen stays open.
                    if (rescode.equals("200")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }


    //获取幼儿园信息
    public void getKenderDeail(String cellphone) {

        Map<String, String> map = new HashMap<>();
        map.put("cellphone", cellphone);
        // kindId is read from the preference key "kinderId" (empty string if unsaved), not from
        // the intent's kindId extra.
        map.put("kindId", (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", ""));
        getinstance.post(Constant.SELECTBYCELLPHONE, map, new BaseCallback<String>() {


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
                //设置数据
                LogUtil.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only the "data" object is mapped with Gson into KindergartenDetail; if it is
                    // missing, JSONException skips all view updates.
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    //解析成功回调函数
                    KindergartenDetail kindergartenDetail = GsonUtils.getGson().fromJson(dataObj.toString(), KindergartenDetail.class);
                    expandTextView.setText(kindergartenDetail.getSummary());
                    String kindAddress = kindergartenDetail.getKindAddress();
                    kindLatitude = kindergartenDetail.getLatitude();
                    kindLongitude = kindergartenDetail.getLongitude();

                    // An address longer than 6 characters loses its first 6 characters and gets
                    // the kindergarten name appended, e.g. a 10-character address shows characters
                    // 6–9 inside 【】 followed by the name; 6 characters or fewer are shown whole,
                    // with no name.
                    if (kindAddress.length() > 6) {
                        String substring = kindAddress.substring(6, kindAddress.length());
                        tvAddAdress.setText("【" + substring + "】" + kindergartenDetail.getKindName());
                    } else {
                        tvAddAdress.setText(kindAddress);
                    }

                    tvKinderName.setText(kindergartenDetail.getKindDetailAddress());
                    //设置环境图片
                    String environmentAduit = kindergartenDetail.getEnvironmentAduit();
                    // Photos arrive as one ";"-separated string of relative paths; when it is
                    // empty or null, the gallery and the avatar are left untouched.
                    if (!TextUtils.isEmpty(environmentAduit)) {
                        String[] split = environmentAduit.split(";");
                        List<String> strUrls = Arrays.asList(split);
                        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(KindRecruitActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        recyclerView.setLayoutManager(linearLayoutManager1);
                        // The adapter gets relative paths plus the base URL, while imgUrl holds
                        // full URLs for the viewer, e.g. "a.jpg;b.jpg" gives two items and imgUrl
                        // entries of base + "a.jpg" and base + "b.jpg".
                        BigCardAdapter myPhotoAdapter = new BigCardAdapter("https://oss.example/", KindRecruitActivity.this, strUrls, 0, "environment");
                        recyclerView.setAdapter(myPhotoAdapter);
                        String[] imgUrl = new String[strUrls.size()];
                        for (int i = 0; i < strUrls.size(); i++) {
                            imgUrl[i] = "https://oss.example/" + strUrls.get(i);
                        }
                        myPhotoAdapter.setOnItemClickListener(new BigCardAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(KindRecruitActivity.this, PhotoActivity.class);
                                // Collects screen rectangles only for currently attached children
                                // that are RatioImageView, in child order, and passes them with
                                // the URLs and tapped position to PhotoActivity.
                                int count = recyclerView.getChildCount();
                                ArrayList<Rect> bounds = new ArrayList<>();
                                for (int i = 0; i < count; i++) {
                                    Rect bound = new Rect();
                                    View childAt = recyclerView.getChildAt(i);
                                    if (childAt instanceof RatioImageView) {
                                        childAt.getGlobalVisibleRect(bound);
                                        bounds.add(bound);
                                    }
                                }
                                intent.putExtra("imgUrls", imgUrl);
                                intent.putExtra("index", position);
                                intent.putExtra("bounds", bounds);
                                startActivity(intent);
                            }
                        });
                        //设置头像
                        ImageLoaderUtil.displayImage(KindRecruitActivity.this, "https://oss.example/" + split[0], ivHead, ImageLoaderUtil.getPhotoImageOption());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });

    }


    //查询招聘职位详情
    public void selectKenderRecruit(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The generic type asks BaseCallback for a JsonResponse<KindergartenRecruitment>, so
        // onSuccess receives parsed data rather than a string.
        getinstance.post(Constant.RECRUITMENTSELECTRECRUITMENT, map, new BaseCallback<JsonResponse<KindergartenRecruitment>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenRecruitment> jsonResponse) {
                LogUtil.e(jsonResponse);
                // Views are filled only when rescode is "200"; any other code still reaches the
                // dismiss at the end.
                if (jsonResponse.getRescode().equals("200")) {
                    KindergartenRecruitment data = jsonResponse.getData();
                    kindergartenRecruiId = data.getId();
                    String position = data.getPosition();//职位名称
                    String salary = data.getSalary();//工资
                    Integer peopleNum = data.getPeopleNum();//人数
                    String major = data.getMajor();//专业
                    String education = data.getEducation();//学历
                    String majorClaim = data.getMajorClaim();//专业要求
                    String workYears = data.getWorkYears();//工作年限
                    String welfare = data.getWelfare();//福利

                    // Each comma-separated welfare entry becomes one tag: the inflated layout root
                    // is cast to TextView and its GradientDrawable background is recolored, e.g.
                    // "A,B" adds two tags.
                    if (!TextUtils.isEmpty(welfare)) {
                        String[] split = welfare.split(",");
                        for (int i = 0; i < split.length; i++) {
                            View inflate = View.inflate(KindRecruitActivity.this, R.layout.adapter_tag_item, null);
                            TextView textView = (TextView) inflate;
                            GradientDrawable drawable = (GradientDrawable) textView.getBackground();
                            drawable.setColor(Color.parseColor("#C1E4FA"));
                            textView.setText(split[i]);
                            flowLayouttag.addView(textView);
                        }
                    }
                    Integer status = data.getStatus();
                    // Only status 1 or 2 sets the label; any other value keeps the layout's text.
                    if (status == 1) {
                        tvRecruitStatus.setText("招聘中");
                    } else if (status == 2) {
                        tvRecruitStatus.setText("关闭招聘");
                    }
                    // Builds two lines of requirements, each kept field followed by " | ", with a
                    // line break after education, e.g. 3 people, major M, education E, claim C and
                    // years Y give "招3人 | M | E | \nC | Y经验". String fields equal to "" are
                    // skipped; peopleNum is an Integer, so its check never equals "" and its
                    // segment is always added.
                    String sondetail = "";
                    if (!"".equals(peopleNum)) {
                        sondetail += "招" + peopleNum + "人 | ";
                    }
                    if (!"".equals(major)) {
                        sondetail += major + " | ";
                    }

                    if (!"".equals(education)) {
                        sondetail += education + " | ";
                    }
                    sondetail += "\n";


                    if (!"".equals(majorClaim)) {
                        sondetail += majorClaim + " | ";
                    }
                    if (!"".equals(workYears)) {
                        sondetail += workYears + "经验";
                    }
                    tvRequstNum.setText(sondetail);
                    tvSalary.setText(salary);
                    tvPost.setText(position);
                    tvPostContent.setText(data.getPositionDesc());
                    latitude = data.getLatitude();
                    longitude = data.getLongitude();
                    data.getLocation();
                    String workPlace = data.getWorkPlace();
                    //地图定位
                    mLocationClient.startLocation();
                    // Centers the map on the job location at zoom 14, and the marker below is
                    // placed at the same point.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 14));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                    String workPlace1 = workPlace;
                    try {
                        // Titles longer than 15 characters are cut to 15 plus "...", e.g. 20
                        // characters become the first 15 and "..."; a null workPlace throws inside
                        // the try and leaves the title null.
                        if (workPlace.length() > 15) {
                            workPlace1 = workPlace.substring(0, 15) + "...";
                        } else {
                            workPlace1 = workPlace;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    markerOptions.title(workPlace1);
                    markerOptions.visible(true);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(KindRecruitActivity.this.getResources(), R.mipmap.location_on_map)));
                    //设置Marker显示Info
                    Marker marker = aMap.addMarker(markerOptions);
                    // Opening the info window right away shows the title without a tap;
                    // getInfoWindow supplies its view.
                    marker.showInfoWindow();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });

    }


    @Override
    public View getInfoWindow(Marker marker) {

        // Inflates a new bubble on each call and fills tv_name with the marker title, which is the
        // truncated work place.
        View viewInfoWindow = getLayoutInflater().inflate(R.layout.mark_big_layout, null);
        String title = marker.getTitle();
        TextView textView = viewInfoWindow.findViewById(R.id.tv_name);
        textView.setText(title);
        return viewInfoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a full view, so this content hook returns null.
        return null;
    }
}
