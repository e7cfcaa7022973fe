/*
 * Follows the intern roster jobs against the test server. It covers a project's interns and a
 * profile reached from them, a name search that refuses empty input, an intern's logs paged one by
 * one, and the kindergarten's salary list narrowed by search. Every test signs in as PHONE for
 * kindergarten 1 and starts one screen directly. Later screens are reached through follow, which
 * launches exactly the intent the previous screen started and fails if another screen was started.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.quavovel.com.kindergartenapp.activity.InternshipLogDetailActivity;
import com.quavovel.com.kindergartenapp.activity.ProShipDetailActivity;
import com.quavovel.com.kindergartenapp.activity.ShipDetailActivity;
import com.quavovel.com.kindergartenapp.activity.ShipStuInfoActivity;
import com.quavovel.com.kindergartenapp.activity.salarymanage.SalaryStuSearchActivity;
import com.quavovel.com.kindergartenapp.activity.search.StuManageListSearchActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Intern roster and profile, internship logs and salaries. Nothing in the program
 * opens ProShipDetailActivity, StuManageListSearchActivity or SalaryStuSearchActivity, so each is
 * started on its own; the screens after them are followed as the program opens them.
 */
public class InternsRosterJobTest extends InternsTestSupport {

    @Test
    @Config(qualifiers = "h1600dp") // the project's whole roster laid out at once
    public void rosterListsProjectInternsAndOpensProfile() throws Exception {
        signIn(PHONE, 1);
        ProShipDetailActivity project = launch(ProShipDetailActivity.class,
                new Intent(context(), ProShipDetailActivity.class).putExtra("proId", "1"));
        assertTrue(texts(project).containsAll(Arrays.asList("2027届学前教育顶岗实习", "学校统一管理")));
        ((ViewPager) project.findViewById(R.id.main_ViewPager)).setCurrentItem(1, false);
        settle();
        List<String> roster = texts(project);
        System.out.println("ProShipDetailActivity's interns: " + roster);
        assertTrue(roster.containsAll(Arrays.asList("张小雨", "赵可欣", "孙一鸣", "中止")));

        // clickText is confined to the roster list, so the same name elsewhere in the window can't
        // take the click, and it climbs from the matching TextView to the first clickable
        // ancestor.
        clickText(project.findViewById(R.id.recycler_studentSample), "赵可欣");
        ShipStuInfoActivity profile = follow(project, ShipStuInfoActivity.class);
        System.out.println("ShipStuInfoActivity shows: " + texts(profile));
        assertTrue(texts(profile).containsAll(Arrays.asList("赵可欣", "实习", "实习单位:阳光幼儿园", "实习时间:2026-09-01-至今")));
    }

    @Test
    public void searchNarrowsInternsAndAnEmptySearchIsRefused() throws Exception {
        signIn(PHONE, 1);
        StuManageListSearchActivity search = launch(StuManageListSearchActivity.class,
                new Intent(context(), StuManageListSearchActivity.class));
        click(search.findViewById(R.id.action_item));
        // action_item with an empty box only raises this toast; the same button runs the search
        // once text is set.
        assertEquals("请输入要搜索的内容", lastToast());

        ((EditText) search.findViewById(R.id.clearEditText)).setText("孙");
        click(search.findViewById(R.id.action_item));
        assertTrue(texts(search).contains("孙一鸣"));
        // The search for 孙 must keep 孙一鸣 and drop 赵可欣.
        assertFalse(texts(search).contains("赵可欣"));

        clickText(search.findViewById(R.id.recycler_view), "孙一鸣");
        ShipStuInfoActivity profile = follow(search, ShipStuInfoActivity.class);
        // This profile shows the stopped status and a closed date range, unlike the open-ended
        // time of the intern in the roster test.
        assertTrue(texts(profile).containsAll(Arrays.asList("中止", "实习时间:2026-09-01至2026-11-30")));
    }

    @Test
    public void logsOpenInFullAndPageLeftAndRight() throws Exception {
        signIn(PHONE, 1);
        // as ShipStuFragment's row puts them
        ShipStuInfoActivity profile = launch(ShipStuInfoActivity.class, new Intent(context(), ShipStuInfoActivity.class)
                .putExtra("studentUserId", (Integer) 21).putExtra("status", (Integer) 6));
        // The (Integer) casts above make Java choose Intent.putExtra(String, Serializable) over
        // the int overload.
        click(profile.findViewById(R.id.ll_shipDetail));
        ShipDetailActivity detail = follow(profile, ShipDetailActivity.class);
        System.out.println("ShipDetailActivity shows: " + texts(detail));
        // Log rows show the submit time with spaced dashes exactly as written here, and clickText
        // below matches that whole trimmed text.
        assertTrue(texts(detail).contains("提交时间:2026 - 09 - 07 18:00:00"));

        clickText(detail.findViewById(R.id.recycler_studentSample), "提交时间:2026 - 09 - 07 18:00:00");
        InternshipLogDetailActivity log = follow(detail, InternshipLogDetailActivity.class);
        System.out.println("InternshipLogDetailActivity shows: " + texts(log));
        assertTrue(texts(log).containsAll(Arrays.asList("熟悉班级常规，协助组织晨间活动。", "指导老师:李老师",
                "评论(1)", "记录很具体，继续保持。")));

        // tv_goRight changes the same activity's texts to the next log, so texts(log) is read
        // again on the screen already open.
        click(log.findViewById(R.id.tv_goRight));
        assertTrue(texts(log).containsAll(Arrays.asList("独立带领一次美工区活动。", "评论(0)", "赵可欣的月度总结")));
        assertFalse(texts(log).contains("熟悉班级常规，协助组织晨间活动。"));
        // tv_goLeft brings back the first log.
        click(log.findViewById(R.id.tv_goLeft));
        assertTrue(texts(log).contains("熟悉班级常规，协助组织晨间活动。"));
    }

    @Test
    public void salaryListShowsTheKindergartensInternsNarrowedBySearch() throws Exception {
        signIn(PHONE, 1);
        SalaryStuSearchActivity salaries = launch(SalaryStuSearchActivity.class, new Intent(context(), SalaryStuSearchActivity.class));
        // The list loads on start, before any search, and 周婷 must not be in it.
        List<String> all = texts(salaries);
        System.out.println("SalaryStuSearchActivity shows: " + all);
        assertTrue(all.containsAll(Arrays.asList("赵可欣", "实习", "孙一鸣", "离职", "2026-11-30")));
        assertFalse(all.contains("周婷"));

        ((EditText) salaries.findViewById(R.id.clearEditText)).setText("赵");
        // As with the intern search, action_item runs the search on the text in clearEditText.
        click(salaries.findViewById(R.id.action_item));
        assertTrue(texts(salaries).contains("赵可欣"));
        assertFalse(texts(salaries).contains("孙一鸣"));
    }
}
