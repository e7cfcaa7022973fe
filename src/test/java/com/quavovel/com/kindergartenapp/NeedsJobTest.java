/*
 * Each test signs in, opens MainActivity's recruit tab through recruitTab, and drives the publish
 * form DoubleSelectPublicActivity and its child screens by clicking views and following the
 * activities they start. Results are checked both on screen and in the server's records through
 * server.find, and some tests change records midway with server.update to reach refusal paths. The
 * ActivityController kept in main lets helpers reach the running activity, and lets managesMyNeeds
 * pause and resume it so the list reloads. popupOf and laidOut make popups and RecyclerView rows
 * readable. The social-recruitment test starts NewRequestActivity and KindRecruitActivity directly
 * with the extras such screens receive.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.activity.KindRecruitActivity;
import com.quavovel.com.kindergartenapp.activity.NewRequestActivity;
import com.quavovel.com.kindergartenapp.activity.PostDescriptionActivity;
import com.quavovel.com.kindergartenapp.activity.WebViewActivity;
import com.quavovel.com.kindergartenapp.activity.WorkPoiActivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectDetailActivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.activity.proj.JobChoiceActivity;
import com.quavovel.com.kindergartenapp.activity.proj.JobDescActivity;
import com.quavovel.com.kindergartenapp.activity.proj.MajorProActivity;
import com.quavovel.com.kindergartenapp.activity.proj.PostActivity;
import com.quavovel.com.kindergartenapp.dialog.NewProjDialog;
import com.quavovel.com.kindergartenapp.fragment.recruitment.RecruitFragment;
import com.quavovel.com.kindergartenapp.fragment.recruitment.RecruitManageTwoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Publish a need for a recommended school-practice project and manage my needs, from
 * MainActivity's recruit tab against the stand-in; a social-recruitment post, whose screens
 * the program doesn't reach, started directly.
 */
public class NeedsJobTest extends JobTestSupport {

    /**
     * Set by recruitTab on every call. openProject and the tests use main.get() as the activity
     * that starts the next screen, so recruitTab must run first.
     */
    private ActivityController<MainActivity> main;

