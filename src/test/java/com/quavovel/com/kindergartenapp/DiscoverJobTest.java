/*
 * UI tests run under Robolectric that start from MainActivity's tabs or the Me tab's drafts row.
 * They cover notices with their badge, article comments, the knowledge column's likes and search,
 * and saving and releasing a draft with an uploaded picture. They also cover refusal of an empty
 * title or content, and sharing. Private helpers handle navigation: reaching an article or a
 * draft's editor, turning the pager to a tab, finding a list row by its text, and reading a tab's
 * badge by reflection. Checks read screen texts, toasts, started intents and server records.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.activity.CommListActivity;
import com.quavovel.com.kindergartenapp.activity.OrderNoticeActivity;
import com.quavovel.com.kindergartenapp.activity.discover.DiscoveryWaterFallActivity;
import com.quavovel.com.kindergartenapp.activity.discover.DiscoveryWaterFallSearchActivity;
import com.quavovel.com.kindergartenapp.activity.discover.HtmlActivity;
import com.quavovel.com.kindergartenapp.activity.discover.PublicDraftListActivity;
import com.quavovel.com.kindergartenapp.activity.discover.PublicPictureActivity;
import com.quavovel.com.kindergartenapp.activity.discover.WaterFallDetail2Activity;
import com.quavovel.com.kindergartenapp.activity.discover.WaterFallDetailActivity;
import com.quavovel.com.kindergartenapp.activity.order.OrderDetailActivity;
import com.quavovel.com.kindergartenapp.activity.servchar.ServNoticeActivity;
import com.quavovel.com.kindergartenapp.fragment.discover.RecommendFragment;
import com.quavovel.com.kindergartenapp.fragment.me.MeFragment;
import com.quavovel.com.kindergartenapp.fragment.message.MessageFragment;

import com.ccr.library.view.ARichEditor;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Messages and notices, the discovery feed, writing an article, sharing it: each
 * from MainActivity's tab (or the Me tab's rows) against the stand-in.
 */
public class DiscoverJobTest extends JobTestSupport {

    /** Tab 0 lists the notices with the badge count; a notice opens the screen its type names. */
    @Test
    public void noticesShowWithBadgeAndOpenTheirScreens() throws Exception {
        signIn(PHONE, 1);
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        View messages = showTab(main, R.id.radio_discover, MessageFragment.class);
        assertTrue(texts(messages).contains("支付通知"));
        // The badge count 5 is read from the radio's private fields, since the badge is drawn
        // rather than held in a view.
        assertEquals("5", badge(main.findViewById(R.id.radio_discover)));
        RecyclerView list = messages.findViewById(R.id.recycler_view);

        server.update("payMessage", "id", 102, Collections.singletonMap("orderId", null)); // its order no longer joins
        click(scrolledRow(list, "订单KO202612110001待支付"));
        OrderNoticeActivity orders = follow(main, OrderNoticeActivity.class);
        assertTrue(texts(orders).containsAll(Arrays.asList("订单通知", "订单待支付通知", "订单关闭通知", "KO202611010002")));
        // The closed-order notice without its order still shows its own content and order number.
        assertTrue(texts(scrolledRow(orders.findViewById(R.id.recycler_view), "订单关闭通知"))
                .containsAll(Arrays.asList("订单超时未支付，已关闭", "KO202611010002")));
        click(scrolledRow(orders.findViewById(R.id.recycler_view), "订单关闭通知"));
        // getNextStartedActivity removes the intent it returns, so null here means the click
        // started nothing, and the next call sees only the intent from the following click.
        assertNull(Shadows.shadowOf(orders).getNextStartedActivity()); // a closed order opens nothing
        click(scrolledRow(orders.findViewById(R.id.recycler_view), "订单待支付通知"));
        Intent detail = Shadows.shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order id travels as a String extra, so getStringExtra must find 1 as text.
        assertEquals("1", detail.getStringExtra("orderId"));

        click(scrolledRow(list, "服务费订单通知"));
        ServNoticeActivity fees = follow(main, ServNoticeActivity.class);
        assertTrue(texts(fees).containsAll(Arrays.asList("待支付(2)", "已支付(1)", "11月服务费订单成功发送,等待支付！")));
        TabLayout tabs = fees.findViewById(R.id.tabLayout);
        // Selecting the second tab and settling shows the paid list with its paid notice.
        tabs.getTabAt(1).select();
        settle();
        assertTrue(texts(fees).contains("9月份服务费成功支付¥140"));
    }

