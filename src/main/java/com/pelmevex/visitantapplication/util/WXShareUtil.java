/*
 * Shares a WeChat mini-program card into a chat through the WeChat OpenSDK, and opens either the
 * customer-service screen or the login screen. shareWxMiNi builds the card for a page path,
 * usually one of the prefixes below with an id appended. It pads the cover with drawWXMiniBitmap
 * to a 5:4 canvas before converting it to thumbnail bytes. goCustomerServiceChat chooses the
 * target activity from whether UserInfoCache holds a user.
 */
package com.pelmevex.visitantapplication.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pelmevex.visitantapplication.activity.CustomerServiceActivity;
import com.pelmevex.visitantapplication.activity.OneKeyLoginActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXShareUtil {

    /**
     * Query-string prefixes ending in '=', so callers append a user id, URL or item id to form the
     * mini-program page path.
     */
    public static String invite_Path = "pages/start/start?type=vip&userId=";
    public static String h5_share_Path = "pages/start/start?type=h5&url=";
    public static String shop_Path = "pages/start/start?type=shop&id=";
    public static String shop_concert = "pages/start/start?type=live&id=";
    /*分享微信小程序*/
    public static void shareWxMiNi(Context mContext, Bitmap coverImg, String path, String title, String description){
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, Constant.WX_APPID);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "https://api.vip.example/";
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        miniProgram.path = path; //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title; // 小程序消息title
        msg.description = description;
        // The canvas width is height * 5 / 4 in integer math, e.g. a cover 240 px high gives a 300
        // x 240 canvas.
        Bitmap draw = drawWXMiniBitmap(coverImg,coverImg.getHeight()*5/4,coverImg.getHeight());
        // If BitmapUtil.isOverSize flags the padded bitmap at 128, the original cover, not the
        // padded one, is resized to 300 x 240 for the thumbnail.
        Bitmap bitmap = BitmapUtil.isOverSize(draw, 128)?BitmapUtil.resizeBitmap(coverImg,300, 240):draw; // 小程序消息封面图片，小于128k
        msg.thumbData = BitmapUtil.Bitmap2Bytes(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // Targets a single chat session rather than moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession; //分享到微信会话
        api.sendReq(req);
    }

    /*分享小程序图片绘制显示区域*/
    public static Bitmap drawWXMiniBitmap(Bitmap res,int custom_w,int custom_h) {
        int w = custom_w, h = custom_h;
        Bitmap icon = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);

        Paint photoPaint = new Paint();

        canvas.drawBitmap(icon, 0, 0, photoPaint);

        int iconWidth = res.getWidth();
        int iconHeight = res.getHeight();

        // 原图居中绘制
        canvas.drawBitmap(res, (w - iconWidth) / 2, (h - iconHeight) / 2, photoPaint);

        canvas.save();
        canvas.restore();

        return icon;
    }

    /*
    * 跳转客服聊天
    * */
    public static void goCustomerServiceChat(Context mContext){
        try {
            // With no cached user the login screen opens instead; the BaseActivity cast requires
            // such a context, and a failed cast or any other exception is only printed.
            if(UserInfoCache.init().getUser()==null){
                ((BaseActivity)mContext).goActivity(OneKeyLoginActivity.class);
            }else{
                ((BaseActivity)mContext).goActivity(CustomerServiceActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
