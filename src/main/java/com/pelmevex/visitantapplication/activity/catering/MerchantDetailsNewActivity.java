/*
 * Shows one shop's detail page and lets the user book, buy, review, share, call and navigate from
 * it. initView reads the shop id from the intent, sizes the banner, wires the scroll and touch
 * listeners, and starts requestAllRequest. That method gets a location fix, then the shop detail,
 * then four zipped requests whose results are parsed into model fields and rendered section by
 * section before setTabUI rebuilds the tab bar. The tab bar and the scroll view share anchorList,
 * scrollOffset, lastPos and isScroll: scrolling highlights the tab of the section under the
 * header, and tapping a tab scrolls to its section. The check-in and check-out Calendars start and
 * end feed both the product request and the order parameters, and EventBus messages trigger either
 * partial refreshes or a full reload without a new location fix.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.MyCollectActivityNew;
import com.pelmevex.visitantapplication.activity.NewMemberPayActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.activity.OrderActivityNew;
import com.pelmevex.visitantapplication.adapter.CustomerMultipleTypesAdapter;
import com.pelmevex.visitantapplication.adapter.HotelsOtherShopAdapter;
import com.pelmevex.visitantapplication.adapter.HotelsOtherTagAdapter;
import com.pelmevex.visitantapplication.adapter.MenuImageAdapter;
import com.pelmevex.visitantapplication.adapter.RecommendGoodsLinkeAdapter;
import com.pelmevex.visitantapplication.adapter.RecommendGoodsNewAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.CommentListModel;
import com.pelmevex.visitantapplication.model.ConfirmOrderParamModel;
import com.pelmevex.visitantapplication.model.MerchantDetails;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.model.RecommendProductModel;
import com.pelmevex.visitantapplication.model.RelateRecommendModel;
import com.pelmevex.visitantapplication.model.ShopBannerBean;
import com.pelmevex.visitantapplication.model.ShopV2DetailModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.CountlyUtil;
import com.pelmevex.visitantapplication.util.DateUtils;
import com.pelmevex.visitantapplication.util.DisplayUtil;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.MobclickAgentUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.pelmevex.visitantapplication.util.WXShareUtil;
import com.pelmevex.visitantapplication.view.BebaseNeueTextView;
import com.pelmevex.visitantapplication.view.BookItemView;
import com.pelmevex.visitantapplication.view.CommentItemView;
import com.pelmevex.visitantapplication.view.CommonStatusView;
import com.pelmevex.visitantapplication.view.CustomeScrollView;
import com.pelmevex.visitantapplication.view.CustomerStandardGSYVideoPlayer;
import com.pelmevex.visitantapplication.view.DateSelectDialog;
import com.pelmevex.visitantapplication.view.GoodsItemView;
import com.pelmevex.visitantapplication.view.PopWindows;
import com.pelmevex.visitantapplication.view.RelateRecommendView;
import com.pelmevex.visitantapplication.viewholder.VideoHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function4;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.wsj.library.AndRatingBar;

/**
 * Relies on inherited members that are not declared here, such as mUser, loadingDialog,
 * goActivity, goActivityForResult, showToast, closeLoadingDialog, finishAnim and jumpPage;
 * initView and getLayoutId are the hooks it fills in for its base class.
 */
public class MerchantDetailsNewActivity extends BaseActivity {
    public static final int BOOK_SIZE_MAX = 3;
    public static final int GOODS_SIZE_MAX = 3;
    public static final int GROUP_BUY_SIZE_MAX = 3;
    public static final String TAG = "HotelsDetailsActivity";

    /**
     * Shop id read in initView, with -1 when the intent carries no MERCHANT_ID extra; the same
     * value goes into every request, every order parameter model and every intent opened from this
     * page.
     */
    private int shop_id;
    /**
     * Latitude and longitude are kept as strings because the API helpers take strings. They start
     * from HomeFragmentNew's static values and are overwritten by the location callback in
     * requestAllRequest(int) before the first request uses them.
     */
    private String lat;
    private String lng;
    //内容相对标题栏的滚动偏移
    private double scrollOffset;

