/*
 * Binds one charging connector per list row: a speed icon picked from the maximum kilowatt value,
 * the connector name, a max-power label and a coloured status badge chosen from a two-digit status
 * code. BaseQuickAdapter calls convert for each row it shows, and row views are recycled, so every
 * branch below sets the visibility, text and background it relies on instead of assuming a fresh
 * view. Codes "00" to "10" each get their own label, text colour and rounded background. Only code
 * "01" may show a charge percentage instead of a fixed label, and any other code hides the badge.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.ChargeConnectorListModel;

import java.util.List;

public class ChargeGunAdapter extends BaseQuickAdapter<ChargeConnectorListModel.ChargeConnector, BaseViewHolder> {

    public ChargeGunAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ChargeGunAdapter(int layoutResId, List<ChargeConnectorListModel.ChargeConnector> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeConnectorListModel.ChargeConnector bean) {
        ImageView speedImg = helper.getView(R.id.speed_img);
        String maxKw = bean.getMax_kw();
        // The slow icon is the default on every path except a value that parses to 60 or more.
        // "60" or "120.5" give the fast icon and "59.9" gives slow. An empty value gives slow, and
        // so does an unparseable one such as "abc", whose parse failure is printed and not
        // rethrown.
        if (!TextUtils.isEmpty(maxKw)) {
            try {
                if (Double.parseDouble(maxKw) >= 60) {
                    speedImg.setBackgroundResource(R.mipmap.icon_charge_fast);
                } else {
                    speedImg.setBackgroundResource(R.mipmap.icon_charge_slow);
                }
            } catch (Exception e) {
                e.printStackTrace();
                speedImg.setBackgroundResource(R.mipmap.icon_charge_slow);
            }
        } else {
            speedImg.setBackgroundResource(R.mipmap.icon_charge_slow);
        }

        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(bean.getName());

        TextView maxKwTv = helper.getView(R.id.max_kw_tv);
        // The label uses the raw string without the empty check above, so "60" reads "最大功率  60kw"
        // and the value is neither rounded nor validated.
        maxKwTv.setText(String.format("最大功率  %skw", bean.getMax_kw()));

        View statusLayout = helper.getView(R.id.status_layout);
        TextView statusTv = helper.getView(R.id.status_tv);
        TextView statusSmallTv = helper.getView(R.id.status_small_tv);
        String status = bean.getStatus();

        // The constant goes on the left of equals, so a null status does not throw; it matches no
        // branch and ends in the final else.
        if ("00".equals(status)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(R.drawable.round_761cbc84_shape);
            statusTv.setText("空闲");
            statusTv.setTextColor(0xff1cbc84);
            statusSmallTv.setVisibility(View.GONE);
        } else if ("01".equals(status)) {
            statusLayout.setVisibility(View.VISIBLE);
            // Charging keeps the same green text colour as idle but uses a different badge
            // background.
            statusLayout.setBackgroundResource(R.drawable.round_ff1cbc84_shape);
            statusTv.setTextColor(0xff1cbc84);
            // A charge_soc that is missing, empty or parses to exactly zero counts as zero.
            // Unparseable values take the percentage branch. For example "0" or "0.0" shows the
            // charging text, and "45" shows "45%" with the small label visible.
            boolean charge_soc_zero = false;

            if (!TextUtils.isEmpty(bean.getCharge_soc())) {
                try {
                    if (Double.parseDouble(bean.getCharge_soc()) != 0) {
                        charge_soc_zero = false;
                    } else {
                        charge_soc_zero = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    charge_soc_zero = false;
                }
            } else {
                charge_soc_zero = true;
            }

            // The zero case shows the fixed charging label and hides the small label. Otherwise
            // the raw charge_soc string plus "%" is shown, so "45.5" becomes "45.5%" and an
            // unparseable "abc" becomes "abc%".
            if (charge_soc_zero) {
                statusTv.setText("充电中");
                statusSmallTv.setVisibility(View.GONE);
            } else {
                statusTv.setText(bean.getCharge_soc() + "%");
                statusSmallTv.setVisibility(View.VISIBLE);
            }
        } else if ("02".equals(status)) {
            // Codes "02" and "03" share the red background and text colour, "04" and "06" to "10"
            // share orange, and "05" alone is grey; only the label text tells the shared-colour
            // codes apart.
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(R.drawable.round_fff03d38_shape);
            statusTv.setText("故障");
            statusTv.setTextColor(0xfff03d38);
            statusSmallTv.setVisibility(View.GONE);
        } else if ("03".equals(status)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(R.drawable.round_fff03d38_shape);
            statusTv.setText("占用");
            statusTv.setTextColor(0xfff03d38);
            statusSmallTv.setVisibility(View.GONE);
        } else if ("04".equals(status)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(R.drawable.round_ffffa05b_shape);
            statusTv.setText("维护中");
            statusTv.setTextColor(0xffffa05b);
            statusSmallTv.setVisibility(View.GONE);
        } else if ("05".equals(status)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(R.drawable.round_ffc2c3c4_shape);
            statusTv.setText("离线");
            statusTv.setTextColor(0xffc2c3c4);
            statusSmallTv.setVisibility(View.GONE);
        } else if ("06".equals(status)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(R.drawable.round_ffffa05b_shape);
            statusTv.setText("在建中");
            statusTv.setTextColor(0xffffa05b);
            statusSmallTv.setVisibility(View.GONE);
        } else if ("07".equals(status)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(R.drawable.round_ffffa05b_shape);
            statusTv.setText("升级中");
            statusTv.setTextColor(0xffffa05b);
            statusSmallTv.setVisibility(View.GONE);
        } else if ("08".equals(status)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(R.drawable.round_ffffa05b_shape);
            statusTv.setText("等待中");
            statusTv.setTextColor(0xffffa05b);
            statusSmallTv.setVisibility(View.GONE);
        } else if ("09".equals(status)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(R.drawable.round_ffffa05b_shape);
            statusTv.setText("储能中");
            statusTv.setTextColor(0xffffa05b);
            statusSmallTv.setVisibility(View.GONE);
        } else if ("10".equals(status)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(R.drawable.round_ffffa05b_shape);
            statusTv.setText("维修中");
            statusTv.setTextColor(0xffffa05b);
            statusSmallTv.setVisibility(View.GONE);
        } else {
            // Unknown or null codes hide the whole badge and leave statusTv's text and colour
            // untouched, so each known-code branch above has to set both again.
            statusLayout.setVisibility(View.GONE);
            statusSmallTv.setVisibility(View.GONE);
        }
    }
}
