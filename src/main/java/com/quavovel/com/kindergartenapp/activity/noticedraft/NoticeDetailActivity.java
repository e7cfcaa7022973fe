/*
 * Displays one notice taken from the intent and lets the user hand that same notice to the draft
 * screen for editing. init fills the title, creator name and content, and builds a nine-grid of
 * image URLs from the notice's picture field. If no notice arrives, init hides the re-edit button
 * and leaves every field blank. The click handler finishes on back and starts the draft screen on
 * re-edit.
 */
package com.quavovel.com.kindergartenapp.activity.noticedraft;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.Notice;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;

import java.util.ArrayList;

/**
 * Prop：通知详情
 * intent 的 "netNotice"（Notice）显示标题、发布人、内容和图片；"重新编辑"打开 NoticeDraftActivity
 * （sendAgain 为 true，带同一个 "netNotice"），那边发布成功后会关掉本页。
 */
public class NoticeDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_noticeTitle)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.layout_nine_grid)
    NineGridTestLayout layoutNineGrid;

    private Notice netNotice;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_noticedetail);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("通知详情");
        tvRecommend.setText("重新编辑");
        // The notice is read straight from the intent extras. The draft screen receives it the
        // same way below, through putExtras under the same key.
        netNotice = (Notice) getIntent().getSerializableExtra("netNotice");
        if (netNotice == null) {
            tvRecommend.setVisibility(View.GONE);
            return;
        }
        tvNoticeTitle.setText(netNotice.getNoticeTitle());
        tvCreatorName.setText(netNotice.getCreatorName());
        tvContent.setText(netNotice.getNoticeContent());
        ArrayList<String> urls = new ArrayList<>();
        // noticePic is a semicolon-separated list of relative paths, and each path gets baseUrl
        // and a slash put in front. For example, a.jpg;b.jpg gives baseUrl/a.jpg and
        // baseUrl/b.jpg. An empty or null value leaves urls empty, and split drops a trailing
        // empty piece.
        if (!TextUtils.isEmpty(netNotice.getNoticePic())) {
            for (String pic : netNotice.getNoticePic().split(";")) {
                urls.add(Constant.baseUrl + "/" + pic);
            }
        }
        layoutNineGrid.setUrlList(urls);
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                Intent intent = new Intent(this, NoticeDraftActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("netNotice", netNotice);
                intent.putExtras(bundle);
                intent.putExtra("sendAgain", true);
                startActivity(intent);
                break;
        }
    }
}
