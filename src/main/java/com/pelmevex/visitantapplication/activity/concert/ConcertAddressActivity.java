/*
 * Edits one delivery address: the form is filled from a server record when an id is passed, and
 * submitted back through API.contactsSave. A region table is loaded on a background thread started
 * through mHandler, and the province/city/district picker only opens once mHandler has set
 * isLoaded on the main thread. The picker and a loaded record both write province_id, city_id and
 * district_id, which submit sends and which the next picker opening uses to preselect its wheels.
 * Replies arrive in onComplete, split by request code, and a successful save is announced on
 * EventBus before the screen closes.
 */
package com.pelmevex.visitantapplication.activity.concert;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.AddressBean;
import com.pelmevex.visitantapplication.model.AddressDetailBean;
import com.pelmevex.visitantapplication.model.JsonBean;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.GetJsonDataUtil;
import com.pelmevex.visitantapplication.util.StringUtils;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.view.Seniorswitch;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class ConcertAddressActivity extends BaseActivity {

    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.city_rl)
    RelativeLayout cityRl;
    @BindView(R.id.set_defalut_bt)
    Seniorswitch setDefalutBt;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.to_sel)
    ImageView toSel;
    @BindView(R.id.person_et)
    EditText personEt;
    @BindView(R.id.person_phone_et)
    EditText personPhoneEt;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Three index-aligned levels: options2Items.get(i) holds the cities of province i in
     * options1Items, and options3Items.get(i).get(j) the areas of city j of that province; the
     * picker and the preselect loops rely on this alignment.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.CityListDTO>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.CityListDTO.AreaListDTO>>> options3Items = new ArrayList<>();
    /**
     * Written only by the MSG_LOAD_SUCCESS handler; until then a tap on the city row shows a toast
     * instead of the picker.
     */
    private boolean isLoaded = false;
    private String person="";
    private String phone="";
    private String city="";
    private String address="";
    /**
     * Address id from the intent; 0 means a new address, and it is passed unchanged to
     * contactsSave.
     */
    private int id=0;

    private int province_id=0;
    private int city_id=0;
    private int district_id=0;
    private int is_default=0;
    private AddressDetailBean.ContentDTO bean;
    /**
     * Wheel indexes for preselection; they keep their values across picker openings and are only
     * overwritten when a matching code is found.
     */
    private int sel_province=0;
    private int sel_city=0;
    private int sel_dis=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_concert_address;
    }

    @Override
    protected void initView() {
        // Parsing starts before the detail request so both can run at the same time.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        id=getIntent().getIntExtra("id",0);
        tvTitle.setText(id==0?"新增收货地址":"编辑收货地址");
        if(id!=0){
            initData();
        }
        setDefalutBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                  // Keeps is_default as the 0/1 value that submit sends.
                  if(isChecked){
                      is_default=1;
                  }else{
                      is_default=0;
                  }
            }
        });
    }

    public void initData(){
        new API(this).contactsShow(id);
    }


    @Override
    public void onComplete(String result, int requestCode) {
        super.onComplete(result, requestCode);
        loadingDialog.dismiss();
        // A detail reply fills the form and the three region ids. is_default is assigned from the
        // record directly, not only through the switch listener.
        if(requestCode==100702){
            AddressDetailBean addressDetailBean= JSON.parseObject(result,AddressDetailBean.class);
            bean = addressDetailBean.getContent();
           if(bean!=null){
               personEt.setText(bean.getContact_name());
               personPhoneEt.setText(bean.getPhone());
               addressEt.setText(bean.getAddress());
               setDefalutBt.setChecked(bean.getIs_default() == 1);
               cityTv.setText(bean.getProvince_name()+bean.getCity_name()+bean.getDistrict_name());
               province_id=bean.getProvince_id();
               city_id=bean.getCity_id();
               district_id=bean.getDistrict_id();
               is_default=bean.getIs_default();
               setDefalutBt.setChecked(is_default==1);
           }
        }else if(requestCode==100704){
            ToastUtil.showToast("操作成功");
            AddressBean bean=JSON.parseObject(result,AddressBean.class);
            EventBus.getDefault().post(new EventMessage(60002,bean));
            finishAnim();
        }
    }

    @OnClick({R.id.city_rl,R.id.left_LL,R.id.submit_tv})
    public void  onClickedView(View view){
        switch (view.getId()){
            case R.id.city_rl:
                if (isLoaded) {
                    showPickerView();
                } else {
                    showToast("数据解析中 请稍后");
                }
                break;
            case R.id.left_LL:
                finishAnim();
                break;
            // Fields are checked in order and only the first missing one is reported; the region
            // counts as missing while its text still equals the prompt string. The ids sent are
            // the ones last set by the picker or the loaded record, not parsed from the displayed
            // text.
            case R.id.submit_tv:
                person=personEt.getText().toString();
                phone=personPhoneEt.getText().toString();
                city=cityTv.getText().toString();
                address=addressEt.getText().toString();

                if(StringUtils.isEmpty(person)){
                    ToastUtil.showToast("请填写收货人姓名");
                }else if(StringUtils.isEmpty(phone)){
                    ToastUtil.showToast("请填写收货人手机号码");
                }else if("请选择省市区县".equals(city)){
                    ToastUtil.showToast("请选择省市区县");
                }else if(StringUtils.isEmpty(address)){
                    ToastUtil.showToast("请填写详情地址");
                }else{
                    new API(this).contactsSave(phone,province_id,city_id,district_id,address,person,id,is_default);
                }
                break;
        }
    }

    /**
     * A new picker is built on every tap. Its callback turns the three wheel positions into a
     * concatenated label and three numeric ids, using "" and 0 for any level whose list is empty.
     * Codes go through Integer.parseInt, so every code in the table must be a decimal string.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                if(options1Items.size()>0){
                    tx=options1Items.get(options1).getPickerViewText();
                }


                province_id=options1Items.size()>0?Integer.parseInt(options1Items.get(options1).getCode()):0;

                String tx1 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2).getName()
                        : "";

                city_id=options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? Integer.parseInt(options2Items.get(options1).get(options2).getCode())
                        : 0;

                String tx2 = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3).getName()
                        : "";

                district_id=options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? Integer.parseInt(options3Items.get(options1).get(options2).get(options3).getCode())
                        : 0;


                tx=tx+tx1+tx2;

                cityTv.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isAlphaGradient(true)
                .isRestoreItem(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items,options3Items);//三级选择器
        // Preselection maps the stored ids back to wheel indexes by comparing each code with the
        // id as text; for example province_id 110000 matches the entry whose code is "110000". If
        // there are several matches, the last one wins. The city and area searches index into the
        // lists with sel_province and sel_city, so those must be valid for the loaded table.
        if(province_id!=0){
            for(int i=0;i<options1Items.size();i++){
                if(options1Items.get(i).getCode().equals(""+province_id)){
                    sel_province=i;
                }
            }
        }
        if(province_id!=0&&city_id!=0){
            for(int i=0;i<options2Items.get(sel_province).size();i++){
                if(options2Items.get(sel_province).get(i).getCode().equals(""+city_id)){
                    sel_city=i;
                }
            }
        }
        if(province_id!=0&&city_id!=0&&district_id!=0){
            for(int i=0;i<options3Items.get(sel_province).get(sel_city).size();i++){
                if(options3Items.get(sel_province).get(sel_city).get(i).getCode().equals(""+district_id)){
                    sel_dis=i;
                }
            }
        }


        pvOptions.setSelectOptions(sel_province,sel_city,sel_dis);
        pvOptions.show();
    }

    /**
     * Runs on the worker thread. It reads province.json through GetJsonDataUtil and fills the
     * three aligned lists, then signals the main thread. If parsing failed part way,
     * MSG_LOAD_SUCCESS is still sent, with only the entries parsed before the error.
     */
    private void initJsonData() {//解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        this.options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonBean.CityListDTO> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean.CityListDTO.AreaListDTO>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCityList().get(j));//添加城市
                ArrayList<JsonBean.CityListDTO.AreaListDTO> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getAreaList());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the text as a JSON array and converts each element to a JsonBean with Gson. A bad
     * element or bad text jumps to the catch, which posts MSG_LOAD_FAILED and returns the entries
     * collected so far, or an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Non-null once loading has started, so repeated MSG_LOAD_DATA messages never start a second
     * worker.
     */
    private Thread thread;

    /**
     * Created when the activity is constructed, so it runs on that thread's looper; the worker
     * thread reports back through it, and isLoaded is only set there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case MSG_LOAD_DATA:
                    if (thread == null)
                    {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                // Nothing happens here; isLoaded is set only by the success message.
                case MSG_LOAD_FAILED:
                    break;
            }
        }

    };

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Drops queued load messages so none is handled after destruction; it does not stop a
        // worker thread that is already running.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the matching super call in pre and post notifications to
        // EnhancedActivityLifeCycleManager.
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
}
