/*
 * Shows a centered progress popup with a ring indicator and an optional caption. The ring view is
 * looked up in init, so callers push progress through setDonutProgress only after the dialog has
 * been created. The constructor takes an Activity and uses the return_Dialog1 style.
 */
package com.quavovel.com.kindergartenapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.DonutProgress;

public class LoadDialog extends Dialog {
    private Activity context;
    private String name = "";
    private OnListener onListener = null;
    public DonutProgress donutProgress;
    public interface OnListener{
        void onComplete();
        void onError();
    }

    public LoadDialog(Activity context, String msg) {
        super(context, R.style.return_Dialog1);
        this.context = context;
        // A null or empty msg keeps name empty, so init leaves the layout's default caption.
        if (!TextUtils.isEmpty(msg)){
            name = msg;
        }
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Clamps the value to 0–100 before applying it: 150 becomes 100 and -5 becomes 0. Before
     * onCreate the ring is null, and the resulting exception is caught and printed.
     */
    public void setDonutProgress(int value) {
        if (value > 100) {
            value = 100;
        } else if (value < 0) {
            value = 0;
        }
        try {
            donutProgress.setProgress(value);
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loadnew, null);
        setContentView(view);
        // Public so callers can reach the ring directly, though it is null until init runs.
        donutProgress = view.findViewById(R.id.donut_progress);
        TextView tv_name = view.findViewById(R.id.tv_load);
        if (!TextUtils.isEmpty(name)){
            tv_name.setText(name);
        }
        try {
            // Centers the window on screen; a failure is printed and the style's placement stays.
            getWindow().setGravity(Gravity.CENTER);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            try {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
