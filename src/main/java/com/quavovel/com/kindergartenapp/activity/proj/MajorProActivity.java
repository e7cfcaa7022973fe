/*
 * Lets the user pick one category from a server-supplied list, or a fixed top option, and posts
 * the choice over EventBus before the screen closes. init reads the project id and an optional
 * preselected TagBean from the Intent, then parser requests the list. On success, each TagBean
 * becomes a Contact in dataAll, which is copied into datas, the list behind the adapter. Search,
 * the clear icon and the text watcher rebuild datas from dataAll. List clicks and the top row move
 * the choice between the contact field and cb_check, and the save button turns whichever is chosen
 * into a new TagBean.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.bean.TagBean;
import com.quavovel.com.kindergartenapp.adapter.MajorPorAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.slidecontact.HanziToPinyin;
import com.quavovel.com.kindergartenapp.view.slidecontact.bean.Contact;
import com.quavovel.com.kindergartenapp.view.slidecontact.widget.SideBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

public class MajorProActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener {
    @BindView(R.id.edit_majorpro)
    EditText edit_majorpro;
    @BindView(R.id.iv_majorpro_dele)
    ImageView iv_majorpro_dele;
    @BindView(R.id.school_friend_member)
    ListView schoolFriendMember;
    @BindView(R.id.school_friend_dialog)
    TextView schoolFriendDialog;
    @BindView(R.id.school_friend_sidrbar)
    SideBar schoolFriendSidrbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.rl_root)
    FrameLayout rlRoot;
    @BindView(R.id.cb_check)
    RadioButton cb_check;
    @BindView(R.id.contact_title)
    TextView contact_title;

    @BindView(R.id.line_major_top)
    LinearLayout line_major_top;

    private MajorPorAdapter mAdapter;
    private StatusLayoutManager statusLayoutManager;

    /**
     * Entries the adapter currently shows; every filter clears it and refills it from dataAll.
     */
    private ArrayList<Contact> datas = new ArrayList<Contact>();
    /**
     * Full list from the last successful load; it is never filtered, so it is the source for
     * restoring datas.
     */
    private ArrayList<Contact> dataAll = new ArrayList<Contact>();
    private String schoolPracticeId;
    /**
     * Preselected tag passed in by lauch; null when the caller passes none.
     */
    private TagBean tagBeanIds;
    /**
     * Ids treated as selected when the list loads; it gets at most the preselected id, added once
     * in init.
     */
    private List<Integer>tagIds=new ArrayList<>();
    /**
     * Currently chosen list entry, or null when the top option or nothing is chosen; its select
     * flag is set true while it is held here and cleared when it is replaced.
     */
    private Contact contact;


    /**
     * Both extras are read back in init under the same keys; tagBean is read with
     * getSerializableExtra.
     */
    public static void lauch(Activity context, String schoolPracticeId, TagBean tagBean){
        Intent intent=new Intent();
        intent.putExtra("schoolPracticeId",schoolPracticeId);
        intent.putExtra("tagBean",tagBean);
        intent.setClass(context,MajorProActivity.class);
        context.startActivity(intent);
    }

    /**
     * Requests the list for schoolPracticeId and, on success, rebuilds dataAll and datas, restores
     * any preselection and installs a fresh adapter. It is also the retry action for the empty and
     * error layouts, so it can run more than once; each run clears both lists first.
     */
    private void parser() {
        HashMap<String, String> map = new HashMap<>();
        map.put("projectId", schoolPracticeId);
        getinstance.getMap(Constant.CATEGORYFINDPROJECTLIST, map, new BaseCallback<JsonListResponse<TagBean>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonListResponse<TagBean> jsonResponse) {
                commonDialog.dismiss();
                LogUtil.e(jsonResponse);
                try {
                    // Only rescode "200" counts as success; any other code shows the server's
                    // message and leaves the current list unchanged.
                    if (jsonResponse.getRescode().equals("200")) {
                        datas.clear();
                        dataAll.clear();
                        List<TagBean> list = jsonResponse.getData();
                        line_major_top.setVisibility(View.VISIBLE);
                        // Tag 0 serves as both the id and the parent id of the top option when
                        // tv_recommend saves it with no contact chosen.
                        contact_title.setTag(0);
                        cb_check.setTag(0);
                        // The top option starts checked only when the preselected id is 0; with no
                        // preselection, its checked state is left as it is.
                        if(tagBeanIds!=null) {
                            if(tagIds.contains((Integer) 0))
                                cb_check.setChecked(true);
                            else
                                cb_check.setChecked(false);
                        }
                        for (TagBean bean : list) {
                            Contact contact=new Contact();
                            contact.setId(bean.getId());
                            contact.setName(bean.getName());
                            contact.setSchoolId(bean.getParentId());
                            contact.setPinyin(HanziToPinyin.getPinYin(contact.getName()));
                            // An entry is preselected only when its id matches and the top option
                            // is unchecked, so a preselected id of 0 never also marks a list
                            // entry.
                            if (tagIds.contains(bean.getId())&&!cb_check.isChecked()) {
                                contact.setSelect(true);
                                MajorProActivity.this.contact=contact;
                            } else
                                contact.setSelect(false);
                            dataAll.add(contact);
                        }
                        // datas starts as a full copy, so the list is unfiltered after each load
                        // even if the search box still holds text.
                        datas.addAll(dataAll);

                        // A new adapter replaces the previous one on each load, and later refresh
                        // calls go to this instance.
                        mAdapter = new MajorPorAdapter(schoolFriendMember, datas);
                        schoolFriendMember.setAdapter(mAdapter);
                        // An empty result shows the empty layout, whose child click calls parser
                        // again.
                        if (datas.size() == 0)
                            statusLayoutManager.showEmptyLayout();
                        else
                            statusLayoutManager.showSuccessLayout();
                    } else {
                        ShowToastUtils.showToastMsg(MajorProActivity.this, jsonResponse.getResMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }


    @Override
    public void onTouchingLetterChanged(String s) {
        // Before any adapter exists, position stays 0, so touching a letter jumps to the top.
        int position = 0;
        if (mAdapter != null) {
            position = mAdapter.getPositionForSection(s.charAt(0));
        }
        // -1 means no entry starts with that letter; only "#" then scrolls to the top, and other
        // letters leave the list where it is.
        if (position != -1) {
            schoolFriendMember.setSelection(position);
        } else {
            if (s.contains("#")) {
                schoolFriendMember.setSelection(0);
            }
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_majorpro);
    }

    @Override
    public void init() {
        // Wraps rlRoot so that loading results can swap in empty or error layouts; both of their
        // child clicks retry by calling parser.
        statusLayoutManager = new StatusLayoutManager.Builder(rlRoot)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        parser();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        parser();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("专业选择");
        tvRecommend.setText("保存");
        schoolFriendSidrbar.setTextView(schoolFriendDialog);
        schoolFriendSidrbar.setOnTouchingLetterChangedListener(this);
        // Read before parser runs, because the request body and the preselection both depend on
        // these extras.
        schoolPracticeId = getIntent().getStringExtra("schoolPracticeId");
        tagBeanIds= (TagBean) getIntent().getSerializableExtra("tagBean");
        if(tagBeanIds!=null) {
            // Fills tagIds before the request, so onSuccess can compare each returned id against
            // it.
            tagIds.add(tagBeanIds.getId());
        }
        parser();

        edit_majorpro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Emptying the box restores the full list at once, while typing only shows the
                    // clear icon; filtering runs only on the search key. Before the first
                    // successful load mAdapter is null, and the resulting exception is caught
                    // below.
                    if (TextUtils.isEmpty(s.toString())) {
                        iv_majorpro_dele.setVisibility(View.GONE);
                        datas.clear();
                        datas.addAll(dataAll);
                        mAdapter.refresh(datas);
                    } else {
                        iv_majorpro_dele.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edit_majorpro.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; any other action returns false, so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        String content = edit_majorpro.getText().toString().trim();
                        // A blank query shows a toast and resets datas to the full list instead of
                        // filtering.
                        if (TextUtils.isEmpty(content)) {
                            ShowToastUtils.showToastMsg(mactivity, "请输入要搜索学校名称");
                            try {
                                datas.clear();
                                datas.addAll(dataAll);
                                mAdapter.refresh(datas);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ViewUtils.hideSoftInputMethod(mactivity);
                            try {
                                datas.clear();
                                //循环判断是否包含相同的元素
                                for (Contact contact : dataAll) {
                                    // Case-insensitive substring match on the name. For example,
                                    // the query "Ar" keeps both "art" and "Garden".
                                    if (contact.getName().toLowerCase().contains(content.toLowerCase())) {
                                        // The contains check keeps an entry from being added twice
                                        // when dataAll holds equal contacts.
                                        if (!datas.contains(contact))
                                            datas.add(contact);
                                    }
                                }
                                mAdapter.refresh(datas);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Returning true marks the search action as consumed so the keyboard does
                        // not act on it again.
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });


        schoolFriendMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Guards against positions beyond datas, so only real entries can become the
                    // choice.
                    if (position < datas.size()) {
                        // Clearing the old entry's flag first keeps the previous choice from
                        // staying highlighted after refresh.
                        if(contact!=null)
                            contact.select=false;
                        contact=datas.get(position);
                        contact.select=true;
                        mAdapter.refresh(datas);
                        // Picking a list entry always unchecks the top option, so the two never
                        // stay chosen together.
                        cb_check.setChecked(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back, R.id.tv_recommend, R.id.iv_majorpro_dele, R.id.line_major_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_majorpro_dele:
                try {
                    // Setting empty text also fires onTextChanged, which hides this icon; the
                    // lines below then reset the list here as well.
                    edit_majorpro.setText("");
                    datas.clear();
                    datas.addAll(dataAll);
                    mAdapter.refresh(datas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.line_major_top:
                // Toggles the top option; unchecking it leaves nothing chosen, because contact is
                // already null whenever it is checked.
                if (  cb_check.isChecked()) {
                    cb_check.setChecked(false);
                } else {
                    if(contact!=null)
                        contact.select=false;
                    // Refresh runs before contact is cleared, so the deselected entry is redrawn
                    // without its highlight.
                    mAdapter.refresh(datas);
                    contact = null;
                    cb_check.setChecked(true);
                }
                break;
            case R.id.tv_recommend:
                // Saving needs either a list entry or the checked top option, otherwise a toast
                // asks for a choice.
                if ( !cb_check.isChecked()&&contact==null)
                    showToast("请选择专业");
                else {
                    // Type is always 1; the id and parent id come from the chosen Contact, or from
                    // the tags set in onSuccess when the top option is chosen.
                    TagBean tagBean = new TagBean();
                    tagBean.setType(1);
                    if (contact != null) {
                        tagBean.setCateName(contact.getName());
                        tagBean.setId(contact.getId());
                        tagBean.setParentId(contact.getSchoolId());
                    } else {
                        // The top option's name comes from the label text, while its ids come from
                        // the tag 0 values.
                        tagBean.setCateName(contact_title.getText().toString());
                        tagBean.setId((Integer) contact_title.getTag());
                        tagBean.setParentId((Integer) cb_check.getTag());
                    }
                    // The result goes to EventBus subscribers for TagBean rather than back through
                    // setResult, and the screen then closes.
                    EventBus.getDefault().post(tagBean);
                    finish();
                }
                break;
        }
    }

}
