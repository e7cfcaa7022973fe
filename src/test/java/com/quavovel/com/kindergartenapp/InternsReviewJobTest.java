/*
 * Drives the intern review screens end to end against the test server: rating an intern and
 * posting a comment, the checks that refuse an incomplete evaluation, and the detail of a
 * certificate application. Each test signs in as PHONE for kindergarten 1 and launches a screen
 * with the extras it reads. It then acts through clicks and touches that settle the looper and
 * HTTP calls, and checks toasts, stored records and the texts the screens show. withIntern gives
 * both evaluation screens the same intern (id 21), so the stored record and the summary refer to
 * one student.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.quavovel.com.kindergartenapp.activity.PhotoActivity;
import com.quavovel.com.kindergartenapp.activity.PushAccessActivity;
import com.quavovel.com.kindergartenapp.activity.PushAccessDetailActivity;
import com.quavovel.com.kindergartenapp.activity.ShipDetailActivity;
import com.quavovel.com.kindergartenapp.activity.StuProCheckActivity;
import com.quavovel.com.kindergartenapp.bean.StudentUser;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

/**
 * Evaluate interns and certificate application. Nothing in the program opens
 * PushAccessActivity, PushAccessDetailActivity or StuProCheckActivity, so each is started on its
 * own with the extras it reads.
 */
public class InternsReviewJobTest extends InternsTestSupport {

    /**
     * The nine rating bars of the evaluation screen, touched in this order by rateAll;
     * evaluationNeedsEveryRatingAndAComment shows that submitting with none of them rated is
     * refused.
     */
    private static final int[] RATINGS = {R.id.rb_total, R.id.rb_crowdingDegree, R.id.rb_hygieneStatus, R.id.rb_startEndWork,
            R.id.rb_languageExpression, R.id.rb_interpersonalCommunication, R.id.rb_jobResponsibility,
            R.id.rb_educationalLevel, R.id.rb_healthCareSkills};

    /**
     * The intent for either evaluation screen carries a StudentUser under the key studentUser; its
     * id 21 is what the stored evaluation's studentUserId is checked against.
     */
    private Intent withIntern(Class<?> screen) {
        StudentUser intern = new StudentUser();
        intern.setId(21);
        intern.setStudentName("赵可欣");
        intern.setProjectName("2027届学前教育顶岗实习");
        return new Intent(context(), screen).putExtra("studentUser", intern);
    }

    /** Touches the middle of every rating bar: three stars each. */
    private void rateAll(PushAccessActivity push) {
        for (int id : RATINGS) {
            View bar = push.findViewById(id);
            // Only a down event is sent per bar, at x equal to half the bar's laid-out width (300
            // for a 600 px bar) and y 1; no move or up event follows.
            bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 1, 0));
        }
    }

    @Test
    public void evaluationIsStoredAndShownInTheListsAndAverage() throws Exception {
        signIn(PHONE, 1);
        PushAccessActivity push = launch(PushAccessActivity.class, withIntern(PushAccessActivity.class));
        rateAll(push);
        ((EditText) push.findViewById(R.id.et_content)).setText("讲故事很生动。");
        click(push.findViewById(R.id.tv_recommend));
        // Both the toast and isFinishing are read after click has settled, so the save call has
        // already answered.
        assertEquals("操作成功", lastToast());
        assertTrue(push.isFinishing());
        // The expectations below are long literals because assertEquals(Object, Object) compares
        // boxed values, and an Integer 21 never equals a Long 21.
        Map<String, Object> stored = server.find("kindergartenEvaluate", "evaluateContent", "讲故事很生动。");
        assertEquals(21L, stored.get("studentUserId"));
        assertEquals(3L, stored.get("totalEvaluate"));
        assertEquals(3L, stored.get("healthCareSkills"));

        PushAccessDetailActivity summary = launch(PushAccessDetailActivity.class, withIntern(PushAccessDetailActivity.class));
        System.out.println("PushAccessDetailActivity shows: " + texts(summary));
        // The count 评价(2) covers the evaluation just posted and the one from the seed, whose text
        // this test never posts but must also appear.
        assertTrue(texts(summary).containsAll(Arrays.asList("评价(2)", "讲故事很生动。", "工作认真，孩子们很喜欢她。")));

        // ShipDetailActivity takes the intern as an int extra studentUserId rather than the
        // StudentUser object.
        ShipDetailActivity detail = launch(ShipDetailActivity.class,
                new Intent(context(), ShipDetailActivity.class).putExtra("studentUserId", 21));
        ((ViewPager) detail.findViewById(R.id.main_ViewPager)).setCurrentItem(1, false);
        // Without settle after switching pages, texts would still read the old page, since collect
        // keeps a pager child only where its left edge equals the pager's scrollX.
        settle();
        assertTrue(texts(detail).contains("讲故事很生动。"));
    }

    @Test
    public void evaluationNeedsEveryRatingAndAComment() throws Exception {
        signIn(PHONE, 1);
        PushAccessActivity push = launch(PushAccessActivity.class, withIntern(PushAccessActivity.class));
        // With nothing rated the rating check refuses first; after rating every bar the refusal
        // moves on to the empty comment, so the ratings are checked before the comment.
        click(push.findViewById(R.id.tv_recommend));
        assertEquals("请为每一项评分", lastToast());
        rateAll(push);
        click(push.findViewById(R.id.tv_recommend));
        assertEquals("请填写评价内容", lastToast());
        assertFalse(push.isFinishing());
        // No evaluation with id 2 exists afterwards, so neither refused try stored anything.
        assertNull(server.find("kindergartenEvaluate", "id", 2));
    }

    @Test
    public void certificateApplicationShowsStatusApplicantPhotosAndDials() throws Exception {
        signIn(PHONE, 1);
        // stuId and submitterType go in as Strings; submitterType 1 is a student's application, as
        // the second launch below shows, and 2 gives the applicant shown here.
        StuProCheckActivity check = launch(StuProCheckActivity.class, new Intent(context(), StuProCheckActivity.class)
                .putExtra("stuId", "1").putExtra("submitterType", "2"));
        System.out.println("StuProCheckActivity shows: " + texts(check));
        assertTrue(texts(check).containsAll(Arrays.asList("待审核", "姓名:王园长", "电话:13800000001", "阳光幼儿园", "13800000001")));

        click(check.findViewById(R.id.iv_idCard2));
        // getNextStartedActivity takes the intent off the shadow's queue, so the dial intent
        // checked below is the next one started.
        Intent photos = Shadows.shadowOf(check).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photos.getComponent().getClassName());
        // Both ID-card images are expected as absolute URLs built on server.url(), in this order.
        assertArrayEquals(new String[]{server.url() + "/upload/files/nurse-idcard-1a.png", server.url() + "/upload/files/nurse-idcard-1b.png"},
                photos.getStringArrayExtra("imgUrls"));

        click(check.findViewById(R.id.tv_cellphone));
        // Tapping the phone number only opens a confirm dialog; its submit button is what starts
        // the dial intent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertEquals("tel:13800000001", Shadows.shadowOf(check).getNextStartedActivity().getDataString());

        // a student's application keeps the student section and shows its own status
        StuProCheckActivity student = launch(StuProCheckActivity.class, new Intent(context(), StuProCheckActivity.class)
                .putExtra("stuId", "2").putExtra("submitterType", "1"));
        assertTrue(texts(student).containsAll(Arrays.asList("已通过", "姓名:赵可欣")));
        assertTrue(student.findViewById(R.id.ll_stuDetail).getVisibility() == View.VISIBLE);
    }
}
