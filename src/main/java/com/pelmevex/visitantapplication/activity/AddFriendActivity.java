/*
 * Lets the user enter a phone number and add that person as a friend in two rounds. Submitting by
 * button or by keyboard calls requestHandle with type "1". On status 1 the reply's phone and
 * nickname fill a confirmation dialog, whose confirm button calls requestHandle again with type
 * "0"; success in that round closes the screen. A status other than 1 in either round opens a
 * failure dialog with the server message, while a TextWatcher keeps the clear button shown only
 * while the field has text.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.MusicAddFriendsModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

//添加好友
public class AddFriendActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.phone_tv)
    EditText phone_tv;
    @BindView(R.id.ok_btn)
    LinearLayout ok_btn;
    @BindView(R.id.clear_bt)
    ImageView clear_bt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void initView() {
        tv_title.setText("添加好友");
        phone_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Here s is the text before the edit; onTextChanged runs right after and sets the
                // final visibility, so this line never decides it on its own.
                if (s.length() > 0) clear_bt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Here s is the text after the edit; the button shows only while the field has text.
                clear_bt.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        phone_tv.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Fires for the keyboard's Send action or a hardware Enter key; any other action
            // returns false so the default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                //处理事件
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    phone_tv.clearFocus();
                    requestHandle("1");
                }
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Reads the field on every call, so the confirm round sends whatever text the field holds at
     * that moment. An empty field only shows a toast and sends nothing.
     */
    private void requestHandle(String type) {
        String phone = phone_tv.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入对方手机号");
            return;
        }
        // Shown before the request; every outcome below is first handed to the activity's own
        // callback of the same name.
        loadingDialog.show();
        API api = new API(new SNRequestListener() {
            @Override
            public void onComplete(String result, int requestCode) {
                // The activity's own onComplete runs first; if the result parses to null, nothing
                // more happens here and no dialog opens.
                AddFriendActivity.this.onComplete(result, requestCode);
                MusicAddFriendsModel model = JSON.parseObject(result, MusicAddFriendsModel.class);
                if (model != null) {
                    int status = model.getStatus();
                    String message = model.getMsg();
                    // Only status 1 counts as success; for example, status 0 with msg "x" opens
                    // the failure dialog showing "x".
                    if (status == 1) {
                        successHandle(type, model);
                    } else failHandle(type, message);
                }
            }

            @Override
            public void onhttpFailed(String code, String msg, int requestCode) {
                // HTTP failures and exceptions go only to the activity's handlers, so this screen
                // opens none of its own dialogs for them.
                AddFriendActivity.this.onhttpFailed(code, msg, requestCode);
            }

            @Override
            public void onError(Exception e, int requestCode) {
                AddFriendActivity.this.onError(e, requestCode);
            }
        });
        api.addFriends(phone, type);
    }

    /**
     * Type "1" is the lookup round: it shows the friend's phone and nickname and waits for
     * confirmation. Any other type is the confirm round, and success there closes the screen.
     */
    private void successHandle(String type, MusicAddFriendsModel model) {
        if ("1".equals(type)) {//确认结果
            GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
            dialog.setData("组队确认",
                    String.format("好友手机号：%s", model.getPhone()),
                    String.format("好友用户名：%s", model.getNickname()),
                    "确认",
                    "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming repeats the request with type "0", reading the phone
                            // field again.
                            requestHandle("0");
                        }
                    },
                    new View.OnClickListener() {
                        // Cancel adds nothing beyond what the dialog itself does on a button
                        // press.
                        @Override
                        public void onClick(View v) {

                        }
                    });
            dialog.show();
        } else {
            finishAnim();
        }
    }

    /**
     * Used for both rounds; a null or empty message falls back to the same text as the dialog
     * title.
     */
    private void failHandle(String type, String message) {
        GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
        dialog.setData("组队失败",
                TextUtils.isEmpty(message) ? "组队失败" : message,
                "好的",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.show();
    }

    @OnClick({R.id.left_LL, R.id.ok_btn, R.id.clear_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.ok_btn:
                // The ok button starts the same lookup round as the keyboard's Send action.
                requestHandle("1");
                break;
            case R.id.clear_bt:
                // Clearing the text also fires the TextWatcher, which hides the button; the
                // explicit GONE repeats that result.
                phone_tv.setText("");
                clear_bt.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls the monitor's pre hook, then the superclass method, then
        // the post hook, so the monitor sees both sides of every stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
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
}
