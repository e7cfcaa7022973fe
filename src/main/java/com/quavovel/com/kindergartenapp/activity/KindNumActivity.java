/*
 * Lets the user pick a staff-size range from a fixed list and saves it through the inherited
 * KinderEditActivity flow. The chosen row's index in SCALES is stored on the bean as scaleType,
 * with the label as scaleTypeStr; the starting index comes from the intent and is kept as
 * oldScaleType for isChanged. Once saveOrUpdate hands back an id, onSaved posts a type 101
 * CommonBean with the label, the index and the id.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.KindNumAdapter;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindNumBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Prop：选择人员规模（ModiKenderOneaActivity 打开，extras scaleType（选项位置，-1 为未选）和 kinderinfoid），
 * 保存 scaleType、scaleTypeStr 后发出 type 101 的 CommonBean（cbString 规模文字，isPraise scaleType，kinderinfoid）
 */
public class KindNumActivity extends KinderEditActivity implements View.OnClickListener {
    /**
     * The index is the stored scaleType, so reordering this array changes what saved values mean.
     */
    private static final String[] SCALES = {"0-20人", "20-99人", "100-499人", "500-999人", "1000-9999人", "10000人以上"};
    private List<KindNumBean> dataList = new ArrayList<>();
    private KindNumAdapter kindNumAdapter;
    private int oldScaleType;
    /**
     * -1 when nothing is chosen; otherwise the index of the tapped row.
     */
    private int scaleType;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_kindnum);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("人员规模");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        // The default of -1 means no row starts checked; any index outside the array also leaves
        // every row unchecked.
        oldScaleType = getIntent().getIntExtra("scaleType", -1);
        scaleType = oldScaleType;
        for (int i = 0; i < SCALES.length; i++) {
            KindNumBean kindNumBean = new KindNumBean();
            kindNumBean.setName(SCALES[i]);
            kindNumBean.isType = i == scaleType;
            dataList.add(kindNumBean);
        }
        kindNumAdapter = new KindNumAdapter(dataList);
        kindNumAdapter.setOnItemClickListener(new KindNumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(KindNumBean bean) {
                //单选
                for (KindNumBean kindNumBean : dataList) {
                    // Compares by identity, so exactly the tapped row ends up checked.
                    kindNumBean.isType = kindNumBean == bean;
                }
                scaleType = dataList.indexOf(bean);
                kindNumAdapter.notifyDataSetChanged();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(kindNumAdapter);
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
        // Rejects both "nothing chosen" and an out-of-range index passed in; e.g. -1 shows a toast
        // instead of indexing SCALES.
        if (scaleType < 0 || scaleType >= SCALES.length) {
            showToast("请选择人员规模");
            return;
        }
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        kinderUserdetailBean.setScaleType(scaleType);
        // E.g. tapping the third row gives scaleType 2 and scaleTypeStr "100-499人".
        kinderUserdetailBean.setScaleTypeStr(SCALES[scaleType]);
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        return scaleType != oldScaleType;
    }

    @Override
    protected void onSaved(int id) {
        CommonBean commonBean = new CommonBean();
        commonBean.setType(101);
        commonBean.setCbString(SCALES[scaleType]);
        // The index travels in the event's isPraise field.
        commonBean.setIsPraise(scaleType);
        commonBean.setKinderinfoid(id);
        EventBus.getDefault().post(commonBean);
    }
}
