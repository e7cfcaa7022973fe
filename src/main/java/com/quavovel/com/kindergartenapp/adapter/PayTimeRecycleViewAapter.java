/*
 * Shows SchoolSalaryPayway entries as rows of amount and pay time in a RecyclerView, inflating the
 * layout resource given to the constructor. Clicks on a row's container reach the adapter's own
 * onClick. onClick reads the position that onBindViewHolder stored in the container's tag and
 * passes the view and position to OnItemClickListener. As a TextWatcher, it forwards each changed
 * text to OnTextChangeListener as a plain string.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.SchoolSalaryPayway;

import java.util.List;

public class PayTimeRecycleViewAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, TextWatcher {
  private OnItemClickListener mOnItemClickListener = null;
  private OnTextChangeListener mOnTextChangeListener = null;
  private List<SchoolSalaryPayway> mList;
  private Context mContext;
  /**
   * Row layout resource. It must contain tv_payTime, rl_payMoney and tv_payMoney, or holder
   * binding fails.
   */
  private int res;

  public PayTimeRecycleViewAapter(Context context, List<SchoolSalaryPayway> list , int res) {
    this.mList = list;
    this.mContext = context;
    this.res = res;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {

    this.mOnItemClickListener = listener;
  }

  public void setOnTextChangeListener(OnTextChangeListener listener) {

    this.mOnTextChangeListener = listener;
  }

  @Override
  public void onClick(View v) {

    // The tag is the Integer set in onBindViewHolder. A view lacking it would fail the unboxing
    // cast.
    if (mOnItemClickListener != null)
      mOnItemClickListener.onItemClick(v, (int) v.getTag());
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int firstStart, int before, int i2) {

    // Only the current full text is forwarded; the position and count arguments are dropped.
    if (mOnTextChangeListener != null)
      mOnTextChangeListener.onItemTextChangeListener(charSequence.toString());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    SchoolContactHolder holder = new SchoolContactHolder(view);
    // A single shared listener, this adapter, serves all holders; the tag identifies the row.
    holder.rlPayTime.setOnClickListener(this);
    return holder;

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    final SchoolContactHolder itemHolder = (SchoolContactHolder) holder;

    // getItemCount already returns 0 for a null list, so a bind normally arrives only while the
    // list exists.
    if (mList != null) {
      SchoolSalaryPayway payway = mList.get(position);
      // Both values are shown exactly as the entry returns them, with no formatting.
      itemHolder.tvPayMoney.setText(payway.getPayMoney());
      itemHolder.tvPayTime.setText(payway.getPayTime());
    }

    // Refreshed on each bind, so a recycled container reports its current position.
    itemHolder.rlPayTime.setTag(position);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    if (mList == null)
      return 0;
    else
      return mList.size();
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int firstStart, int before, int i2) {

  }

  @Override
  public void afterTextChanged(Editable editable) {

  }


  public interface OnItemClickListener
  {
    void onItemClick(View v, int pos);
  }

  public interface OnTextChangeListener
  {
    void onItemTextChangeListener(String text);
  }

  public class SchoolContactHolder extends RecyclerView.ViewHolder
  {
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.rl_payMoney)
    RelativeLayout rlPayTime;
    @BindView(R.id.tv_payMoney)
    TextView tvPayMoney;

    View itemView;

    public SchoolContactHolder(View itemView)
    {
      super(itemView);

      this.itemView = itemView;

      ButterKnife.bind(this, itemView);

    }
  }


}
