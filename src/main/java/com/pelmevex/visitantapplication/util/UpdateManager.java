/*
 * Downloads an APK from a URL and hands it to the system installer, driven by two dialogs.
 * showNoticeDialog offers the update, and its positive button calls showDownloadDialog. That
 * method asks for storage permissions and, once granted, shows a progress dialog and starts
 * downloadAPK on a background thread. The thread writes the file under the app's external files
 * directory and reports through mHandler, which moves the progress bar, shows a failure toast, or
 * closes the dialog and calls installAPK. The progress and cancelFlag fields and the static
 * saveFileName are shared between the download thread and the handler.
 */
package com.pelmevex.visitantapplication.util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.pelmevex.visitantapplication.R;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
    /**
     * Message codes the download thread sends to mHandler; they only need to differ from each
     * other.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;
    private Context mContext;
    private ProgressBar mProgress;
    /**
     * Static, so installAPK reads whichever path the most recent download on any instance wrote;
     * saveFileName is assigned only inside downloadAPK.
     */
    private static String savePath = "";
    private static String saveFileName = "";

    private AlertDialog noticeDialog;
    private AlertDialog downloadDialog;
    /**
     * Percentage written by the download thread before each DOWNLOADING message and read by the
     * handler when it updates mProgress.
     */
    private int progress;
    private String apkUrl = "";
    /**
     * Set only by the download dialog's cancel button; the download loop checks it after writing
     * each chunk.
     */
    private boolean cancelFlag = false;
    /**
     * When true, neither dialog gets a dismiss or cancel button, and both are non-cancelable, so
     * the user can only proceed.
     */
    private boolean forceUpdate = true;

    /**
     * The context must be a FragmentActivity, because showDownloadDialog casts it to one for
     * RxPermissions.
     */
    public UpdateManager(Context context, String apkUrl, boolean forceUpdate) {
        this.apkUrl = apkUrl;
        this.mContext = context;
        this.forceUpdate = forceUpdate;
    }


    // 显示更新提示对话框
    public void showNoticeDialog(String versionName, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("检测到新版本(" + versionName + ")，确定升级吗？");
        builder.setMessage(message);
        builder.setPositiveButton("现在更新",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        showDownloadDialog();// 显示下载对话框
                    }
                });
        // Only optional updates get a "later" button; with setCancelable(false) below, a forced
        // update leaves the positive button as the only way to close the notice.
        if (!forceUpdate) {
            builder.setNegativeButton("待会更新",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {
                            dialog.dismiss();
                        }
                    });
        }
        noticeDialog = builder.create();
        noticeDialog.setCancelable(false);
        noticeDialog.show();
    }


    public void showDownloadDialog() {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // requestEachCombined emits one combined result: granted only if both permissions are
        // granted, and shouldShowRequestPermissionRationale if any denied one may still be asked
        // again.
        new RxPermissions((FragmentActivity) mContext)
                .requestEachCombined(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Throwable {
                        if (permission.granted) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setTitle("正在更新，请稍后");
                            // mProgress must be assigned here before downloadAPK starts, since the
                            // handler calls setProgress on it for every DOWNLOADING message.
                            View v = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
                            mProgress = v.findViewById(R.id.update_progress);
                            builder.setView(v);
                            if (!forceUpdate) {
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The loop stops only after the chunk in progress is
                                        // written, and no DOWNLOADED message follows, so
                                        // installAPK is not called.
                                        cancelFlag = true;
                                    }
                                });
                            }
                            downloadDialog = builder.create();
                            downloadDialog.setCancelable(false);
                            downloadDialog.show();
                            downloadAPK();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.showToast("存储权限被禁止");
                        } else {
                            ToastUtil.showToast("存储权限被禁止，请到设置中打开");
                        }
                    }
                });

    }


    /*下载apk*/
    public void downloadAPK() {
        // Network and file I/O run on a new thread; results go back only through mHandler
        // messages.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(apkUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    is = conn.getInputStream();

                    // The updateAPK subfolder of the app-specific external files directory is
                    // created if missing; the mkdirs result is only logged.
                    savePath = mContext.getExternalFilesDir(null).getAbsolutePath()+"/updateAPK/";
                    Log.d("update", "savePath:"+savePath);
                    File file = new File(savePath);

                    if (!file.exists()) {
                        boolean isMkDirsSuccessful = file.mkdirs();
                        Log.d("update", " mkdir" + isMkDirsSuccessful);
                    }

                    // The fixed file name means each download overwrites the previous APK; the
                    // chained assignment also stores the path in saveFileName for installAPK.
                    String apkFile = saveFileName = savePath + "apkName.apk";
                    Log.d("update", "apkFile:"+apkFile);
                    File ApkFile = new File(apkFile);
                    fos = new FileOutputStream(ApkFile);
                    byte[] buff = new byte[1024];
                    int count = 0;
                    do {
                        int numread = is.read(buff);
                        count += numread;
                        // Float division avoids integer truncation to zero, e.g. 512 bytes of 2048
                        // gives 0.25 * 100 = 25.
                        progress = (int) (((float) count / length) * 100);
                        Log.d("update", "progress:" + progress);
                        //更新进度条
                        mHandler.sendEmptyMessage(DOWNLOADING);
                        // read returns -1 at end of stream; that read ends the loop and triggers
                        // installation through DOWNLOADED.
                        if (numread <= 0) {
                            //下载完成
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }
                        fos.write(buff, 0, numread);
                    } while (!cancelFlag);//点击取消停止下载
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    // Any exception, including a bad URL or a storage error, is reported the same
                    // way; the handler shows a toast and leaves the download dialog open.
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                } finally {
                    // Closing here covers the exception path; on success the streams were already
                    // closed above, and a second close is caught and ignored.
                    try { if (fos != null) fos.close(); } catch (Exception ignored) { }
                    try { if (is != null) is.close(); } catch (Exception ignored) { }
                    if (conn != null) conn.disconnect();
                }
            }
        }).start();//线程开始
    }

    //事件
    private Handler mHandler = new Handler() {
        // Runs on the thread that constructed this UpdateManager, because the no-argument Handler
        // binds to that thread's Looper at field initialization; construct it on the main thread
        // so these view updates are allowed.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_FAILED:
                    Toast.makeText(mContext, "网络断开，请稍候再试", Toast.LENGTH_LONG).show();
                    break;
                case DOWNLOADING:
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOADED:
                    // Null check for a download dialog that was never created.
                    if (downloadDialog != null) downloadDialog.dismiss();// 关闭下载进度框
                    installAPK();
                    break;

            }
        }
    };


    /**
     * Returns silently if the APK is absent, for example when no download on this process has
     * completed.
     */
    public void installAPK() {
        File apkFile = new File(saveFileName);
        if (!apkFile.exists()) {
            return;
        }

        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the installer read the content URI. This branch sets no NEW_TASK flag, so the
            // context here must be an Activity.
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String packageName=mContext.getPackageName() + ".provider";
            Uri contentUri = FileProvider.getUriForFile(mContext,packageName,apkFile);
            LogUtil.e("调起安装",contentUri.getPath());
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Before N a plain file URI works; NEW_TASK allows starting from a non-Activity
            // context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(i);
    }

}
