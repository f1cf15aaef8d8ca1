/*
 * Keeps one OkHttp WebSocket connection for the process behind a lazily created singleton, with a
 * heartbeat and a limited reconnect. connect opens the socket and wraps the caller's listener. The
 * wrapper filters pong texts, forwards all other events, and starts the heartbeat on open. The
 * heartbeat sends a ping every 30 seconds and arms a 10-second timeout that a pong cancels; if it
 * fires, the socket is closed and reconnect is called. Failures also call reconnect, which
 * schedules up to five attempts four seconds apart. release(WebSocket) makes callbacks from a
 * socket that has since been replaced do nothing.
 */
package com.pelmevex.visitantapplication.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketManager {
    private static final String TAG = "WebSocketManager";
    private static WebSocketManager instance;
    private WebSocket webSocket;
    private OkHttpClient client;
    private Handler reconnectHandler;
    private WebSocketListener listener;
    private String currentUrl;
    /**
     * Attempts since the last explicit connect or successful open; reconnect compares it with
     * MAX_RECONNECT_COUNT.
     */
    private int reconnectCount = 0;
    private static final int MAX_RECONNECT_COUNT = 5;
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            // connect resets reconnectCount to 0, so the count is saved and restored around it to
            // let attempts accumulate. For example, after the third failure the count is 3,
            // connect sets 0, and it is put back to 3, so the next failure makes it 4.
            int count = reconnectCount;
            connect(currentUrl, listener);
            reconnectCount = count;
        }
    };

    private Handler heartbeatHandler;
    private Runnable heartbeatRunnable;
    private Runnable heartbeatTimeoutRunnable;
    private static final long HEARTBEAT_INTERVAL = 30 * 1000;// 30秒
    private static final long HEARTBEAT_TIMEOUT = 10 * 1000; // 10秒超时

    private static final String PING_MESSAGE = "{\"type\": \"ping\"}"; // 心跳检测
    private static final String PONG_TYPE = "pong";


    private WebSocketManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // Both handlers use the main Looper, so reconnect, heartbeat and timeout runnables run on
        // the main thread whichever thread schedules them.
        reconnectHandler = new Handler(Looper.getMainLooper());
        
        // 初始化心跳检测Handler
        heartbeatHandler = new Handler(Looper.getMainLooper());
        heartbeatRunnable = new Runnable() {
            @Override
            public void run() {
                // A ping is sent only while a socket is held, but the runnable reschedules itself
                // regardless until stopHeartbeat removes it.
                if (isConnected()) {
                    Log.d(TAG, "发送心跳消息: " + PING_MESSAGE);
                    sendMessage(PING_MESSAGE);
                    // 启动心跳超时检测
                    startHeartbeatTimeout();
                }
                // 继续定时发送心跳
                heartbeatHandler.postDelayed(this, HEARTBEAT_INTERVAL);
            }
        };
        
        // 初始化心跳超时检测
        heartbeatTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "心跳超时，未收到pong响应");
                if (isConnected()) {
                    // Nulling the field means this socket's later onClosing and onClosed still
                    // pass release, stop the heartbeat and reach the caller's listener.
                    webSocket.close(1000, "心跳超时");
                    webSocket = null;
                }
                // 尝试重连
                reconnect();
            }
        };
    }

    // 单例获取实例
    public static synchronized WebSocketManager getInstance() {
        // synchronized so concurrent first calls cannot create two managers.
        if (instance == null) {
            instance = new WebSocketManager();
        }
        return instance;
    }

    // 连接WebSocket
    public void connect(String url, WebSocketListener listener) {
        // An explicit connect starts a fresh reconnect budget.
        reconnectCount = 0;
        currentUrl = url;
        if (webSocket != null) {
            // disconnect also cancels any pending reconnect and heartbeat. The old socket's late
            // callbacks are then ignored by release, because webSocket will point to the new one.
            disconnect();
        }
        this.listener = listener;

        Request request = new Request.Builder()
                .url(url)
                .build();
        
        // OkHttp calls these methods on its own threads, not the main thread.
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                Log.d(TAG, "WebSocket连接已打开，启动心跳机制");
                reconnectCount = 0;
                startHeartbeat(); // 启动心跳机制
                if (WebSocketManager.this.listener != null) {
                    WebSocketManager.this.listener.onOpen(webSocket, response);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                Log.d(TAG, "收到消息: " + text);
                
                // 检测是否为pong消息
                if (text.contains("\"type\":\"pong\"")) {
                    Log.d(TAG, "收到心跳响应，重置超时检测");
                    cancelHeartbeatTimeout(); // 取消超时检测
                } else {
                    // 处理其他消息
                    if (WebSocketManager.this.listener != null) {
                        WebSocketManager.this.listener.onMessage(webSocket, text);
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                Log.d(TAG, "收到二进制消息");
                if (WebSocketManager.this.listener != null) {
                    WebSocketManager.this.listener.onMessage(webSocket, bytes);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                // false means a newer socket has replaced this one, so the event is dropped
                // entirely.
                if (!release(webSocket)) {
                    return;
                }
                Log.d(TAG, "WebSocket正在关闭: " + reason);
                stopHeartbeat(); // 停止心跳
                if (WebSocketManager.this.listener != null) {
                    WebSocketManager.this.listener.onClosing(webSocket, code, reason);
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                if (!release(webSocket)) {
                    return;
                }
                Log.d(TAG, "WebSocket已关闭: " + reason);
                stopHeartbeat(); // 停止心跳
                if (WebSocketManager.this.listener != null) {
                    WebSocketManager.this.listener.onClosed(webSocket, code, reason);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                if (!release(webSocket)) {
                    return;
                }
                Log.e(TAG, "WebSocket连接失败: " + t.getMessage());
                stopHeartbeat(); // 停止心跳
                if (WebSocketManager.this.listener != null) {
                    WebSocketManager.this.listener.onFailure(webSocket, t, response);
                }
                // Only failures trigger a reconnect; a normal close in onClosing or onClosed does
                // not.
                reconnect();
            }
        });
    }

    // Lets go of the socket that closed or failed; a socket that a reconnect has already replaced is
    // ignored.
    private boolean release(WebSocket socket) {
        // Returns false only when the field holds a different socket; a null field, or the same
        // socket, is cleared and reported as current.
        if (webSocket != null && webSocket != socket) {
            return false;
        }
        webSocket = null;
        return true;
    }

    // 发送文本消息
    public void sendMessage(String message) {
        if (webSocket != null) {
            // OkHttp's send returns false instead of throwing when the socket is closing or
            // closed, or the outgoing buffer is full.
            boolean success = webSocket.send(message);
            Log.d(TAG, "消息发送" + (success ? "成功" : "失败") + ": " + message);
        } else {
            Log.e(TAG, "WebSocket未连接，无法发送消息");
        }
    }

    // 发送二进制消息
    public void sendMessage(ByteString byteString) {
        if (webSocket != null) {
            boolean success = webSocket.send(byteString);
            Log.d(TAG, "二进制消息发送" + (success ? "成功" : "失败"));
        } else {
            Log.e(TAG, "WebSocket未连接，无法发送消息");
        }
    }

    // 断开连接
    public void disconnect() {
        if (webSocket != null) {
            // 使用1000表示正常关闭，这是标准关闭码
            webSocket.close(1000, "正常关闭");
            webSocket = null;
        }
        // Pending reconnects are removed so an explicit disconnect is not undone four seconds
        // later.
        reconnectHandler.removeCallbacks(reconnectRunnable);
        stopHeartbeat(); // 停止心跳
        Log.d(TAG, "已断开连接并清除所有任务");
    }

    // 重连机制
    private void reconnect() {
        // Removing first keeps at most one pending attempt.
        reconnectHandler.removeCallbacks(reconnectRunnable);
        // With the limit of 5, the sixth failure in a row logs and stops; the caller's listener
        // has already received onFailure.
        if (reconnectCount >= MAX_RECONNECT_COUNT) {
            Log.e(TAG, "重连次数已达上限，停止重连");
            return;
        }
        reconnectCount++;
        // Each attempt runs reconnectRunnable after a fixed 4000 ms delay, with no backoff.
        reconnectHandler.postDelayed(reconnectRunnable, 4000);
    }
    
    // 启动心跳机制
    private void startHeartbeat() {
        // Stopping first keeps a single self-rescheduling ping chain even if onOpen fires again.
        stopHeartbeat(); // 先停止之前的心跳
        // post with no delay sends the first ping right after the connection opens.
        heartbeatHandler.post(heartbeatRunnable);
    }

    // 停止心跳机制
    private void stopHeartbeat() {
        heartbeatHandler.removeCallbacks(heartbeatRunnable);
        cancelHeartbeatTimeout(); // 取消超时检测
    }

    // 启动心跳超时检测
    private void startHeartbeatTimeout() {
        cancelHeartbeatTimeout(); // 先取消之前的超时检测
        heartbeatHandler.postDelayed(heartbeatTimeoutRunnable, HEARTBEAT_TIMEOUT);
    }
    
    // 取消心跳超时检测
    private void cancelHeartbeatTimeout() {
        heartbeatHandler.removeCallbacks(heartbeatTimeoutRunnable);
    }

    // 检查是否已连接
    public boolean isConnected() {
        // True once connect has assigned the socket, which happens before the handshake completes,
        // so pings can be queued while it is still opening.
        return webSocket != null;
    }

    // 释放资源
    public void release() {
        disconnect();
        // Clears every queued runnable and message on both handlers, beyond the specific callbacks
        // that disconnect removes.
        reconnectHandler.removeCallbacksAndMessages(null);
        heartbeatHandler.removeCallbacksAndMessages(null); // 清除所有心跳相关任务
        // The next getInstance call builds a new manager with a new OkHttpClient; callers still
        // holding this instance keep a disconnected one.
        instance = null;
    }
}
