/*
 * Shows a list of OrderPage records, one row each, and each row's status decides which labels,
 * buttons, totals and the selection checkbox appear. onCreateViewHolder inflates the row, and the
 * holder binds its views through Butter Knife and routes clicks on the row, tv1 and tv2 to this
 * adapter's onClick. onClick reads the position that onBindViewHolder stored in the view's tag and
 * forwards it to the registered OnItemClickListener. Each bind also builds nested adapters: a
 * horizontal student list whose items open StudentResumnActivity and, for status 1, a vertical
 * list of pending payments. dataList is the caller's list held by reference, so the caller changes
 * it and then calls notifyAllData.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.StudentResumnActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.KindergartenRecruitment;
import com.quavovel.com.kindergartenapp.bean.OrderNew;
import com.quavovel.com.kindergartenapp.bean.OrderPage;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;

import java.util.ArrayList;
import java.util.List;

public class RumsumnOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

  private LinearLayout llBottom ;
  private ArrayList<OrderPage> dataList;
  private int sum = 0;
  /**
   * May stay null; onClick then skips dispatch.
   */
  private OnItemClickListener mOnItemClickListener=null;



  public RumsumnOrderListAdapter(LinearLayout linearLayout, ArrayList<OrderPage> dataList){
    this.dataList=dataList;
    this.llBottom = linearLayout;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.mOnItemClickListener = onItemClickListener;
  }

  /**
   * Tells the listener which kind of view was clicked. onClick sends PRACTISE only for a view
   * whose id is R.id.recycler_view, and the checkbox always sends ITEM.
   */
  public enum ViewName{
    ITEM,
    PRACTISE
  }

  public interface OnItemClickListener {
    void onItemClick(View view, ViewName viewName, int postion);
  }

  @Override
  public void onClick(View v) {
    // The tag must be the Integer position set in onBindViewHolder. The holder registers this
    // listener only on views that receive such a tag.
    int position = (int) v.getTag();
    if (mOnItemClickListener != null) {
      //注意这里使用getTag方法获取position
      if(v.getId() != R.id.recycler_view)
        mOnItemClickListener.onItemClick(v,ViewName.ITEM,position);
      else
        mOnItemClickListener.onItemClick(v,ViewName.PRACTISE,position);
    }
  }
  /**
   * Set from the parent in onCreateViewHolder and used by onBindViewHolder for layout managers,
   * colours and starting the activity, so a holder must be created before any bind.
   */
  private Context mContext;
  private LoadMoreWrapper loadMoreWrapper;
  private int current;

  /**
   * Calls notifyDataSetChanged on the given wrapper rather than on this adapter directly.
   */
  public void notifyAllData(LoadMoreWrapper wrapper, int current) {
    this.loadMoreWrapper = wrapper;
    this.current = current;
    loadMoreWrapper.notifyDataSetChanged();
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    mContext=viewGroup.getContext();
    // attachToRoot is false so the parent supplies the layout params while RecyclerView attaches
    // the view itself.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_rusumnorder_item, viewGroup, false);
    RumsumnOrderListAdapter.RecyclerViewHolder recyclerViewHolder = new RumsumnOrderListAdapter.RecyclerViewHolder(view);
    return recyclerViewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    // The cast holds because getItemViewType returns 1 for every row and onCreateViewHolder
    // creates only this holder type.
    RumsumnOrderListAdapter.RecyclerViewHolder holder = (RumsumnOrderListAdapter.RecyclerViewHolder) viewHolder;

    // Any exception while binding, for example from a null nested object or an unboxed null
    // Integer, is printed and stops the rest of the binding. The tags below are still set.
    try {
      final OrderPage orderPage = dataList.get(position);
      if(orderPage != null){
        List<StudentuserKinderneed> studentuserKinderneedList = orderPage.getStudentuserKinderneedList();
        // A new nested adapter is built on every bind. tvStuNum shows the list size, so three
        // students give "共3人".
        final LoadSelectStuListAdapter2 adapter2 = new LoadSelectStuListAdapter2( studentuserKinderneedList, R.layout.adapter_selectlist2_item);
        holder.recyclerViewStuList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.tvStuNum.setText("共"+studentuserKinderneedList.size()+"人");
        holder.recyclerViewStuList.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new LoadSelectStuListAdapter2.OnItemClickListener() {
          @Override
          public void onItemClick(View v, int p) {
            // Opens the tapped student's page, passing isHideen true and that student user's id.
            Intent intent=new Intent();
            intent.putExtra("isHideen",true);
            intent.putExtra("studentUserId",studentuserKinderneedList.get(p).getStudentUser().getId());
            intent.setClass(mContext, StudentResumnActivity.class);
            mContext.startActivity(intent);
          }
        });
        Integer status = orderPage.getStatus();
        Integer recruitmentType = orderPage.getRecruitmentType();
        // Status 1 shows the checkbox and the payment list, hides tv3, and shows tv1 only when
        // getCouldCancel() is true.
        if(status == 1) {
          holder.ivSelect.setVisibility(View.VISIBLE);
          if (orderPage.getCouldCancel()){
            holder.tv1.setVisibility(View.VISIBLE);
          } else {
            holder.tv1.setVisibility(View.GONE);
          }
          holder.tv3.setVisibility(View.GONE);
          holder.recyclerViewPayList.setVisibility(View.VISIBLE);
          // A confirmation whose status is 0 hides tv2 and shows the first waiting label. A null
          // confirmation or any other status shows tv2 and the second label.
          if (orderPage.getReturnedMoneyConfirm() != null && orderPage.getReturnedMoneyConfirm().getStatus() != null && orderPage.getReturnedMoneyConfirm().getStatus() == 0) {
            holder.tv2.setVisibility(View.GONE);
            holder.tvDate.setText("等待星禾确认");
          } else {
            holder.tvDate.setText("等待企业付款");
            holder.tv2.setVisibility(View.VISIBLE);
          }

          List<OrderNew> waitPayOrders = orderPage.getWaitPayOrders();
          LoadPayTypeListAdapter payTypeListAdapter = new LoadPayTypeListAdapter(waitPayOrders, recruitmentType);
          holder.recyclerViewPayList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
          holder.recyclerViewPayList.setAdapter(payTypeListAdapter);

          // The combined total appears only for more than one pending payment. For example, two
          // orders with totalPay "300" show "合计付款 ¥300", while a single order hides the total.
          if(waitPayOrders.size() > 1){
            String totalPay = orderPage.getTotalPay();
            holder.tvTotal.setVisibility(View.VISIBLE);
            holder.tvTotal.setText("合计付款 ¥"+totalPay);
          }else{
            holder.tvTotal.setVisibility(View.GONE);
          }
          holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.colorTheme));

        } else if(status == 2) {
          holder.ivSelect.setVisibility(View.GONE);
          holder.recyclerViewPayList.setVisibility(View.GONE);
          holder.tvTotal.setVisibility(View.VISIBLE);
          holder.tvDate.setText("已入职");
          holder.tv1.setVisibility(View.GONE);
          holder.tv2.setVisibility(View.GONE);
          holder.tv3.setVisibility(View.GONE);

          OrderNew phaseOne = orderPage.getPhaseOne();
          OrderNew phaseTwo = orderPage.getPhaseTwo();
          // For recruitmentType 3 the total is phaseOne's real amount alone.
          if(recruitmentType == 3 ){
            holder.tvTotal.setText("保险合计 ¥"+ phaseOne.getRealAmount());
          }else{
            // Each amount defaults to "0" when its phase is null or its amount is empty, and the
            // deposit-balance part is added only when the second amount is not the string "0". For
            // example, phaseOne "500" with phaseTwo null gives "预付定金合计 ¥500", and phaseTwo "200"
            // appends "  押金余款合计 ¥200".
            String ysdje = "0";
            if(phaseOne != null && !TextUtils.isEmpty(phaseOne.getRealAmount())){
              ysdje = phaseOne.getRealAmount();
            }

            String yhyf = "0";
            if(phaseTwo != null && !TextUtils.isEmpty(phaseTwo.getRealAmount())){
              yhyf = phaseTwo.getRealAmount();
            }

            // This is a string comparison, so a value such as "0.00" still shows the second part.
            if(("0").equals(yhyf)){
              holder.tvTotal.setText("预付定金合计 ¥"+ ysdje);
            }else{
              holder.tvTotal.setText("预付定金合计 ¥"+ ysdje +"  押金余款合计 ¥"+ yhyf);
            }

          }
          holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
        }else if(status == 3 ){
          holder.ivSelect.setVisibility(View.GONE);
          holder.recyclerViewPayList.setVisibility(View.GONE);
          holder.tvTotal.setVisibility(View.VISIBLE);
          holder.tv1.setVisibility(View.GONE);
          holder.tv2.setVisibility(View.GONE);
          holder.tv3.setVisibility(View.GONE);
          holder.tvDate.setText("订单完成");

          OrderNew phaseOne = orderPage.getPhaseOne();
          OrderNew phaseTwo = orderPage.getPhaseTwo();
          // Same total rules as status 2.
          if(recruitmentType == 3 ){
            holder.tvTotal.setText("保险合计 ¥"+ phaseOne.getRealAmount());
          }else{
            String ysdje = "0";
            if(phaseOne != null && !TextUtils.isEmpty(phaseOne.getRealAmount())){
              ysdje = phaseOne.getRealAmount();
            }

            String yhyf = "0";
            if(phaseTwo != null && !TextUtils.isEmpty(phaseTwo.getRealAmount())){
              yhyf = phaseTwo.getRealAmount();
            }

            if(("0").equals(yhyf)){
              holder.tvTotal.setText("预付定金合计 ¥"+ ysdje);
            }else{
              holder.tvTotal.setText("预付定金合计 ¥"+ ysdje +"  押金余款合计 ¥"+ yhyf);
            }

          }
          holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        }else if(status == 4){
          holder.ivSelect.setVisibility(View.GONE);
          holder.recyclerViewPayList.setVisibility(View.GONE);
          holder.tvTotal.setVisibility(View.GONE);
          holder.tv1.setVisibility(View.GONE);
          holder.tv2.setVisibility(View.GONE);
          holder.tv3.setVisibility(View.GONE);
          holder.tvDate.setText("订单失效");
          holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        }

        // Types 1 and 2 fill the header from the school practice project and the school location.
        // Type 3 uses the recruitment position and makes the address INVISIBLE so it keeps its
        // space. Other types leave these views as they were.
        if(recruitmentType == 1 || recruitmentType == 2){
          String projectName = orderPage.getSchoolPractice().getProjectName();
          holder.tvProjectName.setText(projectName);
          holder.tvAddAdress.setVisibility(View.VISIBLE);
          holder.tvAddAdress.setText(orderPage.getSchoolMain().getLocation());
          holder.tvProjectType.setVisibility(View.GONE);
        }else if(recruitmentType == 3){
          holder.tvProjectType.setVisibility(View.GONE);
          KindergartenRecruitment kindergartenRecruitment = orderPage.getRecruitment();
          holder.tvProjectName.setText(kindergartenRecruitment.getPosition());
          holder.tvAddAdress.setVisibility(View.INVISIBLE);
        }

        // This overrides the checkbox visibility set by the status branches. The checkbox shows
        // for status 1 with no confirmation, or whenever the confirmation status is 0.
        if((status == 1 && orderPage.getReturnedMoneyConfirm() == null) || (orderPage.getReturnedMoneyConfirm().getStatus() != null && orderPage.getReturnedMoneyConfirm().getStatus() == 0)){
          holder.ivSelect.setVisibility(View.VISIBLE);
          // The checked state comes from the model, so a reused row shows this order's selection.
          // A click flips isUiSelect before notifying the listener.
          holder.ivSelect.setChecked(orderPage.isUiSelect);
          holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              try {
                orderPage.isUiSelect = !orderPage.isUiSelect;
              } catch (Exception e) {
                e.printStackTrace();
              }
              // Uses the position captured when this row was bound.
              mOnItemClickListener.onItemClick(v,ViewName.ITEM,position);
            }
          });
        }else{
          holder.ivSelect.setVisibility(View.GONE);
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

    // Set outside the try so onClick still finds a position when the binding above fails.
    holder.itemView.setTag(position);
    holder.tv1.setTag(position);
    holder.tv2.setTag(position);
    holder.tv3.setTag(position);
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Every row uses the same single view type.
    return 1;
  }

  //里面填充的是你的ViewHolder中View的内容
  class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Hides the superclass's itemView field; both refer to the same row view, set in the
     * constructor.
     */
    View itemView;
    //与对应的Layout布局一一对应
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_salery)
    TextView tvSalery;
    @BindView(R.id.tv_addAdress)
    TextView tvAddAdress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recycler_view_stuList)
    RecyclerView recyclerViewStuList;
    @BindView(R.id.tv_stuNum)
    TextView tvStuNum;
    @BindView(R.id.recycler_view_payList)
    RecyclerView recyclerViewPayList;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.iv_select)
    CheckBox ivSelect;

    public RecyclerViewHolder(View item) {
      super(item);
      itemView = item;
      // Fills the @BindView fields through the generated binding class. This must run before tv1
      // and tv2 get listeners, or they would still be null.
      ButterKnife.bind(this, item);
      // Row, tv1 and tv2 clicks all go to the adapter's onClick, which tells them apart by view
      // id.
      item.setOnClickListener(RumsumnOrderListAdapter.this);
      tv1.setOnClickListener(RumsumnOrderListAdapter.this);
      tv2.setOnClickListener(RumsumnOrderListAdapter.this);
    }
  }

}
