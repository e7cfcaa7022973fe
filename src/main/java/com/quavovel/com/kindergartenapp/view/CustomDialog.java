/*
 * Loading dialog built in code: a vertical, centred layout holding a spinner above a message that
 * starts as "加载中...". It cannot be closed by touching outside, and setTitle changes only the
 * message.
 */
package com.quavovel.com.kindergartenapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：请求时的加载框，setTitle 改提示文字
 */
public class CustomDialog extends Dialog {
    private final TextView tvMessage;

    public CustomDialog(Context context) {
        super(context, R.style.dialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20dp of padding in pixels, truncated. Example: density 3 gives 60px on every side.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        tvMessage = new TextView(context);
        tvMessage.setText("加载中...");
        tvMessage.setTextColor(context.getResources().getColor(R.color.app_textColor_66));
        layout.addView(tvMessage);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Overridden so the text appears in the message under the spinner; this dialog's layout has no
     * title bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvMessage.setText(title);
    }
}
