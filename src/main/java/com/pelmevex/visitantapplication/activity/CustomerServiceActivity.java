/*
 * Runs a customer-service chat screen. It opens a WebSocket during initView and, each time the
 * socket opens, loads the newest page of chat history over HTTP. It then appends pushed chat and
 * tip messages, and applies operator commands that toggle the end-session button, the order-send
 * and self-service entries, or show a reconnect dialog. Typed text, emoji, tapped questions, order
 * cards and uploaded images are all sent through sendMessage, whose server echo is normalized by
 * itemHandler and appended to the shared adapter list. Pull-to-refresh prepends older pages keyed
 * by the oldest loaded id, and isEnd, derived from the server's pos_msg_id, gates whether pulling
 * is allowed.
 */
package com.pelmevex.visitantapplication.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.CustomerServiceListAdapter;
import com.pelmevex.visitantapplication.adapter.EmojiAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.ButtonMenuModel;
import com.pelmevex.visitantapplication.model.ChatListModel;
import com.pelmevex.visitantapplication.model.CustomerOrderListModel;
import com.pelmevex.visitantapplication.model.EmojiEntity;
import com.pelmevex.visitantapplication.model.MessageType;
import com.pelmevex.visitantapplication.model.MessageTypeAutoReply;
import com.pelmevex.visitantapplication.model.MessageTypeImage;
import com.pelmevex.visitantapplication.model.MessageTypeOrderCar;
import com.pelmevex.visitantapplication.model.MessageTypeOrderCommon;
import com.pelmevex.visitantapplication.model.MessageTypeQuestion;
import com.pelmevex.visitantapplication.model.UploadImgResult;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.GlideEngine;
import com.pelmevex.visitantapplication.util.ScreenUtil;
import com.pelmevex.visitantapplication.util.SoftKeyBoardListener;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.util.WebSocketManager;
import com.pelmevex.visitantapplication.util.WrapContentLinearLayoutManager;
import com.pelmevex.visitantapplication.view.CustomerMoreQuestionDialog;
import com.pelmevex.visitantapplication.view.CustomerOrderListDialog;
import com.pelmevex.visitantapplication.view.GuiKeJiaDialog;
import com.pelmevex.visitantapplication.view.OuterTouchLayout;
import com.pelmevex.visitantapplication.view.PhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPUtils;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 客服
 */
