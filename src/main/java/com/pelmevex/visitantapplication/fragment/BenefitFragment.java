/*
 * Shows a single benefit card. newInstance stores the Benefit in the fragment's arguments under
 * "benefit", and onCreate reads it back into the benefit field. initView fills the image, name,
 * introduction and coin value and unit views from that field; if it is still null, the views keep
 * their layout content. Tapping the card's root frame opens ProjectDetailActivity with the
 * benefit's product and shop ids. BenefitFragment_ViewBinding binds the views and the click.
 */
package com.pelmevex.visitantapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.ProjectDetailActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.base.BaseFragment;
import com.pelmevex.visitantapplication.model.MallIndexModel;
import com.pelmevex.visitantapplication.util.ImageUtils;

public class BenefitFragment extends BaseFragment {


    @BindView(R.id.media_gallery_img)
    ImageView media_gallery_img;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.introduce_tv)
    TextView introduce_tv;

    @BindView(R.id.coin_num_value_tv)
    TextView coin_num_value_tv;
    @BindView(R.id.coin_num_unit_tv)
    TextView coin_num_unit_tv;

    @BindView(R.id.item_parent)
    FrameLayout item_parent;

    /**
     * Set only in onCreate from the arguments; null when the fragment was built without them.
     */
    private MallIndexModel.Benefit benefit;



    @Override
    protected void initView() {
        // With no benefit, every view keeps whatever the layout gives it.
        if (benefit != null) {

            // The loading_logo drawable serves as both the placeholder and the error image.
            ImageUtils.loadImage(App.getInstance(),media_gallery_img,benefit.getMedia_gallery(),
                    R.mipmap.loading_logo,
                    R.mipmap.loading_logo);
            name_tv.setText(benefit.getName());
            introduce_tv.setText(benefit.getIntroduce());
            MallIndexModel.Benefit.CoinHumanNum coin_human_num = benefit.getCoin_human_num();
            if (coin_human_num != null) {
                coin_num_value_tv.setText(coin_human_num.getValue());
                coin_num_unit_tv.setText(coin_human_num.getUnit());
            }else {
                coin_num_value_tv.setText("");
                coin_num_unit_tv.setText("");
            }

        }

    }

    /**
     * The "benefit" key must match the one read back in initData.
     */
    public static BenefitFragment newInstance(MallIndexModel.Benefit benefit) {
        BenefitFragment fragment = new BenefitFragment();
        Bundle args = new Bundle();
        args.putSerializable("benefit", benefit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was not created through newInstance; benefit then
        // stays null.
        if (getArguments() != null) {
            initData();
        }
    }

    private void initData() {
        benefit =(MallIndexModel.Benefit) getArguments().getSerializable("benefit");

    }



    @Override
    protected int getLayoutId() {
        return R.layout.item_jiadou_header_goods;
    }

    @OnClick({R.id.item_parent})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.item_parent) {
            // A tap before any benefit is loaded does nothing.
            if (benefit == null) {
                return;
            }

            // Any exception while building or starting the intent is printed instead of crashing
            // the tap.
            try {
                Intent intent = new Intent(App.getInstance(), ProjectDetailActivity.class);
                intent.putExtra("product_id",benefit.getProduct_id());
                intent.putExtra("shop_id",benefit.getShop_id());
                goActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }
}
