/*
 * UI tests that sign in, open the attendance screen from the Me tab and drive its two tabs. They
 * cover the month table with per-student calendars and confirmations, raising a problem, and
 * creating and editing attendance groups. Each test acts through taps and typed text, then checks
 * screen texts, toasts and the records server.find returns. month turns an offset into the yyyy-MM
 * title the table shows.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quavovel.com.kindergartenapp.activity.question.QuestionAddActivity;
import com.quavovel.com.kindergartenapp.activity.question.SelectStuActivity;
import com.quavovel.com.kindergartenapp.activity.search.QuestionSearchActivity;
import com.quavovel.com.kindergartenapp.activity.signset.MyKindUserListActivity;
import com.quavovel.com.kindergartenapp.activity.signset.NewSignGrounpActivity;
import com.quavovel.com.kindergartenapp.activity.signset.SelectStuListActivity;
import com.quavovel.com.kindergartenapp.activity.signset.ShipStuNewActivity;
import com.quavovel.com.kindergartenapp.activity.signset.SignDateSetActivity;
import com.quavovel.com.kindergartenapp.activity.signset.StudentCalenderActivity;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.calender.DayManager;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

/**
 * Review and confirm monthly attendance and attendance groups, from the start: Me's
 * attendance row opens ShipStuNewActivity, its first tab the month's table, its second the groups.
 */
public class AttendanceJobTest extends InternsTestSupport {

