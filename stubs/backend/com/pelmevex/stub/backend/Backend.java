package com.pelmevex.stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the app's backend servers (api.app-server.example, api.service.example, api.test.sample.example,
 * api.example and the chat socket on chat.example): one MockWebServer over TLS on
 * 127.0.0.1:443 that keeps its state in memory, loaded from data.json beside this file, and
 * answers every request from that state in the app's envelope {code, message, data}.
 * Tests start it with {@link #start()} (or {@link BackendRule}); the hosts file and trust store
 * of the test JVM send the app's own URLs here.
 */
public class Backend extends Dispatcher {
    public static final int PORT = 443;
    public static final String DATA = "com/pelmevex/stub/backend/data.json";
    static final String REFRESH_HOST = "api.example";

    private static Backend running;
    /** MockWebServer logs every request at INFO; the tests' output keeps only warnings. */
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    private MockWebServer server;
    final Routes routes = new Routes(this);
    final Random random = new Random();
    JSONObject db;
    /** access token, refresh token and ht (chat/H5 token) → user_id; shop_token → shop account. */
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    final Map<String, Long> hts = new HashMap<>();
    final Map<String, String> shopTokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsSent = new HashMap<>();
    final Map<WebSocket, Long> sockets = new java.util.concurrent.ConcurrentHashMap<>();
    /** Uploaded files by path (files/upload/...), as sent. */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The socket frames of the request being answered, sent after its answer; null between requests. */
    private List<Runnable> pushes;
    private static final java.util.concurrent.ScheduledExecutorService AFTER_ANSWER = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(run -> {
        Thread t = new Thread(run, "backend-pushes");
        t.setDaemon(true);
        return t;
    });
    /** Server clock in ms; tests move it on with {@link #advance(long)}. */
    long clockOffset;
    long nextId = 100000;

    // ----------------------------------------------------------------- test support

    /** Starts the one server on 127.0.0.1:443 with fresh state; stops one still running. */
    public static synchronized Backend start() {
        if (running != null) stop();
        LOG.setLevel(java.util.logging.Level.WARNING);
        Backend b = new Backend();
        b.reset();
        try {
            // another JVM on this machine may still hold the one port for a moment: wait up to 60 s
            for (int i = 0; ; i++) {
                try {
                    b.server = new MockWebServer();
                    b.server.setDispatcher(b);
                    b.server.useHttps(sslContext().getSocketFactory(), false);
                    b.server.start(InetAddress.getByName(System.getProperty("backend.address", "127.0.0.1")), PORT);
                    break;
                } catch (java.net.BindException busy) {
                    if (i == 120) throw busy;
                    Thread.sleep(500);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        running = b;
        return b;
    }

    /** Stops the server. Empties the app's shared OkHttp pool first so shutdown does not wait. */
    public static synchronized void stop() {
        if (running == null) return;
        try {
            Class<?> hm = Class.forName("com.pelmevex.visitantapplication.net.HttpManager");
            Object client = hm.getField("okHttpClient").get(null);
            if (client instanceof okhttp3.OkHttpClient) ((okhttp3.OkHttpClient) client).connectionPool().evictAll();
        } catch (Throwable ignored) {
        }
        for (WebSocket ws : running.sockets.keySet()) ws.close(1001, "server stops");
        try {
            running.server.shutdown();
        } catch (Exception ignored) {
        }
        running = null;
    }

    /** Runs the server on its own until the JVM ends (needs the same keystore properties). */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend stand-in on 127.0.0.1:" + PORT);
        Thread.currentThread().join();
    }

    public static Backend get() {
        return running;
    }

    /** Puts the state back to data.json and forgets tokens, codes and recorded requests. */
    public synchronized void reset() {
        db = JSON.parseObject(readData(), Feature.OrderedField);
        tokens.clear();
        refreshTokens.clear();
        hts.clear();
        shopTokens.clear();
        smsCodes.clear();
        smsSent.clear();
        requests.clear();
        files.clear();
        clockOffset = 0;
        nextId = 100000;
    }

    /** The whole state: collections by name as in data.json (users, shops, orders, ...). */
    public JSONObject state() {
        return db;
    }

    /** First item of a collection whose key has the value (compared as text), or null. */
    public synchronized JSONObject find(String collection, String key, Object value) {
        for (Object o : list(collection)) {
            JSONObject j = (JSONObject) o;
            if (String.valueOf(value).equals(j.getString(key))) return j;
        }
        return null;
    }

    public JSONObject user(String phone) {
        return find("users", "phone", phone);
    }

    /** The SMS code last "sent" to the phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The access token the user holds now, or null when logged out. */
    public synchronized String token(String phone) {
        JSONObject u = user(phone);
        return u == null ? null : holder(tokens, u.getLongValue("user_id"));
    }

    /** The token of that kind (access, refresh or ht) the user holds now, or null. */
    static String holder(Map<String, Long> kind, long userId) {
        for (Map.Entry<String, Long> e : kind.entrySet()) if (e.getValue() == userId) return e.getKey();
        return null;
    }

    /** Logs the user in without the app (as after a login): returns the login answer. */
    public synchronized JSONObject login(String phone) {
        return routes.session(user(phone));
    }

    /** Makes the user's access token unknown (as when it expires); the refresh token stays. */
    public synchronized void expireToken(String phone) {
        String t = token(phone);
        if (t != null) tokens.remove(t);
    }

    /** What the one-key login SDK hands the app for this phone: the token auth/app-quick-login takes. */
    public synchronized String grantQuickLogin(String phone) {
        String token = "ql" + Long.toHexString(random.nextLong());
        list("quick_login_grants").add(new JSONObject().fluentPut("access_token", token).fluentPut("phone", phone));
        return token;
    }

    /** The payment provider's notice that the order is paid (what WeChat/Alipay would send). */
    public synchronized void notifyPaid(String orderNo) {
        JSONObject o = find("orders", "order_no", orderNo);
        JSONObject s = find("charge_sessions", "order_no", orderNo);
        if (o != null) routes.paid(o);
        else if (s != null && "0".equals(s.getString("status"))) s.fluentPut("status", "1").fluentPut("_start", now()).put("_pay_time", routes.time(now()));
        else throw new IllegalArgumentException("no unpaid order " + orderNo);
    }

    /** The container shelf's notice when its door closes: the goods taken, a goods id of data.json's shelf for each piece. */
    public synchronized void shelfTaken(String shelfCode, String... goodsIds) {
        routes.shelfTaken(shelfCode, goodsIds);
    }

    public String orderStatus(String orderNo) {
        JSONObject o = find("orders", "order_no", orderNo);
        return o == null ? null : o.getString("pay_status");
    }

    /** Requests received so far as "host path" lines, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Moves the server clock on (charging sessions, code expiry, times in answers). */
    public synchronized void advance(long ms) {
        clockOffset += ms;
    }

    /** The service side writes to the user's chat: kept, and sent to the user's open chat sockets. */
    public void pushChat(String phone, String cate, String msnType, String message) {
        synchronized (this) {
            routes.serviceSays(user(phone), cate, msnType, message);
        }
    }

    // ----------------------------------------------------------------- dispatch

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    long newId() {
        return ++nextId;
    }

    JSONArray list(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) db.put(name, a = new JSONArray());
        return a;
    }

    /**
     * Sends the frame as a "new_message" to every chat socket the user has open; a frame that a request sends goes out
     * after that request's answer (see dispatch).
     */
    void send(long userId, JSONObject frame) {
        String text = new JSONObject(true).fluentPut("type", "new_message").fluentPutAll(frame).toJSONString();
        Runnable push = () -> {
            for (Map.Entry<WebSocket, Long> e : sockets.entrySet()) if (e.getValue() == userId) e.getKey().send(text);
        };
        if (pushes != null) pushes.add(push);
        else push.run();
    }

    @Override
    public MockResponse dispatch(RecordedRequest rr) {
        String host = rr.getHeader("Host");
        if (host == null) host = rr.getHeader(":authority");
        if (host != null && host.contains(":")) host = host.substring(0, host.indexOf(':'));
        HttpUrl url = rr.getRequestUrl();
        String path = url.encodedPath().substring(1);
        requests.add(host + " " + path);
        if (path.equals("chat-ws/serve")) return chatSocket(url);
        if (path.equals("cloud/generate-code")) return qrCode(url.queryParameter("data"));
        if (files.containsKey(path)) return new MockResponse().setBody(new okio.Buffer().write(files.get(path)));
        if (path.startsWith("files/") && path.endsWith(".png")) return picture(path);
        Req r = new Req(this, host, path, rr);
        synchronized (this) {
            pushes = new ArrayList<>();
            try {
                Object data = routes.answer(r);
                JSONObject env = new JSONObject(true);
                env.put("code", "1");
                env.put("message", "success");
                env.put("data", data);
                return json(env);
            } catch (Fail f) {
                if (f.http != 200) return new MockResponse().setResponseCode(f.http).setBody(f.getMessage());
                JSONObject env = new JSONObject(true);
                env.put("code", f.code);
                env.put("message", f.getMessage());
                return json(env);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
            } finally {
                // the socket frames go out once the answer is on its way: the app shows both in the order they come
                List<Runnable> after = pushes;
                pushes = null;
                if (!after.isEmpty()) AFTER_ANSWER.schedule(() -> after.forEach(Runnable::run), 300, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }
    }

    static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJSONString(body));
    }

    /**
     * A stored picture (the splash ad's cover, the pictures of data.json): a plain PNG of one colour, chosen by its name
     * (or given by six hex digits before the size: card-1e1e28-345x160.png), of the size its name ends with
     * (name-345x100.png; the splash's 90×160 when it names none).
     */
    private static MockResponse picture(String path) {
        Matcher size = Pattern.compile("-(?:([0-9a-f]{6})-)?(\\d{1,4})x(\\d{1,4})\\.png$").matcher(path);
        boolean sized = size.find();
        int w = sized ? Integer.parseInt(size.group(2)) : 90, h = sized ? Integer.parseInt(size.group(3)) : 160;
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new java.awt.Color(sized && size.group(1) != null ? Integer.parseInt(size.group(1), 16) : 0x404040 | (path.hashCode() & 0xBFBFBF)));
            g.fillRect(0, 0, w, h);
            okio.Buffer body = new okio.Buffer();
            javax.imageio.ImageIO.write(img, "png", body.outputStream());
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(body);
        } catch (java.io.IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    /** cloud/generate-code: a PNG QR code of data, gzip-compressed (the app's image loader asks for gzip). */
    private static MockResponse qrCode(String data) {
        if (data == null || data.isEmpty()) return new MockResponse().setResponseCode(400);
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(data, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            okio.Buffer body = new okio.Buffer();
            try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(body.outputStream())) {
                gz.write(png.toByteArray());
            }
            return new MockResponse().setHeader("Content-Type", "image/png").setHeader("Content-Encoding", "gzip").setBody(body);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private MockResponse chatSocket(HttpUrl url) {
        Long userId = hts.get(url.queryParameter("token"));
        if (userId == null) return new MockResponse().setResponseCode(401);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                sockets.put(ws, userId);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                JSONObject m = JSON.parseObject(text);
                if ("ping".equals(m.getString("type"))) ws.send("{\"type\":\"pong\"}");
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                sockets.remove(ws);
                ws.close(code, reason);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                sockets.remove(ws);
            }
        });
    }

    private static String readData() {
        try (InputStream in = openData()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("no " + DATA, e);
        }
    }

    private static InputStream openData() throws Exception {
        InputStream in = Backend.class.getClassLoader().getResourceAsStream(DATA);
        if (in != null) return in;
        return new FileInputStream(new File("stubs/backend/" + DATA));
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** TLS context over the build's server.p12 (system properties backend.keystore / .password). */
    static SSLContext sslContext() throws Exception {
        String path = System.getProperty("backend.keystore", "target/test-tls/server.p12");
        char[] pass = System.getProperty("backend.keystore.password", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ----------------------------------------------------------------- request and failure

    /** A failed answer: an envelope with the code (200), or a bare HTTP status such as 401. */
    static class Fail extends RuntimeException {
        final String code;
        final int http;

        Fail(String code, String message) {
            super(message);
            this.code = code;
            this.http = 200;
        }

        Fail(int http) {
            super("HTTP " + http);
            this.code = String.valueOf(http);
            this.http = http;
        }
    }

    /** One request: host, path, the parameters from query and JSON/multipart body, the caller. */
    static class Req {
        final Backend b;
        final String host;
        final String path;
        final String method;
        final Map<String, String> p = new LinkedHashMap<>();
        /** The bytes of each file part, by its name. */
        final Map<String, byte[]> files = new HashMap<>();
        final String token;
        final String appVersion;

        Req(Backend b, String host, String path, RecordedRequest rr) {
            this.b = b;
            this.host = host;
            this.path = path;
            this.method = rr.getMethod();
            HttpUrl url = rr.getRequestUrl();
            for (String n : url.queryParameterNames()) p.put(n, url.queryParameter(n));
            byte[] raw = rr.getBody().readByteArray();
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = rr.getHeader("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                Matcher m = Pattern.compile("name=\"([^\"]+)\"(; filename=\"([^\"]*)\")?[^\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r]*)").matcher(body);
                while (m.find()) p.put(m.group(1), m.group(3) != null ? "file:" + m.group(3) : m.group(4));
                // a file part's bytes, up to the next boundary (read one byte to a char, so they stay as sent)
                String bytes = new String(raw, StandardCharsets.ISO_8859_1), end = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
                Matcher f = Pattern.compile("name=\"([^\"]+)\"; filename=\"[^\"]*\"[^\\n]*\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n").matcher(bytes);
                while (f.find()) files.put(f.group(1), bytes.substring(f.end(), bytes.indexOf(end, f.end())).getBytes(StandardCharsets.ISO_8859_1));
            } else if (body.startsWith("{")) {
                JSONObject j = JSON.parseObject(body);
                for (String k : j.keySet()) p.put(k, j.getString(k));
            }
            String auth = rr.getHeader("Authorization");
            Matcher m = auth == null ? null : Pattern.compile("id_token=\"([^\"]*)\"").matcher(auth);
            token = m != null && m.find() ? m.group(1) : null;
            appVersion = rr.getHeader("Meta-App-Version");
        }

        /** The same request with the search text taken from another key. */
        Req(Req r, String searchKey) {
            this.b = r.b;
            this.host = r.host;
            this.path = r.path;
            this.method = r.method;
            this.p.putAll(r.p);
            this.p.put("search", r.s(searchKey));
            this.token = r.token;
            this.appVersion = r.appVersion;
        }

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        /** First non-empty of the keys. */
        String any(String... keys) {
            for (String k : keys) if (!s(k).isEmpty()) return s(k);
            return "";
        }

        long l(String key, long def) {
            try {
                return Long.parseLong(s(key).trim());
            } catch (NumberFormatException e) {
                try {
                    return (long) Double.parseDouble(s(key).trim());
                } catch (NumberFormatException e2) {
                    return def;
                }
            }
        }

        int i(String key, int def) {
            return (int) l(key, def);
        }

        double d(String key, double def) {
            try {
                return Double.parseDouble(s(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The calling user, or null when the request holds no known token. */
        JSONObject userOrNull() {
            Long id = token == null ? null : b.tokens.get(token);
            return id == null ? null : b.find("users", "user_id", id);
        }

        /** The calling user; a missing or unknown token is answered with HTTP 401. */
        JSONObject user() {
            JSONObject u = userOrNull();
            if (u == null) throw new Fail(401);
            return u;
        }

        /** The merchant account of shop_token; an unknown one gets the shop-login code. */
        JSONObject shop() {
            String account = b.shopTokens.get(s("shop_token"));
            JSONObject m = account == null ? null : b.find("merchants", "account", account);
            if (m == null) throw new Fail(Routes.SHOP_NOT_LOGGED, "请重新登录商户");
            return m;
        }

        int page() {
            return Math.max(1, i("page", i("pageNum", 1)));
        }

        int size() {
            return Math.max(1, i("page_size", i("limit", i("pageSize", 10))));
        }
    }
}
