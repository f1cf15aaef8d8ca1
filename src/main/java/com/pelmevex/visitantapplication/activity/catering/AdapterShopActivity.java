/*
 * Shows the shops suited to a product as markers on an AMap map and as a list, and lets the user
 * call a shop or hand its coordinates to an installed map app for a route. onCreate reads the
 * product from the Intent and asks LocationUtils for a position; its callback always ends by
 * requesting the shop list on the UI thread. onComplete parses the reply into suitShopsModel,
 * which then builds both the markers and the RecyclerView. Each marker carries its PositionModel
 * as its attached object, and its icon is redrawn from an inflated view whenever selection or
 * title visibility changes. markerSel and shopListSelect hold the current selection, which the
 * info panel's buttons and the click handlers share.
 */
package com.pelmevex.visitantapplication.activity.catering;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.ShopListAdapter;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.fragment.HomeFragmentNew;
import com.pelmevex.visitantapplication.model.PositionModel;
import com.pelmevex.visitantapplication.model.ProductData;
import com.pelmevex.visitantapplication.model.SuitShopsModel;
import com.pelmevex.visitantapplication.net.API;
import com.pelmevex.visitantapplication.util.AppUtil;
import com.pelmevex.visitantapplication.util.LocationUtils;
import com.pelmevex.visitantapplication.util.PopupUtils;
import com.pelmevex.visitantapplication.util.StatusBarUtil;
import com.pelmevex.visitantapplication.util.ToastUtil;
import com.pelmevex.visitantapplication.util.ViewUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers as a my-location listener by type, but its callback only logs the position.
 */
