/*
 * Edits a company's address as province, city and district plus a free-text detail line. init()
 * restores the current values from the incoming SchoolAdress and reads the bundled province JSON
 * into three parallel lists that feed a linked three-column picker. save() checks the input and
 * hands a KinderUserdetailBean to the base class, which posts it. On success the base class calls
 * onSaved, which broadcasts the new address over EventBus. The back button and the back key go
 * through changeContent(), which uses isChanged() to decide whether to offer saving.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.JsonBean;
import com.quavovel.com.kindergartenapp.base.JsonFileReader;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.OptionsPickerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Prop：编辑企业地址（ModiKenderOneaActivity 打开，extras tempSchoolAdress、kindName、kinderinfoid）：
 * 省市区（assets/province_data.json）加详细地址；保存 province、city、region、kindAddress（省市区）、kindDetailAddress
 * 和原来的经纬度后发出 type 1 的 SchoolAdress（带 kinderinfoid）
 */
public class KinderDetailAdressActivity extends KinderEditActivity implements View.OnClickListener {
    private TextView tvArea;
    private EditText editAddress;
    private SchoolAdress schoolAdress;
    private String province, city, district;
    private String oldArea;

    /**
     * The three lists are indexed together: options2Items.get(p) holds the city names of province
     * p, and options3Items.get(p).get(c) holds the district names of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_kinderdetailadress);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("企业地址");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        findViewById(R.id.rl_area).setOnClickListener(this);
        tvArea = findViewById(R.id.tv_area);
        editAddress = findViewById(R.id.edit_address);
        ((TextView) findViewById(R.id.tv_kindName)).setText(StringUtils.getString(getIntent().getStringExtra("kindName")));
        // The int default 0 is boxed into the Integer field; 0 means no record exists yet, and the
        // base class then creates one.
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        schoolAdress = (SchoolAdress) getIntent().getSerializableExtra("tempSchoolAdress");
        if (schoolAdress == null) {
            schoolAdress = new SchoolAdress();
        }
        // area() calls province.equals(city), so these three fields must never be null; they are
        // filled through StringUtils.getString.
        province = StringUtils.getString(schoolAdress.getProvince());
        city = StringUtils.getString(schoolAdress.getCity());
        district = StringUtils.getString(schoolAdress.getDistrict());
        // Captured before the picker can change anything, so isChanged() compares against the area
        // the page opened with.
        oldArea = area();
        tvArea.setText(oldArea);
        editAddress.setText(StringUtils.getString(schoolAdress.getDetailAdress()));

        options1Items = GsonUtils.getGson().fromJson(JsonFileReader.getJson(this, "province_data.json"),
                new TypeToken<ArrayList<JsonBean>>() {
                }.getType());
        for (JsonBean provinceBean : options1Items) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaLists = new ArrayList<>();
            for (JsonBean.CityBean cityBean : provinceBean.getCityList()) {
                cityList.add(cityBean.getName());
                ArrayList<String> areaList = new ArrayList<>();
                if (cityBean.getArea() != null) {
                    for (JsonBean area : cityBean.getArea()) {
                        areaList.add(area.getName());
                    }
                }
                // A city with no district list gets a single empty entry, so the third column
                // always has an item and picking it sets district to "".
                if (areaList.isEmpty()) {
                    areaList.add("");
                }
                areaLists.add(areaList);
            }
            options2Items.add(cityList);
            options3Items.add(areaLists);
        }
    }

    /** 省市区，省市同名（直辖市）只写一次 */
    private String area() {
        // Example: province "A", city "A", district "X" gives "AX"; province "A", city "B",
        // district "X" gives "ABX".
        return province.equals(city) ? city + district : province + city + district;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                changeContent();
                break;
            case R.id.rl_area:
                OptionsPickerView<JsonBean> pvOptions = new OptionsPickerView<>(this);
                // The true flag links the columns, so changing the province reloads the city and
                // district columns from the indexed lists above.
                pvOptions.setPicker(options1Items, options2Items, options3Items, true);
                pvOptions.setTitle("选择城市");
                pvOptions.setCyclic(false, false, false);
                pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3) {
                        // The three picker indices go straight into the parallel lists built in
                        // init(), so these lookups stay in range only while the lists keep that
                        // shape.
                        province = options1Items.get(options1).getPickerViewText();
                        city = options2Items.get(options1).get(options2);
                        district = options3Items.get(options1).get(options2).get(options3);
                        tvArea.setText(area());
                    }
                });
                pvOptions.show();
                break;
            case R.id.tv_recommend:
                save();
                break;
        }
    }

    @Override
    protected void save() {
        // Only the province is checked, because city and district are always set in the same
        // picker callback.
        if (TextUtils.isEmpty(province)) {
            showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(editAddress.getText().toString().trim())) {
            showToast("请填写详细地址");
            return;
        }
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        kinderUserdetailBean.setProvince(province);
        kinderUserdetailBean.setCity(city);
        kinderUserdetailBean.setRegion(district);
        // kindAddress always joins all three parts, whereas the on-screen area() text drops a
        // repeated city name.
        kinderUserdetailBean.setKindAddress(province + city + district);
        kinderUserdetailBean.setKindDetailAddress(editAddress.getText().toString().trim());
        // Coordinates are not edited on this page; they are passed through unchanged from the
        // incoming address, and are null-valued for a freshly created SchoolAdress.
        kinderUserdetailBean.setLatitude(schoolAdress.getLat());
        kinderUserdetailBean.setLongitude(schoolAdress.getLon());
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        // Counts as changed when the displayed area or the trimmed detail text differs from the
        // values the page opened with.
        return !area().equals(oldArea) || !editAddress.getText().toString().trim().equals(StringUtils.getString(schoolAdress.getDetailAdress()));
    }

    @Override
    protected void onSaved(int id) {
        // type 1 marks this event as an address result, and id is the record id chosen by the base
        // class.
        SchoolAdress result = new SchoolAdress();
        result.setType(1);
        result.setKinderinfoid(id);
        result.setName(province + city + district);
        result.setProvince(province);
        result.setCity(city);
        result.setDistrict(district);
        result.setDetailAdress(editAddress.getText().toString().trim());
        result.setLat(schoolAdress.getLat());
        result.setLon(schoolAdress.getLon());
        EventBus.getDefault().post(result);
    }
}
