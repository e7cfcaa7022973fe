/*
 * Builds a discover screen with four text tabs, a search field, a search bar and a tv_public view
 * that opens a drop-down. On each tab selection, the shown child fragment is removed and a new
 * RecommendFragment is added. Its arguments carry the selected tab index under "key". The search
 * field's search action and a click on the search bar both open DiscoverySearchActivity; only the
 * search action passes the trimmed text as "searchContent". The mContent field holds the child
 * fragment now in the container, and both the tab listener and switchFm read and update it.
 */
package com.quavovel.com.kindergartenapp.fragment.discover;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.MainActivity;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.discover.DiscoverySearchActivity;
import com.quavovel.com.kindergartenapp.activity.discover.MyPublicListActivity;
import com.quavovel.com.kindergartenapp.activity.discover.PublicDraftListActivity;
import com.quavovel.com.kindergartenapp.activity.discover.PublicPictureActivity;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.CustomWin;

/**
 * 发现页面fragment
 */
public class DiscoverFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.main_frame_layout)
    FrameLayout mainFrameLayout;
    @BindView(R.id.tv_gold_search_content)
    TextView tvGoldSearchContent;
    @BindView(R.id.ll_gold_search_bg)
    LinearLayout llGoldSearchBg;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    /**
     * Index of the last selected tab, 0 until a tab is chosen; switchFm copies it into the new
     * fragment's arguments, so the tab listener must assign it before calling switchFm.
     */
    private int position = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView returns the inflated root, so every annotated
        // field points at a view from that layout; the returned Unbinder goes into the inherited
        // unbinder field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Reads userId with "" as the default; TextUtils.isEmpty treats both null and "" as empty,
        // so without a stored id tvPublic is gone and its drop-down can't be opened.
        String userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
        if (TextUtils.isEmpty(userId)) {
            tvPublic.setVisibility(View.GONE);
        }
        // Tabs are added in this order, so tab.getPosition() below returns 0 to 3 for them in the
        // same order.
        tabLayout.addTab(tabLayout.newTab().setText("新闻"));
        tabLayout.addTab(tabLayout.newTab().setText("星河动态"));
        tabLayout.addTab(tabLayout.newTab().setText("知识库"));
        tabLayout.addTab(tabLayout.newTab().setText("推广"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getinstance.cancelRunning();
                position = tab.getPosition();
                // All four tab indices pass this check, so every selection takes this branch.
                if (position == 0 || position == 1 || position == 2 || position == 3) {
                    FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
                    // Worked case: selecting tab 2 sets position to 2, removes the old fragment
                    // and clears mContent, then switchFm adds a new RecommendFragment whose "key"
                    // is 2.
                    if (mContent != null) {
                        fm.beginTransaction().remove(mContent).commit();
                        mContent = null;
                    }
                    switchFm(new RecommendFragment(), fm, R.id.main_frame_layout);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Initial content is added before any tab is selected, so its "key" argument is the
        // default position 0.
        switchFm(new RecommendFragment(), ((MainActivity) getActivity()).getSupportFragmentManager(), R.id.main_frame_layout);
        tvGoldSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the search IME action launches; the trimmed text can be empty and is passed
                // as is.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候跳转到搜索页面
                    Intent intent = new Intent();
                    intent.putExtra("searchContent",tvGoldSearchContent.getText().toString().trim());
                    intent.setClass(mActivity,DiscoverySearchActivity.class);
                    startActivity(intent);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the launch.
                return false;
            }
        });
    }

    /**
     * Child fragment now shown in main_frame_layout; null before the first switchFm call and
     * between the tab listener's removal and the next add.
     */
    private BaseFragment mContent;

    /**
     * Shows `from` in the container and hides the current fragment. Each tab selection passes a
     * fresh RecommendFragment, so it is never added and never equal to mContent; the tab listener
     * removes the current fragment first, so it is not kept hidden.
     */
    public void switchFm(BaseFragment from, FragmentManager fm, int frameLayout) {
        if (from != mContent) {
            FragmentTransaction transaction = fm.beginTransaction();
            if (!from.isAdded()) {// 先判断是否被add过
                // mContent is null on the first call, from initView, and after the tab listener
                // removes the current fragment, when there is nothing to hide.
                if (mContent == null) {
                    transaction.add(frameLayout, from).commit(); // add下一个到Activity中
                } else {
                    transaction.hide(mContent).add(frameLayout, from).commit();
                }
            } else {
                transaction.hide(mContent).show(from).commit(); // 隐藏当前的fragment，显示下一个
            }
            // Arguments are attached after commit() only schedules the transaction, so a newly
            // added fragment already has its "key" when the transaction later runs.
            Bundle bundle = new Bundle();
            bundle.putInt("key", position);
            from.setArguments(bundle);
            mContent = from;
        }
    }

    @Override
    protected void onInvisible() {

    }

    @OnClick(R.id.tv_public)
    public void onViewClicked() {
        // Drop-down sized to its content and anchored below tvPublic.
        final CustomWin customWin = new CustomWin(mActivity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customWin.showAsDropDown(tvPublic);
        customWin.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The listener's position parameter shadows the field, so it is the clicked row,
                // not the tab index: row 0, 1 and 2 each open their own activity.
                if (position == 0) {
                    intent.setClass(mActivity, PublicPictureActivity.class);
                } else if (position == 1) {
                    intent.setClass(mActivity, PublicDraftListActivity.class);
                } else if (position == 2) {
                    intent.setClass(mActivity, MyPublicListActivity.class);
                }
                // The popup is dismissed before the new activity starts, so it does not stay open
                // over the fragment.
                customWin.dismiss();
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.ll_gold_search_bg)
    public void onViewClick() {
        // Opens the search screen without a "searchContent" extra, unlike the editor search
        // action.
        Intent intent = new Intent();
        intent.setClass(mActivity,DiscoverySearchActivity.class);
        startActivity(intent);
    }
}