public class AdapterShopActivity extends BaseActivity implements AMap.OnMyLocationChangeListener {
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.right_LL)
    View right_LL;
    @BindView(R.id.shop_list_layout)
    RecyclerView shop_list_layout;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.shop_info_layout)
    View shop_info_layout;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.total_score_tv)
    TextView total_score_tv;
    @BindView(R.id.unit_price_label_tv)
    TextView unit_price_label_tv;

    @BindView(R.id.is_opening_label_tv)
    TextView is_opening_label_tv;
    @BindView(R.id.distance_label_tv)
    TextView distance_label_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.close_info_btn)
    View close_info_btn;
    @BindView(R.id.shop_list_info_layout)
    View shop_list_info_layout;
    /**
     * Obtained once from mMapView in initView, where the null check keeps the map from being set
     * up twice.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * The zoom used when a shop is selected; ZOOM_MAP_MIN is the starting zoom and the zoom used
     * when the selection is closed.
     */
    private static final int ZOOM_MAP_MAX=19;
    private static final int ZOOM_MAP_MIN=10;
    /**
     * Taken from the Intent extra, 0 when absent, and sent with every shop request.
     */
    private int product_id;
    /**
     * Held as strings because the request takes strings; seeded from HomeFragmentNew's static
     * position, then overwritten by the location callback before the request is sent.
     */
    private String lat;
    private String lng;
    /**
     * Set only when the Intent carries a "product" extra, otherwise it stays null.
     */
    private ProductData.Products.Product product;
    private ShopListAdapter shopListAdapter;
    /**
     * The shop shown in the info panel; onViewClicked hands it to the panel's phone and location
     * buttons, and it stays null until a marker is selected.
     */
    private SuitShopsModel.ShopList shopListSelect;
    /**
     * The marker drawn with the selected flag, or null when nothing is selected.
     */
    private Marker markerSel;
    /**
     * Markers in the order their PositionModels were built, so a list row position is used to
     * index into it; it can hold null entries when no map was available.
     */
    private List<Marker> markers;
    private static final String TAG = "AdapterShopActivity";
    /**
     * The last parsed reply; list clicks index into its list.
     */
    private SuitShopsModel suitShopsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitor hooks bracket super.onCreate, and every lifecycle override below follows the
        // same pre/post pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        // Allocated first, ahead of the base-class setup, so the marker code never meets a null
        // list.
        markers=new ArrayList<>();
        super.onCreate(savedInstanceState);
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, viewBar);
        right_LL.setVisibility(View.GONE);

        // The MapView needs its own lifecycle calls; onResume, onPause, onDestroy and
        // onSaveInstanceState below forward the rest.
        mMapView.onCreate(savedInstanceState);
        Serializable serializable = getIntent().getSerializableExtra("product");
        if(serializable!=null) {
            product = (ProductData.Products.Product) serializable;
        }
        product_id=getIntent().getIntExtra("product_id",0);
        // Concatenating with "" turns the doubles into strings, e.g. 38.0 becomes "38.0"; these
        // values are replaced as soon as the location callback runs.
        lng=HomeFragmentNew.currentLng+"";
        lat=HomeFragmentNew.currentLat+"";
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        // Both branches set lat and lng before the request, so a failed fix still yields a
        // request, using the fixed fallback coordinates.
        LocationUtils.getLocationInfo(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lat = amapLocation.getLatitude()+"";
                    lng = amapLocation.getLongitude()+"";
                    Log.d("requestAllRequest", "定位成功："+"lat:"+lat+" lng"+lng);
                }else {
                    lat = "38.03142";
                    lng = "114.482328";
                    Log.d("requestAllRequest", "定位失败："+(amapLocation==null?"未知":amapLocation.getErrorInfo()));
                }
                // The request is posted to the UI thread because it leads to UI updates in
                // onComplete, and the shown code makes no assumption about which thread runs the
                // callback.
                AdapterShopActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //请求附近门店信息
                        requestSuitShops();
                    }
                });

            }
        });
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);

    }
    @Override
    public void onComplete(String response, int flag) {
        super.onComplete(response, flag);
        // Only replies tagged 101107 are parsed here; others are left to the base class.
        if (flag == 101107) {
            suitShopsModel=JSON.parseObject(response,SuitShopsModel.class);
            setSuitShopsUI();
        }
    }

    private void setSuitShopsUI() {
        // A null model or an empty list only shows a toast, leaving the map and list as they were.
        if(suitShopsModel==null||suitShopsModel.getList()==null||suitShopsModel.getList().isEmpty()){
            ToastUtil.showToast("暂无数据");
            return;
        }
        setMapDataUI();
        setShopListUI();
    }

    /**
     * 推荐门店
     */
    private void requestSuitShops() {
        // The coordinates are sent as strings along with the literal "list"; the reply comes back
        // through onComplete.
        new API(this).suitShops(product_id,lng,lat,"list");
    }




    @Override
    protected void initView() {

        if (aMap == null) {
            aMap = mMapView.getMap();
            //定位
            MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            // The interval has no effect here because the location type is not set to continuous
            // mode.
            myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            myLocationStyle.myLocationType(1);
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_adapter_location));
            myLocationStyle.showMyLocation(true);
            // A zero-width, fully transparent stroke and fill hide the accuracy circle, so only
            // the custom icon marks the user.
            myLocationStyle.strokeWidth(0f);
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            mUiSettings = aMap.getUiSettings();
            //右侧缩放按钮
            mUiSettings.setZoomControlsEnabled(false);
            //指南针
            mUiSettings.setCompassEnabled(false);
            //定位按钮
            mUiSettings.setMyLocationButtonEnabled(false);
            //比例尺
            mUiSettings.setScaleControlsEnabled(false);
            //允许手势缩放
            mUiSettings.setZoomGesturesEnabled(true);
            //允许手势滚动
            mUiSettings.setScrollGesturesEnabled(true);
            //旋转
            mUiSettings.setRotateGesturesEnabled(false);
            //允许手势倾斜
            mUiSettings.setTiltGesturesEnabled(false);

            // The map opens at the minimum zoom so that the nearby shops fit in view.
            aMap.animateCamera(CameraUpdateFactory.zoomTo(ZOOM_MAP_MIN));
            // 绑定 Marker 点击事件
            AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {

                @Override
                public boolean onMarkerClick(Marker marker) {
                    selectMarkMapStatus(marker);
                    // Returning false lets the map run its own default click handling too; info
                    // windows are already disabled on each marker.
                    return false;
                }
            };
            // 将监听绑定到地图上
            aMap.setOnMarkerClickListener(markerClickListener);
        }
        close_info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelSelectMarkMapStatus();
            }
        });
        // Registered outside the null guard, so it relies on getMap having returned a map.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Shop names appear only above zoom 14: a camera that settles at 15 shows titles
                // on every marker, while 14 or less hides them.
                if(cameraPosition.zoom>14){
                    updateMark(true);
                }else {
                    updateMark(false);
                }
            }
        });
    }

    /**
     * Synchronized on the activity, like addMarkData, so a redraw never walks the list while it is
     * being rebuilt.
     */
    private synchronized void updateMark(boolean showTitle) {
        if(markers==null||markers.isEmpty()){
            return;
        }
        for(int k=0;k<markers.size();k++){
            Marker marker=markers.get(k);
            // Skips null markers, which drawMarkerOnMap returns when there was no map, and markers
            // with no attached model.
            if(marker==null||marker.getObject()==null){
                continue;
            }
            ((PositionModel)marker.getObject()).setShowTitle(showTitle);
            updateMarkIcon(marker);
        }
    }

    /**
     * Brings back the list panel, restores the plain flag on the selected marker, and pulls the
     * camera back to zoom 10 with a tilt of 30 around that shop.
     */
    private void cancelSelectMarkMapStatus() {
        shop_list_info_layout.setVisibility(View.VISIBLE);
        shop_info_layout.setVisibility(View.GONE);
        if(markerSel!=null) {
            PositionModel positionModel = (PositionModel) markerSel.getObject();
            positionModel.setResFlag(R.mipmap.icon_adapter_shop_flag);
            updateMarkIcon(markerSel);
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(positionModel.getLatitude(), positionModel.getLongitude()), 10, 30, 0)));

            markerSel=null;
        }
    }

    /**
     * Only one marker is highlighted at a time: the previous one is reset first, then the new one
     * gets the selected flag and becomes markerSel.
     */
    private void selectMarkMapStatus(Marker marker) {
        shop_list_info_layout.setVisibility(View.GONE);
        shop_info_layout.setVisibility(View.VISIBLE);
        if(markerSel!=null) {
            ((PositionModel)markerSel.getObject()).setResFlag(R.mipmap.icon_adapter_shop_flag);
            updateMarkIcon(markerSel);
        }
        PositionModel positionModel=(PositionModel)marker.getObject();
        positionModel.setResFlag(R.mipmap.icon_adapter_shop_flag_sel);
        updateMarkIcon(marker);
        markerSel=marker;
        // zoomTo changes only the zoom level; the list-click path moves the camera onto the shop
        // itself afterwards.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(ZOOM_MAP_MAX));
        updateShopInfoLayoutUI(positionModel);

    }

    /**
     * Also records the shop in shopListSelect, so the panel's phone and location buttons act on
     * the same shop it displays.
     */
    private void updateShopInfoLayoutUI(PositionModel positionModel) {
        if(positionModel==null||positionModel.getShopList()==null){
            return;
        }
        SuitShopsModel.ShopList item=positionModel.getShopList();
        shopListSelect=item;
        name_tv.setText(item.getName());

        // A score of 4.5 shows as "4.5分".
        total_score_tv.setText(item.getTotal_score()+"分");
        // An empty price label clears the field instead of showing a bare "¥/人".
        if (!TextUtils.isEmpty(item.getUnit_price_label()))
            unit_price_label_tv.setText(String.format("¥%s/人", item.getUnit_price_label()));
        else
            unit_price_label_tv.setText("");

        is_opening_label_tv.setText(item.getIs_opening_label());

        // Both labels are inserted as given, so a null distance or duration appears as the text
        // "null".
        distance_label_tv.setText(String.format("距离您%s 驾车%s", item.getDistance_label(), item.getDuration_label()));
        address_tv.setText(item.getAddress());

    }

    private void setShopListUI() {
        if(suitShopsModel==null){
            return;
        }
        // The count comes from the model's own count field, not from the list size.
        count_tv.setText(String.format("%s家门店",suitShopsModel.getCount()));
        // Each reply builds a fresh adapter and fresh listeners.
        shopListAdapter=new ShopListAdapter(R.layout.item_shop_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shop_list_layout.setLayoutManager(layoutManager);
        shop_list_layout.setAdapter(shopListAdapter);
        shopListAdapter.setList(suitShopsModel.getList());
        shopListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Row positions index the model's list, the same list handed to the adapter, so
                // each row action gets its own shop rather than the panel's selection.
                SuitShopsModel.ShopList item=suitShopsModel.getList().get(position);
                int id = view.getId();
                if (id == R.id.phone_layout) {
                    gotoPhone(item);
                } else if (id == R.id.location_layout) {
                    gotoLocation(item);
                }
            }
        });
        shopListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public synchronized void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Marker marker=null;
                // A row whose position has no matching marker does nothing.
                if(position>=markers.size()){
                   marker=null;
                }else {
                    marker=markers.get(position);
                }
                if(marker==null){
                    return;
                }
                PositionModel positionModel=(PositionModel)marker.getObject();
                selectMarkMapStatus(marker);
                // After selecting, the camera centres on the shop at zoom 19 with a tilt of 30.
                aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(positionModel.getLatitude(), positionModel.getLongitude()), 19, 30, 0)));
            }
        });
    }

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Treats the point as Cartesian (x = longitude, y = latitude), turns it into a radius and an
     * angle with small sine and cosine corrections, then converts back and adds fixed offsets;
     * index 0 is latitude and index 1 is longitude.
     */
    private static double[] gaoDeToBaidu(double gg_lat, double gg_lon) {
        double[] bd_lat_lon = new double[2];
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;
        return bd_lat_lon;
    }
    /**
     * Builds a bottom popup with three actions; each map choice checks whether that app's package
     * is installed, then either launches its route URI or opens its store page.
     */
    public void navigation(String latitude, String Longitude,String storeName) {
        View popview = LayoutInflater.from(this).inflate(R.layout.choose_map_layout,
                null);
        TextView cancelpop = popview.findViewById(R.id.cancel_pop);
        TextView baidumap = popview.findViewById(R.id.baidu_map);
        // This local view shadows the aMap field for the rest of the method.
        TextView aMap = popview.findViewById(R.id.Amap);
        PopupWindow navigationpop = PopupUtils.createPopup2(popview,getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0,
                Gravity.BOTTOM,getWindow(), R.style.AnimationFadeBottom);
        cancelpop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (navigationpop != null) {
                    navigationpop.dismiss();
                }
            }
        });
        baidumap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The Baidu map route takes converted coordinates; parseDouble throws on text that
                // is not a number, and gotoLocation only checks that the strings are non-empty.
                boolean available = AppUtil.isAvilible(AdapterShopActivity.this, "com.baidu.BaiduMap");
                if (available) {
                    double[] baiduLatLng = gaoDeToBaidu(Double.parseDouble(latitude),Double
                            .parseDouble(Longitude));
                    Uri uri = Uri.parse("baidumap://map/direction?destination="
                            + baiduLatLng[0] + "," + baiduLatLng[1] + "&src=andr.baidu.openAPIdemo");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } else {
                    showToast("您尚未安装百度地图");
                    // The try block covers devices with no app that handles market: links, where
                    // startActivity throws.
                    try {
                        String url = "market://details?id=com.baidu.BaiduMap";//在应用市场中打开
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        aMap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean available = AppUtil.isAvilible(AdapterShopActivity.this, "com.autonavi.minimap");
                if (available) {
                    // The AMap app takes the shop's coordinates unchanged; the store name is
                    // URI-encoded so spaces and symbols survive the query string.
                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latitude
                            + "&dlon=" + Longitude + "&dname=" + Uri.encode(storeName)
                            + "&dev=0&t=0");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } else {
                    showToast("您尚未安装高德地图");
                    try {
                        String url = "market://details?id=com.autonavi.minimap";//在应用市场中打开
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * These IDs also exist inside list rows, but rows are handled by the adapter's child listener;
     * here they act on shopListSelect, and nothing happens when it is still null.
     */
    @OnClick({R.id.phone_layout, R.id.location_layout,R.id.left_LL})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.left_LL) {
            finishAnim();

        } else if (id == R.id.location_layout) {
            gotoLocation(shopListSelect);
        } else if (id == R.id.phone_layout) {
            gotoPhone(shopListSelect);
        }
    }

    /**
     * A shop needs both coordinates before the popup is offered.
     */
    private void gotoLocation(SuitShopsModel.ShopList item) {
        if(item==null||TextUtils.isEmpty(item.getLatitude())||TextUtils.isEmpty(item.getLongitude())){
            return;
        }
        Log.d("gotoLocation", "======"+item);
        navigation(item.getLatitude(),item.getLongitude(),item.getName());
    }

    private void gotoPhone(SuitShopsModel.ShopList item) {
        Log.d("gotoPhone", "======"+item);
        if(item==null||TextUtils.isEmpty(item.getPhone())){
            return;
        }
        Log.d("gotoPhone", "======"+item);
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        dialIntent.setData(Uri.parse(String.format("tel:%s",item.getPhone())));
        startActivity(dialIntent);
    }

    private void setMapDataUI() {
        if(suitShopsModel==null){
            return;
        }
        List<SuitShopsModel.ShopList> dataList=suitShopsModel.getList();
        setMarkData(dataList);
    }

    private void updateMarkIcon(Marker marker){
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(createView((PositionModel)marker.getObject()))));
    }
    /**
     * Null shops are skipped; a coordinate that fails to parse becomes 0 on that axis, yet the
     * shop still gets a PositionModel.
     */
    private void setMarkData(List<SuitShopsModel.ShopList> dataList) {
        if(dataList==null){
            return;
        }
        List<PositionModel> positions=new ArrayList<>();
        for(int k=0;k<dataList.size();k++){
            SuitShopsModel.ShopList item=dataList.get(k);
            if(item==null){
                continue;
            }
            double latitude=0d;
            double longitude=0d;
            try {
                latitude = Double.parseDouble(item.getLatitude());
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                longitude = Double.parseDouble(item.getLongitude());
            }catch (Exception e){
                e.printStackTrace();
            }
            // Every shop starts with the plain flag and its title hidden, and the model keeps the
            // shop object so the info panel can read it later.
            positions.add(new PositionModel(item.getId()+"", item.getName(),latitude ,longitude,R.mipmap.icon_adapter_shop_flag,item,false));
        }
        addMarkData(positions);
    }

    private synchronized void addMarkData(List<PositionModel> positions) {
        // Only the list is cleared here; the markers are then rebuilt in the same order as the
        // positions.
        markers.clear();
        for(int k=0;k<positions.size();k++){
            PositionModel arround=positions.get(k);
            Bitmap bitmap=convertViewToBitmap(createView(arround));
            double latitude=arround.getLatitude();
            double longitude=arround.getLongitude();
            LatLng point=new LatLng(latitude, longitude);
            Marker marker=drawMarkerOnMap(point, bitmap, arround.getId(), arround);
            markers.add(marker);
        }
    }

    /**
     * The name is filled in only when showTitle is set, so icons drawn at low zoom show just the
     * flag.
     */
    public View createView(PositionModel positionModel) {
        View markView = View.inflate(this, R.layout.item_map_shop, null);
        TextView tv_name = markView.findViewById(R.id.tv_name);
        if(positionModel.isShowTitle()) {
            tv_name.setText(positionModel.getName() );
        }
        ImageView img_flag = markView.findViewById(R.id.img_flag);
        img_flag.setBackgroundResource(positionModel.getResFlag());

        return markView;
    }
    /**
     * Measuring with UNSPECIFIED lets the view take its natural size, and layout is required
     * before the drawing cache can render anything.
     */
    public static Bitmap convertViewToBitmap(View view){
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0,0,view.getMeasuredWidth(),view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
    /**
     * With the anchor at (0.5, 1), the bottom centre of the icon sits on the shop's point; the
     * method returns null when the map or the point is missing.
     */
    private Marker drawMarkerOnMap(LatLng point, Bitmap bitmap, String id,PositionModel dataObject) {
        if (aMap != null && point != null) {
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 1f)
                    .position(point)
                    .title(id)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            );
            marker.setInfoWindowEnable(false);
            // All click and redraw paths cast getObject back to PositionModel, so every marker
            // must carry one.
            marker.setObject(dataObject);
            return marker;
        }
        return null;
    }

    /**
     * Only logs the position; nothing else reads it.
     */
    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        if(location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
        } else {
            Log.e("amap", "定位失败");
        }
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The map view is destroyed after the activity's own teardown.
        mMapView.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        mMapView.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }
    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }
    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        mMapView.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the same bundle.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adapter_shop;
    }
}
