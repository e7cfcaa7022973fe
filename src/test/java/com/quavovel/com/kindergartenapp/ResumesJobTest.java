/*
 * Drives resume management on MainActivity's recruit tab. It covers recommended students with
 * their filters and search, one student's resume screen and its actions, and decisions on received
 * resumes that change the 已投, 待选, 已选 and 失效 counts. openResumeManagement signs in, opens the page
 * and keeps the ActivityController. After a resume screen finishes, backToMain pauses and resumes
 * MainActivity so the tab counts refresh. waitAMoment resets ToolsUtils.lastClickTime between
 * taps, because the screens drop a tap too soon after the last. Checks use the screen texts and
 * the server's records through server.find.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.activity.InviListActivity;
import com.quavovel.com.kindergartenapp.activity.RecomSearActivity;
import com.quavovel.com.kindergartenapp.activity.ReportActivity;
import com.quavovel.com.kindergartenapp.activity.StudentNewResumnActivity;
import com.quavovel.com.kindergartenapp.activity.TempStudentResumnActivity;
import com.quavovel.com.kindergartenapp.dialog.PublicMsgDialog;
import com.quavovel.com.kindergartenapp.fragment.recruitment.ReceiveResumnNewFragment;
import com.quavovel.com.kindergartenapp.fragment.recruitment.RecomFragment;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Recommended students on the recruit tab's resume management, one resume (fee table,
 * invitation, contact, report), and the decisions on received resumes that move a student between
 * the tabs.
 */
public class ResumesJobTest extends JobTestSupport {

    /**
     * Set by openResumeManagement; backToMain needs it, so openResumeManagement must run first in
     * each test.
     */
    private ActivityController<MainActivity> mainController;

    /** Signs in, starts MainActivity and opens tab 3's resume management page. */
    private MainActivity openResumeManagement(int kinderId) throws Exception {
        signIn(PHONE, kinderId);
        mainController = control(MainActivity.class, new Intent(context(), MainActivity.class));
        MainActivity main = mainController.get();
        // The recruit tab is clicked before fr_recruitmagage_two, so the management page is on
        // screen when it is opened.
        click(main.findViewById(R.id.radio_recruitment));
        click(main.findViewById(R.id.fr_recruitmagage_two));
        return main;
    }

    /** Back from a resume screen that finished: MainActivity paused while it was open and resumes now. */
    private void backToMain() {
        // Pausing and resuming runs MainActivity's onPause and onResume. settle() lets the reload
        // finish before any count is read.
        mainController.pause().resume();
        settle();
    }

