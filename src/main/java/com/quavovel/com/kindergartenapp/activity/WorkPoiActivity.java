/*
 * Collects a work address in two parts. The area (province, city, district) comes from a
 * three-wheel picker built from the bundled province_data.json, and the detailed address comes
 * from PoiSearchActivity, which also supplies coordinates and overwrites the area. init builds the
 * picker data once, and onClick opens the picker or the search. On the submit button it validates,
 * posts a type 20 CommonBean through EventBusUtils and closes. The picker callback, the search
 * result and the submit step all share the province, city, district, latitude and longitude
 * fields.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.JsonBean;
import com.quavovel.com.kindergartenapp.base.JsonFileReader;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.view.OptionsPickerView;

import java.util.ArrayList;

/**
 * Prop：选择工作地址（社招发布）：省市区（assets/province_data.json），详细地址在 PoiSearchActivity 搜索选点（带经纬度）。
 * 保存时发出 type 20 的 CommonBean（rbString “选择地址完成”，content 为省市区，cbString 为详细地址，
 * 另带 province、city、district、latitude、longitude）。
 */
public class WorkPoiActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognize the PoiSearchActivity result.
     */
    private static final int REQUEST_POI = 100;
    private TextView tvArea;
    private EditText editAddress;
    /**
     * Current selection, null until the picker or the search sets it; latitude and longitude are
     * set only by the search.
     */
    private String province, city, district, latitude, longitude;

    /**
     * Parallel picker data: options2Items[p] holds the city names of province p, and
     * options3Items[p][c] the district names of city c, so the three wheel indexes address all
     * lists directly.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_workpoi);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("工作地址");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        tvArea = findViewById(R.id.tv_area);
        tvArea.setOnClickListener(this);
        editAddress = findViewById(R.id.edit_address);
        // Not focusable, so a tap opens the search instead of the keyboard; the field is filled
        // only from the search result.
        editAddress.setFocusable(false);
        editAddress.setOnClickListener(this);

        // The json's top level is read as an array of provinces, each carrying its cities and
        // their areas.
        options1Items = GsonUtils.getGson().fromJson(JsonFileReader.getJson(this, "province_data.json"),
                new TypeToken<ArrayList<JsonBean>>() {
                }.getType());
        for (JsonBean provinceBean : options1Items) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaLists = new ArrayList<>();
            // The loop expects every province in the json to have a city list.
            for (JsonBean.CityBean cityBean : provinceBean.getCityList()) {
                cityList.add(cityBean.getName());
                ArrayList<String> areaList = new ArrayList<>();
                if (cityBean.getArea() != null) {
                    for (JsonBean area : cityBean.getArea()) {
                        areaList.add(area.getName());
                    }
                }
                // Cities with no areas get a single empty entry so the third wheel always has
                // something to select; district then becomes "" and the area text shows just
                // province and city.
                if (areaList.isEmpty()) {
                    areaList.add("");
                }
                areaLists.add(areaList);
            }
            options2Items.add(cityList);
            options3Items.add(areaLists);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_area:
                OptionsPickerView<JsonBean> pvOptions = new OptionsPickerView<>(this);
                pvOptions.setPicker(options1Items, options2Items, options3Items, true);
                pvOptions.setTitle("选择城市");
                pvOptions.setCyclic(false, false, false);
                pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3) {
                        province = options1Items.get(options1).getPickerViewText();
                        // The indexes come straight from the wheels, e.g. (0, 2, 1) takes the
                        // third city of the first province and that city's second district.
                        city = options2Items.get(options1).get(options2);
                        district = options3Items.get(options1).get(options2).get(options3);
                        tvArea.setText(province + city + district);
                    }
                });
                pvOptions.show();
                break;
            case R.id.edit_address:
                Intent intent = new Intent(this, PoiSearchActivity.class);
                // Passes the picked city to the search; it is null when no area has been chosen
                // yet.
                intent.putExtra("city", city);
                startActivityForResult(intent, REQUEST_POI);
                break;
            case R.id.tv_recommend:
                String detail = editAddress.getText().toString().trim();
                // Province serves as the marker of a chosen area, because district may be "".
                if (TextUtils.isEmpty(province)) {
                    showToast("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(detail)) {
                    showToast("请填写详细地址");
                    return;
                }
                CommonBean bean = new CommonBean();
                bean.setType(20);
                bean.setRbString("选择地址完成");
                bean.setProvince(province);
                bean.setCity(city);
                bean.setDistrict(district);
                // content repeats the combined area so receivers need not rebuild it; cbString
                // carries the detail text.
                bean.setContent(province + city + district);
                bean.setCbString(detail);
                bean.setLatitude(latitude);
                bean.setLongitude(longitude);
                // latitude and longitude are null unless a search result was received.
                EventBusUtils.post(bean);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current selection untouched.
        if (requestCode == REQUEST_POI && resultCode == RESULT_OK && data != null) {
            SchoolAdress place = (SchoolAdress) data.getSerializableExtra("schoolAdress");
            // The search result replaces the area and the coordinates together, overwriting the
            // picker's earlier choice.
            province = place.getProvince();
            city = place.getCity();
            district = place.getDistrict();
            latitude = place.getLat();
            longitude = place.getLon();
            tvArea.setText(province + city + district);
            editAddress.setText(place.getDetailAdress());
        }
    }
}
