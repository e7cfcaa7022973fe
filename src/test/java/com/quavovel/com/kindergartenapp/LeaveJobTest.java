/*
 * Exercises the leave and resignation approval screens against the test server. The leave tests
 * start LeaveNewActivity, open a request through its list and decide it on
 * LeaveApprovalDetailActivity, where a confirm dialog sends the decision and the screen finishes.
 * The list activity stays open, and its tabs are selected again to see where requests moved. The
 * resignation tests start QuitApprovalDetailActivity by letter id, decide through a popup sheet,
 * check the stored letterApproval record and launch again to see the decided state. Signing in for
 * kindergarten 2 shows that the request can't be decided there.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.activity.leave.LeaveApprovalDetailActivity;
import com.quavovel.com.kindergartenapp.activity.leave.LeaveNewActivity;
import com.quavovel.com.kindergartenapp.activity.quit.QuitApprovalDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Map;

/**
 * Approve leave and resignations. Nothing in the program opens LeaveNewActivity or
 * QuitApprovalDetailActivity, so each is started on its own with the extras it reads.
 */
public class LeaveJobTest extends InternsTestSupport {

    /**
     * Selecting a tab and then settling lets the list load that tab's requests; selecting the tab
     * already selected would reach TabLayout's reselect callback, not a new selection.
     */
    private void showTab(LeaveNewActivity leaves, int tab) {
        ((TabLayout) leaves.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        settle();
    }

    /** Approving and refusing move the requests from 待审批 to 已通过 and 未通过. */
    @Test
    public void approvingOrRefusingMovesTheRequest() throws Exception {
        signIn(PHONE, 1);
        LeaveNewActivity leaves = launch(LeaveNewActivity.class, new Intent(context(), LeaveNewActivity.class));
        System.out.println("LeaveNewActivity shows: " + texts(leaves));
        // The pending tab is the one shown on launch, and it lists both seeded requests.
        assertTrue(texts(leaves).containsAll(Arrays.asList("待审批", "赵可欣", "请假类型: 事假", "孙一鸣", "请假时长: 3小时")));

        // Clicks the row holding the name within the list only; the detail screen is opened
        // through follow.
        clickText(leaves.findViewById(R.id.recycler_view), "孙一鸣");
        LeaveApprovalDetailActivity detail = follow(leaves, LeaveApprovalDetailActivity.class);
        System.out.println("LeaveApprovalDetailActivity shows: " + texts(detail));
        assertTrue(texts(detail).containsAll(Arrays.asList("病假", "感冒发烧去医院。", "学校:示范师范学院", "企业老师:王园长", "通过", "不通过")));
        ((EditText) detail.findViewById(R.id.et_checkContent)).setText("好好休息。");
        click(detail.findViewById(R.id.tv_yes));
        // tv_yes only opens the confirm dialog; the decision is sent once confirmDialog clicks its
        // submit.
        confirmDialog();
        assertEquals("操作成功", lastToast());
        assertTrue(detail.isFinishing());
        // String.valueOf lets the check pass whether the record keeps leaveStatus as a number or
        // as a string; the approved request, id 2, must hold 2.
        assertEquals("2", String.valueOf(server.find("leave", "id", 2).get("leaveStatus")));

        clickText(leaves.findViewById(R.id.recycler_view), "赵可欣");
        detail = follow(leaves, LeaveApprovalDetailActivity.class);
        // The refusal is made with the comment box left empty and still goes through.
        click(detail.findViewById(R.id.tv_noPass));
        confirmDialog();
        assertTrue(detail.isFinishing());

        showTab(leaves, 1);
        assertTrue(texts(leaves).containsAll(Arrays.asList("孙一鸣", "已通过")));
        showTab(leaves, 2);
        assertTrue(texts(leaves).containsAll(Arrays.asList("赵可欣", "未通过")));
        // Back on the pending tab, neither decided request is left.
        showTab(leaves, 0);
        assertFalse(texts(leaves).contains("赵可欣"));
        assertFalse(texts(leaves).contains("孙一鸣"));
    }

    /** A decided request shows its status and approvals, and offers no decision. */
    @Test
    public void decidedRequestShowsItsApprovals() throws Exception {
        signIn(PHONE, 1);
        LeaveNewActivity leaves = launch(LeaveNewActivity.class, new Intent(context(), LeaveNewActivity.class));
        // On a fresh server the approved tab already holds a decided request from the seed.
        showTab(leaves, 1);
        clickText(leaves.findViewById(R.id.recycler_view), "赵可欣");
        LeaveApprovalDetailActivity detail = follow(leaves, LeaveApprovalDetailActivity.class);
        System.out.println("decided LeaveApprovalDetailActivity shows: " + texts(detail));
        assertTrue(texts(detail).containsAll(Arrays.asList("已通过", "家中有事。", "同意，注意安全。")));
        // ll_commit is GONE for a decided request.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_commit).getVisibility());
    }

    /** The kindergarten agrees to a resignation; the approval is stored and shown. */
    @Test
    public void resignationApprovalIsStored() throws Exception {
        signIn(PHONE, 1);
        // QuitListMessage carries the letter id as a String; the stored approval's
        // resignationLetterId 1 is checked against it.
        Intent intent = new Intent(context(), QuitApprovalDetailActivity.class).putExtra("QuitListMessage", "1");
        QuitApprovalDetailActivity quit = launch(QuitApprovalDetailActivity.class, intent);
        System.out.println("QuitApprovalDetailActivity shows: " + texts(quit));
        assertTrue(texts(quit).containsAll(Arrays.asList("孙一鸣", "孙一鸣提交离职申请", "家里安排回老家工作。", "2026-12-31",
                "待审批", "学校同意。", "实习单位:阳光幼儿园")));
        click(quit.findViewById(R.id.tv_dealResult));
        // The sheet is a PopupWindow, so it is taken from the application shadow's latest popup
        // rather than from the dialogs.
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = sheet.getContentView();
        ((CheckBox) content.findViewById(R.id.cb_quitinfo_ok)).setChecked(true);
        ((EditText) content.findViewById(R.id.et_reason)).setText("同意，做好交接。");
        // Confirming with the box ticked and a reason stores the approval with status 1.
        click(content.findViewById(R.id.tv_pop_quitinfo_ok));
        assertEquals("操作成功", lastToast());
        assertTrue(quit.isFinishing());
        Map<String, Object> approval = server.find("letterApproval", "approvalOpinion", "同意，做好交接。");
        // Written as 1L, not 1, since assertEquals compares boxed objects and an Integer never
        // equals a Long.
        assertEquals(1L, approval.get("status"));
        assertEquals(1L, approval.get("resignationLetterId"));

        // The same intent is launched again so the screen loads the letter afresh and shows the
        // decision and the approvers.
        quit = launch(QuitApprovalDetailActivity.class, intent);
        System.out.println("QuitApprovalDetailActivity after the approval shows: " + texts(quit));
        assertTrue(texts(quit).containsAll(Arrays.asList("已同意", "李老师", "王园长", "同意，做好交接。")));
        // The decide button is gone once the letter is decided.
        assertEquals(View.GONE, quit.findViewById(R.id.tv_dealResult).getVisibility());
    }

    /** Only the intern's own kindergarten user may decide; another account sees the request without the 审批 button. */
    @Test
    public void anotherKindergartenCannotDecide() throws Exception {
        // The same phone signs in for its other kindergarten, kinderId 2.
        signIn(PHONE, 2);
        QuitApprovalDetailActivity quit = launch(QuitApprovalDetailActivity.class,
                new Intent(context(), QuitApprovalDetailActivity.class).putExtra("QuitListMessage", "1"));
        assertTrue(texts(quit).containsAll(Arrays.asList("孙一鸣提交离职申请", "待审批")));
        // The request still loads here, so only the button's visibility separates who may decide.
        assertEquals(View.GONE, quit.findViewById(R.id.tv_dealResult).getVisibility());
    }
}
