/*
 * Base for the filter list screens: it rotates suggested words as the search box hint and makes
 * sure a filter dictionary is loaded. initView attaches focus handling to the search field and
 * starts the hint rotation. It then passes the cached dictionary JSON to initFilter, or fetches
 * the dictionary through API, caches the response, and calls initFilter. The hint words come from
 * cached buzzword JSON, and the concrete subclass type picks the list. A self-rescheduling Handler
 * message cycles the words every 3 seconds, and dispatchTouchEvent hides the soft keyboard when
 * the user taps outside the focused view.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.ChannelBuzzwordModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.SPUtil;

import java.util.List;

public abstract class BaseFilterListActivty extends BaseActivity {


    /**
     * The Handler's message "what" for a rotation tick; it is the only message type used.
     */
    private static final int MESSAGE_PLACEHOLDER = 0;
    /**
     * Delay between hint changes, in milliseconds.
     */
    private static final int TIME_PLACEHOLDER = 3000;
    /**
     * Stays null until setPlaceholder finds a non-empty list; a tick is only queued after that.
     */
    private List<String> searchArr;
    protected String placeholder;
    private EditText serch_word;
    private ImageView clear_bt;


    @Override
    protected void initView() {

        serch_word = findViewById(R.id.serch_word);
        clear_bt = findViewById(R.id.clear_bt);
        // The focus listener is only attached when the layout contains this field.
        if (serch_word != null) {
            serch_word.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasfocus) {
                    if (hasfocus) {
                        Log.d("setPlaceholder", "获取焦点");
                        // Gaining focus stops the rotation, so the hint stays still while the user
                        // types.
                        handlerPlaceholder.removeMessages(MESSAGE_PLACEHOLDER);
                    } else {
                        Log.d("setPlaceholder", "失去焦点");
                        String serchStr = serch_word.getText().toString();

                        // Rotation restarts only when the field is empty, because typed text hides
                        // the hint anyway.
                        if(TextUtils.isEmpty(serchStr)) {
                            Log.d("setPlaceholder", "-------------");
                            setPlaceholder();
                        }
                    }
                }
            });
        }
        setPlaceholder();

        // Any non-empty cached dictionary skips the network request, so once written it is reused
        // on every later initView.
        String feedDictInfo = SPUtil.readString(this,"feed_dict_info","dict_info");
        if (!TextUtils.isEmpty(feedDictInfo)){
            //已有本地数据不请求
            initFilter(feedDictInfo); //初始化map表数据
        } else {
            requestFeedDictInfo();
        }
    }

    /**
     * Empty hook for subclasses to parse the dictionary JSON. It runs synchronously from initView
     * or later from the request callback.
     */
    protected void initFilter(String feedDictInfo) {

    }


    /**
     * Index of the word shown; it is advanced before reading, so the first tick after
     * setPlaceholder (index 0) shows index 1.
     */
    private int placeholderIndex = 0;

    /**
     * Built without a Looper argument during activity construction, so messages run on the main
     * thread.
     */
    private Handler handlerPlaceholder = new Handler() {
        @Override
        public synchronized void handleMessage(Message msg) { //轮换显示搜索框提示词

            super.handleMessage(msg);
            try {
                // Drops any other queued tick, so only the one posted at the end is pending and
                // the loop never doubles.
                handlerPlaceholder.removeMessages(MESSAGE_PLACEHOLDER);
                placeholderIndex++;
                // Wraps around: with three words the index runs 1, 2, 0, 1, ...
                if (placeholderIndex >= searchArr.size())
                    placeholderIndex = 0;
                placeholder = searchArr.get(placeholderIndex);
                Log.d("setPlaceholder", "update " + placeholder);
                serch_word.setHint(TextUtils.isEmpty(placeholder) ? "" : placeholder);
                handlerPlaceholder.sendEmptyMessageDelayed(MESSAGE_PLACEHOLDER,TIME_PLACEHOLDER);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 清楚条件后，重新设置搜索条件
     */
    protected void clearHandle (){

        setPlaceholder();

    }
    private synchronized  void setPlaceholder() {

        // Cancels any running rotation first; every early return below leaves the rotation
        // stopped.
        handlerPlaceholder.removeMessages(MESSAGE_PLACEHOLDER);
        Log.d("setPlaceholder", "----setPlaceholder start-------");
        String str_channel = SPUtil.readString(this,"feed_channel_buzzword","channel");
        if (TextUtils.isEmpty(str_channel))
            return;

        try {
            ChannelBuzzwordModel channelBuzzwordModel = JSON.parseObject(str_channel,ChannelBuzzwordModel.class);
            if (channelBuzzwordModel == null)
            return;


            /**
             * 从搜索关键词信息里面读出对应关键字
             */
            if (this.getClass() == CateringFilterListActivity.class) {
                searchArr = channelBuzzwordModel.getFeed();
            } else if (this.getClass() == HotelsFilterListActivity.class) {
                searchArr = channelBuzzwordModel.getHotel();
            } else if (this.getClass() == TourismFilterListActivity.class) {
                searchArr = channelBuzzwordModel.getScenic_spot();
            } else if (this.getClass() == EntertainmentFilterListActivity.class) {
                searchArr = channelBuzzwordModel.getRelaxation();
            }


            if (searchArr == null || searchArr.isEmpty())
                return;

            // Restarting always shows the first word, but placeholderIndex is not reset, so the
            // next tick continues from its old value plus one.
            placeholder = searchArr.get(0);

            serch_word.setHint(TextUtils.isEmpty(placeholder) ? "" : placeholder);
            // A single word is shown as a fixed hint with no timer.
            if (searchArr.size() > 1) {
                Log.d("PlaceHolder", "startPlaceHolderTimer 开启延迟定时器");
                handlerPlaceholder.sendEmptyMessageDelayed(MESSAGE_PLACEHOLDER,TIME_PLACEHOLDER);
            }
            Log.d("PlaceHolder", "startPlaceHolderTimer end");

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PlaceHolder", "startPlaceHolderTimer exceptleion");
        }
        Log.d("setPlaceholder", "----setPlaceholder end-------");


    }

    //点击控件是否在view内
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        // Screen coordinates match the raw event coordinates passed in; both edges count as
        // inside, and the measured size is used.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false; 
    }

    /**
     * 关闭定时器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick ends the self-rescheduling loop once the activity is gone.
        handlerPlaceholder.removeMessages(MESSAGE_PLACEHOLDER);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { // 软键盘显示时点击外部则收起键盘

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are screen-relative, matching isTouchPointInView.
            int X = (int) ev.getRawX();
            int Y = (int) ev.getRawY();
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                if (isSoftShowing()) {

                    hideKeyboard(v.getWindowToken());

                    if(v != null){
                        // Clearing focus fires the focus listener with hasfocus false, which
                        // restarts rotation if the field is empty.
                        v.clearFocus();
                    }
                    /**
                     * 点击位置在清除按钮内时继续分发，否则直接消耗掉（return true）
                     */
                    if(isTouchPointInView(clear_bt,X,Y)) {
                        return super.dispatchTouchEvent(ev);
                    } else {
                        return true;
                    }

                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }



    /**
     * 获取数据表
     */
    private void requestFeedDictInfo(){
        // The loading dialog stays visible until any one of the three callbacks hides it.
        loadingDialog.show();
        // 从网络获取数据
        new API( new SNRequestListener() {
            @Override
            public void onComplete(String responseStr, int code) {
                loadingDialog.hide();

                // The raw response is cached as-is, so the next initView takes the cached branch.
                SPUtil.write(BaseFilterListActivty.this,"feed_dict_info","dict_info",responseStr);
                initFilter(responseStr); //初始化map表数据
            }

            @Override
            public void onhttpFailed(String message, String detailMessage, int code) {
                // On failure nothing is cached and initFilter is not called, so the next initView
                // requests again.
                loadingDialog.hide();
            }

            @Override
            public void onError(Exception e, int code) {
                loadingDialog.hide();
            }
        }).feedDictInfo();
    }
}
