/*
 * Confirm-or-cancel dialog whose body text can be supplied by the caller; both buttons dismiss the
 * dialog and then tell an optional OnListener which one was pressed. onCreate calls init, which
 * inflates the layout, fills in the body text, wires the buttons and sets the window to 60% of the
 * screen width.
 */
package com.quavovel.com.kindergartenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

public class ChangeDialog extends Dialog {

    private Context context;
    private OnListener clickListener;
    /**
     * Empty by default; the one-argument constructor leaves the layout's own body text showing.
     */
    private String center = "";

    public ChangeDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;

    }
    public ChangeDialog(Context context,String center) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.center = center;
    }

    /**
     * doConfirm is called after the OK button dismisses the dialog, and doCancel after the close
     * button does.
     */
    public interface OnListener {
        public void doConfirm();
        public void doCancel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change, null);
        setContentView(view);

        TextView tv_public_content = (TextView) view.findViewById(R.id.tv_public_content);
        TextView tv_sendmsg_ok = (TextView) view.findViewById(R.id.tv_sendmsg_ok);
        // A null or empty center keeps the layout text instead of blanking it.
        if (!TextUtils.isEmpty(center)){
            tv_public_content.setText(center);
        }

        TextView tv_public_close = (TextView) view.findViewById(R.id.tv_public_close);
        TextView tv_public_line = (TextView) view.findViewById(R.id.tv_public_line);

        // Dismiss is requested before the callback, so the listener runs after the dialog has been
        // told to close.
        tv_public_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) clickListener.doCancel();
            }
        });
        tv_sendmsg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                    if (clickListener != null) clickListener.doConfirm();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            Window dailogWindow = getWindow();
            WindowManager.LayoutParams layoutParams = dailogWindow.getAttributes();
            // Example: a 720-pixel-wide screen gives (int)(720 * 0.6) = 432 pixels.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.6);
            dailogWindow.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any earlier listener; the click handlers read the field when pressed, so setting it
     * after show also works.
     */
    public void setClicklistener(OnListener clickListener) {
        this.clickListener = clickListener;

    }
}