    /** The feed's articles; an article with its comments; an empty comment is refused, a new one shows. */
    @Test
    public void articleShowsItsCommentsAndTakesANewOne() throws Exception {
        signIn(PHONE, 1);
        HtmlActivity html = openArticle("幼儿园秋季亲子运动会圆满举行");
        assertTrue(texts(html).containsAll(Arrays.asList("评论(5)", "照片拍得真好")));

        // Publishing an empty comment is refused with a toast.
        click(html.findViewById(R.id.tv_public));
        assertEquals("请添加评论内容", lastToast());
        ((TextView) html.findViewById(R.id.et_checkContent)).setText("新评论来了");
        click(html.findViewById(R.id.tv_public));
        assertEquals("评论(6)", ((TextView) html.findViewById(R.id.tv_weter_commnum)).getText().toString());
        // The new comment is the second text in the comment list, and the stored record ties it to
        // article 1. String.valueOf lets the check pass whatever number type infoId has.
        assertEquals("新评论来了", texts(html.findViewById(R.id.recycler_view_commont)).get(1));
        assertEquals("1", String.valueOf(server.find("infoComment", "content", "新评论来了").get("infoId")));

        click(html.findViewById(R.id.tv_addMore));
        CommListActivity all = follow(html, CommListActivity.class);
        // scrolledRow throws if no row shows the text, so this call is itself the check that the
        // full comment list holds the older comment.
        scrolledRow(all.findViewById(R.id.recycler_view), "活动组织得很好！");
    }

    /** The knowledge column lists a category, likes toggle (list and detail agree), search finds by title. */
    @Test
    public void knowledgeColumnFiltersLikesAndSearches() throws Exception {
        signIn(PHONE, 1);
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        View feed = showTab(main, R.id.radio_find, RecommendFragment.class);
        // Only articles of the tapped category appear in the column; one from another category
        // must be absent.
        click(((RecyclerView) feed.findViewById(R.id.horsrollRecycle)).getChildAt(0)); // 环境创设
        DiscoveryWaterFallActivity column = follow(main, DiscoveryWaterFallActivity.class);
        RecyclerView content = column.findViewById(R.id.recycler_view_content);
        assertTrue(texts(content).containsAll(Arrays.asList("秋季主题墙怎样布置", "走廊环境创设的三个要点")));
        assertFalse(texts(content).contains("幼儿园教师如何组织区角活动"));

        // Liking raises the count to 7, both in the row and in the stored praiseNum of article
        // 102.
        click(scrolledRow(content, "秋季主题墙怎样布置").findViewById(R.id.iv_isLove));
        assertEquals("点赞成功", lastToast());
        assertTrue(texts(scrolledRow(content, "秋季主题墙怎样布置")).contains("7"));
        assertEquals("7", String.valueOf(server.find("information", "id", 102).get("praiseNum")));

        click(scrolledRow(content, "秋季主题墙怎样布置"));
        WaterFallDetailActivity detail = follow(column, WaterFallDetailActivity.class);
        assertTrue(texts(detail).contains("7"));
        // Unliking in the detail lowers the count to 6 there and in the column's row behind it, so
        // list and detail agree.
        click(detail.findViewById(R.id.iv_like));
        assertEquals("已取消点赞", lastToast());
        assertTrue(texts(detail).contains("6"));
        assertTrue(texts(scrolledRow(content, "秋季主题墙怎样布置")).contains("6"));

        click(column.findViewById(R.id.action_item));
        DiscoveryWaterFallSearchActivity search = follow(column, DiscoveryWaterFallSearchActivity.class);
        // An empty search is refused; a search for 走廊 then finds only the title that contains it.
        click(search.findViewById(R.id.action_item));
        assertEquals("请输入要搜索关键字", lastToast());
        ((TextView) search.findViewById(R.id.clearEditText)).setText("走廊");
        click(search.findViewById(R.id.action_item));
        assertTrue(texts(search).contains("走廊环境创设的三个要点"));
        assertFalse(texts(search).contains("秋季主题墙怎样布置"));

        // Switching the title tab to 表演视频 lists videos, and a video opens WaterFallDetail2Activity
        // instead of the article detail.
        click(scrolledRow(column.findViewById(R.id.recycler_view_title), "表演视频"));
        click(scrolledRow(content, "大班舞蹈《小小雨点》"));
        WaterFallDetail2Activity video = follow(column, WaterFallDetail2Activity.class);
        assertTrue(texts(video).contains("大班六一表演的舞蹈"));
    }

