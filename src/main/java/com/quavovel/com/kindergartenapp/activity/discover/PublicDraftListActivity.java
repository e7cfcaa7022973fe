/*
 * Shows the same list as MyPublicListActivity, but with the draft flag and its own title.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

/**
 * 草稿箱：当前用户存为草稿（whetherDraft 1）的文章，列表、编辑、删除同"我的发布"。
 */
public class PublicDraftListActivity extends MyPublicListActivity {

    @Override
    protected int whetherDraft() {
        return 1;
    }

    @Override
    protected String titleText() {
        return "草稿箱";
    }
}
