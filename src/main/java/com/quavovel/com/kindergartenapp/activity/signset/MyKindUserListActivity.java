/*
 * Lets the user pick an attendance-group manager from the current account and its enterprise
 * contacts. init builds a status layout and an inline adapter over dataList, then calls
 * getKindUser. That request fetches the account by the stored userId and rebuilds dataList as
 * Contact rows. Tapping a row posts the chosen Contact on the default EventBus and closes the
 * screen, so the receiving screen must be registered before then to get it.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.DividerItemDecoration;
import com.quavovel.com.kindergartenapp.bean.KindContactBean;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.slidecontact.bean.Contact;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Prop：选择考勤组负责人
 * 列出当前园方账号和它的企业联系人（KINDERUSERSELECTKINDUSERBYKINDUSERID）；点一行即选定，
 * 以 pinyin 为 "manage" 的 Contact（id 为用户 ID，name 为姓名）发给 NewSignGrounpActivity 并关闭。
 */
public class MyKindUserListActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * 每行一个候选负责人，stuNumber 里放电话
     */
    private final List<Contact> dataList = new ArrayList<>();
    /**
     * The adapter reads dataList directly and its item count is the list size. Any change to the
     * list therefore needs the notifyDataSetChanged call that getKindUser makes.
     */
    private RecyclerView.Adapter<KindUserHolder> adapter;
    private StatusLayoutManager statusLayoutManager;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_mykinduserlist);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("选择负责人");
        // The empty and error layouts both retry the same account request.
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getKindUser();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getKindUser();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new RecyclerView.Adapter<KindUserHolder>() {
            @NonNull
            @Override
            public KindUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new KindUserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kinduser_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull KindUserHolder holder, int position) {
                // Each row shows the Contact's name and its stuNumber, which holds the phone
                // number.
                holder.tvName.setText(dataList.get(position).getName());
                holder.tvCellphone.setText(dataList.get(position).getStuNumber());
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        recyclerView.setAdapter(adapter);
        getKindUser();
    }

    /**
     * An inner class, so it can read dataList and call finish on the activity.
     */
    class KindUserHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvName;
        final TextView tvCellphone;

        KindUserHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvCellphone = (TextView) itemView.findViewById(R.id.tv_cellphone);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position indexes dataList at tap time. setPinyin changes that list
            // element itself, so the tag stays on the row until the next reload.
            Contact contact = dataList.get(getLayoutPosition());
            contact.setPinyin("manage");
            EventBus.getDefault().post(contact);
            // The screen closes right after posting, so no second choice can be made from this
            // list.
            finish();
        }
    }

    /**
     * Builds one row. A null id becomes 0, and the phone number goes into stuNumber.
     */
    private static Contact contact(Integer id, String name, String cellphone) {
        Contact contact = new Contact();
        contact.setId(id == null ? 0 : id);
        contact.setName(name);
        contact.setStuNumber(cellphone);
        return contact;
    }

    /**
     * 当前账号排第一，后面是它有账号的联系人（用联系人的用户 ID）
     */
    private void getKindUser() {
        HashMap<String, String> map = new HashMap<>();
        // Sends the logged-in userId, or "" when none is stored.
        map.put("kindUserId", (String) SharedPreferencesUtils.getParam(this, "userId", ""));
        getinstance.post(Constant.KINDERUSERSELECTKINDUSERBYKINDUSERID, map, new BaseCallback<JsonResponse<KindUser>>() {
            @Override
            public void onRequestBefore() {
                statusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindUser> result) {
                // A rescode other than "200" toasts the server message and shows the error layout,
                // leaving the previous rows in dataList.
                if (!"200".equals(result.getRescode())) {
                    ShowToastUtils.showToastMsg(MyKindUserListActivity.this, result.getResMessage());
                    statusLayoutManager.showErrorLayout();
                    return;
                }
                // The list is cleared before it is rebuilt. Null data leaves it empty, which shows
                // the empty layout.
                dataList.clear();
                KindUser kindUser = result.getData();
                if (kindUser != null) {
                    // The current account comes first, built from its own id, realName and
                    // cellphone.
                    dataList.add(contact(kindUser.getId(), kindUser.getRealName(), kindUser.getCellphone()));
                    if (kindUser.getEnterpriseContactList() != null) {
                        for (KindContactBean bean : kindUser.getEnterpriseContactList()) {
                            // Contacts with no contactUserId are skipped. For example, three
                            // contacts, one without a user ID, give 1 + 2 = 3 rows.
                            if (bean.getContactUserId() == null) {
                                continue;
                            }
                            Integer id = bean.getContactUserId();
                            // No duplicate check is made: a contact whose user ID equals the
                            // account's own id appears as a second row.
                            dataList.add(contact(id, bean.getContactName(), bean.getCellphone()));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The final list size decides between the empty layout and the content.
                if (dataList.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    statusLayoutManager.showSuccessLayout();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
