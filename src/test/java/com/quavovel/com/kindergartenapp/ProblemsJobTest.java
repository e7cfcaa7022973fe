/*
 * Drives the problem-handling screens against the test server. A shared helper opens the search
 * from Me, types a name and runs the search. Each test then clicks a result row to reach its
 * thread, checks the visible texts, acts there, and reads the stored records back from the server.
 * Both tests sign in first, because the search is opened from the signed-in Me screen.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.activity.question.QuestionDetailActivity;
import com.quavovel.com.kindergartenapp.activity.question.QuestionHeadActivity;
import com.quavovel.com.kindergartenapp.activity.search.QuestionSearchActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/**
 * Problems and feedback, from the start: Me's problem-handling row opens the search, a found
 * problem its thread.
 */
public class ProblemsJobTest extends InternsTestSupport {

    /**
     * Opens the search from Me anew on every call, so a later search in the same test does not
     * reuse an earlier screen's field or results. The returned screen holds the result rows for
     * the caller to click.
     */
    private QuestionSearchActivity search(String name) {
        QuestionSearchActivity search = openFromMe(R.id.rl_questionDeal, QuestionSearchActivity.class);
        ((EditText) search.findViewById(R.id.clearEditText)).setText(name);
        click(search.findViewById(R.id.action_item));
        return search;
    }

    /** A reply is added to the thread (an empty one is refused) and the problem is marked handled. */
    @Test
    public void replyIsAddedAndProblemMarkedHandled() throws Exception {
        signIn(PHONE, 1);
        QuestionSearchActivity search = search("孙一鸣");
        System.out.println("QuestionSearchActivity shows: " + texts(search));
        // The type label on this row has a space after the colon, while the detail screen's label
        // checked below has none.
        assertTrue(texts(search).containsAll(Arrays.asList("阳光幼儿园", "王园长", "问题类型: 考勤异常申诉", "待处理")));
        // Selecting the row by its problem text rather than by position keeps the test independent
        // of the order in which rows come back.
        clickText(search.findViewById(R.id.recycler_view), "两名实习生本周多次晚到，请学校协助提醒。");
        QuestionDetailActivity detail = follow(search, QuestionDetailActivity.class);
        System.out.println("QuestionDetailActivity shows: " + texts(detail));
        assertTrue(texts(detail).containsAll(Arrays.asList("阳光幼儿园", "待处理", "问题类型:考勤异常申诉", "赵可欣", "孙一鸣")));

        // Sending while the field is still empty must be refused with a toast. The later server
        // lookup by the entered text then finds the one reply that was sent.
        click(detail.findViewById(R.id.btn_send));
        assertEquals("请填写回复内容", lastToast());
        ((EditText) detail.findViewById(R.id.et_content)).setText("已和学校李老师沟通，下周起按时到岗。");
        click(detail.findViewById(R.id.btn_send));
        assertEquals("回复成功", lastToast());
        // The heading count changes to 1 only after a successful send, so this checks that the
        // thread was refreshed in place.
        assertTrue(texts(detail).containsAll(Arrays.asList("问题处理（1)", "已和学校李老师沟通，下周起按时到岗。")));
        // The reply is found by its text. probSubId 1 ties it to the problem opened above, and
        // replayName is the signed-in user's display name.
        Map<String, Object> reply = server.find("problemHandDetail", "replayInfo", "已和学校李老师沟通，下周起按时到岗。");
        assertEquals(1L, reply.get("probSubId"));
        assertEquals("王园长", reply.get("replayName"));

        // Marking the problem handled hides the bottom reply bar and stores handStatus 2 on
        // problem 1. String.valueOf lets the check hold whatever numeric type the server keeps.
        click(detail.findViewById(R.id.tv_chageStatus));
        assertEquals("操作成功", lastToast());
        assertTrue(texts(detail).contains("已处理"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("2", String.valueOf(server.find("problemFeedback", "id", 1).get("handStatus")));
    }

    /** An empty search is refused; a student's feedback opens with its replies, and its head picture lists the student's problems. */
    @Test
    public void studentFeedbackShowsItsThreadAndTheStudentsProblems() throws Exception {
        signIn(PHONE, 1);
        QuestionSearchActivity search = openFromMe(R.id.rl_questionDeal, QuestionSearchActivity.class);
        // Pressing search before any text is typed must be refused with a toast. Only after that
        // is the helper used for a real search.
        click(search.findViewById(R.id.action_item));
        assertEquals("请输入要搜索的内容", lastToast());
        search = search("赵可欣");
        assertTrue(texts(search).containsAll(Arrays.asList("赵可欣", "宿舍热水器坏了，想请园里帮忙报修。", "处理中")));
        clickText(search.findViewById(R.id.recycler_view), "宿舍热水器坏了，想请园里帮忙报修。");
        QuestionDetailActivity detail = follow(search, QuestionDetailActivity.class);
        ((RecyclerView) detail.findViewById(R.id.recycler_view_question)).scrollToPosition(1);
        settle();
        System.out.println("student QuestionDetailActivity shows: " + texts(detail));
        assertTrue(texts(detail).containsAll(Arrays.asList("赵可欣", "处理中", "指导老师:李老师", "已联系后勤，明天上午来修。")));
        // A student's feedback offers no action to mark it handled; that view stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_chageStatus).getVisibility());

        // Goes back to the search list, which is still open, and clicks the head picture in the
        // row with the same feedback text rather than the first row's picture.
        RecyclerView list = search.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("宿舍热水器坏了，想请园里帮忙报修。")) {
                click(list.getChildAt(i).findViewById(R.id.iv_head));
            }
        }
        // The head screen is followed from the search, not the detail, because the click came from
        // the search's row.
        QuestionHeadActivity head = follow(search, QuestionHeadActivity.class);
        System.out.println("QuestionHeadActivity shows: " + texts(head));
        assertTrue(texts(head).containsAll(Arrays.asList("问题处理(1)", "宿舍热水器坏了，想请园里帮忙报修。")));
    }
}
