/*
 * Renders a customer-service chat list of MessageType rows, choosing one of nine registered
 * layouts from each item's numeric type and filling that layout in convert. Plain text and tip
 * rows show the message string directly. Image, question-list, auto-reply and order rows first
 * parse that string as JSON into a model, and fall back to blanks or defaults when parsing fails.
 * A timestamp label is shown on the first row, and on a later row only when AppUtils.compareTime
 * returns true for the previous row's time and this row's time. Taps on images and order cards are
 * reported through the library's child-click ids, while question rows and auto-reply links call
 * the ClickListener passed to the constructor.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.MessageType;
import com.pelmevex.visitantapplication.model.MessageTypeAutoReply;
import com.pelmevex.visitantapplication.model.MessageTypeImage;
import com.pelmevex.visitantapplication.model.MessageTypeOrderCar;
import com.pelmevex.visitantapplication.model.MessageTypeOrderCommon;
import com.pelmevex.visitantapplication.model.MessageTypeQuestion;
import com.pelmevex.visitantapplication.util.AppUtils;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.pelmevex.visitantapplication.util.ScreenUtil;

import java.util.List;

/**
 * The pixel sizes below are worked out once at construction and reused for every image row this
 * adapter binds.
 */
public class CustomerServiceListAdapter extends BaseMultiItemQuickAdapter<MessageType, BaseViewHolder> {

    /**
     * May be null; the question-row handlers check for null before calling it.
     */
    private ClickListener clickListener;
    /**
     * Used only to inflate the sub-rows of the question list.
     */
    private Context context;
    private static final int IMAGE_WIDTH = 100; //dp
    /**
     * These three stay 0 until the constructor converts 100, 40 and 200 dp through
     * ScreenUtil.dip2px.
     */
    private int imageWidthPx = 0; //px
    private int imageMinHeight = 0; //px
    private int imageMaxHeight = 0; //px

    /**
     * The multi-item base class picks a row layout by looking up the item's type among these
     * registrations, so this runs from the constructor before any row is bound.
     */
    private void addItemType() {
        //0:发送文本 1:发送图片 2:接收文本 3:接收图片 4:提示 5:问题列表 6:自动回复 7:普通订单 8:车辆订单
        addItemType(0, R.layout.item_customer_send_text_layout);
        addItemType(1, R.layout.item_customer_send_image_layout);
        addItemType(2, R.layout.item_customer_received_text_layout);
        addItemType(3, R.layout.item_customer_received_image_layout);
        addItemType(4, R.layout.item_customer_received_tip);
        addItemType(5, R.layout.item_customer_received_question);
        addItemType(6, R.layout.item_customer_received_text_auto_reply_layout);
        addItemType(7, R.layout.item_customer_send_order_common_layout);
        addItemType(8, R.layout.item_customer_send_order_car_layout);
        // Taps on these four ids go to the base adapter's item-child click callback, which the
        // owner sets separately; they do not reach ClickListener.
        addChildClickViewIds(R.id.item_customer_send_img);
        addChildClickViewIds(R.id.item_customer_received_img);
        addChildClickViewIds(R.id.order_common_layout);
        addChildClickViewIds(R.id.order_car_layout);
    }

    public CustomerServiceListAdapter(Context context, ClickListener clickListener) {
        this.context = context;
        // The dp-to-px values depend on the context's display, so they are fixed for the life of
        // this adapter.
        imageWidthPx = ScreenUtil.dip2px(context, IMAGE_WIDTH);
        imageMinHeight = ScreenUtil.dip2px(context, 40);
        imageMaxHeight = ScreenUtil.dip2px(context, 200);
        this.clickListener = clickListener;
        addItemType();
    }