    /**
     * Calendar.add rolls over the year, so back 1 in January gives December of the year before.
     * The yyyy-MM pattern pads the month, which is why callers parse substring(5) to get 3 from
     * 03.
     */
    private static String month(int back) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -back);
        return new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
    }

    /** The table, a student's calendar confirmed, then the whole month, which holds for that month only; each calendar marks only its own missed days. */
    @Test
    public void monthTableCalendarAndConfirmations() throws Exception {
        signIn(PHONE, 1);
        ShipStuNewActivity attendance = openFromMe(R.id.rl_kendAttendance, ShipStuNewActivity.class);
        // Printed so that a failing containsAll shows what the screen held.
        System.out.println("ShipStuNewActivity shows: " + texts(attendance));
        assertTrue(texts(attendance).containsAll(Arrays.asList(month(0), "全部确认", "赵可欣", "孙一鸣", "19天", "2次")));

        clickText(attendance.findViewById(R.id.fr_fixTableLayout), "赵可欣");
        StudentCalenderActivity calendar = follow(attendance, StudentCalenderActivity.class);
        System.out.println("StudentCalenderActivity shows: " + texts(calendar));
        assertTrue(texts(calendar).containsAll(Arrays.asList("赵可欣", "企业待确认", "22.0天", "19.0天", "2次")));
        click(calendar.findViewById(R.id.tv_recommend));
        confirmDialog();
        assertEquals("操作成功", lastToast());
        assertTrue(calendar.isFinishing());
        // The confirmation record for this month carries studentId 21 and type 2; the whole-month
        // confirmation below is found by type 3 instead.
        Map<String, Object> student = server.find("attendanceConfirm", "confirmTime", month(0));
        assertEquals("21", String.valueOf(student.get("studentId")));
        assertEquals("2", String.valueOf(student.get("type")));
        // Relaunching with the same intent reloads the calendar in its confirmed state: the
        // confirm button is gone and the ok image shows.
        calendar = launch(StudentCalenderActivity.class, calendar.getIntent());
        assertEquals(View.GONE, calendar.findViewById(R.id.tv_recommend).getVisibility());
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.image_ok_center).getVisibility());

        click(attendance.findViewById(R.id.tv_recommend));
        confirmDialog();
        assertTrue(attendance.isFinishing());
        assertEquals(month(0), server.find("attendanceConfirm", "type", 3).get("confirmTime"));
        // The reopened table hides the button for the confirmed current month. The month one back,
        // chosen at wheel index 1, shows it again, so the confirmation covers one month only.
        attendance = openFromMe(R.id.rl_kendAttendance, ShipStuNewActivity.class);
        assertEquals(View.GONE, attendance.findViewById(R.id.tv_recommend).getVisibility());
        click(attendance.findViewById(R.id.title));
        pickWheel(1);
        assertEquals(month(1), ((android.widget.TextView) attendance.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, attendance.findViewById(R.id.tv_recommend).getVisibility());
        click(attendance.findViewById(R.id.tv_recommend));
        // The dialog names the month without its leading zero, e.g. 3月 for 03.
        assertTrue(texts(shown(CommomDialog.class)).contains("请确认" + Integer.parseInt(month(1).substring(5)) + "月考勤"));

        // Another student's past month, without punches, marks every day of that month missed
        // (its own day count, not that of the month shown before); 赵可欣's current month opened
        // next marks only her own missed days: not the 1st, which she punched, and no day still
        // to come.
        clickText(attendance.findViewById(R.id.fr_fixTableLayout), "孙一鸣");
        follow(attendance, StudentCalenderActivity.class);
        // The previous month's day count, e.g. 30 for a 30-day month, must equal the missed days
        // of a student with no punches in it.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.set(Calendar.DATE, 1);
        lastMonth.add(Calendar.MONTH, -1);
        // noPushDays is a static list, so it is read right after each launch, before another
        // calendar can change it.
        assertEquals("missed " + DayManager.noPushDays, lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH), DayManager.noPushDays.size());
        // Relaunching with 赵可欣's intent, kept from above, shows her current month.
        launch(StudentCalenderActivity.class, calendar.getIntent());
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Every missed day must fall between the 2nd and today. On the 1st of a month no day fits,
        // so the list must then be empty.
        assertTrue("missed " + DayManager.noPushDays, DayManager.noPushDays.stream().allMatch(day -> day > 1 && day <= today));
    }

    /** The table's 问题 button raises a problem, which needs a student; the problem list shows it. */
    @Test
    public void problemRaisedFromTheTableNeedsAStudent() throws Exception {
        signIn(PHONE, 1);
        ShipStuNewActivity attendance = openFromMe(R.id.rl_kendAttendance, ShipStuNewActivity.class);
        click(attendance.findViewById(R.id.move_view));
        QuestionAddActivity add = follow(attendance, QuestionAddActivity.class);
        assertTrue(texts(add).contains("考勤异常申诉"));
        ((EditText) add.findViewById(R.id.et_probDesc)).setText("孙一鸣连续三天未打卡。");
        click(add.findViewById(R.id.tv_recommend));
        // A description without a student is refused with a toast.
        assertEquals("请选择学生", lastToast());

        click(add.findViewById(R.id.ll_selectStu));
        SelectStuActivity select = follow(add, SelectStuActivity.class);
        clickText(select.findViewById(R.id.recycler_view), "孙一鸣");
        click(select.findViewById(R.id.tv_recommend));
        assertTrue(texts(add).contains("孙一鸣"));
        click(add.findViewById(R.id.tv_recommend));
        assertEquals("提交成功", lastToast());
        assertTrue(add.isFinishing());
        Map<String, Object> problem = server.find("problemFeedback", "probDesc", "孙一鸣连续三天未打卡。");
        // The chosen student is stored by id, 22 for 孙一鸣, as in the group test. probType must be
        // the Long 2, since assertEquals with 2L fails on an Integer.
        assertEquals("22", problem.get("studentIds"));
        assertEquals(2L, problem.get("probType"));
        assertEquals("孙一鸣", problem.get("studentName"));
        // The problem list finds the new problem by a search for the student's name.
        QuestionSearchActivity list = openFromMe(R.id.rl_questionDeal, QuestionSearchActivity.class);
        ((EditText) list.findViewById(R.id.clearEditText)).setText("孙一鸣");
        click(list.findViewById(R.id.action_item));
        assertTrue(texts(list).contains("孙一鸣连续三天未打卡。"));
    }

    /** A new group with its principal, students and days is stored and listed; empty choices are refused. */
    @Test
    public void newGroupIsStoredAndListed() throws Exception {
        signIn(PHONE, 1);
        ShipStuNewActivity attendance = openFromMe(R.id.rl_kendAttendance, ShipStuNewActivity.class);
        click(attendance.findViewById(R.id.radio_school));
        System.out.println("ShipStuNewActivity tab 1 shows: " + texts(attendance));
        assertTrue(texts(attendance).containsAll(Arrays.asList("管理", "小班考勤组", "成员:1人", "负责人:王园长",
                "固定班制:星期一,星期二,星期三,星期四,星期五,08:00-17:00")));
        click(attendance.findViewById(R.id.tv_addGroup));
        NewSignGrounpActivity group = follow(attendance, NewSignGrounpActivity.class);
        // A new group starts with the 08:00 to 17:00 shift and an address already filled in.
        assertTrue(texts(group).containsAll(Arrays.asList("上班时间: 08:00", "下班时间: 17:00", "浙江省杭州市西湖区文三路88号")));
        ((EditText) group.findViewById(R.id.et_signGrounpName)).setText("大班考勤组");

        click(group.findViewById(R.id.tv_signGrounpManage));
        MyKindUserListActivity principal = follow(group, MyKindUserListActivity.class);
        clickText(principal.findViewById(R.id.recycler_view), "王园长");
        // Choosing a principal finishes that list at once, while the student list needs its
        // confirm button, which refuses an empty choice.
        assertTrue(principal.isFinishing());

        click(group.findViewById(R.id.tv_signGrounpPeople));
        SelectStuListActivity students = follow(group, SelectStuListActivity.class);
        click(students.findViewById(R.id.tv_recommend));
        assertEquals("请勾选考勤人员", lastToast());
        clickText(students.findViewById(R.id.recycler_view), "孙一鸣");
        click(students.findViewById(R.id.tv_recommend));

        click(group.findViewById(R.id.tv_signDate));
        SignDateSetActivity days = follow(group, SignDateSetActivity.class);
        click(days.findViewById(R.id.tv_recommend));
        assertEquals("请选择考勤日期", lastToast());
        ((CheckBox) days.findViewById(R.id.cb_one)).setChecked(true);
        ((CheckBox) days.findViewById(R.id.cb_three)).setChecked(true);
        // Checking the first and third day boxes shows 周一,周三 on the group, stores 1,3, and is
        // listed later as 星期一,星期三.
        click(days.findViewById(R.id.tv_recommend));
        assertTrue(texts(group).containsAll(Arrays.asList("王园长", "孙一鸣", "周一,周三")));

        click(group.findViewById(R.id.tv_recommend));
        assertEquals("保存成功", lastToast());
        assertTrue(group.isFinishing());
        Map<String, Object> stored = server.find("attendanceGroup", "groupName", "大班考勤组");
        // stuIds holds the chosen student's id as text, and workingTime keeps the default shift.
        assertEquals("22", stored.get("stuIds"));
        assertEquals("1,3", stored.get("attendanceDates"));
        assertEquals("08:00-17:00", stored.get("workingTime"));
        attendance = openFromMe(R.id.rl_kendAttendance, ShipStuNewActivity.class);
        click(attendance.findViewById(R.id.radio_school));
        assertTrue(texts(attendance).containsAll(Arrays.asList("大班考勤组", "成员:1人", "固定班制:星期一,星期三,08:00-17:00")));
    }

    /** A listed group opens filled in (days, students, principal, shift); a name is required; the save keeps the rest. */
    @Test
    public void editedGroupKeepsItsStudentsAndDays() throws Exception {
        signIn(PHONE, 1);
        ShipStuNewActivity attendance = openFromMe(R.id.rl_kendAttendance, ShipStuNewActivity.class);
        click(attendance.findViewById(R.id.radio_school));
        // The first listed group opens for editing, filled with its stored student, principal,
        // days and distance.
        click(attendance.findViewById(R.id.layout_content));
        NewSignGrounpActivity group = follow(attendance, NewSignGrounpActivity.class);
        assertTrue(texts(group).containsAll(Arrays.asList("赵可欣", "王园长", "周一,周二,周三,周四,周五", "上班时间: 08:00", "300米")));
        ((EditText) group.findViewById(R.id.et_signGrounpName)).setText("");
        click(group.findViewById(R.id.tv_recommend));
        assertEquals("请填写考勤组名称", lastToast());
        // An empty name is refused and the screen stays open.
        assertFalse(group.isFinishing());
        ((EditText) group.findViewById(R.id.et_signGrounpName)).setText("小班早班组");
        click(group.findViewById(R.id.tv_recommend));
        assertTrue(group.isFinishing());
        // The record with id 1 is updated in place: only the name changes, and the students and
        // days stay as they were.
        Map<String, Object> stored = server.find("attendanceGroup", "id", 1);
        assertEquals("小班早班组", stored.get("groupName"));
        assertEquals("21", stored.get("stuIds"));
        assertEquals("1,2,3,4,5", stored.get("attendanceDates"));
    }
}
