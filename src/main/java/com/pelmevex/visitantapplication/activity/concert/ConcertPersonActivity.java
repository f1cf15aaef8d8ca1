/*
 * Collects a name and an ID number for a viewer, checks them together with an agreement checkbox,
 * and submits them through API. The "tag" intent extra decides the mode: the exact value "music"
 * changes the labels, hides tvShow, restyles the checkbox and submit button, tracks the page with
 * CountlyUtil and calls audienceAdd. Any other value keeps the default layout and calls
 * audienceSave. Replies arrive in onComplete keyed by request code, and each known code ends the
 * screen with RESULT_OK. Every lifecycle override wraps its super call between the pre and post
 * hooks of EnhancedActivityLifeCycleManager.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.WebShareActivity;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.model.ConcertUserBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

public class ConcertPersonActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.person_et)
    EditText personEt;
    @BindView(R.id.number_et)
    EditText numberEt;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.show_tv)
    TextView tvShow;
    @BindView(R.id.tv_name_title)
    TextView tv_name_title;

    /**
     * person and card are only refreshed from the two inputs when submit is tapped, so between
     * taps they hold the last submitted text.
     */
    private String person="";
    private String card="";
    /**
     * Read once in initView and checked again in onDestroy and onClickedView. Null or any value
     * other than "music" selects the default branch everywhere, and "music".equals(tag) tolerates
     * null.
     */
    private String tag="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_concert_person;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the launcher passed no "tag", which leaves the default
        // mode.
        tag = getIntent().getStringExtra("tag");
        if ("music".equals(tag)) {
            tvTitle.setText("新增观演人");
            tv_name_title.setText("姓名");
            personEt.setHint("请填写观演人姓名");
            tvShow.setVisibility(View.GONE);
            // Only music mode swaps these drawables, so the default mode keeps whatever the layout
            // declares.
            checkBox.setButtonDrawable(R.drawable.check_new_style);
            submitTv.setBackgroundResource(R.drawable.round_f03e39_12_shape);
            // Paired with the stopView in onDestroy under the same tag test, so the view name
            // passed to both must stay identical.
            CountlyUtil.startView("新增观演人页面");
        }else {
            tvTitle.setText("新增实名观看人");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pre and post hooks bracket super.onCreate so the monitor records the base class's
        // setup between them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Mirrors the startView condition in initView, so a page that never started a tracked view
        // never stops one.
        if ("music".equals(tag)) {
            CountlyUtil.stopView("新增观演人页面");
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * One handler serves four views, wired by ConcertPersonActivity_ViewBinding through debouncing
     * click listeners.
     */
    @OnClick({R.id.left_LL, R.id.notice_tv, R.id.submit_tv,R.id.sure_ll})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.notice_tv:
                // Opens the notice page in WebShareActivity. The url, tag and title extras differ
                // by mode: music uses url_real_name with tag "banner", and the default uses
                // url_name_notes with tag "notice".
                Intent in = new Intent(this, WebShareActivity.class);
                if ("music".equals(tag)) {
                    in.putExtra("url", WebConstant.url_real_name);
                    in.putExtra("tag", "banner");
                    in.putExtra("title", "实名须知协议");
                } else {
                    in.putExtra("url", WebConstant.url_name_notes);
                    in.putExtra("tag", "notice");
                    in.putExtra("title", "实名须知");
                }
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.submit_tv:
                // Validation runs in a fixed order: name, then ID number, then the checkbox. The
                // first failure shows its toast and returns, so no request is sent. For example,
                // an empty name with an unchecked box only reports the name.
                person = personEt.getText().toString();
                card = numberEt.getText().toString();
                if ("music".equals(tag)) {
                    if (StringUtils.isEmpty(person)) {
                        ToastUtil.showToast("请输入观演人姓名");
                        return;
                    }
                    if (StringUtils.isEmpty(card)) {
                        ToastUtil.showToast("请输入证件号");
                        return;
                    }
                    if (!checkBox.isChecked()) {
                        ToastUtil.showToast("请勾选并同意《实名须知》");
                        return;
                    }
                    // The request result comes back later through onComplete, or through
                    // onhttpFailed if it fails.
                    new API(this).audienceAdd(person,card);
                }else {
                    if (StringUtils.isEmpty(person)) {
                        ToastUtil.showToast("请填写观看人姓名");
                        return;
                    }
                    if (StringUtils.isEmpty(card)) {
                        ToastUtil.showToast("请填写证件号码");
                        return;
                    }
                    if (!checkBox.isChecked()) {
                        ToastUtil.showToast("请阅读并同意实名须知");
                        return;
                    }
                    new API(this).audienceSave(person, card);
                }
                break;
            case R.id.sure_ll:
                // Tapping the surrounding row flips the same checkbox state that submit reads.
                checkBox.setChecked(!checkBox.isChecked());
                break;
        }
    }

    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        loadingDialog.dismiss();
        switch (requestCode) {
            case 100705:
                    ToastUtil.showToast("操作成功");
                    // The parsed bean is returned to the caller under "bean". putExtra only
                    // accepts it if ConcertUserBean is Serializable or Parcelable.
                    ConcertUserBean concertUserBean = new Gson().fromJson(result, ConcertUserBean.class);
                    Intent in = new Intent();
                    in.putExtra("bean",concertUserBean);
                    setResult(RESULT_OK,in);
                    finishAnim();
                break;
            case 101146:
                showToast("添加成功");
                // This code returns RESULT_OK with no data, so the caller has to reload anything
                // it needs.
                setResult(RESULT_OK);
                finishAnim();
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String errMsg, int requestCode) {
        showToast(errMsg);
    }
}
