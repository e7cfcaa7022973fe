/*
 * Builds the whole table in code. On top sit a corner cell and a sideways-scrolling title row.
 * Below, a single vertical ScrollView holds a fixed left column beside a sideways-scrolling block
 * of body rows. Because the left column and the body rows share that ScrollView, they scroll up
 * and down together; sideways sync comes from two listeners that mirror scrollX. setAdapter
 * rebuilds every cell from a TableAdapter. Click callbacks read onItemClickListener at tap time,
 * so the listener can be set before or after setAdapter.
 */
package com.quavovel.com.kindergartenapp.view.fixtablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.view.fixtablelayout.adapter.TableAdapter;

/**
 * Prop：固定表头和首列的表格
 * A table whose title row stays on top and whose first column stays on the left: the body
 * scrolls up and down together with the first column, and sideways together with the title row.
 */
public class FixTableLayout extends LinearLayout {
    private final int cellWidth;
    private final int cellHeight;
    /**
     * Kept at least 1px so the grid lines still show at low density: density 1 gives round(0.5) =
     * 1, and density 3 gives round(1.5) = 2.
     */
    private final int divider;
    private final LinearLayout titleRow;
    private final LinearLayout leftColumn;
    private final LinearLayout bodyRows;
    private final TextView corner;
    private TableAdapter.OnItemClickListener onItemClickListener;

    public FixTableLayout(Context context) {
        this(context, null);
    }

    public FixTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        cellWidth = Math.round(96 * density);
        cellHeight = Math.round(44 * density);
        divider = Math.max(1, Math.round(0.5f * density));
        setOrientation(VERTICAL);
        // This grey shows through the cell margins and forms the grid lines.
        setBackgroundColor(0xFFE5E5E5);

        LinearLayout header = new LinearLayout(context);
        corner = cell(true);
        header.addView(corner);
        final HorizontalScrollView titleScroll = new HorizontalScrollView(context);
        titleScroll.setHorizontalScrollBarEnabled(false);
        titleRow = new LinearLayout(context);
        titleScroll.addView(titleRow);
        // Width 0 with weight 1 gives the title scroll the width left after the corner, the same
        // as rowsScroll below, so the title columns line up with the body columns.
        header.addView(titleScroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);

        ScrollView bodyScroll = new ScrollView(context);
        LinearLayout body = new LinearLayout(context);
        leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(VERTICAL);
        body.addView(leftColumn);
        final HorizontalScrollView rowsScroll = new HorizontalScrollView(context);
        bodyRows = new LinearLayout(context);
        bodyRows.setOrientation(VERTICAL);
        rowsScroll.addView(bodyRows);
        body.addView(rowsScroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bodyScroll.addView(body);
        // Height 0 with weight 1 makes the body fill the height left under the header and scroll
        // inside it.
        addView(bodyScroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        // the title row follows the body sideways, and the other way round
        rowsScroll.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                titleScroll.scrollTo(scrollX, 0);
            }
        });
        titleScroll.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                rowsScroll.scrollTo(scrollX, 0);
            }
        });
    }

    public void setOnItemClickListener(TableAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAdapter(TableAdapter adapter) {
        titleRow.removeAllViews();
        leftColumn.removeAllViews();
        bodyRows.removeAllViews();
        // Title 0 goes to the corner, which stays blank when there are no titles. With one title
        // or none, there are no title cells and the rows hold no scrolling cells.
        corner.setText(adapter.getTitleCount() > 0 ? adapter.getTitle(0) : "");
        for (int column = 1; column < adapter.getTitleCount(); column++) {
            TextView title = cell(true);
            title.setText(adapter.getTitle(column));
            titleRow.addView(title);
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Each click listener captures its own final copy, so it reports its own row.
            final int row = position;
            TextView left = cell(false);
            adapter.bindLeftView(left, row);
            left.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onLeftItemClick(row);
                    }
                }
            });
            leftColumn.addView(left);
            // The row keeps LinearLayout's default horizontal orientation, so its cells run in
            // column order beside each other.
            LinearLayout rowView = new LinearLayout(getContext());
            for (int column = 1; column < adapter.getTitleCount(); column++) {
                TextView item = cell(false);
                adapter.bindItemView(item, row, column);
                rowView.addView(item);
            }
            // The item cells get no click listener of their own, so a tap on any scrolling cell of
            // the row reaches this listener.
            rowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(row);
                    }
                }
            });
            bodyRows.addView(rowView);
        }
    }

    /**
     * One table cell; the gap left around it shows the table's grey background as grid lines.
     */
    private TextView cell(boolean title) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cell.setTextColor(title ? 0xFF333333 : 0xFF666666);
        cell.setBackgroundColor(title ? 0xFFF5F5F5 : 0xFFFFFFFF);
        // Each cell is one divider smaller than the pitch and takes it back as a right and bottom
        // margin. For example, at density 2 a 192px cell is 191px wide plus a 1px margin, so cells
        // keep cellWidth steps.
        LayoutParams lp = new LayoutParams(cellWidth - divider, cellHeight - divider);
        lp.setMargins(0, 0, divider, divider);
        cell.setLayoutParams(lp);
        return cell;
    }
}
