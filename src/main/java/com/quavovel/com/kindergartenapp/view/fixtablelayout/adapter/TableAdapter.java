/*
 * Abstract source of a FixTableLayout's content. The layout only calls it during setAdapter, so
 * data changed afterwards only shows once setAdapter is called again. getTitleCount sets the
 * column count for the title row and for every body row alike.
 */
package com.quavovel.com.kindergartenapp.view.fixtablelayout.adapter;

import android.widget.TextView;

/**
 * Prop：固定表头表格的数据
 * What a FixTableLayout shows: column titles, and per row a cell in the fixed left column
 * (column 0) and cells in the columns that scroll sideways (1..getTitleCount()-1).
 */
public abstract class TableAdapter {

    /**
     * The count includes column 0, whose title is shown in the corner.
     */
    public abstract int getTitleCount();

    public abstract String getTitle(int column);

    /**
     * Each row gets one fixed left cell and one sideways-scrolling row of cells.
     */
    public abstract int getItemCount();

    /**
     * Fills the fixed left cell (column 0) of a row.
     */
    public abstract void bindLeftView(TextView view, int position);

    /**
     * Fills the cell of a row in a scrolling column (1 or more).
     */
    public abstract void bindItemView(TextView view, int position, int column);

    public interface OnItemClickListener {
        /**
         * A row's scrolling cells were tapped.
         */
        void onItemClick(int position);

        /**
         * A row's fixed left cell was tapped.
         */
        void onLeftItemClick(int position);
    }
}
