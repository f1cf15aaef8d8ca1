/*
 * Binds messages into rows with a title, a short month-and-day date, an unread dot, and body text
 * in which the first mobile number and the first landline number become tappable links that open
 * the dialer. getIds also marks every unread message in the adapter's data as read in memory and
 * returns their ids for the caller to send on.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.MessageBean;
import com.pelmevex.visitantapplication.util.LogUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(List<MessageBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The text must be longer than 11 characters so both substrings stay in range. A value
        // shaped like yyyy-MM-dd HH:mm becomes MM月dd日, and shorter or null values leave the time
        // view untouched.
        if (item.getCreated_at() != null && item.getCreated_at().length() > 11) {
            holder.setText(R.id.tv_time, item.getCreated_at().substring(5, 7) + "月" + item.getCreated_at().substring(8, 10) + "日");
        }
        TextView tvMsg = holder.getView(R.id.tv_msg);
        ImageView tvTag = holder.getView(R.id.iv_tag);
        // Status 0 counts as unread and shows the dot.
        holder.setVisible(R.id.tv_dot, item.getStatus() == 0);
        SpannableStringBuilder msg = new SpannableStringBuilder(item.getBody());
        checkPone(item.getBody(), msg);
        checkTelephone(item.getBody(), msg);
        // LinkMovementMethod is what lets taps reach the ClickableSpan set on the text.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        tvMsg.setText(msg);
    }

    /**
     * Only the first match gets a span: an 11-digit number starting with 1, followed by 3, 4, 5,
     * 7, 8 or 9. Any later numbers stay as plain text.
     */
    public void checkPone(String mobiles, SpannableStringBuilder ssb) {
        Pattern p = Pattern.compile("1[345789]\\d{9}");
        Matcher m = p.matcher(mobiles);
        if (m.find()) {
            String group = m.group();
            LogUtil.e("phone", group);
            int i = mobiles.indexOf(group);
            ssb.setSpan(new firstClick(group), i, i + group.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void checkTelephone(String mobiles, SpannableStringBuilder ssb) {
        // Matches a landline with a 3-digit area code and 8 digits, or a 4-digit code and 7 or 8
        // digits, each with an optional extension of 1 to 4 digits after a dash. Again, only the
        // first match is linked.
        Pattern p = Pattern
                .compile("(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)");
        Matcher m = p.matcher(mobiles);
        if (m.find()) {
            String group = m.group();
            LogUtil.e("group", group);
            int i = mobiles.indexOf(group);
            ssb.setSpan(new firstClick(group), i, i + group.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Builds a comma list with a trailing comma; for example, unread ids 5 and 9 give "5,9,". It
     * flips those items to status 1 as it goes, and returns an empty string when none are unread,
     * so a second call also returns empty.
     */
    public String getIds(){
        String result = "";
        for (MessageBean bean : getData()){
            if (bean.getStatus() == 0){
                bean.setStatus(1);
                result = result + bean.getId() + ",";
            }
        }
        return result;
    }

    /**
     * 设置字体颜色 点击拨打电话
     */
    private class firstClick extends ClickableSpan {
        String phone;

        public firstClick(String string) {
            this.phone = string;
        }

        /**
         * ACTION_DIAL with a tel: URI only fills the matched number into the dialer, and the user
         * still has to confirm the call.
         */
        @Override
        public void onClick(View widget) {
            LogUtil.e("?????", phone);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is set here, without calling the parent method, so the link is drawn
            // without the default underline.
            ds.setColor(Color.parseColor("#FFBF29"));
        }
    }

}
