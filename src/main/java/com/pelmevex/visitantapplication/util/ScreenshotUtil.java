/*
 * Saves bitmaps as JPEG files in an "ExampleAlbum" folder and shows a success toast. Callers
 * either capture a view's drawing cache or pass a bitmap, and webData2bitmap decodes a
 * comma-separated base64 image string into a bitmap. Below Android Q, saveQNext writes a file
 * under external storage and broadcasts a media scan. On Q and above, saveQUp inserts a MediaStore
 * row with a relative DCIM path and streams the image into it. File names are the current
 * millisecond count followed by ".jpg".
 */
package com.pelmevex.visitantapplication.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ScreenshotUtil {

    /**
     * 截屏
     *
     * @param view
     */
    public static void saveScreenshotFromView(View view, Activity activity) {
        // The drawing cache must be enabled before getDrawingCache returns a bitmap. It is
        // disabled and destroyed once the save has finished.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        // The name is the current epoch milliseconds plus ".jpg", a 13-digit number followed by
        // the extension.
        String mPath = System.currentTimeMillis() + ".jpg";
        // Passing false makes saveQUp recycle the cache bitmap after writing. saveQNext never
        // recycles it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //适配Android10保存照片
            saveQUp(bitmap, activity, mPath, 100, false);
        } else {
            saveQNext(bitmap, activity, mPath, 100);
        }
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
    }

    /**
     * 保存bitmap位图
     *
     * @param bitmap
     */
    public static void saveImage(Bitmap bitmap, Activity activity) {
        try {
            String mPath = System.currentTimeMillis() + ".jpg";
            // Passing true keeps the caller's bitmap usable after the save.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //适配Android10保存照片
                saveQUp(bitmap, activity, mPath, 100, true);
            } else {
                saveQNext(bitmap, activity, mPath, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap webData2bitmap(String base64Data) {

        try {
            // The input must have a header, a comma, then the base64 payload, and only split[1] is
            // decoded. With no comma, the index is out of bounds and the method returns null. If
            // the bytes are not an image, decodeByteArray itself returns null.
            String[] split = base64Data.split(",");

            //将base64字符串解码成字节数组
            byte[] bytes = Base64.decode(split[1], Base64.DEFAULT);
            //图片转bitmap
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 适配Android Q以下保存照片
     */
    public static void saveQNext(Bitmap photo, Context context, String mPath, int quality) { //将Bitmap图片信息变为文件数据
        String SDCard = Environment.getExternalStorageDirectory().getAbsolutePath();
        String pathName = SDCard + File.separator + "ExampleAlbum";
        Log.i("TAG", "saveQNext: >>> " + pathName);
        mkdir(pathName);
        Log.i("TAG", "saveQNext: " + mPath);
        File file = new File(pathName, mPath);

        // try-with-resources also closes the stream. An IOException returns early, so the success
        // toast is not shown.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
            fos.close();

            /** 保存图片后发送广播通知更新数据库 */
            Uri uri = Uri.fromFile(file);
            // The scan broadcast asks the media scanner to index the new file so it shows up in
            // gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        ToastUtil.showToast("图片保存成功");
    }

    /**
     * 适配Android Q以上保存照片
     */
    public static void saveQUp(Bitmap photo, Context context, String mPath, int quality, boolean isrecycle) {
        String dImgName = mPath;
        String pathName = android.os.Environment.DIRECTORY_DCIM + File.separator + "ExampleAlbum";
        Log.i("TAG", "文件夹目录 >>> " + pathName);
        mkdir(pathName);
        Log.d("TAG", "文件名字 >>> " + dImgName);

        // 第二个参数就是需要显示到我们建立文件夹及名称
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.MediaColumns.TITLE, dImgName);
        localContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, dImgName);
        localContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        localContentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        // RELATIVE_PATH places the image under DCIM/ExampleAlbum in shared storage without needing
        // a raw file path.
        localContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, pathName);
        ContentResolver resolver = context.getContentResolver();

        Uri uri = null;
        OutputStream outputStream = null;
        try {
            // 第一个参数为需要保存到那个媒体库中，Images对应生成的是jpg文件
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
            outputStream = resolver.openOutputStream(uri);
            photo.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return;
        } finally {
            // isrecycle 为 false 时回收位图
            if (!isrecycle) {
                photo.recycle();
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        ToastUtil.showToast("图片保存成功");

    }

    /**
     * 创建文件夹
     *
     * @param filePath
     */
    public static void mkdir(String filePath) {
        File file = new File(filePath);
        // mkdir creates only the last path segment, and a false result is ignored.
        if (!file.exists()) {
            file.mkdir();
        }
    }
}
