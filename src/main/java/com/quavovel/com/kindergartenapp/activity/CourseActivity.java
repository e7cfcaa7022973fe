/*
 * Lets the user tick any number of fixed course checkboxes plus an Other box with free text, and
 * saves them as one joined string. A CourseBean from the intent preselects the boxes, and a
 * snapshot of the joined string drives isChanged. courseBean() rebuilds the selection from the
 * views, and both the saved string and the posted event come from it. Saving stores featureCourse
 * through saveOrUpdate, and onSaved posts the rebuilt CourseBean over EventBus.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.CourseBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;

import de.greenrobot.event.EventBus;

/**
 * Prop：特色课程（ModiKenderOnebActivity 打开，extras tempCourseBean、kinderinfoid），可多选：舞蹈、美术、英语、轮滑、钢琴、
 * 思维课、其他（填写）。保存 featureCourse（用“、”连接）后发出 CourseBean（没选的项为 null）
 */
public class CourseActivity extends KinderEditActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.cb_dance)
    CheckBox cbDance;
    @BindView(R.id.cb_art)
    CheckBox cbArt;
    @BindView(R.id.cb_english)
    CheckBox cbEnglish;
    @BindView(R.id.cb_roll)
    CheckBox cbRoll;
    @BindView(R.id.cb_piano)
    CheckBox cbPiano;
    @BindView(R.id.cb_thought)
    CheckBox cbThought;
    @BindView(R.id.cb_other)
    CheckBox cbOther;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Joined course string right after init, used by isChanged.
     */
    private String oldCourse;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_course);
    }

    @Override
    public void init() {
        title.setText("特色课程");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        CourseBean tempCourseBean = (CourseBean) getIntent().getSerializableExtra("tempCourseBean");
        if (tempCourseBean != null) {
            // A box is checked when its bean field is non-null, even if that field is an empty
            // string. This mirrors courseBean, which uses null for unchecked boxes.
            cbDance.setChecked(tempCourseBean.getDanceString() != null);
            cbArt.setChecked(tempCourseBean.getArtString() != null);
            cbEnglish.setChecked(tempCourseBean.getEnglishString() != null);
            cbRoll.setChecked(tempCourseBean.getRollString() != null);
            cbPiano.setChecked(tempCourseBean.getPainoString() != null);
            cbThought.setChecked(tempCourseBean.getThoughtString() != null);
            // Other is restored only when its text is non-empty, unlike the other boxes, which
            // test only for null.
            if (!TextUtils.isEmpty(tempCourseBean.getOtherString())) {
                cbOther.setChecked(true);
                etContent.setText(tempCourseBean.getOtherString());
            }
        }
        // Snapshot taken after prefilling, so an unedited screen is not reported as changed.
        oldCourse = courseString();
    }

    @OnCheckedChanged({R.id.cb_dance, R.id.cb_art, R.id.cb_english, R.id.cb_roll, R.id.cb_piano, R.id.cb_thought, R.id.cb_other})
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        //只有选择其他时才能输入内容
        if (buttonView.getId() == R.id.cb_other && !isChecked) {
            // Clearing on uncheck means that checking Other again starts with an empty field.
            etContent.setText("");
        }
    }

    private CourseBean courseBean() {
        CourseBean courseBean = new CourseBean();
        // Each checked box stores its own label text, and an unchecked box stores null. A bean
        // posted from here therefore restores the same boxes when passed back through init.
        courseBean.setDanceString(cbDance.isChecked() ? cbDance.getText().toString() : null);
        courseBean.setArtString(cbArt.isChecked() ? cbArt.getText().toString() : null);
        courseBean.setEnglishString(cbEnglish.isChecked() ? cbEnglish.getText().toString() : null);
        courseBean.setRollString(cbRoll.isChecked() ? cbRoll.getText().toString() : null);
        courseBean.setPainoString(cbPiano.isChecked() ? cbPiano.getText().toString() : null);
        courseBean.setThoughtString(cbThought.isChecked() ? cbThought.getText().toString() : null);
        // Other's value is the trimmed text, so whitespace-only input becomes an empty string,
        // which courseString skips.
        courseBean.setOtherString(cbOther.isChecked() ? etContent.getText().toString().trim() : null);
        return courseBean;
    }

    /** 选中项用“、”连接，同 ModiKenderOnebActivity 的显示 */
    private String courseString() {
        CourseBean courseBean = courseBean();
        StringBuilder course = new StringBuilder();
        // The fixed order here decides the order in the joined string, whatever order the boxes
        // were ticked in.
        for (String item : new String[]{courseBean.getDanceString(), courseBean.getArtString(), courseBean.getEnglishString(),
                courseBean.getRollString(), courseBean.getPainoString(), courseBean.getThoughtString(), courseBean.getOtherString()}) {
            if (!TextUtils.isEmpty(item)) {
                // The separator goes in only before the second and later items. For example, two
                // checked boxes labelled A and B give "A、B", and a lone Other with text T gives
                // "T". With nothing checked, the result is the empty string.
                course.append(course.length() > 0 ? "、" : "").append(item);
            }
        }
        return course.toString();
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                changeContent();
                break;
            case R.id.tv_recommend:
                save();
                break;
        }
    }

    @Override
    protected void save() {
        // This is the only check, so an empty selection is saved as an empty featureCourse.
        if (cbOther.isChecked() && TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("勾选其他必须输入内容!");
            return;
        }
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        kinderUserdetailBean.setFeatureCourse(courseString());
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        return !oldCourse.equals(courseString());
    }

    @Override
    protected void onSaved(int id) {
        // The event is a fresh CourseBean built from the current boxes, with null for each
        // unchecked course. The saved id is not used.
        EventBus.getDefault().post(courseBean());
    }
}
