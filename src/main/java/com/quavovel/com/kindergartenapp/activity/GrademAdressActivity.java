/*
 * Edits a kindergarten's address. Tapping the address row opens PoiSearchActivity with the current
 * city, and its result replaces the held SchoolAdress. Saving posts that object over EventBus with
 * type 1 and closes the screen; nothing is sent to the server here. The kinderinfoid from the
 * intent is kept on the held address across replacements.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.quavovel.com.kindergartenapp.utils.StringUtils;

import de.greenrobot.event.EventBus;

/**
 * Prop：幼儿园地址（旧版注册第一步 ModiKenderDetailActivity 打开，extras tempSchoolAdress、kinderinfoid）：
 * 点地址一行到 PoiSearchActivity 在地图上搜索选点，保存时发出 type 1 的 SchoolAdress
 */
public class GrademAdressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code that ties the PoiSearchActivity result back to onActivityResult.
     */
    private static final int REQUEST_POI = 100;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_goright)
    ImageView ivGoright;
    @BindView(R.id.rl_gradAdress)
    RelativeLayout rlGradAdress;
    private TextView tvAdress;
    /**
     * Address shown and posted. It is never null after init.
     */
    private SchoolAdress schoolAdress;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_grademadress);
    }

    @Override
    public void init() {
        title.setText("幼儿园地址");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        tvAdress = findViewById(R.id.tv_adress);
        back.setOnClickListener(this);
        tvRecommend.setOnClickListener(this);
        rlGradAdress.setOnClickListener(this);
        schoolAdress = (SchoolAdress) getIntent().getSerializableExtra("tempSchoolAdress");
        if (schoolAdress == null) {
            schoolAdress = new SchoolAdress();
        }
        // The intent's kinderinfoid always overwrites any id carried in the passed-in bean. A
        // missing extra gives 0.
        schoolAdress.setKinderinfoid(getIntent().getIntExtra("kinderinfoid", 0));
        showAdress();
    }

    private void showAdress() {
        // Shows name and detail joined by a single space.
        tvAdress.setText(StringUtils.getString(schoolAdress.getName()) + " " + StringUtils.getString(schoolAdress.getDetailAdress()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_gradAdress:
                Intent intent = new Intent(this, PoiSearchActivity.class);
                // The current city goes to the search screen. It may be null for a new address.
                intent.putExtra("city", schoolAdress.getCity());
                startActivityForResult(intent, REQUEST_POI);
                break;
            case R.id.tv_recommend:
                // Only the name is checked. An address without detail can still be saved.
                if (TextUtils.isEmpty(schoolAdress.getName())) {
                    showToast("请选择幼儿园地址");
                    return;
                }
                schoolAdress.setType(1);
                EventBus.getDefault().post(schoolAdress);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave the current address unchanged.
        if (requestCode == REQUEST_POI && resultCode == RESULT_OK && data != null) {
            SchoolAdress selected = (SchoolAdress) data.getSerializableExtra("schoolAdress");
            if (selected != null) {
                // The selected address arrives without the kindergarten id, so the id is copied
                // over before replacing the held object.
                selected.setKinderinfoid(schoolAdress.getKinderinfoid());
                schoolAdress = selected;
                showAdress();
            }
        }
    }
}
