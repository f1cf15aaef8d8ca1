/*
 * Shows the home popup dialog inside this activity and routes the popup's click to a destination
 * screen. start launches the activity with a HomePopUpModel extra unless this class is already the
 * top activity. onCreate and onNewIntent read that extra and pass it to showHomePopUp, which
 * either refreshes the dialog already on screen or creates one whose dismissal finishes the
 * activity. When the dialog reports a click through jump, jumpPage picks a target from the click
 * type and its parameters. For the gated types it sends users who are not logged in to the login
 * screen, and goActivity starts the chosen screen.
 */
package com.pelmevex.visitantapplication.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.BookItemDetailsActivity;
import com.pelmevex.visitantapplication.activity.catering.BusinessDetailActivity;
import com.pelmevex.visitantapplication.activity.catering.CateringFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.CheerFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.EntertainmentFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.HotelsFilterListActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.activity.catering.ProjectDetailActivity;
import com.pelmevex.visitantapplication.activity.catering.TourismFilterListActivity;
import com.pelmevex.visitantapplication.activity.charge.ChargeHomeActivity;
import com.pelmevex.visitantapplication.activity.music.MusicListActivity;
import com.pelmevex.visitantapplication.activity.promotion.MyCouponScopeActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.model.ClickData;
import com.pelmevex.visitantapplication.model.HomePopUpModel;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.view.HomePopUpDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;

/**
 * 首页弹窗
 */
public class GlobalHomePopUpDialogActivity extends AppCompatActivity implements HomePopUpDialog.OnClickListener {


    /**
     * Launches the popup host with the model as a Serializable extra named homePopUpModel, which
     * onCreate and onNewIntent read back. If this class is already the top activity of the most
     * recent task, the call does nothing, so a model sent while the popup is on top is dropped
     * here and never reaches onNewIntent.
     */
    public static void start(Context context, HomePopUpModel homePopUpModel) {
        if (isForeground(context, "com.pelmevex.visitantapplication.activity.GlobalHomePopUpDialogActivity")) {
            return;
        }
        Intent intent = new Intent(context, GlobalHomePopUpDialogActivity.class);
        intent.putExtra("homePopUpModel", homePopUpModel);
        context.startActivity(intent);

    }
    /**
     * Current dialog: showHomePopUp reuses it while it is showing and replaces it when it is not.
     */
    private HomePopUpDialog homePopUpDialog;
    private static final String TAG = "guikejia_dialog";


    /**
     * Source of login state, set in onCreate; jumpPage treats getUser() == null as not logged in.
     */
    public UserInfoCache mUser;

