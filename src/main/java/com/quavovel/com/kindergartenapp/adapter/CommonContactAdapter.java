/*
 * Lists contacts in a KJAdapter, each row with a name, a checkbox, an optional right-hand label
 * and a letter divider. The constructor sorts the list in place by Contact's natural order, and
 * each divider compares a contact's first character with the one before it. Checkbox taps write
 * the choice back into the contact and report it to onItemCheckListener, and each bind restores
 * the box from the stored choice.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.slidecontact.bean.Contact;

import java.util.ArrayList;
import java.util.Collections;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class CommonContactAdapter extends KJAdapter<Contact> {

    private ArrayList<Contact> datas;
    private onItemCheckListener onItemCheckListener;
    /**
     * When true, the right-hand label is hidden on every row.
     */
    private final boolean hideArrow;
    private boolean flag;
    /**
     * Chooses the label: 1 shows a project count, 2 shows a status count, and any other value
     * leaves it empty.
     */
    private final int show;

    public void setOnItemCheckListener(CommonContactAdapter.onItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    public interface onItemCheckListener {
        public void onCheck(int position, boolean isChecked);
    }

    public CommonContactAdapter(AbsListView view, ArrayList<Contact> mDatas, boolean hideArrow, int show) {
        super(view, mDatas, R.layout.adapter_common_item);
        this.datas = mDatas;
        this.hideArrow = hideArrow;
        this.show = show;
        if (mDatas == null) {
            datas = new ArrayList<Contact>();
        }
        // Contact must be Comparable for this sort; the divider logic is only right if contacts
        // sharing a first character end up next to each other.
        Collections.sort(datas);
    }

    @Override
    public void convert(AdapterHolder holder, final Contact item, boolean isScrolling, final int position) {
        TextView tvLine = holder.getView(R.id.contact_line);
        final TextView tvRight = (TextView) holder.getView(R.id.tv_gorRight);
        final CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_check);
        if (hideArrow) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
        }
        if (show == 1) {

            // The count is the size of getProStatuses; for example, 3 entries with show == 1 gives
            // "3个项目", while zero entries gives an empty label.
            if (datas.get(position).getProStatuses().size() == 0) {
                tvRight.setText("");
            } else {
                tvRight.setText(datas.get(position).getProStatuses().size() + "个项目");

            }
        } else if (show == 2) {
            if (datas.get(position).getProStatuses().size() == 0) {
                tvRight.setText("");
            } else {
                tvRight.setText(datas.get(position).getProStatuses().size() + "个状态");

            }
        } else {
            tvRight.setText("");
        }


        holder.setText(R.id.contact_title, item.getName());
        // The state is stored in the contact as well as the box, because row views are reused and
        // would otherwise show another contact's tick.
        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    datas.get(position).setSelect(true);
                } else {
                    datas.get(position).setSelect(false);
                }
                onItemCheckListener.onCheck(position, checkBox.isChecked());
            }
        });
        // setChecked does not fire the click listener set above, so restoring the box here sends
        // no onCheck call.
        if (datas.get(position).isSelect()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }


        // Show the letter divider on the first item and wherever the first letter changes
        if (position == 0) {
            int selection = "abcdefghijklmnopqrstuvwxyz".indexOf(String
                    .valueOf(item.getFirstChar()).toLowerCase());
            tvLine.setVisibility(View.VISIBLE);
        } else {
            // A divider is shown only when the first character differs from the previous
            // contact's, so each letter group gets one header.
            Contact preItem = datas.get(position - 1);
            if (item.getFirstChar() != preItem.getFirstChar()) {
                tvLine.setVisibility(View.VISIBLE);
            } else {
                tvLine.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Empty; this overload adds nothing to the rows.
     */
    @Override
    public void convert(AdapterHolder holder, Contact item, boolean isScrolling) {

    }
}