public class CustomerServiceActivity extends BaseActivity {
    /**
     * Values of btnStatus: BTN_EMOJI means the next tap on the emoji button opens the panel, and
     * BTN_SOFT_KEYBOARD means the panel is open and the next tap brings the keyboard back.
     */
    private static final int BTN_EMOJI = 1;
    private static final int BTN_SOFT_KEYBOARD = 2;
    /**
     * Page size passed with every chat list request, for the first load and for each older page.
     */
    private static final int limit = 20;
    /**
     * The view fields below are injected by ButterKnife from the ids in their annotations and are
     * first used in initView.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.header_layout)
    LinearLayout header_layout;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.emoji_img_btn)
    ImageView emoji_img_btn;
    @BindView(R.id.emoji_recycler_view)
    RecyclerView emoji_recycler_view;
    @BindView(R.id.input_message_tv)
    EditText input_message_tv;
    @BindView(R.id.send_btn)
    TextView send_btn;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.emoji_layout)
    LinearLayout emoji_layout;
    /**
     * Its outer-touch listener, set in initView, hides the keyboard and closes the emoji panel.
     */
    @BindView(R.id.content_layout)
    OuterTouchLayout content_layout;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.add_img_btn)
    ImageView add_img_btn;
    @BindView(R.id.net_tip_layout)
    FrameLayout net_tip_layout;
    /**
     * Shown or hidden by finish_button in each list response and by operator commands "1" and "2"
     * pushed over the socket.
     */
    @BindView(R.id.end_customer_btn)
    View end_customer_btn;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.self_service_view)
    LinearLayout self_service_view;
    /**
     * This and self_service_view are toggled by operator commands "4" to "7" and by the button
     * menu response handled in onComplete.
     */
    @BindView(R.id.order_send_layout)
    LinearLayout order_send_layout;
    //记录底部栏目高度
    public int bottomStatusHeight = 0;
    //需要滑行的距离
    public int listSlideHeight = 0;
    /**
     * Holds the single message list that socket pushes, send echoes, first loads and history pages
     * all write to; the socket callbacks switch to the UI thread with runOnUiThread before
     * touching it.
     */
    private CustomerServiceListAdapter customerServiceListAdapter;
    /**
     * Also supplies the recycler height that controlKeyboardLayout compares with the keyboard
     * height.
     */
    private WrapContentLinearLayoutManager wcLinearLayoutManger;
    /**
     * Created in initView and registered in onStart, so onStart relies on initView having already
     * created it.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    private String userId = "1";
    private String to_user_id = "105";
    /**
     * Starts true and becomes false only when a list response reports a pos_msg_id other than -1;
     * while true, canRefresh returns false and no older page can be pulled.
     */
    private boolean isEnd = true;
    private PhotoDialog photoDialog;
    private EmojiAdapter emojiAdapter;
    private SoftKeyBoardListener softKeyBoardListener;
    private GridLayoutManager emojiGridLayoutManager;
    /**
     * Sent as device_no in the socket URL; "Android" remains only if AppUtil.getUniqueId throws,
     * and initUniqueId cuts longer ids to 32 characters.
     */
    private String uniqueId = "Android";
    /**
     * Starts as BTN_EMOJI, so the first tap on the emoji button opens the panel.
     */
    private int btnStatus = BTN_EMOJI;

    @Override
    protected void onStart() {
        // Each lifecycle override in this class wraps its super call between the monitor's pre and
        // post hooks, so the monitor sees where each callback starts and ends.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        // Registering here and unregistering in onStop keeps the offline banner live only while
        // the screen is started; the calls must stay paired, because unregistering a receiver that
        // was never registered throws IllegalArgumentException.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, filter);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        unregisterReceiver(networkChangeReceiver);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * The OkHttp listener callbacks arrive on a socket thread, so every callback that touches
     * views or the adapter posts its work to runOnUiThread. onOpen loads the newest page with
     * cursor "0" and isFirst true; because a reconnect opens again, getListRequest skips replacing
     * the list when the newest id has not changed.
     */
    private void initWebSocket(String webSocketUrl) {
        WebSocketListener webSocketListener = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                runOnUiThread(() -> {
                    getListRequest(1, "0", true);
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                runOnUiThread(() -> {
                    Log.d("TAG", "收到消息: " + text);
                    if (!TextUtils.isEmpty(text)) {
                        try {
                            // A frame that fails to parse, or any error while handling it, is
                            // caught and printed, so one bad message does not break the UI thread
                            // or the rest of the stream.
                            MessageType messageType = JSON.parseObject(text, MessageType.class);
                            // Only "new_message" frames are acted on. Within them, "chat" and
                            // "tip" cates are normalized, appended and marked read, "op" cates
                            // carry operator commands in msn_type, and any other cate is ignored.
                            if ("new_message".equals(messageType.getType())) {
                                if ("chat".equals(messageType.getCate()) || "tip".equals(messageType.getCate())) {
                                    // Normalizing before appending makes sure the adapter only
                                    // ever receives one of the whitelisted cate and msn_type
                                    // pairs.
                                    itemHandler(messageType);
                                    handleReceiveMessage(messageType);
                                    String id = messageType.getId();
                                    //标记已读
                                    markReadChat(id);
                                } else if ("op".equals(messageType.getCate())) {
                                    String msn_type = messageType.getMsn_type();
                                    //处理客服操作指令
                                    if ("1".equals(msn_type)) {
                                        end_customer_btn.setVisibility(View.VISIBLE);
                                    } else if ("2".equals(msn_type)) {
                                        end_customer_btn.setVisibility(View.GONE);
                                    } else if ("3".equals(msn_type)) {
                                        showDialog(messageType.getMessage());
                                    } else if ("4".equals(msn_type)) {
                                        order_send_layout.setVisibility(View.VISIBLE);
                                    } else if ("5".equals(msn_type)) {
                                        order_send_layout.setVisibility(View.GONE);
                                    } else if ("6".equals(msn_type)) {
                                        self_service_view.setVisibility(View.VISIBLE);
                                    } else if ("7".equals(msn_type)) {
                                        self_service_view.setVisibility(View.GONE);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                runOnUiThread(() -> {

                });
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
            }
        };
        // WebSocketManager is a shared instance, so showDialog and onDestroy release this same
        // connection by calling release on it.
        WebSocketManager.getInstance().connect(webSocketUrl, webSocketListener);
    }

    /**
     * Rewrites, in place, any message whose "cate-msn_type" key is not in the whitelist into a
     * plain text chat with a fallback notice. For example, "chat" with "2" forms "chat-2" and is
     * kept, while "op" with "1" forms "op-1" and becomes cate "chat", msn_type "1" with the notice
     * text. A null message is ignored.
     */
    private void itemHandler(MessageType messageType) {
        if (messageType == null) {
            return;
        }
        String key = messageType.getCate() + "-" + messageType.getMsn_type();
        if (!Arrays.asList(new String[]{"chat-1", "chat-2", "chat-100", "chat-101", "chat-200", "chat-201", "tip-1"}).contains(key)) {
            messageType.setCate("chat");
            messageType.setMsn_type("1");
            messageType.setMessage("你收到了一条消息，暂不支持此类消息");
        }
    }

    /**
     * Releases the socket before the dialog appears, so no further pushes arrive while it is open.
     * "Reconnect" builds a fresh URL through connectWebSocket, whose onOpen reloads the newest
     * page, while the other button closes the screen.
     */
    public void showDialog(String message) {
        //释放WebSocket并断开
        WebSocketManager.getInstance().release();
        GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
        dialog.setData("提示",
                TextUtils.isEmpty(message) ? "" : message, "重新连接",
                "关闭页面", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        connectWebSocket();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finishAnim();
                    }
                });
        dialog.show();
    }

    /**
     * Confirmation before ending the session; only the first button calls completeConsult, and the
     * second just dismisses the dialog.
     */
    public void showEndSessionDialog(String message) {
        GuiKeJiaDialog dialog = new GuiKeJiaDialog(this, R.style.ActionSheetDialogStyle);
        dialog.setData("结束对话",
                TextUtils.isEmpty(message) ? "" : message, "结束会话",
                "保持对话", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        completeConsult();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    private void handleReceiveMessage(MessageType item) {
        // Appends at the bottom and refreshes the last row; the scroll is posted so it runs after
        // the RecyclerView has laid out the new item, and an immediate scroll could stop short of
        // it.
        customerServiceListAdapter.addData(item);
        customerServiceListAdapter.notifyItemChanged(customerServiceListAdapter.getItemCount() - 1);
        rlv.post(() -> rlv.smoothScrollToPosition(customerServiceListAdapter.getItemCount() - 1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_customer_service;
    }

    @Override
    protected void initView() {
        // The steps that follow set up the status bar, insets, keyboard listener, emoji grid,
        // touch handling, message list and refresh layout. The socket connect comes last, so every
        // callback it can trigger finds these views and listeners ready.
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        //全面屏适配
        setDecorFitsSystemWindows();
        //软键盘显示隐藏监听
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.d("SoftKeyBoardListener", "软件盘显示");
                // Keeps the emoji panel and the soft keyboard mutually exclusive: when the
                // keyboard appears, the panel closes and the button goes back to its emoji icon.
                btnStatus = BTN_EMOJI;
                emoji_img_btn.setBackgroundResource(R.mipmap.icon_emoji_btn);
                emoji_layout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.d("SoftKeyBoardListener", "软件盘隐藏");
            }
        });
        emojiAdapter = new EmojiAdapter();
        // Eight emoji per row in the emoji panel grid.
        emojiGridLayoutManager = new GridLayoutManager(this, 8);
        emoji_recycler_view.setLayoutManager(emojiGridLayoutManager);
        emoji_recycler_view.setAdapter(emojiAdapter);
        setEmojiData();
        emojiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Inserts the emoji at the cursor instead of appending it. For example, text "ab"
                // with the cursor at 1 and a two-character emoji becomes "a" + emoji + "b", and
                // the cursor moves to 3, because emoji.length() counts UTF-16 units.
                EmojiEntity item = emojiAdapter.getItem(position);
                String emoji = item.getEmoji();
                int selectionStart = input_message_tv.getSelectionStart();
                String text = input_message_tv.getText().toString();
                int length = text.length();
                text = text.substring(0, selectionStart) + emoji + (length == selectionStart ? "" : text.substring(selectionStart));
                input_message_tv.setText(text);
                input_message_tv.setSelection(selectionStart + emoji.length());
            }
        });
        networkChangeReceiver = new NetworkChangeReceiver();
        initUniqueId();
        // Returning false lets the touch carry on to the views below, so tapping the list still
        // scrolls or clicks while the keyboard and emoji panel close.
        content_layout.setTargetViewAndListener(new OuterTouchLayout.OnOuterTouchListener() {
            @Override
            public boolean onOuterTouch(MotionEvent event) {
                Log.d("TAG", "onOuterTouch: " + event);
                //控制软键盘的显示与隐藏
                AppUtils.hideSoftKeyboard(input_message_tv, CustomerServiceActivity.this);
                if (emoji_layout.getVisibility() == View.VISIBLE) {
                    btnStatus = BTN_EMOJI;
                    emoji_img_btn.setBackgroundResource(R.mipmap.icon_emoji_btn);
                    emoji_layout.setVisibility(View.GONE);
                }
                return false;
            }
        });
        //加载框不获取焦点，避免影响软键盘
        loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        //清除布局全屏标识
        int visibility = getWindow().getDecorView().getSystemUiVisibility();
        // Clears only the layout-fullscreen bit and keeps the other system UI flags, so the
        // content is laid out below the status bar again.
        visibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(visibility);
        // Stored so controlKeyboardLayout can tell a bare navigation bar gap from a real keyboard
        // height.
        bottomStatusHeight = ScreenUtil.getNavigationBarHeight(this);
        wcLinearLayoutManger = new WrapContentLinearLayoutManager(CustomerServiceActivity.this, LinearLayoutManager.VERTICAL, false);
        rlv.setLayoutManager(wcLinearLayoutManger);
        tv_title.setText("悦途客服");
        // Auto-reply buttons of type 1 request self service and type 2 open the leave-message
        // screen; other types are ignored. A tapped question, from the list or from the
        // more-questions dialog, is sent as a plain text message using its title.
        customerServiceListAdapter = new CustomerServiceListAdapter(this, new CustomerServiceListAdapter.ClickListener() {
            @Override
            public void onAutoReplyItemClick(View view, MessageTypeAutoReply.Button element) {
                int type = element.getType();
                if (type == 1) {
                    selfServiceRequest();
                } else if (type == 2) {
                    goActivity(CustomerLeaveMessageActivity.class);
                }
            }

            @Override
            public void onQuestionItemClick(View view, MessageTypeQuestion.Question element) {
                if (element == null) {
                    return;
                }
                String title = element.getTitle();
                sendMessage(title, "1", "chat");
            }

            @Override
            public void onQuestionMoreItemClick(View view) {
                CustomerMoreQuestionDialog dialog = new CustomerMoreQuestionDialog(CustomerServiceActivity.this, new CustomerMoreQuestionDialog.ClickListener() {
                    @Override
                    public void onItemClick(View view, MessageTypeQuestion.Question element) {
                        if (element == null) {
                            return;
                        }
                        String title = element.getTitle();
                        sendMessage(title, "1", "chat");
                    }
                });
                dialog.show();
            }
        });
        rlv.setAdapter(customerServiceListAdapter);
        // Installed after the adapter is set, because its layout callback reads the adapter's item
        // count.
        controlKeyboardLayout(root_layout, content_layout);
        customerServiceListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Image taps parse the message JSON for its URL and open the browser at position
                // 0, anchored on the tapped view. Order taps parse the order JSON: sub_sale_type
                // 440000 opens ChargeDetailActivity and any other value opens
                // OrderDetailNewActivity, while car order cards open OrderDetailCarActivity. Parse
                // failures are caught and printed, so a malformed card does nothing.
                MessageType dataBean = (MessageType) adapter.getData().get(position);
                if (view.getId() == R.id.item_customer_send_img || view.getId() == R.id.item_customer_received_img) {
                    ArrayList<String> urlList = new ArrayList<>();
                    String message = dataBean.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        try {
                            MessageTypeImage messageTypeImage = JSON.parseObject(message, MessageTypeImage.class);
                            urlList.add(messageTypeImage.getUrl());
                            showImages(urlList, 0, view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (view.getId() == R.id.order_common_layout) {
                    String message = dataBean.getMessage();
                    try {
                        MessageTypeOrderCommon orderCommon = JSON.parseObject(message, MessageTypeOrderCommon.class);
                        if (orderCommon.getSub_sale_type() == 440000) {
                            Intent intent = new Intent(CustomerServiceActivity.this, ChargeDetailActivity.class);
                            intent.putExtra(Constant.ORDER_SN, orderCommon.getOrder_no());
                            intent.putExtra(Constant.ORDER_STATU, "");
                            goActivity(intent);
                        } else {
                            Intent intent = new Intent(CustomerServiceActivity.this, OrderDetailNewActivity.class);
                            intent.putExtra(Constant.ORDER_SN, orderCommon.getOrder_no());
                            intent.putExtra(Constant.ORDER_STATU, "");
                            goActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.getId() == R.id.order_car_layout) {
                    String message = dataBean.getMessage();
                    try {
                        MessageTypeOrderCar orderCar = JSON.parseObject(message, MessageTypeOrderCar.class);
                        Intent intent = new Intent(CustomerServiceActivity.this, OrderDetailCarActivity.class);
                        intent.putExtra(Constant.ORDER_SN, orderCar.getOrder_no());
                        intent.putExtra(Constant.ORDER_STATU, "");
                        goActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Set up before connecting, so the refresh listener and boundary decider are in place
        // before the first list response calls setRefreshUI.
        initRefreshLayout();
        //连接WebSocket
        connectWebSocket();
    }

    private void initUniqueId() {
        try {
            // If getUniqueId throws, the "Android" default is kept.
            uniqueId = AppUtil.getUniqueId(CustomerServiceActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, a 40-character id keeps only its first 32 characters; shorter ids are sent
        // unchanged.
        if (uniqueId != null && uniqueId.length() > 32) {
            uniqueId = uniqueId.substring(0, 32);
        }
    }

    private void connectWebSocket() {
        Log.d("uniqueId", "uniqueId:" + uniqueId);
        try {
            // The query carries the cached user token, the fixed role "user" and the device id.
            // Any exception while building or connecting is caught and printed, which leaves the
            // screen with no connection and no dialog.
            initWebSocket(String.format("%s?token=%s&role=%s&device_no=%s", "wss://chat.example/chat-ws/serve", UserInfoCache.init().getUserHt(), "user", uniqueId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initRefreshLayout() {
        // Pulling down requests the page older than the first, oldest, loaded message, using its
        // id as the cursor. For example, if the list starts with id "41", the request sends "41";
        // with an empty list it falls back to "0", the same cursor the first load uses.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                List<MessageType> data = customerServiceListAdapter.getData();
                String lastid = "0";
                if (data != null && !data.isEmpty()) {
                    lastid = data.get(0).getId();
                }
                getListRequest(1, lastid, false);
            }
        });
        // Refresh starts disabled, and only setRefreshUI turns it on, once a response shows that
        // older messages exist.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Returns the opposite of isEnd. After a page reports -1, pulling is blocked here
                // even though setRefreshUI leaves refresh enabled.
                if (isEnd) {
                    return false;
                } else {
                    return true;
                }

            }

            @Override
            public boolean canLoadMore(View content) {
                return false;
            }
        });
    }

    private void setRefreshUI(int pos_msg_id) {
        // A pos_msg_id of -1 marks the end of history. Any other value enables refresh and clears
        // isEnd, and refresh is never switched back off here, so the boundary decider alone stops
        // further pulls.
        if (pos_msg_id == -1) {
            isEnd = true;
        } else {
            refresh_layout.setEnableRefresh(true);
            isEnd = false;
        }
    }

    /**
     * 获取聊天列表
     */
    private void getListRequest(int site, String msg_id, boolean isFirst) {
        // site 1 either replaces the list (isFirst) or prepends an older page, and any other site
        // appends to the bottom. The refresh spinner is stopped on success, HTTP failure and error
        // alike, so a failed pull never leaves the header spinning.
        API api = new API(new SNRequestListener() {
            @Override
            public void onComplete(String data, int flag) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // Goes straight to BaseActivity's onComplete, bypassing this class's override, so
                // the image upload and button menu branches are not reached for list responses.
                CustomerServiceActivity.super.onComplete(data, flag);
                ChatListModel modelList = JSON.parseObject(data, ChatListModel.class);
                int finish_button = modelList.getFinish_button();
                // finish_button 1 shows the end-session button, and any other value hides it.
                end_customer_btn.setVisibility(finish_button == 1 ? View.VISIBLE : View.GONE);
                List<MessageType> list = modelList.getList();
                int pos_msg_id = modelList.getPos_msg_id();
                if (list != null && !list.isEmpty()) {
                    //遍历整理item
                    for (int i = 0; i < list.size(); i++) {
                        MessageType item = list.get(i);
                        itemHandler(item);
                    }
                    if (site == 1) {
                        if (isFirst) {
                            //是第一次请求列表的时候，判断adapter中是否已经有了list，如果已经有了，最后一条数据id和list最后一条数据不相同的时候，才进行设置adapter中的list
                            //方便处理WebSocket连接成功后重新回调到onopen，重复调用接口
                            List<MessageType> adapterList = customerServiceListAdapter.getData();
                            // An empty adapter means the screen has just opened: the page replaces
                            // the list, the newest id is marked read, and the list scrolls to the
                            // bottom after layout.
                            if (adapterList == null || adapterList.isEmpty()) {
                                //adapter没有数据，setlist
                                setRefreshUI(pos_msg_id);
                                //说明刚打开界面，此时重新添加数据
                                customerServiceListAdapter.setList(list);
                                String id = list.get(list.size() - 1).getId();
                                //标记已读
                                markReadChat(id);
                                rlv.post(() -> {
                                    rlv.smoothScrollToPosition(customerServiceListAdapter.getItemCount() - 1);
                                });
                            } else {
                                // After a reconnect, the list is replaced only when the adapter's
                                // last id is non-empty and differs from the page's last id. For
                                // example, if the adapter ends at "58" and the page also ends at
                                // "58", nothing changes; if the page ends at "60", the list is
                                // reset and "60" is marked read.
                                if (adapterList.get(adapterList.size() - 1) != null && !TextUtils.isEmpty(adapterList.get(adapterList.size() - 1).getId())
                                        && !adapterList.get(adapterList.size() - 1).getId().equals(list.get(list.size() - 1).getId())) {
                                    if (adapterList != null && !adapterList.isEmpty()) {
                                        setRefreshUI(pos_msg_id);
                                        //说明刚打开界面，此时重新添加数据
                                        customerServiceListAdapter.setList(list);
                                        String id = list.get(list.size() - 1).getId();
                                        //标记已读
                                        markReadChat(id);
                                        rlv.post(() -> {
                                            rlv.smoothScrollToPosition(customerServiceListAdapter.getItemCount() - 1);
                                        });
                                    }
                                }
                            }
                        } else {
                            // Older history goes to the top. For example, a list of ids 41 to 60
                            // that receives a page of 21 to 40 becomes 21 to 60, and isEnd updates
                            // from this page's pos_msg_id.
                            setRefreshUI(pos_msg_id);
                            //说明是下拉刷新，将历史数据插入到顶部
                            customerServiceListAdapter.addData(0, list);
                        }
                    } else {
                        // Any site value other than 1 appends the page below the existing
                        // messages.
                        customerServiceListAdapter.addData(list);
                    }
                } else {
                    // An empty page still updates isEnd. On the first load it also clears the
                    // adapter, while on a pull nothing is inserted.
                    setRefreshUI(pos_msg_id);
                    if (isFirst) {
                        customerServiceListAdapter.setList(new ArrayList<>());
                    }
                }

            }

            @Override
            public void onhttpFailed(String code, String msg, int flag) {
                CustomerServiceActivity.super.onhttpFailed(code, msg, flag);
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onError(Exception e, int flag) {
                CustomerServiceActivity.super.onError(e, flag);
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
        // msg_id is the cursor: "0" asks for the newest page, and an id asks for the page older
        // than it.
        api.getChatList(limit, msg_id);
    }

    /**
     * 标记已读
     */
    private void markReadChat(String id) {
        // Passing the activity as the listener routes the reply to this activity's onComplete.
        API api = new API(CustomerServiceActivity.this);
        api.markReadChat(id);
    }

    /**
     * 结束对话
     */
    private void completeConsult() {
        // The loading dialog is shown before the request; the reply also goes to this activity's
        // onComplete.
        loadingDialog.show();
        API api = new API(CustomerServiceActivity.this);
        api.completeConsult();
    }

    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // Works out the keyboard height on every global layout as the window height minus the
        // bottom of the visible frame. For example, a 2400 px window with a visible bottom at 1500
        // gives 900. A height of 0, or one equal to the stored navigation bar height, is treated
        // as no keyboard. When the keyboard is shorter than the list, the list scrolls to its last
        // item so the newest message stays above the keyboard.
        root.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // A single Rect is reused across layout passes, because this callback runs on
                    // every layout change.
                    private Rect r = new Rect();

                    @Override
                    public void onGlobalLayout() {
                        //获取当前界面可视部分
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                        //获取屏幕的高度
                        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                        //获得键盘高度
                        int keyboardHeight = screenHeight - r.bottom;
                        int recyclerViewHeight = wcLinearLayoutManger != null ? wcLinearLayoutManger.getRecyclerHeight() : 0;
                        Log.d("Keyboard", "键盘的高度为:" + keyboardHeight + " bottomStatusHeight:" + bottomStatusHeight + " recyclerHeight:" + recyclerViewHeight);
                        if (keyboardHeight != 0) {
                            if (keyboardHeight != bottomStatusHeight) {
                                if (keyboardHeight < recyclerViewHeight) {
                                    rlv.post(() -> {
                                        if (customerServiceListAdapter.getItemCount() > 0) {
                                            rlv.smoothScrollToPosition(customerServiceListAdapter.getItemCount() - 1);
                                        }
                                    });
                                } else {
                                    listSlideHeight = 0;
                                }
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.left_LL, R.id.emoji_img_btn, R.id.end_customer_btn, R.id.add_img_btn, R.id.self_service_view, R.id.order_send_layout, R.id.send_btn})
    public void onViewClicked(View view) {
        // One handler covers every bound clickable view, dispatching on the clicked view's id.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.emoji_img_btn:
                // btnStatus decides the toggle direction, so it must stay in step with the button
                // icon that showEmojiView and hideEmojiView set.
                if (btnStatus == BTN_EMOJI) {
                    showEmojiView();
                } else {
                    hideEmojiView();
                }
                break;
            case R.id.end_customer_btn:
                showEndSessionDialog("是否结束对话？");
                break;
            case R.id.add_img_btn:
                //发送图片
                AppUtils.hideSoftKeyboard(input_message_tv, CustomerServiceActivity.this);
                // The "UPLOAD_Image" preference makes the consent prompt appear until the user
                // agrees once. After "yes" stores 1, later taps open the photo dialog directly,
                // while "no" leaves 0 so the prompt appears again.
                if (SPUtils.getInstance().getInt("UPLOAD_Image", 0) == 0) {
                    DialogUtil.showLoginDialog(CustomerServiceActivity.this, "", "发送图片，需要使用手机的相机、存储等权限，是否同意继续？", "否", null, "是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtils.getInstance().put("UPLOAD_Image", 1);
                            // The photo dialog is created lazily on first use and reused
                            // afterwards.
                            if (photoDialog == null) {
                                initPhotoDialog();
                            }
                            photoDialog.show();
                        }
                    }, true, true, true, 0, R.color.text_333, false).show();
                } else {
                    if (photoDialog == null) {
                        initPhotoDialog();
                    }
                    photoDialog.show();
                }
                break;
            case R.id.self_service_view:
                selfServiceRequest();
                break;
            case R.id.order_send_layout:
                // The order dialog is shown first and then asked to load its data; picking an
                // order sends it as an order card.
                CustomerOrderListDialog orderListDialog = new CustomerOrderListDialog(this, new CustomerOrderListDialog.ClickListener() {
                    @Override
                    public void onItemClick(View view, CustomerOrderListModel element) {
                        sendOrderMessage(element);
                    }
                });
                orderListDialog.show();
                orderListDialog.requestData();
                break;
            case R.id.send_btn:
                String message = input_message_tv.getText().toString();
                // Only an empty string is skipped; whitespace-only text has a non-zero length and
                // is still sent.
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                sendMessage(message, "1", "chat");
                break;
        }
    }

    @Override
    public void onComplete(String data, int flag) {
        super.onComplete(data, flag);
        // Flag 100019 is the image upload result. The uploaded URL is loaded through Glide only to
        // read its intrinsic width and height, which are sent as strings with the URL in a
        // msn_type "2" message. The loading dialog is dismissed when the image is ready or fails to load.
        if (flag == 100019) {
            UploadImgResult result = JSON.parseObject(data, UploadImgResult.class);
            String imageUrl = result.getPath();
            // Kept up while Glide fetches the uploaded image, because the message needs its
            // dimensions before it can be sent.
            loadingDialog.show();
            Glide.with(this)
                    .load(imageUrl)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            loadingDialog.dismiss();
                            // 获取图片的宽度和高度
                            int width = resource.getIntrinsicWidth();
                            int height = resource.getIntrinsicHeight();
                            Log.d("ImageSize", "图片宽：" + width + "，高：" + height);
                            MessageTypeImage messageTypeImage = new MessageTypeImage();
                            messageTypeImage.setUrl(imageUrl);
                            // Width and height are sent as strings in the image JSON; for example,
                            // a 1080 by 720 image produces width "1080" and height "720".
                            messageTypeImage.setWidth(width + "");
                            messageTypeImage.setHeight(height + "");
                            String message = JSON.toJSONString(messageTypeImage);
                            sendMessage(message, "2", "chat");
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            loadingDialog.dismiss();
                            ToastUtil.showToast("图片加载失败");
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } else if (flag == 101204) {
            // A send_order or auto_reply value of 1 shows the matching entry and any other value
            // hides it; a missing model or missing menu hides both.
            ButtonMenuModel item = JSON.parseObject(data, ButtonMenuModel.class);
            if (item != null && item.getButton_menu() != null) {
                ButtonMenuModel.ButtonMenu button_menu = item.getButton_menu();
                order_send_layout.setVisibility(button_menu.getSend_order() == 1 ? View.VISIBLE : View.GONE);
                self_service_view.setVisibility(button_menu.getAuto_reply() == 1 ? View.VISIBLE : View.GONE);
            } else {
                //默认是隐藏
                order_send_layout.setVisibility(View.GONE);
                self_service_view.setVisibility(View.GONE);
            }
        }
    }

    private void showImages(ArrayList<String> imageList, int currentPos, View view) {
        // Opens the full-screen browser at currentPos, loading images through GlideImageEngine and
        // anchoring the opening animation on the tapped view.
        GlideImageEngine imageLoadEngine = new GlideImageEngine();
        MNImageBrowser.with(this)
                .setCurrentPosition(currentPos)
                .setImageEngine(imageLoadEngine)
                .setImageList(imageList)
                .show(view);
    }

    /**
     * 自助回复按钮
     */
    private void selfServiceRequest() {
        // Shows the loading dialog and sends the request with this activity as listener, so the
        // reply arrives in onComplete.
        loadingDialog.show();
        API api = new API(this);
        api.selfService();
    }

    /**
     * 按钮菜单(小菜单)
     */
    private void buttonMenuRequest() {
        loadingDialog.show();
        API api = new API(this);
        api.buttonMenu();
    }

    /**
     * 发送消息
     */
    private void sendMessage(String message, String msn_type, String chatCate) {
        // msn_type "1" carries plain text, "2" the image JSON, and "200" or "201" an order card
        // JSON. On success the server's echo, not the local text, is normalized and appended to
        // the list, so the shown message matches what the server stored.
        loadingDialog.show();
        API api = new API(new SNRequestListener() {
            @Override
            public void onComplete(String data, int flag) {
                CustomerServiceActivity.super.onComplete(data, flag);
                // Only text sends clear the input, so an unsent draft survives when an image or
                // order card is sent.
                if ("1".equals(msn_type)) {
                    input_message_tv.setText("");
                }
                MessageType messageType = JSON.parseObject(data, MessageType.class);
                itemHandler(messageType);
                customerServiceListAdapter.addData(messageType);
                customerServiceListAdapter.notifyItemChanged(customerServiceListAdapter.getItemCount() - 1);
                rlv.post(() -> {
                    rlv.smoothScrollToPosition(customerServiceListAdapter.getItemCount() - 1);
                });
            }

            @Override
            public void onhttpFailed(String code, String msg, int flag) {
                CustomerServiceActivity.super.onhttpFailed(code, msg, flag);
            }

            @Override
            public void onError(Exception e, int flag) {
                CustomerServiceActivity.super.onError(e, flag);
            }
        });
        api.sendChat(message, msn_type, chatCate);
    }

    /**
     * 权限申请
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera permission is requested in this class, with request code 1. A denied
        // result shows a toast and returns, and a granted one starts the camera.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions so its permission callbacks on this activity also
        // run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                showToast("权限被拒绝");
                return;
            } else {
                startCamera();
            }
        }
    }

    private void initPhotoDialog() {
        // Taking a photo first checks the camera permission and asks for it with request code 1 if
        // missing. The album opens a single-image gallery with compression on; both paths return
        // through onActivityResult with CHOOSE_REQUEST.
        photoDialog = new PhotoDialog(this, new PhotoDialog.PhotoClickLis() {
            @Override
            public void photo() {
                //选择拍照
                if (!EasyPermissions.hasPermissions(CustomerServiceActivity.this, Manifest.permission.CAMERA)) {
                    //申请相机权限
                    EasyPermissions.requestPermissions(CustomerServiceActivity.this, "需要相机权限", 1, Manifest.permission.CAMERA);
                } else {
                    startCamera();
                }
            }

            @Override
            public void album() {
                PictureSelector.create(CustomerServiceActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .isGif(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    private void startCamera() {
        // Opens the picker's camera for one image with compression on, so onActivityResult can
        // upload the compressed file path.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(false)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            loadingDialog.show();
            API api = new API(this);
            api.uploadImg(selectList.get(0).getCompressPath());
        }
    }

    /**
     * 网络监听
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * Declared as an inner class so it can reach net_tip_layout directly: the banner is hidden
         * when a connected network exists and shown otherwise. Errors are caught and printed.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (isNetworkAvailable(context)) {
                    // 网络连接可用
                    net_tip_layout.setVisibility(View.GONE);
                } else {
                    // 网络连接不可用
                    net_tip_layout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private boolean isNetworkAvailable(Context context) {
            // A null active network counts as offline, as does a network that exists but is not
            // yet connected.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
    }

    private void setEmojiData() {
        // Reads the emoji list JSON from assets; empty content, or content that fails to parse,
        // leaves the panel empty without an error.
        String emojiJson = AppUtil.getFromAssets(CustomerServiceActivity.this, "emoji_list.json");
        if (!TextUtils.isEmpty(emojiJson)) {
            try {
                List<EmojiEntity> emojiEntityList = JSON.parseArray(emojiJson, EmojiEntity.class);
                emojiAdapter.setList(emojiEntityList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点击返回键
     */
    @Override
    public void onBackKey() {
        // Back first closes an open emoji panel and resets the button; only when the panel is
        // hidden does the base back handling run.
        Log.d("CustomerServiceActivity", "onBackKey");
        if (emoji_layout.getVisibility() == View.VISIBLE) {
            //表情框展示中
            btnStatus = BTN_EMOJI;
            emoji_img_btn.setBackgroundResource(R.mipmap.icon_emoji_btn);
            emoji_layout.setVisibility(View.GONE);
        } else {
            super.onBackKey();
        }
    }

    /**
     * 显示表情布局
     */
    private void showEmojiView() {
        // The keyboard is hidden before the panel is shown so they never appear together. The
        // scroll is posted and guarded so an empty list is not scrolled to position -1.
        btnStatus = BTN_SOFT_KEYBOARD;
        //切换为键盘图标
        emoji_img_btn.setBackgroundResource(R.mipmap.icon_soft_keyboard_btn);
        //隐藏软键盘
        AppUtils.hideSoftKeyboard(input_message_tv, CustomerServiceActivity.this);
        emoji_layout.setVisibility(View.VISIBLE);
        rlv.post(() -> {
            if (customerServiceListAdapter.getItemCount() > 0) {
                rlv.smoothScrollToPosition(customerServiceListAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * 隐藏表情布局
     */
    private void hideEmojiView() {
        // Reverses showEmojiView: the panel is hidden first and the keyboard is then shown, so the
        // keyboard listener sees a consistent state.
        btnStatus = BTN_EMOJI;
        //切换为表情图标
        emoji_img_btn.setBackgroundResource(R.mipmap.icon_emoji_btn);
        emoji_layout.setVisibility(View.GONE);
        AppUtils.showKeyboard(input_message_tv, CustomerServiceActivity.this);
    }

    /**
     * 发送订单消息
     */
    private void sendOrderMessage(CustomerOrderListModel element) {
        // For example, an order with is_special_car_order 1 is sent as msn_type "201" with a car
        // card, and any other value as "200" with a common card. A car order without route data
        // only shows a toast and sends nothing.
        if (element == null) {
            return;
        }
        int is_special_car_order = element.getIs_special_car_order();
        //专车订单与普通订单使用不同的消息类型
        String msn_type = is_special_car_order == 1 ? "201" : "200";
        String message;
        if (is_special_car_order == 1) {
            if (element.getSpecial_car_order_data() == null) {
                ToastUtil.showToast("专车订单数据异常");
                return;
            }
            message = JSON.toJSONString(getMessageTypeOrderCar(element));
        } else {
            message = JSON.toJSONString(getMessageTypeOrderCommon(element));
        }
        sendMessage(message, msn_type, "chat");
    }

    /**
     * Builds the car card from the order's number, time, shop logo and route names; the caller has
     * already checked that the route data is not null.
     */
    private static MessageTypeOrderCar getMessageTypeOrderCar(CustomerOrderListModel element) {
        MessageTypeOrderCar orderCar = new MessageTypeOrderCar();
        orderCar.setOrder_no(element.getOrder_no());
        orderCar.setCreate_time(element.getCreate_time());
        orderCar.setImg(element.getShop_logo());
        orderCar.setStart(element.getSpecial_car_order_data().getDeparture_name());
        orderCar.setEnd(element.getSpecial_car_order_data().getDestination_name());
        return orderCar;
    }

    /**
     * Copies the fields the common card shows, including the sale types that the child click
     * handler later uses to pick a detail screen.
     */
    private static MessageTypeOrderCommon getMessageTypeOrderCommon(CustomerOrderListModel element) {
        MessageTypeOrderCommon orderCommon = new MessageTypeOrderCommon();
        orderCommon.setOrder_no(element.getOrder_no());
        orderCommon.setCreate_time(element.getCreate_time());
        orderCommon.setImg(element.getShop_logo());
        orderCommon.setProduct_name(element.getProduct_name());
        orderCommon.setNum(element.getProduct_num());
        orderCommon.setAmount_label(element.getAmount());
        orderCommon.setSale_type(element.getSale_type());
        orderCommon.setSub_sale_type(element.getSub_sale_type());
        return orderCommon;
    }

    //全面屏适配
    private void setDecorFitsSystemWindows() {
        // 内容延伸到系统栏下方
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // 设置状态栏颜色
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // 处理窗口插入
        ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(android.R.id.content), (v, insets) -> {
            Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            // For example, with the keyboard open at 900 px and a navigation bar of 130 px, the
            // bottom padding is 900; with the keyboard closed, the IME inset is 0 and the padding
            // is 130.
            Insets navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // 底部留出导航栏与软键盘中较高者的间距
            v.setPadding(0, 0, 0,
                    Math.max(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom, navigationInsets.bottom));
            // Returning CONSUMED stops the insets from reaching child views, so the content view's
            // padding is the only inset adjustment applied.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Overridden with an empty body, so keyboard hiding on this screen comes only from the
     * outer-touch listener, the emoji toggle and the image button.
     */
    @Override
    protected void hideKeyboard(IBinder binder) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lifecycle monitor's hooks wrap the creation callback, as in the other lifecycle
        // overrides.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Releasing the socket stops pushes from reaching views after destruction, and destroying
        // the keyboard listener detaches it from the window.
        super.onDestroy();
        //断开WebSocket
        WebSocketManager.getInstance().release();
        softKeyBoardListener.destroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * MNImageBrowser库自定义Glide加载
     */
    public class GlideImageEngine implements ImageEngine {

        /**
         * Loads each image fit-centered, with a loading placeholder and a launcher icon on error.
         * The progress view is hidden on both success and failure.
         */
        @Override
        public void loadImage(@NonNull Context context, @NonNull String imageUrl, @NonNull ImageView imageView, @NonNull View progressView, @NonNull View loadFailedView) {
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(imageUrl).fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher);
            drawableRequestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressView.setVisibility(View.GONE);
                    // Returning false from either callback lets Glide go on to set the error
                    // drawable or the loaded image on the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressView.setVisibility(View.GONE);
                    return false;
                }
            }).into(imageView);
        }

    }

}
