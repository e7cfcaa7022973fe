/*
 * Message dialog with a title, a body text and a single OK button that just dismisses it. The
 * constructor stores the texts, and onCreate calls init, which inflates the layout, sets the texts
 * and sizes the window to 60% of the screen width.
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

public class CancellMsgDialog extends Dialog {
    private Context context;
    /**
     * Empty by default, so the one-argument constructor leaves the layout's own title and body
     * text in place.
     */
    private String title = "";
    private String center = "";

    public CancellMsgDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public CancellMsgDialog(Context context,String title,String center) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.title = title;
        this.center = center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Each call inflates a fresh layout and replaces the content view and the OK click listener.
     */
    public void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancellmsg, null);
        setContentView(view);

        TextView tv_public_title = (TextView) view.findViewById(R.id.tv_public_title);
        TextView tv_public_content = (TextView) view.findViewById(R.id.tv_public_content);
        TextView tv_public_ok = (TextView) view.findViewById(R.id.tv_public_ok);

        // Null or empty texts are skipped so the layout's default text stays visible.
        if (!TextUtils.isEmpty(title)){
            tv_public_title.setText(title);
        }
        if (!TextUtils.isEmpty(center)){
            tv_public_content.setText(center);
        }
        tv_public_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            Window dailogWindow = getWindow();
            WindowManager.LayoutParams layoutParams = dailogWindow.getAttributes();
            // Width example: on a 1080-pixel-wide screen, 1080 * 0.6 = 648 pixels after the int
            // cast truncates.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.6);
            dailogWindow.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
