/*
 * Static helpers shared across the app, grouped around package and device facts, hashing, request
 * signing, web-page checks, small UI tasks and deep-link routing. convertData is the main data
 * path: it adds a timestamp and a nonce to the request parameters, sorts the keys and joins them
 * into a body string. signGenerate then turns that body into a signature with MD5 and SHA-1, using
 * the hex helpers md5, shaEncrypt and bytes2Hex. The map, now holding _sign_, is returned as Gson
 * JSON. schemeHandle turns a deep-link URI path into a SchemeParseUtils call, either through the
 * main screen or by opening the target directly.
 */
package com.pelmevex.visitantapplication.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.AdListActivity;
import com.pelmevex.visitantapplication.activity.LogListActivity;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.app.WebConstant;
import com.pelmevex.visitantapplication.model.AppUserInfoModel;
import com.pelmevex.visitantapplication.net.Tool;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AppUtil {

    /**
     * Looks up this app's own package. convertData feeds the result into the signature. If the
     * lookup throws, "" is returned.
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    public static String modifyURL(String oldURL, String key, String newValue) {
        if (TextUtils.isEmpty(oldURL)) {
            return oldURL;
        }
        String newURL = "";
        if (oldURL.contains("?")) {
            newURL = oldURL + "&" + key + "=" + newValue;
        } else {
            newURL = oldURL + "?&" + key + "=" + newValue;
        }
        return newURL;
    }

    // H5 验签判断
    public static boolean isVailH5(AppUserInfoModel model) {

        // The model is valid only when type, timestamp and sign are all non-empty and sign equals
        // Tool.getMD5 of type and timestamp placed in the fixed template. The comparison is exact,
        // so letter case must match what Tool.getMD5 returns.
        if (model == null) return false;

        if (TextUtils.isEmpty(model.getType()) || TextUtils.isEmpty(model.getTimestamp()) || TextUtils.isEmpty(model.getSign())) {
            return false;
        }

        String sign = String.format("AppPrefix-%s-%s-YOUR_H5_SIGN_SECRET", model.getType(), model.getTimestamp());
        sign = Tool.getMD5(sign);
        if (model.getSign().equals(sign)) {
            return true;
        }

        return false;
    }

    // 是否为本应用自己的 H5 页面(WebConstant 中的域名),只有这些页面可以调用 js 桥
    public static boolean isAppH5(String url) {
        // Only the host parts of the two WebConstant base URLs are used; their scheme and path
        // play no part here.
        return isHttpsHost(url, Uri.parse(WebConstant.BASE_URL).getHost(), Uri.parse(WebConstant.BASE_OFFICIAL_URL).getHost());
    }

    // 是否为 https 地址且域名与其中之一完全相同
    public static boolean isHttpsHost(String url, String... hosts) {
        // The scheme must be exactly "https" and the host must equal one of the given hosts. A
        // subdomain of a listed host does not match, and a null or empty url gives false.
        if (TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        return "https".equals(uri.getScheme()) && Arrays.asList(hosts).contains(uri.getHost());
    }

    /**
     * 文本添加颜色
     * @param textView
     * @param start
     * @param colors
     */
    public static void setTextColorsContent(TextView textView, int[][] start,  int[] colors) {
        // start[i] is a {from, to} character range for colors[i]: from is inclusive, to exclusive.
        // For example, {{0,2}} with one colour tints the first two characters. The spans are laid
        // over the view's text as a plain string, so earlier styling is dropped. Arrays of unequal
        // length do nothing, and a range past the text makes setSpan throw.
        if (textView == null || start == null || colors ==null) {
            return;
        }
        if (start.length != colors.length) return;
        String html = textView.getText().toString();
        if (TextUtils.isEmpty(html)) return;
        // 创建一个SpannableStringBuilder对象，用于添加样式
        SpannableStringBuilder builder = new SpannableStringBuilder(html);

        for (int i = 0; i < start.length; i++) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colors[i]);
            builder.setSpan(colorSpan, start[i][0], start[i][1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 将样式应用到TextView上
            textView.setText(builder);
        }
    }

    /**
     * VERSION_CODE
     *
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        // Returns this app's integer version code, or 0 if its package info can't be read.
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code= info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Resolves the label through its resource id with getString. Returns null if the package
     * lookup fails.
     */
    public static String getAppName(Context context) {
        PackageManager manager = context.getPackageManager();
        String appName = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Returns Build.MODEL, or "" if reading it throws.
     */
    public static String getSystemModel() {
        String systemModel;
        try {
            systemModel = android.os.Build.MODEL;
        } catch (Exception e) {
            systemModel = "";
            e.printStackTrace();
        }
        return systemModel;
    }

    /**
     * 获取当前手机品牌
     *
     * @return
     */
    public static String getDeviceBrand() {
        // Same pattern as getSystemModel, using Build.BRAND.
        String brand;
        try {
            brand = android.os.Build.BRAND;
        } catch (Exception e) {
            brand = "";
            e.printStackTrace();
        }
        return brand;
    }

    /**
     * 当前是否在wifi环境
     *
     * @param context 上下文
     * @return ture wifi环境，false 不是wifi环境
     */
    public static boolean isWifi(Context context) {
        // Looks only at the active network's type. No active network gives false. Any exception,
        // such as a missing connectivity service, is swallowed and also gives false.
        boolean isWifi = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            if (activeNetInfo != null
                    && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifi = true;
            }

        } catch (Exception e) {
        }

        return isWifi;
    }

    public static boolean isOpenRequestLog() {
        return false;
    }

    /**
     * 隐藏密码（password）保留前三位和第八位起的字符，中间四位替换为**** 例：123****901
     *
     * @param userName
     * @return
     */
    public static String hidePassword(String userName) {
        // Keeps indexes 0 to 2, inserts "****", then keeps everything from index 7 on, so indexes
        // 3 to 6 are hidden. For example, "1234567890" becomes "123****890". Input that is null,
        // empty or shorter than 8 comes back unchanged.
        try {
            if (!TextUtils.isEmpty(userName) && userName.length() >= 8) {
                userName = userName.substring(0, 3) + "****"
                        + userName.substring(7, userName.length());
            }

        } catch (Exception e) {

        }
        return userName;
    }

    /**
     * 生成新的随机字符串
     *
     * @param length
     * @return
     */
    public static String generateRandomString(int length) {
        // 62 letters and digits. SecureRandom picks each character with equal chance, and a length
        // of 0 or less gives "".
        String all = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            sb.append(all.charAt(random.nextInt(all.length())));
        }
        return sb.toString();
    }

    /**
     * Sha1
     *
     * @param str
     * @return
     */
    public static String shaEncrypt(String str) {
        // Returns the SHA-1 of the UTF-8 bytes as 40 lowercase hex characters, through bytes2Hex.
        // Any exception, including a null str, gives null.
        try {
            byte[] hash = str.getBytes("UTF-8");
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(hash);
            hash = md.digest();
            return bytes2Hex(hash);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Masking with 0xFF makes a negative byte print as two digits: -1 gives "ff", not "ffffffff".
     * Values below 16 get a leading 0, so 0x0A gives "0a". An empty array gives "".
     */
    public static String bytes2Hex(byte[] bts) {
        String des = "";
        String tmp = null;
        for (int i = 0; i < bts.length; i++) {
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        return des;
    }

    /**
     * Uses the same lowercase hex encoding as bytes2Hex. The 0 <= b < 16 test adds the leading
     * zero, and negative bytes already give two digits after masking. Returns 32 characters, or ""
     * on any exception, including null input.
     */
    public static String md5(String string) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes("UTF-8"));
            StringBuilder result = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                if (0 <= b && b < 16) {
                    result.append("0");
                }
                result.append(Integer.toHexString(0xFF & b));
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 参数签名并转为JSON
     *
     * @param params
     * @return
     */
    public static String convertData(Map<String, String> params) {
        // Changes the caller's map in place. Any old _sign_ is removed, _timestamp_ (seconds) and
        // _nonce_ (10 random characters) are put in, and the new _sign_ is added. A null map gives
        // "{}".
        if (params == null) return "{}";
        try {

            Long timestamp = System.currentTimeMillis() / 1000;
            String _nonceValue = generateRandomString(10);
            String metaAppVersion = getVersionName(App.getInstance());
            String metaAppPlatform = "Android";
            // Removing _sign_ first keeps an earlier signature out of the signed body when the
            // same map is signed twice.
            if (params.containsKey("_sign_")) {
                params.remove("_sign_");
            }
            params.put("_timestamp_", String.valueOf(timestamp));
            params.put("_nonce_", _nonceValue);

            Set<String> keySet = params.keySet();
            ArrayList<String> list = new ArrayList<String>();
            for (String k : keySet) {
                list.add(k);
            }
            // Sorts with String.compareTo, so uppercase keys come first, then keys starting with
            // "_" (code 95), then lowercase keys. A null left key compares as equal.
            Collections.sort(list, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    if (lhs == null) {
                        return 0;
                    }
                    return lhs.compareTo(rhs);
                }
            });

            try {
                StringBuffer buffer = new StringBuffer();
                // Builds "k1=v1&k2=v2&" with a trailing "&" and unencoded values; a null value is
                // written as "null". For example, {b=2, a=1} gives
                // "_nonce_=…&_timestamp_=…&a=1&b=2&".
                for (int i = 0; i < list.size(); i++) {
                    String key = list.get(i);
                    String value = params.get(key);
                    buffer.append(key).append("=").append(value).append("&");
                }
                String bodyContents = buffer.toString();
                Log.d("convertData","排序后：");
                Log.d("convertData", "" + bodyContents);
                String sign = signGenerate(String.valueOf(timestamp), _nonceValue, bodyContents, metaAppPlatform, metaAppVersion);
                params.put("_sign_", sign);

                Gson gson = new Gson();
                return gson.toJson(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when signing throws. The map is serialised with whatever keys it holds by
        // then, which may leave out _sign_.
        Gson gson = new Gson();
        return gson.toJson(params);

    }


    /**
     * 生成sign字符串
     *
     * @param timestamp
     * @param _nonceValue
     * @param bodyContents
     * @param metaAppPlatform
     * @param metaAppVersion
     * @return
     */
    private static String signGenerate(String timestamp, String _nonceValue, String bodyContents, String metaAppPlatform, String metaAppVersion) {
        // Five labelled lines joined by \n in fixed order, with null or empty parts written as
        // empty. For example, timestamp "100" and nonce "abc" begin "timestamp:100\nnonce:abc\n".
        // The MD5 hex of this text is joined with a key chosen by AppUtils.isDevelopEnv, and the
        // SHA-1 hex of that string is the signature.
        String originString = "timestamp:%s\n" + "nonce:%s\n" + "bodyContents:%s\n" + "metaAppPlatform:%s\n" + "metaAppVersion:%s";
        String str = String.format(originString, TextUtils.isEmpty(timestamp) ? "" : timestamp, TextUtils.isEmpty(_nonceValue) ? "" : _nonceValue, TextUtils.isEmpty(bodyContents) ? "" : bodyContents, TextUtils.isEmpty(metaAppPlatform) ? "" : metaAppPlatform, TextUtils.isEmpty(metaAppVersion) ? "" : metaAppVersion);
        String md5String = md5(str);

        String key;

        if (AppUtils.isDevelopEnv()) {
            key = "YOUR_DEV_SIGN_KEY";
        } else {
            key = "YOUR_SIGN_KEY";
        }

        // The key is appended after the MD5 step, so both the body format and the key change the
        // signature.
        String sign = shaEncrypt(md5String + key);

        Log.d("convertData", "原始数据：");
        Log.d("convertData", "" + str);
        Log.d("convertData", "MD5加密后的数据：");
        Log.d("convertData", "" + md5String);
        Log.d("convertData", "sha1加密后的数据：");
        Log.d("convertData", "" + sign);

        return sign;
    }

    /**
     * 结合自定义布局
     *
     * @param content
     * @return
     */
    public static View viewHandle(Activity activity, int content) {
        // 1. 创建 FrameLayout 作为父布局
        FrameLayout parentLayout = new FrameLayout(activity);
        // Stacks the given layout and the request-entry overlay in one full-size FrameLayout. The
        // overlay is added last, so it is drawn on top.
        parentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // 2. 获取布局加载器
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null parent, layout attributes on the inflated root are not applied, and the
        // FrameLayout defaults are used instead.
        View layout1View = layoutInflater.inflate(content, null);
        parentLayout.addView(layout1View);

        // 3. 加载 layout2 并添加到 FrameLayout
        View layout2View = layoutInflater.inflate(R.layout.request_top_inlet_view, null);
        // The overlay layout must contain both request_inlet_action and request_ad_action.
        // Otherwise findViewById returns null and setting the listener throws.
        View reqBtn = layout2View.findViewById(R.id.request_inlet_action);
        reqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, LogListActivity.class);
                activity.startActivity(intent);
            }
        });

        View adBtn = layout2View.findViewById(R.id.request_ad_action);
        adBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AdListActivity.class);
                activity.startActivity(intent);
            }
        });

        parentLayout.addView(layout2View);
        return parentLayout;
    }


    /**
     * Replaces the primary clip with text under the label "Copied Text".
     */
    public static void copyToClipboard(Context context, String text) {
        // 获取剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建剪贴板数据
        ClipData clip = ClipData.newPlainText("Copied Text", text);

        // 将数据放入剪贴板
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 检测某APP是否安装
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Only a NameNotFoundException counts as not installed; a successful lookup means
        // installed.
        final PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Lowercase manufacturer names for isMANUFACTURER, which compares them with Build.MANUFACTURER
     * lowered under Locale.ROOT.
     */
    public static final String SAMSUNG = "samsung";
    public static final String HUAWEI = "huawei";
    public static final String OPPO = "oppo";
    public static final String VIVO = "vivo";
    public static final String XIAOMI = "xiaomi";
    public static final String MEIZU = "meizu";
    public static final String LETV = "letv";
    public static final String SONY = "sony";
    public static final String LENOVO = "lenovo";
    public static final String ZTE = "zte";
    public static final String YULONG = "yulong";
    public static final String LG = "lg";
    public static final String HONOR = "honor";

    /**
     * 判断是否为某个品牌设备
     *
     * @param brand
     * @return
     */
    public static boolean isMANUFACTURER(String brand) {
        // Only the device side is lowercased, so brand must already be lowercase; "ABC" never
        // matches. An empty manufacturer gives false, and a null brand throws when the
        // manufacturer is non-empty.
        String manufacturer = android.os.Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            return false;
        }

        return brand.equals(android.os.Build.MANUFACTURER.toLowerCase(Locale.ROOT));

    }

    public static final boolean isSign = true;

    /**
     * 格式化秒数，返回4个元素的数组，分别代表天、时、分、秒（两位数字）。
     * @param seconds 倒计时的秒数
     * @return 格式化后的倒计时数组
     */
    public static String[] formatCountdown(long seconds) {
        // 计算天、时、分、秒
        long days = seconds / 86400;
        // For example, 90061 s gives days 1, hours 3661/3600 = 1, minutes (90061 % 3600)/60 = 1
        // and seconds 1, so {"01","01","01","01"}. Days above 99 print with more digits, and
        // negative input gives negative fields.
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        // 格式化为字符串
        String[] result = new String[4];
        result[0] = String.format("%02d", days);
        result[1] = String.format("%02d", hours);
        result[2] = String.format("%02d", minutes);
        result[3] = String.format("%02d", remainingSeconds);
        return result;
    }

    /**
     * 获取唯一标识
     * @param context
     * @return
     */
    public static String getUniqueId(Context context){
       return DeviceIdGenerator.getUniqueDeviceId(context);
    }

    /**
     * Lines are joined without their line breaks, so a multi-line asset comes back as one line.
     * Reading uses the default charset. On an error, the text read so far is returned, or "" if
     * the asset is missing.
     */
    public static String getFromAssets(Context context, String fileName ){
        String result = "";
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            is.close();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = sb.toString();
        return result;
    }


    /**
     * 生成32位的android字符串
     * @return
     */
    public static String generateAndroidId() {
        // Builds "android-", then the millisecond timestamp, then random digits so that timestamp
        // and digits total 24, and cuts the result to 32 characters. A 13-digit stamp gets 11
        // digits: 8 + 13 + 11 = 32. At least one digit is always added.
        String androidId = "android";
        try {
            String stamp = String.valueOf(System.currentTimeMillis());
            Random random = new SecureRandom();
            int length = 24 - stamp.length();
            length = Math.max(length, 1);
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < length; i++) {
                int digit = random.nextInt(10); // 生成0到9的随机数
                id.append(digit);
            }
            androidId = androidId + "-" + stamp + id.toString();
            if (androidId.length()>32){
                androidId = androidId.substring(0, 32);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }


    /**
     * 设置状态栏字体颜色
     * @param activity
     * @param dard 是否为深色 true:深色  false：浅色
     */
    public static void setStatusBarTextColor(Activity activity, boolean dard){
        // From API 23 on, this replaces all system UI flags, so any others set earlier are
        // cleared. dard true adds LIGHT_STATUS_BAR, which draws dark status-bar icons. Below API
        // 23 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Window window = activity.getWindow();
                View decor = window.getDecorView();
                if (decor != null) {
                    decor.getSystemUiVisibility();
                    decor.setSystemUiVisibility(dard
                            ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Matches the URI path exactly. With isSchemeJump false, each known path is passed with its
     * query values to SchemeParseUtils.startMainActivity; with true, the target screen is started
     * directly. Any known path returns true, even when shop or live has an empty id and nothing is
     * started. An unknown path returns false, after opening the main screen when isSchemeJump is
     * false. A null uri returns false.
     */
    public static boolean schemeHandle(Uri uri, String TAG,Activity context, boolean isSchemeJump) {
        if (uri != null) {
            Log.d(TAG, "url: " + uri.toString());
            String path = uri.getPath();
            // For example, "…/c/shop?id=7&channelCode=x" with isSchemeJump true opens merchant
            // details for shop 7 and channel x.
            if ("/c/shop".equals(path)) { // 商户详情页
                String shopId = uri.getQueryParameter("id");
                String channelCode = uri.getQueryParameter("channelCode");
                Log.d(TAG, "====shopId===>" + shopId);
                if (!TextUtils.isEmpty(shopId)) {
                    if (!isSchemeJump) {
                        SchemeParseUtils.startMainActivity(context, path, shopId, channelCode);
                    } else {
                        SchemeParseUtils.startMerchantDetailsActivity(context, shopId, channelCode);
                    }
                } else {
                    if (!isSchemeJump) {
                        SchemeParseUtils.startMainActivity(context, "", "");
                    }
                }
            } else if ("/c/live".equals(path)) { //live页面
                String liveId = uri.getQueryParameter("id");
                String channelCode = uri.getQueryParameter("channelCode");
                Log.d(TAG, "====shopId===>" + liveId);
                if (!TextUtils.isEmpty(liveId)) {
                    if (!isSchemeJump) {
                        SchemeParseUtils.startMainActivity(context, path, liveId, channelCode);
                    } else {
                        SchemeParseUtils.startConcertDetailActivityActivity(context, liveId, channelCode);
                    }
                } else {
                    if (!isSchemeJump) {
                        SchemeParseUtils.startMainActivity(context, "", "");
                    }
                }
            } else if ("/c/product".equals(path)) { // 商品详情页
                // These paths read shop_id and product_id rather than id. A missing parameter is
                // passed on as null.
                String shopId = uri.getQueryParameter("shop_id");
                String productId = uri.getQueryParameter("product_id");
                if (!isSchemeJump) {
                    SchemeParseUtils.startMainActivity(context, path, shopId, productId);
                } else {
                    SchemeParseUtils.startProductActivity(context, shopId, productId);
                }
            } else if ("/c/hotel".equals(path)) { // 跳转到预约页
                String shopId = uri.getQueryParameter("shop_id");
                String productId = uri.getQueryParameter("product_id");
                if (!isSchemeJump) {
                    SchemeParseUtils.startMainActivity(context, path, shopId, productId);
                } else {
                    SchemeParseUtils.startBookItemActivity(context, shopId, productId);
                }
            } else if ("/c/member-center".equals(path)) { // 会员中心页
                if (!isSchemeJump) {
                    SchemeParseUtils.startMainActivity(context, path, "");
                } else {
                    SchemeParseUtils.startVIPCenterActivity(context);
                }
            } else if ("/c/order-list".equals(path)) { //订单列表页
                String status = uri.getQueryParameter("status");
                if (!isSchemeJump) {
                    SchemeParseUtils.startMainActivity(context, path, status);
                } else {
                    SchemeParseUtils.startOrderActivity(context, status);
                }
            } else if ("/c/charge".equals(path)) { //电站主页
                // Both values may be null when the link leaves them out; they are passed on as
                // they are.
                String stationId = uri.getQueryParameter("id");
                String spaceNo = uri.getQueryParameter("space_no");
                if (!isSchemeJump) {
                    SchemeParseUtils.startMainActivity(context, path, stationId, spaceNo);
                } else {
                    SchemeParseUtils.startChargeHomeActivity(context, stationId, spaceNo);
                }
            } else if ("/c/member-pay".equals(path)) { // 会员付款码
                String userId = uri.getQueryParameter("user_id"); // 用户ID
                if (!isSchemeJump) {
                    SchemeParseUtils.startMainActivity(context, path, userId);
                } else {
                    SchemeParseUtils.startMembershipCardActivity(context, userId);
                }
            } else if ("/c/pay".equals(path)) { //确认订单
                String shopId = uri.getQueryParameter("shop_id"); // 商铺ID
                String productId = uri.getQueryParameter("product_id"); // 商品ID
                if (!isSchemeJump) {
                    SchemeParseUtils.startMainActivity(context, path, shopId, productId);
                } else {
                    SchemeParseUtils.startConfirmOrderNewActivity(context, shopId, productId);
                }
            } else if ("/c/home".equals(path)) { // 首页
                if (!isSchemeJump) {
                    SchemeParseUtils.startMainActivity(context, path, "");
                } else {
                    SchemeParseUtils.startHomeActivity(context);
                }
            } else {
                if (!isSchemeJump) {
                    SchemeParseUtils.startMainActivity(context, "", "");
                }
                return false;
            }
            return true;
        }
        return false;
    }

}
