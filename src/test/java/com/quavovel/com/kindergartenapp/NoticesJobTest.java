/*
 * Exercises the notice editor, its receiver list and the notice detail against the server's notice
 * records, signed in to kindergarten 1. editor() opens a fresh NoticeDraftActivity each time. The
 * first test reopens it after each step, which shows that the editor always loads the account's
 * current draft. The second test builds a released Notice by hand and passes it as the netNotice
 * extra that NoticeDetailActivity reads. A save or a release finishes every screen in the chain,
 * and each test checks this with isFinishing.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quavovel.com.kindergartenapp.activity.noticedraft.NoticeDetailActivity;
import com.quavovel.com.kindergartenapp.activity.noticedraft.NoticeDraftActivity;
import com.quavovel.com.kindergartenapp.activity.noticedraft.SendListActivity;
import com.quavovel.com.kindergartenapp.bean.Notice;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Notices to students. Nothing in the program opens NoticeDraftActivity or
 * NoticeDetailActivity, so each is started on its own with the extras it reads.
 */
public class NoticesJobTest extends InternsTestSupport {

    /**
     * Launched with no extras, which makes the editor load the account's draft.
     */
    private NoticeDraftActivity editor() {
        return launch(NoticeDraftActivity.class, new Intent(context(), NoticeDraftActivity.class));
    }

    /**
     * Sets only the two text fields. Nothing is sent until a button is clicked.
     */
    private static void write(NoticeDraftActivity editor, String title, String content) {
        ((EditText) editor.findViewById(R.id.et_noticeTitle)).setText(title);
        ((EditText) editor.findViewById(R.id.et_description)).setText(content);
    }

    /** A draft replaces the account's draft and is reopened; released to a chosen intern, the notice is stored with its receiver and is no draft any more. */
    @Test
    public void draftIsReopenedAndReleasedToTheChosenInterns() throws Exception {
        signIn(PHONE, 1);
        NoticeDraftActivity editor = editor();
        // Prints the editor's texts to standard output as the test runs.
        System.out.println("NoticeDraftActivity shows: " + texts(editor));
        // The editor opens on the account's existing draft.
        assertTrue(texts(editor).containsAll(Arrays.asList("寒假放假安排", "各位实习生：寒假自1月20日起，请按时离园。")));
        // An empty title is refused with a toast before anything is saved.
        write(editor, "", "元旦放假一天。");
        click(editor.findViewById(R.id.tv_saveDraft));
        assertEquals("请输入通知标题", lastToast());
        write(editor, "元旦放假通知", "元旦放假一天，1月2日照常到岗。");
        click(editor.findViewById(R.id.tv_saveDraft));
        assertEquals("操作成功", lastToast());
        assertTrue(editor.isFinishing());
        Map<String, Object> draft = server.find("notice", "noticeTitle", "元旦放假通知");
        assertEquals("1", String.valueOf(draft.get("whetherDraft")));
        // The new draft takes the place of the old one: the old title is gone from the server.
        assertNull(server.find("notice", "noticeTitle", "寒假放假安排"));

        editor = editor();
        assertTrue(texts(editor).containsAll(Arrays.asList("元旦放假通知", "元旦放假一天，1月2日照常到岗。")));
        click(editor.findViewById(R.id.tv_send));
        // Sending asks for confirmation first. Only after that does the receiver list open.
        confirmDialog();
        SendListActivity receivers = follow(editor, SendListActivity.class);
        System.out.println("SendListActivity shows: " + texts(receivers));
        click(receivers.findViewById(R.id.tv_recommend));
        // Confirming with no receiver chosen is refused, and the list stays open.
        assertEquals("请选择通知接收人", lastToast());
        clickText(receivers.findViewById(R.id.recycler_view), "赵可欣");
        click(receivers.findViewById(R.id.tv_recommend));
        assertEquals("操作成功", lastToast());
        assertTrue(receivers.isFinishing());
        assertTrue(editor.isFinishing());
        // The release is stored with the chosen intern's id as the string praStu.
        Map<String, Object> released = server.find("notice", "praStu", "21");
        assertEquals("元旦放假通知", released.get("noticeTitle"));
        assertEquals("0", String.valueOf(released.get("whetherDraft")));
        // creatorName comes from the signed-in account.
        assertEquals("王园长", released.get("creatorName"));
        editor = editor();
        // Once the draft has been released, a fresh editor has no draft to load and opens with an
        // empty title.
        assertEquals("", ((EditText) editor.findViewById(R.id.et_noticeTitle)).getText().toString());
    }

    /** A released notice edited again from its detail is published at once, in place of the old one. */
    @Test
    public void releasedNoticeIsEditedAndPublishedAgain() throws Exception {
        signIn(PHONE, 1);
        // Marks seed notice 1 as released, so that the detail below matches the server record.
        server.update("notice", "id", 1, Collections.singletonMap("whetherDraft", 0));
        Notice notice = new Notice();
        notice.setId(1);
        notice.setNoticeTitle("寒假放假安排");
        notice.setNoticeContent("各位实习生：寒假自1月20日起，请按时离园。");
        notice.setCreatorId(1);
        notice.setCreatorName("王园长");
        notice.setCreatorType(3);
        notice.setWhetherDraft(0);
        NoticeDetailActivity detail = launch(NoticeDetailActivity.class,
                new Intent(context(), NoticeDetailActivity.class).putExtra("netNotice", notice));
        assertTrue(texts(detail).containsAll(Arrays.asList("通知详情", "寒假放假安排", "王园长", "重新编辑")));
        click(detail.findViewById(R.id.tv_recommend));
        NoticeDraftActivity editor = follow(detail, NoticeDraftActivity.class);
        // When a released notice is edited, saving a draft is not offered.
        assertEquals(View.GONE, editor.findViewById(R.id.tv_saveDraft).getVisibility());
        write(editor, "寒假放假安排（更新）", "寒假自1月22日起。");
        click(editor.findViewById(R.id.tv_send));
        // The dialog's cancel button is the one that confirms publishing here.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertTrue(editor.isFinishing());
        assertTrue(detail.isFinishing());
        Map<String, Object> republished = server.find("notice", "noticeTitle", "寒假放假安排（更新）");
        // The edit is stored as a new record that points back with oldId 1. Ids are compared as
        // Long, so 1L is needed.
        assertEquals(1L, republished.get("oldId"));
        assertFalse(republished.get("id").equals(1L));
    }
}
