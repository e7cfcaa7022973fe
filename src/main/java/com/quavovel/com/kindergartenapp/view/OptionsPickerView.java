/*
 * Builds a three-wheel picker on BasePickerView by inflating its own layout into the base picker's
 * content container. setPicker stores the second- and third-level lists. When linkage is on, it
 * wires wheel listeners so that a change in one wheel rebuilds the adapters of the wheels after
 * it, through showOption2 and showOption3. WheelView.setCurrentItem notifies no listener, so each
 * rebuild cascades explicitly. Submit and cancel share one onClick and are told apart by their
 * tags.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lvfq.pickerview.view.BasePickerView;
import com.quavovel.com.kindergartenapp.R;

import java.util.ArrayList;

/**
 * Prop：省市区三级联动选择
 * A bottom picker with three wheels. With linkage the second wheel shows the entries of the
 * first wheel's item (options2Items[i]) and the third those of the second's
 * (options3Items[i][j]); turning a wheel resets the ones after it to their first entry. Submit
 * hands the three indexes to the listener; both buttons close it.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private final WheelView wvOption1, wvOption2, wvOption3;
    private final TextView tvTitle;
    /**
     * These lists are indexed by the earlier wheels' positions. When wheel 1 is at i, wheel 2
     * shows options2Items.get(i); when wheels 1 and 2 are at i and j, wheel 3 shows
     * options3Items.get(i).get(j).
     */
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        View bottomView = LayoutInflater.from(context).inflate(R.layout.pickerview_options, contentContainer);
        Button btnSubmit = (Button) bottomView.findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnSubmit.setOnClickListener(this);
        Button btnCancel = (Button) bottomView.findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) bottomView.findViewById(R.id.tvTitle);
        wvOption1 = (WheelView) bottomView.findViewById(R.id.options1);
        wvOption2 = (WheelView) bottomView.findViewById(R.id.options2);
        wvOption3 = (WheelView) bottomView.findViewById(R.id.options3);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<String>> options2Items,
                          ArrayList<ArrayList<ArrayList<String>>> options3Items, boolean linkage) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        // setAdapter keeps the old index when it still fits, so resetting to 0 keeps wheel 1 in
        // step with the showOption2(0) call below.
        wvOption1.setCurrentItem(0);
        if (linkage) {
            wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    showOption2(index);
                }
            });
            wvOption2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // This listener receives only wheel 2's index, so wheel 1's position is read
                    // from the wheel itself.
                    showOption3(wvOption1.getCurrentItem(), index);
                }
            });
        }
        // This runs with or without linkage. Without linkage, wheels 2 and 3 keep the entries for
        // index 0 of wheel 1 however wheel 1 turns.
        showOption2(0);
    }

    private void showOption2(int option1) {
        // When options2Items is null or has no entry for option1, the adapter is built over null
        // instead of a list.
        wvOption2.setAdapter(new ArrayWheelAdapter<>(options2Items == null || option1 >= options2Items.size()
                ? null : options2Items.get(option1)));
        wvOption2.setCurrentItem(0);
        // Example: wheel 1 settles on 2, so wheel 2 shows options2Items.get(2) at position 0, and
        // wheel 3 shows options3Items.get(2).get(0).
        showOption3(option1, 0);
    }

    private void showOption3(int option1, int option2) {
        ArrayList<String> items = null;
        if (options3Items != null && option1 < options3Items.size() && option2 < options3Items.get(option1).size()) {
            items = options3Items.get(option1).get(option2);
        }
        wvOption3.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption3.setCurrentItem(0);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wvOption1.setCyclic(cyclic1);
        wvOption2.setCyclic(cyclic2);
        wvOption3.setCyclic(cyclic3);
    }

    public void setTextSize(float size) {
        wvOption1.setTextSize(size);
        wvOption2.setTextSize(size);
        wvOption3.setTextSize(size);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    public void onClick(View v) {
        // The listener receives positions into the lists given to setPicker, not the texts. Cancel
        // skips the listener, and both buttons dismiss.
        if (TAG_SUBMIT.equals(v.getTag()) && optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), wvOption2.getCurrentItem(), wvOption3.getCurrentItem());
        }
        dismiss();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
