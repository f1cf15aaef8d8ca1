/*
 * Lets the signed-in user edit nickname, sex, birthday and avatar. The edits stay in fields until
 * the save tap sends them all in one update request. initUser fills those fields and labels from
 * the stored user, and each dialog or picker, built on its first tap, overwrites one field and its
 * label. A new avatar comes from the gallery or camera and is then uploaded, and the path in the
 * upload reply replaces avatar. A successful save writes the fields back into the stored user,
 * posts event 1005 and closes the screen; this screen also reloads from the stored user when that
 * event arrives.
 */
package com.pelmevex.visitantapplication.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.UploadImgResult;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.net.UrlParameters;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.GlideEngine;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.view.PhotoDialog;
import com.pelmevex.visitantapplication.view.SexDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.cl_user_header)
    LinearLayout clUserHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.cl_id)
    LinearLayout clId;
    /**
     * Built on the first avatar-row tap and reused after that.
     */
    private PhotoDialog photoDialog;
    /**
     * userInfo is the stored user object that a successful save changes and writes back. The four
     * fields below are working copies that the save request sends, so unsaved edits exist only
     * there and in the labels.
     */
    private User userInfo;
    private String avatar;
    private String nickname;
    private int sex;
    private String birthday;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_setting;
    }

    @Override
    protected void initView() {
        tvTitle.setText("信息编辑");
        initUser();
    }

    /**
     * An empty nickname or birthday leaves that label with its layout text. A sex code other than
     * 0, 1 or 2 leaves the sex label unchanged but is still kept in sex. Because event 1005 calls
     * this again, it also throws away any unsaved edits.
     */
    private void initUser() {
        userInfo = mUser.getUser();
        if (!StringUtils.isEmpty(userInfo.getNickname())) {
            tvUserName.setText(userInfo.getNickname());
        }
        if (!StringUtils.isEmpty(userInfo.getBirthday())) {
            tvBirth.setText(userInfo.getBirthday());
        }
        birthday = userInfo.getBirthday();
        nickname = userInfo.getNickname();
        sex = userInfo.getSex();
        switch (userInfo.getSex()) {
            case 0:
                tvSex.setText("保密");
                break;
            case 1:
                tvSex.setText("男");
                break;
            case 2:
                tvSex.setText("女");
                break;
        }
        avatar = userInfo.getAvatar();
        // Loads a circle-cropped avatar into ivUser and shows the default avatar while loading and
        // when the load fails.
        Glide.with(App.getInstance())
                .load(avatar)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(ivUser);
        // Appending an empty string turns the id into a String before it reaches setText.
        tvId.setText(userInfo.getUser_id() + "");
    }

    /**
     * Confirming trims the input. Empty text, or text longer than six characters, gets a toast and
     * the dialog stays open. Otherwise the label and nickname change and the dialog closes, and
     * nothing is sent until save.
     */
    private void userNameUpdate() {

        View otherView = LayoutInflater.from(App.getInstance()).inflate(R.layout.username_update_layout, null);
        final Dialog otherDialog = DialogUtil.showDialogCenter(UserInfoSettingActivity.this, otherView, Gravity.NO_GRAVITY);
        // The target width is 80% of the screen width, for example (int)(1080 * 0.8) = 864 px on a
        // 1080 px wide screen.
        int width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);

        final EditText otherReason = otherView.findViewById(R.id.reson_et);

        TextView cancelBtn = otherView.findViewById(R.id.cancel_btn);
        TextView okBtn = otherView.findViewById(R.id.ok_btn);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherDialog.dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = otherReason.getText().toString().trim();
                if (StringUtils.isEmpty(userName)) {
                    showToast("请输入要修改的昵称");
                    return;
                }
                if (userName.length() > 6) {
                    showToast("昵称最多输入六位");
                    return;
                }
                tvUserName.setText(userName);
                nickname = userName;
                otherDialog.dismiss();
            }
        });

        // The computed width goes into the dialog window's layout attributes before the dialog is
        // shown.
        WindowManager.LayoutParams wl = otherDialog.getWindow().getAttributes();
        if (width != -1 ) {
            wl.width = width;
        }
        otherDialog.show();
    }

    /**
     * Also passes the result to the permission helper. It then stops with a toast at the first
     * denied entry, and each granted entry before that starts the camera. For the single camera
     * request from the photo dialog, one granted result opens the camera once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                showToast("权限被拒绝");
                return;
            }
            startCamera();
        }
    }

    /**
     * photo opens the camera at once if camera permission is held. Otherwise it requests the
     * permission with request code 1 and leaves the camera to onRequestPermissionsResult. Both
     * choices return through onActivityResult with CHOOSE_REQUEST and a 1:1 crop.
     */
    private void initPhotoDialog() {
        photoDialog = new PhotoDialog(this, new PhotoDialog.PhotoClickLis() {
            @Override
            public void photo() {
                if (!EasyPermissions.hasPermissions(UserInfoSettingActivity.this, Manifest.permission.CAMERA)) {
                    EasyPermissions.requestPermissions(UserInfoSettingActivity.this, "需要相机权限", 1, Manifest.permission.CAMERA);
                }else {
                    startCamera();
                }
            }

            @Override
            public void album() {
                // With both selection limits at 1, onActivityResult reads only the first item of
                // the result list.
                PictureSelector.create(UserInfoSettingActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    /**
     * Crop is turned on so that onActivityResult can upload the crop path of the captured photo.
     */
    private void startCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The label uses the same mapping as initUser (0 undisclosed, 1 male, 2 female), and the
     * picked code is stored even when it matches none of these.
     */
    private void initSexDialog() {
        sexDialog = new SexDialog(this, new SexDialog.SexDialogSelLis() {
            @Override
            public void sle(int sex) {
                switch (sex) {
                    case 0:
                        tvSex.setText("保密");
                        break;
                    case 1:
                        tvSex.setText("男");
                        break;
                    case 2:
                        tvSex.setText("女");
                        break;
                }
                // Qualified with the outer class because the callback parameter has the same name
                // as the field.
                UserInfoSettingActivity.this.sex = sex;
            }
        });
    }

    /**
     * Runs on the main thread. Event 1005, which onComplete posts after a save, reloads the labels
     * and working fields from the stored user.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        if (msg.getCode() == 1005) {
            initUser();
        }
    }

    /**
     * One handler for every tappable row, told apart by view id. Back finishes the screen, the
     * editors are built lazily, and save sends the request.
     */
    @OnClick({R.id.left_LL, R.id.cl_user_header, R.id.cl_name, R.id.cl_sex, R.id.cl_birth, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.cl_user_header:
                // Ask for consent once before opening the photo dialog
                if (SPUtils.getInstance().getInt("UPLOAD", 0) == 0) {
                    // The consent flag is set only in the positive button's listener, so declining
                    // leaves it at 0 and the prompt comes back on the next tap.
                    DialogUtil.showLoginDialog(UserInfoSettingActivity.this, "", "设置头像功能，需要使用手机的相机、存储等权限，是否同意继续？", "否", null, "是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtils.getInstance().put("UPLOAD", 1);
                            if (photoDialog == null) initPhotoDialog();
                            photoDialog.show();
                        }
                    }, true, true, true, 0, R.color.text_333, false).show();
                } else {
                    if (photoDialog == null) initPhotoDialog();
                    photoDialog.show();
                }
                break;
            case R.id.cl_name:
                userNameUpdate();
                break;
            case R.id.cl_sex:
                if (sexDialog == null) initSexDialog();
                sexDialog.show();
                break;
            case R.id.cl_birth:
                // The picker is built once and kept, so its date selection lasts between openings.
                if (pvTime == null) showPickView();
                pvTime.show();
                break;
            case R.id.save_btn:
                // An empty nickname, birthday or avatar is left out of the request, while sex is
                // always sent as text, for example "2".
                UrlParameters urlParameters = new UrlParameters();
                if (!TextUtils.isEmpty(nickname)) {
                    urlParameters.add("user_nickname", nickname);
                }
                urlParameters.add("sex", sex + "");
                if (!TextUtils.isEmpty(birthday)) {
                    urlParameters.add("birthday", birthday);
                }
                if (!TextUtils.isEmpty(avatar)) {
                    urlParameters.add("avatar", avatar);
                }
                // The stored user and the screen stay unchanged here; they are updated only in
                // onComplete's 100016 branch.
                new API(this).updateUserInfo(urlParameters);
                break;
        }
    }

    /**
     * Both are null until their click branch first builds them.
     */
    private TimePickerView pvTime;
    private SexDialog sexDialog;

    /**
     * Builds a date-only picker that shows year, month and day, allows dates from 1970-01-01
     * through today, and opens on today. Month 0 in Calendar.set is January. Confirming formats
     * the date with Chinese unit characters, so 5 March 1990 becomes 1990年03月05日, and stores it in
     * birthday and the label.
     */
    private void showPickView() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        startDate.set(1970, 0, 1);
        endDate.setTime(new Date());

        pvTime = new TimePickerBuilder(UserInfoSettingActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Writes the choice back into the picker so that reopening it starts on the last
                // picked date.
                pvTime.setDate(calendar);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                birthday = dateFormat.format(date);
                LogUtil.e("E/API", birthday);
                tvBirth.setText(birthday);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(15)
                .setTitleText("选择开始日期")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(-1032904)
                .setCancelColor(-10066330)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    /**
     * Method 100016 copies the working fields into the stored user, posts event 1005 and closes
     * the screen. Method 100019 parses the upload reply and shows the new avatar, which reaches
     * the server only on the next save.
     */
    @Override
    public void onComplete(String result, int method) {
        super.onComplete(result, method);
        switch (method) {
            case 100016:
                showToast("信息修改成功");
                userInfo.setAvatar(avatar);
                userInfo.setBirthday(birthday);
                userInfo.setSex(sex);
                userInfo.setNickname(nickname);
                mUser.setUser(userInfo);
                EventMessage msg = new EventMessage(1005);
                EventBus.getDefault().post(msg);
                finishAnim();
                break;
            case 100019:
                UploadImgResult uploadImgResult = JSON.parseObject(result, UploadImgResult.class);
                avatar = uploadImgResult.getPath();
                Glide.with(App.getInstance())
                        .load(uploadImgResult.getPath())
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.mipmap.default_avatar)
                        .error(R.mipmap.default_avatar)
                        .into(ivUser);
                break;
        }
    }

    @Override
    public void onError(Exception e, int method) {
        super.onError(e, method);
        showToast(e.getMessage());
    }

    /**
     * Only a successful CHOOSE_REQUEST result goes on. It shows the loading dialog and uploads the
     * cropped file of the first picked image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    loadingDialog.show();
                    new API(this).uploadImg(localMediaList.get(0).getCutPath());
                    break;
            }
        }
    }

    /**
     * Each lifecycle override puts the lifecycle manager's pre and post hooks around the super
     * call, so the super call must stay between them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

}
