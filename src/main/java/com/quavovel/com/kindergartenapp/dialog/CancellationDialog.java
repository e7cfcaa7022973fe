/*
 * Confirm-or-cancel dialog with fixed layout text: each button dismisses the dialog and then
 * reports the choice to an optional OnListener. onCreate calls init, which inflates the layout,
 * wires both buttons and sets the window to 80% of the screen width.
 */
package com.quavovel.com.kindergartenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

public class CancellationDialog extends Dialog {

    private Context context;
    /**
     * Set through setClicklistener; if it stays null, the buttons only dismiss.
     */
    private OnListener clickListener;

    public CancellationDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;

    }

    /**
     * doConfirm follows the OK button and doCancel follows the close button; each runs after
     * dismiss.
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
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancellation, null);
        setContentView(view);

        TextView tv_sendmsg_ok = (TextView) view.findViewById(R.id.tv_sendmsg_ok);
        TextView tv_public_close = (TextView) view.findViewById(R.id.tv_public_close);
        TextView tv_public_line = (TextView) view.findViewById(R.id.tv_public_line);

        tv_public_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the confirm handler, this handler has no try block around dismiss and
                // doCancel.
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
            // For a 1080-pixel-wide screen: 1080 * 0.8 = 864 pixels.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            dailogWindow.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be called before or after show, since the handlers read the field at click time.
     */
    public void setClicklistener(OnListener clickListener) {
        this.clickListener = clickListener;

    }
}
