/*
 * Shows a three-page onboarding pager and then opens MainActivity, forwarding the from, parameter
 * and channel_code extras it was started with. initView reads those extras, stores false under
 * isFirst and measures the screen height. It then wires the skip button and sets the inflater
 * before calling initViewPager, because the pager's adapter uses the inflater and the height. The
 * skip button and the start button on the last page both launch MainActivity the same way. The
 * skip button hides on the last page, so only one exit shows there.
 */
package com.pelmevex.visitantapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.util.SPUtil;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.jump_btn)
    TextView jump_btn;
    /**
     * Full screen height in pixels, set in initView; the page image and the content offset are
     * sized as fractions of it.
     */
    private int heightScreen = 0;
    private String from;
    private String parameter;
    private String channel_code;//渠道码
    private LayoutInflater inflater;

    @Override
    protected void initView() {

        // getStringExtra yields null for an absent extra. The "" fallback applies only when there
        // is no intent, so these fields can be null and are forwarded as null.
        from = getIntent() != null ? getIntent().getStringExtra("from") : "";
        parameter = getIntent() != null ? getIntent().getStringExtra("parameter") : "";
        channel_code = getIntent() != null ? getIntent().getStringExtra("channel_code") : "";
        // Stores false under isFirst in the "constant" preferences as soon as the guide opens,
        // before the user finishes or skips it.
        SPUtil.write("constant", "isFirst", false);
        heightScreen = ScreenUtils.getScreenHeight(GuideActivity.this);

        jump_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                intent.putExtra("from", from);
                intent.putExtra("parameter", parameter);
                intent.putExtra("channel_code",channel_code);
                goActivity(intent);
                finishAnim();
            }
        });
        inflater = LayoutInflater.from(GuideActivity.this);
        //设置viewpager
        initViewPager();
    }

    private void initViewPager() {
        // One page per image; getCount and both last-page checks use this array's length.
        final int[] res = new int[]{R.mipmap.guide_one_new, R.mipmap.guide_two_new, R.mipmap.guide_three_new};

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the last page the skip button hides, because that page shows its own start
                // button.
                if (position == res.length - 1) {
                    jump_btn.setVisibility(View.GONE);
                } else {
                    jump_btn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return res.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // inflater must already be set by initView. The view is inflated without a parent
                // and added to the container at the end of this method.
                View view = inflater.inflate(R.layout.item_guide, null, false);
                ImageView img_bg = view.findViewById(R.id.img_bg);
                TextView start_btn = view.findViewById(R.id.start_btn);

                View item_indicator_one = view.findViewById(R.id.item_indicator_one);
                View item_indicator_two = view.findViewById(R.id.item_indicator_two);
                View item_indicator_three = view.findViewById(R.id.item_indicator_three);

                View content_layout = view.findViewById(R.id.content_layout);

                // The three indicator views are hard-coded. Positions 0 and 1 show their own
                // indicator and every other position shows the third, so a fourth image would also
                // show the third.
                if (position == 0) {
                    item_indicator_one.setVisibility(View.VISIBLE);
                    item_indicator_two.setVisibility(View.GONE);
                    item_indicator_three.setVisibility(View.GONE);
                } else if (position == 1) {
                    item_indicator_one.setVisibility(View.GONE);
                    item_indicator_two.setVisibility(View.VISIBLE);
                    item_indicator_three.setVisibility(View.GONE);
                } else {
                    item_indicator_one.setVisibility(View.GONE);
                    item_indicator_two.setVisibility(View.GONE);
                    item_indicator_three.setVisibility(View.VISIBLE);
                }

                img_bg.setBackgroundResource(res[position]);

                // The image height is 75% of the screen, e.g. 2000 px gives 1500 px. The
                // instanceof test passes any non-null params, so the cast relies on img_bg's
                // parent in item_guide being a LinearLayout.
                int height_bg = (int) (heightScreen * 0.75);
                ViewGroup.LayoutParams layoutParams_cl = img_bg.getLayoutParams();
                if (layoutParams_cl != null && layoutParams_cl instanceof ViewGroup.LayoutParams) {
                    LinearLayout.LayoutParams layoutParams_c2 = (LinearLayout.LayoutParams) layoutParams_cl;
                    layoutParams_c2.height = height_bg;
                    img_bg.setLayoutParams(layoutParams_c2);
                }


                // The content sits 12% of the screen height from the top, e.g. 240 px on a 2000 px
                // screen. This applies only when its parent gives it FrameLayout params.
                int top_margin = (int) (heightScreen * 0.12);
                ViewGroup.LayoutParams layoutParams = content_layout.getLayoutParams();
                if (layoutParams != null && layoutParams instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                    params.topMargin = top_margin;
                    content_layout.setLayoutParams(params);
                }

                // Only the last page shows the start button, which launches MainActivity with the
                // same extras as the skip button.
                if (position == res.length - 1) {
                    start_btn.setVisibility(View.VISIBLE);
                    start_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                            intent.putExtra("from", from);
                            intent.putExtra("parameter", parameter);
                            intent.putExtra("channel_code",channel_code);
                            goActivity(intent);
                            finishAnim();
                        }
                    });
                } else {
                    start_btn.setVisibility(View.GONE);
                }
                // The page fills the pager, and the same view is returned as the key that
                // destroyItem and isViewFromObject receive.
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view that instantiateItem returned as its key.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the key, so an identity comparison
                // matches a page to its view.
                return view == object;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitor's pre and post hooks bracket each lifecycle call to super, here and in the
        // overrides below.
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