    /**
     * Sizes an image row before its picture loads, so the view already occupies the right box. The
     * width is fixed and the height follows the message's own aspect ratio, clamped between the
     * minimum and maximum heights. When the size is missing or unreadable, the height is set to
     * WRAP_CONTENT instead.
     */
    private void setImageSize(MessageTypeImage messageTypeImage, ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        FrameLayout.LayoutParams realParams = null;
        // Existing FrameLayout params are reused as they are, keeping their width, and only their
        // height is changed. Any other params are replaced with new ones at the fixed image width.
        if (layoutParams != null && layoutParams instanceof FrameLayout.LayoutParams) {
            realParams = (FrameLayout.LayoutParams) layoutParams;
        } else {
            realParams = new FrameLayout.LayoutParams(imageWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int realHeight = 0; //真实高度
        // Both dimensions must be non-empty strings; otherwise the height is left to WRAP_CONTENT.
        if (messageTypeImage != null
            && !TextUtils.isEmpty(messageTypeImage.getWidth())
                && !TextUtils.isEmpty(messageTypeImage.getHeight())) {
            try {
                double height = Double.parseDouble(messageTypeImage.getHeight());
                double width = Double.parseDouble(messageTypeImage.getWidth());
                //按固定宽度等比缩放，并限制在最小与最大高度之间
                double scaledHeight = height * imageWidthPx / width;
                if (scaledHeight < imageMinHeight) {
                    scaledHeight = imageMinHeight;
                } else if (scaledHeight > imageMaxHeight) {
                    scaledHeight = imageMaxHeight;
                }
                realHeight = (int) scaledHeight;
            } catch (Exception e) {
                e.printStackTrace();
                realHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else {
            realHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Only the height is written; the width comes from the params chosen above.
        realParams.height = realHeight;
        imageView.setLayoutParams(realParams);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageType item) {
        // Every layout registered above is expected to contain time_date_tv, because every row
        // type goes through this block.
        TextView time = holder.getView(R.id.time_date_tv);
        try {
            // The position comes from the adapter's own data list, so the previous row's time can
            // be read from getData.
            int position = getItemPosition(item);
            String serverCreateAtTime = item.getCreated_at();
            // The first row always shows its time.
            if (position == 0) {
                time.setVisibility(View.VISIBLE);
                time.setText(serverCreateAtTime);
            } else {
                // A later row shows its time only when the comparison with the previous row's
                // creation time returns true; otherwise the label is removed from the layout.
                String beforeServerCreateAtTime = getData().get(position - 1).getCreated_at();
                if (AppUtils.compareTime(beforeServerCreateAtTime, serverCreateAtTime)) {
                    time.setVisibility(View.VISIBLE);
                    time.setText(serverCreateAtTime);
                } else {
                    time.setVisibility(View.GONE);
                }
            }
        }  catch (Exception e) {
            e.printStackTrace();
            time.setVisibility(View.GONE);
        }

        // Branches on the same numeric type that chose the layout, so each case only touches view
        // ids that belong to its own layout.
        switch (item.getItemType()) {
            case 0:
                //自己文本
                setUserInfoAvatar(holder.getView(R.id.item_customer_send_header), item.getUser_info(),
                        R.mipmap.my_head_top);
                holder.setText(R.id.item_customer_send_text_tv, item.getMessage());
                break;
            case 1:
                //自己图片
                setUserInfoAvatar(holder.getView(R.id.item_customer_send_header), item.getUser_info(),
                        R.mipmap.my_head_top);
                ImageView imageView = holder.getView(R.id.item_customer_send_img);
                String messageSend = item.getMessage();
                // If the JSON parse fails, this stays null. The image then gets an empty URL and a
                // WRAP_CONTENT height.
                MessageTypeImage messageTypeImage = null;
                try {
                    messageTypeImage = JSON.parseObject(messageSend, MessageTypeImage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String imageUrl = "";
                if (messageTypeImage != null && !TextUtils.isEmpty(messageTypeImage.getUrl())) {
                    imageUrl = messageTypeImage.getUrl();
                }
                // The size is set before loading, so the placeholder shows at the scaled size too.
                setImageSize(messageTypeImage, imageView);
                ImageUtils.loadImage(App.getInstance(), imageView, imageUrl,
                        R.mipmap.loading_logo, R.mipmap.loading_logo);
                break;
            case 2:
                //接收到文本
            case 3:
                //接收到图片
                setUserInfoAvatar(holder.getView(R.id.item_customer_received_header), item.getUser_info(),
                        R.mipmap.icon_customer_service_send_header);
                // Types 2 and 3 fall through to share the avatar step; this check then splits
                // image from text.
                if (item.getItemType() == 3) {
                    ImageView iv = holder.getView(R.id.item_customer_received_img);
                    String messageReceived = item.getMessage();
                    MessageTypeImage messageTypeImageReceived = null;
                    try {
                        messageTypeImageReceived = JSON.parseObject(messageReceived, MessageTypeImage.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String imageUrlReceived = "";
                    if (messageTypeImageReceived != null && !TextUtils.isEmpty(messageTypeImageReceived.getUrl())) {
                        imageUrlReceived = messageTypeImageReceived.getUrl();
                    }
                    setImageSize(messageTypeImageReceived, iv);
                    ImageUtils.loadImage(App.getInstance(), iv, imageUrlReceived
                            , R.mipmap.loading_logo, R.mipmap.loading_logo);
                } else {
                    holder.setText(R.id.item_customer_received_text, item.getMessage());
                }
                break;
            case 4:
                //提示
                holder.setText(R.id.tip_text_tv, item.getMessage());
                break;
            case 5:
                //问题列表
                TextView title = holder.getView(R.id.title_tv);
                TextView bottomTitle = holder.getView(R.id.bottom_title_tv);
                LinearLayout listLayout = holder.getView(R.id.list_layout);
                String msg = item.getMessage();
                MessageTypeQuestion messageTypeQuestion = null;
                try {
                    messageTypeQuestion = JSON.parseObject(msg, MessageTypeQuestion.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When there is no parsed title, a fixed default text is shown instead.
                title.setText(messageTypeQuestion != null
                        && !TextUtils.isEmpty(messageTypeQuestion.getTitle()) ?
                        messageTypeQuestion.getTitle() : "点击了解详情");
                View bottomLayout = holder.getView(R.id.more_layout);
                // The "more" footer is shown only when the parsed bottom section has a non-empty
                // title. Its click listener is set again on every bind.
                if (messageTypeQuestion != null && messageTypeQuestion.getBottom() != null && !TextUtils
                        .isEmpty(messageTypeQuestion.getBottom().getTitle())) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomTitle.setText(messageTypeQuestion != null
                            && messageTypeQuestion.getBottom() != null
                            && !TextUtils.isEmpty(messageTypeQuestion.getBottom().getTitle()) ?
                            messageTypeQuestion.getBottom().getTitle() : "");
                    bottomLayout.setOnClickListener(v -> {
                        if (clickListener != null) {
                            clickListener.onQuestionMoreItemClick(v);
                        }
                    });
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
                //每一项问题列表
                listLayout.removeAllViews();
                // The list layout was emptied just above because a recycled holder still holds
                // sub-rows from an earlier bind. Each non-null question then gets its own inflated
                // row; null entries are skipped and leave no gap.
                if (messageTypeQuestion != null && messageTypeQuestion.getList() != null && !messageTypeQuestion.getList().isEmpty()) {
                    int size = messageTypeQuestion.getList().size();
                    for (int i = 0;i < size;i++) {
                        MessageTypeQuestion.Question questionItem = messageTypeQuestion.getList().get(i);
                        if (questionItem != null) {
                            // Inflated with a null parent, so addView gives the row default
                            // LinearLayout params.
                            View view = LayoutInflater.from(context).inflate(R.layout.item_sub_item_customer_received_question, null);
                            TextView textView = view.findViewById(R.id.title_sub_tv);
                            textView.setText(questionItem.getTitle());
                            listLayout.addView(view);

                            // The lambda captures this row's question, so each sub-row reports its
                            // own item.
                            view.setOnClickListener(v -> {
                                if (clickListener != null) {
                                    clickListener.onQuestionItemClick(v, questionItem);
                                }
                            });
                        }

                    }
                }

                break;
            case 6:
                //接收到自动回复
                setUserInfoAvatar(holder.getView(R.id.item_customer_received_header), item.getUser_info(),
                        R.mipmap.icon_customer_service_send_header);
                String messageTypeAutoReplyStr = item.getMessage();
                MessageTypeAutoReply messageTypeAutoReply = null;
                try {
                    messageTypeAutoReply = JSON.parseObject(messageTypeAutoReplyStr, MessageTypeAutoReply.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TextView textView = holder.getView(R.id.item_customer_received_text);
                //设置文本
                if (messageTypeAutoReply == null || TextUtils.isEmpty(messageTypeAutoReply.getContent())) {
                    textView.setText("");
                } else {
                    String content = messageTypeAutoReply.getContent();
                    List<MessageTypeAutoReply.Button> buttonList = messageTypeAutoReply.getButton();
                    // Without buttons the content is shown as plain text, and no spans or movement
                    // method are set.
                    if (buttonList != null && !buttonList.isEmpty()) {
                        // The builder wraps the same content string, so indices found in content
                        // line up with positions in the builder.
                        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                        int size = buttonList.size();
                        for (int i = 0;i < size;i++) {
                            MessageTypeAutoReply.Button button = buttonList.get(i);
                            if (button != null && !TextUtils.isEmpty(button.getName())) {
                                String buttonName = button.getName();
                                // indexOf marks only the first occurrence of each button name. For
                                // example, in "Call us or Call now" only the first "Call" becomes
                                // a link, and a name that does not appear gets no link at all.
                                int start = content.indexOf(buttonName);
                                if (start != -1) {
                                    // The end is exclusive. For example, a name of length 3 found
                                    // at index 4 covers characters 4 to 6.
                                    int end = start + buttonName.length();
                                    // Each span forwards the button it was made for.
                                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text
                                    // is inserted at its edges.
                                    ssb.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            //处理点击事件
                                            CustomerServiceListAdapter.this.clickListener.onAutoReplyItemClick(widget, button);
                                        }

                                        // Draws the linked words in a fixed colour with no
                                        // underline, on top of the default link styling.
                                        @Override
                                        public void updateDrawState(@NonNull TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#2781FC"));
                                            ds.setUnderlineText(false);
                                        }
                                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        textView.setText(ssb);
                        // Without LinkMovementMethod, taps on the text never reach the
                        // ClickableSpan handlers.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        //去除点击后的背景色
                        textView.setHighlightColor(Color.TRANSPARENT);
                    } else {
                        textView.setText(content);
                    }
                }

                break;
            case 7:
                //发送普通订单
            case 8:
                //发送车辆订单
                setUserInfoAvatar(holder.getView(R.id.item_customer_send_header), item.getUser_info(),
                        R.mipmap.my_head_top);
                // Types 7 and 8 share the sender avatar; this check picks the car layout's fields
                // or the common order layout's fields.
                if (item.getItemType() == 8) {
                    String messageCarStr = item.getMessage();
                    MessageTypeOrderCar messageTypeOrderCar = null;
                    try {
                        messageTypeOrderCar = JSON.parseObject(messageCarStr, MessageTypeOrderCar.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // When parsing fails, this bind sets none of the order card's fields.
                    if (messageTypeOrderCar != null) {
                        holder.setText(R.id.order_no_tv, "订单编号：" + messageTypeOrderCar.getOrder_no());
                        ImageView imageViewCar = holder.getView(R.id.img_view);
                        ImageUtils.loadImage(App.getInstance(), imageViewCar, messageTypeOrderCar.getImg(),
                                R.mipmap.loading_logo, R.mipmap.loading_logo);
                        holder.setText(R.id.create_time_v, messageTypeOrderCar.getCreate_time());
                        holder.setText(R.id.start_tv, messageTypeOrderCar.getStart());
                        holder.setText(R.id.end_tv, messageTypeOrderCar.getEnd());
                    }
                } else {
                    String messageOrderStr = item.getMessage();
                    MessageTypeOrderCommon messageTypeOrderCommon = null;
                    try {
                        messageTypeOrderCommon = JSON.parseObject(messageOrderStr, MessageTypeOrderCommon.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (messageTypeOrderCommon != null) {
                        holder.setText(R.id.order_no_tv, "订单编号：" + messageTypeOrderCommon.getOrder_no());
                        ImageView orderImageView = holder.getView(R.id.img_view);
                        ImageUtils.loadImage(App.getInstance(), orderImageView, messageTypeOrderCommon.getImg(),
                                R.mipmap.loading_logo, R.mipmap.loading_logo);
                        holder.setText(R.id.create_time_v, messageTypeOrderCommon.getCreate_time());
                        holder.setText(R.id.product_name_tv, messageTypeOrderCommon.getProduct_name());
                        // The amount label is shown with the 元 suffix appended.
                        holder.setText(R.id.amount_label_tv, messageTypeOrderCommon.getAmount_label() + "元");
                        TextView numView = holder.getView(R.id.num_tv);
                        int saleType = messageTypeOrderCommon.getSale_type();
                        int subSaleType = messageTypeOrderCommon.getSub_sale_type();
                        // A sale type of 1 or a sub sale type of 440000 hides the quantity.
                        // Otherwise it is shown as "x" plus the number, so a num of 3 shows "x3".
                        if (saleType == 1 || subSaleType == 440000) {
                            numView.setVisibility(View.GONE);
                        } else {
                            numView.setVisibility(View.VISIBLE);
                            holder.setText(R.id.num_tv, "x" + messageTypeOrderCommon.getNum());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes an empty string when the user info or its avatar is missing. The given resource is
     * used both as the loading placeholder and as the error image.
     */
    private void setUserInfoAvatar(ImageView avatarImageView, MessageType.UserInfo userInfo, int loadingDefaultServer) {
        String avatarUrl = "";
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            avatarUrl = userInfo.getAvatar();
        }
        ImageUtils.loadImage(App.getInstance(), avatarImageView, avatarUrl,
                loadingDefaultServer, loadingDefaultServer);
    }

    /**
     * Callbacks for taps that the adapter handles itself. The two question callbacks are reached
     * only through null-checked calls.
     */
    public interface ClickListener {
        void onAutoReplyItemClick(@NonNull View widget, MessageTypeAutoReply.Button button);
        void onQuestionItemClick(@NonNull View widget, MessageTypeQuestion.Question question);
        void onQuestionMoreItemClick(@NonNull View widget);
    }
}
