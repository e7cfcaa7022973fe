package com.quavovel.com.kindergartenapp.activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.APPApplication;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KinderCustomPayway;
import com.quavovel.com.kindergartenapp.bean.KinderEnjoy;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.OrderNew;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.bean.StudentContact;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.dialog.AppShareDialog;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.MoveStudView;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class StudentNewResumnActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.anchor_bodyContainer)
    NestedScrollView anchorBodyContainer;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view_other)
    RecyclerView recyclerViewOther;
    @BindView(R.id.nest_stud_cust)
    NestedScrollView nest_stud_cust;
    @BindView(R.id.tv_pro_time)
    TextView tv_pro_time;
    @BindView(R.id.move_view)
    MoveStudView move_view;
    @BindView(R.id.recycler_view_pro)
    RecyclerView recyclerViewPro;
    @BindView(R.id.recycler_view_table)
    RecyclerView recycler_view_table;

    //学生ID
    int studentUserId;
    int companionId;
    //幼园岗位需求Id
    int kinderNeedId;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.rl_commit_three)
    RelativeLayout rlCommitThree;
    @BindView(R.id.tv_teacher_content)
    TextView tvTeacherContent;
    @BindView(R.id.tv_pro_content)
    TextView tvProContent;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.ll_selfAssessment)
    LinearLayout llSelfAssessment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.recycler_view_teacher)
    RecyclerView recyclerViewTeacher;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.ll_pro)
    LinearLayout llPro;
    @BindView(R.id.work_recyclerView)
    RecyclerView workRecyclerView;
    @BindView(R.id.ll_workExperience)
    LinearLayout llWorkExperience;
    @BindView(R.id.education_recyclerView)
    RecyclerView educationRecyclerView;
    @BindView(R.id.ll_relatedIntention)
    LinearLayout llRelatedIntention;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_wecat)
    TextView tvWecat;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_companionName)
    TextView tvCompanionName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_selfEvaluate)
    TextView tvSelfEvaluate;
    @BindView(R.id.tv_expectWorkPlace)
    TextView tvExpectWorkPlace;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_daixuan1)
    TextView tvDaixuan1;
    @BindView(R.id.tv_pay1)
    TextView tvPay1;
    @BindView(R.id.tv_giveUp1)
    TextView tvGiveUp1;
    @BindView(R.id.tv_qqq)
    TextView tvQqq;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.ll_nb)
    LinearLayout llNb;
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.ll_honoraryCcertificate)
    LinearLayout llHonoraryCcertificate;
    @BindView(R.id.ll_contactWay)
    LinearLayout llContactWay;
    @BindView(R.id.tv_nb)
    TextView tvNb;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_btn_lineone)
    TextView tv_btn_lineone;
    @BindView(R.id.tv_btn_linetwo)
    TextView tv_btn_linetwo;
    @BindView(R.id.tv_btn_linethree)
    TextView tv_btn_linethree;
    @BindView(R.id.tv_btn_linefour)
    TextView tv_btn_linefour;
    @BindView(R.id.tv_btn_linefive)
    TextView tv_btn_linefive;
    @BindView(R.id.tv_btn_linesix)
    TextView tv_btn_linesix;
    @BindView(R.id.tv_btn_lineseven)
    TextView tv_btn_lineseven;
    @BindView(R.id.tv_btn_lineeight)
    TextView tv_btn_lineeight;
    private TextView tv_onceFirstFree;
    private String cellphone = "13000000000";
    private KindergartenNeed data;
    private List<String> monthBetween;
    private StudentContact studentContact;
    private StudentInfo studentInfo;
    /**
     * Set true once a publish-success event has been handled in bean().
     */
    private boolean haveNeed;
    private boolean isModify;
    private Integer insureType;
    /**
     * Starts at -1 rather than 0, so the unset state is distinct from a zero value.
     */
    private int newType = -1;
    //项目详情
    private SchoolProjectDetail projectDetail;
    private SchoolPractice schoolPractice;
    //实习项目实习 id
    private Integer schoolPracticeId;
    private String endTime;
    private String startTime;
    private String projectName;
    private String majorName;
    private int projectType;
    private String other;
    //是否从项目管理过来
    private boolean isFromManage;
    //幼园岗位需求id
    private int needId;
    private int status;
    private boolean hasPost = false;
    //实习幼园 id;
    private Integer studentDeliveryCooperId;
    private String practiceSalarySection;
    /**
     * Starts at -1 rather than null, so comparisons against it do not need a null check before it
     * is assigned.
     */
    private Integer suKnStatus = -1;
    private String stuName = "";
    private String head = "";
    private String content = "";
    /**
     * Written only by handle when a what-0 message arrives. It stays null until then.
     */
    private Bitmap bmp = null;
    private StatusLayoutManager statusLayoutManager;
    private boolean isFromProStatus;
    private Integer isOperable;
    private int compaStatus;
    /**
     * Initialized empty, so the list is never null even when no certificates are loaded.
     */
    private ArrayList<StudentCertificate> infoList = new ArrayList<>();

    /**
     * Gate for bean(). It starts false, so success events are ignored until something sets it
     * true.
     */
    private boolean isUpData = false;
    //学生手机号
    private String studPhone = "";
    private List<OrderNew> orderNews = null;
    private AppShareDialog appShareDialog = null;
    private boolean isReceiveResumn;
    /**
     * Initialized empty, so the list is never null before any fee details are added.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();
    /**
     * Initialized empty, so the list is never null before any payment ways are added.
     */
    private List<SchoolPracticePayway> modifyschoolPracticePayways = new ArrayList<>();
    //岗位招聘报酬方式
    private Integer costType;
    private PopupWindow salaryAndPlatformPopuWindow;
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    private int isSplist;
    //岗位需求id
    private Integer idkind;
    //该岗位招聘人数
    private Integer kindpeoNumSet;
    /**
     * Kept as a string with a default of "0", so the field is never null before a value is
     * assigned.
     */
    private String setSalary = "0";
    //服务费
    private String serviceFee = "0";
    private String earnestMoney;
    private String deposit;
    private int kinderRecruitmentId;
    //幼园岗位招聘 代招聘报酬详情列表
    private List<KinderCustomPayway> kinderCustomPayways;
    private int salaryType;
    //报销费用
    private String reimbursementFee;
    private String reimbursementItem;
    //托管是否结算工资
    private Integer whetherHaveSalary;
    private Integer whetherMustChoose;
    private Integer studStatus;
    //签约合同 id
    private int deliveryCooperId;
    private Integer schoolIdnew;
    private int schoolId;
    private List<SchoolPracticePayway> schoolPracticePayways;
    private String userId;
    @BindView(R.id.tv_stud_public)
    TextView tv_stud_public;
    private int studentuserKinderneedId;
    private KinderEnjoy kinderEnjoy;
    private String kinderId;
    private int waitSelected;
    String expectPartener;
    @BindView(R.id.line_projmoney)
    LinearLayout line_projmoney;
    @BindView(R.id.line_custinfo)
    RelativeLayout line_custinfo;
    @BindView(R.id.flowLayouttag)
    FlowLayout flowLayouttag;
    @BindView(R.id.tv_isviewhobby)
    TextView tv_isviewhobby;
    @BindView(R.id.line_newinter_type)
    LinearLayout line_newinter_type;
    @BindView(R.id.tv_newinter_type)
    TextView tv_newinter_type;
    @BindView(R.id.iv_firecirc_video)
    ImageView iv_firecirc_video;
    @BindView(R.id.iv_see)
    ImageView iv_see;
    @BindView(R.id.ll_contactoneselfvideo)
    LinearLayout ll_contactoneselfvideo;
    @BindView(R.id.ll_startTime_one)
    LinearLayout ll_startTime_one;
    @BindView(R.id.ll_startTime_two)
    LinearLayout ll_startTime_two;
    @BindView(R.id.tv_year_one)
    TextView tv_year_one;
    @BindView(R.id.tv_year_two)
    TextView tv_year_two;
    @BindView(R.id.to_year_one)
    TextView to_year_one;
    @BindView(R.id.to_year_two)
    TextView to_year_two;
    @BindView(R.id.ll_endTime_one)
    LinearLayout ll_endTime_one;
    @BindView(R.id.ll_endTime_two)
    LinearLayout ll_endTime_two;
    @BindView(R.id.tv_duringData_one)
    TextView tv_duringData_one;
    @BindView(R.id.tv_duringData_two)
    TextView tv_duringData_two;
    @BindView(R.id.tv_studnew_yes)
    TextView tv_studnew_yes;
    @BindView(R.id.tv_studnew_no)
    TextView tv_studnew_no;
    //收到图片后保存为 bmp
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                // The obj of a what-0 message must be a Bitmap, or this cast throws
                // ClassCastException. A later what-0 message replaces the earlier bitmap.
                bmp = (Bitmap) message.obj;
            }
        }
    };

    /**
     * requireNonNull throws NullPointerException when getApp returns null, so the activity cannot
     * be constructed without the application instance.
     */
    public StudentNewResumnActivity() {
        // the application instance must exist before this activity is created
        Objects.requireNonNull(APPApplication.getApp());
    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_studentnewresumn);
        // Registration happens after the layout is set, so views exist before any event can reach
        // bean(). Without it, bean() never receives CommonBean events.
        EventBusUtils.registEventBus(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * MainThread delivery is needed because the handler changes views, which Android allows only
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean bean) {
        // Reacts only to this exact text and only while isUpData is true. Any other CommonBean on
        // the bus is ignored. getCbString must not return null here, or equals throws
        // NullPointerException.
        if (bean.getCbString().equals("招聘发布成功1") && isUpData) {
            haveNeed = true;
            // Clearing the flag makes this a one-shot update. A repeated success event changes
            // nothing until isUpData is set true again.
            isUpData = false;

            tvPublic.setText("已发布招聘");
            tvPublic.setBackground(getResources().getDrawable(R.drawable.text_radius_gray_full_big));
            tvPublic.setTextColor(getResources().getColor(R.color.app_textColor_99));
            // Disabling the button keeps the same recruitment from being published a second time
            // from this screen.
            tvPublic.setEnabled(false);

        }
    }

}