    /** A draft edited from Me's drafts row is saved and listed, then released into the feed. */
    @Test
    public void draftIsSavedListedAndReleasedIntoTheFeed() throws Exception {
        signIn(PHONE, 1);
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        View me = showTab(main, R.id.radio_me, MeFragment.class);
        click(me.findViewById(R.id.rl_draft));
        PublicDraftListActivity drafts = follow(main, PublicDraftListActivity.class);
        PublicPictureActivity editor = editDraft(drafts, "招聘实习生的几点体会");
        ((TextView) editor.findViewById(R.id.et_new_title)).setText("实习生招聘心得");
        // Leaving the editor with back raises a dialog whose save-draft button stores the edit
        // with whetherDraft 1.
        click(editor.findViewById(R.id.back));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_save_draft));
        assertTrue(lastToast().startsWith("草稿保存成功"));
        assertEquals("1", String.valueOf(server.find("information", "id", 105).get("whetherDraft")));

        click(me.findViewById(R.id.rl_draft));
        drafts = follow(main, PublicDraftListActivity.class);
        editor = editDraft(drafts, "实习生招聘心得");
        // A 4x4 PNG written to the public pictures folder gives the image picker one file to show.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "interns.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(editor.findViewById(R.id.action_image));
        ImageGridActivity picker = follow(editor, ImageGridActivity.class);
        // The picker's views are reached by position under its content root. Child 1 is taken as
        // the file list, whose first item is chosen, and child 0 is then clicked to finish the
        // pick.
        ListView files = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        files.performItemClick(files.getChildAt(0), 0, 0);
        click(((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0));
        // Robolectric does not pass a finished activity's result back by itself, so the picker's
        // result code and intent are handed to the editor with receiveResult.
        Shadows.shadowOf(editor).receiveResult(picker.getIntent(), Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        settle();
        click(editor.findViewById(R.id.tv_recommend));
        assertTrue(editor.isFinishing());
        Map<String, Object> released = server.find("information", "title", "实习生招聘心得");
        assertEquals("0", String.valueOf(released.get("whetherDraft")));
        // The released article keeps one uploaded path ending in .png; with the trailing ; added
        // by ToolsUtils.uploadFiles, and its content embeds the picture in an img tag.
        assertTrue(String.valueOf(released.get("image")).matches("upload/files/\\w+\\.png;"));
        assertTrue(String.valueOf(released.get("content")).contains("<img"));
        // The feed's recommend tab then lists the released article.
        View feed = showTab(main, R.id.radio_find, RecommendFragment.class);
        click(feed.findViewById(R.id.radio_recommend));
        scrolledRow(feed.findViewById(R.id.recycler_view), "实习生招聘心得");
    }

    /** Publishing needs a title and some content (the editor's own checks). */
    @Test
    public void publishRefusesAnEmptyTitleOrContent() throws Exception {
        signIn(PHONE, 1);
        PublicPictureActivity editor = editDraft(
                launch(PublicDraftListActivity.class, new Intent(context(), PublicDraftListActivity.class)), "招聘实习生的几点体会");
        ((TextView) editor.findViewById(R.id.et_new_title)).setText("");
        click(editor.findViewById(R.id.tv_recommend));
        // An empty title is refused first; once a title is filled in, empty editor html is refused
        // next.
        assertEquals("请输入标题", lastToast());
        ((TextView) editor.findViewById(R.id.et_new_title)).setText("新标题");
        ((ARichEditor) editor.findViewById(R.id.editor)).setHtml("");
        click(editor.findViewById(R.id.tv_recommend));
        assertEquals("请输入内容", lastToast());
        // Both refusals keep the editor open and leave the stored title of draft 105 untouched.
        assertFalse(editor.isFinishing());
        assertEquals("招聘实习生的几点体会", server.find("information", "id", 105).get("title"));
    }

    /** The article's share dialog hands the share to the WeChat SDK or QQ and reports their answer. */
    @Test
    public void shareReportsTheSdkAnswer() throws Exception {
        signIn(PHONE, 1);
        HtmlActivity html = openArticle("冬季幼儿园传染病预防指南");
        click(html.findViewById(R.id.action_item));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(texts(share.getWindow().getDecorView()).containsAll(Arrays.asList("微信好友", "QQ好友")));
        click(share.findViewById(R.id.ll_share_wechat));
        // With neither app installed, each share option answers with its own toast.
        assertEquals("没有安装微信!", lastToast());
        click(share.findViewById(R.id.ll_share_sc));
        assertEquals("没有安装QQ!", lastToast());

        // Registering a package with QQ's package name in Robolectric's package manager passes the
        // install check. The share then reports failure and the dialog closes.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        Shadows.shadowOf(context().getPackageManager()).installPackage(qq);
        click(share.findViewById(R.id.ll_share_sc));
        assertEquals("分享失败", lastToast());
        assertFalse(share.isShowing());
    }

    /** From the start: tab 1, the 幼教资讯 list, then the article's row. */
    private HtmlActivity openArticle(String title) {
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        View feed = showTab(main, R.id.radio_find, RecommendFragment.class);
        click(feed.findViewById(R.id.radio_education));
        click(scrolledRow(feed.findViewById(R.id.recycler_view), title));
        return follow(main, HtmlActivity.class);
    }

    /** A draft of the list, opened and then edited through the detail's 编辑. */
    private PublicPictureActivity editDraft(PublicDraftListActivity drafts, String title) {
        // The row's layout_content opens the draft's detail, and its tv_recommend button is the 编辑
        // that leads to the editor.
        click(scrolledRow(drafts.findViewById(R.id.recycler_view), title).findViewById(R.id.layout_content));
        HtmlActivity html = follow(drafts, HtmlActivity.class);
        click(html.findViewById(R.id.tv_recommend));
        return follow(html, PublicPictureActivity.class);
    }

    /** Clicks a tab of MainActivity and lets its pager finish the scroll (it scrolls only while drawing). */
    private View showTab(MainActivity main, int radio, Class<? extends Fragment> page) {
        click(main.findViewById(radio));
        ViewPager pager = main.findViewById(R.id.main_ViewPager);
        // computeScroll is driven by hand because no drawing pass runs to advance the pager's
        // scroll. The fragment is then looked up by class in the activity's FragmentManager.
        pager.computeScroll();
        pager.computeScroll();
        settle();
        return fragment(main.getSupportFragmentManager(), page).getView();
    }

    /** The row of a list that shows the text, scrolled into view. */
    private View scrolledRow(RecyclerView list, String text) {
        // A RecyclerView only has views for rows on screen, so the list is scrolled to each
        // position in turn and the visible children are searched after each scroll. A row at
        // position 12 is found once scrolling brings it in; an empty adapter goes straight to the
        // AssertionError.
        for (int at = 0; at < list.getAdapter().getItemCount(); at++) {
            list.scrollToPosition(at);
            settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** The count the tab's badge draws. */
    private static String badge(View radio) throws Exception {
        // getDeclaredField looks only at the exact runtime class, so badgeFactory must be declared
        // on the radio's own class and badgeText on the factory's. setAccessible opens the private
        // fields.
        Field factory = radio.getClass().getDeclaredField("badgeFactory");
        factory.setAccessible(true);
        Object badgeFactory = factory.get(radio);
        Field text = badgeFactory.getClass().getDeclaredField("badgeText");
        text.setAccessible(true);
        return (String) text.get(badgeFactory);
    }
}
