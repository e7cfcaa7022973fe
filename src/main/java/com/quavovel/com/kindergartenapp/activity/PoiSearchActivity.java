/*
 * Lets the user pick a place. A keyword from keyWord is searched asynchronously within the city
 * shown in tv_city, and the results fill a RecyclerView backed by poiItems. Tapping a result
 * stores it in selected, shows it in tvSchool and marks it on the MapView. Confirming with
 * tv_recommend copies the selected item into a SchoolAdress and returns it as the result. The
 * MapView gets onCreate in init and its lifecycle from onResume, onPause and onDestroy, and each
 * search callback closes the dialog that was shown before the search.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Prop：在地图上搜索地址（GrademAdressActivity 打开，extra city）：按关键字在城市内搜索地点（高德搜索），
 * 点一条结果在地图上标出，确定后以 SchoolAdress（extra "schoolAdress"：名称、省市区、地址、经纬度）返回 RESULT_OK
 */
public class PoiSearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.keyWord)
    EditText keyWord;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_center_location)
    ImageView ivCenterLocation;
    /**
     * The adapter reads this list. Each search callback clears and refills it without replacing
     * it, so the adapter always reads the same object.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Null until a row is tapped, and confirm refuses to return while it is null. A new search
     * does not reset it, so an earlier pick can still be confirmed after the list changes.
     */
    private PoiItem selected;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_poisearch);
    }

    @Override
    public void init() {
        title.setText("选择地址");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("确定");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // The MapView must receive onCreate before use. Passing null means no saved map state is
        // restored.
        map.onCreate(null);
        // The search city is later read back from this label's text, so whatever is shown here
        // becomes the search scope.
        tv_city.setText(StringUtils.getString(getIntent().getStringExtra("city")));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The holder has no fields of its own, so the two text views are looked up by id
                // on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_poisearch_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final PoiItem poiItem = poiItems.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_poi_title)).setText(poiItem.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.tv_poi_snippet)).setText(poiItem.getSnippet());
                // The listener captures this row's PoiItem. notifyDataSetChanged after each search
                // rebinds the rows, so the listeners pick up the new items.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(poiItem);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return poiItems.size();
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /** 选中一条结果：显示名称和地址，地图移到该点并标出 */
    private void select(PoiItem poiItem) {
        selected = poiItem;
        tvSchool.setText(poiItem.getTitle() + "  " + poiItem.getSnippet());
        LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        // clear removes any earlier marker so only the current pick is shown, and the camera then
        // jumps to zoom level 16 centred on that point.
        map.getMap().clear();
        map.getMap().addMarker(new MarkerOptions().position(latLng).title(poiItem.getTitle()));
        map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @OnClick({R.id.back, R.id.tv_recommend, R.id.iv_poisearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_poisearch:
                String key = keyWord.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    showToast("请输入关键字");
                    return;
                }
                ViewUtils.hideSoftInputMethod(mactivity);
                try {
                    // The privacy flags are set before PoiSearch is built, and all of it sits in
                    // the try, so an exception here shows 搜索失败 instead of ending the activity.
                    ServiceSettings.updatePrivacyShow(this, true, true);
                    ServiceSettings.updatePrivacyAgree(this, true);
                    // An empty type string applies no category filter. Results come 20 per page,
                    // and no later page is ever requested.
                    PoiSearch.Query query = new PoiSearch.Query(key, "", tv_city.getText().toString());
                    query.setPageSize(20);
                    PoiSearch poiSearch = new PoiSearch(this, query);
                    poiSearch.setOnPoiSearchListener(this);
                    // The dialog is shown just before the async call and dismissed in
                    // onPoiSearched. If construction throws, show is never reached.
                    commonDialog.show();
                    poiSearch.searchPOIAsyn();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("搜索失败");
                }
                break;
            case R.id.tv_recommend:
                if (selected == null) {
                    showToast("请选择地址");
                    return;
                }
                // The district comes from getAdName and the detail address from the snippet.
                // Coordinates are turned into text by string concatenation, so 31.23 becomes
                // "31.23".
                SchoolAdress schoolAdress = new SchoolAdress();
                schoolAdress.setName(selected.getTitle());
                schoolAdress.setProvince(selected.getProvinceName());
                schoolAdress.setCity(selected.getCityName());
                schoolAdress.setDistrict(selected.getAdName());
                schoolAdress.setDetailAdress(selected.getSnippet());
                schoolAdress.setLat("" + selected.getLatLonPoint().getLatitude());
                schoolAdress.setLon("" + selected.getLatLonPoint().getLongitude());
                Intent intent = new Intent();
                intent.putExtra("schoolAdress", schoolAdress);
                // This is the only path that sets a result. Leaving through back gives the caller
                // RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        commonDialog.dismiss();
        // The list is cleared before the code is checked, so a failed search also empties the
        // previous results.
        poiItems.clear();
        // 1000 为搜索成功
        if (code == 1000 && poiResult != null && poiResult.getPois() != null) {
            poiItems.addAll(poiResult.getPois());
        }
        if (poiItems.isEmpty()) {
            showToast("没有找到相关地点");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
        if (code == 1000 && poiItem != null) {
            select(poiItem);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the base class tears down the activity.
        map.onDestroy();
        super.onDestroy();
    }
}
