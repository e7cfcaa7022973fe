/*
 * Covers a recruitment plan from both ends with the user signed in as 2. One test fills and
 * publishes a plan, checks the stored record, then launches MainActivity and reads the students
 * that its plan prompt lists. The other submits incomplete plans and checks each refusal, and that
 * nothing is stored.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.activity.recrplan.RecrPlanAddActivity;
import com.quavovel.com.kindergartenapp.dialog.RecrPlanListDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * A recruitment plan (RecrPlanAddActivity, which nothing in the program opens, so it is
 * started on its own) is stored, and its matching students then come up in MainActivity's plan
 * prompt (RecrPlanListDialog); a plan missing a required choice is refused by the screen.
 */
public class InternsPlanJobTest extends InternsTestSupport {

    @Test
    public void planIsStoredAndDrivesTheHomePrompt() throws Exception {
        signIn(PHONE, 2);
        RecrPlanAddActivity plan = launch(RecrPlanAddActivity.class, new Intent(context(), RecrPlanAddActivity.class));
        // After one tv_jia click the stored recruitmentNumber reads 2.
        click(plan.findViewById(R.id.tv_jia));
        click(plan.findViewById(R.id.line_recrplan_two));
        clickText(plan.findViewById(R.id.recycler_view), "配班老师");
        click(plan.findViewById(R.id.btnSubmit));
        click(plan.findViewById(R.id.line_recrplan_three));
        // Confirming the end-time picker shows 1月 on the form, which is stored as requiredTime
        // 01-01.
        click(plan.findViewById(R.id.tv_pick_endtime));
        click(plan.findViewById(R.id.btnSubmit));
        assertEquals("1月", ((TextView) plan.findViewById(R.id.tv_recrplan_three)).getText().toString());
        click(plan.findViewById(R.id.tv_recrplan_btn));

        assertEquals("发布成功", lastToast());
        assertTrue(plan.isFinishing());
        Map<String, Object> stored = server.find("corporateRecruitmentPlan", "kinderUserId", 2);
        assertEquals("配班老师", stored.get("jobRequirements"));
        assertEquals("01-01", stored.get("requiredTime"));
        assertEquals(2L, stored.get("recruitmentNumber"));

        launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // The last shown RecrPlanListDialog is kept; if none was shown, prompt stays null and
        // reading its window fails.
        RecrPlanListDialog prompt = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof RecrPlanListDialog) {
                prompt = (RecrPlanListDialog) dialog;
            }
        }
        settle();
        List<String> shown = texts(prompt.getWindow().getDecorView());
        System.out.println("RecrPlanListDialog shows: " + shown);
        assertTrue(shown.contains("张小雨"));
        assertTrue(shown.contains("刘晓晨"));
        // isDialog of the plan's recommendation reads 1 once the prompt has been shown.
        assertEquals("1", String.valueOf(server.find("recrPlanRecommend", "kinderUserId", 2).get("isDialog")));
    }

    @Test
    public void planWithoutTimeOrJobIsRefused() throws Exception {
        signIn(PHONE, 2);
        RecrPlanAddActivity plan = launch(RecrPlanAddActivity.class, new Intent(context(), RecrPlanAddActivity.class));
        // An empty plan is refused first for its missing time, before the job is looked at.
        click(plan.findViewById(R.id.tv_recrplan_btn));
        assertEquals("请添加时间", lastToast());

        // picking a job drops "不限"; picking it again leaves none
        click(plan.findViewById(R.id.line_recrplan_two));
        clickText(plan.findViewById(R.id.recycler_view), "配班老师");
        clickText(plan.findViewById(R.id.recycler_view), "配班老师");
        click(plan.findViewById(R.id.btnSubmit));
        click(plan.findViewById(R.id.tv_recrplan_btn));
        assertEquals("请添加岗位要求", lastToast());
        assertFalse(plan.isFinishing());
        // find gives null when no record matches, so no plan was stored for user 2.
        assertNull(server.find("corporateRecruitmentPlan", "kinderUserId", 2));
    }
}
