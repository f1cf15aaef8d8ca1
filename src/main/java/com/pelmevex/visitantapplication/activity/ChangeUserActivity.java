/*
 * Lists the accounts saved on the device, lets the user switch to one by tapping its avatar, and
 * in edit mode lets them delete saved accounts. loaddingData reads and trims the saved list on a
 * worker thread, then hands it to updateUI on the main thread. updateUI inflates one row per
 * account through setUser and puts the current account at the top. The manage button toggles
 * isEdit, and updateData then shows or hides the delete icons on the rows. Switching posts
 * EventMessage 1001, which this screen's own eventMsg answers by finishing.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeUserActivity extends BaseActivity {

    public static final String TAG = "ChangeUserActivity";
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.login_new_user)
    LinearLayout login_new_user;
    @BindView(R.id.header)
    RelativeLayout header;

    /**
     * Result of the last load; it is set on the main thread just before updateUI reads it.
     */
    private List<User> userList;
    /**
     * Created on the main thread along with the activity, so runnables posted from the loading
     * thread run where views may be touched.
     */
    private Handler handler = new Handler();

    /**
     * Upper limit on saved accounts; loaddingData deletes any surplus from storage.
     */
    private final int maxSize = 5;
    /**
     * Edit mode, toggled by the manage button and read by updateData.
     */
    private boolean isEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_user;
    }

    @Override
    protected void initView() {
        tv_title.setText("切换账号");
        tv_right.setText("管理");
        loaddingData();
    }

    /**
     * Builds ten sample users stamped with the current time, sorts them by User's own ordering and
     * logs their names; it touches neither storage nor the screen.
     */
    private void testData() {
        List<User> list = new ArrayList<>();
        for(int i=0; i<10; i++) {
            User user = new User();
            user.setCurrentTime(System.currentTimeMillis());
            user.setNickname("测试1"+i);
            list.add(user);
        }
        Collections.sort(list);
        for(User user : list) {
            Log.d(TAG, "----------"+user.getNickname());
        }
    }

    /**
     * 绑定单个账号条目的数据与点击事件
     */
    private void setUser(User user, View itemView, boolean isCurrent) {
        if(user==null) {
            return;
        }
        ImageView iv_head_img = itemView.findViewById(R.id.user_head);
        Glide.with(App.getInstance())
                .load(user.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.my_head_top)
                .error(R.mipmap.my_head_top)
                .into(iv_head_img);

        TextView user_name = itemView.findViewById(R.id.user_name);
        user_name.setText(user.getNickname());
        TextView user_phone_tv = itemView.findViewById(R.id.user_phone_tv);
        user_phone_tv.setText(user.getPhone());
        // Tags the row with whether it shows the current account.
        itemView.setTag(isCurrent);
        TextView current_flag_tv = itemView.findViewById(R.id.current_flag_tv);
        ImageView del_flag_img = itemView.findViewById(R.id.del_flag_img);
        // The delete icon starts hidden on every row; updateData reveals it in edit mode.
        del_flag_img.setVisibility(View.GONE);
        if(isCurrent==true) {
            current_flag_tv.setVisibility(View.VISIBLE);
        } else {
            current_flag_tv.setVisibility(View.GONE);
        }
        iv_head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current account's avatar does nothing.
                if(isCurrent) {
                    return;
                }
                // Switches the active user, then posts event 1001, which eventMsg handles by
                // finishing this screen.
                mUser.setUser(user);
                EventBus.getDefault().post(new EventMessage(1001));
                // Analytics failures are printed and ignored, so they cannot undo the switch.
                try {
                    // 统计登录成功
                    Map<String, String> segmentation = new HashMap<String, String>();
                    segmentation.put("level", ""+user.getVip_level());
                    CountlyUtil.loginSuccess(""+user.getUser_id(), segmentation);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        del_flag_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row and the stored account together. The manage button hides once at
                // most two children remain: with four children, one delete leaves three and the
                // button stays, and a second delete leaves two and hides it.
                content_layout.removeView(itemView);
                SPUtil.delUser(ChangeUserActivity.this, Constant.USER_INFO_ALL, user.getUser_id()+"");
                int count = content_layout.getChildCount();
                if(count<=1+1) {
                    tv_right.setVisibility(View.GONE);
                }
            }
        });
    }

    private void updateUI() {
        if(userList!=null && userList.size()>0) {
            // The manage button is VISIBLE with two or more saved accounts, INVISIBLE (keeping its
            // space) with exactly one, and GONE with none.
            if(userList.size()>1) {
                tv_right.setVisibility(View.VISIBLE);
            } else {
                tv_right.setVisibility(View.INVISIBLE);
            }
            User user = mUser.getUser();
            // Ids are compared as strings. With no current user the id stays empty, so every saved
            // account that has an id gets a row.
            String user_id = "";
            if(user!=null && user.getUser_id()!=null) {
                user_id = user.getUser_id().toString();
            }

            // Each row is inserted at index 0, so rows end up in reverse list order: for a list A,
            // B, C the layout reads C, B, A.
            for(int i=0; i<userList.size(); i++) {
                User listedUser = userList.get(i);
                if(listedUser==null) {
                    continue;
                }
                if(user_id==null) {
                    continue;
                }
                if(listedUser.getUser_id() == null) {
                    continue;
                }
                if(!user_id.equals(listedUser.getUser_id().toString())) {
                    Log.d("devtester",listedUser.getNickname()+"-------------"+listedUser.getCurrentTime());
                    View itemView = LayoutInflater.from(this).inflate(R.layout.item_change_user, null, false);
                    setUser(listedUser, itemView, false);
                    content_layout.addView(itemView, 0);
                }
            }
            // Inserted last at index 0, so the current account is always the first row. It comes
            // from mUser rather than the saved list, so it appears even if it was never saved.
            if(user!=null) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_change_user, null, false);
                setUser(user, itemView, true);
                content_layout.addView(itemView, 0);
            }
        } else {
            tv_right.setVisibility(View.GONE);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msgEvent) {
        // Code 1001 is the switch event posted from setUser, so this screen closes once an account
        // has been switched.
        if (msgEvent.getCode() == 1001) {
            finish();
        }
    }

    private void loaddingData() {
        // The dialog is dismissed in the posted runnable once the list is ready.
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The storage read runs off the main thread.
                List<User> result = SPUtil.getAllUser(ChangeUserActivity.this, Constant.USER_INFO_ALL);
                int len = 0;
                if(result!=null) {
                    len = result.size();
                }
                // Keeps at most maxSize accounts by removing entries from the front of the list
                // and deleting each one from storage. For example, 7 saved accounts lose 2 and
                // leave 5.
                if(len>maxSize) {
                    int count = len - maxSize;
                    for(int i=0; i<count; i++) {
                        User user = result.remove(0);
                        SPUtil.delUser(ChangeUserActivity.this, Constant.USER_INFO_ALL, user.getUser_id()+"");
                    }
                }
                // View work returns to the main thread through handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        userList = result;
                        updateUI();
                    }
                });
            }
        }).start();
    }

    private void updateData() {
        int count = content_layout.getChildCount();
        if(count>=2) {
            // Covers children 1 through count-2, so the first child and the last child never show
            // a delete icon; the first child is the current account row whenever there is one.
            // With exactly two children the loop does not run.
            for(int i=1; i<count-1; i++) {
                View itemView = content_layout.getChildAt(i);
                ImageView del_flag_img =  itemView.findViewById(R.id.del_flag_img);
                if(isEdit==true) {
                    del_flag_img.setVisibility(View.VISIBLE);
                } else {
                    del_flag_img.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.left_LL, R.id.tv_right, R.id.login_new_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.login_new_user:
                // Opens OneKeyLoginActivity to add another account.
                goActivity(OneKeyLoginActivity.class);
                break;
            case R.id.tv_right:
                // Toggles edit mode and relabels the button between manage and cancel before
                // updating the delete icons.
                if(isEdit) {
                    isEdit = false;
                    tv_right.setText("管理");
                } else {
                    isEdit = true;
                    tv_right.setText("取消");
                }
                updateData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call with the monitor's pre and post hooks.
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
