/*
 * Fills the five view fields of a discovery-list row holder from the row's view, looking each one
 * up by id and type and throwing if any is missing or of the wrong class. unbind nulls those
 * fields again and rejects a second call.
 */
package com.quavovel.com.kindergartenapp.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.BadgeView;

public class LoadMoreDiscoverAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    private LoadMoreDiscoverAdapter.RecyclerViewHolder target;

    public LoadMoreDiscoverAdapter$RecyclerViewHolder_ViewBinding(LoadMoreDiscoverAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The unread badge is the view with id tv_number, bound as BadgeView rather than a plain
        // TextView.
        target.badgeView = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'badgeView'", BadgeView.class);
    }

    @Override
    public void unbind() {
        LoadMoreDiscoverAdapter.RecyclerViewHolder target = this.target;
        // Clearing target before the fields makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head = null;
        target.tv_title = null;
        target.tvContent = null;
        target.tv_time = null;
        target.badgeView = null;
    }
}
