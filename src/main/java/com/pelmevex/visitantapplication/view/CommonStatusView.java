/*
 * Shows one empty-state page at a time: no search results, no data, not logged in, no network, and
 * three record or pocket placeholders. showMode stores the current mode and switches the icon,
 * message, pocket text, pocket image and action button to match. The action button reads that
 * stored mode to open the login screen or the system settings. A click anywhere on the root
 * reports the same mode to an optional listener. Call showMode before relying on either click,
 * since the default mode has no button action.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;

public class CommonStatusView extends FrameLayout implements View.OnClickListener {
    /**显示搜索无结果页面*/
    public static final int MODE_STATUS_SEARCH_NO_DATA = 1;
    /**显示默认无数据界面*/
    public static final int MODE_STATUS_PAGE_NO_DATA = 2;
    /**显示无登录界面*/
    public static final int MODE_STATUS_PAGE_NO_LOGIN = 3;
    /**显示无网络界面*/
    public static final int MODE_STATUS_PAGE_NO_NET = 4;

    /**
     * Pocket page with no joined activities. It hides the main icon and uses the pocket image and
     * text instead.
     */
    public static final int MODE_STATUS_POCKET_NO_DATA = 5;
    // 首单领取 暂无记录
    public static final int MODE_STATUS_NEW_NO_DATA = 6;
    // 邀请记录 暂无记录
    public static final int MODE_STATUS_INVITE_NO_DATA = 7;

    public static final String TAG = "CommonStatusView";
    /**
     * Starts as the no-data mode, so clicks made before any showMode call go to the no-data
     * behaviour.
     */
    private int showMode = MODE_STATUS_PAGE_NO_DATA;
    private ImageView icon_img;
    private TextView msg_tv;
    private TextView tvMsgPocket;
    private ImageView iconPocketImg;
    private TextView btn_action;
    private Context context;
    private FrameLayout status_root;

    public CommonStatusView(Context context) {
        super(context);
        initView(context);
    }

    public CommonStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CommonStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public interface OnRootViewClickListener {
        /**  根布局被点击的时候回调
         * @param mode  当前页面的模式
         */
        void onRootClick(int mode);
    }
    /**
     * Optional. When it is null, clicks on the root do nothing.
     */
    private OnRootViewClickListener onRootViewClickListener;

    public void setOnRootViewClickListener(OnRootViewClickListener onRootViewClickListener) {
        this.onRootViewClickListener = onRootViewClickListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void initView(Context context) {
        Log.d(TAG, "---------initView---------");
        this.context = context;
        // Inflates common_status into this view. All the ids looked up below must exist in that
        // layout, or later calls fail on null views.
        LayoutInflater.from(context).inflate(R.layout.common_status, this, true);
        icon_img = findViewById(R.id.icon_img);
        msg_tv = findViewById(R.id.msg_tv);
        btn_action = findViewById(R.id.btn_action);
        btn_action.setOnClickListener(this);
        tvMsgPocket = findViewById(R.id.pocket_msg_tv);
        iconPocketImg = findViewById(R.id.icon_pocket_img);
        this.status_root = findViewById(R.id.status_root);
        status_root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRootViewClickListener != null){
                    // Passes the mode stored at click time, so the listener can tell which empty
                    // state the user tapped.
                    onRootViewClickListener.onRootClick(showMode);
                }
            }
        });
    }

    /**
     * Only the login and no-network modes act. Those are the only modes that make btn_action
     * visible.
     */
    @Override
    public void onClick(View v) {
        if (showMode == MODE_STATUS_PAGE_NO_LOGIN) {
            goActivity(OneKeyLoginActivity.class);
        } else if (showMode == MODE_STATUS_PAGE_NO_NET) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing instance of the target in the task come to the
     * top, clearing the activities above it, instead of stacking a new copy.
     */
    protected void goActivity(Class<?> target){
        Intent intent = new Intent(context, target);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Each call first sets the main icon and message back to visible and to the grey colour. Some
     * branches hide the icon or recolour the message, so without this reset a later mode would
     * keep those changes. Any value not matched below, including MODE_STATUS_PAGE_NO_DATA itself,
     * shows the default no-data page.
     */
    public void showMode(int mode) {
        this.showMode = mode;
        icon_img.setVisibility(View.VISIBLE);
        msg_tv.setVisibility(View.VISIBLE);
        msg_tv.setTextColor(getResources().getColor(R.color.text_999));
        if (mode == MODE_STATUS_SEARCH_NO_DATA) {
            btn_action.setVisibility(View.GONE);
            icon_img.setBackgroundResource(R.mipmap.search_no_data);
            msg_tv.setText("搜索不到此类信息");
            tvMsgPocket.setVisibility(GONE);
            iconPocketImg.setVisibility(GONE);
        } else if (mode == MODE_STATUS_PAGE_NO_LOGIN) {
            btn_action.setVisibility(View.VISIBLE);
            btn_action.setText("登录");
            icon_img.setBackgroundResource(R.mipmap.page_no_login);
            msg_tv.setText("登录后可查看信息");
            tvMsgPocket.setVisibility(GONE);
            iconPocketImg.setVisibility(GONE);
        } else if (mode == MODE_STATUS_PAGE_NO_NET) {
            btn_action.setVisibility(View.VISIBLE);
            btn_action.setText("设置");
            icon_img.setBackgroundResource(R.mipmap.page_no_net);
            msg_tv.setText("暂无网络，请检查您的网络");
            tvMsgPocket.setVisibility(GONE);
            iconPocketImg.setVisibility(GONE);
        } else if (mode == MODE_STATUS_POCKET_NO_DATA) {
            btn_action.setVisibility(View.GONE);
            icon_img.setVisibility(View.GONE);
            msg_tv.setText("您还未参加任何文体演出活动");
            msg_tv.setTextColor(getResources().getColor(R.color.color_3D3D3D));
            tvMsgPocket.setText("空空的");
            tvMsgPocket.setVisibility(VISIBLE);
            iconPocketImg.setVisibility(VISIBLE);
            iconPocketImg.setImageResource(R.mipmap.recipt_pocket_null_bg);
        } else if (mode == MODE_STATUS_NEW_NO_DATA) {
            btn_action.setVisibility(View.GONE);
            icon_img.setVisibility(View.GONE);
            msg_tv.setText("");
            tvMsgPocket.setText("暂无记录");
            tvMsgPocket.setVisibility(VISIBLE);
            iconPocketImg.setVisibility(VISIBLE);
            iconPocketImg.setImageResource(R.mipmap.recipt_pocket_null_bg);
        } else if (mode == MODE_STATUS_INVITE_NO_DATA) {
            btn_action.setVisibility(View.GONE);
            icon_img.setVisibility(View.GONE);
            msg_tv.setText("暂无记录");
            tvMsgPocket.setVisibility(GONE);
            iconPocketImg.setVisibility(VISIBLE);
            iconPocketImg.setImageResource(R.mipmap.zanwujilu);
        } else {
            btn_action.setVisibility(View.GONE);
            icon_img.setBackgroundResource(R.mipmap.page_no_data);
            msg_tv.setText("暂无数据");
            tvMsgPocket.setVisibility(GONE);
            iconPocketImg.setVisibility(GONE);
        }
    }
}
