/*
 * Fills one comment row: a reviewer avatar, nickname, level badge, star score, time, text, an
 * image grid and, in the card style, a view count and a reply section. The constructors inflate
 * the row layout and cache its child views once through initView. setData then writes one
 * comment's data into those cached views. It sets background, padding, margin and visibility on
 * every call, so the row can be reused for another comment.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.CateringEvaListGridAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.CommentListModel;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.yalantis.ucrop.util.ScreenUtils;

import per.wsj.library.AndRatingBar;

public class CommentItemView extends FrameLayout {

    /**
     * Kept from construction so setData can convert dp values and build the image grid adapter.
     */
    private Context context;
    private View comment_item_info_layout;
    private ImageView user_avatar_img;
    private TextView user_nickname_tv;
    private AndRatingBar score_andrating_bar;
    private ImageView user_level_img;
    private TextView comment_time_tv;
    private TextView comment_text_tv;
    private NoScrollGridView gridImageView;
    private View browse_layout;
    private TextView browse_num_tv;
    private View comment_num_layout;
    private TextView num_tv;
    private View comment_more_layout;
    private TextView pl_name_tv;
    private TextView detail_first_comment_tv;

    public CommentItemView(Context context) {
        super(context);
        initView(context);
    }

    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CommentItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflates item_comment_list with this view as its root, so the row's children sit directly
     * inside this FrameLayout. The lookups below cache them for setData, which expects every id to
     * exist in that layout.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_comment_list, this);

        comment_item_info_layout = findViewById(R.id.comment_item_info_layout);
        user_avatar_img = findViewById(R.id.user_avatar_img);
        user_nickname_tv = findViewById(R.id.user_nickname_tv);
        score_andrating_bar = findViewById(R.id.score_andrating_bar);
        user_level_img = findViewById(R.id.user_level_img);
        comment_time_tv = findViewById(R.id.comment_time_tv);
        comment_text_tv = findViewById(R.id.comment_text_tv);
        gridImageView = findViewById(R.id.grid);
        browse_layout = findViewById(R.id.browse_layout);
        browse_num_tv = findViewById(R.id.browse_num_tv);
        comment_num_layout = findViewById(R.id.comment_num_layout);
        num_tv = findViewById(R.id.num_tv);
        comment_more_layout = findViewById(R.id.comment_more_layout);
        pl_name_tv = findViewById(R.id.pl_name_tv);
        detail_first_comment_tv = findViewById(R.id.detail_first_comment_tv);

    }

    /**
     * type 1 draws a flat row with no view count or reply section. Any other type draws a rounded
     * white card. flag_recipt decides whether the card shows the reply count and the first-reply
     * preview.
     */
    public void setData(CommentListModel.DataList data, int type, boolean flag_recipt) {
        // With null data the row keeps whatever it showed before.
        if (data == null)
            return;
        // The cast expects the info layout's params to be FrameLayout params. If it has none yet,
        // it gets full width and wrap-content height.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) comment_item_info_layout.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (type == 1) {
            comment_item_info_layout.setBackgroundResource(R.color.transparent);
            comment_item_info_layout.setPadding(0, 0, 0, 0);
            layoutParams.bottomMargin = 0;
        } else {
            comment_item_info_layout.setBackgroundResource(R.drawable.round_white_12_shape);
            comment_item_info_layout.setPadding(ScreenUtils.dip2px(context, 12), 0, ScreenUtils.dip2px(context, 12), 0);
            layoutParams.bottomMargin = ScreenUtils.dip2px(context, 12);
        }
        // Params are set back on the view so the changed bottom margin is applied in the next
        // layout pass.
        comment_item_info_layout.setLayoutParams(layoutParams);
        ImageUtils.loadImage(App.getInstance(), user_avatar_img, data.getUser_avatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
        user_nickname_tv.setText(data.getUser_nickname());
        // Levels 1 and 2 each get their own badge. Every other value, including 0, falls to the
        // third badge.
        int i = data.getUser_level();
        if (i == 1) {
            user_level_img.setBackgroundResource(R.mipmap.icon_vip_guibin);
        } else if (i == 2) {
            user_level_img.setBackgroundResource(R.mipmap.icon_vip_jiabin);
        } else {
            user_level_img.setBackgroundResource(R.mipmap.icon_vip_laibin);
        }
        // The score comes as a string and is cut down to an int, so "4.5" gives 4 stars. A null or
        // unparsable score throws, the exception is caught, and the bar shows 0.
        int star = 0;
        try {
            star = (int) Double.parseDouble(data.getComment_score());
        } catch (Exception e) {
            e.printStackTrace();
        }
        score_andrating_bar.setRating(star);
        comment_time_tv.setText(data.getComment_time());
        comment_text_tv.setText(data.getComment_text());
        // A new adapter is built on each call, so a reused row never keeps the previous comment's
        // images.
        CateringEvaListGridAdapter gridAdapter = new CateringEvaListGridAdapter(data.getComment_img(), context);
        gridImageView.setAdapter(gridAdapter);

        if (type != 1) {
            browse_layout.setVisibility(VISIBLE);
            browse_num_tv.setText(String.format("浏览 %s", data.getBrowse_num()));
            if (flag_recipt) {
                comment_num_layout.setVisibility(VISIBLE);
                // A reply count above zero shows that count and a preview of the first reply. A
                // missing detail object or a count of 0 shows the fallback label and hides the
                // preview.
                if (data.getComment_detail_info() != null && data.getComment_detail_info().getDetail_count() > 0) {
                    // Appending "" turns the count into text; an int passed straight to setText is
                    // read as a string resource id.
                    num_tv.setText(data.getComment_detail_info().getDetail_count() + "");
                    comment_more_layout.setVisibility(VISIBLE);
                    pl_name_tv.setText(String.format("%s：", data.getComment_detail_info().getDetail_user_nickname()));
                    detail_first_comment_tv.setText(data.getComment_detail_info().getDetail_first_comment());
                } else {
                    num_tv.setText("评论");
                    comment_more_layout.setVisibility(GONE);
                }
            } else {
                comment_num_layout.setVisibility(GONE);
                comment_more_layout.setVisibility(GONE);
            }
        } else {
            browse_layout.setVisibility(GONE);
            comment_more_layout.setVisibility(GONE);
        }
    }
}
