/*
 * Fills each row of a debug list with one downloaded ad record. Each row shows the ad id, the ad's
 * JSON data reformatted with indentation, and an image loaded from the record's local file path.
 * The row background alternates between two colours by position.
 */
package com.pelmevex.visitantapplication.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.download.AdDownloadRecord;

public class AdItemdapter extends BaseQuickAdapter<AdDownloadRecord, BaseViewHolder> {
    public AdItemdapter() {
        super(R.layout.item_ad_debug);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdDownloadRecord item) {
        View view = helper.getView(R.id.item_root_layout);
        // The colour depends on the item's index in the data, so positions 0, 2 and 4 share one
        // colour and 1, 3 and 5 share the other.
        if (getItemPosition(item) % 2 == 0) {
            view.setBackgroundColor(0xFF00D4BF);
        } else {
            view.setBackgroundColor(0xFF00AC04);
        }
        helper.setText(R.id.ad_id_tv, String.format("广告id: %s", item.getAdId()));
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        JsonParser jsonParser = new JsonParser();
        // The JSON is parsed and pretty-printed again on every bind; malformed text makes Gson
        // throw a JsonSyntaxException here.
        JsonElement el = jsonParser.parse(item.getJsonData());
        String jsonData = gson.toJson(el);
        helper.setText(R.id.ad_data_tv, String.format("广告data: \n%s", jsonData));
        ImageView adImgView = helper.getView(R.id.ad_img_tv);
        Glide.with(getContext()).load(item.getLocalPath()).into(adImgView);
    }
}