    /** Closes MainActivity, so that its tabs stop listening to the next test's events. */
    @Test
    public void publishesANeedForARecommendedProject() throws Exception {
        // Kindergarten 1 publishes for project "2027届学前教育综合实习". It fills in the major, position,
        // post tag, description and salary, accepts the terms, and confirms in the popup.
        RecruitManageTwoFragment tab = recruitTab(1);
        DoubleSelectPublicActivity form = openProject(tab, "2027届学前教育综合实习");
        assertTrue(texts(form).contains("2027届学前教育综合实习"));
        click(form.findViewById(R.id.tv_yjService));
        WebViewActivity agreement = follow(form, WebViewActivity.class);
        assertTrue(texts(agreement).contains("恒远服务协议"));
        // The service agreement page gets the school's name as a query parameter of its URL.
        assertTrue(Shadows.shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl()
                .contains("/html/yj_fuWuXieYi.html?schoolName=示范师范学院"));
        chooseMajor(form, 1);
        click(form.findViewById(R.id.tv_proj_position));
        JobChoiceActivity jobs = follow(form, JobChoiceActivity.class);
        // laidOut makes the job list bind its rows so that getChildAt(0), the first job, exists.
        click(laidOut(jobs.findViewById(R.id.recycler_view_two)).getChildAt(0));
        click(jobs.findViewById(R.id.tv_recommend));
        click(form.findViewById(R.id.tv_proj_post));
        PostActivity post = follow(form, PostActivity.class);
        // The third tag in the flow layout is chosen by child index.
        click(((ViewGroup) post.findViewById(R.id.flowLayouttag)).getChildAt(2));
        click(post.findViewById(R.id.tv_recommend));
        click(form.findViewById(R.id.tv_proj_posiconten));
        JobDescActivity desc = follow(form, JobDescActivity.class);
        ((EditText) desc.findViewById(R.id.et_content)).setText("带领幼儿开展户外活动");
        click(desc.findViewById(R.id.tv_recommend));
        // The salary popup takes a range. Its decimal start "3000.5" is kept in salaryRange as
        // typed, while intValue on lowestSalary truncates, so 3000 is expected whether the server
        // stored 3000 or 3000.5.
        View salary = popupOf(form.findViewById(R.id.tv_proj_money));
        ((RadioButton) salary.findViewById(R.id.rb_salary_one)).setChecked(true);
        ((EditText) salary.findViewById(R.id.et_salary_start)).setText("3000.5");
        ((EditText) salary.findViewById(R.id.et_salary_end)).setText("4000");
        click(salary.findViewById(R.id.tv_commit));
        ((CheckBox) form.findViewById(R.id.cb_check)).setChecked(true);
        // The confirmation popup shows the salary per person per month and a fee of ¥799 per
        // person before anything is sent.
        View confirm = popupOf(form.findViewById(R.id.tv_commitone));
        assertTrue(texts(confirm).containsAll(Arrays.asList("¥3000.5-4000/人/月", "¥799/人")));
        click(confirm.findViewById(R.id.tv_commit));

        // On success the form finishes, and the new need is found by the project's
        // schoolPracticeId, 41.
        assertTrue(form.isFinishing());
        Map<String, Object> need = server.find("kindergartenNeed", "schoolPracticeId", 41);
        assertEquals("早期教育", need.get("major"));
        assertEquals("幼儿教师", need.get("post"));
        assertEquals("会弹钢琴", need.get("jobRequire"));
        assertEquals("带领幼儿开展户外活动", need.get("postDesc"));
        assertEquals("3000.5-4000", need.get("salaryRange"));
        assertEquals(3000, ((Number) need.get("lowestSalary")).intValue());
        // the recruit tab has switched to "my needs", which lists the new need under its project
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.fr_recruitmanage_two).getVisibility());
        assertTrue(texts(laidOut(tab.getView().findViewById(R.id.recycler_viewtwo))).contains("2027届学前教育综合实习"));
    }

    @Test
    public void publishingShowsTheMissingChoiceAndTheServersRefusal() throws Exception {
        // Accepting the terms without choosing a major stops at a toast before any popup opens.
        DoubleSelectPublicActivity form = openProject(recruitTab(1), "2027届学前教育顶岗实习");
        ((CheckBox) form.findViewById(R.id.cb_check)).setChecked(true);
        click(form.findViewById(R.id.tv_commitone));
        assertEquals("专业不能为空", lastToast());

        chooseMajor(form, 0);
        // the platform withdrew the enterprise's approval after the form opened
        server.update("kindergartenDetail", "id", 1, Collections.singletonMap("auditStatus", 3));
        // The commit in the confirmation popup now meets the server's refusal, because auditStatus
        // is 3. The refusal is shown as a dialog, and the form stays open.
        click(popupOf(form.findViewById(R.id.tv_commitone)).findViewById(R.id.tv_commit));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("企业资质审核通过后方可发布招聘"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void anEnterpriseNotYetApprovedIsStopped() throws Exception {
        // Kindergarten 2 is refused at submit with a toast pointing it to its enterprise info.
        RecruitManageTwoFragment tab = recruitTab(2);
        DoubleSelectPublicActivity form = openProject(tab, "2027届学前教育顶岗实习");
        chooseMajor(form, 0);
        ((CheckBox) form.findViewById(R.id.cb_check)).setChecked(true);
        click(form.findViewById(R.id.tv_commitone));
        assertEquals("请到“我的-企业信息”中，完善企业信息，审核通过后，可查看更多。", lastToast());

        // the school of this project has not yet approved the enterprise: a notice, and OK leaves
        DoubleSelectPublicActivity audited = openProject(tab, "2027届学前教育综合实习");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(texts(notice.getWindow().getDecorView()).contains("抱歉，该招聘会已开启企业资质审核，贵单位信息已同步院校，待院校审核后方可发布招聘！"));
        click(notice.findViewById(R.id.tv_sendmsg_ok));
        assertTrue(audited.isFinishing());
        // Neither attempt saved a need for project 41.
        assertNull(server.find("kindergartenNeed", "schoolPracticeId", 41));
    }

    @Test
    public void publishingFromTheNewProjectNoticeOpensMyNeeds() throws Exception {
        RecruitManageTwoFragment tab = recruitTab(1);
        ((RadioGroup) main.get().findViewById(R.id.main_tab_RadioGroup)).check(R.id.radio_quavovel);
        settle();
        // Keeps the last NewProjDialog among all dialogs shown so far and passes over dialogs of
        // other types.
        NewProjDialog notice = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            notice = dialog instanceof NewProjDialog ? (NewProjDialog) dialog : notice;
        }
        click(notice.findViewById(R.id.tv_pro_ok));
        // The form is followed from MainActivity, since the notice starts it from there and not
        // from the recruit tab.
        DoubleSelectPublicActivity form = follow(main.get(), DoubleSelectPublicActivity.class);
        chooseMajor(form, 0);
        View salary = popupOf(form.findViewById(R.id.tv_proj_money));
        ((RadioButton) salary.findViewById(R.id.rb_salary_two)).setChecked(true);
        click(salary.findViewById(R.id.tv_commit));
        ((CheckBox) form.findViewById(R.id.cb_check)).setChecked(true);
        click(popupOf(form.findViewById(R.id.tv_commitone)).findViewById(R.id.tv_commit));

        assertTrue(form.isFinishing());
        assertEquals("面议", server.find("kindergartenNeed", "schoolPracticeId", 2).get("salaryRange"));
        // After publishing from the notice, the tab bar has switched to the recruit tab and its
        // "my needs" page is visible.
        assertEquals(R.id.radio_recruitment, ((RadioGroup) main.get().findViewById(R.id.main_tab_RadioGroup)).getCheckedRadioButtonId());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.fr_recruitmanage_two).getVisibility());
    }

    @Test
    public void managesMyNeeds() throws Exception {
        RecruitManageTwoFragment tab = recruitTab(1);
        // tv_recruitmagage_two switches the tab to "my needs". Its list groups needs under their
        // project; the project row shows 需求(4).
        click(tab.getView().findViewById(R.id.tv_recruitmagage_two));
        RecyclerView mine = tab.getView().findViewById(R.id.recycler_viewtwo);
        assertTrue(texts(laidOut(mine)).containsAll(Arrays.asList("配班老师", "需求(4)", "保育员")));

        // the need's detail; the reimbursement popup lists the project's items, its other item too
        server.update("schoolPracticeSalary", "id", 1, Map.of("reimbursementFee", "200", "reimbursementItem", "1,4", "other", "住宿费"));
        click(need(mine));
        DoubleSelectDetailActivity detail = follow(main.get(), DoubleSelectDetailActivity.class);
        assertTrue(texts(detail).contains("配班老师"));
        // row finds the salary table's row by its label, and that row's tv_handle opens the popup.
        View reimbursement = popupOf(row(laidOut(detail.findViewById(R.id.recycler_view_salary)), "企业需要报销的项").findViewById(R.id.tv_handle));
        assertEquals("路费、住宿费", ((TextView) reimbursement.findViewById(R.id.tv_baoxiaoContent)).getText().toString());

        // modify: one student fewer
        click(need(mine).findViewById(R.id.line_changeRequest));
        DoubleSelectPublicActivity form = follow(main.get(), DoubleSelectPublicActivity.class);
        assertTrue(texts(form).contains("确认修改"));
        // tv_jian lowers the student count by one, so the row later reads 需求(3) instead of 需求(4).
        click(form.findViewById(R.id.tv_jian));
        click(form.findViewById(R.id.tv_commitone));
        assertTrue(form.isFinishing());
        // The list is read only after MainActivity is paused and resumed and settled, which
        // reloads it from the server.
        main.pause().resume();
        settle();
        assertTrue(texts(need(mine)).contains("需求(3)"));

        // cancel: thinking again keeps it, going on cancels it and the row offers delete instead
        click(need(mine).findViewById(R.id.line_cancleRequest));
        // In this confirm dialog, submit keeps the need with status 0, and cancel goes on with the
        // cancellation, setting status 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertEquals("0", String.valueOf(server.find("kindergartenNeed", "id", 1).get("status")));
        click(need(mine).findViewById(R.id.line_cancleRequest));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertEquals("1", String.valueOf(server.find("kindergartenNeed", "id", 1).get("status")));
        // Once cancelled, the need's row hides its cancel action.
        assertEquals(View.GONE, need(mine).findViewById(R.id.line_cancleRequest).getVisibility());

        // delete: the project's only need goes, and so does the project's row
        click(need(mine).findViewById(R.id.line_deleteRequest));
        // In the delete dialog, too, cancel is the button that goes on with the deletion.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertNull(server.find("kindergartenNeed", "id", 1));
        // With its only need deleted, the project's title no longer appears in the list.
        assertFalse(texts(laidOut(mine)).contains("2027届学前教育顶岗实习"));
    }

    /** A released post shows as recruiting in its detail (with the extras ResumeNewFragment puts); closing it closes it. */
    @Test
    public void releasesAndClosesASocialRecruitmentPost() throws Exception {
        // Kindergarten 1 fills in the social-recruitment form: name, 面议 salary, the first welfare
        // item and an insurance choice.
        signIn(PHONE, 1);
        NewRequestActivity form = launch(NewRequestActivity.class, new Intent(context(), NewRequestActivity.class));
        ((EditText) form.findViewById(R.id.tv_recruitmentPostName)).setText("保育老师");
        ((CheckBox) form.findViewById(R.id.cb_faceTalk)).setChecked(true);
        View welfare = popupOf(form.findViewById(R.id.ll_tv_welfare));
        ((ListView) welfare.findViewById(R.id.list_view)).setItemChecked(0, true);
        click(welfare.findViewById(R.id.tv_confirm));
        View insurance = popupOf(form.findViewById(R.id.ll_tv_baoxiao));
        ((RadioButton) insurance.findViewById(R.id.rb_20wan)).setChecked(true);
        click(insurance.findViewById(R.id.tv_commit));
        click(form.findViewById(R.id.ll_postDescription));
        PostDescriptionActivity desc = follow(form, PostDescriptionActivity.class);
        ((EditText) desc.findViewById(R.id.et_content)).setText("照顾幼儿午睡和进餐");
        click(desc.findViewById(R.id.tv_recommend));
        click(form.findViewById(R.id.ll_adress));
        WorkPoiActivity place = follow(form, WorkPoiActivity.class);
        click(place.findViewById(R.id.tv_area));
        // The area wheel is submitted as it stands before a place is picked through the address
        // field.
        click(place.findViewById(R.id.btnSubmit));
        pickPlace(place, place.findViewById(R.id.edit_address), "托育", "星光托育中心");
        click(place.findViewById(R.id.tv_recommend));
        click(form.findViewById(R.id.tv_recommend));
        assertTrue(form.isFinishing());

        // The new post is found by its position name.
        Map<String, Object> post = server.find("kindergartenRecruitment", "position", "保育老师");
        assertEquals(2, ((Number) post.get("insuranceType")).intValue());
        KindRecruitActivity detail = recruitment(post);
        assertTrue(texts(detail).contains("招聘中"));
        assertTrue(texts(detail).contains("和平里东街1号"));
        // Closing the post is confirmed with the dialog's cancel button. The detail finishes, and
        // a new detail screen for the same post shows "关闭招聘".
        click(detail.findViewById(R.id.tv_cancleRequest));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertTrue(detail.isFinishing());
        assertTrue(texts(recruitment(post)).contains("关闭招聘"));
    }

    /** The post's detail as ResumeNewFragment opens it: kindId, id and the post's status. */
    private KindRecruitActivity recruitment(Map<String, Object> post) {
        // The record may have no status. The extra is then put as a null Integer.
        // Integer.valueOf(status.toString()) accepts a status stored either as a number or as a
        // string, for example 1 or "1".
        Object status = post.get("status");
        return launch(KindRecruitActivity.class, new Intent(context(), KindRecruitActivity.class).putExtra("kindId", 1)
                .putExtra("id", ((Number) post.get("id")).intValue())
                .putExtra("status", status == null ? null : Integer.valueOf(status.toString())));
    }

    /** Signs in to the kindergarten, opens MainActivity and its recruit tab; answers the tab's recruitment page. */
    private RecruitManageTwoFragment recruitTab(int kinderId) throws Exception {
        // Each call replaces main with a new controller, so helpers follow the MainActivity
        // started here.
        signIn(PHONE, kinderId);
        main = control(MainActivity.class, new Intent(context(), MainActivity.class));
        ((RadioGroup) main.get().findViewById(R.id.main_tab_RadioGroup)).check(R.id.radio_recruitment);
        settle();
        // The management page is a child fragment of RecruitFragment, so it is looked up in that
        // fragment's child manager.
        RecruitFragment recruit = fragment(main.get().getSupportFragmentManager(), RecruitFragment.class);
        return fragment(recruit.getChildFragmentManager(), RecruitManageTwoFragment.class);
    }

    /** Opens the publish form from the recommended project's row. */
    private DoubleSelectPublicActivity openProject(RecruitManageTwoFragment tab, String project) {
        // The recommended list is laid out first, so the row holding the project's title is bound
        // and can be found.
        click(row(laidOut(tab.getView().findViewById(R.id.recycler_view)), project));
        return follow(main.get(), DoubleSelectPublicActivity.class);
    }

    /** Picks the major in the given row of MajorProActivity and saves it. */
    private void chooseMajor(DoubleSelectPublicActivity form, int row) {
        click(form.findViewById(R.id.tv_proj_major));
        MajorProActivity majors = follow(form, MajorProActivity.class);
        ((ListView) majors.findViewById(R.id.school_friend_member)).performItemClick(null, row, row);
        click(majors.findViewById(R.id.tv_recommend));
    }

    /** The need 配班老师, the only one of its project, in "my needs". */
    private static View need(RecyclerView mine) {
        // The project row holds its needs in line_recr_proj_view, and the first child is the need.
        // It is found afresh on each call, after any reload.
        return ((ViewGroup) row(laidOut(mine), "2027届学前教育顶岗实习").findViewById(R.id.line_recr_proj_view)).getChildAt(0);
    }

    /** Clicks the view and answers the content of the popup it shows. */
    private View popupOf(View view) {
        click(view);
        // It takes whichever PopupWindow the application showed last, so the click must be the one
        // that opened it.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Lays the list out tall enough for all its rows. */
    private static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs force 1080 by 6000 pixels whatever the parent is, so the RecyclerView
        // binds every row that fits in that height. A longer list would still leave its lower rows
        // unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }
}
