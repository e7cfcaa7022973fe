/*
 * Feeds NineGridTestModel items to a RecyclerView. Each row's NineGridTestLayout receives the
 * model's show-all flag and URL list and is tagged with its position. setList only swaps the
 * reference, so the caller has to notify the adapter.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestModel;

import java.util.List;

public class NineGridAdapter extends RecyclerView.Adapter<NineGridAdapter.ViewHolder> {
    protected LayoutInflater inflater;
    private Context mContext;
    /**
     * Null until setList is called; getItemCount then returns 0.
     */
    private List<NineGridTestModel> mList;

    public void setList(List<NineGridTestModel> list) {
        mList = list;
    }

    public NineGridAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.kendergard_ninegrid_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The flag is set before the URL list is handed over, so the layout already has it when
        // the list arrives.
        holder.layout.setIsShowAll(mList.get(position).isShowAll);
        holder.layout.setUrlList(mList.get(position).urlList);
        // The position is stored on the grid layout itself, for code that later reads the tag from
        // that view.
        holder.layout.setTag(position);
    }


    @Override
    public int getItemCount() {
        return getListSize(mList);
    }

    private int getListSize(List<NineGridTestModel> list) {
        // Null and empty both count as 0 rows.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        NineGridTestLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = (NineGridTestLayout) itemView.findViewById(R.id.layout_nine_grid);
        }
    }
}
