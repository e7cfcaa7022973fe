/*
 * Vertical layout holding a text and a toggle beneath it. The line count is taken in onMeasure,
 * and only after setText: the text is measured uncut, and if it runs past three lines it is cut
 * and the toggle is shown. Taps on the toggle then switch between full and cut text. The relayout
 * flag ties setText to that one counting measure.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：可展开的文本
 * Shows a long text cut to its first three lines with a "展开" toggle below; the toggle opens the
 * whole text and then reads "收起". A text of three lines or fewer shows no toggle.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 3;
    private final TextView textView;
    private final TextView toggleView;
    /**
     * True while the whole text is shown. setText resets it to collapsed.
     */
    private boolean expanded;
    /**
     * Set by setText and cleared by the next onMeasure, so lines are counted once per text; later
     * measures keep the current max-lines and toggle state.
     */
    private boolean relayout;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(getResources().getColor(R.color.app_textColor_66));
        textView.setLineSpacing(0, 1.2f);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggleView.setTextColor(getResources().getColor(R.color.colorTheme));
        toggleView.setGravity(Gravity.END);
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(this);
        addView(toggleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the content and forces a fresh line count on the next measure. Any earlier expanded
     * state is dropped.
     */
    public void setText(CharSequence text) {
        expanded = false;
        relayout = true;
        textView.setText(text);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!relayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // once per new text: measure it whole to learn its line count, then cut it
        relayout = false;
        // Lifting the limit first is required; otherwise getLineCount would report at most the
        // previous cap and a long text would never show the toggle.
        textView.setMaxLines(Integer.MAX_VALUE);
        toggleView.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a five-line text passes this check, gets the toggle and is cut to three lines.
        // A two-line text returns here with the toggle hidden.
        if (textView.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        toggleView.setText("展开");
        toggleView.setVisibility(VISIBLE);
        textView.setMaxLines(COLLAPSED_LINES);
        // A second measure is needed because the cut text and the now-visible toggle change the
        // height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        // Toggles by changing max lines, which triggers its own relayout. relayout stays false, so
        // onMeasure keeps the new state.
        expanded = !expanded;
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggleView.setText(expanded ? "收起" : "展开");
    }
}