    @BindView(R.id.header)
    View header;
    @BindView(R.id.iv_left_layout)
    View iv_left_layout;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1_layout)
    View iv_right1_layout;
    @BindView(R.id.iv_right2_layout)
    View iv_right2_layout;
    @BindView(R.id.iv_right3_layout)
    View iv_right3_layout;
    /**
     * Rebuilt each time the more button is tapped in onViewClicked, so the menu listeners close
     * whichever popup is current.
     */
    private PopWindows mPopwindow;

    /**
     * Status-bar spacer whose height initView sets through ViewUtils, since the window is drawn
     * under a transparent status bar.
     */
    @BindView(R.id.view_bar)
    View view_bar;
    /**
     * Last parsed shop detail; it is replaced only on a full load, and many click handlers check
     * it for null because taps can arrive before that load succeeds.
     */
    private ShopV2DetailModel shopV2DetailModel;

    /**
     * Sticky copy of the booking header: initView places it just below the fixed header and tab
     * bar, and onScrollChanged shows, slides or hides it.
     */
    @BindView(R.id.pre_title_layout)
    View pre_title_layout;
    /**
     * Its top is read in onScrollChanged as the height of the band over which the sticky booking
     * header slides out.
     */
    @BindView(R.id.pack_splite)
    View pack_splite;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Custom scroll view whose TranslucentListener drives the title bar theme and whose Callbacks
     * drive tab highlighting and the sticky booking header.
     */
    @BindView(R.id.shop_detail_content)
    CustomeScrollView shop_detail_content;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    /**
     * Card holding the sections; initView gives it a top margin smaller than the banner height so
     * it overlaps the banner's lower part.
     */
    @BindView(R.id.sub_content_layout)
    LinearLayout sub_content_layout;
    /**
     * Kept so setTabUI can remove the previous listener before adding a new one; without that,
     * each reload would stack another listener and one tap would start several scrolls.
     */
    private TabSelectListener tabSelectListener;
    /**
     * Pairs a section view with its tab label. An entry's index in anchorList is also its tab
     * index, which both onScrollChanged and TabSelectListener rely on when converting between tabs
     * and sections.
     */
    public static class TabItem{
        public TabItem(View anchorView, String text) {
            this.anchorView = anchorView;
            this.text = text;
        }

        public View anchorView;
        public String text;
    }
    /**
     * Tab index last highlighted by setScrollPos, so repeated scroll events inside the same
     * section do not move the indicator again.
     */
    private int lastPos = 0;

    /**
     * Placeholder shown by initView and hidden once the first shop detail request finishes,
     * whether it succeeded or failed.
     */
    @BindView(R.id.skeleton_layout)
    View skeleton_layout;

    //base info
    @BindView(R.id.base_info_layout)
    View base_info_layout;

    /**
     * Shown only when the user's vip level is 0; setProductDataUI sets this on every load.
     */
    @BindView(R.id.vip_layout)
    LinearLayout vip_layout;
    /**
     * Its top margin is set in setBaseInfoTopInfoUI to leave room for the recommendation strips
     * above it.
     */
    @BindView(R.id.base_info_top_layout)
    LinearLayout base_info_top_layout;
    //推荐理由
    @BindView(R.id.recommend_reason_layout)
    View recommend_reason_layout;
    @BindView(R.id.recommend_reason_tv)
    TextView recommend_reason_tv;

    //抵折价
    @BindView(R.id.recomment_price_layout)
    View recomment_price_layout;

    //banner
    @BindView(R.id.banner_layout)
    FrameLayout banner_layout;
    /**
     * Carousel backed by the banners list; page 0 is the video when there is one, which the
     * page-change listener depends on.
     */
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Shown in place of the carousel when the detail is missing or has neither a video nor gallery
     * images.
     */
    @BindView(R.id.banner_default_layout)
    FrameLayout banner_default_layout;
    /**
     * Holds the video and photo chips that setBannerUI styles and bannerStatusChangeUI keeps in
     * step with swipes.
     */
    @BindView(R.id.banner_flag_layout)
    LinearLayout banner_flag_layout;
    @BindView(R.id.banner_flag_video_tv)
    TextView banner_flag_video_tv;
    @BindView(R.id.banner_flag_img_tv)
    TextView banner_flag_img_tv;
    /**
     * Captured from the first VideoHolder the banner adapter reports, and null when the shop has
     * no video; onPause, onResume, onBackPressed and the page-change listener all check it for
     * null first.
     */
    private CustomerStandardGSYVideoPlayer player;
    /**
     * Created in initBanner and handed to the adapter by reference; setBannerData clears and
     * refills this same list before notifying, so the adapter never needs a new list. It is also
     * passed whole to BannerDetailActivity.
     */
    private ArrayList<ShopBannerBean> banners;


    //icon info (店铺名称)
    @BindView(R.id.name_tv)
    TextView name_tv;

    //lable info (店铺标签)
    @BindView(R.id.industry_id_one_layout)
    View industry_id_one_layout;
    @BindView(R.id.current_opening_one_tv)
    TextView current_opening_one_tv;
    @BindView(R.id.ranking_label_layout)
    View ranking_label_layout;
    @BindView(R.id.ranking_label_tv)
    TextView ranking_label_tv;

    @BindView(R.id.industry_id_two_layout)
    View industry_id_two_layout;//其他
    @BindView(R.id.ranking_label_two_layout)
    View ranking_label_two_layout;
    @BindView(R.id.ranking_label_two_tv)
    TextView ranking_label_two_tv;

    @BindView(R.id.current_opening_two_tv)
    TextView current_opening_two_tv;
    @BindView(R.id.opening_hours_text_tv)
    TextView opening_hours_text_tv;
    @BindView(R.id.uni_price_label_tv)
    TextView uni_price_label_tv;

    /**
     * Rebuilt from the detail's biz labels on each load.
     */
    @BindView(R.id.operating_labels_layout)
    FlexboxLayout operating_labels_layout;

    //is_comment 是否开启评价 0：不开启  1：开启
    @BindView(R.id.is_comment_layout)
    View is_comment_layout;
    //总分
    @BindView(R.id.total_score_one_tv)
    TextView total_score_one_tv;
    @BindView(R.id.total_score_label_tv)
    TextView total_score_label_tv;
    /**
     * Filled from the comment list's score in setCommentHeaderUI, not from the shop detail, and
     * given a whole-number rating.
     */
    @BindView(R.id.score_andrating_bar)
    AndRatingBar score_andrating_bar;
    //评价数量
    @BindView(R.id.comment_count_layout)
    LinearLayout comment_count_layout;
    @BindView(R.id.comment_count_tv)
    TextView comment_count_tv;
    //精选点评
    @BindView(R.id.handpick_comment_tv)
    TextView handpick_comment_tv;

    //地址、距离
    @BindView(R.id.goto_details_layout)
    LinearLayout goto_details_layout;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.duration_label_tv)
    TextView duration_label_tv;
    @BindView(R.id.location_layout)
    LinearLayout location_layout;
    @BindView(R.id.call_phone_layout)
    LinearLayout call_phone_layout;

    //介绍
    @BindView(R.id.merchant_info_layout)
    View merchant_info_layout;
    /**
     * Description HTML is wrapped by getHtmlData before loading; the exchange WebView below is
     * handled the same way.
     */
    @BindView(R.id.info_desc_webview)
    WebView info_desc_webview;
    //须知
    @BindView(R.id.merchant_exchange_layout)
    LinearLayout merchant_exchange_layout;
    @BindView(R.id.exchange_desc_webview)
    WebView exchange_desc_webview;

    //评价
    @BindView(R.id.evaluate_layout)
    View evaluate_layout;
    @BindView(R.id.goto_comment)
    TextView goto_comment;
    //tip
    @BindView(R.id.comment_tip_layout)
    View comment_tip_layout;
    //score info
    @BindView(R.id.score_info_layout)
    View score_info_layout;
    @BindView(R.id.first_value_tv)
    TextView first_value_tv;
    @BindView(R.id.first_title_tv)
    TextView first_title_tv;
    @BindView(R.id.second_value_tv)
    TextView second_value_tv;
    @BindView(R.id.second_title_tv)
    TextView second_title_tv;
    @BindView(R.id.third_title_tv)
    TextView third_title_tv;
    @BindView(R.id.third_value_tv)
    TextView third_value_tv;

    //other score
    @BindView(R.id.other_score)
    View other_score;
    //total score
    @BindView(R.id.total_score_tv)
    TextView total_score_tv;
    @BindView(R.id.total_count_tv)
    TextView total_count_tv;
    @BindView(R.id.total_count_layout)
    LinearLayout total_count_layout;

    //no comment
    @BindView(R.id.comment_no_layout)
    FrameLayout comment_no_layout;
    /**
     * setCommentHeaderUI makes exactly one of this layout and comment_no_layout visible, chosen by
     * whether the parsed total comment count is above zero.
     */
    @BindView(R.id.comment_data_layout)
    LinearLayout comment_data_layout;
    //comment info
    @BindView(R.id.comment_info_layout)
    CommentItemView comment_info_layout;
    //more comment list
    @BindView(R.id.more_comment_list_layout)
    LinearLayout more_comment_list_layout;


    //推荐
    @BindView(R.id.recommend_layout)
    View recommend_layout;
    /**
     * Filled by setRelateRecommendUI; its parent recommend_layout becomes a tab anchor only when
     * the data list is non-empty.
     */
    @BindView(R.id.relate_recommend_layout)
    RelateRecommendView relate_recommend_layout;

    //menu
    @BindView(R.id.menu_image_layout)
    View menu_image_layout;

    @BindView(R.id.menus_count_tv)
    TextView menus_count_tv;
    @BindView(R.id.menus_list_root_layout)
    View menus_list_root_layout;
    /**
     * Horizontal strip showing at most four menu images; a tap opens the full menu list in the
     * image browser.
     */
    @BindView(R.id.menus_list_layout)
    androidx.recyclerview.widget.RecyclerView menus_list_layout;
    /**
     * Holds only the first four entries of menus_list, so an adapter position maps to the same
     * index in the full list.
     */
    private MenuImageAdapter menuImageAdapter;


    @BindView(R.id.recommend_goods_layout)
    LinearLayout recommend_goods_layout;
    @BindView(R.id.recommend_product_layout)
    View recommend_product_layout;
    @BindView(R.id.recommend_count_tv)
    TextView recommend_count_tv;
    /**
     * Vertical list of up to four recommended dishes built by setRecommendListUI; the grid below
     * holds the full list.
     */
    @BindView(R.id.recommend_product_list_layout)
    LinearLayout recommend_product_list_layout;
    @BindView(R.id.recommend_more_btn)
    TextView recommend_more_btn;

    /**
     * Three-column grid of every recommended dish, spaced by GridSpaceItemDecoration; tapping an
     * item toggles its like state.
     */
    @BindView(R.id.recommend_like_list)
    androidx.recyclerview.widget.RecyclerView recommend_like_list;
    private RecommendGoodsLinkeAdapter recommendGoodsLinkeAdapter;
    private RecommendGoodsNewAdapter recommendGoodsNewAdapter;
    private GridSpaceItemDecoration gridSpaceItemDecoration;
    /**
     * Item spacing for the three-column grid set up in initView. Each column spacing is split in
     * half so inner gaps get the full spacing and the outer edges touch the list bounds: with a
     * spacing of 24 px, column 0 gets 0 left and 12 right, column 1 gets 12 and 12, and every
     * higher column gets 12 and 0, giving 24 px between neighbours. Items from position 3 on get
     * the row spacing as top offset, so the first row of three has none.
     */
    public class GridSpaceItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration{
        private final String TAG = "GridSpaceItemDecoration";
        private int mSpanCount;
        private int mRowSpacing;
        private int mColumnSpacing;

        public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
            mSpanCount = spanCount;
            mRowSpacing = rowSpacing;
            mColumnSpacing = columnSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
            // For a view that has no adapter position this is -1, and -1 % 3 is -1 in Java, so
            // such a view takes the last column branch.
            int position = parent.getChildAdapterPosition(view);
            // The column index comes only from the position, so the layout assumes every item
            // spans one column.
            int column = position % mSpanCount;
            if(column == 0){
                outRect.left = 0;
                outRect.right = mColumnSpacing/2;
            }else if(column == 1){
                outRect.left = mColumnSpacing/2;
                outRect.right = mColumnSpacing/2;
            }else {
                outRect.left = mColumnSpacing/2;
                outRect.right = 0;
            }
            // Position 3 is the first item of the second row when the span count is three.
            if(position>=3){
                outRect.top = mRowSpacing;
            }
            Log.e(TAG, "position:" + position + "    columnIndex: " + column + "    left,right ->" + outRect.left+","+outRect.right+","+outRect.top);
        }
    }

    @BindView(R.id.recommend_product_more)
    LinearLayout recommend_product_more;
    @BindView(R.id.other_layout)
    View other_layout;
    @BindView(R.id.other_shop_layout)
    androidx.recyclerview.widget.RecyclerView other_shop_layout;
    @BindView(R.id.other_tag_layout)
    androidx.recyclerview.widget.RecyclerView other_tag_layout;

    //商品 goods_layout
    @BindView(R.id.book_layout)
    View book_layout;
    /**
     * Up to three booking rows built by setBookListData; the rest are reached through
     * book_more_layout.
     */
    @BindView(R.id.book_all_list)
    LinearLayout book_all_list;
    @BindView(R.id.book_more_layout)
    View book_more_layout;

    @BindView(R.id.group_buy_root_layout)
    View group_buy_root_layout;
    @BindView(R.id.group_buy_layout)
    LinearLayout group_buy_layout;
    @BindView(R.id.group_buy_more_layout)
    View group_buy_more_layout;
    @BindView(R.id.group_buy_more_list)
    LinearLayout group_buy_more_list;

    @BindView(R.id.goods_buy_root_layout)
    View goods_buy_root_layout;
    @BindView(R.id.goods_buy_layout)
    LinearLayout goods_buy_layout;
    @BindView(R.id.goods_buy_more_layout)
    View goods_buy_more_layout;
    @BindView(R.id.goods_buy_more_list)
    LinearLayout goods_buy_more_list;

    //入住日期
    @BindView(R.id.date_layout_one)
    LinearLayout date_layout_one;
    /**
     * The two date blocks show the same start, end, weekday and night count; updateRoomUI writes
     * both, and either one opens the date dialog.
     */
    @BindView(R.id.date_layout_two)
    LinearLayout date_layout_two;
    @BindView(R.id.start_week_tv_one)
    TextView start_week_tv_one;
    @BindView(R.id.start_week_tv_two)
    TextView start_week_tv_two;
    @BindView(R.id.end_week_tv_one)
    TextView end_week_tv_one;
    @BindView(R.id.end_week_tv_two)
    TextView end_week_tv_two;
    @BindView(R.id.start_date_tv_one)
    TextView start_date_tv_one;
    @BindView(R.id.start_date_tv_two)
    TextView start_date_tv_two;
    @BindView(R.id.end_date_tv_one)
    TextView end_date_tv_one;
    @BindView(R.id.end_date_tv_two)
    TextView end_date_tv_two;
    @BindView(R.id.day_tv_one)
    TextView day_tv_one;
    @BindView(R.id.day_tv_two)
    TextView day_tv_two;


    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    /**
     * Current title bar theme, true for the transparent header; setFavoriteData reads it to pick
     * the icon variant, so changeTitleBar stores it before redrawing the favorite icon.
     */
    private boolean isWhiteTheme = true;
    //收藏状态
    private int isFavorite=0;

    @BindView(R.id.member_pays)
    TextView member_pays;
    @BindView(R.id.member_pays_layout)
    LinearLayout member_pays_layout;
    /**
     * Made visible by ShopNotFound, which also hides the content and the bottom bar.
     */
    @BindView(R.id.not_found_shop)
    LinearLayout not_found_shop;

    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;

    /**
     * Section anchors in tab order, rebuilt by setTabUI after each load. The scroll callback walks
     * it from the end, so the sections must appear on the page in the same order as they are
     * added.
     */
    private List<TabItem> anchorList = new ArrayList<>();

    /**
     * Set to true on each touch-down on the scroll view and to false when a tab is selected, so
     * the smooth scroll started by a tab tap does not re-highlight the sections it passes.
     */
    private boolean isScroll;
    /**
     * Both default to true and are refreshed from the shop detail before requestOther runs; when
     * one is false, requestOther skips that request and puts an empty string in its slot.
     */
    private boolean canComment = true;
    private boolean canRecommend = true;

    /**
     * Each lifecycle override brackets the super call with the monitor's pre and post hooks. Here
     * the banner video is paused so it does not keep playing while the page is in the background.
     */
    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        if(player != null){
            player.onVideoPause();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        if(player != null){
            player.onVideoResume();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * The player's callbacks are cleared before super.onBackPressed finishes the activity, and the
     * back event is recorded afterwards.
     */
    @Override
    public void onBackPressed() {
        if (player != null) {
            player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
        CountlyUtil.recordEvent("（普通门店）门店详情返回");
    }

    /**
     * The page view is started in onStart and stopped in onStop under the same name, so the two
     * calls always pair up.
     */
    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        CountlyUtil.startView("（普通门店）门店详情");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        CountlyUtil.stopView("（普通门店）门店详情");
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    /**
     * Called by the base class to set up the views. It ends by showing the skeleton and calling
     * requestAllRequest(0), so every listener and the date fields must be ready before that call,
     * because the product request reads start.
     */
    @Override
    protected void initView() {
        // -1 stays in shop_id when the extra is absent, and the requests are still sent with it.
        shop_id = getIntent().getIntExtra(Constant.MERCHANT_ID, -1);
        // Initial coordinates from the home screen's static fields, converted to strings; they are
        // replaced once the location lookup in requestAllRequest(int) answers.
        lng = "" + HomeFragmentNew.currentLng;
        lat = "" + HomeFragmentNew.currentLat;
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        tv_left.setVisibility(View.GONE);
        // The screen width scales both the banner height and the content card's top margin against
        // a 375-unit design width.
        int screenWidth = ScreenUtils.getScreenWidth(this);

        //banner
        int bannerHeight = (screenWidth*261/375);
        // For a 1080 px wide screen the banner is 1080 * 261 / 375 = 751 px high after integer
        // division.
        ViewGroup.LayoutParams bannerParams = banner_layout.getLayoutParams();
        // The height is changed only when the banner layout sits in a FrameLayout; otherwise the
        // layout's own height stays.
        if(bannerParams != null && (bannerParams instanceof FrameLayout.LayoutParams)){
            bannerParams.height = bannerHeight;
            banner_layout.setLayoutParams(bannerParams);
        }

        //sub_content_layout
        int top = (screenWidth*214/375);
        // For a 1080 px screen the card starts 1080 * 214 / 375 = 616 px down, so it covers the
        // bottom 135 px of a 751 px banner.
        ViewGroup.LayoutParams subParams = sub_content_layout.getLayoutParams();
        if(subParams != null && (subParams instanceof FrameLayout.LayoutParams)){
            ((FrameLayout.LayoutParams)subParams).topMargin = top;
            sub_content_layout.setLayoutParams(subParams);
        }

        // The initial icon matches the starting state: white theme and not favorited.
        iv_right1_layout.setBackgroundResource(R.mipmap.icon_header_favorite_nor_white);

        //pre_title_layout
        double titleBarHeight = ScreenUtils.dip2px(this,45)+ScreenUtils.getStatusBarHeight(this)+ScreenUtils.dip2px(this,44);
        // The sticky booking header sits just under the fixed area made of 45 dp of title row, the
        // status bar and 44 dp of tab bar.
        FrameLayout.LayoutParams pre_title_layout_params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        pre_title_layout_params.topMargin = (int)titleBarHeight;
        pre_title_layout.setLayoutParams(pre_title_layout_params);

        // Scroll distance at which the content card's top reaches the bottom of that fixed area.
        // With density 3 and a 72 px status bar the area is 135 + 72 + 132 = 339 px, so a card top
        // of 616 px gives 277 px. A section's top plus this offset gives the scroll y at which
        // that section reaches the header.
        scrollOffset = top-titleBarHeight;
        // Theme switch point, 32 dp past scrollOffset; with the numbers above it is 277 + 96 = 373
        // px.
        double v = scrollOffset+ScreenUtils.dip2px(this,32);
        // Called on every scroll step: beyond the threshold the header turns solid with tabs,
        // otherwise it stays transparent. changeTitleBar runs on each call, even when the theme is
        // unchanged.
        shop_detail_content.setTranslucentListener(new CustomeScrollView.TranslucentListener() {
            @Override
            public void onTranslucent(double y) {
                Log.d(TAG, "----------------------value: "+y+" v: "+v);
                if (y > v) {
                    changeTitleBar(false);
                } else {
                    changeTitleBar(true);
                }
            }
        });

        //shop_detail_content
        shop_detail_content.setCallbacks(new CustomeScrollView.Callbacks() {
            // Runs on every scroll step and does two things: it moves the tab highlight while the
            // user is dragging, and it positions the sticky booking header when there are booking
            // products.
            @Override
            public synchronized void onScrollChanged(int l, int y, int oldl, int oldt) {
                //当前的Y轴距离
                Log.d("zhoulikai","------11111------"+y);
                try {
                    // Skipped while a tab-started smooth scroll is running, because onTabSelected
                    // clears isScroll.
                    if(isScroll){
                        // Walks from the last section upward and stops at the first whose adjusted
                        // top is above y, that is, the lowest section already scrolled past. With
                        // tops 0, 500 and 1200 and an offset of 277, y = 900 fails 1477, passes
                        // 777 and highlights tab 1; a y at or below 277 matches nothing and leaves
                        // the highlight as it was.
                        for (int i = anchorList.size()-1; i >=0; i--) {
                            Log.d("zhoulikai","------anchorList.get(i).getTop()------"+anchorList.get(i).anchorView.getTop());
                            if(y > anchorList.get(i).anchorView.getTop()+scrollOffset){
                                Log.d("zhoulikai","------anchorList.get(i).getTop()------122222-------111-----"+i);
                                setScrollPos(i);
                                break;
                            }
                        }
                    }

                    // The sticky header belongs to the booking section, so it is handled only when
                    // booking products exist.
                    if (booking_product != null && !booking_product.isEmpty()) {//有预定商品的时候
                        // firstTop is the scroll y at which the booking section reaches the
                        // header; secondTop, the top of pack_splite, is used as the height over
                        // which the sticky header slides out.
                        double firstTop = book_layout.getTop()+scrollOffset;
                        double secondTop = pack_splite.getTop();
                        // When booking is present it sits at index 1, so index 2 is the next
                        // section, and thirdTop is the point where that section, less 12 dp and
                        // the slide band, begins to push the sticky header out. With two or fewer
                        // anchors thirdTop stays at Integer.MAX_VALUE, and the header stays up for
                        // every y from firstTop on.
                        double thirdTop = Integer.MAX_VALUE;
                        if(anchorList.size()>2){
                            thirdTop = anchorList.get(2).anchorView.getTop()+scrollOffset-ScreenUtils.dip2px(MerchantDetailsNewActivity.this,12)-secondTop;
                        }

                        Log.d("testtest","----------y:"+y+"-------preTop:"+firstTop+"  groupTop:"+thirdTop);
                        // The sticky header is fully shown between the two points.
                        if(y >= firstTop && y <= thirdTop){
                            Log.d("testtest","----------");
                            pre_title_layout.setVisibility(View.VISIBLE);
                            pre_title_layout.setTranslationY(0);
                        }else if(y > thirdTop && y <= thirdTop+secondTop){
                            pre_title_layout.setTranslationY((float)(thirdTop-y));
                            pre_title_layout.setVisibility(View.VISIBLE);
                            Log.d("testtest","----2------");
                        }else {
                            pre_title_layout.setVisibility(View.GONE);
                            Log.d("testtest","----3------");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // A touch-down marks the scroll as user-driven, so onScrollChanged updates the tabs again
        // after a tab tap.
        shop_detail_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public synchronized boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    Log.d("zhoulikai","------222222------");
                    isScroll = true;
                }
                // Returning false leaves the event to the scroll view, so scrolling works as
                // usual.
                return false;
            }
        });

        // Three columns with 8 dp between rows and between columns, matching the GridLayoutManager
        // span below.
        gridSpaceItemDecoration = new GridSpaceItemDecoration(3,
                ScreenUtils.dip2px(this,8),ScreenUtils.dip2px(this,8));
        recommendGoodsLinkeAdapter = new RecommendGoodsLinkeAdapter(R.layout.item_recommend_like);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        recommend_like_list.addItemDecoration(gridSpaceItemDecoration);
        recommend_like_list.setLayoutManager(gridLayoutManager);
        recommend_like_list.setAdapter(recommendGoodsLinkeAdapter);
        // Liking needs a logged-in user; otherwise the login screen opens and nothing is sent.
        recommendGoodsLinkeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }
                RecommendProductModel.RecommendProduct item = (RecommendProductModel.RecommendProduct)adapter.getData().get(position);
                setLikeRequest(item);
            }
        });

        //menu
        LinearLayoutManager imageLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Menu thumbnails scroll horizontally in one row.
        menus_list_layout.setLayoutManager(imageLinearLayoutManager);
        menuImageAdapter = new MenuImageAdapter(R.layout.item_menu_item_list);
        menus_list_layout.setAdapter(menuImageAdapter);
        // The adapter holds at most the first four images, but the browser gets the whole
        // menus_list starting at the tapped position, so the user can page past the fourth image.
        menuImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(menus_list != null && !menus_list.isEmpty()){
                    showImages((ArrayList<String>) menus_list,position,menus_list_layout);
                }
            }
        });

        //init banner
        initBanner();

        //设置入住时间
        setRoomDateData();

        // The skeleton covers the page until the shop detail request answers; type 0 means no tab
        // is selected on purpose after the load.
        skeleton_layout.setVisibility(View.VISIBLE);
        requestAllRequest(0);
    }//initView

    /**
     * Sets up the carousel once. The adapter shares the banners list, the video holder callback
     * captures the player, page changes pause or resume the video and sync the chips, and taps
     * open the full-screen gallery.
     */
    private void initBanner() {
        banners = new ArrayList<>();
        // Registering the activity as lifecycle owner lets the banner react to the activity's
        // lifecycle events.
        banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        banner.setAdapter(new CustomerMultipleTypesAdapter(this, banners, new CustomerMultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {
                // Only the first video holder is kept; later callbacks leave player unchanged.
                if (player == null) {
                    if (holder instanceof VideoHolder) {
                        VideoHolder videoHolder =  holder;
                        player = (CustomerStandardGSYVideoPlayer)videoHolder.player;
                        // Tapping the video pauses it and opens the gallery with type 0, while
                        // tapping an image page opens it with type 1.
                        player.setClickListener(new CustomerStandardGSYVideoPlayer.ClickListener() {
                            @Override
                            public void onClick() {
                                player.onVideoPause();
                                showBigBannerNew(0);
                            }
                        });
                    }
                }
            }
        }));
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Page 0 is the video whenever one exists, so leaving page 0 pauses it and returning
        // resumes it.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--","position:"+position);
                if(player != null){
                    if(position != 0){
                        Log.e("--","player0:"+String.valueOf(player));
                        player.onVideoPause();
                    }else {
                        player.onVideoResume();
                    }
                }
                // Runs on every page change, with or without a player, so the chips follow swipes.
                bannerStatusChangeUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Taps are ignored while the list is empty.
        banner.setOnBannerListener((data, position) -> {
            if(banners != null && !banners.isEmpty()){
                showBigBannerNew(1);
            }
        });
    }

    /**
     * Opens BannerDetailActivity with the whole banner list and a type that tells whether the tap
     * came from the video (0) or an image (1); nothing happens when there are no banners.
     */
    private void showBigBannerNew(int type) {
        if(banners == null || banners.isEmpty()){return;}
        CountlyUtil.recordEvent("门店详情相册-图片");
        Log.d("zhoulikai","showBigBannerNew");
        Intent intent = new Intent(this, BannerDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("banners",banners);
        intent.putExtra("type", type);
        goActivity(intent);
    }

    /**
     * Image loader for the image browser: it shows a placeholder while loading and a fallback
     * image on error, and hides the browser's progress view on either outcome.
     */
    public class GlideImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView, View progress, View failure) {
            Glide.with(context)
                    .load(url)
                    .fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide go on to show the error image on the target.
                    progress.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progress.setVisibility(View.GONE);
                    return false;
                }
            }).into(imageView);
        }

    }
    /**
     * Opens the full-screen browser on imgList at currentPosition, using imageView as the view the
     * browser starts from.
     */
    private void showImages(ArrayList<String> imgList, int currentPosition, View imageView) {
        GlideImageEngine glideImageEngine = new GlideImageEngine();
        MNImageBrowser.with(this)
                //当前页
                .setCurrentPosition(currentPosition)
                //图片加载引擎
                .setImageEngine(glideImageEngine)
                //图片地址集合
                .setImageList(imgList)
                //预览View
                .show(imageView);
    }

    //不做loading
    private void requestShopDetail(SNRequestListener listener) {
        // Each request helper builds a fresh API bound to the given listener, so the caller's
        // listener decides whether the reply feeds the zip in requestOther or updates one section
        // directly.
        API api = new API(listener);
        api.shopDetail(shop_id, lng, lat);
    }

    //不做loading
    private void requestRelateRecommend(SNRequestListener listener) {
        API api = new API(listener);
        api.relateRecommend(shop_id, lng, lat);
    }

    //不做loading
    private void requestShopCommentList(int shop_id, int page_no, int type, SNRequestListener listener) {
        // The shop_id parameter shadows the field; callers pass the field's value.
        API api = new API(listener);
        api.shopCommentList(shop_id, page_no, type, "");
    }

    //不做loading
    private void requestProductData(int shop_id,String date, SNRequestListener listener) {
        // date is the check-in start formatted by DateUtils, so product data follows the chosen
        // dates.
        API api = new API(listener);
        api.productData(shop_id, date);
    }

    //不做loading
    private void recommendProducts(int shop_id, String from,SNRequestListener listener) {
        // from is "embed" in every shown call.
        API api = new API(listener);
        api.recommendProducts(shop_id, from);
    }

    /**
     * Toggles the like on one recommended dish and then reloads the recommended list, so the shown
     * state comes from the server.
     */
    private void setLikeRequest(RecommendProductModel.RecommendProduct product) {
        int idx = product.getRecommend_id();
        // A dish with is_like 0 gets "set"; any other value gets "cancel".
        String type = product.getIs_like()==0?"set":"cancel";
        // Shown here and dismissed in this activity's onComplete, which the listener below
        // forwards to.
        loadingDialog.show();
        API api = new API(new SNRequestListener() {
            @Override
            public void onComplete(String return_msg, int request_type_code) {
                MerchantDetailsNewActivity.this.onComplete(return_msg, request_type_code);
                // Called after the forwarding onComplete, so the dialog is already dismissed when
                // the refresh starts.
                refreshRecommendRequest();
            }

            @Override
            public void onhttpFailed(String return_msg, String serve_time, int request_type_code) {
                MerchantDetailsNewActivity.this.onhttpFailed(return_msg, serve_time, request_type_code);
            }

            @Override
            public void onError(Exception e, int request_type_code) {
                MerchantDetailsNewActivity.this.onError(e, request_type_code);
            }
        });
        api.recommendSetLike(1, idx, type);
    }

    /**
     * Parsed results of the zipped requests. A slot that comes back empty skips parsing, so the
     * field keeps whatever an earlier load put there.
     */
    private CommentListModel commentListModel;
    private RecommendProductModel recommendProductModel;
    private RelateRecommendModel relateRecommendModel;
    private ProductData productData;
    /**
     * Product groups taken from productData by setProductDataUI, and set to null when there are no
     * products; setTabUI, the scroll callback and the click handlers all read them.
     */
    private List<ProductData.Products.Product> booking_product;
    private List<ProductData.Products.Product> check_product;
    private List<ProductData.Products.Product> service_product;
    private List<ProductData.Products.Product> on_store_product;
    /**
     * Full reload that starts with a location lookup. Whatever the lookup returns, the callback
     * sets lat and lng and then runs requestAllRequest(type, false) on the UI thread, because the
     * rest of the chain touches views.
     */
    private void requestAllRequest(int type) {
        // Guarded against null here, unlike the dismiss in onComplete.
        if(loadingDialog != null){
            loadingDialog.show();
        }
        // One lookup per call; the listener fires with either a fix or an error.
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result, or any error code other than LOCATION_SUCCESS, falls through to
                // the fixed coordinates below.
                if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lat = ""+aMapLocation.getLatitude();
                    lng = ""+aMapLocation.getLongitude();
                    Log.d("requestAllRequest", "定位成功：" + "lat:"+lat + " lng" + lng);
                } else {
                    // Fixed fallback pair used whenever no fix is available, so the requests still
                    // carry coordinates.
                    lat = "38.03142";
                    lng = "114.482328";
                    Log.d("requestAllRequest", "定位失败：" + (aMapLocation == null ? "未知" : aMapLocation.getErrorInfo()));
                }
                //开启主线程更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // oneRequest is false here because this path comes from initView or the
                        // date dialog, not from an event.
                        requestAllRequest(type,false);
                    }
                });
            }
        });
    }

    /**
     * Loads the shop detail first and only then the other four requests, because canComment,
     * canRecommend and menu_info come from the detail and requestOther reads them. This version
     * shows no loading dialog and skips the location lookup, so event reloads reuse the last lat
     * and lng. On failure requestOther is not called, and the other sections and tabs stay as they
     * were.
     */
    private void requestAllRequest(int type,boolean oneRequest) {
        requestShopDetail(new SNRequestListener() {
            @Override
            public void onComplete(String return_msg, int request_type_code) {
                // Hidden before parsing, so the skeleton goes away even if the reply cannot be
                // parsed into a model.
                skeleton_layout.setVisibility(View.GONE);
                MerchantDetailsNewActivity.this.onComplete(return_msg, request_type_code);
                // The forwarding onComplete above has already dismissed the loading dialog, before
                // the zipped requests start.
                shopV2DetailModel = JSON.parseObject(return_msg,ShopV2DetailModel.class);
                if (shopV2DetailModel != null) {
                    // Both flags follow the server's 1 for on; any other value turns the request
                    // off.
                    canComment = shopV2DetailModel.getIs_comment() == 1;
                    canRecommend = shopV2DetailModel.getIs_recommend_other_shop() == 1;
                    // Read later by setRecommendProductUI, setMenuImageUI and setTabUI, so it must
                    // be set before requestOther's results are rendered.
                    menu_info = shopV2DetailModel.getMenu_info();
                    setShopDetailUI();
                }
                // Runs even when parsing gave null; the flags and menu_info then keep their
                // previous values.
                requestOther(type,oneRequest);
            }

            @Override
            public void onhttpFailed(String return_msg, String serve_time, int request_type_code) {
                MerchantDetailsNewActivity.this.onhttpFailed(return_msg, serve_time, request_type_code);
                // On failure only the skeleton is hidden here; the rest of the error handling is
                // the inherited onhttpFailed.
                skeleton_layout.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e, int request_type_code) {
                MerchantDetailsNewActivity.this.onError(e, request_type_code);
                skeleton_layout.setVisibility(View.GONE);
            }
        });
    }



    /**
     * Refills the shared banner list in place, the video first and then each gallery image. A shop
     * with a video and three images gets four pages, with the first image at index 1, which is the
     * page the photo chip jumps to.
     */
    private void setBannerData(ShopV2DetailModel.MediaVideo video, List<String> imgList) {
        banners.clear();

        // Only the first media video reaches here, chosen by setBannerUI.
        if (video != null) {
            MerchantDetails.Video item = new MerchantDetails.Video();
            item.setCover(video.getCover());
            item.setUrl(video.getVideo());
            ShopBannerBean itemShop = new ShopBannerBean(item, "",ShopBannerBean.VIEW_TYPE_VIDEO);
            banners.add(itemShop);
        }
        if(imgList != null && !imgList.isEmpty()){
            for (int i = 0; i < imgList.size(); i++) {
                ShopBannerBean itemShop = new ShopBannerBean(imgList.get(i), "",ShopBannerBean.VIEW_TYPE_IMAGE);
                banners.add(itemShop);
            }
        }
        // Notifies after the refill, so the adapter reads the new contents of the same list.
        banner.getAdapter().notifyDataSetChanged();
        // Refreshes the indicator so its dot count matches the new page count.
        banner.setIndicatorPageChange();
    }

    /**
     * Banner mode chosen in setBannerUI: 1 for video plus images, 2 for video only, 3 for images
     * only, 0 for none. Only mode 1 lets the chips switch pages.
     */
    private int bannerFlag = 0;
    /**
     * Which chip is highlighted in mode 1: 0 for the video and 1 for the photos; it is reset to 0
     * on each setBannerUI.
     */
    private int bannerCurrent = 0;
    /**
     * Chooses the banner mode from the detail, styles the chips, fills the banner list and sets
     * the chip click handlers. The listeners are set again on each call and replace the previous
     * ones.
     */
    private void setBannerUI() {
        // With no detail, the default image shows instead of the carousel.
        if(shopV2DetailModel == null){
            banner.setVisibility(View.GONE);
            banner_default_layout.setVisibility(View.VISIBLE);
            banner_flag_layout.setVisibility(View.GONE);
            return;
        }

        banner.setVisibility(View.VISIBLE);
        banner_default_layout.setVisibility(View.GONE);
        banner_flag_layout.setVisibility(View.VISIBLE);

        // Only the first entry of the video list is used.
        List<ShopV2DetailModel.MediaVideo> shopV2DetailMediaVideo = shopV2DetailModel.getMedia_video();
        ShopV2DetailModel.MediaVideo video = null;
        if(shopV2DetailMediaVideo != null && !shopV2DetailMediaVideo.isEmpty()){
            video = shopV2DetailMediaVideo.get(0);
        }
        List<String> imgList = shopV2DetailModel.getMedia_gallery();

        // In mode 1 the video chip starts highlighted because page 0 is the video.
        if(video != null && (imgList != null && !imgList.isEmpty())){
            //视频+相册
            bannerFlag = 1;
            bannerCurrent = 0;

            banner_flag_layout.setVisibility(View.VISIBLE);
            banner_flag_video_tv.setVisibility(View.VISIBLE);
            banner_flag_img_tv.setVisibility(View.VISIBLE);
            banner_flag_video_tv.setBackgroundResource(R.drawable.item_white_bg);
            banner_flag_img_tv.setBackgroundResource(R.drawable.item_transparent_bg);
            banner_flag_video_tv.setTextColor(-0XCCCCCD);
            banner_flag_img_tv.setTextColor(Color.WHITE);
        }else if(video != null){
            //单视频
            bannerFlag = 2;
            bannerCurrent = 0;
            banner_flag_layout.setVisibility(View.VISIBLE);
            banner_flag_video_tv.setVisibility(View.VISIBLE);
            banner_flag_img_tv.setVisibility(View.GONE);
            banner_flag_video_tv.setBackgroundResource(R.drawable.item_white_bg);
            banner_flag_video_tv.setTextColor(-0XCCCCCD);
        }else if(imgList != null && !imgList.isEmpty()){
            //相册
            bannerFlag = 3;
            bannerCurrent = 0;
            banner_flag_layout.setVisibility(View.VISIBLE);
            banner_flag_video_tv.setVisibility(View.GONE);
            banner_flag_img_tv.setVisibility(View.VISIBLE);
            banner_flag_img_tv.setBackgroundResource(R.drawable.item_white_bg);
            banner_flag_img_tv.setTextColor(-0XCCCCCD);
        }else {
            //没有
            bannerFlag = 0;
            bannerCurrent = 0;
            banner.setVisibility(View.GONE);
            banner_default_layout.setVisibility(View.VISIBLE);
            banner_flag_layout.setVisibility(View.GONE);
        }
        // Runs in every mode, so with no media the list is emptied while the carousel is hidden.
        setBannerData(video, imgList);

        // Acts only in mode 1 and only when the photo chip was highlighted, then jumps to page 0,
        // the video.
        banner_flag_video_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public synchronized void onClick(View view) {
                if(bannerFlag == 1 && bannerCurrent != 0){
                    bannerCurrent = 0;
                    banner_flag_video_tv.setBackgroundResource(R.drawable.item_white_bg);
                    banner_flag_img_tv.setBackgroundResource(R.drawable.item_transparent_bg);
                    banner_flag_video_tv.setTextColor(-0XCCCCCD);
                    banner_flag_img_tv.setTextColor(Color.WHITE);
                    // Changing the page also fires onPageSelected, and bannerStatusChangeUI then
                    // finds the chips already matching and returns.
                    banner.setCurrentItem(0);
                }
            }
        });
        banner_flag_img_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public synchronized void onClick(View view) {
                if(bannerFlag == 1 && bannerCurrent != 1) {
                    bannerCurrent = 1;
                    banner_flag_video_tv.setBackgroundResource(R.drawable.item_transparent_bg);
                    banner_flag_img_tv.setBackgroundResource(R.drawable.item_white_bg);
                    banner_flag_video_tv.setTextColor(Color.WHITE);
                    banner_flag_img_tv.setTextColor(-0XCCCCCD);
                    // Page 1 is the first image because the video is added first.
                    banner.setCurrentItem(1);
                }
            }
        });
    }

    /**
     * Keeps the chips in step with swipes in mode 1: any page above 0 counts as photos, and page 0
     * as video.
     */
    private synchronized void bannerStatusChangeUI(int position) {
        if(bannerFlag != 1){return;}
        // Returns when the chips already match, so a swipe from page 2 to page 3 restyles nothing,
        // while one from 0 to 2 switches to the photo chip.
        if((position >0 && bannerCurrent == 1) || (position <=0 && bannerCurrent == 0)){return;}
        if(position > 0){
            bannerCurrent = 1;
            banner_flag_video_tv.setBackgroundResource(R.drawable.item_transparent_bg);
            banner_flag_img_tv.setBackgroundResource(R.drawable.item_white_bg);
            banner_flag_video_tv.setTextColor(Color.WHITE);
            banner_flag_img_tv.setTextColor(-0XCCCCCD);
        }else {
            bannerCurrent = 0;
            banner_flag_video_tv.setBackgroundResource(R.drawable.item_white_bg);
            banner_flag_img_tv.setBackgroundResource(R.drawable.item_transparent_bg);
            banner_flag_video_tv.setTextColor(-0XCCCCCD);
            banner_flag_img_tv.setTextColor(Color.WHITE);
        }
    }

    private void setBaseInfoTopInfoUI() {
        String reason = "";
        if(shopV2DetailModel != null){
            reason =  shopV2DetailModel.getRecommend_reason();
        }
        String label = "";
        if(productData != null
                && productData.getMinAmountAndMinDiscount() != null
                && productData.getMinAmountAndMinDiscount().getCurrent() != null){
            label = productData.getMinAmountAndMinDiscount().getCurrent().getMin_amount_label();
        }

        // The existing FrameLayout params are changed in place; any other params type is replaced
        // by new FrameLayout params with match-parent width.
        ViewGroup.LayoutParams subParams = base_info_top_layout.getLayoutParams();
        FrameLayout.LayoutParams params = null;
        if(subParams != null && (subParams instanceof FrameLayout.LayoutParams)){
            params = (FrameLayout.LayoutParams) subParams;
        }else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With no recommendation reason, both strips are hidden and a 10 dp gap is left; with a
        // reason, both strips show and the block is pushed 60 dp down to fit them.
        if(TextUtils.isEmpty(reason)){
            recommend_reason_layout.setVisibility(View.GONE);
            recomment_price_layout.setVisibility(View.GONE);
            params.topMargin = DisplayUtil.dip2px(this, 10);
        }else {
            recommend_reason_layout.setVisibility(View.VISIBLE);
            recommend_reason_tv.setText(reason);
            recomment_price_layout.setVisibility(View.VISIBLE);
            params.topMargin = DisplayUtil.dip2px(this, 60);
        }
        base_info_top_layout.setLayoutParams(params);
    }

    /**
     * Renders the header parts of the page from shopV2DetailModel, which the caller has checked
     * for null: names, favorite icon, banner, labels, scores, address and the two HTML blocks.
     */
    private void setShopDetailUI() {
        tv_left.setText(shopV2DetailModel.getName());
        // The server's boolean becomes 0 or 1, and the icon is redrawn for the current theme.
        isFavorite = shopV2DetailModel.isIs_favorite()?1:0;
        setFavoriteData(isFavorite);
        name_tv.setText(shopV2DetailModel.getName());

        //banner
        setBannerUI();

        //标签
        int industry_id = shopV2DetailModel.getIndustry_id();
        // Industry 2 gets the layout with opening status and ranking; every other industry gets
        // the second layout, which also shows opening hours and the per-person price.
        if(industry_id == 2){
            industry_id_one_layout.setVisibility(View.VISIBLE);
            industry_id_two_layout.setVisibility(View.GONE);

            current_opening_one_tv.setText(shopV2DetailModel.isCurrent_opening()?"营业中":"未营业");
            if(shopV2DetailModel.getRanking() != null && !TextUtils.isEmpty(shopV2DetailModel.getRanking().getLabel())){
                ranking_label_layout.setVisibility(View.VISIBLE);
                ranking_label_tv.setText(shopV2DetailModel.getRanking().getLabel());
            }else {
                ranking_label_layout.setVisibility(View.GONE);
            }
        }else {//其他
            industry_id_one_layout.setVisibility(View.GONE);
            industry_id_two_layout.setVisibility(View.VISIBLE);
            if(shopV2DetailModel.getRanking() != null && !TextUtils.isEmpty(shopV2DetailModel.getRanking().getLabel())){
                ranking_label_two_layout.setVisibility(View.VISIBLE);
                ranking_label_two_tv.setText(shopV2DetailModel.getRanking().getLabel());
            }else {
                ranking_label_two_layout.setVisibility(View.GONE);
            }
            current_opening_two_tv.setText(shopV2DetailModel.isCurrent_opening()?"营业中":"未营业");
            opening_hours_text_tv.setText(shopV2DetailModel.getOpening_hours_text());
            uni_price_label_tv.setText("人均 "+shopV2DetailModel.getUni_price_label());
        }

        // Cleared first, so a reload does not add the same labels twice.
        operating_labels_layout.removeAllViews();
        List<String> biz_labels = shopV2DetailModel.getBiz_labels();
        if(biz_labels != null && !biz_labels.isEmpty()){
            for (String biz_label : biz_labels) {
                // Empty labels are skipped rather than shown as blank chips.
                if(TextUtils.isEmpty(biz_label)){continue;}
                // Inflated without a parent, so the chip's root layout attributes are ignored and
                // the FlexboxLayout applies its default params.
                View item = LayoutInflater.from(this).inflate(R.layout.item_shop_detail_label, null, false);
                TextView label_tv = item.findViewById(R.id.label_tv);
                label_tv.setText(biz_label);
                operating_labels_layout.addView(item);
            }
        }
        //0：不开启  1：开启
        if(shopV2DetailModel.getIs_comment() == 1){
            // Each score text falls back to an empty string when the score block or the field is
            // missing.
            is_comment_layout.setVisibility(View.VISIBLE);
            total_score_one_tv.setText((shopV2DetailModel.getScore() ==null|| TextUtils.isEmpty(shopV2DetailModel.getScore().getTotal_score())?"":shopV2DetailModel.getScore().getTotal_score()));
            total_score_label_tv.setText((shopV2DetailModel.getScore() ==null|| TextUtils.isEmpty(shopV2DetailModel.getScore().getTotal_score_label())?"":shopV2DetailModel.getScore().getTotal_score_label()));

            // The count row is hidden when there is no count; otherwise it shows the count
            // followed by the unit.
            if(shopV2DetailModel.getScore() == null || TextUtils.isEmpty(shopV2DetailModel.getScore().getComment_count())){
                comment_count_layout.setVisibility(View.GONE);
            }else {
                comment_count_layout.setVisibility(View.VISIBLE);
                comment_count_tv.setText(shopV2DetailModel.getScore().getComment_count()+"条");
            }
            handpick_comment_tv.setText((shopV2DetailModel.getScore() ==null|| TextUtils.isEmpty(shopV2DetailModel.getScore().getHandpick_comment())?"":shopV2DetailModel.getScore().getHandpick_comment()));
        }else {
            is_comment_layout.setVisibility(View.GONE);
        }

        //address
        address_tv.setText(shopV2DetailModel.getAddress());
        // Without distance info, the text keeps what it had before. With a duration, the text
        // reads the distance, a bar, then the duration; without one, only the distance.
        if(shopV2DetailModel.getDistance_info() != null){
            StringBuilder sb = new StringBuilder();
            sb.append("距离"+shopV2DetailModel.getDistance_info().getDistance_label());
            if(!TextUtils.isEmpty(shopV2DetailModel.getDistance_info().getDuration_label())){
                sb.append("|"+shopV2DetailModel.getDistance_info().getDuration_label());
            }
            duration_label_tv.setText(sb.toString());
        }
        //介绍
        setDescriptionUI(shopV2DetailModel.getDescription());
        //须知
        setExchangeUI(shopV2DetailModel.getInstructions());
    }

    /**
     * Menu data from the shop detail; it decides both the menu block and whether the
     * signature-dish tab exists.
     */
    private ShopV2DetailModel.MenuInfo menu_info;
    /**
     * Full menu image list kept for the image browser, while the adapter gets at most four.
     */
    private List<String> menus_list;

    /**
     * Shows the menu block only when menus_count is above zero. The header count comes from
     * menus_count rather than the list size; with six images, the strip shows four and the browser
     * pages through all six.
     */
    private void setMenuImageUI() {
        // A null info or a count of zero or less hides the whole block.
        if(menu_info == null || menu_info.getMenus_count()<=0){
            menu_image_layout.setVisibility(View.GONE);
            return;
        }

        menu_image_layout.setVisibility(View.VISIBLE);
        menus_count_tv.setText(String.format("菜单（%s）",menu_info.getMenus_count()));
        menus_list = menu_info.getMenus_list();
        if(menu_info.getMenus_list() == null || menu_info.getMenus_list().isEmpty()){
            menus_list_root_layout.setVisibility(View.GONE);
        }else {
            menus_list_root_layout.setVisibility(View.VISIBLE);
            // subList returns a view of the first four entries of the model's list.
            if(menu_info.getMenus_list().size()> 4){
                menuImageAdapter.setList(menu_info.getMenus_list().subList(0,4));
            }else {
                menuImageAdapter.setList(menu_info.getMenus_list());
            }
        }
    }

    /**
     * Sends the product, recommended-dish, comment and related-recommendation requests together
     * and renders once all four have answered. Each Observable emits one string, the reply or an
     * empty string when the request failed or was turned off, so zip emits once after all four
     * have answered. The list's order, product first, matches the slot index read in onNext.
     */
    private void requestOther(int type,boolean oneRequest) {
        Observable<String> productList = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // The product request is dated from the chosen check-in start, or from now when
                // start is not yet set; setRoomDateData in initView sets start before the first
                // load.
                String startDate = start==null?DateUtils.date2TimeStamp(Calendar.getInstance(Locale.CHINA),"yyyy-MM-dd HH:mm:ss"):DateUtils.date2TimeStamp(start,"yyyy-MM-dd HH:mm:ss");
                requestProductData(shop_id,startDate,new AllSNRequestListener(emitter));
            }
        });
        // The same recommended-dish request that refreshRecommendRequest sends.
        Observable<String> recommendProduct = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                recommendProducts(shop_id, "embed",new AllSNRequestListener(emitter));
            }
        });
        // Only the first page of comments is requested; its score block decides whether the review
        // section and tab appear.
        Observable<String> commitList = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                if(canComment){
                    requestShopCommentList(shop_id,1, 1,new AllSNRequestListener(emitter));
                }else {
                    // A skipped request emits an empty string at once, so zip waits only on the
                    // real requests.
                    emitter.onNext("");
                    emitter.onComplete();
                }
            }
        });
        // Related recommendations follow the same skip rule as comments, using canRecommend.
        Observable<String> recommendList = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                if(canRecommend){
                    requestRelateRecommend(new AllSNRequestListener(emitter));
                }else {
                    emitter.onNext("");
                    emitter.onComplete();
                }
            }
        });
        //请求商品信息，请求推荐信息，请求评论信息，请求相关推荐
        Observable.zip(productList, recommendProduct, commitList, recommendList, new Function4<String, String, String, String, List<String>>() {
            // Collects the four replies in a fixed order: products, recommended dishes, comments,
            // related recommendations.
            @Override
            public List<String> apply(@NonNull String productStr, @NonNull String recommendStr, @NonNull String commentStr, @NonNull String recommendList) throws Exception {
                List<String> list = new ArrayList<>();
                list.add(productStr);
                list.add(recommendStr);
                list.add(commentStr);
                list.add(recommendList);
                return list;
            }
        }).subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {}

            @Override
            public void onNext(@NonNull List<String> list) {
                // Empty slots are skipped, and the sections are rendered in a fixed order.
                // Products come first because they set the product lists the tabs use; recommended
                // dishes, comments and related shops follow, and setTabUI runs last because it
                // reads all of them.
                Log.d("requestAllRequest", "" + list);
                MerchantDetailsNewActivity.this.closeLoadingDialog();
                if(list == null || list.isEmpty()){
                    ToastUtil.showToast("请求失败");
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    String item = list.get(i);
                    if(TextUtils.isEmpty(item)){continue;}
                    if(i==0){
                        productData = JSON.parseObject(item,ProductData.class);
                    }else if(i ==1){
                        recommendProductModel = JSON.parseObject(item,RecommendProductModel.class);
                    }else if(i == 2){
                        if(!TextUtils.isEmpty(item)){
                            commentListModel = JSON.parseObject(item,CommentListModel.class);
                        }
                    }else if(i == 3){
                        if(!TextUtils.isEmpty(item)){
                            relateRecommendModel = JSON.parseObject(item,RelateRecommendModel.class);
                        }
                    }
                }
                //商品
                setProductDataUI();
                //推荐
                setRecommendProductUI();
                //评价
                setCommentListUI();
                //推荐
                setRelateRecommendUI();
                //tab
                setTabUI(type, oneRequest);
            }

            // onError and onComplete both close the dialog, and onNext closes it too, so it is
            // closed on every outcome.
            @Override
            public void onError(@NonNull Throwable e) {
                MerchantDetailsNewActivity.this.closeLoadingDialog();
            }

            @Override
            public void onComplete() {
                MerchantDetailsNewActivity.this.closeLoadingDialog();
            }
        });
    }

    /**
     * Hides the related block when there is nothing to show; the same condition decides the
     * related tab in setTabUI.
     */
    private void setRelateRecommendUI() {
        if(relateRecommendModel == null || relateRecommendModel.getData_list() == null || relateRecommendModel.getData_list().isEmpty()){
            recommend_layout.setVisibility(View.GONE);
        }else {
            recommend_layout.setVisibility(View.VISIBLE);
            relate_recommend_layout.setData(relateRecommendModel.getData_list());
        }
    }

    /**
     * The review section needs a score block; with one, only the first comment is shown as a
     * preview, and a tap opens its detail.
     */
    private void setCommentListUI() {
        if(commentListModel==null || commentListModel.getScore_info() == null){
            evaluate_layout.setVisibility(View.GONE);
        }else {
            evaluate_layout.setVisibility(View.VISIBLE);
            setCommentHeaderUI();
            List<CommentListModel.DataList> data_list = commentListModel.getData_list();
            if(data_list == null || data_list.isEmpty()){
                comment_info_layout.setVisibility(View.GONE);
            }else {
                comment_info_layout.setVisibility(View.VISIBLE);
                comment_info_layout.setData(data_list.get(0), 1, false);
                // Set on each render, so the tap opens the comment currently at index 0.
                comment_info_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoCommentDetailInfo(data_list.get(0).getComment_id());
                    }
                });
            }
        }
    }

    /**
     * Comment details need a logged-in user; otherwise the login screen opens.
     */
    private void gotoCommentDetailInfo(int commentId) {
        if (mUser.getUser() == null) {
            goActivity(OneKeyLoginActivity.class);
            return;
        }
        // The detail screen gets both the shop id and the comment id.
        Intent intent = new Intent(this, EvaluateDetailActivity.class);
        intent.putExtra("shop_id",shop_id);
        intent.putExtra("commentId",commentId);
        goActivity(intent);
    }

    /**
     * Fills the review header: total score, count, star rating, and three sub-scores whose labels
     * depend on the industry reported by the comment list.
     */
    private void setCommentHeaderUI() {
        comment_tip_layout.setVisibility(View.VISIBLE);
        if(commentListModel.getScore_info() == null){return;}
        CommentListModel.ScoreInfo score_info = commentListModel.getScore_info();
        total_score_tv.setText(score_info.getTotal_score());
        // The count is shown as the raw string from the server followed by the unit.
        total_count_tv.setText(commentListModel.getTotal_count()+"条评论");
        double totalCount = 0;
        // A count that is missing or not a number stays 0, which shows the empty-review layout.
        try {
            totalCount = Double.parseDouble(commentListModel.getTotal_count());
        }catch (Exception e){
            e.printStackTrace();
        }

        if(totalCount > 0){
            comment_no_layout.setVisibility(View.GONE);
            comment_data_layout.setVisibility(View.VISIBLE);
        }else {
            comment_no_layout.setVisibility(View.VISIBLE);
            comment_data_layout.setVisibility(View.GONE);
        }
        // The star rating is truncated to a whole number: a total of "4.7" gives 4, and a score
        // that cannot be parsed gives 0.
        int score = 0;
        try {
            score = (int)Double.parseDouble(score_info.getTotal_score());
        }catch (Exception e){
            e.printStackTrace();
        }
        score_andrating_bar.setRating(score);

        // Industries 1, 2 and 4 each set three labeled sub-scores; 3 and 5 show other_score
        // instead.
        int industry = commentListModel.getIndustry();
        if(industry == 1){
            other_score.setVisibility(View.GONE);
            score_info_layout.setVisibility(View.VISIBLE);

            first_title_tv.setText("口味");
            first_value_tv.setText(score_info.getTaste_score());
            second_title_tv.setText("环境");
            second_value_tv.setText(score_info.getCanteen_score());
            third_title_tv.setText("服务");
            third_value_tv.setText(score_info.getService_score());
        }else if(industry == 2){
            other_score.setVisibility(View.GONE);
            score_info_layout.setVisibility(View.VISIBLE);

            first_title_tv.setText("设施");
            first_value_tv.setText(score_info.getFacility_score());
            second_title_tv.setText("服务");
            second_value_tv.setText(score_info.getService_score());
            third_title_tv.setText("卫生");
            third_value_tv.setText(score_info.getHygiene_score());
        }else if(industry == 4){
            other_score.setVisibility(View.GONE);
            score_info_layout.setVisibility(View.VISIBLE);

            first_title_tv.setText("服务");
            first_value_tv.setText(score_info.getService_score());
            second_title_tv.setText("环境");
            second_value_tv.setText(score_info.getEnvironment_score());
            third_title_tv.setText("性价比");
            third_value_tv.setText(score_info.getCost_performance_score());
        }else if(industry != 3 && industry != 5){
            other_score.setVisibility(View.GONE);
            score_info_layout.setVisibility(View.VISIBLE);
        }else{
            other_score.setVisibility(View.VISIBLE);
            score_info_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Reloads the shop detail only to update the comment count; the parsed model is not stored, so
     * nothing else on the page changes.
     */
    private void refreshShopDetail() {
        requestShopDetail(new SNRequestListener() {
            @Override
            public void onComplete(String return_msg, int request_type_code) {
                MerchantDetailsNewActivity.this.onComplete(return_msg, request_type_code);
                // Parsed into a local, so shopV2DetailModel and the flags taken from it stay
                // untouched.
                ShopV2DetailModel model = JSON.parseObject(return_msg,ShopV2DetailModel.class);
                if (model != null) {
                    if(model.getScore() == null || TextUtils.isEmpty(model.getScore().getComment_count())){
                        comment_count_layout.setVisibility(View.GONE);
                    }else {
                        comment_count_layout.setVisibility(View.VISIBLE);
                        comment_count_tv.setText(model.getScore().getComment_count()+"条");
                    }
                }
            }

            @Override
            public void onhttpFailed(String return_msg, String serve_time, int request_type_code) {
                MerchantDetailsNewActivity.this.onhttpFailed(return_msg, serve_time, request_type_code);
            }

            @Override
            public void onError(Exception e, int request_type_code) {
                MerchantDetailsNewActivity.this.onError(e, request_type_code);
            }
        });
    }

    /**
     * Reloads the first page of comments and re-renders the review section. The tab bar is not
     * rebuilt, so a review section that first appears here gets no tab until the next full load.
     */
    private void refreshShopCommentListRequest() {
        requestShopCommentList(shop_id,1, 1,new SNRequestListener() {
            @Override
            public void onComplete(String return_msg, int request_type_code) {
                MerchantDetailsNewActivity.this.onComplete(return_msg, request_type_code);
                // A reply that parses to null hides the review section.
                commentListModel = JSON.parseObject(return_msg,CommentListModel.class);
                setCommentListUI();
            }

            @Override
            public void onhttpFailed(String return_msg, String serve_time, int request_type_code) {
                MerchantDetailsNewActivity.this.onhttpFailed(return_msg, serve_time, request_type_code);
            }

            @Override
            public void onError(Exception e, int request_type_code) {
                MerchantDetailsNewActivity.this.onError(e, request_type_code);
            }
        });
    }

    /**
     * Reloads the recommended dishes after a like toggle or an event and re-renders that section,
     * including the menu block.
     */
    private void refreshRecommendRequest() {
        recommendProducts(shop_id, "embed",new SNRequestListener() {
            @Override
            public void onComplete(String return_msg, int request_type_code) {
                MerchantDetailsNewActivity.this.onComplete(return_msg, request_type_code);
                recommendProductModel = JSON.parseObject(return_msg,RecommendProductModel.class);
                setRecommendProductUI();
            }

            @Override
            public void onhttpFailed(String return_msg, String serve_time, int request_type_code) {
                MerchantDetailsNewActivity.this.onhttpFailed(return_msg, serve_time, request_type_code);
            }

            @Override
            public void onError(Exception e, int request_type_code) {
                MerchantDetailsNewActivity.this.onError(e, request_type_code);
            }
        });
    }


    /**
     * Shows the signature-dish block when either recommended dishes or menu images exist. The dish
     * list shows the first four, with a more button when there are more, while the grid gets every
     * dish; seven dishes give four rows, a more button and a seven-item grid. setMenuImageUI then
     * renders the menu part.
     */
    private void setRecommendProductUI() {
        boolean recommendDataFlag=true,menuDataFlag = true;
        if(recommendProductModel == null || recommendProductModel.getList() == null || recommendProductModel.getList().isEmpty()){
            recommendDataFlag = false;
        }
        if(menu_info == null || menu_info.getMenus_count() <=0){
            menuDataFlag = false;
        }

        // With neither dishes nor menu, the whole block is hidden and setMenuImageUI is skipped.
        if(!recommendDataFlag && !menuDataFlag){
            recommend_goods_layout.setVisibility(View.GONE);
            return;
        }else {
            recommend_goods_layout.setVisibility(View.VISIBLE);
        }

        if (recommendProductModel == null
                 ||recommendProductModel.getList() == null
                || recommendProductModel.getList().isEmpty()) {
            recommend_product_layout.setVisibility(View.GONE);
        } else {
            recommend_product_layout.setVisibility(View.VISIBLE);
            // The header count comes from the model's count field, not the list size.
            recommend_count_tv.setText(String.format("本店推荐招牌菜（%s个）",recommendProductModel.getCount()));
            List<RecommendProductModel.RecommendProduct> list = recommendProductModel.getList();
            // More than four dishes shows the more button.
            boolean isMore = list.size()>4;
            List<RecommendProductModel.RecommendProduct> datas = isMore ? list.subList(0, 4) : list;
            setRecommendListUI(datas, isMore);
            // The grid gets the full list even when the rows above are cut to four.
            recommendGoodsLinkeAdapter.setList(list);
        }

        setMenuImageUI();
    }

    /**
     * Rebuilds the rows from scratch; the more button's visibility is set before the null check,
     * so it updates even for a null list.
     */
    private void setRecommendListUI(List<RecommendProductModel.RecommendProduct> list, boolean isMore) {
        recommend_more_btn.setVisibility(isMore ? View.VISIBLE : View.GONE);
        recommend_product_list_layout.removeAllViews();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            RecommendProductModel.RecommendProduct item = list.get(i);
            View recommendItem = LayoutInflater.from(this).inflate(R.layout.item_recommend_goods, null, false);

            ImageView media_gallery_img = recommendItem.findViewById(R.id.media_gallery_img);
            // The first gallery image is the thumbnail; without one, an empty URL is passed with
            // the same placeholder and error images.
            if (item.getMedia_gallery() != null && !item.getMedia_gallery().isEmpty()) {
                ImageUtils.loadImage(App.getInstance(), media_gallery_img, item.getMedia_gallery().get(0),
                        R.mipmap.loading_logo, R.mipmap.loading_logo);
            } else {
                ImageUtils.loadImage(App.getInstance(), media_gallery_img, "",
                        R.mipmap.loading_logo, R.mipmap.loading_logo);
            }
            TextView name_tv = recommendItem.findViewById(R.id.name_tv);
            name_tv.setText(item.getName());
            TextView introduce_tv = recommendItem.findViewById(R.id.introduce_tv);
            introduce_tv.setText(item.getIntroduce());

            recommend_product_list_layout.addView(recommendItem);
        }
    }

    //build tab
    private void setTabUI(int type,boolean oneRequest) {
        // Rebuilds the tab bar from the sections that currently have data. Overview always comes
        // first, then booking, group buy, goods, signature dishes, related shops and reviews, each
        // only when its section has data; this order has to match the order of the sections on the
        // page for the scroll callback's search to work.
        tablayout.removeAllTabs();
        if(tabSelectListener != null){
            tablayout.removeOnTabSelectedListener(tabSelectListener);
        }
        anchorList.clear();
        // Overview is always index 0, which makes booking index 1 whenever it exists.
        anchorList.add(new TabItem(base_info_layout, "概览"));
        if(booking_product != null && !booking_product.isEmpty()){
            anchorList.add(new TabItem(book_layout, "预定"));
        }
        if (check_product != null && !check_product.isEmpty()) {
            anchorList.add(new TabItem(group_buy_root_layout, "团购"));
        }

        if (service_product != null && !service_product.isEmpty()) {
            anchorList.add(new TabItem(goods_buy_root_layout, "商品"));
        }
        // Signature dishes count when there are recommended dishes or menu images, the same rule
        // setRecommendProductUI uses to show the block.
        if(recommendProductModel != null
                &&recommendProductModel.getList() != null
                && !recommendProductModel.getList().isEmpty()
                || (menu_info != null && menu_info.getMenus_count()>0)){
            anchorList.add(new TabItem(recommend_goods_layout, "招牌菜"));
        }

        if(relateRecommendModel != null && relateRecommendModel.getData_list() != null && !relateRecommendModel.getData_list().isEmpty()){
            anchorList.add(new TabItem(recommend_layout, "推荐"));
        }

        if(commentListModel != null && commentListModel.getScore_info() != null){
            anchorList.add(new TabItem(evaluate_layout, "评价"));
        }

        // TabLayout selects the first tab added when none is selected; because the listener is
        // attached only afterwards, that selection does not scroll the page.
        for (int i = 0; i < anchorList.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(anchorList.get(i).text));
        }
        tabSelectListener = new TabSelectListener();
        tablayout.addOnTabSelectedListener(tabSelectListener);
        // Type 0 on a normal load leaves the first tab selected. Type 1 comes from the date dialog
        // and selects the booking tab, which scrolls to it through the listener; oneRequest comes
        // from an event reload.
        if(type != 0 || oneRequest){
            TabLayout.Tab targetTab = tablayout.getTabAt(type);
            // getTabAt returns null for an index past the last tab, so anchorList.get(type) below
            // is reached only for an existing entry. Type 1 must also be the booking section,
            // since without booking products index 1 is another section.
            if(targetTab == null || (type == 1 && anchorList.get(type).anchorView != book_layout)){
                return;
            }
            targetTab.select();
            // Selecting tab 0 when it is already selected only fires onTabReselected. A reload
            // triggered by an event also scrolls to the anchor explicitly here.
            if(oneRequest){
                try {
                    int top = anchorList.get(type).anchorView.getTop()+(int)scrollOffset;
                    shop_detail_content.smoothScrollTo(0, top);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Scrolls the page to the section of the selected tab, using the same top-plus-scrollOffset
     * formula the scroll callback uses to match sections.
     */
    public class TabSelectListener implements TabLayout.OnTabSelectedListener{
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Log.d("zhoulikai","------33333------");
            // Pauses scroll-driven highlighting until the next touch-down, so the tabs the smooth
            // scroll passes over are not highlighted on the way.
            isScroll = false;
            int position = tab.getPosition();
            int top = anchorList.get(position).anchorView.getTop()+(int)scrollOffset;
            shop_detail_content.smoothScrollTo(0, top);
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting a tab scrolls to its section again, for example after the user has
            // scrolled away from it.
            onTabSelected(tab);
        }
    }


    /**
     * Shows the description block only for non-empty text and loads it as an HTML page built by
     * getHtmlData; the exchange block below follows the same steps.
     */
    private void setDescriptionUI(String description) {
        if(TextUtils.isEmpty(description)){
            merchant_info_layout.setVisibility(View.GONE);
            return;
        }
        merchant_info_layout.setVisibility(View.VISIBLE);

        final WebSettings settings = info_desc_webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);//关闭内置缩放
        settings.setDisplayZoomControls(false);//不显示webview缩放按钮
        // A null base URL loads the data with about:blank as its base, so relative links in the
        // body have nothing to resolve against.
        info_desc_webview.loadDataWithBaseURL(null, getHtmlData(description), "text/html", "utf-8", null);
    }

    private void setExchangeUI(String exchange) {
        if(TextUtils.isEmpty(exchange)){
            merchant_exchange_layout.setVisibility(View.GONE);
            return;
        }
        merchant_exchange_layout.setVisibility(View.VISIBLE);

        final WebSettings settings = exchange_desc_webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);//关闭内置缩放
        settings.setDisplayZoomControls(false);//不显示webview缩放按钮
        exchange_desc_webview.loadDataWithBaseURL(null, getHtmlData(exchange), "text/html", "utf-8", null);
    }

    /**
     * Wraps server HTML in a page with a device-width viewport that cannot be zoomed, and with CSS
     * that fits images to the width, removes default margins and sets the body text style. The
     * body is inserted unchanged.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}body{font-size:13px;line-height:18px;color:#333333}" +
                "</style></head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    /**
     * Replaces the page with the not-found view, looking the views up by id rather than through
     * the bound fields.
     */
    public void ShopNotFound(){
        findViewById(R.id.not_found_shop).setVisibility(View.VISIBLE);
        findViewById(R.id.shop_detail_bottom).setVisibility(View.GONE);
        findViewById(R.id.shop_detail_content).setVisibility(View.GONE);
    }




    /**
     * Member price area of the bottom bar, filled by setShopDetailBottomSalePrice.
     */
    @BindView(R.id.u_level_price_layout)
    View u_level_price_layout;
    @BindView(R.id.price_vip_flag)
    ImageView price_vip_flag;
    @BindView(R.id.dec_price_layout)
    LinearLayout dec_price_layout;
    @BindView(R.id.dec_price_tv)
    TextView dec_price_tv;

    @BindView(R.id.discount_tv)
    TextView discount_tv;
    @BindView(R.id.discount_m_tv)
    BebaseNeueTextView discount_m_tv;
    @BindView(R.id.discount_z_tv)
    TextView discount_z_tv;
    /**
     * Renders the product sections and the bottom bar from productData. When there are no
     * products, all three sections and the bar are hidden and the four lists are set to null, so
     * setTabUI and the scroll callback see no booking, group-buy or goods section.
     */
    private void setProductDataUI() {
        int level = mUser.getVip_level();
        vip_layout.setVisibility(level==0?View.VISIBLE:View.GONE);
        // Refreshed here because the top block reads productData, which has just been replaced.
        setBaseInfoTopInfoUI();

        if (productData == null || productData.getProducts() == null ) {
            book_layout.setVisibility(View.GONE);
            group_buy_root_layout.setVisibility(View.GONE);
            goods_buy_root_layout.setVisibility(View.GONE);
            shop_detail_bottom.setVisibility(View.GONE);
            booking_product = null;
            check_product = null;
            service_product = null;
            on_store_product = null;
            return;
        }
        ProductData.Products products = productData.getProducts();
        booking_product = products.getBooking_product();

        if (booking_product == null || booking_product.isEmpty()) {
            book_layout.setVisibility(View.GONE);
        } else {
            book_layout.setVisibility(View.VISIBLE);
            setBookListData(booking_product);
            // Each section shows at most three rows, plus a more link when there are more; five
            // group buys give three rows and the link.
            book_more_layout.setVisibility(booking_product.size()>3?View.VISIBLE:View.GONE);
        }

        //团购
        check_product = products.getCheck_product();
        if (check_product == null || check_product.isEmpty()) {
            group_buy_root_layout.setVisibility(View.GONE);
        } else {
            group_buy_root_layout.setVisibility(View.VISIBLE);
            setGroupBuyListData(check_product);
            group_buy_more_layout.setVisibility(check_product.size()>3?View.VISIBLE:View.GONE);
        }

        //商品
        service_product = products.getService_product();
        if (service_product == null || service_product.isEmpty()) {
            goods_buy_root_layout.setVisibility(View.GONE);
        } else {
            goods_buy_root_layout.setVisibility(View.VISIBLE);
            setGoodsListData(service_product);
            goods_buy_more_layout.setVisibility(service_product.size()>3?View.VISIBLE:View.GONE);
        }

        //底部购买信息
        on_store_product = products.getOn_store_product();
        // Only the first on-store product drives the bottom bar; a null first entry hides it, like
        // an empty list.
        if (on_store_product == null || on_store_product.isEmpty() || on_store_product.get(0) == null) {
            shop_detail_bottom.setVisibility(View.GONE);
        } else {
            shop_detail_bottom.setVisibility(View.VISIBLE);

            // Without a current price label, the discount text is cleared rather than left from an
            // earlier load.
            if(on_store_product.get(0).getSale_price() != null
                    && on_store_product.get(0).getSale_price().getCurrent() != null
                    && !TextUtils.isEmpty(on_store_product.get(0).getSale_price().getCurrent().getAmount_label())){
                discount_tv.setText(on_store_product.get(0).getSale_price().getCurrent().getAmount_label());
            }else {
                discount_tv.setText("");
            }
            // A current price of type "1" shows discount_z_tv and hides discount_m_tv; any other
            // or missing type does the reverse.
            if(on_store_product.get(0).getSale_price() != null
                    && on_store_product.get(0).getSale_price().getCurrent() != null
                    && "1".equals(on_store_product.get(0).getSale_price().getCurrent().getType())){
                discount_m_tv.setVisibility(View.GONE);
                discount_z_tv.setVisibility(View.VISIBLE);
            }else {
                discount_m_tv.setVisibility(View.VISIBLE);
                discount_z_tv.setVisibility(View.GONE);
            }
            // A null sale price still reaches setShopDetailBottomSalePrice, which handles it.
            setShopDetailBottomSalePrice(on_store_product.get(0).getSale_price());
        }
    }

    /**
     * Sets the member flag and the upgrade price in the bottom bar from the user's vip level. Only
     * level 0 can show the upgrade price, with "折" after it when the current type is "1" and "￥"
     * before it otherwise; "8.5" with type "1" shows as "8.5折", and "20" with another type as
     * "￥20". Level 1 gets its own flag, and every other level gets the level 0 flag, both without
     * the upgrade price.
     */
    private void setShopDetailBottomSalePrice(ProductData.Products.Product.SalePrice sale_price) {
        //u_level_price_layout
        int level = mUser.getVip_level();
        u_level_price_layout.setVisibility(View.VISIBLE);
        if(level == 0){
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
            ProductData.Products.Product.SalePrice.Price upgrade = sale_price ==null?null: sale_price.getUpgrade();
            // A null sale price, or an upgrade without a label, hides the upgrade row.
            if(upgrade == null || TextUtils.isEmpty(upgrade.getAmount_label())){
                dec_price_layout.setVisibility(View.GONE);
            }else {
                dec_price_layout.setVisibility(View.VISIBLE);
                if(sale_price != null && sale_price.getCurrent() != null
                        && "1".equals(sale_price.getCurrent().getType())){
                    dec_price_tv.setText(upgrade.getAmount_label()+"折");
                }else {
                    dec_price_tv.setText("￥"+upgrade.getAmount_label());
                }
            }
        }else if(level == 1){
            // Level 1 uses the other flag image and never shows the upgrade price.
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_guibin_flag);
            dec_price_layout.setVisibility(View.GONE);
        }else {
            price_vip_flag.setBackgroundResource(R.mipmap.icon_filter_jiabin_flag);
            dec_price_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds up to three goods rows; the caller shows the more link for the rest. A null entry is
     * skipped without shifting i, so it still takes one of the three slots, and the next row gets
     * the 24 dp margin.
     */
    private void setGoodsListData(List<ProductData.Products.Product> datas) {
        goods_buy_layout.removeAllViews();
        if(datas == null || datas.isEmpty()){return;}
        int size = datas.size()>3?3:datas.size();
        for (int i = 0; i < size; i++) {
            ProductData.Products.Product model = datas.get(i);
            if(model == null){continue;}
            View item = LayoutInflater.from(this).inflate(R.layout.item_group_buy_root_list, null, false);
            GoodsItemView groub_buy_item_group = item.findViewById(R.id.group_buy_list_layout);
            groub_buy_item_group.setGroupBuyItemUI(model, i, new GoodsItemView.OnItemClickListener() {
                @Override
                public void buyClick(ProductData.Products.Product product, int position) {
                    // A product with vendor_num 0 ignores buy taps.
                    if(product.getVendor_num() == 0){return;}
                    if (mUser.getUser() == null) {
                        goActivity(OneKeyLoginActivity.class);
                    } else {
                         Map<String,Object> map = new HashMap<>();
                        map.put("商品ID",product.getProduct_id());
                        CountlyUtil.recordEvent("门店详情商品抢购按钮",map);
                        Intent intent = new Intent(MerchantDetailsNewActivity.this, ConfirmOrderNewActivity.class);
                        // Goods orders carry only the shop and product ids, with no dates.
                        intent.putExtra("confirmOrderParamModel", buildParamOrderGoodsItem(product.getProduct_id()));
                        goActivity(intent);
                    }
                }

                @Override
                public void itemDetailClick(ProductData.Products.Product product, int position) {
                    // Opening a product's details needs no login.
                    Intent intent = new Intent(MerchantDetailsNewActivity.this, ProjectDetailActivity.class);
                    intent.putExtra("product_id", product.getProduct_id());
                    intent.putExtra("shop_id", shop_id);
                    goActivity(intent);
                }
            });
            LinearLayout.LayoutParams itemparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first row sits 16 dp below the header, and later rows 24 dp below the previous
            // one.
            itemparams.topMargin = ScreenUtils.dip2px(this,i==0?16:24);
            goods_buy_layout.addView(item,itemparams);
        }
    }

    /**
     * Works like setGoodsListData but for group-buy products, with its own event name and target
     * layout.
     */
    private void setGroupBuyListData(List<ProductData.Products.Product> datas) {
        group_buy_layout.removeAllViews();
        if(datas == null || datas.isEmpty()){return;}
        int size = datas.size()>3?3:datas.size();
        for (int i = 0; i < size; i++) {
            ProductData.Products.Product model = datas.get(i);
            if(model == null){continue;}
            View item = LayoutInflater.from(this).inflate(R.layout.item_group_buy_root_list, null, false);
            GoodsItemView groub_buy_item_group = item.findViewById(R.id.group_buy_list_layout);
            groub_buy_item_group.setGroupBuyItemUI(model, i, new GoodsItemView.OnItemClickListener() {
                @Override
                public void buyClick(ProductData.Products.Product product, int position) {
                    if(product.getVendor_num() == 0){return;}
                    if (mUser.getUser() == null) {
                        goActivity(OneKeyLoginActivity.class);
                    } else {
                        Map<String,Object> map = new HashMap<>();
                        map.put("商品ID",product.getProduct_id());
                        CountlyUtil.recordEvent("门店详情团购抢购按钮",map);
                        Intent intent = new Intent(MerchantDetailsNewActivity.this, ConfirmOrderNewActivity.class);
                        intent.putExtra("confirmOrderParamModel", buildParamOrderGoodsItem(product.getProduct_id()));
                        goActivity(intent);
                    }
                }

                @Override
                public void itemDetailClick(ProductData.Products.Product product, int position) {
                    Intent intent = new Intent(MerchantDetailsNewActivity.this, ProjectDetailActivity.class);
                    intent.putExtra("product_id", product.getProduct_id());
                    intent.putExtra("shop_id", shop_id);
                    goActivity(intent);
                }
            });
            LinearLayout.LayoutParams itemparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemparams.topMargin = ScreenUtils.dip2px(this,i==0?16:24);
            group_buy_layout.addView(item,itemparams);
        }
    }

    /**
     * Builds up to three booking rows. Booking orders carry the chosen check-in and check-out
     * dates through buildParamOrder, and so does the detail screen.
     */
    private void setBookListData(List<ProductData.Products.Product> datas) {
        book_all_list.removeAllViews();
        if(datas == null || datas.isEmpty()){return;}
        int size = datas.size()>3?3:datas.size();
        for (int i = 0; i < size; i++) {
            ProductData.Products.Product model = datas.get(i);
            if(model == null){continue;}
            View item = LayoutInflater.from(this).inflate(R.layout.item_book_root_list, null, false);
            BookItemView book_list_layout = item.findViewById(R.id.book_list_layout);
            book_list_layout.setBookItemUI(model, i, new BookItemView.OnItemClickListener() {
                @Override
                public void bookClick(ProductData.Products.Product product, int position) {
                    // A zero vendor_num ignores the tap, but here the event is recorded before the
                    // login check, unlike goods and group buys.
                    if(product.getVendor_num() == 0){return;}
                    Map<String,Object> map = new HashMap<>();
                    map.put("商品ID",product.getProduct_id());
                    CountlyUtil.recordEvent("门店详情预定按钮触发",map);
                    if (mUser.getUser() == null) {
                        goActivity(OneKeyLoginActivity.class);
                    } else {
                        Intent intent = new Intent(MerchantDetailsNewActivity.this, ConfirmOrderNewActivity.class);
                        intent.putExtra("confirmOrderParamModel", buildParamOrder(product.getProduct_id()));
                        goActivity(intent);
                    }
                }

                @Override
                public void itemDetailClick(ProductData.Products.Product product, int position) {
                    Intent intent = new Intent(MerchantDetailsNewActivity.this, BookItemDetailsActivity.class);
                    intent.putExtra("product_id", product.getProduct_id());
                    intent.putExtra("shop_id", shop_id);
                    // The details screen also gets order parameters, so it can place a booking
                    // with the same dates.
                    intent.putExtra("confirmOrderParamModel", buildParamOrder(product.getProduct_id()));
                    goActivity(intent);
                }
            });
            LinearLayout.LayoutParams itemparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemparams.topMargin = ScreenUtils.dip2px(this,i==0?16:24);
            book_all_list.addView(item,itemparams);
        }
    }

    /**
     * Only the monitor hooks run around super here.
     */
    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Moves the tab indicator to pos without selecting the tab, so TabSelectListener does not fire
     * and no scroll is started; lastPos is updated either way.
     */
    private void setScrollPos(int pos) {
        if(this.lastPos != pos){
            Log.d("zhoulikai","------55555------"+pos);
            // The last argument also updates which tab text looks selected.
            tablayout.setScrollPosition(pos,0,true);
        }
        this.lastPos = pos;
    }

    /**
     * Switches the header between the transparent style over the banner and the solid style with
     * the shop name and tabs. The theme is stored first because setFavoriteData reads it to pick
     * the favorite icon.
     */
    private void changeTitleBar(boolean isWhiteTheme) {
        this.isWhiteTheme = isWhiteTheme;
        // The transparent style uses white icons and hides the name and tabs.
        if(isWhiteTheme){//白色
            iv_left_layout.setBackgroundResource(R.mipmap.icon_merchant_header_back_white);
            setFavoriteData(isFavorite);
            iv_right2_layout.setBackgroundResource(R.mipmap.icon_header_share_white);
            iv_right3_layout.setBackgroundResource(R.mipmap.icon_header_more_white);

            tv_left.setVisibility(View.GONE);
            header.setBackgroundResource(R.drawable.transparent_shape);
            tablayout.setVisibility(View.GONE);
        }else {
            // The solid style uses dark icons and shows the name and tab bar.
            iv_left_layout.setBackgroundResource(R.mipmap.icon_merchant_header_back_new);
            setFavoriteData(isFavorite);
            iv_right2_layout.setBackgroundResource(R.mipmap.icon_header_share_black);
            iv_right3_layout.setBackgroundResource(R.mipmap.icon_header_more_black);

            tv_left.setVisibility(View.VISIBLE);
            header.setBackgroundResource(R.drawable.white_shape);
            tablayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stores the favorite state and redraws its icon for the current theme; values other than 0
     * and 1 are stored but leave the icon unchanged.
     */
    private void setFavoriteData(int favorite){
        isFavorite = favorite;
        if(favorite==0){
            iv_right1_layout.setBackgroundResource(isWhiteTheme?R.mipmap.icon_header_favorite_nor_white:R.mipmap.icon_header_favorite_nor_black);
        }else if(favorite==1){
            iv_right1_layout.setBackgroundResource(isWhiteTheme?R.mipmap.icon_header_favorite_sel_white:R.mipmap.icon_header_favorite_sel_black);
        }
    }


    /**
     * Adapters for the other-shops list and the tag row, set up by setOtherShopData and
     * setOtherTagData.
     */
    private HotelsOtherShopAdapter hotelsOtherShopAdapter;
    private HotelsOtherTagAdapter hotelsOtherTagAdapter;
    /**
     * Fills the horizontal other-shops list with the ten strings "0" to "9".
     */
    private void setOtherShopData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        other_shop_layout.setLayoutManager(linearLayoutManager);
        hotelsOtherShopAdapter = new HotelsOtherShopAdapter(R.layout.item_hotels_other_shop);
        other_shop_layout.setAdapter(hotelsOtherShopAdapter);
        List<String> testList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            testList.add(i+"");
        }
        hotelsOtherShopAdapter.setList(testList);
    }

    /**
     * Fills the tag row with six fixed labels, selects the first, and moves the selection to
     * whichever item the user taps.
     */
    private void setOtherTagData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        other_tag_layout.setLayoutManager(linearLayoutManager);
        hotelsOtherTagAdapter = new HotelsOtherTagAdapter(R.layout.item_hotels_other_tag);
        other_tag_layout.setAdapter(hotelsOtherTagAdapter);
        List<String> testList = new ArrayList<>();
        testList.add("住宿");
        testList.add("美食");
        testList.add("休闲");
        testList.add("旅游");
        testList.add("加油");
        testList.add("充电");
        hotelsOtherTagAdapter.setList(testList);
        hotelsOtherTagAdapter.setSelIndex(0);
        hotelsOtherTagAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                hotelsOtherTagAdapter.setSelIndex(position);
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs no call permission; nothing
     * happens without a detail or a phone number.
     */
    private void gotoPhone() {
        if(shopV2DetailModel == null || TextUtils.isEmpty(shopV2DetailModel.getPhone())){return;}
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(String.format("tel:%s", shopV2DetailModel.getPhone())));
        startActivity(intent);
    }

    /**
     * Both coordinates must be non-empty before the map chooser opens.
     */
    private void gotoLocation() {
        if(shopV2DetailModel == null
                || TextUtils.isEmpty(shopV2DetailModel.getLatitude())
                || TextUtils.isEmpty(shopV2DetailModel.getLongitude())){return;}
        navigation(shopV2DetailModel.getLatitude(), shopV2DetailModel.getLongitude(), shopV2DetailModel.getName());
    }

    //高德坐标转百度坐标
    private static double[] gaoDeToBaidu(double y, double x) {
        // y is the latitude and x the longitude, as navigation passes them. The point is turned
        // into a radius and an angle, each nudged by a small sine or cosine term, then converted
        // back and shifted by fixed offsets; result[0] is the latitude and result[1] the
        // longitude.
        double[] result = new double[2];
        double z = Math.sqrt(x * x + y * y) + Math.sin(y * 52.35987755982988) * 2e-05;
        double theta = Math.atan2(y, x) + Math.cos(x * 52.35987755982988) * 3e-06;
        result[0] = z * Math.sin(theta) + 0.006;
        result[1] = Math.cos(theta) * z + 0.0065;
        return result;
    }

    /**
     * Shows a bottom popup with two map choices and a cancel button. The baidu_map choice converts
     * the coordinates with gaoDeToBaidu before building its link, while the amap choice passes
     * them unchanged with the encoded store name. Each choice falls back to the store page when
     * its app is missing.
     */
    public void navigation(String lat, String lng, String storeName) {
        View popView = LayoutInflater.from(this).inflate(R.layout.choose_map_layout, null);
        TextView cancel_pop = popView.findViewById(R.id.cancel_pop);
        TextView baidu_map = popView.findViewById(R.id.baidu_map);
        TextView amap = popView.findViewById(R.id.Amap);
        // The popup is anchored at the bottom of the window's decor view and fades in from the
        // bottom.
        PopupWindow navigationpop = PopupUtils.createPopup2(popView, getWindow().getDecorView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM,
                getWindow(), R.style.AnimationFadeBottom);
        cancel_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(navigationpop != null){
                    navigationpop.dismiss();
                }
            }
        });
        baidu_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppUtil.isAvilible(MerchantDetailsNewActivity.this, "com.baidu.BaiduMap")){
                    // lat and lng must parse as numbers; gotoLocation checks only that they are
                    // non-empty, so a non-numeric value throws NumberFormatException here.
                    double[] baiduLatLng = gaoDeToBaidu(Double.parseDouble(lat), Double.parseDouble(lng));
                    Uri uri = Uri.parse("baidumap://map/direction?destination=" + baiduLatLng[0] + "," + baiduLatLng[1]
                            + "&src=andr.baidu.openAPIdemo");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }else {
                    showToast("您尚未安装百度地图");
                    // startActivity throws when no app can handle market links, so the store jump
                    // is wrapped and a failure is only printed.
                    try {
                        Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        amap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppUtil.isAvilible(MerchantDetailsNewActivity.this, "com.autonavi.minimap")){
                    // The store name is URI-encoded, so spaces and non-ASCII characters survive in
                    // the query.
                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(storeName)
                            + "&dev=0&t=0");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }else {
                    showToast("您尚未安装高德地图");
                    try {
                        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //截取状态栏以下的页面内容
    public Bitmap shotActivityNoStatusBar(Activity activity) {
        // Returns a crop of the current window, used as the share image. It starts 40 dp below the
        // status bar, spans the screen width and is 0.9 times that width tall, so a 1080 px wide
        // screen gives a 1080 by 972 px image.
        View decorView = activity.getWindow().getDecorView();
        decorView.buildDrawingCache();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // The visible frame's top is the status bar height when the status bar is shown.
        int statusBarHeight = rect.top;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        decorView.setDrawingCacheEnabled(true);
        // Bitmap.createBitmap throws IllegalArgumentException if the crop reaches past the edge of
        // the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache(), 0, statusBarHeight + DisplayUtil.dip2px(this, 40),
                width, (int) (width * 0.9));
        // The crop is a new bitmap, so the cache can be freed once it has been made.
        decorView.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Order parameters for bookings and on-store payment: the shop, the product, the chosen start
     * and end as timestamps, and the weekday, date and night-count strings that updateRoomUI last
     * wrote. The more-bookings screen gets product id 0.
     */
    private ConfirmOrderParamModel buildParamOrder(int product_id) {
        String startTime = DateUtils.date2TimeStamp(start, "yyyy-MM-dd HH:mm:ss");
        String endTime = DateUtils.date2TimeStamp(end, "yyyy-MM-dd HH:mm:ss");
        ConfirmOrderParamModel model = new ConfirmOrderParamModel();
        model.setShop_id(shop_id);
        model.setProduct_id(product_id);
        model.setStart_time(startTime);
        model.setEnd_time(endTime);
        model.setStartWeek(startWeek);
        model.setStartDate(startDate);
        model.setEndWeek(endWeek);
        model.setEndDate(endDate);
        model.setAllDay(allDay);
        return model;
    }

    /**
     * Goods and group-buy orders need only the shop and product ids.
     */
    private ConfirmOrderParamModel buildParamOrderGoodsItem(int product_id) {
        ConfirmOrderParamModel model = new ConfirmOrderParamModel();
        model.setShop_id(shop_id);
        model.setProduct_id(product_id);
        return model;
    }


    @BindView(R.id.shop_detail_back)
    TextView shop_detail_back;
    /**
     * Bottom purchase bar, shown only when there is an on-store product.
     */
    @BindView(R.id.shop_detail_bottom)
    View shop_detail_bottom;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    /**
     * One handler for all the clickable views, chosen by id; several branches open the login
     * screen first when no user is logged in.
     */
    @OnClick({R.id.book_more_layout, R.id.call_phone_layout,
            R.id.date_layout_one, R.id.date_layout_two,
            R.id.goods_buy_more_layout, R.id.goto_comment, R.id.goto_details_layout, R.id.group_buy_more_layout,
            R.id.is_comment_layout, R.id.more_comment_list_layout, R.id.total_count_layout,
            R.id.iv_left_layout, R.id.iv_right1_layout, R.id.iv_right2_layout, R.id.iv_right3_layout,
            R.id.location_layout, R.id.member_pays_layout,
            R.id.ranking_label_layout, R.id.ranking_label_two_layout,
            R.id.recommend_more_btn, R.id.recommend_product_more, R.id.vip_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_layout:
                finishAnim();
                break;
            // Favorite changes need login. The request goes through an API bound to this activity,
            // so its reply lands in onComplete below, which updates isFavorite and the icon only
            // after the server accepts.
            case R.id.iv_right1_layout:
                if (mUser.getUser() == null) {
                    goActivity(OneKeyLoginActivity.class);
                } else {
                    // State 0 adds the favorite, and state 1 removes it.
                    if(isFavorite == 0){
                        API api = new API(this);
                        api.favoriteAdd(shop_id);

                        MobclickAgentUtils.gkj_list_details_collect(this,"收藏");
                        Map<String,Object> map = new HashMap<>();
                        map.put("类型","收藏");
                        CountlyUtil.recordEvent("门店详情收藏按钮");
                    }else if(isFavorite == 1){
                        API api = new API(this);
                        api.favoriteCancel(shop_id+"");

                        MobclickAgentUtils.gkj_list_details_collect(this,"取消收藏");
                        Map<String,Object> map = new HashMap<>();
                        map.put("类型","取消");
                        CountlyUtil.recordEvent("门店详情收藏按钮");
                    }
                }
                break;
            // Sharing needs the detail and the chat client checked through getWxApi; the page
            // screenshot becomes the share image, and the shop id is appended to the share path.
            case R.id.iv_right2_layout:
                CountlyUtil.recordEvent("门店详情转发按钮");
                if(shopV2DetailModel == null){
                    showToast("缺少分享所需要的数据");
                    return;
                }
                if (!App.getInstance().getWxApi().isWXAppInstalled()) {
                    showToast("您还未安装微信客户端");
                    return;
                }
                Bitmap newbitmap = shotActivityNoStatusBar(this);
                shopV2DetailModel.getGuest_discount();
                String desc = String.format("发现一家好店，%s快来试试~",shopV2DetailModel.getName());
                WXShareUtil.shareWxMiNi(this, newbitmap, WXShareUtil.shop_Path + shop_id, desc, "");
                break;
            // Opens the more menu with links to favorites and orders; each link opens the login
            // screen when no user is logged in, then closes the popup.
            case R.id.iv_right3_layout:
                ButterKnife.bind(LayoutInflater.from(this).inflate(R.layout.pop_merchdetial_layout, null));
                // A new popup is built on every tap.
                mPopwindow = new PopWindows(this, R.layout.pop_merchdetial_layout);

                mPopwindow.initPopWindows(new PopWindows.PopWindowsViewOnCallBack() {
                    @Override
                    public void initView(View v) {
                        v.findViewById(R.id.my_collection).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(mUser.getUser()!=null){
                                    goActivity(MyCollectActivityNew.class);
                                }else{
                                    goActivity(OneKeyLoginActivity.class);
                                }
                                if(mPopwindow!=null){
                                    mPopwindow.close();
                                }
                            }
                        });

                        v.findViewById(R.id.my_order).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mUser.getUser() != null) {
                                    goActivity(OrderActivityNew.class);
                                } else {
                                    goActivity(OneKeyLoginActivity.class);
                                }
                                if (mPopwindow != null) {
                                    mPopwindow.close();
                                }
                            }
                        });
                    }
                });
                mPopwindow.showView(iv_right3_layout);
                getWindow();
                DisplayUtil.dip2px(this, 50f);
                break;
            case R.id.location_layout:
                CountlyUtil.recordEvent("门店详情导航");
                gotoLocation();
                break;
            case R.id.call_phone_layout:
                CountlyUtil.recordEvent("门店详情电话");
                gotoPhone();
                break;
            // The full group-buy list goes to the list screen as an ArrayList extra with type 1;
            // the goods branch below sends type 0.
            case R.id.group_buy_more_layout://查看更多团购
                Intent in = new Intent(this, GoodsItemListActivity.class);
                if(check_product != null){
                    in.putExtra("product", (ArrayList) check_product);
                }
                in.putExtra("type",1);
                in.putExtra("shop_id",shop_id);
                goActivity(in);
                break;
            case R.id.goods_buy_more_layout://查看更多商品
                Intent mGoodsintent = new Intent(this, GoodsItemListActivity.class);
                if(service_product != null){
                    mGoodsintent.putExtra("product", (ArrayList) service_product);
                }
                mGoodsintent.putExtra("type",0);
                mGoodsintent.putExtra("shop_id",shop_id);
                goActivity(mGoodsintent);
                break;
            // The list, the shop id and the date parameters are added only when booking products
            // exist; the screen is opened either way.
            case R.id.book_more_layout://查看更多预定
                Intent mlbookintent = new Intent(this, BookItemListActivity.class);

                if(booking_product != null){
                    mlbookintent.putExtra("booking_product", (ArrayList) booking_product);
                    mlbookintent.putExtra("shop_id",shop_id);
                    mlbookintent.putExtra("confirmOrderParamModel",buildParamOrder(0));
                }
                goActivity(mlbookintent);
                break;
            // Opens the shop's full business details by id.
            case R.id.goto_details_layout:
                Intent gotointent = new Intent(this, BusinessDetailActivity.class);
                gotointent.putExtra("shop_id",shop_id);
                goActivity(gotointent);
                break;
            case R.id.recommend_product_more://更多推荐
            case R.id.recommend_more_btn://更多推荐
                Intent goodsIntent = new Intent(this, RecommendProductActivity.class);
                goodsIntent.putExtra("shop_id", shop_id);
                goActivity(goodsIntent);
                break;
            case R.id.date_layout_one:
            case R.id.date_layout_two:
                showRoomDateDialog();
                break;
            // Writing a review needs login and a loaded comment list, whose industry is passed as
            // a string type.
            case R.id.goto_comment://评价
                if(mUser.getUser() == null){
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }
                if(commentListModel == null){
                    ToastUtil.showToast("数据错误");
                    return;
                }
                Intent commentintent = new Intent(this, EvaluateActivity.class);
                commentintent.putExtra("id",shop_id);

                commentintent.putExtra("type",""+commentListModel.getIndustry());
                // onActivityResult below only calls super, so a result for request 1000 changes
                // nothing on this page.
                goActivityForResult(commentintent,1000);
                break;
            // Three entry points open the full review list, passing the shop name when it is
            // known.
            case R.id.is_comment_layout://评论
            case R.id.more_comment_list_layout://更多评论
            case R.id.total_count_layout://评论
                if(mUser.getUser() == null){
                    goActivity(OneKeyLoginActivity.class);
                    return;
                }
                if(commentListModel == null){
                    ToastUtil.showToast("数据错误");
                    return;
                }
                Intent commentListintent = new Intent(this, EvaluateListActivity.class);
                commentListintent.putExtra("shop_id",shop_id);
                if(shopV2DetailModel != null && !TextUtils.isEmpty(shopV2DetailModel.getName())){
                    commentListintent.putExtra("shop_name",shopV2DetailModel.getName());
                }
                goActivity(commentListintent);
                break;
            // On-store payment uses the first on-store product together with the chosen dates.
            case R.id.member_pays_layout://到店付
                if(mUser.getUser() ==null){
                    goActivity(OneKeyLoginActivity.class);
                }else {
                    if(on_store_product ==null || on_store_product.isEmpty()){
                        ToastUtil.showToast("数据错误");
                        return;
                    }
                    Map<String,Object> map = new HashMap<>();
                    map.put("商品ID",on_store_product.get(0).getProduct_id());
                    CountlyUtil.recordEvent("门店详情到店付按钮",map);

                    Intent confirmOrderintent = new Intent(this, ConfirmOrderNewActivity.class);
                    confirmOrderintent.putExtra("confirmOrderParamModel", buildParamOrder(on_store_product.get(0).getProduct_id()));
                    goActivity(confirmOrderintent);
                }
                break;
            case R.id.vip_layout:
                CountlyUtil.recordEvent("门店详情成为会员按钮");
                if(mUser.getUser() ==null){
                    goActivity(OneKeyLoginActivity.class);
                }else {
                    goActivity(NewMemberPayActivity.class);
                }
                break;
            // Both ranking labels jump to the same target from the ranking data, using the
            // inherited jumpPage.
            case R.id.ranking_label_layout:
            case R.id.ranking_label_two_layout:
                if(shopV2DetailModel == null || shopV2DetailModel.getRanking() == null){return;}
                jumpPage(shopV2DetailModel.getRanking().getRankingLabelJump());
                break;

        }
    }


    /**
     * Only super is called; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //房间预定时间
    private Calendar singleSelect;
    /**
     * Date state for bookings. current is today at midnight and serves as the reference for the
     * weekday labels and the dialog; start and end are the chosen check-in and check-out days;
     * currentSingle and singleSelect hold now, truncated to the minute.
     */
    private Calendar currentSingle;
    private Calendar start;
    private Calendar end;
    private Calendar current;

    /**
     * Display strings written by updateRoomUI and copied into order parameters by buildParamOrder.
     */
    private String startDate;
    private String endDate;

    private String startWeek;
    private String endWeek;

    private String allDay;
    /**
     * Sets the default stay from today to tomorrow, both at midnight, and renders it. It is called
     * from initView before the first load because the product request and the order parameters
     * read start and end.
     */
    private void setRoomDateData() {
        // Now is formatted to a string and parsed back to milliseconds; if either step yields
        // nothing, the Calendars keep the time from getInstance.
        String nowDate = DateUtils.date2TimeStamp(Calendar.getInstance(Locale.CHINA), "yyyy-MM-dd HH:mm:ss");

        currentSingle = Calendar.getInstance(Locale.CHINA);
        current = Calendar.getInstance(Locale.CHINA);
        if(!TextUtils.isEmpty(nowDate)){
            long nowTime = DateUtils.dateToLong(nowDate);
            if(nowTime != 0){
                Date date = new Date(nowTime);
                current.setTime(date);
                currentSingle.setTime(date);
            }
        }
        // Drops seconds and milliseconds but keeps the minute.
        currentSingle.set(currentSingle.get(Calendar.YEAR), currentSingle.get(Calendar.MONTH), currentSingle.get(Calendar.DAY_OF_MONTH), currentSingle.get(Calendar.HOUR_OF_DAY), currentSingle.get(Calendar.MINUTE), 0);
        currentSingle.set(Calendar.MILLISECOND, 0);
        singleSelect = currentSingle;


        // Midnight of today; at 14:30 this gives 00:00 of the same day.
        current.set(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        current.set(Calendar.MILLISECOND, 0);

        start = Calendar.getInstance(Locale.CHINA);
        start.set(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);

        end = Calendar.getInstance(Locale.CHINA);
        end.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Calendar.add rolls over months and years, so a start on the last day of a month gives an
        // end on the first day of the next.
        end.add(Calendar.DAY_OF_MONTH,1);
        end.set(Calendar.MILLISECOND, 0);

        // With the defaults, the night count becomes "1".
        updateRoomUI();
    }

    /**
     * Writes the weekday, date and night count into both date blocks and keeps the strings for
     * buildParamOrder; the weekday labels are computed relative to current.
     */
    private void updateRoomUI() {
        //入住日期
        startWeek = DateUtils.getWeek(start, current);
        start_week_tv_one.setText(startWeek+"入住");
        start_week_tv_two.setText(startWeek+"入住");
        //离店日期
        endWeek = DateUtils.getWeek(end, current);
        end_week_tv_one.setText(endWeek+"离店");
        end_week_tv_two.setText(endWeek+"离店");
        //入住日期年月
        startDate = DateUtils.getDateString(start, false);
        start_date_tv_one.setText(startDate);
        start_date_tv_two.setText(startDate);
        //离店日期年月
        endDate = DateUtils.getDateString(end, false);
        end_date_tv_one.setText(endDate);
        end_date_tv_two.setText(endDate);

        //计算总天数
        allDay = "" + DateUtils.getDayDiff(start, end);
        // The night count is the day difference between start and end.
        day_tv_one.setText(String.format("共%s晚",allDay));
        day_tv_two.setText(String.format("共%s晚",allDay));
    }

    /**
     * Opens the date picker with today as reference and the current stay selected. On confirm, the
     * new dates replace start and end, the labels are redrawn and the whole page reloads, so
     * product data follows the dates.
     */
    private void showRoomDateDialog() {
        // current is null only before setRoomDateData has run.
        if(current == null){return;}
        CountlyUtil.recordEvent("选择日期弹窗");
        DateSelectDialog roomDateSelectDialog = new DateSelectDialog(this);
        roomDateSelectDialog.show();
        roomDateSelectDialog.setCurrent(current, start, end, new DateSelectDialog.DialogClickListener() {
            @Override
            public void onClick(Calendar mStart, Calendar mEnd) {
                CountlyUtil.recordEvent("选择日期确定按钮");
                printlnDate(current,"现在");
                printlnDate(mStart,"开始");
                printlnDate(mEnd,"结束");
                // The dialog's Calendar objects are kept as they are, not copied.
                start = mStart;
                end = mEnd;
                updateRoomUI();
                // Type 1 makes setTabUI select the booking tab once the reload finishes, when
                // booking products exist.
                requestAllRequest(1);
            }
        });
    }

    private void printlnDate(Calendar calendar, String color) {
        Log.d(TAG,color+":"+calendar.get(Calendar.YEAR)+"年"+calendar.get(Calendar.MONTH)+"月"+calendar.get(Calendar.DAY_OF_MONTH)+"日"+calendar.get(Calendar.HOUR)+"时"+calendar.get(Calendar.MINUTE)+"分"+calendar.get(Calendar.MINUTE)+"分"+calendar.get(Calendar.MILLISECOND)+"毫秒");
    }

    /**
     * Every successful request on this page passes through here, either directly for favorites or
     * forwarded by the listeners, and each one dismisses the loading dialog.
     */
    @Override
    public void onComplete(String return_msg, int request_type_code) {
        super.onComplete(return_msg, request_type_code);
        loadingDialog.dismiss();
        // Only the two favorite request codes change state; other codes just dismiss the dialog.
        switch (request_type_code) {
            case 100007://收藏商铺
                showToast(R.string.has_collection);
                isFavorite = 1;
                setFavoriteData(isFavorite);

                // After a favorite change, an event with code 21000 is posted for other
                // subscribers.
                EventBus.getDefault().post(new EventMessage(21000));
                break;
            case 100008://取消收藏
                showToast(R.string.cancel_collection);
                isFavorite = 0;
                setFavoriteData(isFavorite);

                EventBus.getDefault().post(new EventMessage(21000));
                break;
        }
    }

    /**
     * Bridges one API callback to an Observable emitter for requestOther's zip. Every outcome
     * emits exactly one item and completes, the reply on success and an empty string on failure,
     * so zip emits once every request has answered.
     */
    public class AllSNRequestListener implements SNRequestListener{
        private ObservableEmitter<String> emitter;

        public AllSNRequestListener(ObservableEmitter<String> emitter) {
            this.emitter = emitter;
        }

        /**
         * The activity's handler runs first, so the loading dialog is dismissed as soon as any
         * zipped request succeeds.
         */
        @Override
        public void onComplete(String return_msg, int request_type_code) {
            MerchantDetailsNewActivity.this.onComplete(return_msg, request_type_code);
            emitter.onNext(return_msg);
            emitter.onComplete();
        }

        @Override
        public void onhttpFailed(String return_msg, String serve_time, int request_type_code) {
            MerchantDetailsNewActivity.this.onhttpFailed(return_msg, serve_time, request_type_code);
            // An empty string rather than an error keeps the other three results usable; onNext
            // then skips this slot.
            emitter.onNext("");
            emitter.onComplete();
        }

        @Override
        public void onError(Exception e, int request_type_code) {
            MerchantDetailsNewActivity.this.onError(e, request_type_code);
            emitter.onNext("");
            emitter.onComplete();
        }
    }

    /**
     * Reacts to app events on the main thread. Code 4000 reloads the comments and the comment
     * count, 9001 reloads the recommended dishes, and 1001, 1002, 1003 and 20099 reload the whole
     * page without a new location fix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 4000:
                refreshShopCommentListRequest();
                refreshShopDetail();
                break;
            case 9001:
                refreshRecommendRequest();
                break;
            case 1001:
            case 1002:
            case 1003:
            case 20099:
                // Type 0 with oneRequest true selects the first tab and scrolls to the overview
                // after the reload.
                requestAllRequest(0, true);
                break;
        }
    }

    /**
     * Layout the base class inflates for this activity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_new_details;
    }

    /**
     * Only the monitor hooks run around super here; the view setup happens in initView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }
}
