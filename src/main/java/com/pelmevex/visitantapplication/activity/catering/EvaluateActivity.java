/*
 * Runs a review screen where a visitor rates a place with stars, writes text, can toggle anonymity
 * and attaches up to eight pictures. The "type" intent extra picks which rating rows are shown.
 * Each star change is written back into the shared CommentData objects that validation, the back
 * check and the request all read. On submit, every row must be rated above zero. Pictures are then
 * uploaded one at a time, each upload result (action 100019) triggering the next, and after the
 * last one the review is posted with a score map; a successful post (101110) broadcasts an
 * EventBus message and closes the screen.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.azhong.ratingbar.OnChangeListener;
import com.azhong.ratingbar.RatingBar;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.GridImageAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.decoration.GridSpacingItemDecoration;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.UploadImgResult;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.DialogUtil;
import com.pelmevex.visitantapplication.util.DisplayUtil;
import com.pelmevex.visitantapplication.util.GlideCacheEngine;
import com.pelmevex.visitantapplication.util.GlideEngine;
import com.pelmevex.visitantapplication.util.LogUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.evaluate_top_layout)
    LinearLayout evaluate_top_layout;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.comment_edit)
    EditText comment_edit;
    @BindView(R.id.anonymous_img)
    ImageView anonymous_img;
    @BindView(R.id.recycler)
    RecyclerView recyclerImg;
    private GridImageAdapter mAdapter;
    /**
     * Cap shared by the thumbnail adapter and both picker requests, so the grid and the picker
     * agree on the limit.
     */
    private int maxSelectNum = 8;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Passed unchanged to the picker as its list animation mode.
     */
    private int animationMode = -1;
    private int themeId = R.style.picture_default_style;
    /**
     * Both picker branches open with this mode, so only images are offered.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Snapshot of the adapter data taken at submit; the upload chain indexes into this list and
     * compares its size against the paths collected so far.
     */
    private List<LocalMedia> list;
    /**
     * Uploaded server paths joined with a trailing comma, for example "p1,p2," after two uploads;
     * the last comma is cut off before it is sent.
     */
    private String allImgPath = "";
    private String reasons;
    private String ex;
    private boolean upLoadImag = false;
    /**
     * Position in list of the picture currently being uploaded; it is reset to 0 at each submit.
     */
    private int uploadIndex = 0;
    /**
     * True opens the gallery picker and false opens the camera directly; nothing in this class
     * changes it.
     */
    private boolean mode = true;
    /**
     * Target id from the intent, 0 when the extra is missing; it is sent as the first argument of
     * the comment request.
     */
    private int id;
    /**
     * Key into commentObj. A null or unknown value falls back to DEFAULT_TYPE in every place that
     * looks up the rows.
     */
    private String type;
    private static final String DEFAULT_TYPE = "5";//默认类型
    /**
     * Five star labels; index 0 is the label for one star.
     */
    private String[] rateInfo = {"差", "较差", "一般", "比较满意", "非常满意"};
    /**
     * Filled in initView as 1..5 to labels; a score of 0 has no entry, so an unrated row shows an
     * empty label.
     */
    private Map<Integer, String> rateInfoMap = new HashMap<>();

    /**
     * One rating row: title is shown on screen, dataName becomes the key in the submitted score
     * map, and num holds the current stars, with 0 meaning not yet rated. Instances are mutable
     * and shared between the star listener, backHandler, submitComment and shopCommentRequest.
     */
    class CommentData{
        public String title;
        public String dataName;
        public int num;

        public CommentData(String title, String dataName, int num) {
            this.title = title;
            this.dataName = dataName;
            this.num = num;
        }
    }
    /**
     * Maps a type key to its rating rows. The rows are built once in initView, and every later
     * lookup returns these same objects.
     */
    private Map<String, List<CommentData>> commentObj = new HashMap<>();
    /**
     * 1 means anonymous, which is the default; the anonymity row flips it between 1 and 0, and it
     * is sent as is with the comment.
     */
    private int is_anonymity = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catering_evaluate;
    }

    @Override
    protected void initView() {
        //初始化顶部标题
        tvTitle.setText("写评价");
        // Read before initTopUI, which depends on type to choose the rows.
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        // Shifts the index by one so that star counts 1..5 map directly to labels.
        for (int i = 0; i < rateInfo.length; i++) {
            rateInfoMap.put((i + 1), rateInfo[i]);
        }
        // Each type starts with a total_score row, which initTopUI shows in bold. Types "1", "2"
        // and "4" add three category rows each, while "3" and "5" have only the total.
        List<CommentData> commentDataList1 = new ArrayList<>();
        commentDataList1.add(new CommentData("评分","total_score", 0));
        commentDataList1.add(new CommentData("口味","taste_score", 0));
        commentDataList1.add(new CommentData("服务","service_score", 0));
        commentDataList1.add(new CommentData("环境","canteen_score", 0));
        commentObj.put("1", commentDataList1);
        List<CommentData> commentDataList2 = new ArrayList<>();
        commentDataList2.add(new CommentData("评分","total_score", 0));
        commentDataList2.add(new CommentData("设施","facility_score", 0));
        commentDataList2.add(new CommentData("服务","service_score", 0));
        commentDataList2.add(new CommentData("卫生","hygiene_score", 0));
        commentObj.put("2", commentDataList2);
        List<CommentData> commentDataList3 = new ArrayList<>();
        commentDataList3.add(new CommentData("评分","total_score", 0));
        commentObj.put("3", commentDataList3);
        List<CommentData> commentDataList4 = new ArrayList<>();
        commentDataList4.add(new CommentData("评分","total_score", 0));
        commentDataList4.add(new CommentData("服务","service_score", 0));
        commentDataList4.add(new CommentData("环境","environment_score", 0));
        commentDataList4.add(new CommentData("性价比","cost_performance_score", 0));
        commentObj.put("4", commentDataList4);
        List<CommentData> commentDataList5 = new ArrayList<>();
        commentDataList5.add(new CommentData("评分","total_score", 0));
        commentObj.put("5", commentDataList5);
        // Both calls use views that are already bound, and the picker grid is set up before the
        // rating rows are inflated.
        initPictureSelector();
        initTopUI();
    }

    /**
     * Rebuilds the rating area: clears old rows, then inflates one row per CommentData with its
     * title, label and star bar.
     */
    private void initTopUI() {
        evaluate_top_layout.removeAllViews();
        List<CommentData> typeAry = commentObj.containsKey(type) ? commentObj.get(type) : commentObj.get(DEFAULT_TYPE);
        // A null list leaves the area empty.
        if(typeAry == null)return;
        for (int i=0;i<typeAry.size();i++){
            CommentData commentData = typeAry.get(i);
            if(commentData == null)continue;
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_commont_root_list, null,false);
            TextView title_tv = itemView.findViewById(R.id.title_tv);
            // Bolds only the first row, which is the total score.
            title_tv.setTypeface(null,i == 0 ? Typeface.BOLD:Typeface.NORMAL);
            title_tv.setText(commentData.title);
            TextView rateInfo_tv = itemView.findViewById(R.id.rateInfo_tv);
            // On first build num is 0, so the label starts empty.
            rateInfo_tv.setText(rateInfoMap.containsKey(commentData.num) ? rateInfoMap.get(commentData.num) : "");
            RatingBar star_rating = itemView.findViewById(R.id.num_and_rating_bar);
            // The listener captures its own commentData, so each bar updates only its own row. For
            // example, picking 4 stars sets num to 4 and the label to "比较满意".
            star_rating.setOnStarChangeListener(new OnChangeListener() {
                @Override
                public void onChange(int num) {
                    commentData.num = num;
                    rateInfo_tv.setText(rateInfoMap.containsKey(commentData.num) ? rateInfoMap.get(commentData.num) : "");
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 14dp gap below each row.
            layoutParams.bottomMargin = ScreenUtils.dip2px(this, 14);
            evaluate_top_layout.addView(itemView, layoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        // Monitor hooks wrap the destroy steps. The preview-delete receiver is unregistered so it
        // stops touching the adapter after the screen is gone.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    /**
     * Listens for the picker's preview delete broadcast and removes the same position from the
     * thumbnail grid, so the grid stays in step with the preview.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents with no action are ignored.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // Bundle.getInt returns 0 when the key is absent, so a missing position
                    // removes the first item.
                    int position = bundle.getInt("position");
                    ToastUtils.s(EvaluateActivity.this, "delete image index:" + position);
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }

            }
        }
    };

    /**
     * Sets up a 4-column thumbnail grid with 8dp spacing, capped at maxSelectNum. Tapping the add
     * tile runs onAddPicClickListener, and tapping a thumbnail opens a preview that depends on its
     * media type.
     */
    private void initPictureSelector() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        recyclerImg.setLayoutManager(manager);
        recyclerImg.addItemDecoration(new GridSpacingItemDecoration(4,
                DisplayUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        recyclerImg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // The preview runs only when there is at least one item to show.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                // Video plays the Android Q path when one is set and otherwise the plain path.
                // Audio uses the Q path only for content URIs. Anything else opens the image pager
                // at the tapped position over the whole list.
                switch (PictureMimeType.getMimeType(pictureType)) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(EvaluateActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(EvaluateActivity.this)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(EvaluateActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        // Registered through the application instance, so the picker's broadcast reaches this
        // receiver while the picker screens are on top.
        BroadcastManager.getInstance(App.getInstance()).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Builds a picker request from the shared style fields. Passing the adapter's current data as
     * selectionData keeps earlier picks selected, because MyResultCallback replaces the whole list
     * with the result. Both branches ask for compressed output, which submitComment later uploads
     * through getCompressPath.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        if (mode) {
            PictureSelector.create(EvaluateActivity.this)
                    .openGallery(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(themeId)
                    .isWeChatStyle(false)
                    .isUseCustomCamera(false)
                    .isPageStrategy(true)
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .setRecyclerAnimationMode(animationMode)
                    .isWithVideoImage(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isOriginalImageControl(false)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isCamera(true)
                    .isZoomAnim(true)//图片列表点击 缩放效果
                    .isEnableCrop(false)
                    .isCompress(true)
                    .synOrAsy(true)
                    .isGif(true)
                    .isOpenClickSound(false)
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(50)
                    .minimumCompressSize(100)
                    .forResult(new MyResultCallback(mAdapter));
        } else {
            //单独拍照
            PictureSelector.create(EvaluateActivity.this)
                    .openCamera(chooseMode)
                    .theme(themeId)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .maxSelectNum(maxSelectNum)
                    .isUseCustomCamera(false)
                    .minSelectNum(1)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .compressQuality(60)
                    .glideOverride(160, 160)
                    .isGif(true)
                    .isOpenClickSound(false)
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(50)
                    .minimumCompressSize(100)
                    .forResult(new MyResultCallback(mAdapter));
        }
    };

    /**
     * Handles the anonymity toggle, the top-left back icon and the submit button.
     */
    @OnClick({R.id.anonymous_layout, R.id.iv_left, R.id.submit_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.anonymous_layout:
                // Flips 1 to 0 and 0 to 1; the icon below shows the selected state when the value
                // is 1.
                is_anonymity = (is_anonymity == 1) ? 0 : 1;
                anonymous_img.setBackgroundResource(is_anonymity == 1 ? R.mipmap.icon_comment_anonymous_sel : R.mipmap.icon_comment_anonymous_nor);
                break;
            case R.id.iv_left:
                backHandler();
                break;
            case R.id.submit_comment:
                submitComment();
                break;
        }
    }

    /**
     * Sends the hardware back key through the same confirmation as the back icon; returning true
     * consumes the key, so the default finish does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backHandler();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Checks for entered content: any star above zero, non-empty text, or at least one picture. If
     * there is any, a confirm dialog is shown whose confirm button finishes the screen; otherwise
     * the screen closes at once.
     */
    private void backHandler() {
        boolean isSetSmoke = false;
        List<CommentData> typeAry = commentObj.containsKey(type) ? commentObj.get(type) : commentObj.get(DEFAULT_TYPE);
        if(typeAry != null){
            for (CommentData commentData:typeAry){
                // One rated row is enough, so the loop stops at the first one.
                if(commentData.num > 0){
                    isSetSmoke = true;
                    break;
                }
            }
        }
        boolean isSetText = !TextUtils.isEmpty(comment_edit.getText().toString());
        // Checks for null at each step, so a missing adapter or data list counts as no pictures.
        boolean isSetImg = mAdapter != null && mAdapter.getData() != null && !mAdapter.getData().isEmpty();
        if (isSetSmoke || isSetText || isSetImg) {
            DialogUtil.showIosDialog(this, "返回列表此次评价的内容会被清空哦,确定返回吗~", "", "取消", null, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishAnim();
                }
            }, true, true, 0, R.color.text_red, false).show();
        } else {
            finishAnim();
        }
    }

    /**
     * Requires every row of the current type to be rated. For example, type "1" with taste still
     * at 0 shows the toast and sends nothing. It then clears the upload state and either starts
     * the upload chain at index 0 or posts the comment straight away.
     */
    private void submitComment() {
        List<CommentData> typeAry = commentObj.containsKey(type) ? commentObj.get(type) : commentObj.get(DEFAULT_TYPE);
        if(typeAry == null){
            ToastUtil.showToast("请选择评分星数后再发布");
            return;
        }
        for (CommentData commentData:typeAry){
            if(commentData.num <= 0){
                ToastUtil.showToast("请选择评分星数后再发布");
                return;
            }
        }
        list = mAdapter.getData();
        allImgPath = "";
        uploadIndex = 0;
        if (list != null && !list.isEmpty()) {
            // The loading dialog stays up across the whole upload chain and is dismissed in
            // onComplete after the last upload.
            loadingDialog.show();
            // Only the first picture is uploaded here; each later one starts from onComplete.
            new API(this).uploadImg(list.get(uploadIndex).getCompressPath());
        } else {
            shopCommentRequest();
        }
    }

    /**
     * Builds the request from the text, the joined picture paths (empty when there are no
     * pictures) and a map from each row's dataName to its stars as a string, for example
     * {"total_score":"5","service_score":"4"}.
     */
    private void shopCommentRequest() {
        String content = comment_edit.getText().toString();
        String certificate = allImgPath;
        Map<String, String> score = new HashMap<>();
        List<CommentData> typeAry = commentObj.containsKey(type) ? commentObj.get(type) : commentObj.get(DEFAULT_TYPE);
        if(typeAry != null) {
            for (CommentData commentData : typeAry) {
                score.put(commentData.dataName, commentData.num + "");
            }
        }
        new API(this).shopComment(id, content, certificate, is_anonymity, score);
    }

    /**
     * Result callback for API calls, keyed by actionId. The base handling runs first.
     */
    @Override
    public void onComplete(String result, int actionId) {
        super.onComplete(result, actionId);
        switch (actionId) {
            case 100019:
                //图片上传
                UploadImgResult uploadImgResult = JSON.parseObject(result, UploadImgResult.class);
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(uploadImgResult.getPath()).append(",");
                allImgPath += stringBuffer.toString();
                // String.split drops the trailing empty piece, so "p1,p2," counts as 2. With three
                // pictures, that is not yet 3, so uploadIndex moves to 2 and the third upload
                // starts; after it, 3 equals list.size() and the comment is sent.
                int imgNum = allImgPath.split(",").length;
                if (imgNum == list.size()) {
                    loadingDialog.dismiss();
                    // Removes the trailing comma, so "p1,p2,p3," becomes "p1,p2,p3".
                    allImgPath = allImgPath.substring(0, allImgPath.length() - 1);
                    LogUtil.e(getClass().getSimpleName(), allImgPath+upLoadImag);
                    // Shown again so the dialog covers the comment request that follows.
                    loadingDialog.show();
                    shopCommentRequest();
                    // These resets come after shopCommentRequest has already read allImgPath into
                    // the request.
                    allImgPath = "";
                    reasons = "";
                    ex = "";
                    uploadIndex = 0;
                } else {
                    // Advances to the next picture only while one remains.
                    if (++uploadIndex < list.size()) {
                        new API(this).uploadImg(list.get(uploadIndex).getCompressPath());
                    }
                }
                break;
            case 101110:
                //评论提交成功
                EventBus.getDefault().post(new EventMessage(4000));
                ToastUtil.showToast("评论成功");
                finishAnim();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Monitor hooks run before and after each lifecycle call to super, here and in the
        // lifecycle overrides below.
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
     * Static class with a weak reference, so a pending picker result does not keep the adapter
     * alive; if the adapter has already been collected, the result is dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each picked item's compression, crop, original-image, path, size and dimension
            // details.
            for (LocalMedia media : result) {
                LogUtil.i(getClass().getSimpleName(), "是否压缩:" + media.isCompressed());
                Log.i(getClass().getSimpleName(), "压缩:" + media.getCompressPath());
                Log.i(getClass().getSimpleName(), "原图:" + media.getPath());
                Log.i(getClass().getSimpleName(), "是否裁剪:" + media.isCut());
                Log.i(getClass().getSimpleName(), "裁剪:" + media.getCutPath());
                Log.i(getClass().getSimpleName(), "是否开启原图:" + media.isOriginal());
                Log.i(getClass().getSimpleName(), "原图路径:" + media.getOriginalPath());
                Log.i(getClass().getSimpleName(), "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(getClass().getSimpleName(), "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(getClass().getSimpleName(), "Size: " + media.getSize());
            }
            if (mAdapterWeakReference.get() != null) {
                // Replaces the adapter list with the full result and then redraws the grid.
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // On cancel it only logs, so the grid keeps its previous selection.
            Log.i(getClass().getSimpleName(), "PictureSelector Cancel");
        }
    }

}
