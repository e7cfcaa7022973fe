/*
 * Shows KindergartenOrder rows in a RecyclerView whose item layout is passed in as res, in one of
 * two modes fixed at construction. Flag 1 shows the payment amount and date; flag 2 shows the
 * order id beside the label "订单编号:" (order number). The adapter itself is the click listener of
 * every row container. The container's tag carries the position set in onBindViewHolder, which
 * onClick hands to OnItemClickListener. As a TextWatcher, it forwards each changed text to
 * OnTextChangeListener as a string.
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
import com.quavovel.com.kindergartenapp.bean.KindergartenOrder;

import java.util.List;

public class PayTime2RecycleViewAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, TextWatcher {
  private OnItemClickListener mOnItemClickListener = null;
  private OnTextChangeListener mOnTextChangeListener = null;
  private List<KindergartenOrder> mList;
  /**
   * Display mode. Values other than 1 or 2 leave both text views as inflated.
   */
  private final int flag;
  private Context mContext;
  /**
   * Layout resource inflated for each row. It must contain tv_payTime, rl_payMoney and
   * tv_payMoney, or holder binding fails.
   */
  private int res;

  public PayTime2RecycleViewAapter(int flag, Context context, List<KindergartenOrder> list, int res) {
    this.flag = flag;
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

    // The tag is the Integer stored in onBindViewHolder. A clicked view without such a tag would
    // fail the unboxing cast.
    if (mOnItemClickListener != null)
      mOnItemClickListener.onItemClick(v, (int) v.getTag());
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int firstStart, int before, int i2) {

    // Only the current full text is forwarded; the start and count arguments are dropped.
    if (mOnTextChangeListener != null)
      mOnTextChangeListener.onItemTextChangeListener(charSequence.toString());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    SchoolContactHolder holder = new SchoolContactHolder(view);
    // One listener, this adapter, serves all holders. It tells rows apart by the tag, not by which
    // listener fired.
    holder.rlPayTime.setOnClickListener(this);
    return holder;

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    final SchoolContactHolder itemHolder = (SchoolContactHolder) holder;

    final KindergartenOrder kindergartenOrder = mList.get(position);
    if (flag == 1 && mList != null) {
      itemHolder.tvPayMoney.setText(kindergartenOrder.getAmount());
      // Keeps the part before the first space and swaps dashes for slashes. For example,
      // "YYYY-MM-DD hh:mm" is shown as "YYYY/MM/DD".
      String[] spStr = kindergartenOrder.getPaymentTime().split(" ");
      itemHolder.tvPayTime.setText(spStr[0].replaceAll("-", "/"));
    }
    if (flag == 2 && mList != null) {
      itemHolder.tvPayMoney.setText(kindergartenOrder.getOrderId());
      itemHolder.tvPayTime.setText("订单编号:");

    }

    // Set on every bind, so a recycled container reports the position it currently shows when
    // clicked.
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