    /**
     * 判断界面是否在前台
     */
    public static boolean isForeground(Context context, String className) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Takes the top activity of the most recent running task and compares its full class
            // name with className. An empty task list makes get(0) throw; that, like any other
            // failure, is caught and yields false.
            String cn = am.getRunningTasks(1).get(0).topActivity.getClassName();
            Log.d(TAG, "isForeground======" + cn);
            if (className.equals(cn)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitor's pre and post hooks bracket the call to super, and every lifecycle override
        // below follows the same pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_dialog);
        // mUser must be set before any click can reach jumpPage, because jumpPage reads it for
        // every login check.
        mUser = UserInfoCache.init();
        Log.d(TAG, "全局onCreate");
        // A missing extra, or one that is not a HomePopUpModel, finishes the activity at once, so
        // it never stays open without a popup.
        Serializable homePopUpModel = getIntent().getSerializableExtra("homePopUpModel");
        if (homePopUpModel != null && homePopUpModel instanceof HomePopUpModel) {
            showHomePopUp((HomePopUpModel) homePopUpModel);
        } else {
            finish();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }




    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "全局onNewIntent");
        // setIntent makes getIntent return the new intent, so the extra read next, and any later
        // getIntent call, sees the latest model instead of the one the activity was created with.
        setIntent(intent);
        Serializable homePopUpModel = getIntent().getSerializableExtra("homePopUpModel");
        if (homePopUpModel != null && homePopUpModel instanceof HomePopUpModel) {
            showHomePopUp((HomePopUpModel) homePopUpModel);
        } else {
            finish();
        }
    }

    // 更新弹窗
    private synchronized void showHomePopUp(HomePopUpModel homePopUpModel) {
        // Reuses the visible dialog and only swaps its content, so a second model does not stack a
        // second dialog on top of the first.
        if (homePopUpDialog != null && homePopUpDialog.isShowing()) {
            homePopUpDialog.setWindow(homePopUpModel, GlobalHomePopUpDialogActivity.this);
        } else {
            // The dialog is shown first and then filled by setWindow. The dismiss listener is what
            // ends this activity, so any dismissal of the dialog also closes the host.
            homePopUpDialog = new HomePopUpDialog(this);
            homePopUpDialog.show();
            homePopUpDialog.setWindow(homePopUpModel, GlobalHomePopUpDialogActivity.this);
            homePopUpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }


    // 弹出跳转
    public void goActivity(Intent mIntent) {
        // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_CLEAR_TOP. If the
        // target already runs in this task, the activities above it are cleared, and a slide
        // animation follows.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    // 弹出跳转
    public void goActivity(Class<?> clazz) {
        // Same as the Intent overload, for a target that needs no extras.
        Intent mIntent = new Intent(GlobalHomePopUpDialogActivity.this, clazz);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Maps the popup's click type to a screen. Types 1, 3, 4, 9, 11, 12, 101 and 1001, and
     * category 6 under type 7, need a logged-in user and otherwise open OneKeyLoginActivity; the
     * other types open their screen directly. Types that need an id return silently when params or
     * the id are missing, and an unknown type does nothing.
     */
    public void jumpPage(ClickData data) {

        if (data == null) return;
        String id = "";
        String shop_id = "";

        // Type 1 opens the params url in WebShareActivity tagged "banner"; an empty url stops
        // here, after the login check.
        if (data.getType() == 1) {//打开页面
            if (mUser.getUser() == null) {
                //未登录，先登录→跳转页面
                goActivity(OneKeyLoginActivity.class);
                return;
            }

            id = "";
            if (data != null && data.getParams() != null) {
                if (!TextUtils.isEmpty(data.getParams().getUrl())) {
                    id = data.getParams().getUrl();
                }
            }
            if (TextUtils.isEmpty(id)) return;

            // Other branches build their intents from App.getInstance(), but every intent is
            // started through this activity's startActivity in goActivity.
            Intent mIntent = new Intent(GlobalHomePopUpDialogActivity.this, WebShareActivity.class);
            mIntent.putExtra("url", id);
            mIntent.putExtra("tag", "banner");
            goActivity(mIntent);

        } else if (data.getType() == 2) {//打开商铺

            id = "";
            if (data != null && data.getParams() != null) {
                if (!TextUtils.isEmpty(data.getParams().getId())) {
                    id = data.getParams().getId();
                }
            }
            if (TextUtils.isEmpty(id)) return;

            // The id must parse as an int. A value such as "12a" throws NumberFormatException,
            // which is caught, so nothing opens.
            try {
                Intent mIntent = new Intent(App.getInstance(), MerchantDetailsNewActivity.class);
                mIntent.putExtra(Constant.MERCHANT_ID, Integer.parseInt(id));
                goActivity(mIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (data.getType() == 3) {//打开VIP页面

            if (mUser.getUser() == null) {
                //未登录，先登录→跳转页面
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(NewMemberPayActivity.class);
            }

        } else if (data.getType() == 4) {//打开订单页面

            if (mUser.getUser() == null) {
                //未登录，先登录→跳转页面
                goActivity(OneKeyLoginActivity.class);
            } else {
                Intent mIntent = new Intent(App.getInstance(), OrderActivityNew.class);
                mIntent.putExtra(Constant.ORDER_STATU, 0);
                goActivity(mIntent);
            }

        } else if (data.getType() == 5) {//打开票务商铺

            id = "";
            if (data != null && data.getParams() != null) {
                if (!TextUtils.isEmpty(data.getParams().getId())) {
                    id = data.getParams().getId();
                }
            }
            if (TextUtils.isEmpty(id)) return;

            try {
                // Unlike types 2 and 8, the shop id is passed as the raw string without parsing,
                // so any non-empty id opens the ticket screen.
                Intent mIntent = new Intent(App.getInstance(), TicketDetailsActivity.class);
                mIntent.putExtra("shop_id", id);
                goActivity(mIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (data.getType() == 6) {//打开项目详情

            id = "";
            if (data != null && data.getParams() != null) {
                if (!TextUtils.isEmpty(data.getParams().getId())) {
                    id = data.getParams().getId();
                }
            }
            if (TextUtils.isEmpty(id)) return;

            shop_id = "";
            if (data != null && data.getParams() != null) {
                if (!TextUtils.isEmpty(data.getParams().getShop_id())) {
                    shop_id = data.getParams().getShop_id();
                }
            }

            // Both ids must parse. shop_id stays "" when params lack it, so id "5" with no shop_id
            // makes parseInt throw, and nothing opens.
            try {
                int product_id = Integer.parseInt(id);
                int shopId = Integer.parseInt(shop_id);
                Intent mIntent = new Intent(App.getInstance(), ProjectDetailActivity.class);
                mIntent.putExtra("product_id", product_id);
                mIntent.putExtra("shop_id", shopId);
                goActivity(mIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (data.getType() == 7) {//打开分类列表

            id = "";
            if (data != null && data.getParams() != null) {
                if (!TextUtils.isEmpty(data.getParams().getId())) {
                    id = data.getParams().getId();
                }
            }
            if (TextUtils.isEmpty(id)) return;

            // The category id selects a screen for values "1" to "8"; any other value opens
            // nothing.
            if ("1".equals(id)) {
                Intent mIntent = new Intent(App.getInstance(), CateringFilterListActivity.class);
                goActivity(mIntent);
            } else if ("2".equals(id)) {
                Intent mIntent = new Intent(App.getInstance(), HotelsFilterListActivity.class);
                goActivity(mIntent);
            } else if ("3".equals(id)) {
                Intent mIntent = new Intent(App.getInstance(), TourismFilterListActivity.class);
                goActivity(mIntent);
            } else if ("4".equals(id)) {
                Intent mIntent = new Intent(App.getInstance(), EntertainmentFilterListActivity.class);
                goActivity(mIntent);
            } else if ("5".equals(id)) {
                Intent mIntent = new Intent(App.getInstance(), CheerFilterListActivity.class);
                goActivity(mIntent);
            } else if ("6".equals(id)) {

                if (mUser.getUser() == null) {
                    //未登录，先登录→跳转页面
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    goActivity(ChargeHomeActivity.class);
                }
            }else if("7".equals(id)){//打开我的优惠券使用范围
                // getParams() cannot be null here, because the non-empty id was read from it;
                // coupon_id is forwarded unchanged.
                Intent mIntent = new Intent(App.getInstance(), MyCouponScopeActivity.class);
                mIntent.putExtra("coupon_id",data.getParams().getCoupon_id());
                goActivity(mIntent);
            }else if ("8".equals(id)) {//打开音乐列表

                Intent mIntent = new Intent(App.getInstance(), MusicListActivity.class);
                goActivity(mIntent);

            }

        } else if (data.getType() == 8) {//打开商铺详情

            id = "";
            if (data != null && data.getParams() != null) {
                if (!TextUtils.isEmpty(data.getParams().getId())) {
                    id = data.getParams().getId();
                }
            }
            if (TextUtils.isEmpty(id)) return;

            try {
                Intent mIntent = new Intent(App.getInstance(), BusinessDetailActivity.class);
                // Same parsing rule as type 2, but the int goes to BusinessDetailActivity under
                // the key shop_id.
                mIntent.putExtra("shop_id", Integer.parseInt(id));
                goActivity(mIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (data.getType() == 9) {
            //打开VIP页面
            if (mUser.getUser() == null) {
                //未登录，先登录→跳转页面
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(NewMemberPayActivity.class);
            }

        } else if(data.getType()==10){//打开票务商铺

            id = "";
            if (data != null && data.getParams() != null) {
                if (!TextUtils.isEmpty(data.getParams().getId())) {
                    id = data.getParams().getId();
                }
            }
            if (TextUtils.isEmpty(id)) return;

            try {
                // Same target and extra as type 5.
                Intent mIntent = new Intent(App.getInstance(), TicketDetailsActivity.class);
                mIntent.putExtra("shop_id", id);
                goActivity(mIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (data.getType() == 11) {

            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                // The analytics event is recorded only for logged-in users, just before the page
                // opens.
                CountlyUtil.recordEvent("节省金额活动按钮");
                goActivity(SaveMoneyActivity.class);
            }
        }
        // This starts a second if chain rather than continuing the else-if chain. Each test
        // compares the single type value with a distinct number, so at most one branch across both
        // chains runs.
        if (data.getType() == 12){
            //进入加兜商城
            if (mUser.getUser() == null) {
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(JiaDouShopActivity.class);
            }

        }else if (data.getType() == 13){//打开项目预订详情

            id="";
            if (data!=null&&data.getParams()!=null){
                if (!TextUtils.isEmpty(data.getParams().getId())){
                    id = data.getParams().getId();
                }
            }
            if (TextUtils.isEmpty(id)) return;

            shop_id="";
            if (data!=null&&data.getParams()!=null){
                if (!TextUtils.isEmpty(data.getParams().getShop_id())){
                    shop_id = data.getParams().getShop_id();
                }
            }

            try{
                // Same parsing rules as type 6, but the ids go to BookItemDetailsActivity.
                int product_id=Integer.parseInt(id);
                int shopId=Integer.parseInt(shop_id);
                Intent mIntent=new Intent(App.getInstance(), BookItemDetailsActivity.class);
                mIntent.putExtra("product_id",product_id);
                mIntent.putExtra("shop_id",shopId);
                goActivity(mIntent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if (data.getType() == 101) {
            if (mUser.getUser() == null) {
                //未登录，先登录→跳转页面
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(ChargeHomeActivity.class);
            }

        } else if (data.getType() == 1001) {//打开选座页面
            if (mUser.getUser() == null) {
                //未登录，先登录→跳转页面
                goActivity(OneKeyLoginActivity.class);
            } else {
                goActivity(AddSelectSeatActivity.class);
            }
        }

    }

        /**
         * Click callback from HomePopUpDialog; a null model, or one without click data, is
         * ignored.
         */
        @Override
    public void jump(HomePopUpModel homePopUpModel) {
        if (homePopUpModel != null && homePopUpModel.getClick_data() != null)
            jumpPage(homePopUpModel.getClick_data());
    }

    /**
     * Empty override, so the back key does not finish this activity; dismissing the dialog remains
     * the way it ends.
     */
    @Override
    public void onBackPressed() {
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
