/*
 * Presents a bottom sheet listing kindergarten entries so the user picks one before logging in.
 * The first entry starts selected; tapping a row moves the isCheck flag to that row and remembers
 * it, and the login button hands the remembered entry to onComplete before closing. The caller's
 * list is copied into mItems, but the entries are the same objects, so their isCheck flags change
 * in place. More than four entries cap the container at 313 dp so the list scrolls inside it.
 */
package com.quavovel.com.kindergartenapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.KindlistAdapter;
import com.quavovel.com.kindergartenapp.bean.KindListBean;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LoginKindDialog extends Dialog {
    private Activity context;
    private List<KindListBean> mItems = new ArrayList<>();
    private OnListener onListener = null;
    private RecyclerView recy_list;
    private KindlistAdapter kindlistAdapter;
    /**
     * The currently selected entry; it stays null only when the list is empty, in which case
     * onComplete receives null.
     */
    private KindListBean kindListBean;
    private LinearLayout line_dialog_kindlist;

    public interface OnListener {
        void onComplete(KindListBean kindListBean);

        void onError();
    }

    public LoginKindDialog(Activity context, List<KindListBean> list) {
        super(context, R.style.return_Dialog);
        this.context = context;
        // A null list leaves mItems empty, which gives an empty list with no selection.
        if (list != null) {
            mItems.clear();
            mItems.addAll(list);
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

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_kindlist, null);
        setContentView(view);
        recy_list = view.findViewById(R.id.recy_list);
        line_dialog_kindlist = view.findViewById(R.id.line_dialog_kindlist);
        recy_list.setLayoutManager(new LinearLayoutManager(context));
        recy_list.addItemDecoration(new SpacesItemDecoration(context));
        // The handler reads kindListBean at tap time, so it returns whichever row was picked last,
        // and dismiss follows even when no listener is set.
        view.findViewById(R.id.tv_dialog_kindlist_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListener != null) {
                    onListener.onComplete(kindListBean);
                }
                dismiss();
            }
        });
        // Marks the first entry as the default, so pressing login without tapping a row still
        // returns it.
        if (mItems.size() > 0) {
            kindListBean = mItems.get(0);
            kindListBean.isCheck = true;
        }
        recy_list.setNestedScrollingEnabled(true);
        // Example: five entries exceed four, so the container is fixed at 313 dp, converted to
        // pixels by ToolsUtils.dip2px, and the RecyclerView scrolls within it; four or fewer
        // entries let it wrap its content.
        if (mItems.size() > 4) {
            line_dialog_kindlist.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ToolsUtils.dip2px(context,313)));
        } else {
            line_dialog_kindlist.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        kindlistAdapter = new KindlistAdapter(mItems);
        kindlistAdapter.setOnItemClickListener(new KindlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, KindListBean kindListBean1) {
                try {
                    // The previous flag is cleared before the new one is set, so selections made
                    // here leave one entry marked at a time.
                    if (kindListBean != null) {
                        kindListBean.isCheck = false;
                    }
                    kindListBean1.isCheck = true;
                    kindListBean = kindListBean1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recy_list.setAdapter(kindlistAdapter);


        try {
            Window window = this.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full screen width together with bottom gravity makes the dialog sit as a sheet along
            // the lower edge; a failure is printed and the style's layout stays.
            lp.width = context.getResources().getDisplayMetrics().widthPixels;// 设置宽度
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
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
