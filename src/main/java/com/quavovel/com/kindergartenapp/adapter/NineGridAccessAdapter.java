/*
 * Shows evaluations in a RecyclerView; each row has text content and a nine-grid image layout.
 * setList only replaces the list reference, so the caller must notify the adapter afterwards. When
 * a row is bound, its semicolon-separated picture names become full URLs for NineGridTestLayout,
 * and the grid is hidden when there are no pictures.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindergartenEvaluate;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class NineGridAccessAdapter extends RecyclerView.Adapter<NineGridAccessAdapter.ViewHolder> {
    protected LayoutInflater inflater;
    private Context mContext;
    /**
     * May be null until setList is called; getItemCount then reports 0.
     */
    private List<KindergartenEvaluate> mList;

    public void setList(List<KindergartenEvaluate> list) {
        mList = list;
    }

    public NineGridAccessAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.access_ninegrid_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getEvalPic must not return null, because equals is called on it directly.
        KindergartenEvaluate kindergartenEvaluate = mList.get(position);
        String url = kindergartenEvaluate.getEvalPic();
        // Both branches set visibility because recycled rows can arrive with the grid hidden.
        if (!url.equals("")) {
            holder.layout.setVisibility(View.VISIBLE);
            // For example, "a.jpg;b.jpg" becomes two URLs. split drops trailing empty parts, so
            // "a.jpg;" gives one URL, but "a.jpg;;b.jpg" yields an empty middle name that becomes
            // the bare base URL.
            String[] urls = url.split(";");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {
                list.add("https://files.app-storage.example/" + urls[i]);
            }
            holder.layout.setUrlList(list);
        } else {
            holder.layout.setVisibility(View.GONE);
        }
        holder.tvContent.setText(kindergartenEvaluate.getEvaluateContent());
    }


    @Override
    public int getItemCount() {
        return getListSize(mList);
    }

    private int getListSize(List<KindergartenEvaluate> list) {
        // A null or empty list both give 0 rows.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        NineGridTestLayout layout;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = (NineGridTestLayout) itemView.findViewById(R.id.layout_nine_grid);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
