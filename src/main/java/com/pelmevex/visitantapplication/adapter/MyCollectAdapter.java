/*
 * Shows collected merchants with logo, name, intro, distance, travel time, open status, average
 * spend and a discount chosen by member level. Edit mode, switched by edit, reveals a select icon
 * on each row. Tapping the icon flips the bean's select flag and redraws the list, and getIsSelect
 * gathers the chosen ids. The selection lives in the beans themselves, so it survives rebinds
 * until edit(false) clears it.
 */
package com.pelmevex.visitantapplication.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.MyCollectBean;
import com.pelmevex.visitantapplication.util.ImageUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectBean, BaseViewHolder> {


    public MyCollectAdapter(List<MyCollectBean> data) {
        super(R.layout.item_collect_new,data);
    }



    @Override
    protected void convert(BaseViewHolder holder, MyCollectBean myCollectBean) {
        ImageView merchantShow = holder.getView(R.id.merchant_show);
        ImageUtils.loadImage(App.getInstance(), merchantShow, myCollectBean.getLogo(), R.mipmap.loading_logo, R.mipmap.loading_logo);
        holder.setText(R.id.merchant_name,myCollectBean.getName());

        holder.setText(R.id.merchant_desc,myCollectBean.getIntro());
        holder.setText(R.id.merchant_distance,myCollectBean.getDistance());

        holder.setText(R.id.time_arrival,myCollectBean.getDuration());
        // person_consume only decides whether the average is shown. A blank, negative or
        // unparsable value becomes 0 and hides it, while the text printed is still the original
        // string.
        double person_consume = 0;
        if(!TextUtils.isEmpty(myCollectBean.getPerson_consume())){
            try {
                person_consume = Double.parseDouble(myCollectBean.getPerson_consume());
                if(person_consume<0){
                    person_consume = 0;
                }
            }catch (Exception e){
                person_consume = 0;
            }
        }
        // Example: status 1 with person_consume "58" gives "营业｜人均¥58"; status 0 with "abc" gives
        // only "未营业".
        holder.setText(R.id.person_consume_tv,String.format("%s", myCollectBean.getStatus() == 0?"未营业":"营业")+(person_consume<=0?"":"｜人均¥" + myCollectBean.getPerson_consume()));
        holder.setBackgroundResource(R.id.business_status,myCollectBean.getStatus()==0?R.mipmap.business_close:R.mipmap.business_on);

        int vip_level = myCollectBean.getVip_level();

        int is_regular_discount=myCollectBean.getIs_regular_discount();

        // 折扣显示
        if(1 == vip_level) {
            updateDiscount(false,false,true,holder,myCollectBean,is_regular_discount);
        } else if (2 == vip_level) {
            updateDiscount(false,true,false,holder,myCollectBean,is_regular_discount);
        }else {
            updateDiscount(true,true,false,holder,myCollectBean,is_regular_discount);
        }

        holder.setImageResource(R.id.iv_select,myCollectBean.isSelect()?R.mipmap.wancheng_red:R.mipmap.weixuanze);
        holder.setGone(R.id.iv_select,!myCollectBean.isEdit());
        ((ImageView)holder.getView(R.id.iv_select)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myCollectBean.setSelect(!myCollectBean.isSelect());
                notifyDataSetChanged();
            }
        });

    }


    // 刷新折扣/vip折扣
    private void updateDiscount(boolean isShowNor,boolean isShowZhu,boolean isShowVip,BaseViewHolder holder,MyCollectBean bean,int is_regular_discount){

        String endStr = "";
        if (is_regular_discount==2){
            endStr = "起";
        }

        holder.setGone(R.id.discount,!isShowNor);
        holder.setText(R.id.discount,isShowNor?(bean.getDiscount()+"折"+endStr):"--");

        holder.setGone(R.id.guest_discount,!isShowZhu);
        holder.setText(R.id.guest_discount,isShowZhu?(bean.getGuest_discount()+"折"+endStr):"--");

        holder.setGone(R.id.vip_discount,!isShowVip);
        holder.setText(R.id.vip_discount,isShowVip?(bean.getDiscount()+"折"+endStr):"--");

    }

    /**
     * Turning edit off also clears every selection; turning it on keeps the existing ones.
     */
    public void edit(boolean isEdit){
        List<MyCollectBean> data = getData();
        for(int i = 0;i<data.size();i++){
            data.get(i).setEdit(isEdit);
            if(!isEdit){
                data.get(i).setSelect(isEdit);
            }
        }
        notifyDataSetChanged();
    }

    @NotNull
    public String getIsSelect(){
        String sel = "";
        List<MyCollectBean> data = getData();
        for(int i = 0;i<data.size();i++){
            if(data.get(i).isSelect()){
                sel+=data.get(i).getId()+",";
            }
        }
        return sel;
    }
}
