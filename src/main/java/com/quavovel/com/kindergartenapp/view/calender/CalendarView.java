/*
 * Draws one month as a grid of seven columns that starts on Sunday. It reads the marked days and
 * the selection from DayManager's static state, and writes a tapped day back into it. setCalendar
 * moves the grid to another month and refreshes DayManager.dayIntArray. onMeasure, onDraw and
 * onTouchEvent share one geometry (headerHeight, rowHeight, firstColumn), so a tap maps to the
 * same cell that was drawn there. DayManager's sets hold bare day numbers with no month, so a
 * marked day number is marked in whichever month is shown.
 */
package com.quavovel.com.kindergartenapp.view.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quavovel.com.kindergartenapp.R;

import java.util.Calendar;

/**
 * Prop：考勤月历
 * Lays out one month in weeks under a 日…六 header. Days in DayManager.normalDays get a blue
 * dot, abnormal days an orange one and days without a punch a red one; today's number is drawn
 * in the theme colour and the selected day on a theme-coloured circle. Tapping a day selects it.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Always holds day 1 of the shown month, because both the constructor and setCalendar set
     * DAY_OF_MONTH to 1, so its DAY_OF_WEEK is the weekday of the first.
     */
    private Calendar month = Calendar.getInstance();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * Shows the month of the given date.
     */
    public void setCalendar(Calendar calendar) {
        // The clone keeps later changes to the caller's Calendar from moving this view.
        // requestLayout is needed because the row count, and so the height, can differ between
        // months.
        month = (Calendar) calendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        DayManager.dayIntArray = DayManager.daysOf(month);
        requestLayout();
        invalidate();
    }

    private float headerHeight() {
        return 32 * density;
    }

    private float rowHeight() {
        return 44 * density;
    }

    /**
     * Column of the first day: 0 for Sunday.
     */
    private int firstColumn() {
        // Calendar.SUNDAY is 1, so Sunday gives 0 and Saturday 6, the same order as WEEK.
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int rows() {
        // Ceiling division of the used cells by 7. A 31-day month starting on Saturday gives
        // (6+31+6)/7 = 6 rows; a 28-day month starting on Sunday gives (0+28+6)/7 = 4 rows.
        return (firstColumn() + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only the height comes from the content; the width is taken from the spec. resolveSize
        // lets an exact or at-most height from the parent win.
        int height = (int) Math.ceil(headerHeight() + rows() * rowHeight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(textSize);
        // ascent is negative, so adding half of -(descent+ascent) to a y value puts the text's
        // vertical centre on that y rather than its baseline.
        float textOffset = -(paint.descent() + paint.ascent()) / 2f;
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * i + cellWidth / 2f, headerHeight() / 2f + textOffset, paint);
        }
        Calendar today = Calendar.getInstance();
        // Today is only highlighted when the shown month is today's year and month.
        boolean thisMonth = today.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == month.get(Calendar.MONTH);
        int theme = getResources().getColor(R.color.colorTheme);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int cell = firstColumn() + day - 1;
            float cx = cellWidth * (cell % 7) + cellWidth / 2f;
            // The cell index gives row cell/7 and column cell%7. The centre is raised 4dp to leave
            // room for the dot drawn 14dp below it.
            float cy = headerHeight() + rowHeight() * (cell / 7) + rowHeight() / 2f - 4 * density;
            int textColor = thisMonth && day == today.get(Calendar.DAY_OF_MONTH) ? theme : 0xFF333333;
            // The selection is a bare day number, so the same day stays highlighted after
            // switching months.
            if (day == DayManager.getSelect()) {
                paint.setColor(theme);
                canvas.drawCircle(cx, cy, 15 * density, paint);
                textColor = 0xFFFFFFFF;
            }
            paint.setColor(textColor);
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, paint);
            // At most one dot per day: normal wins over abnormal, which wins over no-punch when a
            // day sits in several sets. 0 means no dot.
            int dot = DayManager.normalDays.contains(day) ? 0xFF2196F3
                    : DayManager.abnormalDays.contains(day) ? 0xFFFF9800
                    : DayManager.noPushDays.contains(day) ? 0xFFF44336 : 0;
            if (dot != 0) {
                paint.setColor(dot);
                canvas.drawCircle(cx, cy + 14 * density, 2.5f * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event, DOWN included, is what makes this view receive the later
        // UP. Taps on the header row are ignored.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() > headerHeight()) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - headerHeight()) / rowHeight());
            // Reverses onDraw's cell mapping. With firstColumn 3, a tap in row 0, column 5 gives
            // 0+5-3+1 = 3. Blank cells before day 1 or after the last day fall out of range and
            // are ignored.
            int day = row * 7 + column - firstColumn() + 1;
            if (day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                DayManager.setSelect(day);
                invalidate();
                performClick();
            }
        }
        return true;
    }
}