    private static RecyclerView list(Fragment fragment) {
        // Each fragment passed here holds its list under recycler_view.
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    private void clickRow(RecyclerView list, int position) {
        // Scrolling first binds the row, so findViewHolderForAdapterPosition has a holder even for
        // a row that was off screen.
        list.scrollToPosition(position);
        settle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Chooses a value on the latest bottom wheel and saves it. */
    private void pick(int value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wheel is the first NumberPicker under the dialog's content. The button bar is the
        // first child of the content's first child, and its last child saves; for example, pick(1)
        // sets value 1 and taps that button.
        ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
        NumberPicker picker = find(root, NumberPicker.class);
        picker.setValue(value);
        ViewGroup bar = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        click(bar.getChildAt(bar.getChildCount() - 1));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** A person's pause between two taps: the screen drops a tap within a second of the last (ToolsUtils.isClickAllowed). */
    private void waitAMoment() {
        // Zero makes the next tap count as well over a second after the last one.
        ToolsUtils.lastClickTime = 0;
    }

    /** Confirms the showing question (a home prompt may have opened above it meanwhile). */
    private void confirmDialog() {
        click(shown(PublicMsgDialog.class).findViewById(R.id.tv_sendmsg_ok));
    }

    @Test
    public void browseRecommendedStudentsWithFilters() throws Exception {
        MainActivity main = openResumeManagement(1);
        // tv_resumwait_one shows the recommended list, and the first RecomFragment holds it: 7
        // students without filters.
        click(main.findViewById(R.id.tv_resumwait_one));
        RecomFragment recom = fragment(main.getSupportFragmentManager(), RecomFragment.class, 0);
        RecyclerView rows = list(recom);
        System.out.println("推荐 shows: " + texts(recom.getView()));
        assertEquals(7, rows.getAdapter().getItemCount());

        click(recom.getView().findViewById(R.id.tv_education1));
        // Value 1 on the education wheel leaves one student, 陈思远.
        pick(1);
        System.out.println("学历 中专 shows: " + texts(recom.getView()));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(recom.getView()).contains("陈思远"));

        click(recom.getView().findViewById(R.id.tv_sex));
        // Adding value 1 on the sex wheel to the education filter leaves no rows, and the
        // empty-state text shows.
        pick(1);
        System.out.println("中专 + 女 shows: " + texts(recom.getView()));
        assertTrue(texts(recom.getView()).contains("暂无数据"));
        assertEquals(0, rows.getAdapter().getItemCount());

        click(recom.getView().findViewById(R.id.tv_changesearch));
        RecomSearActivity search = follow(main, RecomSearActivity.class);
        // An empty search gives a toast and no results. The name fragment "赵" then finds 赵一鸣 and
        // not 刘晓晨.
        click(search.findViewById(R.id.tv_search));
        assertEquals("请输入学生姓名", lastToast());
        ((TextView) search.findViewById(R.id.et_search)).setText("赵");
        click(search.findViewById(R.id.tv_search));
        System.out.println("搜索 赵 shows: " + texts(search));
        assertTrue(texts(search).contains("赵一鸣"));
        assertFalse(texts(search).contains("刘晓晨"));
    }

    @Test
    public void reviewResumeInviteAndContact() throws Exception {
        MainActivity main = openResumeManagement(1);
        click(main.findViewById(R.id.tv_resumwait_one));
        RecyclerView rows = list(fragment(main.getSupportFragmentManager(), RecomFragment.class, 0));
        clickRow(rows, 0);
        StudentNewResumnActivity resume = follow(main, StudentNewResumnActivity.class);
        System.out.println("简历 shows: " + texts(resume));
        assertTrue(texts(resume).containsAll(java.util.Arrays.asList("张小雨", "学前教育", "zhangxy_wx", "发送邀请")));
        ((TabLayout) resume.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        System.out.println("会场详情 shows: " + texts(resume));
        assertTrue(texts(resume).containsAll(java.util.Arrays.asList("薪资+平台费", "¥2800/人/月", "保险", "¥199/人")));

        // Inviting changes the button's text and stores a kinderEnjoy record for student 1 with
        // isEnjoy 0.
        click(resume.findViewById(R.id.tv_like));
        assertEquals("已发送邀请", ((TextView) resume.findViewById(R.id.tv_like)).getText().toString());
        assertEquals(0, ((Number) server.find("kinderEnjoy", "studentUserId", 1).get("isEnjoy")).intValue());

        waitAMoment();
        click(resume.findViewById(R.id.tv_contact));
        System.out.println("立即沟通 shows: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("4000000000"));

        // the floating 立即沟通 sends the kindergarten's contact to the school (a tap, not a drag)
        View send = resume.findViewById(R.id.move_view);
        // A DOWN and an UP at the same point, 50 ms apart, count as a tap and not a drag. The
        // floating view then sends the contact, and a viewContact record appears.
        long now = SystemClock.uptimeMillis();
        send.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        send.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        assertNotNull(server.find("viewContact", "studentUserId", 1));

        // Reopening the invited student shows the invite button disabled and the floating view
        // hidden.
        clickRow(rows, 0);
        StudentNewResumnActivity again = follow(main, StudentNewResumnActivity.class);
        TextView like = again.findViewById(R.id.tv_like);
        assertEquals("已发送邀请", like.getText().toString());
        assertFalse(like.isEnabled());
        assertFalse(again.findViewById(R.id.move_view).isShown());
        // 刘晓晨 is invited too
        waitAMoment();
        clickRow(rows, 1);
        click(follow(main, StudentNewResumnActivity.class).findViewById(R.id.tv_like));

        waitAMoment();
        // The invitation list shows both invited students, 张小雨 with 已投递 and the ¥2800 salary.
        click(fragment(main.getSupportFragmentManager(), RecomFragment.class, 0).getView().findViewById(R.id.tv_changeText));
        InviListActivity invitations = follow(main, InviListActivity.class);
        System.out.println("邀请记录 shows: " + texts(invitations));
        assertTrue(texts(invitations).toString(), texts(invitations).containsAll(java.util.Arrays.asList("张小雨", "已投递", "¥2800", "刘晓晨")));

        // 张小雨's account is gone from the server; deleting the other invitation reloads the list,
        // and the row left keeps no student's details
        server.update("kinderEnjoy", "studentUserId", 1, java.util.Collections.singletonMap("studentUserId", 999));
        // Deleting 刘晓晨's invitation through the dialog's submit reloads the list. The remaining
        // row, whose student id now matches no account, shows 未投递 and neither name.
        RecyclerView invited = invitations.findViewById(R.id.recycler_view);
        click(row(invited, "刘晓晨").findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        System.out.println("邀请记录 after deleting shows: " + texts(invitations));
        assertTrue(texts(invitations).contains("未投递"));
        assertFalse(texts(invitations).toString(), texts(invitations).contains("张小雨") || texts(invitations).contains("刘晓晨"));
    }

    @Test
    public void reportNeedsAReason() throws Exception {
        MainActivity main = openResumeManagement(1);
        click(main.findViewById(R.id.tv_resumwait_one));
        clickRow(list(fragment(main.getSupportFragmentManager(), RecomFragment.class, 0)), 0);
        StudentNewResumnActivity resume = follow(main, StudentNewResumnActivity.class);
        click(resume.findViewById(R.id.iv_see));
        ReportActivity report = follow(resume, ReportActivity.class);
        System.out.println("举报 shows: " + texts(report));
        // Submitting without a reason gives a toast and keeps the screen open.
        click(report.findViewById(R.id.tv_commit));
        assertEquals("请选择举报原因", lastToast());
        RecyclerView reasons = report.findViewById(R.id.recycler_view);
        // The reason at position 1 is stored as the complaint's compName, "联系方式无效".
        click(reasons.findViewHolderForAdapterPosition(1).itemView);
        click(report.findViewById(R.id.tv_commit));
        assertTrue(report.isFinishing());
        assertEquals("联系方式无效", server.find("complaints", "studentUserId", 1).get("compName"));
    }

    @Test
    public void unapprovedKindergartenSeesTheLimitedResume() throws Exception {
        // Kindergarten 2 opens TempStudentResumnActivity, the limited screen, while kindergarten 1
        // opens StudentNewResumnActivity. The recommended list is read without clicking
        // tv_resumwait_one.
        MainActivity main = openResumeManagement(2);
        RecyclerView rows = list(fragment(main.getSupportFragmentManager(), RecomFragment.class, 0));
        clickRow(rows, 0);
        TempStudentResumnActivity resume = follow(main, TempStudentResumnActivity.class);
        System.out.println("未认证 shows: " + texts(resume));
        assertTrue(texts(resume).contains("完善企业信息后查看"));
    }

    @Test
    public void decisionsMoveStudentsBetweenTabs() throws Exception {
        MainActivity main = openResumeManagement(1);
        System.out.println("简历管理 shows: " + texts((View) main.findViewById(R.id.tv_resumwait_one).getParent()));
        // Three received resumes to start. The first ReceiveResumnNewFragment holds the 已投 list.
        assertEquals("已投(3)", text(main, R.id.tv_resumwait_two));
        ReceiveResumnNewFragment applied = fragment(main.getSupportFragmentManager(), ReceiveResumnNewFragment.class, 0);
        System.out.println("已投 shows: " + texts(applied.getView()));

        // 赵一鸣's project takes a deposit: give up, wait list or pay
        clickRow(list(applied), 1);
        StudentNewResumnActivity resume = follow(main, StudentNewResumnActivity.class);
        System.out.println("赵一鸣 shows: " + texts(resume));
        waitAMoment();
        click(resume.findViewById(R.id.tv_daixuan1));
        confirmDialog();
        assertTrue(resume.isFinishing());
        backToMain();
        assertEquals("已投(2)", text(main, R.id.tv_resumwait_two));
        assertEquals("待选(2)", text(main, R.id.tv_resumwait_three));

        // 张小雨's project has no deposit: accept at once
        clickRow(list(applied), 0);
        resume = follow(main, StudentNewResumnActivity.class);
        // Without a deposit, the accept button reads 确认接收. Accepting makes 已投 1 and 已选 2.
        assertEquals("确认接收", ((TextView) resume.findViewById(R.id.tv_studnew_yes)).getText().toString());
        waitAMoment();
        click(resume.findViewById(R.id.tv_studnew_yes));
        confirmDialog();
        backToMain();
        assertEquals("已投(1)", text(main, R.id.tv_resumwait_two));
        assertEquals("已选(2)", text(main, R.id.tv_resumwait_four));

        // The last applied student is given up, which makes 已投 0 and 失效 1.
        clickRow(list(applied), 0);
        resume = follow(main, StudentNewResumnActivity.class);
        waitAMoment();
        click(resume.findViewById(R.id.tv_giveUp1));
        confirmDialog();
        backToMain();
        assertEquals("已投(0)", text(main, R.id.tv_resumwait_two));
        assertEquals("失效(1)", text(main, R.id.tv_resumwait_five));

        click(main.findViewById(R.id.tv_resumwait_four));
        // ReceiveResumnNewFragment instances 1 and 2 hold the 已选 and 失效 lists, after 已投 at index
        // 0.
        ReceiveResumnNewFragment chosen = fragment(main.getSupportFragmentManager(), ReceiveResumnNewFragment.class, 1);
        System.out.println("已选 shows: " + texts(chosen.getView()));
        assertTrue(texts(chosen.getView()).contains("张小雨"));
        click(main.findViewById(R.id.tv_resumwait_five));
        ReceiveResumnNewFragment invalid = fragment(main.getSupportFragmentManager(), ReceiveResumnNewFragment.class, 2);
        System.out.println("失效 shows: " + texts(invalid.getView()));
        assertTrue(texts(invalid.getView()).contains("孙佳怡"));
    }
}
