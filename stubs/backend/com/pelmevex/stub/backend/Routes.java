package com.pelmevex.stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stub.backend.Backend.Fail;
import com.pelmevex.stub.backend.Backend.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (see {@link Backend}): the paths the app's jobs call, each
 * computed from the state and the request. Keys are the field names of the app's model classes
 * that parse each answer; keys starting with "_" stay on the server.
 */
class Routes {
    static final String FAIL = "0";
    static final String SHOP_NOT_LOGGED = "403";

    private final Backend b;
    private final Map<String, Function<Req, Object>> paths = new HashMap<>();

    Routes(Backend b) {
        this.b = b;
        start();
        login();
        discovery();
        orders();
        refundsAndInvoices();
        chat();
        membership();
        charging();
        merchant();
        tickets();
        rest();
    }

    Object answer(Req r) {
        boolean refreshHost = Backend.REFRESH_HOST.equals(r.host);
        boolean refreshPath = r.path.equals("auth/app-refresh-token") || r.path.equals("cloud/rlog");
        Function<Req, Object> h = refreshHost == refreshPath ? paths.get(r.path) : null;
        if (h == null && refreshHost == refreshPath) {
            // paths with a value in their last segment, e.g. auth/app-quick-login-key/{key}
            int slash = r.path.lastIndexOf('/');
            if (slash > 0) h = paths.get(r.path.substring(0, slash + 1));
        }
        if (h == null) throw new Fail(404);
        // every auth/* path needs a known token, whatever its handler reads
        // (the member tab's pages answer a guest too: their user_data says login_status false)
        if (r.path.startsWith("auth/") && !r.path.startsWith("auth/app-") && !r.path.startsWith("auth/user/rights-page")) r.user();
        return h.apply(r);
    }

    private void on(String path, Function<Req, Object> h) {
        paths.put(path, h);
    }

    // ----------------------------------------------------------------- helpers

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** A copy without the server-only keys (those starting with "_"), nested ones included. */
    static Object pub(Object v) {
        if (v instanceof JSONObject) {
            JSONObject o = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet())
                if (!e.getKey().startsWith("_")) o.put(e.getKey(), pub(e.getValue()));
            return o;
        }
        if (v instanceof JSONArray) {
            JSONArray a = new JSONArray();
            for (Object x : (JSONArray) v) a.add(pub(x));
            return a;
        }
        return v;
    }

    static JSONObject pubObj(JSONObject v) {
        return (JSONObject) pub(v);
    }

    List<JSONObject> all(String collection, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.list(collection)) if (keep.test((JSONObject) o)) out.add((JSONObject) o);
        return out;
    }

    /** A message centre's classes (the user's or the shop's): unread count, newest message, status 0 where the owner muted the class. */
    JSONObject messageClasses(JSONObject owner, List<JSONObject> mine) {
        JSONArray list = new JSONArray();
        for (JSONObject t : all("message_types", t -> true)) {
            List<JSONObject> ms = new ArrayList<>();
            for (JSONObject m : mine) if (m.getString("type").equals(t.getString("id"))) ms.add(m);
            ms.sort((x, y) -> y.getString("create_time").compareTo(x.getString("create_time")));
            int unread = 0;
            for (JSONObject m : ms) unread += m.getIntValue("is_read") == 0 ? 1 : 0;
            list.add(obj("id", t.get("id"), "type_id", t.get("id"), "name", t.get("name"), "image", t.get("image"), "unread", unread, "status", muted(owner, t) ? 0 : 1,
                    "info", ms.isEmpty() ? null : obj("title", ms.get(0).get("title"), "created_at_label", ms.get(0).get("create_time"))));
        }
        return obj("list", list);
    }

    /** Whether the user or shop switched the message class off (its "_muted" list, kept by the message config routes). */
    static boolean muted(JSONObject owner, JSONObject type) {
        JSONArray off = owner.getJSONArray("_muted");
        return off != null && off.contains(type.getIntValue("id"));
    }

    /** The page of the list that the request asks for (page from 1; page_size/limit/pageSize). */
    static JSONArray page(List<JSONObject> list, Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject o : slice(list, r)) a.add(pub(o));
        return a;
    }

    static List<JSONObject> slice(List<JSONObject> list, Req r) {
        int from = Math.min(list.size(), (r.page() - 1) * r.size());
        return list.subList(from, Math.min(list.size(), from + r.size()));
    }

    JSONObject need(String collection, String key, Object value) {
        JSONObject o = b.find(collection, key, value);
        if (o == null) throw new Fail(FAIL, "数据不存在");
        return o;
    }

    static boolean matches(JSONObject o, String words, String... keys) {
        if (words == null || words.isEmpty()) return true;
        for (String k : keys) if (o.getString(k) != null && o.getString(k).contains(words)) return true;
        return false;
    }

    String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    String today() {
        return time(b.now()).substring(0, 10);
    }

    /** Whether now lies in the item's optional _start/_end window ("yyyy-MM-dd HH:mm:ss"). */
    boolean live(JSONObject o) {
        String now = time(b.now());
        return (o.getString("_start") == null || o.getString("_start").compareTo(now) <= 0)
                && (o.getString("_end") == null || o.getString("_end").compareTo(now) >= 0);
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", Math.max(0, v) + 1e-9);
    }

    String newNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(b.now())) + b.newId();
    }

    // ----------------------------------------------------------------- start and the four tabs

    private void start() {
        on("cloud/rlog", r -> {
            b.list("logs").add(obj("level", r.s("level"), "message", r.s("message"), "content", r.s("content"), "time", time(b.now())));
            return null;
        });
        // A refresh token stays good until the user logs in again or out, so two requests refreshing at once both
        // get the one access token in use (a new one when it has expired), and the same refresh token and ht.
        on("auth/app-refresh-token", r -> {
            Long id = b.refreshTokens.get(r.s("refresh_token"));
            if (id == null) throw new Fail(401);
            String access = Backend.holder(b.tokens, id);
            if (access == null) b.tokens.put(access = "at" + Long.toHexString(b.random.nextLong()), id);
            return obj("access_token", access, "refresh_token", r.s("refresh_token"), "ht", Backend.holder(b.hts, id));
        });
        // Splash ads live now; ids names the ones the phone has shown, which show again only if marked so.
        on("feed/v2/home/splashAd", r -> {
            List<String> held = java.util.Arrays.asList(r.s("ids").split(","));
            JSONArray list = new JSONArray();
            for (JSONObject ad : all("splash_ads", this::live)) {
                JSONObject a = pubObj(ad);
                a.put("display", !held.contains(ad.getString("id")) || ad.getIntValue("_every_start") == 1);
                list.add(a);
            }
            return obj("display", list.isEmpty() ? "0" : "1", "day_skip", b.db.getJSONObject("config").getLongValue("splash_day_skip"),
                    "sys_time", time(b.now()), "list", list);
        });
        on("feed/ad", r -> {
            List<JSONObject> ads = all("splash_ads", a -> live(a) && (r.s("type").isEmpty() || r.s("type").equals(a.getString("_type"))));
            // No live ad answers enable 0, which MainActivity reads as nothing to show.
            if (ads.isEmpty()) return obj("enable", 0);
            JSONObject a = ads.get(0);
            return obj("id", a.get("id"), "img", a.get("cover"), "url", a.getJSONObject("click_data") == null ? "" : a.getJSONObject("click_data").getJSONObject("params").getString("url"), "time", a.getLongValue("display_duration"),
                    "enable", 1, "picture", a.get("cover"));
        });
        // The version the phone reports in Meta-App-Version against the current one.
        on("feed/version/android", r -> {
            JSONObject v = b.db.getJSONObject("version");
            String mine = r.appVersion;
            int cmp = compareVersions(mine, v.getString("version"));
            boolean force = cmp < 0 && compareVersions(mine, v.getString("_min_version")) < 0;
            return obj("version", v.get("version"), "content", v.get("content"), "url", v.get("url"), "channel_down_url", v.get("channel_down_url"),
                    "need_upgrade", cmp < 0 ? 1 : 0, "is_force", force ? 1 : 0);
        });
        // Pop-ups shown once a day to each phone (user or device).
        on("feed/v2/home/popUp", r -> {
            JSONObject u = r.userOrNull();
            String who = u != null ? u.getString("user_id") : "guest";
            JSONArray out = new JSONArray();
            for (JSONObject p : all("popups", this::live)) {
                String seen = "_seen_" + who;
                if (today().equals(p.getString(seen))) continue;
                p.put(seen, today());
                out.add(pub(p));
            }
            return out;
        });
        on("feed/v2/operation_ad", r -> {
            List<JSONObject> ads = all("operation_ads", this::live);
            return ads.isEmpty() ? obj("is_show", 0) : pubObj(ads.get(0)).fluentPut("is_show", 1);
        });
        on("cloud/banners", r -> obj("head", page(all("banners", x -> "head".equals(x.getString("_place")) && live(x)), r),
                "ad", page(all("banners", x -> "ad".equals(x.getString("_place")) && live(x)), r)));
        on("feed/v2/home", r -> obj("list", page(all("shops", s -> s.getIntValue("_home") == 1
                && matches(s, r.s("key_words"), "title", "text", "tag")), r)));
        on("containers/fe/get_entrance_info", r -> {
            JSONObject e = need("entrances", "shelf_code", r.s("shelf_code"));
            return obj("fe_h5_url", e.getString("fe_h5_url"));
        });
        on("feed/north-star/status", r -> obj("status", b.db.getJSONObject("north_star").getIntValue("status")));
        on("feed/north-star/banner", r -> page(all("banners", x -> "north_star".equals(x.getString("_place")) && live(x)), r));
        on("feed/north-star/indexPage", r -> pub(b.db.getJSONObject("north_star").getJSONArray("index_page")));
        on("feed/north-star/cooper-merch-or-delicacies", r -> {
            JSONArray merch = new JSONArray();
            for (JSONObject m : all("cooper_merch", x -> true)) merch.add(pub(m));
            return obj("cooper_merch", merch, "nearby_delicious", page(all("shops", s -> "1".equals(s.getString("_shop_type"))), r));
        });
        on("auth/profile", r -> profile(r.user()));
        on("chat/api/chat/index", r -> {
            JSONObject u = r.user();
            int unread = all("chat", m -> "service".equals(m.getString("_from")) && u.getString("user_id").equals(m.getString("_user"))
                    && m.getIntValue("_read") == 0).size();
            return obj("h5_url", b.db.getJSONObject("config").getString("chat_h5_url"), "new_message", unread, "to_page", 1);
        });
        on("chat/stat/enter-customer-homepage", r -> {
            b.list("stats").add(obj("event", "enter", "time", time(b.now())));
            return null;
        });
        on("chat/stat/leave-customer-homepage", r -> {
            b.list("stats").add(obj("event", "leave", "time", time(b.now())));
            return null;
        });
        // Order tabs: 0 all, 1 to pay, 2 to be confirmed, 3 to use, 4 refunds.
        on("pay/v4/order/list", r -> {
            JSONObject u = r.user();
            String tab = r.s("order_status");
            List<JSONObject> mine = all("orders", o -> u.getString("user_id").equals(o.getString("_user"))
                    && inTab(o, tab) && matches(o, r.s("search"), "shop_name", "product_name", "order_no"));
            mine.sort((x, y) -> y.getString("create_time").compareTo(x.getString("create_time")));
            JSONArray a = new JSONArray();
            for (JSONObject o : slice(mine, r)) {
                JSONObject row = orderNames(pubObj(o));
                if ("1".equals(o.getString("is_special_car_order"))) row.put("special_car_order_data", carOrderData(o));
                a.add(row);
            }
            return a;
        });
        on("auth/user/rights-page", r -> {
            JSONObject u = r.userOrNull();
            JSONObject page = pubObj(b.db.getJSONObject("rights_page"));
            if (u == null) return page.fluentPut("user_data", obj("login_status", false));
            page.put("user_data", obj("avatar", u.get("avatar"), "nickname", u.get("nickname"), "login_status", true));
            JSONObject card = page.getJSONObject("vip_card_data");
            double[] sv = saved(u);
            int n = all("orders", o -> o.getString("_user").equals(u.getString("user_id")) && "1".equals(o.getString("pay_status"))).size();
            card.put("level", obj("group_id", u.getString("vip_level"), "end_time", u.get("vip_end_time")));
            card.put("buy_rule", obj("is_can_buy_vip", mayBuyVip(u, 1), "is_can_buy_guest", mayBuyVip(u, 2)));
            card.put("statistics", obj("order_sum_num", String.valueOf(n), "save_sum_amount", money(sv[0]), "save_sum_amount_label", "¥" + money(sv[0])));
            if (u.getIntValue("vip_level") > 0) card.put("button_label", "续费");
            return page;
        });
        on("auth/user/rights-page-service-content", r -> {
            JSONObject tab = need("service_tabs", "id", r.s("id"));
            Object content = tab.get("_content");
            if (tab.getIntValue("type") == 1) {
                List<JSONObject> shops = all("shops", s -> s.getIntValue("_vip_discount") > 0);
                JSONArray cards = new JSONArray();
                for (JSONObject s : shops) cards.add(openWord(pubObj(s), s).fluentPut("itemType", 4));
                JSONObject u = r.userOrNull();
                double save = 0, sum = 0;
                int n = 0;
                for (JSONObject o : all("orders", o -> u != null && o.getString("_user").equals(u.getString("user_id")) && "1".equals(o.getString("pay_status")))) {
                    if (b.find("shops", "id", o.get("shop_id")) == null || b.find("shops", "id", o.get("shop_id")).getIntValue("_vip_discount") == 0) continue;
                    n++;
                    sum += o.getDoubleValue("amount");
                    save += o.getDoubleValue("original_amount") - o.getDoubleValue("amount");
                }
                content = obj("statistics", obj("order_sum_num", String.valueOf(n), "order_sum_amount", money(sum), "order_sum_amount_label", "¥" + money(sum),
                        "save_sum_amount", money(save), "save_sum_amount_label", "¥" + money(save)), "shop_card", cards);
            }
            return obj("type", tab.get("type"), "tab_content", JSON.toJSONString(content));
        });
    }

    static int compareVersions(String a, String c) {
        if (a == null || a.isEmpty() || c == null || c.isEmpty()) return 0;
        String[] x = a.split("\\."), y = c.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean inTab(JSONObject o, String tab) {
        switch (tab) {
            case "1":
                return "0".equals(o.getString("pay_status"));
            case "2":
                return "1".equals(o.getString("pay_status")) && "0".equals(o.getString("_confirm")) && !"11".equals(o.getString("refund_status"));
            case "3":
                return "1".equals(o.getString("pay_status")) && !"0".equals(o.getString("_confirm")) && "0".equals(o.getString("_used")) && !"11".equals(o.getString("refund_status"));
            case "4":
                return !"0".equals(o.getString("refund_status"));
            default:
                return true;
        }
    }

    static final Map<String, String> PAY_NAMES = new HashMap<>();
    static final Map<String, String> REFUND_NAMES = new HashMap<>();

    static {
        PAY_NAMES.put("0", "待付款");
        PAY_NAMES.put("1", "已付款");
        PAY_NAMES.put("2", "已取消");
        REFUND_NAMES.put("0", "");
        REFUND_NAMES.put("7", "已撤销退款");
        REFUND_NAMES.put("10", "退款审核中");
        REFUND_NAMES.put("11", "退款成功");
        REFUND_NAMES.put("12", "退款被拒绝");
    }

    static JSONObject orderNames(JSONObject o) {
        o.put("status_name", PAY_NAMES.get(o.getString("pay_status")));
        o.put("refund_status_name", REFUND_NAMES.get(o.getString("refund_status")));
        return o;
    }

    JSONObject profile(JSONObject u) {
        JSONObject p = pubObj(u);
        p.put("currentTime", b.now());
        JSONObject cfg = b.db.getJSONObject("config");
        p.put("banner", u.getIntValue("vip_level") == 0 ? cfg.get("my_banner") : null);
        p.put("coin_mall_corner_mark", cfg.get("coin_mall_corner_mark"));
        p.put("group_info", obj("current", obj("level", u.getIntValue("vip_level"), "level_name", u.get("vip_level_name"))));
        for (Map.Entry<String, Long> e : b.hts.entrySet()) if (e.getValue() == u.getLongValue("user_id")) p.put("ht", e.getKey());
        return p;
    }

    // ----------------------------------------------------------------- log-in

    /** A new session for the user: fresh access, refresh and ht tokens; the old ones end. */
    JSONObject session(JSONObject u) {
        if (u == null) throw new Fail(FAIL, "用户不存在");
        long id = u.getLongValue("user_id");
        b.tokens.values().removeIf(v -> v == id);
        b.refreshTokens.values().removeIf(v -> v == id);
        b.hts.values().removeIf(v -> v == id);
        String access = "at" + Long.toHexString(b.random.nextLong()), refresh = "rt" + Long.toHexString(b.random.nextLong()), ht = "ht" + Long.toHexString(b.random.nextLong());
        b.tokens.put(access, id);
        b.refreshTokens.put(refresh, id);
        b.hts.put(ht, id);
        JSONObject p = profile(u);
        p.put("access_token", access);
        p.put("refresh_token", refresh);
        p.put("ht", ht);
        return p;
    }

    /**
     * The phone in cloud/sms/code's "data": util/RSA256Util's Base64 of "phone|millis" encrypted with
     * the public key whose private half is stubs/rsa_private_key.pem; plain "phone|millis" also reads.
     */
    static String smsPhone(String data) {
        String text = data;
        if (!text.contains("|")) {
            try {
                String pem = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(System.getProperty("backend.sms.key", "stubs/rsa_private_key.pem"))),
                        java.nio.charset.StandardCharsets.UTF_8);
                pem = pem.substring(pem.indexOf("-----BEGIN PRIVATE KEY-----") + 27, pem.indexOf("-----END PRIVATE KEY-----")).replaceAll("\\s", "");
                java.security.PrivateKey key = java.security.KeyFactory.getInstance("RSA")
                        .generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(pem)));
                javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(javax.crypto.Cipher.DECRYPT_MODE, key);
                text = new String(c.doFinal(java.util.Base64.getMimeDecoder().decode(data.trim())), java.nio.charset.StandardCharsets.UTF_8);
            } catch (Exception e) {
                text = data;
            }
        }
        return text.split("\\|")[0].trim();
    }

    /** The code last sent to the phone, within its 5 minutes. */
    void codeMatches(String phone, String code) {
        Long sent = b.smsSent.get(phone);
        if (code.isEmpty() || !code.equals(b.smsCodes.get(phone))) throw new Fail(FAIL, "验证码错误");
        if (sent == null || b.now() - sent > 300_000L) throw new Fail(FAIL, "验证码已过期");
    }

    private JSONObject newUser(String phone) {
        JSONObject u = obj("user_id", b.newId(), "phone", phone, "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "avatar", "", "vip_level", 0, "vip_level_name", "普通用户", "exp", "0", "save", "0.00", "_balance", "0.00", "status_phone", 1, "status_password", 0,
                "status_pay_password_val", 0);
        b.list("users").add(u);
        return u;
    }

    private void login() {
        on("cloud/sms/code", r -> {
            String phone = smsPhone(r.s("data"));
            if (!phone.matches("1\\d{10}")) throw new Fail(FAIL, "手机号码不正确");
            Long last = b.smsSent.get(phone);
            if (last != null && b.now() - last < 60_000L) throw new Fail(FAIL, "验证码发送太频繁，请稍后再试");
            // four digits: the app's code screens take exactly four (BaseActivity.isCode)
            String code = String.format("%04d", b.random.nextInt(10000));
            b.smsCodes.put(phone, code);
            b.smsSent.put(phone, b.now());
            b.list("sms").add(obj("phone", phone, "code", code, "time", time(b.now())));
            return null;
        });
        on("cloud/sms/verify", r -> {
            codeMatches(r.s("phone"), r.s("code"));
            return null;
        });
        // Code login signs a new phone up; password login needs the user's password.
        on("auth/app-login", r -> {
            String phone = r.s("phone");
            JSONObject u = b.find("users", "phone", phone);
            if (r.p.containsKey("code")) {
                codeMatches(phone, r.s("code"));
                b.smsCodes.remove(phone);
                if (u == null) u = newUser(phone);
            } else if (u == null || u.getString("_password") == null || !u.getString("_password").equals(r.s("password"))) {
                throw new Fail(FAIL, "账号或密码错误");
            }
            u.put("_device_id", r.s("device_id"));
            return session(u);
        });
        on("auth/app-logout", r -> {
            long id = r.user().getLongValue("user_id");
            b.tokens.values().removeIf(v -> v == id);
            b.refreshTokens.values().removeIf(v -> v == id);
            b.hts.values().removeIf(v -> v == id);
            return null;
        });
        // One-key login: a key for the carrier SDK (sent AES/CBC-encrypted under the key the app
        // shares, the IV in front, Base64), then the SDK's token for a phone number.
        on("auth/app-quick-login-key/", r -> {
            String key = "qk" + Long.toHexString(b.random.nextLong());
            b.db.getJSONObject("config").put("_quick_key", key);
            try {
                byte[] iv = new byte[16];
                b.random.nextBytes(iv);
                javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(b.db.getJSONObject("config")
                        .getString("_quick_key_aes").getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"), new javax.crypto.spec.IvParameterSpec(iv));
                byte[] sealed = c.doFinal(key.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                byte[] out = java.util.Arrays.copyOf(iv, 16 + sealed.length);
                System.arraycopy(sealed, 0, out, 16, sealed.length);
                return obj("token", java.util.Base64.getEncoder().encodeToString(out));
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        });
        on("auth/app-quick-login", r -> {
            JSONObject grant = b.find("quick_login_grants", "access_token", r.s("access_token"));
            if (grant == null) throw new Fail(FAIL, "一键登录失败，请使用其他方式登录");
            b.list("quick_login_grants").remove(grant);
            JSONObject u = b.find("users", "phone", grant.getString("phone"));
            return session(u != null ? u : newUser(grant.getString("phone")));
        });
    }

    // ----------------------------------------------------------------- discovery

    /** Distance in km from the request's position (the app mixes up lat/lng names: the larger is lng). */
    static double km(Req r, JSONObject s) {
        double a = r.d("lat", 0), c = r.d("lng", 0);
        if (a == 0 && c == 0) return -1;
        double lat = Math.min(a, c), lng = Math.max(a, c);
        double dl = Math.toRadians(s.getDoubleValue("_lat") - lat), dg = Math.toRadians(s.getDoubleValue("_lng") - lng);
        double h = Math.sin(dl / 2) * Math.sin(dl / 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(s.getDoubleValue("_lat"))) * Math.sin(dg / 2) * Math.sin(dg / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static String kmLabel(double km) {
        return km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format(java.util.Locale.ROOT, "%.1fkm", km);
    }

    boolean favorite(JSONObject u, Object shopId) {
        return u != null && u.getJSONArray("_favorites") != null && u.getJSONArray("_favorites").contains(Integer.valueOf(String.valueOf(shopId)));
    }

    /** Shops filtered by the keys of feed/v2/list and feed/nearby, sorted by the sort key. */
    List<JSONObject> shopList(Req r) {
        String type = r.s("shop_type"), filter = r.s("filter");
        List<JSONObject> list = all("shops", s -> (type.isEmpty() || "0".equals(type) || type.equals(s.getString("_shop_type")))
                && (s.get("_live") == null || type.equals(s.getString("_shop_type"))) // no click_data opens a concert: only a list of its own type shows it
                && matches(s, r.s("search"), "title", "text", "tag")
                && (r.s("catering_class").isEmpty() || r.s("catering_class").equals(s.getString("_category")))
                && (r.s("catering_sub_class").isEmpty() || r.s("catering_sub_class").equals(s.getString("_sub_category")))
                && (r.s("position").isEmpty() || s.getIntValue("_home") == 1)
                && (r.s("coupon_id").isEmpty() || couponFits(r.s("coupon_id"), s.getIntValue("id")))
                && (filter.isEmpty() || s.getJSONArray("label").containsAll(filterLabels(filter))));
        switch (r.s("sort")) {
            case "1":
                list.sort((x, y) -> Double.compare(km(r, x), km(r, y)));
                break;
            case "2":
                list.sort((x, y) -> Double.compare(y.getDoubleValue("score"), x.getDoubleValue("score")));
                break;
            case "3":
                list.sort((x, y) -> Double.compare(x.getDoubleValue("unit_price"), y.getDoubleValue("unit_price")));
                break;
            default:
        }
        return list;
    }

    /** The label names that the ids in filter stand for (the options in the groups of ext_filter of feed/v2/dict/info). */
    List<String> filterLabels(String filter) {
        List<String> names = new ArrayList<>();
        JSONObject ext = b.db.getJSONObject("dict").getJSONObject("ext_filter");
        for (String id : filter.split(","))
            for (String k : ext.keySet())
                for (Object g : ext.getJSONArray(k))
                    for (Object f : ((JSONObject) g).getJSONArray("sub_list")) if (((JSONObject) f).getString("id").equals(id.trim())) names.add(((JSONObject) f).getString("name"));
        return names;
    }

    boolean couponFits(String couponId, int shopId) {
        JSONObject c = b.find("coupons", "id", couponId);
        return c != null && (c.getJSONArray("_shops").isEmpty() || c.getJSONArray("_shops").contains(shopId));
    }

    JSONArray shopsPage(List<JSONObject> list, Req r) {
        JSONArray a = page(list, r);
        for (int i = 0; i < a.size(); i++) {
            JSONObject s = list.get((r.page() - 1) * r.size() + i);
            a.getJSONObject(i).put("distance", kmLabel(km(r, s)));
            openWord(a.getJSONObject(i), s);
        }
        return a;
    }

    /** A card's word for a shop that keeps opening hours comes from its hours and the clock, as the search rows' is_opening_label. */
    JSONObject openWord(JSONObject card, JSONObject s) {
        if ("营业中".equals(s.getString("status"))) card.put("status", openNow(s) ? "营业中" : "休息中");
        return card;
    }

    /** Rows of the list screens (FilterListAdapter, CollectNewAdapter): item type 4 is a shop card. */
    static JSONArray cards(JSONArray a) {
        for (Object o : a) ((JSONObject) o).put("itemType", 4);
        return a;
    }

    JSONObject scoreOf(int shopId) {
        List<JSONObject> cs = all("comments", c -> c.getIntValue("_shop") == shopId);
        double sum = 0;
        for (JSONObject c : cs) sum += c.getDoubleValue("comment_score");
        String avg = cs.isEmpty() ? "0.0" : String.format(java.util.Locale.ROOT, "%.1f", sum / cs.size());
        return obj("total_score", avg, "taste_score", avg, "canteen_score", avg, "service_score", avg, "cost_performance_score", avg,
                "environment_score", avg, "hygiene_score", avg, "facility_score", avg, "total_score_label", avg + "分", "comment_count", String.valueOf(cs.size()));
    }

    boolean openNow(JSONObject s) {
        String[] t = s.getString("_open_time").split("-");
        if (t.length != 2) return true;
        String now = time(b.now()).substring(11, 16);
        return t[1].compareTo(t[0]) > 0 ? now.compareTo(t[0]) >= 0 && now.compareTo(t[1]) < 0 : now.compareTo(t[0]) >= 0 || now.compareTo(t[1]) < 0;
    }

    JSONObject products(int shopId, JSONObject u) {
        JSONArray list = new JSONArray(), rooms = new JSONArray(), checks = new JSONArray(), onStore = new JSONArray();
        boolean isVip = u != null && u.getIntValue("vip_level") > 0;
        // The screens show the current amount as sent and put "¥" before the crossed-out one and "￥" before the upgrade's.
        for (JSONObject p : all("products", p -> p.getIntValue("_shop") == shopId)) {
            JSONObject cur = obj("amount", p.get("price"), "amount_label", "¥" + p.getString("price"), "cross_amount", p.get("original_price"),
                    "cross_amount_label", p.getString("original_price"), "type", "normal", "type_label", "售价");
            JSONObject vip = obj("amount", p.get("_vip_price"), "amount_label", (isVip ? "¥" : "") + p.getString("_vip_price"), "type", "vip", "type_label", "贵宾价",
                    "diff_amount", money(p.getDoubleValue("price") - p.getDoubleValue("_vip_price")),
                    "diff_amount_label", "贵宾再省¥" + money(p.getDoubleValue("price") - p.getDoubleValue("_vip_price")));
            (p.getIntValue("_per_night") == 1 ? rooms : p.getIntValue("_group_buy") == 1 ? checks : list).add(obj("product_id", p.get("id"), "name", p.get("name"), "description", p.get("name"), "introduce", p.get("name"),
                    "media_gallery", JSONArray.parseArray("[\"" + p.getString("img") + "\"]"), "labels", new JSONArray(), "vendor_num", p.get("stock"),
                    "sale_price", obj("current", isVip ? vip : cur, "upgrade", isVip ? null : vip), "level_diff_price", isVip ? null : vip));
        }
        // A shop that takes payment at the shop: a typed amount (product 0, as price() reckons it), less the members' discount,
        // shown in tenths (type "1": the screens add "折", after the current one's and the upgrade's); without one, 10.
        JSONObject shop = b.find("shops", "id", shopId);
        int off = shop == null ? 0 : shop.getIntValue("_vip_discount");
        if (shop != null && shop.getIntValue("is_shop_pay") == 1)
            onStore.add(obj("product_id", 0, "name", "到店买单", "vendor_num", 1, "sale_price", obj("current", obj("type", "1", "amount_label", isVip && off > 0 ? tenths(off / 100.0) : "10"),
                    "upgrade", !isVip && off > 0 ? obj("type", "1", "amount_label", tenths(off / 100.0)) : null)));
        return obj("service_product", list, "booking_product", rooms, "on_store_product", onStore, "check_product", checks);
    }

    /** Which list of products() the product is in: a room (per night), a group buy (_group_buy, its voucher code) or a plain product. */
    static String saleType(JSONObject p) {
        return p.getIntValue("_per_night") == 1 ? "booking_product" : p.getIntValue("_group_buy") == 1 ? "check_product" : "service_product";
    }

    /** A product's package (its one item at the crossed-out price), as its detail and its orders' details show it. */
    static JSONArray packageDetail(JSONObject p) {
        return JSONArray.parseArray("[{\"group_name\":\"套餐内容\",\"group_detail\":[{\"product_name\":\"" + p.getString("name") + "\",\"amount_label\":\"¥" + p.getString("original_price") + "\"}]}]");
    }

    /** What a buyer of the product is to know (its validity, booking and refunds), as its detail and its orders' details show it. */
    static JSONObject buyingKnowledge(JSONObject p) {
        return obj("attrs", JSONArray.parseArray("[{\"name\":\"有效期\",\"icon\":\"\",\"value\":{\"text\":\"购买后90天内有效\"}}]"),
                "simple_knowledge", obj("notice", obj("value", "需提前预约"), "service", obj("value", "随时退")));
    }

    private void discovery() {
        on("feed/search/find", r -> {
            JSONArray words = new JSONArray();
            for (JSONObject s : all("shops", s -> s.getIntValue("_home") == 1)) words.add(s.getString("tag"));
            return words;
        });
        on("feed/v2/dict/info", r -> pub(b.db.getJSONObject("dict")));
        on("feed/v2/channel/buzzword", r -> pub(b.db.getJSONObject("buzzwords")));
        on("feed/v2/list", r -> cards(shopsPage(shopList(r), r)));
        on("feed/v2/coupon/to_use", r -> cards(shopsPage(shopList(r), r)));
        // The older browse lists (NerbyMerchant's fields).
        on("feed/nearby", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject s : slice(shopList(r), r))
                a.add(obj("id", s.get("id"), "name", s.get("title"), "simple_name", s.get("title"), "logo", s.get("img"), "intro", s.get("text"), "address", s.get("_address"),
                        "tag", s.get("tag"), "distance", kmLabel(km(r, s)), "latitude", s.getString("_lat"), "longitude", s.getString("_lng"), "person_consume", s.get("unit_price"),
                        "guest_discount", s.get("h_light_label"), "status", openNow(s) ? 1 : 0, "show_type", 0, "shop_type", s.getIntValue("_shop_type")));
            return a;
        });
        on("feed/v2/shop/detail", r -> {
            JSONObject s = need("shops", "id", r.s("id"));
            double km = km(r, s);
            JSONObject u = r.userOrNull(), tips = saleTips(s, u);
            return obj("id", s.get("id"), "name", s.get("title"), "logo", s.get("img"), "description", s.get("text"), "industry_id", s.getIntValue("_category"),
                    "industry_flag", s.get("_shop_type"), "sub_industry", s.get("tag"), "address", s.get("_address"), "phone", s.get("_phone"),
                    "longitude", s.getString("_lng"), "latitude", s.getString("_lat"), "unit_price", s.get("unit_price"), "uni_price_label", "¥" + s.getString("unit_price"), // the page shows "人均 " before it
                    "opening_hours_text", s.get("_open_time"), "current_opening", openNow(s), "score", scoreOf(s.getIntValue("id")),
                    "ranking", obj("label", s.getJSONObject("ranking_label").getString("text"), "rankingLabelJump", s.getJSONObject("ranking_label").get("click_data")), "distance_info", obj("distance", km < 0 ? "" : money(km), "distance_label", kmLabel(km)),
                    "is_favorite", favorite(u, s.get("id")), "is_comment", 1, "is_recommend_other_shop", 1, "biz_labels", s.get("label"), "operating_labels", s.get("label"),
                    "guest_discount", s.get("h_light_label"), "media_gallery", JSONArray.parseArray("[\"" + s.getString("img") + "\"]"), "media_video", new JSONArray(),
                    "service_tag_labels", s.getOrDefault("_service_tag_labels", new JSONArray()), "sell_button_status", "8".equals(s.getString("_shop_type")) ? sellStatus(s, tiers(s.getString("id"), ""), u) : "0".equals(s.getString("_sold_out")) ? 0 : 1,
                    "attend_info", "8".equals(s.getString("_shop_type")) ? attendInfo(s, u) : null, "menu_info", obj("menus_count", s.getJSONArray("_menus") == null ? 0 : s.getJSONArray("_menus").size(), "menus_list", s.getOrDefault("_menus", new JSONArray())),
                    "music_shop_service_detail", "8".equals(s.getString("_shop_type")) ? b.db.getJSONObject("config").get("music_service_img") : null,
                    "ticket_guide_tips_info", tips, "ticket_guide_tips", tips != null, "music_shop_seat_image", s.get("_seat_img"),
                    "identity_info", s.getIntValue("_real_name") == 1 ? realNameInfo(u) : null);
        });
        on("feed/detail", r -> shopDetail(need("shops", "id", r.s("shop_id")), r.userOrNull(), r));
        // a concert with seats (a shop with _live): its sessions and tiers, the confirm page, a reservation of a sold-out tier
        on("feed/live/detail", r -> {
            JSONObject s = need("shops", "id", r.s("shop_id")), u = r.userOrNull();
            int level = u == null ? 0 : u.getIntValue("vip_level");
            JSONArray times = new JSONArray();
            for (Object x : s.getJSONObject("_live").getJSONArray("times")) {
                JSONArray tl = new JSONArray();
                for (Object y : ((JSONObject) x).getJSONArray("tickets")) {
                    JSONObject k = (JSONObject) y;
                    boolean in = k.getIntValue("stock") > 0;
                    tl.add(obj("ticket_id", k.get("ticket_id"), "project_id", k.get("project_id"), "ticket_name", k.get("ticket_name"), "inventory", k.get("stock"),
                            "max_count_limit", k.get("max"), "allow_buy", vipRank(level) < vipRank(k.getIntValue("_level")) ? 0 : 1, "status", in ? 3 : 1, "status_label", in ? "可售" : "缺货", "original_price_label", k.get("price"),
                            "normal_price_label", k.get("price"), "guest_price_label", k.get("price"), "vip_price_label", k.get("price")));
                }
                times.add(obj("time_id", ((JSONObject) x).get("time_id"), "name", ((JSONObject) x).get("name"), "status", 1, "status_label", "", "ticket_list", tl));
            }
            return obj("open_status", openStatus(s, u), "selected_project_id", u == null ? "" : u.getString("_reserved_" + s.get("id")), "vip_level", level,
                    "shop", obj("name", s.get("title"), "address_detail", s.get("_address"), "shop_image", s.get("img")), "live_act", obj("live_time", times));
        });
        on("feed/live/ticket", r -> {
            r.user().put("_reserved_" + r.s("shop_id"), r.s("project_id"));
            return null;
        });
        on("feed/live/confirm", r -> {
            JSONObject s = need("shops", "id", r.s("shop_id")), k = liveTicket(s, r.s("project_id")), L = s.getJSONObject("_live"), u = r.user();
            int n = r.i("project_count", 1);
            if (n > Math.min(k.getIntValue("stock"), k.getIntValue("max"))) throw new Fail(FAIL, "库存不足");
            if (openStatus(s, u) != 1 || vipRank(u.getIntValue("vip_level")) < vipRank(k.getIntValue("_level"))) throw new Fail(FAIL, "该票档暂不可购买");
            JSONObject addr = null;
            for (JSONObject c : all("contacts", c -> u.getString("user_id").equals(c.getString("_user")) && c.getIntValue("is_default") == 1))
                addr = obj("id", c.get("id"), "contact_name", c.get("contact_name"), "phone", c.get("phone"), "is_default", 1,
                        "full_address", c.getString("province_name") + c.getString("city_name") + c.getString("district_name") + c.getString("address"));
            return obj("shop", obj("shop_id", s.get("id"), "name", s.get("title"), "address_detail", s.get("_address")),
                    "live_act", obj("project_id", k.get("project_id"), "project_count", n, "ticket_name", k.get("ticket_name"), "original_price_label", k.get("price"),
                            "date_range", L.get("date_range"), "is_real_name", L.get("real_name"), "service_list", L.get("service_list"), "delivery_type", L.get("delivery_type"), "address", addr));
        });
        on("feed/v2/shop/info", r -> {
            JSONObject s = need("shops", "id", r.s("id"));
            String[] t = s.getString("_open_time").split(" ");
            JSONArray attrs = new JSONArray();
            for (Object l : s.getJSONArray("label")) attrs.add(obj("name", l, "icon", "", "value", "有", "value_type", "text"));
            return obj("name", s.get("title"), "description", s.get("text"), "attribute", JSONArray.parseArray("[]").fluentAdd(obj("group_code", "service", "group_title", "服务设施", "attrs", attrs)),
                    "license_arr", new JSONArray(), "media_video", new JSONArray(),
                    "opening_hours_text", JSONArray.parseArray("[{\"week_text\":\"周一至周日\",\"hour_text\":\"" + t[0] + "\"}]"));
        });
        on("feed/v2/shop/relate_recommend", r -> {
            JSONObject s = need("shops", "id", r.s("id"));
            JSONArray a = shopsPage(all("shops", x -> !x.get("id").equals(s.get("id")) && x.getString("_shop_type").equals(s.getString("_shop_type"))), r);
            for (int i = 0; i < a.size(); i++) a.getJSONObject(i).put("itemType", 4); // the shop card of RelateRecommendView's list
            return obj("data_list", a);
        });
        on("pay/shop/product_data", r -> {
            JSONObject u = r.userOrNull();
            List<JSONObject> ps = all("products", p -> p.getString("_shop").equals(r.s("shop_id")));
            double min = Double.MAX_VALUE;
            for (JSONObject p : ps) min = Math.min(min, p.getDoubleValue(u != null && u.getIntValue("vip_level") > 0 ? "_vip_price" : "price"));
            return obj("products", products(r.i("shop_id", 0), u), "minAmountAndMinDiscount", obj("current", obj("min_amount_label", ps.isEmpty() ? "" : "¥" + money(min) + "起")));
        });
        on("pay/product/detail", r -> {
            JSONObject p = need("products", "id", r.s("product_id"));
            JSONObject u = r.userOrNull();
            JSONObject prod = null;
            JSONObject all = products(p.getIntValue("_shop"), u);
            for (Object o : all.getJSONArray(saleType(p)))
                if (((JSONObject) o).getString("product_id").equals(p.getString("id"))) prod = (JSONObject) o;
            JSONObject cur = prod.getJSONObject("sale_price").getJSONObject("current"), up = prod.getJSONObject("sale_price").getJSONObject("upgrade");
            JSONObject detail = obj("name", p.get("name"), "description", p.get("name"), "media_gallery", prod.get("media_gallery"), "vendor_num", p.getIntValue("stock"),
                    "is_support_to_buy", p.getIntValue("stock") > 0, "sale_type_flag", saleType(p), "sub_sale_type_flag", p.getIntValue("_coin_price") > 0 ? "MALL_COUPON" : "",
                    // current: what this user pays (the pages put "¥" before it), the price it is cut from, and the cut ("立减￥…")
                    "sale_price", obj("current", obj("amount_label", cur.getString("amount"), "cross_amount_label", "¥" + p.getString("original_price"),
                                    "diff_amount_label", money(p.getDoubleValue("original_price") - cur.getDoubleValue("amount")), "type", cur.get("type")),
                            "upgrade", up == null ? null : obj("amount_label", up.get("amount_label"), "diff_amount_label", up.get("diff_amount_label"), "type", up.get("type"))),
                    "sale_coin_mall", p.getIntValue("_coin_price") > 0 ? obj("current", obj("mail_coin_num_label", obj("value", String.valueOf(p.getIntValue("_coin_price")), "unit", "嘉豆"))) : null);
            return obj("product_detail", detail, "package_detail", packageDetail(p), "buying_knowledge", buyingKnowledge(p), "attributes", new JSONArray());
        });
        on("pay/product/suit-shops", r -> {
            JSONObject p = need("products", "id", r.s("product_id"));
            JSONArray list = new JSONArray();
            for (JSONObject s : all("shops", s -> s.getString("id").equals(p.getString("_shop")))) {
                double km = km(r, s);
                list.add(obj("id", s.get("id"), "name", s.get("title"), "logo", s.get("img"), "address", s.get("_address"), "phone", s.get("_phone"),
                        "latitude", s.getString("_lat"), "longitude", s.getString("_lng"), "distance_label", kmLabel(km), "duration_label", km < 0 ? "" : Math.round(km * 3) + "分钟",
                        "is_opening_label", openNow(s) ? "营业中" : "休息中", "total_score", scoreOf(s.getIntValue("id")).get("total_score"),
                        "unit_price_label", s.getString("unit_price"), "rank_label", s.getJSONObject("ranking_label").get("text"),
                        "sub_industry_label", s.get("tag"), "biz_district_label", "", "operating_labels", s.get("label")));
            }
            return obj("count", list.size(), "list", list);
        });
        on("pay/shop/recommend_products", r -> {
            JSONObject u = r.userOrNull();
            JSONArray list = new JSONArray();
            for (JSONObject p : all("products", p -> p.getString("_shop").equals(r.s("shop_id")) && p.getIntValue("_likes") >= 0)) {
                JSONArray likers = p.getJSONArray("_likers");
                list.add(obj("recommend_id", p.get("id"), "name", p.get("name"), "introduce", p.get("name"), "media_gallery", JSONArray.parseArray("[\"" + p.getString("img") + "\"]"),
                        "sale_price", obj("current", obj("amount", p.get("price"), "amount_label", "¥" + p.getString("price"))),
                        "likes", likers == null ? 0 : likers.size(), "is_like", u != null && likers != null && likers.contains(u.getLongValue("user_id")) ? 1 : 0));
            }
            return obj("count", list.size(), "list", list);
        });
        // Like (op_type set) or unlike (cancel) the recommended product named in value (type 1: a product).
        on("feed/set-like", r -> {
            JSONObject u = r.user();
            JSONObject p = need("products", "id", r.s("value"));
            JSONArray likers = p.getJSONArray("_likers");
            if (likers == null) p.put("_likers", likers = new JSONArray());
            likers.remove(u.getLong("user_id"));
            if ("set".equals(r.s("op_type"))) likers.add(u.getLong("user_id"));
            return obj("likes", likers.size(), "is_like", "set".equals(r.s("op_type")) ? 1 : 0);
        });
        on("feed/v2/shop/comment_list", r -> {
            int shop = r.i("id", 0);
            String tag = r.s("search");
            List<JSONObject> cs = all("comments", c -> c.getIntValue("_shop") == shop && (tag.isEmpty() || "全部".equals(tag)
                    || ("有图".equals(tag) ? !c.getJSONArray("comment_img").isEmpty() : c.getString("comment_text").contains(tag))));
            cs.sort((x, y) -> y.getString("comment_time").compareTo(x.getString("comment_time")));
            JSONArray list = new JSONArray();
            for (JSONObject c : cs) list.add(commentRow(c));
            JSONArray page = new JSONArray();
            for (int i = (r.page() - 1) * r.size(); i < Math.min(list.size(), r.page() * r.size()); i++) page.add(list.get(i));
            return obj("score_info", scoreOf(shop), "total_count", String.valueOf(cs.size()), "industry", need("shops", "id", shop).getIntValue("_category"), "data_list", page);
        });
        on("feed/v2/shop/comment_detail", r -> {
            JSONObject c = need("comments", "comment_id", r.s("comment_id"));
            c.put("browse_num", c.getIntValue("browse_num") + 1);
            JSONArray replies = new JSONArray();
            for (Object o : c.getJSONArray("_replies")) {
                JSONObject d = (JSONObject) o;
                JSONObject du = b.find("users", "user_id", d.get("_user"));
                replies.add(obj("id", d.get("id"), "detail_comment", d.get("comment"), "detail_comment_time", d.get("time"),
                        "detail_comment_user_nickname", d.getIntValue("_anonymous") == 1 || du == null ? "匿名用户" : du.get("nickname"),
                        "detail_comment_user_avatar", du == null ? "" : du.get("avatar"), "detail_comment_user_level", du == null ? 0 : du.getIntValue("vip_level"),
                        "detail_comment_user_level_name", du == null ? "" : du.get("vip_level_name")));
            }
            JSONObject row = commentRow(c);
            return obj("main_comment_info", obj("main_comment_user_nickname", row.get("user_nickname"), "main_comment_user_avatar", row.get("user_avatar"),
                    "main_comment_user_level", row.get("user_level"), "main_comment_user_level_name", row.get("user_level_label"), "total_score", c.get("comment_score"),
                    "comment", c.get("comment_text"), "browse_num", c.get("browse_num"), "img_arr", c.get("comment_img"), "main_comment_time", c.get("comment_time")),
                    "comment_detail_count", replies.size(), "comment_detail_list", replies);
        });
        on("feed/v2/shop/comment", r -> {
            JSONObject u = r.user();
            need("shops", "id", r.s("id"));
            if (r.s("comment").trim().isEmpty()) throw new Fail(FAIL, "请填写评价内容");
            double score = r.d("total_score", r.d("score", 5));
            JSONArray imgs = new JSONArray();
            for (String f : r.s("img_arr").split(",")) if (!f.isEmpty()) imgs.add(f);
            JSONObject c = obj("comment_id", b.newId(), "_shop", r.i("id", 0), "_user", u.get("user_id"), "_anonymous", r.i("is_anonymity", 0),
                    "comment_score", String.valueOf(score), "comment_text", r.s("comment"), "comment_time", time(b.now()), "browse_num", 0, "comment_img", imgs, "_replies", new JSONArray());
            b.list("comments").add(c);
            return obj("comment_id", c.get("comment_id"));
        });
        on("feed/v2/shop/continue_comment", r -> {
            JSONObject u = r.user();
            JSONObject c = need("comments", "comment_id", r.s("comment_id"));
            if (r.s("comment").trim().isEmpty()) throw new Fail(FAIL, "请填写评论内容");
            c.getJSONArray("_replies").add(obj("id", b.newId(), "_user", u.get("user_id"), "_anonymous", r.i("is_anonymity", 0), "comment", r.s("comment"), "time", time(b.now())));
            return null;
        });
        on("auth/favorite/add", r -> {
            JSONObject u = r.user();
            need("shops", "id", r.s("shop_id"));
            JSONArray f = u.getJSONArray("_favorites");
            if (f == null) u.put("_favorites", f = new JSONArray());
            if (!f.contains(r.i("shop_id", 0))) f.add(r.i("shop_id", 0));
            return null;
        });
        on("auth/favorite/cancel", r -> {
            JSONObject u = r.user();
            JSONArray f = u.getJSONArray("_favorites");
            for (String id : r.s("shop_ids").split(",")) if (f != null && !id.trim().isEmpty()) f.remove(Integer.valueOf(id.trim()));
            return null;
        });
        Function<Req, Object> favorites = r -> {
            JSONObject u = r.user();
            return obj("data_list", cards(shopsPage(all("shops", s -> favorite(u, s.get("id"))), r)));
        };
        on("auth/v4/favorite/list", favorites);
        // the older favourites screen (MyCollectActivity) reads a plain list of shops
        on("auth/favorite/list", r -> {
            JSONObject u = r.user();
            List<JSONObject> list = all("shops", s -> favorite(u, s.get("id")));
            JSONArray a = new JSONArray();
            for (int i = (r.page() - 1) * r.size(); i < Math.min(list.size(), r.page() * r.size()); i++) a.add(shopDetail(list.get(i), u, r));
            return a;
        });
    }

    /** A shop as its pages (feed/detail) and the older favourites list (MyCollectBean) read it. */
    JSONObject shopDetail(JSONObject s, JSONObject u, Req r) {
        JSONArray goods = new JSONArray();
        // the members' discount in percent (100: none); the lowest of its products when they differ
        int off = s.getIntValue("_vip_discount") > 0 ? s.getIntValue("_vip_discount") : 100, low = off;
        for (JSONObject p : all("products", p -> p.getString("_shop").equals(s.getString("id")))) {
            if (p.getDoubleValue("price") > 0) low = Math.min(low, (int) Math.round(p.getDoubleValue("_vip_price") * 100 / p.getDoubleValue("price")));
            goods.add(obj("id", p.get("id"), "name", p.get("name"), "original_price", p.get("original_price"), "discounted_price", p.get("price"),
                    "discount_money", money(p.getDoubleValue("original_price") - p.getDoubleValue("price")), "guest_price_label", p.getString("_vip_price"), "pics", JSONArray.parseArray("[\"" + p.getString("img") + "\"]"), "buy_button_txt", "购买"));
        }
        // discounts in tenths ("9折"); is_regular_discount 2: the products' discounts differ, the guest one is the lowest ("起")
        return obj("id", s.get("id"), "name", s.get("title"), "logo", s.get("img"), "intro", s.get("text"), "address", s.get("_address"), "phone", s.get("_phone"),
                "lat", s.getString("_lat"), "lng", s.getString("_lng"), "distance", kmLabel(km(r, s)), "status", openNow(s) ? 1 : 0,
                "is_favorite", favorite(u, s.get("id")) ? 1 : 0, "opening_hours_label", s.get("_open_time"), "person_consume", s.get("unit_price"),
                "shop_image", JSONArray.parseArray("[\"" + s.getString("img") + "\"]"), "discount", s.get("h_light_label"), "current_time", time(b.now()), "project_goods", goods, "live", concertLive(s), "address_detail", s.get("_address"),
                "vip_level", u == null ? 0 : u.getIntValue("vip_level"), "shop_discount", tenths(off / 100.0), "shop_guest_discount", tenths(off / 100.0), "guest_discount", tenths(low / 100.0), "is_regular_discount", low < off ? 2 : 1,
                "is_input", s.getIntValue("is_shop_pay")); // 1: the bottom bar of paying at the shop (买单)
    }

    JSONObject commentRow(JSONObject c) {
        JSONObject cu = b.find("users", "user_id", c.get("_user"));
        boolean anon = c.getIntValue("_anonymous") == 1 || cu == null;
        JSONArray replies = c.getJSONArray("_replies");
        JSONObject first = replies.isEmpty() ? null : replies.getJSONObject(0);
        JSONObject fu = first == null ? null : b.find("users", "user_id", first.get("_user"));
        return obj("comment_id", c.get("comment_id"), "user_nickname", anon ? "匿名用户" : cu.get("nickname"), "user_avatar", anon ? "" : cu.get("avatar"),
                "user_level", anon ? 0 : cu.getIntValue("vip_level"), "user_level_label", anon ? "" : cu.get("vip_level_name"), "comment_score", c.get("comment_score"),
                "comment_text", c.get("comment_text"), "comment_time", c.get("comment_time"), "browse_num", c.get("browse_num"), "comment_img", c.get("comment_img"),
                "comment_detail_info", obj("comment_id", c.get("comment_id"), "detail_count", replies.size(), "detail_first_comment", first == null ? "" : first.get("comment"),
                        "detail_user_nickname", fu == null ? "" : fu.get("nickname"), "user_id", fu == null ? 0 : fu.getIntValue("user_id")));
    }

    // ----------------------------------------------------------------- orders and payment

    JSONObject userCoupon(JSONObject u, String userCouponId) {
        if (userCouponId == null || userCouponId.isEmpty() || u == null) return null;
        JSONObject uc = b.find("user_coupons", "user_coupon_id", userCouponId);
        return uc != null && uc.getString("_user").equals(u.getString("user_id")) ? uc : null;
    }

    /** Why the coupon can't be used on this shop and amount, or null when it can. */
    String couponProblem(JSONObject uc, int shopId, double amount) {
        if (uc == null) return "优惠券不存在";
        JSONObject c = b.find("coupons", "id", uc.get("coupon_id"));
        if (uc.getIntValue("status") != 0) return "优惠券已使用";
        if (c.getString("_end") != null && c.getString("_end").compareTo(time(b.now())) < 0) return "优惠券已过期";
        if (shopId > 0 && !c.getJSONArray("_shops").isEmpty() && !c.getJSONArray("_shops").contains(shopId)) return "该商户不可用";
        if (amount < c.getDoubleValue("full_amount")) return "未满" + c.getString("full_amount") + "元";
        return null;
    }

    /** The user's coupons that apply at this shop for this amount. */
    List<JSONObject> usableCoupons(JSONObject u, int shopId, double amount) {
        return all("user_coupons", x -> x.getString("_user").equals(u.getString("user_id")) && couponProblem(x, shopId, amount) == null);
    }

    /** Of the usable coupons, the one picked (coupon_id) or, with none picked and auto_coupon 1, the one taking most off. */
    JSONObject pickCoupon(Req r, List<JSONObject> usable, double amount) {
        JSONObject pick = null;
        double off = 0;
        for (JSONObject x : usable) {
            double o = couponOff(b.find("coupons", "id", x.get("coupon_id")), amount);
            if (r.s("coupon_id").isEmpty() ? "1".equals(r.s("auto_coupon")) && o > off : r.s("coupon_id").equals(x.getString("coupon_id")) && pick == null) {
                pick = x;
                off = o;
            }
        }
        return pick;
    }

    static double couponOff(JSONObject c, double amount) {
        return c.getIntValue("type") == 2 ? amount * (1 - c.getDoubleValue("discount")) : Math.min(amount, c.getDoubleValue("reduce_amount"));
    }

    static long nights(String start, String end) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return Math.max(1, (f.parse(end.substring(0, 10)).getTime() - f.parse(start.substring(0, 10)).getTime()) / 86400000L);
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * The price of a purchase: product (or amount paid at the shop) × count × nights, the member's
     * price when the user is a member (or buys membership with it), less the coupon and coins.
     */
    /** The concert part of feed/detail (null for a shop without _live). */
    JSONObject concertLive(JSONObject s) {
        JSONObject L = s.getJSONObject("_live");
        if (L == null) return null;
        double min = Double.MAX_VALUE, max = 0;
        for (Object x : L.getJSONArray("times"))
            for (Object y : ((JSONObject) x).getJSONArray("tickets")) {
                min = Math.min(min, ((JSONObject) y).getDoubleValue("price"));
                max = Math.max(max, ((JSONObject) y).getDoubleValue("price"));
            }
        return obj("id", L.get("id"), "date_range", L.get("date_range"), "time_duration_label", L.get("time_duration_label"), "min_amount_label", "¥" + money(min),
                "max_amount_label", "¥" + money(max), "real_name_alert", L.getIntValue("real_name_alert"), "alert_ticke_intro", L.getOrDefault("ticket_notice", ""), "seat_image", L.get("seat_image"), "service_list", L.get("service_list"),
                "activity_intro", L.get("intro"), "actor_intro", L.get("intro"), "ticket_intro", L.get("intro"), "buy_button", openStatus(s, null) == 1 ? "立即购票" : "预约抢票");
    }

    /** A concert's sale: 1 on sale; before its sale_start 2, or 3 once the user has reserved one of its tiers. */
    int openStatus(JSONObject s, JSONObject u) {
        String start = s.getJSONObject("_live").getString("sale_start");
        if (start == null || b.now() >= parseTime(start)) return 1;
        return u != null && u.getString("_reserved_" + s.get("id")) != null ? 3 : 2;
    }

    /** The tier of the concert's sessions with that project id. */
    JSONObject liveTicket(JSONObject s, String projectId) {
        for (Object x : s.getJSONObject("_live").getJSONArray("times"))
            for (Object y : ((JSONObject) x).getJSONArray("tickets"))
                if (((JSONObject) y).getString("project_id").equals(projectId)) return ((JSONObject) y).fluentPut("_time", ((JSONObject) x).get("name"));
        throw new Fail(FAIL, "票档不存在");
    }

    /** A concert order's amount: the tier's price times the count, less the coupon chosen (or, with auto_coupon 1, the best one), plus the freight when it is posted. */
    JSONObject concertPrice(Req r) {
        JSONObject s = need("shops", "id", r.s("shop_id")), k = liveTicket(s, r.s("project_id")), u = r.user();
        int n = Math.max(1, r.i("project_count", 1));
        double total = k.getDoubleValue("price") * n, freight = r.s("post_address").isEmpty() ? 0 : s.getJSONObject("_live").getDoubleValue("freight");
        List<JSONObject> usable = usableCoupons(u, s.getIntValue("id"), total);
        JSONObject best = pickCoupon(r, usable, total);
        double off = best == null ? 0 : couponOff(b.find("coupons", "id", best.get("coupon_id")), total);
        return obj("_shop", s, "_ticket", k, "count", n, "total", total, "freight", freight, "real", total - off + freight, "coupon", best, "coupon_off", off, "usable", usable.size());
    }

    /** pay/order/detail of a concert order: its session, tier, viewers and delivery. */
    JSONObject concertOrder(JSONObject o, JSONObject shop) {
        String st = o.getString("pay_status");
        JSONObject L = shop.getJSONObject("_live");
        JSONArray names = new JSONArray();
        for (String id : o.getString("_audiences").split(","))
            if (b.find("audiences", "id", id) != null) names.add(obj("name", b.find("audiences", "id", id).get("name")));
        String post = "";
        for (Object d : L.getJSONArray("delivery_type")) if (((JSONObject) d).getIntValue("value") == o.getIntValue("_post_type")) post = ((JSONObject) d).getString("label");
        String status = "0".equals(st) ? "FOR_PAY" : "2".equals(st) ? "CLOSED" : "SUCCESS";
        // its latest refund (the app's 1 asked, 6 done, 7 withdrawn, 8 refused) and its invoice (the app's bill_status: the stand-in's plus one)
        JSONObject f = lastRefund(o), bill = null;
        for (JSONObject x : all("bills", x -> x.getString("order_id").equals(o.getString("order_no")) && x.getIntValue("bill_status") != 2)) bill = x;
        String fs = f == null ? "" : f.getString("refund_status");
        return obj("order_no", o.get("order_no"), "status", status, "status_name", PAY_NAMES.get(st), "amount", o.get("amount"), "cost_amount", o.get("original_amount"),
                "discount_amount", money(o.getDoubleValue("_coupon_amount")), "coin_amount", "0.00", "amount_add_coin", money(o.getDoubleValue("amount") + o.getDoubleValue("_coin_amount")), "created_at", o.get("create_time"), "current_time", time(b.now()), "close_time", 900, "pay_time", o.get("_pay_time"),
                "trade_type", o.get("_pay_time") == null ? "" : o.getIntValue("_pay_type") == 2 ? "支付宝" : "微信", "shop_id", shop.get("id"), "shop_name", shop.get("title"),
                "shop_logo", shop.get("img"), "address", shop.get("_address"), "phone", shop.get("_phone"), "order_type", 2, "can_refund", true,
                "refund_status", "0".equals(o.getString("refund_status")) ? "NO_REFUND" : o.get("refund_status"),
                "new_refund_status", f == null ? 0 : "10".equals(fs) ? 1 : "11".equals(fs) ? 6 : "12".equals(fs) ? 8 : 7, "new_refund_status_name", REFUND_NAMES.get(fs),
                "refund_id", f == null ? 0 : f.get("refund_id"), "out_refund_no", f == null ? null : f.get("out_refund_no"), "bill_status", bill == null ? 0 : bill.getIntValue("bill_status") + 1, "bill_id", bill == null ? 0 : bill.get("id"),
                "book_info", obj("book_status_txt", "FOR_PAY".equals(status) ? "待支付" : PAY_NAMES.get(st), "project_count", o.get("product_num"), "project_name", o.get("product_name")),
                "live", obj("activity_time", o.get("_session"), "date_range", L.get("date_range"), "ticket_name", o.get("product_name"), "project_num", o.getString("product_num"),
                        "post_type", o.get("_post_type"), "post_type_label", post, "freight_amount_label", money(o.getDoubleValue("_freight")), "audience", names,
                        "audience_short_tips", "身份证", "audience_tips", "入场需携带身份证", "service_list", L.get("service_list"), "seat_image", L.get("seat_image"), "ticketing_instruction", ""));
    }

    JSONObject price(Req r, JSONObject u) {
        // is_buy_vip 1 without a product: the membership of vip_type (the membership card screen)
        JSONObject p = r.s("product_id").isEmpty() || "0".equals(r.s("product_id")) ? ("1".equals(r.s("is_buy_vip")) ? vipPrice(r.s("vip_type")) : null) : need("products", "id", r.s("product_id"));
        int shopId = p != null ? p.getIntValue("_shop") : r.i("shop_id", 0);
        JSONObject shop = b.find("shops", "id", shopId);
        int count = Math.max(1, r.i("count", 1));
        long nights = p != null && p.getIntValue("_per_night") == 1 && !r.s("start_time").isEmpty() && !r.s("end_time").isEmpty() ? nights(r.s("start_time"), r.s("end_time")) : 1;
        boolean buyVip = "2".equals(r.s("combine_buy_vip"));
        boolean vip = u != null && u.getIntValue("vip_level") > 0 || buyVip;
        double cross, unit;
        if (p != null) {
            cross = p.getDoubleValue("original_price");
            unit = p.getDoubleValue(vip ? "_vip_price" : "price");
        } else {
            cross = r.d("amount", 0);
            // the member's price in whole cents as money() rounds it, so every screen's discount is cross - unit
            unit = vip && shop != null && shop.getIntValue("_vip_discount") > 0 ? Double.parseDouble(money(cross * shop.getIntValue("_vip_discount") / 100.0)) : cross;
            count = 1;
        }
        if (p != null && count * nights > p.getIntValue("stock")) throw new Fail(FAIL, "库存不足");
        double total = cross * count * nights, level = unit * count * nights;
        double levelOff = p != null ? (p.getDoubleValue("price") - unit) * count * nights : cross - unit; // the member's saving
        double vipCard = buyVip ? vipPrice("1").getDoubleValue("price") : 0;
        JSONObject uc = userCoupon(u, r.s("user_coupon_id"));
        double couponOff = 0;
        if (!r.s("user_coupon_id").isEmpty()) {
            String why = couponProblem(uc, shopId, level);
            if (why != null) throw new Fail(FAIL, why);
            couponOff = couponOff(b.find("coupons", "id", uc.get("coupon_id")), level);
        }
        JSONObject cfg = b.db.getJSONObject("config");
        int rate = cfg.getIntValue("coin_rate");
        long coins = u == null ? 0 : u.getLongValue("exp");
        double coinMax = Math.floor((level - couponOff) * cfg.getDoubleValue("coin_max_ratio") * 100) / 100;
        boolean useCoin = "1".equals(r.s("use_coin")) || ("-1".equals(r.s("use_coin")) && coins > 0);
        double coinAmount = useCoin ? Math.min(coinMax, Math.floor(coins * 100.0 / rate) / 100) : 0;
        long coinCount = Math.round(coinAmount * rate);
        long mallCoins = p == null ? 0 : p.getLongValue("_coin_price") * count; // a coin-mall product is paid in coins
        double real = level - couponOff - coinAmount + vipCard;
        return obj("_product", p, "_shop", shop, "shop_id", shopId, "count", count, "nights", nights, "cross", total, "level", level, "level_off", levelOff, "coupon", uc,
                "coupon_off", couponOff, "coin_count", coinCount, "coin_amount", coinAmount, "real", real, "vip_card", vipCard, "use_coin", useCoin, "mall_coins", mallCoins);
    }

    /** A stay's nights for the confirm page's fee sheet: a row per night (its date, rooms, a room's price), the sum and the leaving day. */
    JSONObject dailyAmount(Req r, JSONObject pr) {
        JSONObject p = pr.getJSONObject("_product");
        if (p == null || p.getIntValue("_per_night") != 1 || r.s("start_time").isEmpty() || r.s("end_time").isEmpty()) return null;
        int count = pr.getIntValue("count"), nights = pr.getIntValue("nights");
        String each = money(pr.getDoubleValue("cross") / count / nights);
        JSONArray daily = new JSONArray();
        for (int i = 0; i < nights; i++)
            daily.add(obj("date", time(parseTime(r.s("start_time")) + i * 86400000L).substring(0, 10), "project_count", String.valueOf(count), "cross_amount", each, "cross_amount_label", each));
        return obj("current", obj("summation", obj("total_cross_amount", money(pr.getDoubleValue("cross")), "total_cross_amount_label", money(pr.getDoubleValue("cross"))),
                "daily", daily, "end_date", obj("date", r.s("end_time").substring(0, 10), "desc", "离店")));
    }

    JSONObject calc(Req r) {
        JSONObject u = r.user();
        JSONObject pr = price(r, u);
        JSONObject p = pr.getJSONObject("_product"), shop = pr.getJSONObject("_shop");
        JSONObject uc = pr.getJSONObject("coupon");
        JSONObject c = uc == null ? null : b.find("coupons", "id", uc.get("coupon_id"));
        String amount = money(p != null ? p.getDoubleValue("price") : r.d("amount", 0));
        boolean haveCoupon = !usableCoupons(u, pr.getIntValue("shop_id"), pr.getDoubleValue("level")).isEmpty();
        long mallCoins = pr.getLongValue("mall_coins");
        // a coin-mall product's price in coins (MALL_COUPON), bought only while the user has as many
        JSONObject coinLabel = obj("value", String.valueOf(mallCoins > 0 ? mallCoins : pr.getLongValue("coin_count")), "unit", "嘉豆");
        return obj("product_info", obj("shop_id", String.valueOf(pr.get("shop_id")), "shop_name", shop == null ? "" : shop.get("title"),
                        "product_id", p == null ? "" : p.getString("id"), "product_name", p == null ? "到店买单" : p.get("name"), "introduce", p == null ? "" : p.get("name"),
                        "amount", amount, "amount_label", amount, "cross_amount", p == null ? amount : p.get("original_price"),
                        "cross_amount_label", p == null ? amount : p.getString("original_price"), "sale_type_flag", p == null ? "on_store_product" : p.getIntValue("_per_night") == 1 ? "booking_product" : "service_product",
                        "sub_sale_type_flag", mallCoins > 0 ? "MALL_COUPON" : "", "use_coin_switch", pr.getBooleanValue("use_coin") ? 1 : 0, "mall_coin_num_label", coinLabel,
                        "media_gallery", JSONArray.parseArray(p == null ? "[]" : "[\"" + p.getString("img") + "\"]"), "labels", new JSONArray()),
                // pay_method 0: paid in coins alone, no way of paying to choose
                "buy_rule", obj("pay_method", p != null && p.getIntValue("_coin_price") > 0 ? 0 : 1, "shop_transaction_precision", 2, "is_have_available_coupon", haveCoupon, "sys_time", time(b.now()),
                        "limit_single_buy_num", p == null ? 1 : p.getIntValue("stock"), "is_allowed_to_buy", u.getLongValue("exp") >= mallCoins ? 1 : 0, "can_use_coin", u.getLongValue("exp") > 0 ? 1 : 0, "buy_vip_msg", ""),
                "price_detail", obj("count", String.valueOf(pr.get("count")), "group_level", u.getIntValue("vip_level"), "start_time", r.s("start_time"), "end_time", r.s("end_time"),
                        // no member saving (a guest): "0" and no label, as the confirm pages read it
                        "level_amount", pr.getDoubleValue("level_off") == 0 ? "0" : money(pr.getDoubleValue("level_off")), "level_amount_label", pr.getDoubleValue("level_off") == 0 ? "" : money(pr.getDoubleValue("level_off")),
                        "coupon_info", c == null ? null : obj("coupon_id", c.get("id"), "user_coupon_id", uc.get("user_coupon_id"), "type", c.get("type"), "coupon_type_label", c.get("name"),
                                "coupon_deducted_amount", money(pr.getDoubleValue("coupon_off")), "coupon_deducted_amount_label", money(pr.getDoubleValue("coupon_off"))),
                        "use_coin_text", "可用" + u.getLongValue("exp") + "嘉豆", "use_coin_count", String.valueOf(pr.get("coin_count")), "use_coin_amount", money(pr.getDoubleValue("coin_amount")),
                        "use_coin_amount_label", money(pr.getDoubleValue("coin_amount")), "mall_coin_num_label", coinLabel,
                        "real_amount", money(pr.getDoubleValue("real")), "real_amount_label", money(pr.getDoubleValue("real")),
                        "total_amount", money(pr.getDoubleValue("cross")), "total_amount_label", money(pr.getDoubleValue("cross")),
                        "total_save_amount", money(pr.getDoubleValue("cross") - pr.getDoubleValue("real") + pr.getDoubleValue("vip_card")),
                        "total_save_amount_label", money(pr.getDoubleValue("cross") - pr.getDoubleValue("real") + pr.getDoubleValue("vip_card")), "daily_amount", dailyAmount(r, pr)),
                "upgrade_info", obj("is_guide_upgrade", u.getIntValue("vip_level") == 0 ? 1 : 0, "upgrade_text", "开通贵宾更优惠", "upgrade_intro", obj("save_amount_label", "")),
                "is_combine_buy_vip", "2".equals(r.s("combine_buy_vip")) ? 2 : 0,
                "vip_product_info", obj("amount_label", vipPrice("1").getString("price")));
    }

    /** What the phone hands to WeChat (pay_type 1, JSON) or Alipay (2, order string) for the order. */
    String clientPayReq(JSONObject o, int payType) {
        o.put("_pay_type", payType);
        o.put("_prepay_id", "wx" + o.getString("order_no"));
        if (payType == 2) return "app_id=2021000000000000&out_trade_no=" + o.getString("order_no") + "&total_amount=" + o.getString("amount") + "&subject=" + o.getString("product_name");
        return obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", o.getString("_prepay_id"), "package", "Sign=WXPay",
                "noncestr", Long.toHexString(b.random.nextLong()), "timestamp", String.valueOf(b.now() / 1000), "sign", Integer.toHexString(o.getString("order_no").hashCode())).toJSONString();
    }

    /** The member's discount of an order: the member's saving its confirm page showed (none for a guest). */
    static double memberOff(JSONObject o) {
        return o.getDoubleValue("_level_off");
    }

    /** What the rows under an order's total take off: the member's discount, the coupon and the coins (the total is what was paid plus these). */
    static double discounts(JSONObject o) {
        return memberOff(o) + o.getDoubleValue("_coupon_amount") + o.getDoubleValue("_coin_amount");
    }

    /** An order's total: what was paid plus the member's discount, coupon and coins that its rows take off. */
    static double total(JSONObject o) {
        return o.getDoubleValue("amount") + discounts(o);
    }

    /** A product row of an order's detail: its name, crossed-out price and picture. */
    static JSONObject productInfo(JSONObject p, String price) {
        return obj("name", p.get("name"), "cross_amount_label", "¥" + price, "media_gallery", new JSONArray().fluentAdd(p.get("img")));
    }

    /** The membership bought with an order (not a membership's own order), or null. */
    JSONObject bundledCard(JSONObject o) {
        return o.getIntValue("_buy_vip") > 0 && !"vip".equals(o.getString("order_category")) ? vipPrice(o.getString("_buy_vip")) : null;
    }

    JSONObject orderData(JSONObject o) {
        // the price detail: the price before discounts (and a membership bought with the order), less each discount, adds up to what is paid
        JSONObject bundled = bundledCard(o);
        double card = bundled == null ? 0 : bundled.getDoubleValue("price");
        String real = o.getString("amount"), save = money(o.getDoubleValue("original_amount") + card - o.getDoubleValue("amount"));
        String discount = money(o.getDoubleValue("_coupon_amount") + o.getDoubleValue("_coin_amount"));
        JSONArray rows = JSONArray.parseArray("[]").fluentAdd(obj("text", "原价 ¥" + o.getString("original_amount"), "color", "#333333"));
        if (card > 0) rows.add(obj("text", "开通贵宾 +¥" + money(card), "color", "#333333"));
        // 优惠: the gap between the crossed-out price and the price, as the product's page shows it
        double gap = o.getDoubleValue("original_amount") + card - o.getDoubleValue("amount") - discounts(o);
        for (String[] x : new String[][]{{"优惠", money(gap)}, {"会员价优惠", money(memberOff(o))},
                {"优惠券", money(o.getDoubleValue("_coupon_amount"))}, {"嘉豆抵扣", money(o.getDoubleValue("_coin_amount"))}})
            if (!"0.00".equals(x[1])) rows.add(obj("text", x[0] + " -¥" + x[1], "color", "#F03E39"));
        return obj("out_trade_no", o.get("order_no"), "shop_id", o.get("shop_id"), "store_id", o.get("shop_id"), "product_id", o.get("product_id"), "product_name", o.get("product_name"),
                "order_title", o.get("product_name"), "shop_name", o.get("shop_name"), "count", String.valueOf(o.get("product_num")),
                "total_amount", o.get("original_amount"), "total_amount_label", "¥" + o.getString("original_amount"), "discount_amount", discount, "discount_amount_label", "-¥" + discount,
                "coupon_amount_label", "-¥" + money(o.getDoubleValue("_coupon_amount")), "coin_amount", money(o.getDoubleValue("_coin_amount")),
                "coin_amount_label", "-¥" + money(o.getDoubleValue("_coin_amount")), "real_amount", real, "real_amount_label", "¥" + real,
                "save_total_amount", save, "save_total_amount_label", "¥" + save, "product_sale_type", 1,
                // the pay result hides a discount or saving row whose label is empty
                "amount_container", obj("real_amount", real, "real_amount_label", "¥" + real, "discount_amount", discount, "discount_amount_label", "0.00".equals(discount) ? "" : "-¥" + discount,
                        "save_total_amount", save, "save_total_amount_label", "0.00".equals(save) ? "" : "¥" + save, "sub_sale_type_flag", o.getString("_sub_sale_type") == null ? "" : o.getString("_sub_sale_type"),
                        "explain", obj("title", "实付¥" + real, "item", rows)));
    }

    JSONObject myOrder(Req r, String no) {
        JSONObject u = r.user();
        JSONObject o = b.find("orders", "order_no", no);
        if (o == null || !o.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "订单不存在");
        return o;
    }

    /** The order's payment has arrived (what the payment provider's notice does). */
    void paid(JSONObject o) {
        if (!"0".equals(o.getString("pay_status"))) return;
        o.put("pay_status", "1");
        o.put("_pay_time", time(b.now()));
        o.put("operating_labels", JSONArray.parseArray("[\"可退款\"]"));
        o.put("_check_code", String.format("%08d", b.random.nextInt(100000000)));
        JSONObject u = b.find("users", "user_id", o.get("_user"));
        // _buy_vip: the level bought (1 贵宾, 2 嘉宾), for the days of its product, after the days left on a card renewed
        if (o.getIntValue("_buy_vip") > 0 && u != null) {
            long from = b.now() + cardDaysLeft(u) * 86400000L;
            u.put("vip_level", o.getIntValue("_buy_vip"));
            u.put("vip_level_name", o.getIntValue("_buy_vip") == 2 ? "嘉宾" : "贵宾");
            u.put("vip_end_time", time(from + vipPrice(o.getString("_buy_vip")).getLongValue("_days") * 86400000L).substring(0, 10));
        }
        if (u != null) u.put("save", money(u.getDoubleValue("save") + o.getDoubleValue("original_amount") - o.getDoubleValue("amount")));
        if ("music".equals(o.getString("order_category"))) issueTickets(o);
        // the user's 订单已支付 opens the order (a special car's its car detail, redirect 17)
        b.list("messages").add(obj("id", b.newId(), "_user", o.get("_user"), "type", 1, "title", "订单已支付", "content", "您的订单" + o.getString("order_no") + "已支付成功",
                "is_read", 0, "create_time", time(b.now()), "redirect_type", "1".equals(o.getString("is_special_car_order")) ? 17 : 3, "params", obj("sn", o.get("order_no"))));
        // a stay the hotel is to confirm: its 新预订 message opens the booking review (redirect 14); any other shop's 新订单 its order (redirect 9);
        // a membership or a van's charge has no shop (shop 0)
        if ("0".equals(o.getString("_confirm")) && u != null)
            b.list("shop_messages").add(obj("id", b.newId(), "_shop", o.getString("shop_id"), "type", 1, "title", "新预订", "content", u.getString("nickname") + "预订了" + o.getString("product_name")
                    + "，订单" + o.getString("order_no"), "is_read", 0, "create_time", time(b.now()), "redirect_type", 14, "params", obj("sn", o.get("order_no"))));
        else if (o.getIntValue("shop_id") != 0)
            b.list("shop_messages").add(obj("id", b.newId(), "_shop", o.getString("shop_id"), "type", 1, "title", "新订单", "content", "您有一笔新订单" + o.getString("order_no"),
                    "is_read", 0, "create_time", time(b.now()), "redirect_type", 9, "params", obj("sn", o.get("order_no"))));
    }

    /** Unpaid order closed: coupon, coins and stock go back. */
    void closeOrder(JSONObject o) {
        if (!"0".equals(o.getString("pay_status"))) throw new Fail(FAIL, "订单状态已变更");
        o.put("pay_status", "2");
        o.put("operating_labels", new JSONArray());
        giveBack(o);
    }

    void giveBack(JSONObject o) {
        JSONObject uc = b.find("user_coupons", "user_coupon_id", o.get("_coupon"));
        if (uc != null) uc.put("status", 0);
        JSONObject u = b.find("users", "user_id", o.get("_user"));
        if (u != null) coins(u, o.getLongValue("_coin"), "取消订单退回");
        JSONObject p = b.find("products", "id", o.get("product_id"));
        if (p != null) p.put("stock", p.getIntValue("stock") + o.getIntValue("product_num") * Math.max(1, o.getIntValue("_nights")));
        JSONObject k = o.get("_project") == null ? null : liveTicket(b.find("shops", "id", o.get("shop_id")), o.getString("_project"));
        if (k != null) k.put("stock", k.getIntValue("stock") + o.getIntValue("product_num"));
    }

    /** The pay password for coins spent: status 3 none set, 2 none sent, 4 wrong, 5 wrong too often; null when it is right. */
    JSONObject payPwdProblem(JSONObject u, Req r) {
        if (u.getString("_pay_pwd") == null) return obj("status", 3, "msg", "使用嘉豆需先设置支付密码");
        if (r.s("pay_pwd").isEmpty()) return obj("status", 2, "msg", "请输入支付密码");
        if (!r.s("pay_pwd").equals(u.getString("_pay_pwd"))) {
            u.put("_pwd_errors", u.getIntValue("_pwd_errors") + 1);
            return u.getIntValue("_pwd_errors") >= 5 ? obj("status", 5, "msg", "支付密码错误次数过多") : obj("status", 4, "msg", "支付密码错误");
        }
        u.put("_pwd_errors", 0);
        return null;
    }

    /** The user's unpaid order of the same product at the shop (paid at the shop: product 0), or null. */
    JSONObject sameOrder(JSONObject u, JSONObject shop, JSONObject p) {
        for (JSONObject o : all("orders", o -> o.getString("_user").equals(u.getString("user_id")) && "0".equals(o.getString("pay_status"))
                && shop.getString("id").equals(o.getString("shop_id")) && o.getString("product_id").equals(p == null ? "0" : p.getString("id"))))
            return o;
        return null;
    }

    /** A new unpaid order of a product (or an amount paid at the shop) as price() reckoned it. */
    JSONObject shopOrder(Req r, JSONObject u, JSONObject pr) {
        JSONObject p = pr.getJSONObject("_product"), shop = pr.getJSONObject("_shop");
        String type = shop.getString("_shop_type");
        return obj("order_no", newNo("V4"), "shop_id", shop.get("id"), "shop_name", shop.get("title"), "shop_logo", shop.get("img"),
                "product_id", p == null ? 0 : p.get("id"), "product_name", p == null ? "到店买单" : p.get("name"), "product_num", pr.get("count"),
                "amount", money(pr.getDoubleValue("real")), "original_amount", money(pr.getDoubleValue("cross")), "create_time", time(b.now()),
                // sale_type: 1 paid at the shop, 2 a group buy (its voucher code), 3 a hotel room (its stay)
                "pay_status", "0", "refund_status", "0", "sale_type", p == null ? "1" : p.getIntValue("_per_night") == 1 ? "3" : "2", "is_music1005", 0, "is_special_car_order", "0", "operating_labels", new JSONArray(),
                "order_category", "8".equals(type) ? "music" : "2".equals(type) ? "hotel" : "catering", "_user", u.get("user_id"), "_confirm", "2".equals(type) ? "0" : "1",
                "_used", "0", "_nights", pr.get("nights"), "_start", r.s("start_time"), "_end", r.s("end_time"), "_coupon", pr.getJSONObject("coupon") == null ? null : pr.getJSONObject("coupon").get("user_coupon_id"),
                "_coupon_amount", pr.get("coupon_off"), "_coin", pr.get("coin_count"), "_coin_amount", pr.get("coin_amount"), "_buy_vip", "2".equals(r.s("combine_buy_vip")) ? 1 : 0, "_level_off", pr.get("level_off"),
                "_contact", r.s("contact_info"), "_biz_type", r.s("biz_type"), "_audiences", r.s("audiences"), "_inviter", u.getString("_inviter"));
    }

    /** The order is made: its coupon used, coins (a coin-mall product's price too) and stock taken, a product's own coupon issued; nothing to pay makes it paid. */
    void place(JSONObject o, JSONObject u, JSONObject pr) {
        JSONObject p = pr.getJSONObject("_product");
        long mall = pr.getLongValue("mall_coins");
        if (u.getLongValue("exp") < mall) throw new Fail(FAIL, "嘉豆不足");
        if (pr.getJSONObject("coupon") != null) pr.getJSONObject("coupon").put("status", 1);
        coins(u, -pr.getLongValue("coin_count"), "下单抵扣");
        coins(u, -mall, "嘉豆兑换");
        if (mall > 0) o.fluentPut("_coin", o.getLongValue("_coin") + mall).put("_sub_sale_type", "MALL_COUPON");
        if (p != null) p.put("stock", p.getIntValue("stock") - pr.getIntValue("count") * pr.getIntValue("nights"));
        for (int i = 0; p != null && p.get("_coupon") != null && i < pr.getIntValue("count"); i++)
            b.list("user_coupons").add(obj("user_coupon_id", b.newId(), "coupon_id", p.get("_coupon"), "_user", u.get("user_id"), "status", 0));
        b.list("orders").add(o);
        if (pr.getDoubleValue("real") <= 0) paid(o);
    }

    /**
     * The older confirm screen's price at a shop without a live part: its project is a product
     * (project_count of it), its coupon the one picked (coupon_id) or, with auto_coupon 1, the best usable one.
     */
    JSONObject shopPrice(Req r, JSONObject u) {
        if (!r.s("project_id").isEmpty()) r.p.put("product_id", r.s("project_id"));
        if (!r.s("project_count").isEmpty()) r.p.put("count", r.s("project_count"));
        r.p.remove("user_coupon_id");
        JSONObject pr = price(r, u);
        List<JSONObject> usable = usableCoupons(u, pr.getIntValue("shop_id"), pr.getDoubleValue("level"));
        JSONObject pick = pickCoupon(r, usable, pr.getDoubleValue("level"));
        if (pick != null) r.p.put("user_coupon_id", pick.getString("user_coupon_id"));
        return (pick == null ? pr : price(r, u)).fluentPut("usable", usable.size());
    }

    private void orders() {
        on("pay/v4/calc-amount", this::calc);
        on("auth/coupon/place-order/list", r -> {
            JSONObject u = r.user();
            int shop = r.i("shop_id", 0);
            double amount = r.d("order_primary_amount", 0);
            JSONArray ok = new JSONArray(), no = new JSONArray();
            for (JSONObject uc : all("user_coupons", x -> x.getString("_user").equals(u.getString("user_id")) && x.getIntValue("status") == 0)) {
                JSONObject c = b.find("coupons", "id", uc.get("coupon_id"));
                String why = couponProblem(uc, shop, amount);
                // CouponListAdapter: type 1 shows a discount ("折" after the number), others a price ("¥" before it)
                (why == null ? ok : no).add(obj("id", c.get("id"), "user_coupon_id", uc.get("user_coupon_id"), "name", c.get("name"), "type", c.getIntValue("type") == 2 ? 1 : 2,
                        "amount_label", c.getIntValue("type") == 2 ? money(c.getDoubleValue("discount") * 10).replace(".00", "") : c.getString("reduce_amount"),
                        "reach_amount_label", c.getString("full_amount"), "to_at", c.get("_end"),
                        "selected", uc.getString("user_coupon_id").equals(r.s("selected_user_coupon_id"))));
            }
            return obj("available_list", ok, "unusable_list", no);
        });
        on("pay/v4/unify/create-order", r -> {
            JSONObject u = r.user();
            // the van's order carries its charging amount as the basic value of type 3
            if ("BLACK_HORSE_FORCE".equals(r.s("biz_type")) && "3".equals(r.s("charge_basic_type"))) r.p.put("amount", r.s("charge_basic_value"));
            JSONObject pr = price(r, u);
            JSONObject p = pr.getJSONObject("_product"), shop = pr.getJSONObject("_shop");
            if ("BLACK_HORSE_FORCE".equals(r.s("biz_type"))) return vanOrder(r, u, pr);
            if (shop == null) throw new Fail(FAIL, "商户不存在");
            // the pay password comes first: the app keeps what was typed for the retry after "相同的订单"
            JSONObject pwd = pr.getLongValue("coin_count") + pr.getLongValue("mall_coins") > 0 ? payPwdProblem(u, r) : null;
            if (pwd != null) return obj("verify", pwd);
            JSONObject same = r.i("is_force", 0) == 1 ? null : sameOrder(u, shop, p);
            if (same != null) return obj("verify", obj("status", 1, "msg", "您有一笔相同的订单待支付", "data", obj("out_trade_no", same.get("order_no"))));
            JSONObject o = shopOrder(r, u, pr);
            if ("SPECIAL_CAR".equals(r.s("biz_type"))) {
                if (r.s("departure_name").isEmpty() || r.s("destination_name").isEmpty() || r.s("departure_time").isEmpty()) throw new Fail(FAIL, "请填写出发地、目的地和出发时间");
                o.fluentPut("is_special_car_order", "1").fluentPut("order_category", "special_car").fluentPut("_departure_name", r.s("departure_name"))
                        .fluentPut("_destination_name", r.s("destination_name")).fluentPut("_departure_time", r.s("departure_time").length() == 16 ? r.s("departure_time") + ":00" : r.s("departure_time"))
                        .fluentPut("_passengers", r.s("passenger_count")).put("_children", r.i("with_children", 0));
            }
            place(o, u, pr);
            return obj("order_data", orderData(o), "client_pay_req", pr.getDoubleValue("real") > 0 ? clientPayReq(o, r.i("pay_type", 1)) : "");
        });
        on("pay/v4/unify/to-pay", r -> {
            JSONObject o = myOrder(r, r.s("out_trade_no"));
            if (!"0".equals(o.getString("pay_status"))) throw new Fail(FAIL, "订单状态已变更");
            if ("2".equals(r.s("combine_buy_vip"))) o.put("_buy_vip", 1);
            return obj("order_data", orderData(o), "client_pay_req", clientPayReq(o, r.i("pay_type", 1)));
        });
        on("pay/v4/unify/cancel-order", r -> {
            closeOrder(myOrder(r, r.s("out_trade_no")));
            return null;
        });
        on("pay/order/order_cancel", r -> {
            closeOrder(myOrder(r, r.s("sn")));
            return null;
        });
        on("pay/v4/unify/pay-success", r -> {
            JSONObject o = myOrder(r, r.s("out_trade_no"));
            boolean music = "music".equals(o.getString("order_category"));
            return obj("pay_status", o.get("pay_status"), "order_data", orderData(o), "extend", obj("is_have_music_ticket", music && "1".equals(o.getString("pay_status")) ? 1 : 0, "is_have_music_1056_ticket", 0));
        });
        // 4 a concert order (its own detail screen), 1 any other
        on("pay/v4/order/type", r -> {
            JSONObject o = myOrder(r, r.s("sn"));
            return obj("order_no", o.get("order_no"), "order_type", "concert".equals(o.getString("order_category")) ? 4 : 1);
        });
        on("pay/v4/order/detail", r -> orderDetail(myOrder(r, r.s("sn")), r));
        // The older order list: status FOR_PAY, SUCCESS (paid) or REFUND, or order_status its tab as in inTab; words searches.
        on("pay/order/list", r -> {
            JSONObject u = r.user();
            String st = r.s("status");
            JSONArray a = new JSONArray();
            for (JSONObject o : slice(myOrders(u, new Req(r, "words"), o -> inTab(o, r.s("order_status")) && (st.isEmpty() || ("FOR_PAY".equals(st) ? "0".equals(o.getString("pay_status"))
                    : "SUCCESS".equals(st) ? "1".equals(o.getString("pay_status")) && "0".equals(o.getString("refund_status")) : !"0".equals(o.getString("refund_status"))))), r))
                a.add(obj("order_no", o.get("order_no"), "shop_name", o.get("shop_name"), "shop_logo", o.get("shop_logo"), "shop_tag_img", "", "amount", o.get("amount"),
                        "cost_amount", o.get("original_amount"), "order_type", 1, "status_name", PAY_NAMES.get(o.getString("pay_status")),
                        "refund_status", o.getIntValue("refund_status"), "refund_status_name", REFUND_NAMES.get(o.getString("refund_status"))));
            return a;
        });
        // the older confirm-order screen (ConfirmOrderActivity): the user's coins and the shop's member discount
        on("auth/pay/info", r -> {
            JSONObject u = r.user();
            JSONObject shop = need("shops", "id", r.s("shop_id"));
            int rate = b.db.getJSONObject("config").getIntValue("coin_rate");
            int off = shop.getIntValue("_vip_discount");
            return obj("coins", u.getString("exp"), "available_coin", u.getString("exp"), "available_money", money(u.getLongValue("exp") / (double) rate),
                    "vip_level", u.getIntValue("vip_level"), "discount", off > 0 ? off / 10.0 : 10, "normal_discount", 10, "is_show", 0, "trans_prec", 2, "trans_min_amount", 0,
                    "guest_price", vipPrice("1").getString("price"), "guest_discount_type", "1", "guest_discount", off > 0 ? String.valueOf(off / 10.0) : "10", "shop_tips", "");
        });
        // its amount: what is typed at the shop (or its project), less the member's discount, the coupon and the coins
        on("pay/pay/amount", r -> {
            JSONObject u = r.user();
            if (!r.s("project_id").isEmpty() && b.find("shops", "id", r.i("shop_id", 0)) != null && b.find("shops", "id", r.i("shop_id", 0)).get("_live") != null) {
                JSONObject c = concertPrice(r);
                return obj("amount", money(c.getDoubleValue("real")), "total_amount", money(c.getDoubleValue("real")), "project_original_total_label", money(c.getDoubleValue("total")),
                        "final_discount_amount", "0.00", "final_discount_amount_title", "会员折扣", "without_coupon_amount", money(c.getDoubleValue("total")),
                        "freight_amount_label", money(c.getDoubleValue("freight")), "coupon_available", c.getIntValue("usable") > 0 ? 1 : 0,
                        "current_coupon", c.get("coupon") == null ? null : couponItem(c.getJSONObject("coupon"), b.find("coupons", "id", c.getJSONObject("coupon").get("coupon_id")))
                                .fluentPut("discount_price_label", money(c.getDoubleValue("coupon_off"))));
            }
            JSONObject pr = shopPrice(r, u), uc = pr.getJSONObject("coupon");
            double off = pr.getDoubleValue("cross") - pr.getDoubleValue("level");
            return obj("amount", money(pr.getDoubleValue("real")), "total_amount", money(pr.getDoubleValue("cross")), "exclude_amount", money(r.d("exclude_amount", 0)),
                    "final_discount_amount", money(off), "final_discount_amount_title", u.getIntValue("vip_level") > 0 ? "贵宾折扣" : "会员折扣", "discount_amount", off,
                    "coin", String.valueOf(pr.get("coin_count")), "coin_amount", money(pr.getDoubleValue("coin_amount")),
                    "default_coin", String.valueOf(pr.get("coin_count")), "default_coin_amount", money(pr.getDoubleValue("coin_amount")),
                    "without_coupon_amount", money(pr.getDoubleValue("level")), "coupon_available", pr.getIntValue("usable") > 0 ? 1 : 0,
                    "current_coupon", uc == null ? null : couponItem(uc, b.find("coupons", "id", uc.get("coupon_id"))).fluentPut("discount_price_label", money(pr.getDoubleValue("coupon_off"))));
        });
        // a concert order: the audiences chosen, posted or picked up; unpaid until the billing side says so.
        // A shop without a live part: a plain shop order, priced as pay/pay/amount prices it.
        on("pay/pay/unify", r -> {
            JSONObject shop = need("shops", "id", r.s("shop_id"));
            if (shop.get("_live") == null) {
                JSONObject u = r.user(), pr = shopPrice(r, u);
                JSONObject pwd = pr.getLongValue("coin_count") > 0 ? payPwdProblem(u, r) : null;
                if (pwd != null) return obj("exists", pwd);
                JSONObject same = r.i("is_force", 0) == 1 ? null : sameOrder(u, shop, pr.getJSONObject("_product"));
                if (same != null) return obj("exists", obj("status", 1, "msg", "您有一笔相同的订单待支付", "out_trade_no", same.get("order_no")));
                JSONObject o = shopOrder(r, u, pr);
                place(o, u, pr);
                return obj("out_trade_no", o.get("order_no"), "amount", o.get("amount"), "total_amount", o.get("amount"), "shop_name", shop.get("title"), "need_pay", pr.getDoubleValue("real") > 0 ? 1 : 0);
            }
            JSONObject u = r.user(), c = concertPrice(r), s = c.getJSONObject("_shop"), k = c.getJSONObject("_ticket");
            if (r.i("is_force", 0) != 1)
                for (JSONObject o : all("orders", o -> o.getString("_user").equals(u.getString("user_id")) && "0".equals(o.getString("pay_status")) && k.getString("project_id").equals(o.getString("_project"))))
                    return obj("exists", obj("status", 1, "msg", "您有一笔相同的订单待支付", "out_trade_no", o.get("order_no")));
            if (r.i("post_type", 0) == 3 && r.s("post_address").isEmpty()) throw new Fail(FAIL, "请选择邮寄地址");
            if (c.getIntValue("count") > k.getIntValue("stock")) throw new Fail(FAIL, "库存不足");
            k.put("stock", k.getIntValue("stock") - c.getIntValue("count"));
            if (c.get("coupon") != null) c.getJSONObject("coupon").put("status", 1);
            JSONObject o = obj("order_no", newNo("LV"), "shop_id", s.get("id"), "shop_name", s.get("title"), "shop_logo", s.get("img"), "product_id", 0, "product_name", k.get("ticket_name"),
                    "product_num", c.get("count"), "amount", money(c.getDoubleValue("real")), "original_amount", money(c.getDoubleValue("total") + c.getDoubleValue("freight")), "create_time", time(b.now()),
                    "pay_status", "0", "refund_status", "0", "sale_type", "1", "is_music1005", 0, "is_special_car_order", "0", "operating_labels", new JSONArray(), "order_category", "concert",
                    "_user", u.get("user_id"), "_confirm", "1", "_used", "0", "_project", k.get("project_id"), "_session", k.get("_time"), "_audiences", r.s("audiences"),
                    "_post_type", r.i("post_type", 0), "_post_address", r.s("post_address"), "_freight", c.get("freight"), "_channel", r.s("channel_code"),
                    "_coupon", c.get("coupon") == null ? null : c.getJSONObject("coupon").get("user_coupon_id"), "_coupon_amount", c.get("coupon_off"));
            b.list("orders").add(o);
            return obj("out_trade_no", o.get("order_no"), "amount", o.get("amount"), "total_amount", o.get("amount"), "shop_name", s.get("title"), "need_pay", 1);
        });
        // a concert order's refund terms: the whole amount back while the tickets are not posted yet
        on("pay/refund/info", r -> {
            JSONObject o = myOrder(r, r.s("sn"));
            refundable(o); // again after a refund withdrawn or refused
            return obj("type", 1, "amount", o.get("amount"), "refund_amount", o.get("amount"), "freight_amount", money(o.getDoubleValue("_freight")), "fee_amount", "0.00",
                    "commission", "0%", "refund_rule_h5", "https://h5.service.example/refund-rule");
        });
        // the delivery of posted tickets: the receiver, and the route so far (taken in when the order was paid)
        on("pay/order/express", r -> {
            JSONObject o = myOrder(r, r.s("sn"));
            JSONObject c = b.find("contacts", "id", o.get("_post_address"));
            if (o.getIntValue("_post_type") != 3 || c == null || !"1".equals(o.getString("pay_status"))) throw new Fail(FAIL, "暂无物流信息");
            JSONObject shop = b.find("shops", "id", o.get("shop_id"));
            return obj("receive_info", obj("receive_name", c.get("contact_name"), "receive_phone", c.get("phone"),
                            "full_address", c.getString("province_name") + c.getString("city_name") + c.getString("district_name") + c.getString("address")),
                    "logistics_info", obj("mailNo", "SF" + o.getString("order_no").substring(2), "routes", JSONArray.parseArray("[]").fluentAdd(
                            obj("acceptTime", o.get("_pay_time"), "acceptAddress", shop == null ? "" : shop.get("_address"), "opName", "揽收", "remark", "票品已出库，等待揽收"))));
        });
        // the older order detail (OrderDetialActivity): status FOR_PAY / SUCCESS / CLOSED
        on("pay/order/detail", r -> {
            JSONObject o = myOrder(r, r.s("sn"));
            JSONObject shop = b.find("shops", "id", o.get("shop_id"));
            String st = o.getString("pay_status");
            if (o.get("_project") != null) return concertOrder(o, shop);
            return obj("order_no", o.get("order_no"), "status", "0".equals(st) ? "FOR_PAY" : "2".equals(st) ? "CLOSED" : "SUCCESS", "status_name", PAY_NAMES.get(st),
                    "amount", o.get("amount"), "cost_amount", o.get("original_amount"), "discount_amount", money(o.getDoubleValue("original_amount") - o.getDoubleValue("amount")),
                    "coin_amount", money(o.getDoubleValue("_coin_amount")), "created_at", o.get("create_time"), "pay_time", o.get("_pay_time"),
                    "trade_type", o.getIntValue("_pay_type") == 2 ? "支付宝" : "微信", "shop_id", o.get("shop_id"), "shop_name", o.get("shop_name"), "shop_logo", o.get("shop_logo"),
                    "refund_status", o.get("refund_status"), "order_type", 1, "is_book", 1,
                    "shop", shop == null ? null : obj("shop_id", shop.get("id"), "shop_name", shop.get("title"), "address", shop.get("_address"), "phone", shop.get("_phone"),
                            "lat", shop.getString("_lat"), "lng", shop.getString("_lng")));
        });
        on("pay/v4/order/refund-validate", r -> {
            JSONObject o = myOrder(r, r.s("order_no"));
            refundable(o);
            return null;
        });
        on("auth/coupon/my-coupon-bag", r -> {
            JSONObject u = r.user();
            String now = time(b.now());
            int status = r.i("status", 1) - 1; // the wallet's tabs ask for 1 unused, 2 used, 3 expired
            JSONArray list = new JSONArray();
            for (JSONObject uc : all("user_coupons", x -> x.getString("_user").equals(u.getString("user_id")))) {
                JSONObject c = b.find("coupons", "id", uc.get("coupon_id"));
                int st = uc.getIntValue("status") == 1 ? 1 : c.getString("_end").compareTo(now) < 0 ? 2 : 0;
                if (st == status) list.add(couponItem(uc, c));
            }
            List<JSONObject> l = new ArrayList<>();
            for (Object o : list) l.add((JSONObject) o);
            return obj("list", page(l, r));
        });
        // The free items of a coupon, and the shops that give one (nearest first).
        on("auth/coupon/free", r -> {
            JSONObject c = need("coupons", "id", r.s("coupon_id"));
            List<JSONObject> l = new ArrayList<>();
            for (Object o : c.getJSONArray("_free") == null ? new JSONArray() : c.getJSONArray("_free")) {
                JSONObject f = (JSONObject) o;
                l.add(obj("free_id", f.get("free_id"), "free_name", f.get("free_name"), "suit_time_label", f.get("suit_time_label"),
                        "suit_range_label", f.getJSONArray("_shops").size() + "家门店可用"));
            }
            return obj("valid_date_label", "有效期至" + c.getString("_end").substring(0, 10), "list", page(l, r));
        });
        on("feed/coupon/free", r -> {
            JSONObject f = freeItem(r.s("free_id"));
            if (f == null) throw new Fail(FAIL, "数据不存在");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject s : all("shops", s -> f.getJSONArray("_shops").contains(s.getIntValue("id")))) {
                double km = km(r, s);
                l.add(obj("shop_id", s.getIntValue("id"), "shop_name", s.get("title"), "logo", s.get("img"), "calc_distance", kmLabel(km), "duration", km < 0 ? "" : Math.round(km * 3) + "分钟",
                        "tag", s.get("tag"), "shop_type", s.getIntValue("_shop_type"), "show_type", s.get("_live") != null ? 1 : 0,
                        "shop_project", JSONArray.parseArray("[{\"project_name\":\"" + f.getString("free_name") + "\"}]"), "_km", km));
            }
            l.sort((x, y) -> Double.compare(x.getDoubleValue("_km"), y.getDoubleValue("_km")));
            return obj("list", page(l, r));
        });
        on("pay/pay/coupon", r -> {
            JSONObject u = r.user();
            double amount = r.s("without_coupon_amount").isEmpty() ? r.d("total_amount", 0) : r.d("without_coupon_amount", 0); // the order's amount before its coupon
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject uc : all("user_coupons", x -> x.getString("_user").equals(u.getString("user_id")) && x.getIntValue("status") == 0)) {
                boolean usable = couponProblem(uc, r.i("shop_id", 0), amount) == null;
                if (usable == (r.i("is_usable", 1) == 1)) l.add(couponItem(uc, b.find("coupons", "id", uc.get("coupon_id"))));
            }
            return obj("list", page(l, r));
        });
    }

    Object vanOrder(Req r, JSONObject u, JSONObject pr) {
        JSONObject st = need("mobile_stations", "station_id", r.s("station_id"));
        JSONObject car = b.find("cars", "id", r.s("charge_car_id"));
        if (car == null || !car.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "请选择车辆");
        JSONObject space = b.find("station_spaces", "station_space_id", r.s("space_no")) != null ? b.find("station_spaces", "station_space_id", r.s("space_no")) : b.find("station_spaces", "station_space_no", r.s("space_no"));
        if (space == null) throw new Fail(FAIL, "请选择车位");
        if (pr.getDoubleValue("level") < 10) throw new Fail(FAIL, "充电金额不能少于10元");
        JSONObject price = null; // a kWh's electricity and service price for the user's group, else the first group's
        for (Object x : st.getJSONObject("price_introduction").getJSONArray("price_detail"))
            if (price == null || ((JSONObject) x).getIntValue("group_id") == u.getIntValue("vip_level")) price = (JSONObject) x;
        JSONObject o = obj("order_no", newNo("MC"), "shop_id", 0, "shop_name", st.get("station_name"), "shop_logo", st.get("logo"), "product_id", 0, "product_name", "移动充电",
                "product_num", 1, "amount", money(pr.getDoubleValue("real")), "original_amount", money(pr.getDoubleValue("cross")), "create_time", time(b.now()), "pay_status", "0",
                "refund_status", "0", "sale_type", "1", "is_music1005", 0, "is_special_car_order", "0", "operating_labels", new JSONArray(), "order_category", "charge",
                "_user", u.get("user_id"), "_confirm", "1", "_used", "1", "_coupon", pr.getJSONObject("coupon") == null ? null : pr.getJSONObject("coupon").get("user_coupon_id"),
                "_coupon_amount", pr.get("coupon_off"), "_coin", pr.get("coin_count"), "_coin_amount", pr.get("coin_amount"), "_station", st.get("station_id"),
                "_car_number", car.get("car_number"), "_space_no", space.get("station_space_no"), "_van", "1", "_kw", st.getDoubleValue("_kw"),
                "_ele", price.getDoubleValue("charge_price"), "_service", price.getDoubleValue("service_ccy"), "_per_kwh", price.getDoubleValue("total_price"), "_wait_ms", st.getLongValue("_wait_minutes") * 60000L);
        if (pr.getJSONObject("coupon") != null) pr.getJSONObject("coupon").put("status", 1);
        coins(u, -pr.getLongValue("coin_count"), "下单抵扣");
        b.list("orders").add(o);
        return obj("order_data", orderData(o), "client_pay_req", clientPayReq(o, r.i("pay_type", 1)));
    }

    JSONObject couponItem(JSONObject uc, JSONObject c) {
        // a used coupon: the order that used it last (a closed or refunded one gave it back) and its kind (special_car, catering, ...)
        JSONObject used = null;
        for (JSONObject o : all("orders", o -> uc.getIntValue("status") == 1 && uc.getString("user_coupon_id").equals(o.getString("_coupon")))) used = o;
        String value = c.getIntValue("type") == 2 ? money(c.getDoubleValue("discount") * 10).replace(".00", "") : c.getString("reduce_amount");
        // the app's types: 2 discount, 3 money off, 4 a free item (the stand-in's 2, 1 and 3)
        return obj("coupon_id", c.get("id"), "detail_id", uc.get("user_coupon_id"), "coupon_type", new int[]{0, 3, 2, 4}[c.getIntValue("type")], "coupon_type_label", c.getIntValue("type") == 2 ? "折扣券" : "满减券",
                "coupon_con", c.get("name"), "coupon_con_new", value, "coupon_title", c.get("name"),
                "clickData", obj("type", 7, "params", obj("id", "7", "coupon_id", c.getString("id"))), "discount_value", value, "discount_value_label", c.getIntValue("type") == 2 ? value + "折" : "¥" + value,
                // the hours of the day it is used in: no coupon here limits them
                "suit_time_label", "全天", "valid_date_end", c.get("_end"), "valid_date_label", "有效期至" + c.getString("_end").substring(0, 10),
                "suit_min_amount_label", "满" + c.getString("full_amount") + "可用", "suit_range_type", c.getJSONArray("_shops").isEmpty() ? 0 : 1,
                "suit_range_label", c.getJSONArray("_shops").isEmpty() ? "全部商户可用" : "部分商户可用", "to_use_show", uc.getIntValue("status") == 0,
                "order_sn", used == null ? "" : used.get("order_no"), "used_order_type", used == null ? "" : used.get("order_category"));
    }

    /** A free item of a coupon (its _free list), or null. */
    JSONObject freeItem(String freeId) {
        for (JSONObject c : all("coupons", c -> c.getJSONArray("_free") != null))
            for (Object o : c.getJSONArray("_free")) if (freeId.equals(((JSONObject) o).getString("free_id"))) return (JSONObject) o;
        return null;
    }

    void refundable(JSONObject o) {
        if (!"1".equals(o.getString("pay_status"))) throw new Fail(FAIL, "订单未支付");
        if ("1".equals(o.getString("_used"))) throw new Fail(FAIL, "订单已使用，不可退款");
        if ("10".equals(o.getString("refund_status"))) throw new Fail(FAIL, "退款审核中");
        if ("11".equals(o.getString("refund_status"))) throw new Fail(FAIL, "订单已退款");
        if (!orderTickets(o).isEmpty() && !beforeSession(o)) throw new Fail(FAIL, "演出已开始，不可退票");
    }

    /** A room's nights: a per-night product with its first day. */
    boolean stay(JSONObject o) {
        JSONObject p = b.find("products", "id", o.get("product_id"));
        return p != null && p.getIntValue("_per_night") == 1 && o.getString("_start") != null && !o.getString("_start").isEmpty();
    }

    JSONObject orderDetail(JSONObject o, Req r) {
        JSONObject shop = b.find("shops", "id", o.get("shop_id"));
        JSONObject p = b.find("products", "id", o.get("product_id"));
        String st = o.getString("pay_status");
        boolean refunding = "10".equals(o.getString("refund_status")), refunded = "11".equals(o.getString("refund_status"));
        boolean stay = stay(o);
        JSONObject bill = null;
        for (JSONObject x : all("bills", x -> x.getString("order_id").equals(o.getString("order_no")) && x.getIntValue("bill_status") != 2)) bill = x;
        boolean music = "music".equals(o.getString("order_category"));
        List<JSONObject> tickets = orderTickets(o);
        boolean perAttendee = music && !tickets.isEmpty() && o.getString("_audiences") != null && !o.getString("_audiences").isEmpty();
        String statusName = "0".equals(st) ? "待付款" : "2".equals(st) ? "已取消" : o.get("_van") != null ? vanDetail(o).getString("order_status_name") : "11".equals(o.getString("refund_status")) ? "已退款"
                : "0".equals(o.getString("_confirm")) ? "待商家确认" : "1".equals(o.getString("_used")) ? "已使用" : "待使用";
        // a stay the hotel confirmed: the page sets its check-in time (the first day at the hotel's check-in hour) into the text
        boolean checkIn = stay && "待使用".equals(statusName) && !refunding && shop != null && shop.get("_check_in") != null;
        long left = "0".equals(st) ? Math.max(0, 15 * 60 - (b.now() - parseTime(o.getString("create_time"))) / 1000) : 0;
        JSONObject uc = b.find("user_coupons", "user_coupon_id", o.get("_coupon"));
        // a membership bought with the order: the page shows its card (product_infos' first) and pays the order with combine_buy_vip 2
        JSONObject card = bundledCard(o);
        JSONArray products = new JSONArray();
        if (p != null && card != null) products.add(productInfo(card, card.getString("price")));
        if (p != null) products.add(productInfo(p, p.getString("original_price")));
        return obj("order_no", o.get("order_no"), "order_status", st, "order_status_name", statusName, "order_status_content", checkIn ? "商家已确认，请于{book_time_begin}后办理入住" : statusName,
                "order_time", o.get("create_time"), "pay_time", o.get("_pay_time"), "trade_type", o.getIntValue("_pay_type") == 2 ? "支付宝" : "微信",
                // the total before the member's discount, coupon and coins, so its rows add up to what was paid (the screen puts "￥" before them)
                "amount_label", o.getString("amount"), "total_amount_label", money(total(o)),
                // the member's discount, the coupon's and the coins' parts of what was saved (the screens put "-￥" before each)
                "discount_amount_label", money(memberOff(o)),
                "total_discount_amount", money(discounts(o)),
                "coupon_amount_label", money(o.getDoubleValue("_coupon_amount")), "coin_amount_label", money(o.getDoubleValue("_coin_amount")),
                "coupon", uc == null ? null : couponItem(uc, b.find("coupons", "id", uc.get("coupon_id"))).fluentPut("discount_value_label", money(o.getDoubleValue("_coupon_amount"))),
                // a festival order whose tickets were issued to its attendees lists them, each given back alone before the session
                "is_pay_countdown", left > 0 ? 1 : 0, "countdown_time", left, "sale_type", o.get("sale_type"), "is_music1005", perAttendee ? "1" : "0",
                "music_ticket", perAttendee ? musicTickets(o, tickets) : null, "music_refund_rules", music ? b.db.getJSONObject("config").get("music_refund_rules_img") : null,
                "is_music", music, "is_refunding", refunding, "is_continue_refund", "1".equals(st) && beforeSession(o), "is_combine_order", card != null,
                // a music order keeps its bottom bar (去支付 while awaiting payment) only with is_show_button
                "is_show_button", "0".equals(st) || "1".equals(st), "refuse_reason", "12".equals(o.getString("refund_status")) ? o.get("_refuse_reason") : null, // while the refund stands refused
                "check_code", "1".equals(st) ? JSONArray.parseArray("[{\"code\":\"" + o.getString("_check_code") + "\",\"status\":" + (refunded ? 3 : "1".equals(o.getString("_used")) ? 1 : 0) + "}]") : new JSONArray(),
                "can_check_code_count", "1".equals(st) && !refunded && !"1".equals(o.getString("_used")) ? 1 : 0,
                "book_time_begin", checkIn ? o.getString("_start").substring(0, 11) + shop.getString("_check_in") : o.get("_start"), "available_date", "购买后90天内有效",
                "price_list", stay ? stayPrices(o) : new JSONArray(),
                "shop", shop == null ? null : obj("shop_id", shop.getString("id"), "shop_name", shop.get("title"), "logo", shop.get("img"), "address", shop.get("_address"), "phone", shop.get("_phone"),
                        "lat", shop.getString("_lat"), "lng", shop.getString("_lng"), "distance", kmLabel(km(r, shop))),
                // a stay's days in epoch seconds, with their weekdays
                "product", p == null ? null : obj("product_detail", obj("product_id", p.getString("id"), "name", p.get("name"), "introduce", p.get("name"), "media_gallery", JSONArray.parseArray("[\"" + p.getString("img") + "\"]"),
                        "cross_amount_label", "¥" + p.getString("original_price"), "labels", new JSONArray(), "project_count", o.get("product_num"),
                        "start_time", stay ? String.valueOf(parseTime(o.getString("_start")) / 1000) : null, "start_str", stay ? weekday(o.getString("_start")) : null,
                        "end_time", stay ? String.valueOf(parseTime(o.getString("_end")) / 1000) : null, "end_str", stay ? weekday(o.getString("_end")) : null,
                        "total_nights", o.getString("_nights")),
                        "package_detail", packageDetail(p), "buying_knowledge", buyingKnowledge(p), "attributes", new JSONArray()),
                "product_infos", products,
                // refund: 0 no row, 1 apply, 2 view (the record row, and from there a withdrawal) while one is asked for or done
                "button", obj("refund", obj("status", refunding || refunded ? 2 : "1".equals(st) && !"1".equals(o.getString("_used")) ? 1 : 0,
                                "name", refunding ? "退款中" : refunded ? "已退款" : "申请退款"),
                        // OrderDetailNewActivity: 0 no row, 1 apply, 2 view; bill_limit "1" refuses with its label
                        "bill", obj("status", bill != null ? 2 : "1".equals(st) && !"11".equals(o.getString("refund_status")) ? 1 : 0, "name", bill == null ? "开发票" : "查看发票",
                                "bill_limit", "0", "bill_limit_label", "可开票金额¥" + money(kept(o)))),
                "bill", bill == null ? null : obj("bill_id", bill.get("id")));
    }

    /** The tickets issued for an order (a paid festival order). */
    List<JSONObject> orderTickets(JSONObject o) {
        return all("tickets", t -> o.getString("order_no").equals(t.getString("_order")));
    }

    /** A ticket's refund: the first done, else the latest, of those naming it in biz_id or of its whole order. */
    JSONObject ticketRefund(JSONObject t) {
        JSONObject f = null;
        for (JSONObject x : all("refunds", x -> x.getString("_order").equals(t.getString("_order")) && (x.getString("biz_id") == null || x.getString("biz_id").isEmpty()
                || java.util.Arrays.asList(x.getString("biz_id").split(",")).contains(t.getString("id")))))
            if (f == null || !"11".equals(f.getString("refund_status"))) f = x;
        return f;
    }

    /** A ticket's state in its order: 1 paid, 2 being refunded, 3 refunded. */
    String ticketRefundStatus(JSONObject t) {
        JSONObject f = ticketRefund(t);
        String st = f == null ? "" : f.getString("refund_status");
        return "10".equals(st) ? "2" : "11".equals(st) ? "3" : "1";
    }

    /** Whether the session of the order's tier has not begun yet (a show without sessions has no such limit). */
    boolean beforeSession(JSONObject o) {
        JSONObject p = b.find("products", "id", o.get("product_id"));
        JSONObject s = p == null ? null : b.find("music_times", "music_times_id", p.get("_times"));
        return s == null || b.now() < parseTime(s.getString("music_times_name") + ":00");
    }

    /** The order's tickets, one row each: its attendee, its share of what was paid, its state and whether it can be given back now. */
    JSONArray musicTickets(JSONObject o, List<JSONObject> tickets) {
        JSONArray a = new JSONArray();
        for (JSONObject t : tickets) {
            String st = ticketRefundStatus(t);
            a.add(obj("id", t.get("id"), "contact_name", t.get("audience_user"), "certification_number", maskId(t.getString("_audience_id")), "serial_num", t.get("show_ticket_no"),
                    "amount_label", money(o.getDoubleValue("amount") / o.getIntValue("product_num")), "status", st, "status_label", "1".equals(st) ? "退票" : "2".equals(st) ? "退款中" : "已退款",
                    "is_show_refund_ticket", "1".equals(st) && !"1".equals(o.getString("_used")) && beforeSession(o)));
        }
        return a;
    }

    String weekday(String t) {
        return new SimpleDateFormat("EEE", java.util.Locale.CHINA).format(new Date(parseTime(t)));
    }

    /** The fee sheet of a stay: each night's rooms at the room's price, then the day of leaving. */
    JSONArray stayPrices(JSONObject o) {
        JSONArray a = new JSONArray();
        int nights = Math.max(1, o.getIntValue("_nights")), rooms = Math.max(1, o.getIntValue("product_num"));
        String each = money(total(o) / nights / rooms); // the order's total, as its fee sheet shows it
        for (int i = 0; i < nights; i++) a.add(obj("date", time(parseTime(o.getString("_start")) + i * 86400000L).substring(0, 10), "amount", each, "num", String.valueOf(rooms), "description", ""));
        return a.fluentAdd(obj("date", o.getString("_end").substring(0, 10), "amount", "", "num", "", "description", " 离店"));
    }

    long parseTime(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (Exception e) {
            return b.now();
        }
    }

    // ----------------------------------------------------------------- refunds and invoices

    /** An amount paid at a shop (product 0 of a shop's order, as shopOrder makes it; not a special car, a concert or a charge): refunded by an amount, not by units. */
    static boolean paidAtShop(JSONObject o) {
        return o.getIntValue("product_id") == 0 && java.util.Arrays.asList("catering", "hotel", "music").contains(o.getString("order_category"));
    }

    /** The order's done refunds: units, amount and coins given back so far. */
    double[] refunded(JSONObject o) {
        double[] d = new double[3];
        for (JSONObject f : all("refunds", f -> f.getString("_order").equals(o.getString("order_no")) && "11".equals(f.getString("refund_status")))) {
            d[0] += f.getIntValue("project_num");
            d[1] += f.getDoubleValue("refund_amount");
            d[2] += f.getLongValue("_coins");
        }
        return d;
    }

    /** What the user kept of a paid order: its amount less its done refunds (the shop's statement, the invoice). */
    double kept(JSONObject o) {
        return o.getDoubleValue("amount") - refunded(o)[1];
    }

    /** Refund of part of an order (of what earlier refunds left): its share of the paid amount, coins and (when the order is all refunded by then) the coupon. */
    JSONObject refundCalc(JSONObject o, Req r) {
        // paid at the shop: an amount asked for (original_amount in cents, at most what is left of what was paid; -1 none typed yet), not units
        boolean atShop = paidAtShop(o);
        double[] done = refunded(o);
        long paid = Math.round(o.getDoubleValue("amount") * 100), left = paid - Math.round(done[1] * 100), typed = r.l("original_amount", -1);
        if (atShop && (typed == 0 || typed > left)) throw new Fail(FAIL, "申请金额有误");
        // a festival order's tickets: those biz_id names, else the units left of the order
        int rest = o.getIntValue("product_num") - (int) done[0];
        String[] ids = r.s("biz_id").isEmpty() ? new String[0] : r.s("biz_id").split(",");
        for (String id : ids) {
            JSONObject t = b.find("tickets", "id", id.trim());
            if (t == null || !o.getString("order_no").equals(t.getString("_order")) || !"1".equals(ticketRefundStatus(t))) throw new Fail(FAIL, "该票不可退");
        }
        int num = ids.length > 0 ? ids.length : Math.max(1, Math.min(rest, r.i("project_num", rest)));
        double share = atShop ? Math.max(0, typed) / (double) Math.max(1, paid) : (double) num / o.getIntValue("product_num");
        boolean all = atShop ? typed == left : num == rest;
        // the last of the order gives back all that is left of it
        double amount = all ? o.getDoubleValue("amount") - done[1] : o.getDoubleValue("amount") * share;
        long coins = all ? o.getLongValue("_coin") - (long) done[2] : Math.round(o.getLongValue("_coin") * share);
        JSONObject uc = b.find("user_coupons", "user_coupon_id", o.get("_coupon"));
        JSONObject c = uc == null ? null : b.find("coupons", "id", uc.get("coupon_id"));
        return obj("original_amount", atShop ? String.valueOf(left) : o.get("original_amount"), "original_amount_label", atShop ? money(left / 100.0) : "¥" + o.getString("original_amount"),
                "exclude_amount", "0.00", "exclude_amount_label", "¥0.00", "apply_original_amount_label", atShop && typed > 0 ? money(typed / 100.0) : "",
                // an amount at the shop refunds the order's units only when it is all of it (refundDone gives the coupon back then)
                "project_num", rest, "is_apply_num", atShop ? 0 : 1, "apply_project_num", atShop && !all ? 0 : num, "apply_amount_type", 1, "refund_method", atShop ? 0 : 1, "type", r.i("refund_type", 1),
                "refund_amount", money(amount), "refund_amount_label", money(amount), "is_refund_amount", amount > 0 ? 1 : 0, // the screen puts "￥" before it
                "is_refund_coin", coins > 0 ? 1 : 0, "refund_coin", obj("coin_num", String.valueOf(coins), "coin_amount", money(o.getDoubleValue("_coin_amount") * share),
                        "coin_amount_label", "¥" + money(o.getDoubleValue("_coin_amount") * share)),
                "is_refund_coupon", all && c != null ? 1 : 0, "refund_coupon", c == null ? null : obj("coupon_id", c.getString("id"), "coupon_name", c.get("name"),
                        "discount_value", money(o.getDoubleValue("_coupon_amount")), "discount_value_label", "¥" + money(o.getDoubleValue("_coupon_amount"))),
                "project_info", obj("shop_name", o.get("shop_name"), "name", o.get("product_name"), "num", o.get("product_num"), "main_pic", o.get("shop_logo")),
                "trans_prec", 2, "refund_rule_h5", "https://h5.activity.example/refund-rule.html");
    }

    JSONObject refundView(JSONObject f) {
        JSONObject o = b.find("orders", "order_no", f.get("_order"));
        String st = f.getString("refund_status");
        boolean byAmount = paidAtShop(o) || o.get("_van") != null; // the amount asked for, not units (a van's prepaid money too)
        // as refundCalc reckons them: the coins' share of the order, the coupon back with the whole order
        double share = byAmount ? f.getDoubleValue("refund_amount") / o.getDoubleValue("amount") : f.getDoubleValue("project_num") / o.getIntValue("product_num");
        JSONObject uc = share == 1 || f.getBooleanValue("_coupon_back") ? b.find("user_coupons", "user_coupon_id", o.get("_coupon")) : null, c = uc == null ? null : b.find("coupons", "id", uc.get("coupon_id"));
        return obj("refund_id", f.get("refund_id"), "out_refund_no", f.get("out_refund_no"), "out_trade_no", f.get("_order"), "biz_id", f.get("biz_id"),
                "refund_status", st, "refund_status_label", REFUND_NAMES.get(st), "apply_time", f.get("apply_time"), "refund_apply_time", f.get("apply_time"),
                "apply_amount_type", 1, "original_amount", byAmount ? f.get("refund_amount") : o.get("original_amount"), "original_amount_label", byAmount ? f.getString("refund_amount") : o.getString("original_amount"),
                "exclude_amount", "0.00", "exclude_amount_label", "¥0.00", "is_apply_num", byAmount ? 0 : 1, "project_num", f.get("project_num"),
                "refund_amount", f.get("refund_amount"), "refund_amount_label", f.getString("refund_amount"), "is_refund_amount", 1,
                "reason", f.get("reason"), "description", f.get("description"), "voucher", f.get("voucher"), "result", f.get("result"), "audit_result", "12".equals(st) ? f.get("result") : null,
                "is_refund_coin", f.getLongValue("_coins") > 0 ? 1 : 0, "refund_coin", obj("coin_num", String.valueOf(f.getLongValue("_coins")), "coin_amount", money(o.getDoubleValue("_coin_amount") * share),
                        "coin_amount_label", "¥" + money(o.getDoubleValue("_coin_amount") * share)), "is_refund_coupon", c == null ? 0 : 1, "refund_coupon", c == null ? null
                        : obj("coupon_id", c.getString("id"), "coupon_name", c.get("name"), "discount_value", money(o.getDoubleValue("_coupon_amount"))), "refund_cate", share == 1 ? "全额退款" : "部分退款",
                "is_refund_success", "11".equals(st) ? 1 : 0, "refuse_time", f.get("refuse_time"), "success_time", f.get("success_time"),
                "refund_tips", REFUND_NAMES.get(st), "button", "10".equals(st) ? 1 : 0, "button_label", "10".equals(st) ? "撤销退款" : "",
                "trade_type", o.getIntValue("_pay_type") == 2 ? "支付宝" : "微信", "refund_rule_h5", "https://h5.activity.example/refund-rule.html");
    }

    /** Refund accepted: money counted back, coins and (for the whole order) coupon returned. */
    void refundDone(JSONObject f, String result) {
        JSONObject o = b.find("orders", "order_no", f.get("_order"));
        f.put("refund_status", "11");
        f.put("result", result);
        f.put("success_time", time(b.now()));
        // a part given back (units, tickets or an amount) leaves the rest of the order to be used or given back
        double[] done = refunded(o);
        boolean rest = paidAtShop(o) ? Math.round(done[1] * 100) < Math.round(o.getDoubleValue("amount") * 100) : done[0] < o.getIntValue("product_num");
        o.put("refund_status", rest ? "0" : "11");
        if (!rest) o.put("operating_labels", new JSONArray());
        // an invoice still being made is for what is kept; with nothing kept it is withdrawn, as pay/v4/bill/cancel leaves it
        for (JSONObject x : all("bills", x -> x.getString("order_id").equals(o.getString("order_no")) && x.getIntValue("bill_status") == 0))
            if (rest) x.put("bill_amount", money(Math.min(x.getDoubleValue("bill_amount"), kept(o)))); else x.put("bill_status", 2);
        JSONObject u = b.find("users", "user_id", o.get("_user"));
        coins(u, f.getLongValue("_coins"), "退款退回");
        if (!rest) {
            f.put("_coupon_back", true); // the last part of the order gives the coupon back
            JSONObject uc = b.find("user_coupons", "user_coupon_id", o.get("_coupon"));
            if (uc != null) uc.put("status", 0);
        }
    }

    void refundRefused(JSONObject f, String reason) {
        JSONObject o = b.find("orders", "order_no", f.get("_order"));
        f.put("refund_status", "12");
        f.put("result", reason);
        f.put("refuse_time", time(b.now()));
        o.put("refund_status", "12");
        o.put("_refuse_reason", reason);
    }

    JSONObject myBill(Req r) {
        JSONObject u = r.user();
        JSONObject bill = need("bills", "id", r.s("bill_id"));
        if (!bill.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "发票不存在");
        return bill;
    }

    static final String[] TEMPLATE_KEYS = {"title_type", "title_name", "phone", "reg_address", "reg_phone", "bank", "bank_number", "company_duty", "email", "is_check"};

    JSONObject template(Req r, JSONObject t) {
        if (r.s("title_name").trim().isEmpty()) throw new Fail(FAIL, "请填写发票抬头");
        if (r.i("title_type", 1) == 1 && r.s("company_duty").trim().isEmpty()) throw new Fail(FAIL, "请填写税号"); // 1 a unit, 2 a person (AddInvoiceActivity)
        for (String k : TEMPLATE_KEYS) t.put(k, k.equals("title_type") || k.equals("is_check") ? r.i(k, 0) : r.s(k));
        return t;
    }

    private void refundsAndInvoices() {
        on("pay/v4/calc-refund-amount", r -> {
            JSONObject o = myOrder(r, r.s("sn"));
            refundable(o);
            return refundCalc(o, r);
        });
        on("pay/v4/refund/apply", r -> {
            JSONObject o = myOrder(r, r.s("sn"));
            refundable(o);
            if (r.s("reason").trim().isEmpty()) throw new Fail(FAIL, "请选择退款原因");
            if (paidAtShop(o) && r.l("original_amount", -1) < 0) throw new Fail(FAIL, "请输入申请金额");
            JSONObject calc = refundCalc(o, r);
            JSONObject f = obj("refund_id", b.newId(), "out_refund_no", newNo("RF"), "_order", o.get("order_no"), "biz_id", r.s("biz_id"), "refund_status", "10",
                    "reason", r.s("reason"), "description", r.s("description"), "voucher", r.s("voucher"), "project_num", calc.get("apply_project_num"),
                    "refund_amount", calc.get("refund_amount"), "_coins", Long.parseLong(calc.getJSONObject("refund_coin").getString("coin_num")), "apply_time", time(b.now()));
            b.list("refunds").add(f);
            o.put("refund_status", "10");
            return obj("refund_id", f.get("refund_id"));
        });
        on("pay/v4/refund/list", r -> {
            myOrder(r, r.s("sn"));
            JSONArray a = new JSONArray();
            for (JSONObject f : all("refunds", f -> f.getString("_order").equals(r.s("sn")))) a.add(refundView(f));
            return a;
        });
        on("pay/v4/refund/detail", r -> {
            JSONObject f = b.find("refunds", r.p.containsKey("refund_id") ? "refund_id" : "out_refund_no", r.any("refund_id", "out_refund_no"));
            if (f == null) throw new Fail(FAIL, "退款单不存在");
            myOrder(r, f.getString("_order"));
            return refundView(f);
        });
        on("pay/v4/refund/cancel", r -> {
            JSONObject f = need("refunds", "refund_id", r.s("refund_id"));
            JSONObject o = myOrder(r, f.getString("_order"));
            if (!"10".equals(f.getString("refund_status"))) throw new Fail(FAIL, "退款状态已变更");
            f.put("refund_status", "7");
            o.put("refund_status", "7");
            return null;
        });
        on("pay/bill/template/list", r -> {
            JSONObject u = r.user();
            JSONArray a = new JSONArray();
            for (JSONObject t : all("invoice_templates", t -> t.getString("_user").equals(u.getString("user_id")))) a.add(pub(t));
            return a;
        });
        on("pay/bill/template/create", r -> {
            JSONObject t = template(r, obj("id", b.newId(), "_user", r.user().get("user_id")));
            b.list("invoice_templates").add(t);
            return obj("id", t.get("id"));
        });
        on("pay/bill/template/update", r -> {
            JSONObject t = need("invoice_templates", "id", r.s("bill_id"));
            if (!t.getString("_user").equals(r.user().getString("user_id"))) throw new Fail(FAIL, "抬头不存在");
            template(r, t);
            return null;
        });
        on("pay/bill/template/drop", r -> {
            JSONObject t = need("invoice_templates", "id", r.s("bill_id"));
            if (!t.getString("_user").equals(r.user().getString("user_id"))) throw new Fail(FAIL, "抬头不存在");
            b.list("invoice_templates").remove(t);
            return null;
        });
        // type 2: a charge order, a finished charging session invoiced for at most its cost
        on("pay/v4/bill/apply", r -> {
            JSONObject s = r.i("type", 1) == 2 ? mySession(r, r.s("order_id")) : null;
            if (s != null) advanceSession(s);
            if (s != null && !"4".equals(s.getString("status"))) throw new Fail(FAIL, "充电未结束，不可开票");
            JSONObject o = s != null ? billOrder(obj("order_id", s.get("order_no"))).fluentPut("shop_id", "") : myOrder(r, r.s("order_id"));
            if (s == null && (!"1".equals(o.getString("pay_status")) || "11".equals(o.getString("refund_status")))) throw new Fail(FAIL, "该订单不可开票");
            for (JSONObject x : all("bills", x -> x.getString("order_id").equals(o.getString("order_no")) && x.getIntValue("bill_status") != 2))
                throw new Fail(FAIL, "该订单已开过发票");
            if (r.d("bill_amount", 0) <= 0 || r.d("bill_amount", 0) > o.getDoubleValue("amount") + 1e-9) throw new Fail(FAIL, "开票金额不正确");
            JSONObject bill = template(r, obj("id", b.newId(), "_user", o.get("_user"), "user_id", o.get("_user"), "order_id", o.get("order_no"), "shop_id", o.get("shop_id"),
                    "bill_amount", money(Math.min(r.d("bill_amount", 0), kept(o))), "bill_type", 1, "bill_type_name", "电子普通发票",
                    "bill_status", 0, "created_at", time(b.now())));
            b.list("bills").add(bill);
            return obj("bill_id", bill.get("id"));
        });
        on("pay/v4/bill/detail", r -> {
            JSONObject bill = myBill(r);
            JSONObject o = b.find("orders", "order_no", bill.get("order_id"));
            JSONObject shop = b.find("shops", "id", o.get("shop_id"));
            JSONObject u = r.user();
            // the price counts a membership bought with the order, as the pay result's does
            JSONObject card = bundledCard(o);
            double cost = o.getDoubleValue("original_amount") + (card == null ? 0 : card.getDoubleValue("price"));
            return obj("shopInfo", obj("shop_id", shop.get("id"), "shop_name", shop.get("title"), "shop_image", shop.get("img"), "address", shop.get("_address")),
                    "billInfo", pubObj(bill).fluentPut("bill_status", bill.getIntValue("bill_status") + 1), "orderInfo", obj("order_no", o.get("order_no"), "total_fee", o.get("amount"), "cost_amount", money(cost),
                            // the discount without the coins, which have their own row
                            "discount_amount", money(cost - o.getDoubleValue("amount") - o.getDoubleValue("_coin_amount")), "coin_amount", money(o.getDoubleValue("_coin_amount")),
                            "product_num", String.valueOf(o.get("product_num")), "created_at", o.get("create_time"), "pay_time", o.get("_pay_time"),
                            "pay_type", o.getIntValue("_pay_type") == 2 ? "支付宝" : "微信", "user_phone", u.get("phone"), "user_nickname", u.get("nickname"), "avatar", u.get("avatar")));
        });
        on("pay/v4/bill/cancel", r -> {
            JSONObject bill = myBill(r);
            if (bill.getIntValue("bill_status") != 0) throw new Fail(FAIL, "发票已开具，不可撤销");
            bill.put("bill_status", 2);
            return null;
        });
    }

    // ----------------------------------------------------------------- membership, coins, account

    /** Coins in (+) or out (-) of the user's balance, with a line in their coin record. */
    void coins(JSONObject u, long delta, String title) {
        if (delta == 0) return;
        u.put("exp", String.valueOf(u.getLongValue("exp") + delta));
        // type 0 is coins in, 1 coins out; the screen puts the sign before the number
        b.list("coin_records").add(obj("_user", u.get("user_id"), "title", title, "number", String.valueOf(Math.abs(delta)), "type", delta > 0 ? 0 : 1, "time", time(b.now())));
    }

    /** Money saved by the user's paid orders: available once used, frozen before. */
    double[] saved(JSONObject u) {
        double frozen = 0, used = 0;
        for (JSONObject o : all("orders", o -> o.getString("_user").equals(u.getString("user_id")) && "1".equals(o.getString("pay_status")) && !"11".equals(o.getString("refund_status")))) {
            double save = o.getDoubleValue("original_amount") - o.getDoubleValue("amount");
            if ("1".equals(o.getString("_used"))) used += save;
            else frozen += save;
        }
        double exchanged = 0;
        for (JSONObject x : all("save_exchanges", x -> x.getString("_user").equals(u.getString("user_id")))) exchanged += x.getDoubleValue("amount");
        return new double[]{frozen + used, frozen, used - exchanged};
    }

    /** A code sent to the user's phone by cloud/sms/code (used up when consume is true). */
    void checkCode(JSONObject u, String code, boolean consume) {
        codeMatches(u.getString("phone"), code);
        if (consume) b.smsCodes.remove(u.getString("phone"));
    }

    /** A level's item of the member pay page (VIPPayActivity): its card picture and price. */
    static JSONObject vipItem(JSONObject p) {
        return obj("img", p.get("img"), "title", p.get("name"), "price", p.get("price"), "cur_money", p.get("price"));
    }

    /** Whole days left on the user's card by the clock: from today to its end date (0 without a card). */
    long cardDaysLeft(JSONObject u) {
        String end = u.getString("vip_end_time");
        if (u.getIntValue("vip_level") == 0 || end == null || end.isEmpty()) return 0;
        return Math.max(0, Math.round((parseTime(end.substring(0, 10) + " 00:00:00") - parseTime(today() + " 00:00:00")) / 86400000.0));
    }

    /** A level's rank: none 0, 嘉宾 (2) 1, 贵宾 (1), the top level, 2. */
    static int vipRank(int level) {
        return level == 0 ? 0 : 3 - level;
    }

    /** May the user buy the level (1 贵宾, 2 嘉宾)? Without a card, yes; a member renews with 365 days or fewer left, and a 贵宾 doesn't step down to 嘉宾. */
    boolean mayBuyVip(JSONObject u, int level) {
        return u.getIntValue("vip_level") == 0 || cardDaysLeft(u) <= 365 && vipRank(level) >= vipRank(u.getIntValue("vip_level"));
    }

    JSONObject vipPrice(String vipType) {
        JSONObject prices = b.db.getJSONObject("config").getJSONObject("vip_prices");
        return need("products", "id", "1".equals(vipType) || vipType.isEmpty() ? prices.getString("vip_product") : prices.getString("guest_product"));
    }

    private void membership() {
        on("auth/user/vip-sale-page", r -> {
            JSONObject u = r.user();
            // "0" (a plain reload) and none: the default level
            String type = "2".equals(r.s("vip_type")) ? "2" : "1";
            JSONObject p = vipPrice(type);
            JSONObject best = null;
            double off = 0;
            for (JSONObject uc : usableCoupons(u, 0, p.getDoubleValue("price"))) {
                JSONObject c = b.find("coupons", "id", uc.get("coupon_id"));
                if (c.getJSONArray("_shops").isEmpty() && couponOff(c, p.getDoubleValue("price")) > off) {
                    off = couponOff(c, p.getDoubleValue("price"));
                    best = uc;
                }
            }
            JSONObject rights = b.db.getJSONObject("rights_page");
            JSONArray diff = new JSONArray();
            for (Object o : rights.getJSONArray("rights_data"))
                diff.add(obj("name", ((JSONObject) o).get("name"), "level", obj("norma", false, "guest", "2".equals(type), "vip", true), "status", 1));
            boolean member = u.getIntValue("vip_level") > 0;
            String pay = money(p.getDoubleValue("price") - off);
            // the coupon the page takes, shown once as a pop: its value, kind and seconds until it expires
            JSONObject ci = best == null ? null : couponItem(best, b.find("coupons", "id", best.get("coupon_id")));
            return obj("vip_type", type, "user_data", obj("avatar", u.get("avatar"), "nickname", u.get("nickname"), "group_id", u.getIntValue("vip_level")),
                    "buy_vip_rule", obj("is_can_buy_vip", mayBuyVip(u, 1), "is_can_buy_guest", mayBuyVip(u, 2), "is_can_buy_vip_2_year", mayBuyVip(u, 1), "is_can_buy_guest_2_year", mayBuyVip(u, 2)),
                    "buy_card", obj("background_img", p.get("img"), "bottom_msg", "有效期" + p.getIntValue("_days") + "天"),
                    "buy_button_label", "¥" + pay + (member ? " 立即续费" : " 立即开通"),
                    "amount_detail", JSONArray.parseArray("[{\"flag\":\"price\",\"name\":\"价格\",\"title\":\"" + p.getString("name") + "\",\"value\":\"¥" + p.getString("price") + "\"},"
                            + "{\"flag\":\"coupon\",\"name\":\"优惠券\",\"title\":\"优惠\",\"value\":\"-¥" + money(off) + "\"},{\"flag\":\"pay\",\"name\":\"实付\",\"title\":\"实付\",\"value\":\"¥" + pay + "\"}]"),
                    "best_coupon", best == null ? null : obj("user_coupon_id", best.get("user_coupon_id"), "coupon_id", best.get("coupon_id"), "corner_mark", "券后¥" + pay),
                    "charge_params", obj("vip_type", type, "coupon_id", best == null ? "" : best.getString("coupon_id"), "user_coupon_id", best == null ? "" : best.getString("user_coupon_id"),
                            "buy_days", String.valueOf(p.getIntValue("_days")), "from", "app"),
                    "rights", rightsList(), "rights_diff", diff, "upgrade_tip", member ? "" : "开通后立享会员价", "padding_rule_text", b.db.getJSONObject("config").get("vip_padding_rule"),
                    "coupon_pop", ci == null ? null : obj("amount_label", ci.get("discount_value"), "unit", ci.getIntValue("coupon_type") == 2 ? "折" : "元", "name", ci.get("coupon_title"),
                            "type", ci.get("coupon_type_label"), "button_label", "立即使用", "time_to_live", String.valueOf(Math.max(0, (parseTime(ci.getString("valid_date_end")) - b.now()) / 1000))));
        });
        on("auth/user/rights-info", r -> obj("content", rightsList()));
        on("auth/v1/user/info", r -> {
            r.user();
            JSONObject inviter = b.find("users", "user_id", r.s("user_id"));
            if (inviter == null) throw new Fail(FAIL, "用户不存在");
            String m = inviter.getString("phone");
            return obj("mobile", m.substring(0, 3) + "****" + m.substring(7), "is_buy", inviter.getIntValue("vip_level") > 0 ? 1 : 0, "vip_buy_msg", "");
        });
        // Buying membership is an order for the membership product: paid, it makes the user a member.
        on("pay/v4/vip-charge", r -> {
            JSONObject u = r.user();
            if (!mayBuyVip(u, "2".equals(r.s("vip_type")) ? 2 : 1)) throw new Fail(FAIL, cardDaysLeft(u) > 365 ? "会员有效期大于365天，暂时不可续费。" : "您己是贵宾，无需购买");
            JSONObject p = vipPrice(r.s("vip_type"));
            JSONObject uc = userCoupon(u, r.s("user_coupon_id"));
            double off = 0;
            if (!r.s("user_coupon_id").isEmpty()) {
                String why = couponProblem(uc, 0, p.getDoubleValue("price"));
                if (why != null) throw new Fail(FAIL, why);
                off = couponOff(b.find("coupons", "id", uc.get("coupon_id")), p.getDoubleValue("price"));
                uc.put("status", 1);
            }
            JSONObject o = obj("order_no", newNo("VIP"), "shop_id", 0, "shop_name", "会员中心", "shop_logo", p.get("img"), "product_id", p.get("id"), "product_name", p.get("name"),
                    "product_num", 1, "amount", money(p.getDoubleValue("price") - off), "original_amount", p.get("price"), "create_time", time(b.now()), "pay_status", "0",
                    "refund_status", "0", "sale_type", "1", "is_music1005", 0, "is_special_car_order", "0", "operating_labels", new JSONArray(), "order_category", "vip",
                    "_user", u.get("user_id"), "_confirm", "1", "_used", "1", "_coupon", uc == null ? null : uc.get("user_coupon_id"), "_coupon_amount", off, "_buy_vip", "2".equals(r.s("vip_type")) ? 2 : 1,
                    "_inviter", r.s("invite_code"));
            b.list("orders").add(o);
            return obj("order_data", orderData(o), "client_pay_req", clientPayReq(o, r.i("pay_type", 1)));
        });
        on("auth/guest/price", r -> {
            r.user();
            return obj("price", vipPrice("1").get("price"), "vip_price", vipPrice("1").get("price"), "guest_price", vipPrice("2").get("price"), "banner", b.db.getJSONObject("config").get("vip_center_banner"));
        });
        on("auth/user/vip-page-user-info", r -> {
            JSONObject u = r.user();
            double[] sv = saved(u);
            int n = all("orders", o -> o.getString("_user").equals(u.getString("user_id")) && "1".equals(o.getString("pay_status"))).size();
            boolean member = u.getIntValue("vip_level") > 0;
            return obj("need_login", 0, "user_info", obj("user_id", u.getString("user_id"), "nickname", u.get("nickname"), "avatar", u.get("avatar")),
                    "order_statistics", obj("order_sum_num", String.valueOf(n), "save_sum_amount", money(sv[0]), "save_sum_amount_label", "¥" + money(sv[0])),
                    "level_info", obj("group_id", u.getString("vip_level"), "is_buy", member ? "1" : "0", "end_time", u.get("vip_end_time")),
                    "buy_rule", obj("is_can_buy_vip", mayBuyVip(u, 1), "is_can_buy_guest", mayBuyVip(u, 2)), "cur_type", member ? "1" : "0", "is_have_ticket", false,
                    "config", obj("guest", JSONArray.parseArray("[]").fluentAdd(vipItem(vipPrice("2"))), "vip", JSONArray.parseArray("[]").fluentAdd(vipItem(vipPrice("1")))));
        });
        on("auth/v4/coin/budget_record", r -> {
            JSONObject u = r.user();
            List<JSONObject> rec = all("coin_records", x -> x.getString("_user").equals(u.getString("user_id")) && (r.s("month").isEmpty() || x.getString("time").startsWith(r.s("month"))));
            rec.sort((x, y) -> y.getString("time").compareTo(x.getString("time")));
            int rate = b.db.getJSONObject("config").getIntValue("coin_rate");
            // the screen shows coins + scores: the coins are the whole balance here
            return obj("coins", u.getString("exp"), "money", money(u.getDoubleValue("exp") / rate), "scores", "0", "total", rec.size(),
                    "banner", b.db.getJSONObject("config").get("coin_banner"), "list", page(rec, r));
        });
        Function<Req, Object> mall = r -> {
            List<JSONObject> ps = all("products", p -> p.getIntValue("_coin_price") > 0 && (r.s("type").isEmpty() || "0".equals(r.s("type")) || r.s("type").equals(p.getString("_mall_type"))));
            JSONArray benefit = new JSONArray();
            for (JSONObject p : slice(ps, r))
                benefit.add(obj("product_id", p.get("id"), "shop_id", p.get("_shop"), "name", p.get("name"), "introduce", p.get("name"),
                        "media_gallery", p.get("img"), "coin_human_num", obj("value", String.valueOf(p.getIntValue("_coin_price")), "unit", "嘉豆")));
            return obj("banner", page(all("banners", x -> "mall".equals(x.getString("_place"))), r), "benefit", benefit);
        };
        on("feed/mall/index", mall);
        // Coin-mall products as feed rows.
        on("feed/mall/recommend_product", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject p : slice(all("products", p -> p.getIntValue("_coin_price") > 0), r))
                a.add(obj("id", p.getString("id"), "itemType", 1, "title", p.get("name"), "img", p.get("img"), "text", p.get("name"), "tag", "嘉豆兑换",
                        "price", obj("val", String.valueOf(p.getIntValue("_coin_price")), "val_label", p.getIntValue("_coin_price") + "嘉豆", "unit", "嘉豆", "type", 2, "del_val", "¥" + p.getString("original_price")),
                        "click_data", obj("type", 13, "params", obj("id", p.getString("id"), "shop_id", p.getString("_shop")))));
            return a;
        });
        on("auth/save-amount/page-header", r -> {
            double[] sv = saved(r.user());
            return obj("total_save_amount", money(sv[0]), "total_save_amount_label", "¥" + money(sv[0]), "frozen_save_amount", money(sv[1]), "frozen_save_amount_label", "¥" + money(sv[1]),
                    "available_save_amount", money(sv[2]), "available_save_amount_label", "¥" + money(sv[2]), "rule_description", "订单核销后，节省金额可兑换嘉豆",
                    "exchange_coin_num_explain", "1元可兑换" + b.db.getJSONObject("config").getIntValue("coin_rate") + "嘉豆", "banner", null);
        });
        on("auth/save-amount/record", r -> {
            JSONObject u = r.user();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : all("orders", o -> o.getString("_user").equals(u.getString("user_id")) && "1".equals(o.getString("pay_status"))
                    && (r.s("month").isEmpty() || o.getString("create_time").startsWith(r.s("month"))))) {
                int frozen = "1".equals(o.getString("_used")) ? 2 : 1;
                if (r.i("frozen_status", 0) != 0 && r.i("frozen_status", 0) != frozen) continue;
                list.add(obj("name", o.get("product_name"), "created_at", o.get("create_time"), "save_amount_label", "+¥" + money(o.getDoubleValue("original_amount") - o.getDoubleValue("amount")),
                        "frozen_status_label", frozen == 1 ? "冻结中" : "可用"));
            }
            return obj("list", page(list, r));
        });
        on("pay/save-amount/calc-exchange-amount", r -> {
            double[] sv = saved(r.user());
            double amount = r.d("amount", 0);
            int rate = b.db.getJSONObject("config").getIntValue("coin_rate");
            boolean ok = amount > 0 && amount <= sv[2] + 1e-9;
            // whole yuan are exchanged: the label (an int) caps what the screen takes
            int whole = (int) Math.floor(sv[2] + 1e-9);
            return obj("available_exchange_amount", money(sv[2]), "available_exchange_amount_label", whole, "available_exchange_amount_prompt", "最多可兑换¥" + whole,
                    "coin_num", String.valueOf(ok ? Math.round(amount * rate) : 0), "coin_num_amount", money(ok ? amount : 0), "can_exchange", whole > 0 ? 1 : 0,
                    "op_code", ok ? "1" : "0", "op_msg", ok ? "" : "可兑换金额不足", "op_tip", ok || amount <= 0 ? "" : "可兑换金额不足");
        });
        on("pay/save-amount/do-exchange-amount", r -> {
            JSONObject u = r.user();
            double amount = r.d("amount", 0);
            // op_code "1" is done; another code carries the reason in op_msg
            if (amount <= 0 || amount > saved(u)[2] + 1e-9) return obj("op_code", "0", "op_msg", "可兑换金额不足", "coin_num", "0");
            long n = Math.round(amount * b.db.getJSONObject("config").getIntValue("coin_rate"));
            b.list("save_exchanges").add(obj("_user", u.get("user_id"), "amount", amount, "time", time(b.now())));
            coins(u, n, "节省金额兑换");
            return obj("op_code", "1", "op_msg", "兑换成功", "coin_num", String.valueOf(n));
        });
        on("auth/coin/cash/list", r -> {
            JSONObject u = r.user();
            List<JSONObject> l = all("withdrawals", x -> x.getString("_user").equals(u.getString("user_id")));
            java.util.Collections.reverse(l);
            int rate = b.db.getJSONObject("config").getIntValue("coin_rate");
            // total: the coins the screen counts ("共%s个"), coins and scores apart
            return obj("coins", u.getString("exp"), "money", money(u.getDoubleValue("exp") / rate), "scores", "0", "total", u.getString("exp"), "list", r.s("page").isEmpty() ? pub(new JSONArray(new ArrayList<>(l))) : page(l, r));
        });
        on("coin/cash/alipay", r -> {
            JSONObject u = r.user();
            int rate = b.db.getJSONObject("config").getIntValue("coin_rate");
            double amount = r.d("amount", 0);
            if (r.s("account").trim().isEmpty() || r.s("name").trim().isEmpty()) throw new Fail(FAIL, "请填写支付宝账号和姓名");
            if (amount <= 0 || Math.round(amount * rate) > u.getLongValue("exp")) throw new Fail(FAIL, "可提现金额不足");
            coins(u, -Math.round(amount * rate), "提现到支付宝");
            JSONObject w = obj("transfer_no", newNo("TX"), "_user", u.get("user_id"), "amount", money(amount), "real_name", r.s("name"), "account", r.s("account"),
                    "trans_time", time(b.now()), "type", "ALIPAY", "order_id", String.valueOf(b.newId()), "fund_order_id", String.valueOf(b.newId()));
            b.list("withdrawals").add(w);
            return obj("transfer_no", w.get("transfer_no"));
        });
        on("auth/coin/cash/detail", r -> {
            JSONObject w = need("withdrawals", "transfer_no", r.s("transfer_no"));
            if (!w.getString("_user").equals(r.user().getString("user_id"))) throw new Fail(FAIL, "记录不存在");
            return pub(w);
        });
        on("auth/invite/page", r -> {
            r.user();
            return pub(b.db.getJSONObject("invite_page"));
        });
        on("auth/coin/invite", r -> {
            JSONObject u = r.user();
            List<JSONObject> friends = new ArrayList<>();
            for (JSONObject f : all("users", f -> u.getString("user_id").equals(f.getString("_inviter")) && (r.s("month").isEmpty() || String.valueOf(f.get("_invited_at")).startsWith(r.s("month")))))
                friends.add(obj("user_name", f.get("nickname"), "avatar", f.get("avatar"), "group_id", f.getIntValue("vip_level"), "time", f.get("_invited_at")));
            long coins = 0;
            for (JSONObject c : all("coin_records", c -> c.getString("_user").equals(u.getString("user_id")) && "邀请奖励".equals(c.getString("title")))) coins += c.getLongValue("number");
            return obj("sum", friends.size(), "coins", coins, "money", money(coins / (double) b.db.getJSONObject("config").getIntValue("coin_rate")), "list", friends);
        });
        // The invite QR code: the link that the membership screen's scan reads, as a PNG data URL.
        on("cloud/v1/tool/qrcode", r -> qrPng("https://vip.memberpay.example/payvip?user_id=" + r.s("user_id")));
        // Binding a new phone: the code sent to that phone (auth_code from the old phone's check when it has one).
        on("auth/profile/phone", r -> {
            JSONObject u = r.user();
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail(FAIL, "手机号码不正确");
            if (b.find("users", "phone", phone) != null) throw new Fail(FAIL, "该手机号已绑定其他账号");
            codeMatches(phone, r.s("verify_code"));
            b.smsCodes.remove(phone);
            u.put("phone", phone);
            return profile(u);
        });
        on("auth/profile/modify/user", r -> {
            JSONObject u = r.user();
            if (r.p.containsKey("user_nickname")) {
                if (r.s("user_nickname").trim().isEmpty()) throw new Fail(FAIL, "昵称不能为空");
                u.put("nickname", r.s("user_nickname").trim());
            }
            if (r.p.containsKey("sex")) u.put("sex", r.i("sex", 0));
            if (r.p.containsKey("birthday")) u.put("birthday", r.s("birthday"));
            if (r.p.containsKey("avatar")) u.put("avatar", r.s("avatar"));
            return profile(u);
        });
        on("auth/v4/profile/password", r -> {
            JSONObject u = r.user();
            if (r.s("password").length() < 6) throw new Fail(FAIL, "密码至少6位");
            if (!r.s("password").equals(r.s("confirm_password"))) throw new Fail(FAIL, "两次密码不一致");
            checkCode(u, r.s("code"), true);
            u.put("_password", r.s("password"));
            u.put("status_password", 1);
            u.put("status_password_name", "已设置");
            return null;
        });
        // op_type 1: with the SMS code (op_val); otherwise with the old pay password (op_val).
        on("auth/set-pay-pwd", r -> {
            JSONObject u = r.user();
            if (!r.s("pwd").matches("\\d{6}")) throw new Fail(FAIL, "支付密码为6位数字");
            if (!r.s("pwd").equals(r.s("confirm_pwd"))) throw new Fail(FAIL, "两次密码不一致");
            if (r.i("op_type", 1) == 1) checkCode(u, r.s("op_val"), true);
            else if (!r.s("op_val").equals(u.getString("_pay_pwd"))) throw new Fail(FAIL, "原支付密码错误");
            u.put("_pay_pwd", r.s("pwd"));
            u.put("_pwd_errors", 0);
            u.put("status_pay_password_val", 1);
            u.put("status_pay_password_label", "已设置");
            return null;
        });
        on("auth/verify-pay-pwd", r -> {
            JSONObject u = r.user();
            if (u.getString("_pay_pwd") == null) throw new Fail(FAIL, "未设置支付密码");
            if (!r.s("pwd").equals(u.getString("_pay_pwd"))) throw new Fail(FAIL, "支付密码错误");
            return null;
        });
        on("auth/app-apply-withdraw", r -> {
            JSONObject u = r.user();
            if (r.s("reason").trim().isEmpty()) throw new Fail(FAIL, "请选择注销原因");
            u.put("_withdraw", obj("reason", r.s("reason"), "description", r.s("description"), "time", time(b.now())));
            return null;
        });
        on("feed/feedback", r -> {
            if (r.s("content").trim().isEmpty()) throw new Fail(FAIL, "请填写反馈内容");
            JSONObject u = r.userOrNull();
            b.list("feedback").add(obj("_user", u == null ? null : u.get("user_id"), "content", r.s("content"), "type", r.s("type"), "time", time(b.now())));
            return null;
        });
    }

    static String qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request's month (Unix seconds) as "yyyy-MM"; empty for none or 0. */
    String monthOf(Req r) {
        long sec = r.l("month", 0);
        return sec <= 0 ? "" : time(sec * 1000).substring(0, 7);
    }

    JSONArray rightsList() {
        JSONArray a = new JSONArray();
        for (Object o : b.db.getJSONObject("rights_page").getJSONArray("rights_data")) {
            JSONObject x = (JSONObject) o;
            a.add(obj("id", x.getString("id"), "name", x.get("name"), "icon", x.get("icon"), "description", x.get("description"), "is_light", true, "content", x.get("description")));
        }
        return a;
    }

    // ----------------------------------------------------------------- charging

    static final long START_MS = 30_000L;

    /** The index of the station's price slot at this time. */
    int slot(JSONObject st) {
        String hm = time(b.now()).substring(11, 16);
        JSONArray fees = st.getJSONArray("_fees");
        for (int i = 0; i < fees.size(); i++)
            if (hm.compareTo(fees.getJSONObject(i).getString("begin_time")) >= 0 && hm.compareTo(fees.getJSONObject(i).getString("end_time")) < 0) return i;
        return 0;
    }

    /** Price per kWh (electricity, service) of the station's slot at this time. */
    double[] kwhPrice(JSONObject st) {
        JSONObject f = st.getJSONArray("_fees").getJSONObject(slot(st));
        return new double[]{f.getDoubleValue("ele"), f.getDoubleValue("service")};
    }

    /** Discount on the service fee for the user's level (1 none, 0.9 members ...): 1 贵宾 vip, 2 嘉宾 guest. */
    double discount(JSONObject st, JSONObject u) {
        JSONObject d = st.getJSONObject("_discount");
        int level = u == null ? 0 : u.getIntValue("vip_level");
        return d.getDoubleValue(level == 0 ? "normal" : level == 2 ? "guest" : "vip");
    }

    /** A discount factor as the screens show it before "折": 0.85 is "8.5". */
    static String tenths(double f) {
        return new java.math.BigDecimal(money(f * 10)).stripTrailingZeros().toPlainString();
    }

    JSONObject feeView(JSONObject st, JSONObject u) {
        double[] k = kwhPrice(st);
        double origin = k[0] + k[1], actual = k[0] + k[1] * discount(st, u);
        return obj("origin", obj("ele", money(k[0]), "service", money(k[1]), "total", money(origin), "eleAmount", money(k[0]), "serviceAmount", money(k[1])),
                "actual", obj("ele", money(k[0]), "service", money(k[1] * discount(st, u)), "total", money(actual), "eleAmount", money(k[0]), "serviceAmount", money(k[1] * discount(st, u))));
    }

    JSONObject discountView(JSONObject st) {
        JSONObject d = st.getJSONObject("_discount");
        String n = tenths(d.getDoubleValue("normal")), g = tenths(d.getDoubleValue("guest")), v = tenths(d.getDoubleValue("vip"));
        return obj("normal_discount", n, "guest_discount", g, "vip_discount", v, "normalDiscount", n, "guestDiscount", g, "vipDiscount", v);
    }

    int[] connectorCounts(JSONObject st) {
        int[] c = new int[4];
        for (JSONObject x : all("connectors", x -> x.get("_station").equals(st.get("station_id")))) {
            int i = "dc".equals(x.getString("_type")) ? 2 : 0;
            c[i]++;
            if ("0".equals(connectorStatus(x))) c[i + 1]++;
        }
        return c;
    }

    /** "0" idle, "1" busy: busy while a session on it is not over. */
    String connectorStatus(JSONObject c) {
        for (JSONObject s : all("charge_sessions", s -> s.getString("connector_id").equals(c.getString("connector_id")))) {
            advanceSession(s);
            if ("1".equals(s.getString("status")) || "2".equals(s.getString("status"))) return "1";
        }
        return "0";
    }

    JSONObject stationRow(JSONObject st, Req r, JSONObject u) {
        int[] c = connectorCounts(st);
        double km = km(r, st);
        return obj("station_id", st.get("station_id"), "name", st.get("name"), "address", st.get("address"), "lat", st.getString("_lat"), "lng", st.getString("_lng"),
                "distance", kmLabel(km), "duration", km < 0 ? "" : Math.round(km * 3) + "分钟", "ac_cnt", c[0], "ac_idle_cnt", c[1], "dc_cnt", c[2], "dc_idle_cnt", c[3],
                "fee", feeView(st, u), "discount", discountView(st), "parking_fee_info", st.get("parking_fee_info"), "service_time", st.get("service_time"),
                "img_urls", st.get("img_urls"), "extra_info", obj("user", obj("level", u == null ? 0 : u.getIntValue("vip_level"))));
    }

    /**
     * Moves a paid charging session on to the server's clock: starting for 30 s, then charging at the
     * connector's power until the prepaid money is used or the battery is full.
     */
    void advanceSession(JSONObject s) {
        if (!"1".equals(s.getString("status")) && !"2".equals(s.getString("status"))) return;
        long ms = b.now() - s.getLongValue("_start");
        if (ms < START_MS) return;
        s.put("status", "2");
        double hours = (ms - START_MS) / 3_600_000.0;
        double kwh = s.getDoubleValue("_kw") * hours;
        double perKwh = s.getDoubleValue("_per_kwh");
        double room = (100 - s.getDoubleValue("_soc0")) / 100 * s.getDoubleValue("_capacity");
        double afford = s.getDoubleValue("_prepaid") / perKwh;
        if (kwh >= Math.min(room, afford)) {
            kwh = Math.min(room, afford);
            s.put("charge_code", kwh >= room ? 1 : 0);
            finishSession(s, kwh, START_MS + (long) (kwh / s.getDoubleValue("_kw") * 3_600_000));
        } else {
            s.put("_kwh", kwh);
        }
    }

    void finishSession(JSONObject s, double kwh, long ms) {
        s.put("_kwh", kwh);
        s.put("status", "4");
        s.put("_end", s.getLongValue("_start") + ms);
        double cost = Math.min(s.getDoubleValue("_prepaid"), kwh * s.getDoubleValue("_per_kwh"));
        s.put("_cost", cost);
        double back = s.getDoubleValue("_prepaid") - cost;
        JSONObject f = obj("refund_id", b.newId(), "_order", s.get("order_no"), "amount", money(back), "_time", b.now());
        b.list("charge_refunds").add(f);
        s.put("_refund_id", f.get("refund_id"));
    }

    JSONObject sessionInfo(JSONObject s) {
        advanceSession(s);
        JSONObject st = b.find("stations", "station_id", s.get("_station"));
        double kwh = s.getDoubleValue("_kwh");
        long ms = Math.max(0, ("4".equals(s.getString("status")) ? s.getLongValue("_end") : b.now()) - s.getLongValue("_start") - START_MS);
        double soc = Math.min(100, s.getDoubleValue("_soc0") + kwh / s.getDoubleValue("_capacity") * 100);
        double actual = kwh * s.getDoubleValue("_per_kwh"), origin = kwh * s.getDoubleValue("_origin_per_kwh");
        return obj("status", s.get("status"), "charge_code", s.getIntValue("charge_code"), "order_no", s.get("order_no"),
                "info", obj("station_name", st.get("name"), "equipment_id", s.get("_equipment"), "car_number", s.get("car_number"), "charge_soc", String.valueOf(Math.round(soc)),
                        "charge_time_length", (ms / 60000) + "分钟", "quantity_of_electricity", String.format(java.util.Locale.ROOT, "%.2f", kwh),
                        "power", "2".equals(s.getString("status")) ? s.getString("_kw") : "0", "voltage", "2".equals(s.getString("status")) ? "380" : "0",
                        "current", "2".equals(s.getString("status")) ? money(s.getDoubleValue("_kw") * 1000 / 380) : "0", "parking_fee_info", st.get("parking_fee_info"),
                        "fee", obj("actual", obj("total", money(actual)), "origin", obj("total", money(origin)), "discount", obj("total", money(origin - actual)))));
    }

    /** A charge order's invoice as the order screens show it: 0 none or withdrawn, 1 asked, 2 issued. */
    int billStatus(JSONObject s) {
        int st = 0;
        for (JSONObject x : all("bills", x -> x.getString("order_id").equals(s.getString("order_no")) && x.getIntValue("bill_status") != 2)) st = x.getIntValue("bill_status") == 1 ? 2 : 1;
        return st;
    }

    /** The plate the pre-charge page shows: the start page sends a plate only when one was picked. */
    String defaultPlate(JSONObject u) {
        for (JSONObject x : all("car_numbers", x -> x.getString("_user").equals(u.getString("user_id")) && x.getIntValue("isDefault") == 1)) return x.getString("carNumber");
        return "";
    }

    JSONObject mySession(Req r, String orderNo) {
        JSONObject u = r.user();
        JSONObject s = b.find("charge_sessions", "order_no", orderNo);
        if (s == null || !s.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "订单不存在");
        return s;
    }

    /** The van charging order: waiting for the van, charging from the arrival, settled when the money is used or it is stopped. */
    void advanceVan(JSONObject o) {
        if (!"1".equals(o.getString("_van")) && !"3".equals(o.getString("_van"))) return;
        long ms = b.now() - parseTime(o.getString("_pay_time"));
        long wait = o.getLongValue("_wait_ms");
        if (ms < wait) return;
        o.put("_van", "3");
        double kwh = o.getDoubleValue("_kw") * (ms - wait) / 3_600_000.0;
        double afford = o.getDoubleValue("amount") / o.getDoubleValue("_per_kwh");
        o.put("_kwh", Math.min(kwh, afford));
        if (kwh < afford) return;
        settleVan(o, "充满预付金额");
        o.put("_done_time", time(b.now() - ms + wait + (long) (afford / o.getDoubleValue("_kw") * 3_600_000))); // when the money ran out
    }

    void settleVan(JSONObject o, String reason) {
        o.put("_van", "4");
        o.put("_over_reason", reason);
        o.put("_done_time", time(b.now()));
        o.put("_cost", Double.parseDouble(money(Math.min(o.getDoubleValue("amount"), o.getDoubleValue("_kwh") * o.getDoubleValue("_per_kwh")))));
        vanRefund(o, o.getDoubleValue("amount") - o.getDoubleValue("_cost"), "充电结束，退回剩余预付金额");
    }

    /** Prepaid money of a van order given back at once (all of it when cancelled while waiting, what is left when settled): a refund the order's refund list shows. */
    void vanRefund(JSONObject o, double amount, String reason) {
        if (amount < 0.005) return;
        b.list("refunds").add(obj("refund_id", b.newId(), "out_refund_no", newNo("RF"), "_order", o.get("order_no"), "biz_id", "", "refund_status", "11", "reason", reason,
                "description", "", "voucher", "", "project_num", 1, "refund_amount", money(amount), "_coins", money(amount).equals(o.getString("amount")) ? o.getLongValue("_coin") : 0, "apply_time", time(b.now()), "result", reason, "success_time", time(b.now())));
    }

    /** The van's queue before a waiting order: the station's orders paid earlier (in the same second: placed earlier) and still waiting or charging. */
    int vanAhead(JSONObject o) {
        int n = 0;
        JSONArray orders = b.list("orders");
        for (JSONObject x : all("orders", x -> x != o && x.getString("_van") != null && x.getString("_station").equals(o.getString("_station")) && "1".equals(x.getString("pay_status")))) {
            int paid = x.getString("_pay_time").compareTo(o.getString("_pay_time"));
            if (paid > 0 || paid == 0 && orders.indexOf(x) > orders.indexOf(o)) continue;
            advanceVan(x);
            if ("1".equals(x.getString("_van")) || "3".equals(x.getString("_van"))) n++;
        }
        return n;
    }

    JSONObject vanDetail(JSONObject o) {
        advanceVan(o);
        String st = "0".equals(o.getString("pay_status")) ? "0" : "2".equals(o.getString("pay_status")) ? "5" : o.getString("_van");
        JSONObject station = b.find("mobile_stations", "station_id", o.get("_station"));
        double kwh = o.getDoubleValue("_kwh"), cost = "4".equals(st) ? o.getDoubleValue("_cost") : kwh * o.getDoubleValue("_per_kwh");
        double ele = Double.parseDouble(money(kwh * o.getDoubleValue("_ele"))); // the electricity rounded; the service is the rest of the charged amount
        long left = "0".equals(st) ? Math.max(0, 15 * 60 - (b.now() - parseTime(o.getString("create_time"))) / 1000) : 0;
        long wait = "1".equals(st) ? Math.max(0, (o.getLongValue("_wait_ms") - (b.now() - parseTime(o.getString("_pay_time")))) / 60000) : 0;
        // charging from the van's arrival to the end (or now); the screens add "元" or "￥" to the amounts themselves
        boolean begun = "3".equals(st) || "4".equals(st), on = "3".equals(st);
        long start = begun ? parseTime(o.getString("_pay_time")) + o.getLongValue("_wait_ms") : 0;
        long ms = begun ? ("4".equals(st) ? parseTime(o.getString("_done_time")) : b.now()) - start : 0;
        String[] names = {"待支付", "等待服务", "", "充电中", "已完成", "已取消"};
        String coupon = money(o.getDoubleValue("_coupon_amount"));
        return obj("out_trade_no", o.get("order_no"), "order_status", st, "order_status_name", names[Integer.parseInt(st)], "order_status_content", names[Integer.parseInt(st)],
                "created_at", o.get("create_time"), "pay_time", o.get("_pay_time"), "trade_type", o.getIntValue("_pay_type") == 2 ? "支付宝" : "微信",
                "amount", o.get("amount"), "amount_label", o.getString("amount"), "total_amount", o.get("original_amount"), "total_amount_label", o.getString("original_amount"),
                "discount_amount", money(o.getDoubleValue("original_amount") - o.getDoubleValue("amount")), "coin_amount_label", money(o.getDoubleValue("_coin_amount")),
                "coupon", o.get("_coupon") == null ? null : obj("coupon_id", o.get("_coupon"), "discount_value", coupon, "discount_value_label", coupon),
                "current_time", time(b.now()), "countdown_time", String.valueOf(left),
                "is_pay_countdown", left > 0 ? "1" : "0", "waiting_time", String.valueOf(wait), "waiting_people", "1".equals(st) ? String.valueOf(vanAhead(o)) : "0", "user_id", o.getString("_user"), "contact_phone", station.get("phone"),
                "car_info", obj("plate_no", o.get("_car_number"), "station_name", station.get("station_name"), "space_no", o.get("_space_no"), "total_amount_label", o.getString("amount")),
                "charging_info", obj("charge_order_no", o.get("order_no"), "soc", String.valueOf(Math.min(100, Math.round(30 + kwh / 60 * 100))),
                        "charged_power", String.format(java.util.Locale.ROOT, "%.2f", kwh), "power", on ? o.getString("_kw") : "0", "voltage", on ? "380" : "0",
                        "current", on ? money(o.getDoubleValue("_kw") * 1000 / 380) : "0", "duration", begun ? (ms / 60000) + "分钟" : "",
                        "start_time", begun ? time(start) : "", "end_time", o.get("_done_time"), "total_amount", o.get("original_amount"), "total_amount_label", o.getString("original_amount"),
                        "e_price", money(o.getDoubleValue("_ele")), "service_price", money(o.getDoubleValue("_service")),
                        "e_price_total", money(ele), "service_price_total", money(Double.parseDouble(money(cost)) - ele),
                        "charge_amount", money(cost), "charge_amount_label", money(cost), "actual_amount_label", money(cost),
                        "settle_amount_label", money(cost), "refund_amount_label", "4".equals(st) ? money(o.getDoubleValue("amount") - cost) : "", "over_reason", o.get("_over_reason")),
                "button", obj("status", "0".equals(st) || "1".equals(st) || "3".equals(st) ? 1 : 0, "bill", "4".equals(st) ? vanBill(o) : null,
                        "refund", obj("status", b.find("refunds", "_order", o.get("order_no")) == null ? "0" : "2", "name", "退款记录")),
                "bill", b.find("bills", "order_id", o.get("order_no")) == null ? null : obj("bill_id", b.find("bills", "order_id", o.get("order_no")).getString("id")));
    }

    /** A finished van order's invoice button: 1 ask for one, 2 see the one asked for. */
    JSONObject vanBill(JSONObject o) {
        boolean asked = !all("bills", x -> x.getString("order_id").equals(o.getString("order_no")) && x.getIntValue("bill_status") != 2).isEmpty();
        return obj("status", asked ? "2" : "1", "name", asked ? "查看发票" : "申请发票", "bill_limit", "0", "bill_limit_label", "");
    }

    private void charging() {
        on("charge/station_list", r -> {
            JSONObject u = r.userOrNull();
            List<JSONObject> sts = all("stations", st -> matches(st, r.s("keyword"), "name", "address"));
            sts.sort((x, y) -> Double.compare(km(r, x), km(r, y)));
            JSONArray list = new JSONArray();
            for (JSONObject st : slice(sts, r)) list.add(stationRow(st, r, u));
            return obj("list", list, "extra_info", obj("user", obj("level", u == null ? 0 : u.getIntValue("vip_level"))));
        });
        on("charge/station_details", r -> {
            JSONObject st = need("stations", "station_id", r.s("station_id"));
            JSONObject u = r.userOrNull();
            JSONObject d = stationRow(st, r, u);
            JSONArray slots = new JSONArray();
            for (Object o : st.getJSONArray("_fees")) {
                JSONObject f = (JSONObject) o;
                double sv = f.getDoubleValue("service") * discount(st, u);
                slots.add(obj("begin_time", f.get("begin_time"), "end_time", f.get("end_time"), "flag", 0,
                        "origin", obj("total", money(f.getDoubleValue("ele") + f.getDoubleValue("service")), "ele", money(f.getDoubleValue("ele")), "service", money(f.getDoubleValue("service"))),
                        "actual", obj("total", money(f.getDoubleValue("ele") + sv), "ele", money(f.getDoubleValue("ele")), "service", money(sv))));
            }
            d.put("fee_infos", obj("current_slot", slot(st), "list", slots));
            d.put("add_info", st.get("address"));
            return d;
        });
        on("charge/connector_list", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : slice(all("connectors", c -> c.getString("_station").equals(r.s("station_id"))), r))
                list.add(obj("connector_id", c.get("connector_id"), "name", c.get("name"), "status", "0" + connectorStatus(c), "max_kw", c.get("max_kw"), "charge_soc", "", "wait_time", ""));
            return obj("list", list);
        });
        on("charge/scan_code", r -> {
            r.user();
            JSONObject c = b.find("connectors", "_qr", r.s("code"));
            if (c == null) c = b.find("connectors", "connector_id", r.s("code"));
            if (c == null) throw new Fail(FAIL, "无效的充电桩二维码");
            if ("1".equals(connectorStatus(c))) throw new Fail(FAIL, "充电枪正在使用中");
            return obj("connector_id", c.get("connector_id"), "station_id", c.get("_station"));
        });
        on("charge/connector_pre_charging", r -> {
            JSONObject u = r.user();
            JSONObject c = need("connectors", "connector_id", r.s("connector_id"));
            JSONObject st = b.find("stations", "station_id", c.get("_station"));
            String plate = "";
            for (JSONObject x : all("car_numbers", x -> x.getString("_user").equals(u.getString("user_id")) && x.getIntValue("isDefault") == 1)) plate = x.getString("carNumber");
            return obj("connectorId", c.get("connector_id"), "connectorName", c.get("name"), "equipmentId", c.get("_equipment"), "equipmentName", c.get("name"),
                    "stationId", st.get("station_id"), "stationName", st.get("name"), "maxKw", c.get("max_kw"), "carNumber", plate,
                    "fee", feeView(st, u), "discount", discountView(st), "extraInfo", obj("user", obj("level", u.getIntValue("vip_level"))));
        });
        // Prepay for a charge at the connector the QR code names; the session starts when paid.
        on("pay/charge/pay_charge", r -> {
            JSONObject u = r.user();
            JSONObject c = b.find("connectors", "_qr", r.s("qr_code"));
            if (c == null) c = need("connectors", "connector_id", r.s("qr_code"));
            if ("1".equals(connectorStatus(c))) throw new Fail(FAIL, "充电枪正在使用中");
            double amount = r.d("amount", 0);
            if (amount < 1) throw new Fail(FAIL, "预付金额不能少于1元");
            for (JSONObject s : all("charge_sessions", s -> s.getString("_user").equals(u.getString("user_id")))) {
                advanceSession(s);
                if ("1".equals(s.getString("status")) || "2".equals(s.getString("status")))
                    return obj("exists", obj("status", 1, "msg", "您有正在进行的充电", "out_trade_no", s.get("order_no")));
            }
            JSONObject st = b.find("stations", "station_id", c.get("_station"));
            double[] k = kwhPrice(st);
            JSONObject s = obj("order_no", newNo("CH"), "_user", u.getString("user_id"), "connector_id", c.get("connector_id"), "_station", st.get("station_id"),
                    "_equipment", c.get("_equipment"), "car_number", r.s("car_number").isEmpty() ? defaultPlate(u) : r.s("car_number"), "status", "0", "_prepaid", amount, "_kw", c.getDoubleValue("max_kw"),
                    "_per_kwh", k[0] + k[1] * discount(st, u), "_origin_per_kwh", k[0] + k[1], "_discount", discount(st, u), "_soc0", 30, "_capacity", 60, "_created", time(b.now()), "_pay_type", r.i("type", 1));
            b.list("charge_sessions").add(s);
            JSONObject o = obj("order_no", s.get("order_no"), "amount", money(amount), "product_name", "充电预付款");
            return obj("out_trade_no", s.get("order_no"), "amount", money(amount), "total_amount", money(amount), "need_pay", 1, "shop_name", st.get("name"),
                    "data", clientPayReq(o, r.i("type", 1)));
        });
        on("charge/charging_info", r -> {
            JSONObject u = r.user();
            List<JSONObject> mine = all("charge_sessions", s -> s.getString("_user").equals(u.getString("user_id")) && !"0".equals(s.getString("status")));
            if (mine.isEmpty()) throw new Fail(FAIL, "当前没有充电订单");
            return sessionInfo(mine.get(mine.size() - 1));
        });
        on("pay/charge/stop_charging", r -> {
            JSONObject u = r.user();
            for (JSONObject s : all("charge_sessions", s -> s.getString("_user").equals(u.getString("user_id")))) {
                advanceSession(s);
                if ("1".equals(s.getString("status")) || "2".equals(s.getString("status"))) {
                    finishSession(s, s.getDoubleValue("_kwh"), Math.max(START_MS, b.now() - s.getLongValue("_start")));
                    return obj("order_no", s.get("order_no"), "refund_id", s.get("_refund_id"));
                }
            }
            throw new Fail(FAIL, "当前没有充电订单");
        });
        // The unused prepayment goes back; the refund is done 5 s after the stop.
        on("pay/charge/get_stop_charging_status", r -> {
            // The stop screen asks with the order number that stop_charging answered.
            JSONObject f = b.find("charge_refunds", "refund_id", r.s("refund_id"));
            if (f == null) f = need("charge_refunds", "_order", r.s("refund_id"));
            return obj("refund_status", b.now() - f.getLongValue("_time") >= 5000 ? "success" : "processing", "amount", f.get("amount"));
        });
        on("pay/charge/order_list", r -> {
            JSONObject u = r.user();
            List<JSONObject> l = all("charge_sessions", s -> s.getString("_user").equals(u.getString("user_id")) && !"0".equals(s.getString("status")));
            java.util.Collections.reverse(l);
            JSONArray a = new JSONArray();
            for (JSONObject s : slice(l, r)) {
                JSONObject i = sessionInfo(s).getJSONObject("info");
                a.add(obj("orderNo", s.get("order_no"), "amount", money(s.getDoubleValue("_cost")), "stationName", i.get("station_name"),
                        "quantityOfElectricity", i.get("quantity_of_electricity"), "chargeTimeLength", i.get("charge_time_length"),
                        "doneTime", "4".equals(s.getString("status")) ? time(s.getLongValue("_end")) : "", "billStatus", billStatus(s)));
            }
            return a;
        });
        on("pay/charge/order_detail", r -> {
            JSONObject s = mySession(r, r.s("order_no"));
            JSONObject info = sessionInfo(s);
            JSONObject i = info.getJSONObject("info");
            JSONObject bill = null; // the order's invoice that is not withdrawn: 0 asked (shown as 1), 1 issued (shown as 2)
            for (JSONObject x : all("bills", x -> x.getString("order_id").equals(s.getString("order_no")) && x.getIntValue("bill_status") != 2)) bill = x;
            boolean issued = bill != null && bill.getIntValue("bill_status") == 1;
            return obj("amount", money(s.getDoubleValue("_cost")), "carNumber", s.get("car_number"), "discount", tenths(s.getDoubleValue("_discount")),
                    "discountAmount", i.getJSONObject("fee").getJSONObject("discount").get("total"), "billStatus", bill == null ? 0 : issued ? 2 : 1,
                    "orderData", obj("orderNo", s.get("order_no"), "stationName", i.get("station_name"), "createTime", s.get("_created"), "payTime", s.get("_pay_time"),
                            "doneTime", "4".equals(s.getString("status")) ? time(s.getLongValue("_end")) : "", "connectorId", s.get("connector_id"), "equipmentId", s.get("_equipment")),
                    "chargeData", obj("quantityOfElectricity", i.get("quantity_of_electricity"),
                            "start", obj("thenQuantityOfElectricityPercentage", s.getString("_soc0") + "%", "chargeDate", time(s.getLongValue("_start"))),
                            "done", obj("thenQuantityOfElectricityPercentage", i.get("charge_soc") + "%", "chargeDate", "4".equals(s.getString("status")) ? time(s.getLongValue("_end")) : "")), "billData", bill == null ? null : obj("titleName", bill.get("title_name"), "titleType", bill.get("title_type"), "billAmount", bill.get("bill_amount"),
                            "email", bill.get("email"), "phone", bill.get("phone"), "bank", bill.get("bank"), "bankNumber", bill.get("bank_number"), "companyDuty", bill.get("company_duty"),
                            "regAddress", bill.get("reg_address"), "regPhone", bill.get("reg_phone")), "openBillData", bill == null ? null : obj("billId", bill.get("id"),
                            "billType", issued ? bill.get("bill_type") : null, "billTypeName", bill.get("bill_type_name"), "billCode", bill.get("bill_code"), "billNumber", bill.get("bill_number"),
                            "billScanAmount", bill.get("bill_amount"), "openBillTime", bill.get("open_time"), "billCheckCode", bill.get("bill_check_code")));
        });
        on("charge/carnumber/list", r -> {
            JSONObject u = r.user();
            JSONArray a = new JSONArray();
            for (JSONObject c : all("car_numbers", c -> c.getString("_user").equals(u.getString("user_id")))) a.add(pub(c));
            return a;
        });
        on("charge/carnumber/add", r -> {
            JSONObject u = r.user();
            String plate = r.s("car_number").trim().toUpperCase();
            if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new Fail(FAIL, "车牌号格式不正确");
            List<JSONObject> mine = all("car_numbers", c -> c.getString("_user").equals(u.getString("user_id")));
            for (JSONObject c : mine) if (c.getString("carNumber").equals(plate)) throw new Fail(FAIL, "车牌号已添加");
            b.list("car_numbers").add(obj("id", b.newId(), "carNumber", plate, "isDefault", mine.isEmpty() ? 1 : 0, "_user", u.getString("user_id")));
            return null;
        });
        on("charge/carnumber/setdef", r -> {
            JSONObject u = r.user();
            JSONObject car = need("car_numbers", "id", r.s("car_number_id"));
            for (JSONObject c : all("car_numbers", c -> c.getString("_user").equals(u.getString("user_id")))) c.put("isDefault", c == car ? 1 : 0);
            return null;
        });
        on("charge/carnumber/del", r -> {
            JSONObject u = r.user();
            JSONObject car = need("car_numbers", "id", r.s("car_number_id"));
            if (!car.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "车牌不存在");
            b.list("car_numbers").remove(car);
            List<JSONObject> rest = all("car_numbers", c -> c.getString("_user").equals(u.getString("user_id")));
            if (car.getIntValue("isDefault") == 1 && !rest.isEmpty()) rest.get(0).put("isDefault", 1);
            return null;
        });
        // Charging van (mobile charging): station page, cars, parking spaces, orders.
        on("feed/mobile-charging/page", r -> {
            JSONObject u = r.user();
            JSONObject st = need("mobile_stations", "station_id", r.s("station_id"));
            JSONObject space = b.find("station_spaces", "station_space_id", r.s("space_no")) != null ? b.find("station_spaces", "station_space_id", r.s("space_no")) : b.find("station_spaces", "station_space_no", r.s("space_no"));
            JSONObject car = null;
            for (JSONObject c : all("cars", c -> c.getString("_user").equals(u.getString("user_id")) && c.getIntValue("is_default") == 1)) car = c;
            JSONObject page = pubObj(st);
            page.put("user_level", u.getIntValue("vip_level"));
            page.put("station_space_count", all("station_spaces", x -> x.getString("_station").equals(st.getString("station_id"))).size());
            page.put("station_space_id", space == null ? "" : space.get("station_space_id"));
            page.put("station_space_no", space == null ? "" : space.get("station_space_no"));
            page.put("charge_car_id", car == null ? "" : car.get("id"));
            page.put("charge_car_number", car == null ? "" : car.get("car_number"));
            page.put("charge_car_brand", car == null ? "" : car.get("brand_name"));
            page.put("charge_car_vehicle", car == null ? "" : car.get("vehicle_model_name"));
            page.getJSONObject("price_introduction").put("cur_group_id", u.getIntValue("vip_level"));
            return page;
        });
        on("feed/mobile-charging/station-space/options", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject x : all("station_spaces", x -> x.getString("_station").equals(r.s("station_id")) && matches(x, r.s("search"), "station_space_no"))) a.add(pub(x));
            return a;
        });
        on("feed/mobile-charging/car-manage/my-car", r -> {
            JSONObject u = r.user();
            JSONArray a = new JSONArray();
            for (JSONObject c : all("cars", c -> c.getString("_user").equals(u.getString("user_id")))) a.add(pub(c));
            return a;
        });
        on("feed/mobile-charging/car-manage/set-default", r -> {
            JSONObject u = r.user();
            JSONObject car = need("cars", "id", r.s("id"));
            for (JSONObject c : all("cars", c -> c.getString("_user").equals(u.getString("user_id")))) c.put("is_default", c == car ? 1 : 0);
            return null;
        });
        on("feed/mobile-charging/car-manage/del-car", r -> {
            JSONObject u = r.user();
            JSONObject car = need("cars", "id", r.s("id"));
            if (!car.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "车辆不存在");
            b.list("cars").remove(car);
            return null;
        });
        on("feed/mobile-charging/car-manage/get-car-brand-type-list", r -> {
            Map<String, JSONArray> groups = new java.util.TreeMap<>();
            for (JSONObject br : all("car_brands", x -> matches(x, r.s("search"), "brand_name")))
                groups.computeIfAbsent(br.getString("_letter"), k -> new JSONArray()).add(obj("brand_id", br.get("brand_id"), "brand_name", br.get("brand_name")));
            return obj("itemArr", new JSONArray(new ArrayList<>(groups.values())));
        });
        on("feed/mobile-charging/car-manage/get-car-brand-type-detail", r -> {
            JSONObject br = need("car_brands", "brand_id", r.s("brand_id"));
            return obj("brand_name", br.get("brand_name"), "list", pub(br.getJSONArray("_types")));
        });
        on("feed/mobile-charging/car-manage/bind-car", r -> {
            JSONObject u = r.user();
            String plate = r.s("car_number").trim().toUpperCase();
            if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new Fail(FAIL, "车牌号格式不正确");
            JSONObject type = null, brand = null;
            for (JSONObject br : all("car_brands", x -> true))
                for (Object t : br.getJSONArray("_types"))
                    if (((JSONObject) t).getString("car_brand_type_id").equals(r.s("car_brand_type_id"))) {
                        type = (JSONObject) t;
                        brand = br;
                    }
            if (type == null) throw new Fail(FAIL, "请选择车型");
            boolean first = all("cars", c -> c.getString("_user").equals(u.getString("user_id"))).isEmpty();
            JSONObject car = obj("id", String.valueOf(b.newId()), "car_number", plate, "brand_name", brand.get("brand_name"), "brand_icon", brand.get("brand_icon"),
                    "vehicle_model_name", type.get("vehicle_model_name"), "vehicle_model_attr", type.get("vehicle_model_attr"), "is_default", first ? 1 : 0, "_user", u.getString("user_id"));
            b.list("cars").add(car);
            return obj("id", car.get("id"));
        });
        on("pay/mobile-charging/order/list", r -> {
            JSONObject u = r.user();
            List<JSONObject> l = myOrders(u, r, o -> "charge".equals(o.getString("order_category")));
            JSONArray a = new JSONArray();
            for (JSONObject o : slice(l, r)) {
                JSONObject d = vanDetail(o);
                // the list's tabs: "0" all, "1" waiting, "3" charging, "4" done
                if (!r.s("order_status").isEmpty() && !"0".equals(r.s("order_status")) && !"-1".equals(r.s("order_status")) && !r.s("order_status").equals(d.getString("order_status"))) continue;
                a.add(obj("out_trade_no", o.get("order_no"), "shop_name", o.get("shop_name"), "shop_logo", o.get("shop_logo"), "created_at", o.get("create_time"),
                        "order_status", d.get("order_status"), "status_name", d.get("order_status_name"), "total_amount_label", "¥" + o.getString("amount")));
            }
            return a;
        });
        on("pay/mobile-charging/order/detail", r -> vanDetail(myOrder(r, r.s("out_trade_no"))));
        on("pay/mobile-charging/order-status", r -> obj("order_status", vanDetail(myOrder(r, r.s("out_trade_no"))).get("order_status")));
        on("pay/mobile-charging/cancel-charge", r -> {
            JSONObject o = myOrder(r, r.s("out_trade_no"));
            advanceVan(o);
            if ("1".equals(o.getString("_van"))) {
                o.put("_van", "5");
                o.put("pay_status", "2");
                o.put("refund_status", "11");
                giveBack(o);
                vanRefund(o, o.getDoubleValue("amount"), "用户取消充电");
            } else if ("3".equals(o.getString("_van"))) {
                settleVan(o, "用户结束充电");
            } else throw new Fail(FAIL, "订单状态已变更");
            return null;
        });
    }

    // ----------------------------------------------------------------- merchant side (shop_token)

    List<JSONObject> shopOrders(JSONObject m) {
        List<JSONObject> l = all("orders", o -> o.getString("shop_id").equals(m.getString("shop_id")) && !"2".equals(o.getString("pay_status")));
        l.sort((x, y) -> y.getString("create_time").compareTo(x.getString("create_time")));
        return l;
    }

    JSONObject shopOrder(JSONObject m, String snOrCode) {
        for (JSONObject o : shopOrders(m)) if (snOrCode.equals(o.getString("order_no")) || snOrCode.equals(o.getString("_check_code"))) return o;
        throw new Fail(FAIL, "订单不存在");
    }

    /** The shop's booking that review would pass or refuse: still undecided, with no refund waiting and not wholly refunded. */
    JSONObject bookingToDecide(Req r) {
        JSONObject o = shopOrder(r.shop(), r.s("sn"));
        if (!"0".equals(o.getString("_confirm"))) throw new Fail(FAIL, "预约已处理");
        if ("10".equals(o.getString("refund_status"))) throw new Fail(FAIL, "退款审核中，请先处理退款");
        if ("11".equals(o.getString("refund_status"))) throw new Fail(FAIL, "订单已退款");
        return o;
    }

    JSONObject customer(JSONObject o) {
        JSONObject u = b.find("users", "user_id", o.get("_user"));
        return u == null ? obj() : u;
    }

    JSONObject lastRefund(JSONObject o) {
        JSONObject f = null;
        for (JSONObject x : all("refunds", x -> x.getString("_order").equals(o.getString("order_no")))) f = x;
        return f;
    }

    JSONObject shopRow(JSONObject o) {
        JSONObject u = customer(o), f = lastRefund(o);
        String st = o.getString("refund_status");
        return obj("id", f == null ? null : f.get("refund_id"), "orderNo", o.get("order_no"), "amount", o.get("amount"), "amountAddCoin", money(o.getDoubleValue("amount") + o.getDoubleValue("_coin_amount")),
                "avatar", u.get("avatar"), "nickname", u.get("nickname"), "userNickname", u.get("nickname"), "mobile", u.get("phone"), "createdAt", o.get("create_time"),
                "shopName", o.get("shop_name"), "status", o.get("pay_status"), "statusName", new String[]{"待付款", "待确认", "待核销", "已核销", "已关闭"}[listStatus(o)],
                "refundStatus", st, "refundStatusName", REFUND_NAMES.get(st), "refundAuditName", f == null ? "" : f.getString("result"));
    }

    /** The order's status as the order lists file it: 1 to confirm, 2 to use, 3 used, 4 closed (refunded or booking refused); 0 unpaid. */
    static int listStatus(JSONObject o) {
        if (!"1".equals(o.getString("pay_status"))) return 0;
        if ("1".equals(o.getString("_used"))) return 3;
        if ("11".equals(o.getString("refund_status")) || "2".equals(o.getString("_confirm"))) return 4;
        return "0".equals(o.getString("_confirm")) ? 1 : 2;
    }

    private void merchant() {
        on("feed/shop/login", r -> {
            JSONObject m = b.find("merchants", "account", r.s("account"));
            if (m == null || !m.getString("_password").equals(r.s("password"))) throw new Fail(FAIL, "账号或密码错误");
            String token = "st" + Long.toHexString(b.random.nextLong());
            b.shopTokens.values().removeIf(a -> a.equals(m.getString("account")));
            b.shopTokens.put(token, m.getString("account"));
            return obj("type", m.getIntValue("type"), "shopToken", token, "bizModel", m.get("bizModel"));
        });
        on("feed/shop/password", r -> {
            JSONObject m = b.find("merchants", "account", r.s("account"));
            if (m == null || !m.getString("_password").equals(r.s("password"))) throw new Fail(FAIL, "原密码错误");
            if (r.s("new_password").length() < 6 || !r.s("new_password").equals(r.s("confirm_password"))) throw new Fail(FAIL, "新密码不一致或少于6位");
            m.put("_password", r.s("new_password"));
            b.shopTokens.values().removeIf(a -> a.equals(m.getString("account")));
            return null;
        });
        // The shop's income: paid orders less refunds.
        on("feed/shop/price/amount", r -> {
            JSONObject m = r.shop();
            double sum = 0;
            for (JSONObject o : shopOrders(m)) if ("1".equals(o.getString("pay_status")) && !"11".equals(o.getString("refund_status"))) sum += kept(o);
            return obj("name", m.get("shop_name"), "amount", money(sum));
        });
        on("feed/shop/store/amount", r -> {
            JSONObject m = r.shop();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : shopOrders(m)) {
                if (!"1".equals(o.getString("pay_status")) || !o.getString("create_time").startsWith(r.s("month_time"))) continue;
                JSONObject u = customer(o);
                rows.add(obj("shopName", o.get("shop_name"), "userNickname", u.get("nickname"), "avatar", u.get("avatar"), "amount", o.get("amount"),
                        "toAmount", "11".equals(o.getString("refund_status")) ? "0.00" : money(kept(o)), "createdAt", o.get("create_time")));
            }
            JSONArray a = page(rows, r);
            double month = 0;
            for (JSONObject y : rows) month += y.getDoubleValue("toAmount");
            for (Object x : a) {
                String day = ((JSONObject) x).getString("createdAt").substring(0, 10);
                double sum = 0;
                for (JSONObject y : rows) if (y.getString("createdAt").startsWith(day)) sum += y.getDoubleValue("toAmount");
                ((JSONObject) x).put("dailyAmountSum", money(sum));
            }
            // month_time is a month (type 0) or one day of it (type 1).
            return obj("daily_month_amount_sum", money(month), "list", a);
        });
        // The order lists send order_status: 0 all, 1 to confirm, 2 to use, 3 used, 4 closed (refunded or
        // booking refused). The after-sales lists send shop_check too: 0 every refund, 1 to review, 5 agreed, 8 refused.
        on("feed/shop/order/list", r -> {
            JSONObject m = r.shop();
            String st = r.s("order_status"), check = r.s("shop_check");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : shopOrders(m)) {
                JSONObject f = lastRefund(o);
                String rs = o.getString("refund_status"), fs = f == null ? null : f.getString("refund_status"); // the latest refund's (a part refunded leaves the order's at 0)
                boolean paid = "1".equals(o.getString("pay_status")), used = "1".equals(o.getString("_used"));
                boolean keep = !check.isEmpty() ? fs != null && ("0".equals(check) || "1".equals(check) && "10".equals(fs)
                        || "5".equals(check) && "11".equals(fs) || "8".equals(check) && "12".equals(fs))
                        : "1".equals(st) ? paid && "0".equals(o.getString("_confirm")) && !"11".equals(rs) : "2".equals(st) ? paid && "1".equals(o.getString("_confirm")) && !used && !"11".equals(rs)
                        : "3".equals(st) ? used : "4".equals(st) ? "11".equals(rs) || "2".equals(o.getString("_confirm")) : true;
                // an after-sales row's 退款金额 is its refund's amount
                if (keep && matches(o, r.s("user_name"), "order_no", "product_name") || keep && matches(customer(o), r.s("user_name"), "nickname", "phone"))
                    l.add(check.isEmpty() ? shopRow(o) : shopRow(o).fluentPut("amount", f.get("refund_amount")));
            }
            return obj("list", page(l, r));
        });
        // Bookings are the paid orders of hotel shops or with a booked time; book_status 0 all, 1 to confirm (not once wholly refunded), 2 accepted, 3 refused.
        on("feed/shop/book/list", r -> {
            JSONObject m = r.shop();
            List<JSONObject> l = new ArrayList<>();
            int bs = r.i("book_status", 0);
            for (JSONObject o : shopOrders(m))
                if ("1".equals(o.getString("pay_status")) && ("2".equals(b.find("shops", "id", o.get("shop_id")).getString("_shop_type")) || o.getString("_start") != null && !o.getString("_start").isEmpty())
                        && (bs == 0 || String.valueOf(bs - 1).equals(o.getString("_confirm")) && (bs != 1 || !"11".equals(o.getString("refund_status")))) && matches(customer(o), r.s("user_name"), "nickname", "phone"))
                    l.add(shopRow(o));
            return obj("list", page(l, r));
        });
        on("feed/shop/order/detail", r -> {
            JSONObject m = r.shop();
            JSONObject o = shopOrder(m, r.s("sn"));
            JSONObject u = customer(o), f = lastRefund(o);
            JSONObject uc = b.find("user_coupons", "user_coupon_id", o.get("_coupon"));
            JSONObject c = uc == null ? null : b.find("coupons", "id", uc.get("coupon_id"));
            // a stay: the stay layout (class 1) with its days and their weekdays under 入住/离店; any other order carries no stay times
            boolean stay = stay(o);
            // the order's amount is the consumer's total (not the crossed-out price), which the rows under it add up to
            String cost = money(total(o));
            JSONArray log = new JSONArray();
            if (f != null) {
                log.add(obj("operate_user", u.get("nickname"), "operate", "申请退款", "operate_time", f.get("apply_time"), "reject_reason", ""));
                // newest first: the screen draws the first entry as the current step
                if ("11".equals(f.getString("refund_status"))) log.add(0, obj("operate_user", o.get("shop_name"), "operate", "同意退款", "operate_time", f.get("success_time"), "reject_reason", ""));
                if ("12".equals(f.getString("refund_status"))) log.add(0, obj("operate_user", o.get("shop_name"), "operate", "拒绝退款", "operate_time", f.get("refuse_time"), "reject_reason", f.get("result")));
            }
            return obj("order_no", o.get("order_no"), "order_status", listStatus(o), "order_status_name", shopRow(o).get("statusName"), "status", o.getIntValue("pay_status"),
                    "status_name_new", shopRow(o).get("statusName"), "status_label_new", shopRow(o).get("statusName"), "shop_name", o.get("shop_name"),
                    "nickname", u.get("nickname"), "avatar", u.get("avatar"), "phone", u.get("phone"), "created_at", o.get("create_time"), "pay_time", o.get("_pay_time"),
                    "trade_type", o.getIntValue("_pay_type") == 2 ? "支付宝" : "微信", "amount", o.get("amount"), "cost_amount", cost,
                    "exclude_amount", "0.00", "clude_discount_amount", cost, "total_discount_amount", money(discounts(o)),
                    "user_discount_amount", money(memberOff(o)),
                    "is_discount_amount", memberOff(o) > 0 ? 1 : 0, "is_coin_amount", o.getDoubleValue("_coin_amount") > 0 ? 1 : 0, "coin_amount", money(o.getDoubleValue("_coin_amount")), "coin_name", "嘉豆",
                    "is_coupon_amount", c == null ? 0 : 1, "coupon", c == null ? null : obj("coupon_name", c.get("name"), "discount_value_label", money(o.getDoubleValue("_coupon_amount"))),
                    "coupon_deduct_type", 1, "coupon_deduct_type_label", "平台承担",
                    "book_info", obj("project_name", o.get("product_name"), "project_count", o.get("product_num"), "project_class", 1,
                            "startTime", stay ? o.get("_start") : "", "endTime", stay ? o.get("_end") : "", "startStr", stay ? weekday(o.getString("_start")) : "", "endStr", stay ? weekday(o.getString("_end")) : "", "desc", "", "remark", o.get("_contact"), "tips", "",
                            "shop_verify_info", obj("code", o.get("_check_code"), "status", "1".equals(o.getString("_used")) ? 1 : 0), "is_click", "1".equals(o.getString("_used")) ? 1 : 0),
                    "new_refund_status", o.getIntValue("refund_status"), "refund_id", f == null ? null : f.get("refund_id"), "out_refund_no", f == null ? null : f.get("out_refund_no"),
                    "refund_apply_time", f == null ? null : f.get("apply_time"), "reason", f == null ? null : f.get("reason"), "voucher", f == null ? "" : f.get("voucher"),
                    "result", f == null ? null : f.get("result"), "success_time", f == null ? null : f.get("success_time"), "refund_num", f == null ? 0 : f.get("project_num"),
                    "refund_apply_amount_label", f == null ? "" : f.getString("refund_amount"), "refund_actual_amount_label", f == null ? "" : f.getString("refund_amount"),
                    "refund_actual_coin", f == null ? "0" : String.valueOf(f.get("_coins")), "refund_type", "原路退回", "refund_cate", "", "apply_amount_type", 1, "is_refund_num", f == null || paidAtShop(o) ? 0 : 1,
                    "refund_audit_log", log, "refund_audit_name", f == null ? "" : REFUND_NAMES.get(f.getString("refund_status")),
                    "button", obj("is_show_print", 1, "is_show_refund", "1".equals(o.getString("pay_status")) && "0".equals(o.getString("refund_status")) ? 1 : 0,
                            "is_show_refund_record", f == null ? 0 : 1));
        });
        // Confirms a booking awaiting the shop, or (once confirmed) uses the voucher.
        on("feed/shop/book/confirm", r -> {
            JSONObject o = shopOrder(r.shop(), r.s("sn"));
            if (!"1".equals(o.getString("pay_status")) || "10".equals(o.getString("refund_status")) || "11".equals(o.getString("refund_status")))
                throw new Fail(FAIL, "订单不可核销");
            if ("0".equals(o.getString("_confirm"))) o.put("_confirm", "1");
            else if ("1".equals(o.getString("_used"))) throw new Fail(FAIL, "券码已核销");
            else {
                o.put("_used", "1");
                o.put("_used_time", time(b.now()));
                o.put("operating_labels", new JSONArray());
            }
            return null;
        });
        on("feed/shop/book/pass", r -> {
            JSONObject o = bookingToDecide(r);
            o.put("_confirm", "1");
            return null;
        });
        // Refusing a booking refunds what earlier refunds left of the order (as refundCalc does its last part); not while a refund waits, nor once all is refunded.
        on("feed/shop/book/refuse", r -> {
            JSONObject o = bookingToDecide(r);
            if (r.s("reason").trim().isEmpty()) throw new Fail(FAIL, "请填写拒绝原因");
            o.put("_confirm", "2");
            double[] done = refunded(o);
            JSONObject f = obj("refund_id", b.newId(), "out_refund_no", newNo("RF"), "_order", o.get("order_no"), "biz_id", "", "refund_status", "10", "reason", "商家拒绝预约",
                    "description", r.s("reason"), "voucher", "", "project_num", o.getIntValue("product_num") - (int) done[0], "refund_amount", money(o.getDoubleValue("amount") - done[1]),
                    "_coins", o.getLongValue("_coin") - (long) done[2], "apply_time", time(b.now()));
            b.list("refunds").add(f);
            refundDone(f, r.s("reason"));
            return null;
        });
        on("feed/shop/pass", r -> {
            JSONObject m = r.shop();
            JSONObject f = need("refunds", "refund_id", r.s("refund_id"));
            shopOrder(m, f.getString("_order"));
            if (!"10".equals(f.getString("refund_status"))) throw new Fail(FAIL, "退款已处理");
            refundDone(f, "商家同意退款");
            return obj("tips", "");
        });
        on("feed/shop/refuse", r -> {
            JSONObject m = r.shop();
            JSONObject f = need("refunds", "refund_id", r.s("refund_id"));
            shopOrder(m, f.getString("_order"));
            if (!"10".equals(f.getString("refund_status"))) throw new Fail(FAIL, "退款已处理");
            if (r.s("result").trim().isEmpty()) throw new Fail(FAIL, "请填写拒绝原因");
            refundRefused(f, r.s("result"));
            return null;
        });
        on("feed/shop/audit_warning", r -> {
            JSONObject f = need("refunds", "refund_id", r.s("refund_id"));
            JSONObject m = r.shop();
            shopOrder(m, f.getString("_order"));
            // The highest-permission account is warned that its decision needs no further review.
            return obj("is_warning", m.getBooleanValue("_super"));
        });
        on("feed/shop/calculate-amount", r -> {
            JSONObject o = shopOrder(r.shop(), r.s("sn"));
            refundable(o);
            return refundCalc(o, r);
        });
        // The shop refunds the customer itself: done at once.
        on("feed/shop/refund", r -> {
            JSONObject o = shopOrder(r.shop(), r.s("sn"));
            refundable(o);
            if (r.s("result").trim().isEmpty()) throw new Fail(FAIL, "请填写退款原因");
            if (paidAtShop(o) && r.l("original_amount", -1) < 0) throw new Fail(FAIL, "请输入申请金额");
            JSONObject calc = refundCalc(o, r);
            JSONObject f = obj("refund_id", b.newId(), "out_refund_no", newNo("RF"), "_order", o.get("order_no"), "biz_id", "", "refund_status", "10", "reason", "商家发起退款",
                    "description", r.s("result"), "voucher", "", "project_num", calc.get("apply_project_num"), "refund_amount", calc.get("refund_amount"),
                    "_coins", Long.parseLong(calc.getJSONObject("refund_coin").getString("coin_num")), "apply_time", time(b.now()));
            b.list("refunds").add(f);
            refundDone(f, r.s("result"));
            return obj("refund_id", f.get("refund_id"));
        });
        on("feed/shop/order/refund-record", r -> {
            JSONObject o = shopOrder(r.shop(), r.s("sn"));
            JSONArray a = new JSONArray();
            for (JSONObject f : all("refunds", f -> f.getString("_order").equals(o.getString("order_no")))) a.add(inCents(refundView(f)));
            return a;
        });
        on("feed/shop/refund/detail", r -> {
            JSONObject m = r.shop();
            JSONObject f = need("refunds", "out_refund_no", r.s("out_refund_no"));
            shopOrder(m, f.getString("_order"));
            return inCents(refundView(f)).fluentPut("refund_type", 1).fluentPut("refund_type_label", "原路退回");
        });
        on("feed/recommend-goods", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject p : slice(all("products", p -> p.getString("_shop").equals(r.s("shop_id")) && p.get("_times") == null), r))
                a.add(obj("goods_name", p.get("name"), "goods_logo", p.get("img"), "price", p.get("original_price"), "discount_price", p.get("price"),
                        "is_discount", p.getDoubleValue("price") < p.getDoubleValue("original_price") ? 1 : 0));
            return a;
        });
        on("feed/shop/reprint", r -> {
            JSONObject o = shopOrder(r.shop(), r.s("out_trade_no"));
            b.list("prints").add(obj("order_no", o.get("order_no"), "time", time(b.now())));
            return null;
        });
        on("feed/shop/business/qrcode", r -> {
            // One collection code for each shop of the account (_shops, or its one shop).
            JSONObject m = r.shop();
            JSONArray codes = new JSONArray();
            for (Object id : m.containsKey("_shops") ? m.getJSONArray("_shops") : JSONArray.parseArray("[" + m.getString("shop_id") + "]"))
                codes.add(obj("shop_name", b.find("shops", "id", id).get("title"), "qr_code", shopCode(id, null)));
            return codes;
        });
        on("pay/bill/unread/number", r -> {
            JSONObject m = r.shop();
            int book = 0, refund = 0, bill = 0;
            for (JSONObject o : shopOrders(m)) {
                if ("1".equals(o.getString("pay_status")) && "0".equals(o.getString("_confirm")) && !"11".equals(o.getString("refund_status"))) book++;
                if ("10".equals(o.getString("refund_status"))) refund++;
            }
            for (JSONObject x : all("bills", x -> x.getString("shop_id").equals(m.getString("shop_id")) && x.getIntValue("bill_status") == 0)) bill++;
            return obj("bookExists", book, "refundExists", refund, "billExists", bill, "total", book + refund + bill);
        });
        // The merchant screens count a bill's status as 1 to issue, 2 issued, 3 withdrawn (the list's
        // status 0 asks for all); the stored bill_status is 0, 1, 2. type 2 asks for the charging station's bills.
        on("pay/bill/order/list", r -> {
            JSONObject m = r.shop();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : shopBills(m, r.s("type"))) {
                if (!r.s("status").isEmpty() && !"0".equals(r.s("status")) && r.i("status", 0) != x.getIntValue("bill_status") + 1) continue;
                JSONObject o = billOrder(x);
                JSONObject u = customer(o);
                if (!matches(u, r.s("user_name"), "nickname", "phone")) continue;
                JSONObject s = b.find("charge_sessions", "order_no", x.get("order_id")), c = s == null ? null : chargeRow(s);
                l.add(obj("id", x.get("id"), "orderNo", o.get("order_no"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "mobile", u.get("phone"),
                        "amountAddCoin", x.get("bill_amount"), "createdAt", x.get("created_at"), "shopName", o.get("shop_name"), "status", x.getIntValue("bill_status") + 1,
                        "statusName", x.getIntValue("bill_status") == 0 ? "待开票" : x.getIntValue("bill_status") == 1 ? "已开票" : "已撤销",
                        "stationName", c == null ? null : c.get("stationName"), "totalPower", c == null ? null : c.get("totalPower"),
                        "durata", s == null ? null : Math.max(0, s.getLongValue("_end") - s.getLongValue("_start") - START_MS) / 60000));
            }
            return page(l, r);
        });
        on("pay/bill/order/detail", r -> {
            JSONObject m = r.shop();
            JSONObject x = need("bills", "id", r.s("bill_id"));
            if (!shopBills(m, "1").contains(x) && !shopBills(m, "2").contains(x)) throw new Fail(FAIL, "发票不存在");
            JSONObject o = billOrder(x);
            JSONObject u = customer(o);
            JSONObject shop = b.find("shops", "id", o.get("shop_id"));
            JSONObject s = b.find("charge_sessions", "order_no", x.get("order_id")), c = s == null ? null : chargeRow(s);
            // the invoice's amount: as scanned once issued, the amount asked for until then
            String scan = x.getString("bill_scan_amount");
            return obj("shopInfo", shop == null ? null : obj("shop_id", shop.get("id"), "shop_name", shop.get("title"), "shop_image", shop.get("img"), "address", shop.get("_address")),
                    "billInfo", pubObj(x).fluentPut("bill_status", x.getIntValue("bill_status") + 1).fluentPut("bill_scan_amount", scan == null || scan.isEmpty() ? x.get("bill_amount") : scan), "orderInfo", obj("order_no", o.get("order_no"), "total_fee", o.get("amount"),
                            "cost_amount", o.get("original_amount"), "pay_time", o.get("_pay_time"), "created_at", o.get("create_time"), "user_phone", u.get("phone"),
                            "user_nickname", u.get("nickname"), "avatar", u.get("avatar"), "product_num", String.valueOf(o.get("product_num")), "amount_add_coin", o.get("amount"),
                            "pay_type", o.getIntValue("_pay_type") == 2 ? "支付宝" : "微信", "station_name", c == null ? null : c.get("stationName"),
                            "equipment_id", c == null ? null : c.get("equipmentId"), "connector_id", c == null ? null : c.get("connectorId"),
                            "end_service_time", c == null ? null : c.get("endServiceTime"), "discount_amount", c == null ? null : c.get("discountAmount"),
                            "record_user_discount", c == null ? null : c.get("recordUserDiscount")),
                    // the invoiced order's booked item: its count, and a stay's days (a booked time alone is its one date)
                    "bookInfo", s != null ? null : obj("project_name", o.get("product_name"), "project_count", o.get("product_num"), "start_time", o.getString("_start") == null ? "" : o.get("_start"),
                            "end_time", stay(o) ? o.get("_end") : "", "start_str", stay(o) ? weekday(o.getString("_start")) : "", "end_str", stay(o) ? weekday(o.getString("_end")) : "", "desc", "", "tips", ""));
        });
        on("pay/bill/order/open", r -> {
            JSONObject m = r.shop();
            JSONObject x = need("bills", "id", r.s("id"));
            if (!shopBills(m, "1").contains(x) && !shopBills(m, "2").contains(x)) throw new Fail(FAIL, "发票不存在");
            if (x.getIntValue("bill_status") != 0) throw new Fail(FAIL, "发票已处理");
            if (r.s("bill_code").isEmpty() || r.s("bill_number").isEmpty()) throw new Fail(FAIL, "请填写发票代码和号码");
            int type = r.i("bill_type", 4);
            x.fluentPut("bill_type", type).put("bill_type_name", type >= 1 && type <= 3 ? BILL_TYPES[type] : "其他");
            x.fluentPut("bill_status", 1).fluentPut("bill_code", r.s("bill_code")).fluentPut("bill_number", r.s("bill_number")).fluentPut("bill_check_code", r.s("bill_check_code"))
                    .fluentPut("open_bill_time", r.s("open_bill_time").isEmpty() ? time(b.now()) : r.s("open_bill_time")).fluentPut("bill_scan_amount", r.s("bill_scan_amount"))
                    .put("open_time", time(b.now()));
            return null;
        });
        Function<Req, Object> export = r -> {
            JSONObject m = r.shop();
            if (!r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(FAIL, "邮箱格式不正确");
            b.list("exports").add(obj("shop_id", m.get("shop_id"), "what", r.path, "email", r.s("email"), "month", r.s("month_time"), "type", r.s("type"), "time", time(b.now())));
            return obj("result", 1);
        };
        on("feed/shop/export/order", export);
        on("feed/shop/export/bill", export);
        on("feed/finance/order-list", r -> {
            JSONObject m = r.shop();
            List<JSONObject> l = all("statements", x -> x.getString("_shop").equals(m.getString("shop_id")) && (r.s("status").isEmpty() || r.s("status").equals(x.getString("confirmStatus"))));
            return obj("list", page(l, r), "total", l.size(), "email", m.get("email"));
        });
        on("feed/finance/send-email", r -> {
            JSONObject m = r.shop();
            need("statements", "billNo", r.s("bill_no"));
            if (!r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(FAIL, "邮箱格式不正确");
            m.put("email", r.s("email"));
            b.list("exports").add(obj("shop_id", m.get("shop_id"), "what", r.path, "email", r.s("email"), "bill_no", r.s("bill_no"), "time", time(b.now())));
            return null;
        });
        // status 1 confirms the statement; 2 disputes it with a reason.
        on("feed/finance/confirm-bill", r -> {
            JSONObject m = r.shop();
            JSONObject x = need("statements", "billNo", r.s("bill_no"));
            if (!x.getString("_shop").equals(m.getString("shop_id"))) throw new Fail(FAIL, "账单不存在");
            if (!"0".equals(x.getString("confirmStatus"))) throw new Fail(FAIL, "账单已确认");
            if ("2".equals(r.s("status")) && r.s("reason").trim().isEmpty()) throw new Fail(FAIL, "请填写原因");
            x.put("confirmStatus", r.s("status"));
            x.put("_reason", r.s("reason"));
            return null;
        });
        // The coupons used at the shop, newest first, with their month's total: date (a month's first second) shows that
        // month and older; current_first_date asks for what is newer than a record, current_last_date for what is older
        // (a cursor takes the place of the page: no page offset goes on top of it).
        on("feed/shop/coupon/check", r -> {
            JSONObject m = r.shop();
            long month = r.i("date", 0), first = r.i("current_first_date", 0), last = r.i("current_last_date", 0);
            String upTo = month == 0 ? "9999-99" : new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(month * 1000));
            List<JSONObject> l = new ArrayList<>();
            Map<String, Double> monthSum = new HashMap<>();
            for (JSONObject o : shopOrders(m)) {
                JSONObject uc = b.find("user_coupons", "user_coupon_id", o.get("_coupon"));
                if (uc == null || !"1".equals(o.getString("pay_status"))) continue;
                String used = o.getString("_pay_time");
                long at = parseTime(used) / 1000;
                monthSum.merge(used.substring(0, 7), o.getDoubleValue("_coupon_amount"), Double::sum);
                if (used.substring(0, 7).compareTo(upTo) > 0 || first > 0 && at <= first || last > 0 && at >= last) continue;
                JSONObject c = b.find("coupons", "id", uc.get("coupon_id"));
                l.add(obj("coupon_id", c.get("id"), "free_name", c.get("name"), "order_sn", o.get("order_no"), "shop_name", o.get("shop_name"),
                        "price_label", "¥" + money(o.getDoubleValue("_coupon_amount")), "use_date", at, "use_date_label", used));
            }
            l.sort((x, y) -> Long.compare(y.getLongValue("use_date"), x.getLongValue("use_date")));
            for (JSONObject x : l) x.put("month_price_label", money(monthSum.get(x.getString("use_date_label").substring(0, 7))));
            return obj("list", first > 0 || last > 0 ? l.subList(0, Math.min(l.size(), r.size())) : page(l, r));
        });
        Function<JSONObject, List<JSONObject>> shopMsgs = m -> all("shop_messages", x -> x.getString("_shop").equals(m.getString("shop_id")));
        on("feed/shop-message/class", r -> {
            JSONObject m = r.shop();
            return messageClasses(m, shopMsgs.apply(m));
        });
        on("feed/shop-message/list", r -> {
            List<JSONObject> ms = new ArrayList<>();
            for (JSONObject x : shopMsgs.apply(r.shop())) if (r.s("type").isEmpty() || r.s("type").equals(x.getString("type"))) ms.add(x);
            ms.sort((x, y) -> y.getString("create_time").compareTo(x.getString("create_time")));
            JSONArray list = new JSONArray();
            for (JSONObject x : slice(ms, r))
                list.add(obj("id", x.get("id"), "title", x.get("title"), "body", x.get("content"), "created_at_label", x.get("create_time"), "status", x.get("is_read"), "is_show", x.get("show_info") == null ? 0 : 1,
                        "redirect_type", x.getIntValue("redirect_type"), "params", x.get("params")));
            return obj("list", list);
        });
        on("feed/shop-message/read-status", r -> {
            for (JSONObject x : shopMsgs.apply(r.shop()))
                if ("1".equals(r.s("is_all")) ? r.i("type_id", 0) == 0 || r.s("type_id").equals(x.getString("type")) : x.getString("id").equals(r.s("id"))) x.put("is_read", 1);
            return null;
        });
        on("feed/shop-message/del", r -> {
            for (JSONObject x : shopMsgs.apply(r.shop())) if (x.getString("id").equals(r.s("id"))) b.list("shop_messages").remove(x);
            return null;
        });
        on("feed/shop-message/config-info", r -> {
            JSONObject m = r.shop();
            JSONArray list = new JSONArray();
            for (JSONObject t : all("message_types", t -> true))
                list.add(obj("type_id", t.get("id"), "name", t.get("name"), "image", t.get("image"), "status", muted(m, t) ? 1 : 0));
            return obj("list", list);
        });
        on("feed/shop-message/config", r -> {
            JSONObject m = r.shop();
            JSONArray off = m.getJSONArray("_muted");
            if (off == null) m.put("_muted", off = new JSONArray());
            off.remove(Integer.valueOf(r.i("type_id", 0)));
            if (r.i("status", 0) != 0) off.add(r.i("type_id", 0));
            return null;
        });
        on("feed/shop/charge/order/list", r -> {
            JSONObject m = r.shop();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject s : all("charge_sessions", s -> "4".equals(s.getString("status")) && s.getString("_station").equals(m.getString("station_id")))) l.add(chargeRow(s));
            return page(l, r);
        });
        on("feed/shop/charge/order/detail", r -> {
            JSONObject m = r.shop();
            JSONObject s = need("charge_sessions", "order_no", r.s("id"));
            if (!s.getString("_station").equals(m.getString("station_id"))) throw new Fail(FAIL, "订单不存在");
            return chargeRow(s);
        });
        on("pay/bill/unread/charge", r -> {
            int bills = 0;
            for (JSONObject x : shopBills(r.shop(), "2")) if (x.getIntValue("bill_status") == 0) bills++;
            return obj("bookExists", 0, "refundExists", 0, "billExists", bills, "total", bills);
        });
    }

    /** The picture of a shop's QR code, drawn by cloud/generate-code: the link that the home's scan opens, with the channel code (the dealer's phone). */
    static String shopCode(Object shopId, String channelCode) {
        String link = "https://vip.sample-two.example/shop?id=" + shopId + (channelCode == null ? "" : "&channel_code=" + channelCode);
        return "https://api.example/cloud/generate-code?data=" + java.net.URLEncoder.encode(link, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The kinds of an issued invoice by the bill_type that the scan of its code gives (4, or any other, 其他). */
    static final String[] BILL_TYPES = {"", "增值税电子普通发票", "增值税普通发票", "增值税专用发票"};

    /** The shop's bills (type 1), or the bills of the charging orders at the operator's station (type 2). */
    List<JSONObject> shopBills(JSONObject m, String type) {
        return all("bills", x -> {
            JSONObject s = b.find("charge_sessions", "order_no", x.get("order_id"));
            return "2".equals(type) ? s != null && s.getString("_station").equals(m.getString("station_id")) : s == null && x.getString("shop_id").equals(m.getString("shop_id"));
        });
    }

    /** The order a bill is for: a shop order, or a charging order seen as one. */
    JSONObject billOrder(JSONObject x) {
        JSONObject o = b.find("orders", "order_no", x.get("order_id"));
        if (o != null) return o;
        JSONObject s = need("charge_sessions", "order_no", x.getString("order_id"));
        return obj("order_no", s.get("order_no"), "amount", money(s.getDoubleValue("_cost")), "shop_name", b.find("stations", "station_id", s.get("_station")).get("name"),
                "create_time", s.get("_created"), "_pay_time", s.get("_pay_time"), "_user", s.get("_user"), "product_num", 1);
    }

    /** The merchant's refund views count amounts in cents (whole numbers); the labels keep yuan. */
    static JSONObject inCents(JSONObject v) {
        for (String k : new String[]{"original_amount", "exclude_amount", "refund_amount"}) v.put(k, Math.round(v.getDoubleValue(k) * 100));
        return v;
    }

    /** A charging order as the operator's screens read it; recordUserDiscount is the customer's discount in tenths ("8" for 0.8), as they add 折. */
    JSONObject chargeRow(JSONObject s) {
        JSONObject i = sessionInfo(s).getJSONObject("info");
        JSONObject u = b.find("users", "user_id", s.get("_user"));
        return obj("orderNo", s.get("order_no"), "amount", money(s.getDoubleValue("_cost")), "userNickname", u.get("nickname"), "avatar", u.get("avatar"), "phone", u.get("phone"),
                "carNumber", s.get("car_number"), "connectorId", s.get("connector_id"), "equipmentId", s.get("_equipment"), "stationName", i.get("station_name"),
                "createdAt", s.get("_created"), "payTime", s.get("_pay_time"), "startTime", time(s.getLongValue("_start")), "endTime", time(s.getLongValue("_end")),
                "endServiceTime", time(s.getLongValue("_end")), "startSoc", s.getString("_soc0"), "endSoc", i.get("charge_soc"), "totalPower", i.get("quantity_of_electricity"),
                "discountAmount", i.getJSONObject("fee").getJSONObject("discount").get("total"), "recordUserDiscount",
                tenths(discount(b.find("stations", "station_id", s.get("_station")), u)));
    }

    // ----------------------------------------------------------------- show tickets

    /** The app's sale states: 2 not on sale yet (subscribe), 3 subscribed, 6 on sale, 7 sold out. */
    int sellStatus(JSONObject shop, List<JSONObject> tiers, JSONObject u) {
        if (saleStart(shop, u) != null && saleStart(shop, u).compareTo(time(b.now())) > 0)
            return u != null && !all("grab_subscriptions", g -> g.getString("_user").equals(u.getString("user_id")) && g.getString("shop_id").equals(shop.getString("id"))).isEmpty() ? 3 : 2;
        for (JSONObject p : tiers) if (p.getIntValue("stock") > 0) return 6;
        return 7;
    }

    /** When the user may buy: a member (演出优先购) half an hour before the show's sale start; null for a show on sale from the first. */
    String saleStart(JSONObject shop, JSONObject u) {
        String s = shop.getString("_sale_start");
        return s != null && priority(shop, u) ? time(parseTime(s) - 30 * 60000L) : s;
    }

    boolean priority(JSONObject shop, JSONObject u) {
        return shop.getString("_sale_start") != null && u != null && u.getIntValue("vip_level") > 0;
    }

    /** Before the user's sale start: the countdown to it, its time (for the calendar reminder) and whether the user buys early; null once on sale. */
    JSONObject saleTips(JSONObject shop, JSONObject u) {
        String start = saleStart(shop, u);
        long left = start == null ? 0 : (parseTime(start) - b.now()) / 1000;
        return left <= 0 ? null : obj("count_down_seconds", left, "ticket_grade_time", start, "is_priority_purchase", priority(shop, u));
    }

    /** A real-name show: whether the user has an audience (观演人) to buy for; until then the page tells its rule at each visit. */
    JSONObject realNameInfo(JSONObject u) {
        boolean has = u != null && !all("audiences", a -> a.getString("_user").equals(u.getString("user_id"))).isEmpty();
        return obj("audience_identity_status", has, "is_pop_identity_tips", !has);
    }

    static final String[] SELL_LABELS = {"", "即将开抢", "预约抢票", "已预约", "抢票中", "立即开抢", "立即购买", "已售罄"};

    List<JSONObject> tiers(String shopId, String timesId) {
        return all("products", p -> p.getString("_shop").equals(shopId) && p.get("_times") != null && (timesId.isEmpty() || timesId.equals(p.getString("_times"))));
    }

    JSONObject tierRow(JSONObject p) {
        return obj("music_times_id", p.get("_times"), "music_product_id", p.getString("id"), "music_product_name", p.getString("name") + " ¥" + p.getString("price"),
                "music_tag", p.getIntValue("stock") > 0 ? "" : "售罄", "isSelected", false);
    }

    /** A show's "want to see" count, whether the user wants to see it, and the tips (page_data, and the shop detail's attend_info). */
    JSONObject attendInfo(JSONObject shop, JSONObject u) {
        JSONArray who = shop.getJSONArray("_attend");
        return obj("attend_num", who == null ? 0 : who.size(), "is_attend", u != null && who != null && who.contains(u.getLongValue("user_id")) ? 1 : 0,
                "tips", JSONArray.parseArray("[\"开售前提醒你\"]"));
    }

    JSONObject audience(JSONObject u, String id) {
        JSONObject a = b.find("audiences", "id", id);
        if (a == null || !a.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "观演人不存在");
        return a;
    }

    static String maskId(String id) {
        return id.length() < 8 ? id : id.substring(0, 4) + "**********" + id.substring(id.length() - 4);
    }

    /** Paid show orders give one ticket per seat, each for one of the order's audiences, with its tier's session and price. */
    void issueTickets(JSONObject o) {
        JSONObject shop = b.find("shops", "id", o.get("shop_id")), p = b.find("products", "id", o.get("product_id"));
        JSONObject session = p == null ? null : b.find("music_times", "music_times_id", p.get("_times"));
        String[] aud = o.getString("_audiences") == null ? new String[0] : o.getString("_audiences").split(",");
        for (int i = 0; i < o.getIntValue("product_num"); i++) {
            JSONObject a = i < aud.length ? b.find("audiences", "id", aud[i].trim()) : null;
            b.list("tickets").add(obj("id", String.valueOf(b.newId()), "shop_id", shop.getString("id"), "_user", o.get("_user"), "_order", o.get("order_no"),
                    "ticket_type", "1", "show_ticket_no", "T" + b.newId(), "show_ticket_price", p == null ? o.getString("original_amount") : p.getString("price"),
                    "show_time", session == null ? shop.get("text") : session.get("music_times_name"),
                    "show_address", shop.get("_address"), "show_cover_img", shop.get("img"), "show_ticket_folder_cover", shop.get("img"), "show_ticket_folder_title", shop.get("title"),
                    "show_ticket_area", o.get("product_name"), "audience_user", a == null ? "" : a.get("name"), "_audience_id", a == null ? "" : a.get("identity_number"),
                    "show_ticket_status", "1", "show_ticket_status_label", "待观演", "vip_flag", false, "seat_status", 0, "seat_status_label", "待选座",
                    "_times", session == null ? null : session.get("music_times_id")));
        }
    }

    static final String[] TICKET_LABELS = {"待配票", "待观演", "已退费", "已过期", "演出中"};

    /** A ticket's state from its order and the clock: 2 once a done refund of its order names it (biz_id) or, naming no ticket, counts it
     *  (the order's tickets no refund names, in turn); 4 on its session's day from its start, 3 after that day; else as issued. */
    String ticketStatus(JSONObject t) {
        List<JSONObject> done = all("refunds", f -> f.getString("_order").equals(t.getString("_order")) && "11".equals(f.getString("refund_status")));
        int counted = 0;
        for (JSONObject f : done)
            if (t.getString("id").equals(f.getString("biz_id"))) return "2";
            else if (f.getString("biz_id") == null || f.getString("biz_id").isEmpty()) counted += f.getIntValue("project_num");
        if (all("tickets", x -> x.getString("_order").equals(t.getString("_order")) && done.stream().noneMatch(f -> x.getString("id").equals(f.getString("biz_id")))).indexOf(t) < counted)
            return "2";
        JSONObject s = b.find("music_times", "music_times_id", t.get("_times"));
        String now = time(b.now());
        if (s == null || now.compareTo(s.getString("music_times_name")) < 0) return t.getString("show_ticket_status");
        return now.compareTo(s.getString("music_times_name").substring(0, 10) + " 24") < 0 ? "4" : "3";
    }

    /** Whether f is in u's team: a user u invited or one u added by phone (add-friends). */
    static boolean teammate(JSONObject u, JSONObject f) {
        return u.getString("user_id").equals(f.getString("_inviter")) || u.getJSONArray("_friends") != null && u.getJSONArray("_friends").contains(f.getLong("user_id"));
    }

    private void tickets() {
        on("feed/music/unify/attend/page_data", r -> attendInfo(need("shops", "id", r.s("shop_id")), r.userOrNull()));
        on("feed/music/unify/attend/to_attend", r -> {
            JSONObject u = r.user();
            JSONObject shop = need("shops", "id", r.s("shop_id"));
            JSONArray who = shop.getJSONArray("_attend");
            if (who == null) shop.put("_attend", who = new JSONArray());
            who.remove(u.getLong("user_id"));
            if (r.i("status", 1) == 1) who.add(u.getLong("user_id"));
            return obj("attend_num", who.size(), "is_attend", r.i("status", 1));
        });
        on("feed/music/unify/ticket/page", r -> {
            JSONObject shop = need("shops", "id", r.s("shop_id"));
            JSONArray times = new JSONArray();
            for (JSONObject t : all("music_times", t -> t.getString("_shop").equals(shop.getString("id")))) times.add(obj("music_times_id", t.get("music_times_id"), "music_times_name", t.get("music_times_name"), "isSelected", false));
            String first = times.isEmpty() ? "" : times.getJSONObject(0).getString("music_times_id");
            List<JSONObject> ts = tiers(shop.getString("id"), first);
            JSONArray tl = new JSONArray();
            for (JSONObject p : ts) tl.add(tierRow(p));
            int sell = sellStatus(shop, ts, r.userOrNull());
            return obj("shop_id", shop.getIntValue("id"), "shop_name", shop.get("title"), "shop_logo", shop.get("img"), "shop_address", shop.get("_address"),
                    "is_priority_purchase", priority(shop, r.userOrNull()), "marketing_copy", shop.get("h_light_label"), "user_checked_music_times_id", first,
                    "user_checked_music_product_id", ts.isEmpty() ? "" : ts.get(0).getString("id"), "sell_button_status", sell, "sell_button_status_label", SELL_LABELS[sell],
                    "music_times_info", times, "music_ticket_info", tl, "save_money_tips", false);
        });
        on("feed/music/unify/ticket/get_ticket_by_times", r -> {
            List<JSONObject> ts = tiers(r.s("shop_id"), r.s("music_times_id"));
            JSONArray tl = new JSONArray();
            for (JSONObject p : ts) tl.add(tierRow(p));
            return obj("user_checked_music_product_id", ts.isEmpty() ? "" : ts.get(0).getString("id"), "list", tl);
        });
        on("feed/music/unify/ticket/checked_data", r -> {
            JSONObject shop = need("shops", "id", r.s("shop_id"));
            JSONObject p = need("products", "id", r.s("music_product_id"));
            List<JSONObject> one = new ArrayList<>();
            one.add(p);
            int sell = sellStatus(shop, one, r.userOrNull());
            return obj("sell_button_status", sell, "sell_button_status_label", SELL_LABELS[sell], "limit_single_buy_num", Math.min(6, p.getIntValue("stock")));
        });
        on("feed/music/unify/ticket/grab_subscribe", r -> {
            JSONObject u = r.user();
            need("products", "id", r.s("music_product_id"));
            b.list("grab_subscriptions").add(obj("_user", u.get("user_id"), "shop_id", r.s("shop_id"), "music_times_id", r.s("music_times_id"), "music_product_id", r.s("music_product_id")));
            return obj("status", 1);
        });
        on("feed/music/unify/ticket/confirm_order_page", r -> {
            JSONObject u = r.user();
            JSONObject shop = need("shops", "id", r.s("shop_id"));
            JSONObject p = need("products", "id", r.s("music_product_id"));
            JSONObject t = b.find("music_times", "music_times_id", p.get("_times"));
            int count = Math.max(1, r.i("music_product_count", 1));
            if (count > p.getIntValue("stock")) throw new Fail(FAIL, "余票不足");
            JSONArray aud = new JSONArray();
            for (JSONObject a : all("audiences", a -> a.getString("_user").equals(u.getString("user_id"))))
                aud.add(obj("id", a.get("id"), "name", a.get("name"), "identity_number", maskId(a.getString("identity_number")), "sel", false));
            return obj("shop_id", shop.getString("id"), "shop_name", shop.get("title"), "shop_logo", shop.get("img"), "shop_address", shop.get("_address"), "shop_district_area_name", "",
                    "music_times_name", t == null ? "" : t.get("music_times_name"), "music_product_id", p.getString("id"), "music_product_name", p.get("name"), "music_product_count", count,
                    "music_shop_service_detail", b.db.getJSONObject("config").get("music_service_img"), "require_audience_count", count, "music_contact_phone", u.get("phone"), "upgrade_vip_flag", u.getIntValue("vip_level") == 0,
                    "audience_list", aud, "service_tag_labels", shop.getOrDefault("_service_tag_labels", new JSONArray()));
        });
        Function<Req, Object> audiences = r -> {
            JSONObject u = r.user();
            JSONArray list = new JSONArray();
            for (JSONObject a : all("audiences", a -> a.getString("_user").equals(u.getString("user_id"))))
                list.add(obj("id", a.get("id"), "name", a.get("name"), "identity_number", maskId(a.getString("identity_number")), "identity_type", 1, "sel", false));
            return obj("list", list);
        };
        on("feed/music/unify/audience/list", audiences);
        on("feed/music_carnival/1056/audience/list", audiences);
        on("auth/audience/list", audiences);
        Function<Req, Object> addAudience = r -> {
            JSONObject u = r.user();
            String id = r.s("identity_number").trim().toUpperCase();
            if (r.s("name").trim().isEmpty()) throw new Fail(FAIL, "请填写姓名");
            if (!id.matches("\\d{17}[0-9X]")) throw new Fail(FAIL, "身份证号码不正确");
            for (JSONObject a : all("audiences", a -> a.getString("_user").equals(u.getString("user_id")))) if (a.getString("identity_number").equals(id)) throw new Fail(FAIL, "观演人已存在");
            JSONObject a = obj("id", b.newId(), "_user", u.getString("user_id"), "name", r.s("name").trim(), "identity_number", id);
            b.list("audiences").add(a);
            return obj("id", a.get("id"), "name", a.get("name"), "identity_number", maskId(id), "identity_type", 1);
        };
        on("feed/music/unify/audience/add", addAudience);
        on("auth/audience/save", addAudience);
        Function<Req, Object> delAudience = r -> {
            b.list("audiences").remove(audience(r.user(), r.s("id")));
            return null;
        };
        on("feed/music/unify/audience/del", delAudience);
        on("auth/audience/del", delAudience);
        on("feed/music_carnival/app/identity_info", r -> {
            JSONObject u = r.user();
            JSONObject id = u.getJSONObject("_identity");
            return obj("is_real_name", id != null, "identity_name", id == null ? "" : id.get("name"), "identity_card", id == null ? "" : maskId(id.getString("identity")));
        });
        on("feed/music_carnival/app/to_identity_auth", r -> {
            JSONObject u = r.user();
            if (u.get("_identity") != null) throw new Fail(FAIL, "已实名认证");
            String id = r.s("identity").trim().toUpperCase();
            if (r.s("name").trim().isEmpty() || !id.matches("\\d{17}[0-9X]")) throw new Fail(FAIL, "姓名或身份证号码不正确");
            u.put("_identity", obj("name", r.s("name").trim(), "identity", id));
            return null;
        });
        // tab_status: current (0 waiting for seats, 1 to see, 4), history (2 refunded, 3 past), empty all.
        on("feed/music/unify/my-ticket/list", r -> {
            JSONObject u = r.user();
            JSONArray list = new JSONArray();
            for (JSONObject t : all("tickets", t -> t.getString("_user").equals(u.getString("user_id")))) {
                String st = ticketStatus(t);
                if (r.s("tab_status").isEmpty() || "history".equals(r.s("tab_status")) == "23".contains(st))
                    list.add(((JSONObject) pub(t)).fluentPut("show_ticket_area_seat", t.get("show_ticket_area")).fluentPut("show_ticket_status", st)
                            .fluentPut("show_ticket_status_label", TICKET_LABELS[Integer.parseInt(st)]));
            }
            return obj("list", list);
        });
        Function<Req, Object> ticketDetail = r -> {
            JSONObject u = r.user();
            JSONObject t = need("tickets", "id", r.s("id"));
            if (!t.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "票不存在");
            JSONObject shop = b.find("shops", "id", t.get("shop_id"));
            return obj("show_ticket_no", t.get("show_ticket_no"), "show_ticket_folder_title", t.get("show_ticket_folder_title"), "show_time", t.get("show_time"),
                    "show_address", t.get("show_address"), "show_img", t.get("show_cover_img"), "audience_user", t.get("audience_user"),
                    "audience_identity_number", maskId(t.getString("_audience_id")), "identity_number", maskId(t.getString("_audience_id")), "attention_img", "",
                    "vip_flag", t.get("vip_flag"), "longitude", shop.getString("_lng"), "latitude", shop.getString("_lat"));
        };
        on("feed/music/unify/my-ticket/detail", ticketDetail);
        on("feed/music_carnival/1056/ticket-folder/detail", ticketDetail);
        on("pay/music1056/show-product", r -> {
            JSONObject shop = null;
            for (JSONObject x : all("shops", x -> "8".equals(x.getString("_shop_type")))) if (shop == null) shop = x;
            JSONArray groups = new JSONArray();
            String shopId = shop.getString("id");
            for (JSONObject t : all("music_times", t -> t.getString("_shop").equals(shopId))) {
                JSONArray ps = new JSONArray();
                for (JSONObject p : tiers(t.getString("_shop"), t.getString("music_times_id"))) {
                    // is_buy: the tier is on sale (its show's sale has started)
                    boolean bought = sellStatus(b.find("shops", "id", t.getString("_shop")), new ArrayList<>(), null) != 2;
                    ps.add(obj("info", obj("product_id", p.getString("id"), "name", p.getString("name") + " ¥" + p.getString("price"), "vendor_num", p.getIntValue("stock")),
                            "extend", obj("buy_limit", Math.min(6, p.getIntValue("stock")), "corner_mark", p.getIntValue("stock") > 0 ? "" : "售罄", "is_buy", bought), "sel", false));
                }
                groups.add(obj("title", t.get("music_times_name"), "products", ps, "sel", false));
            }
            return obj("shop_id", shop.getString("id"), "title", shop.get("title"), "sub_title", shop.get("text"), "cover", shop.get("img"), "ticket_group", groups);
        });
        on("pay/music1056/confirm-order", r -> {
            r.user();
            JSONObject p = need("products", "id", r.s("product_id"));
            int count = Math.max(1, r.i("count", 1));
            if (count > p.getIntValue("stock")) throw new Fail(FAIL, "余票不足");
            return obj("amount_detail", obj("count", String.valueOf(count), "sale_price_label", "¥" + money(p.getDoubleValue("price") * count)));
        });
        // Seat upgrade chances of show tickets: a member uses one to move the ticket to the better area.
        on("feed/music_carnival/ticket/luck_upgrade", r -> {
            JSONObject u = r.user();
            JSONObject lt = null;
            for (JSONObject x : all("luck_tickets", x -> x.getString("_user").equals(u.getString("user_id")) && x.getIntValue("_used") == 0)) if (lt == null) lt = x;
            if (lt == null) throw new Fail(FAIL, "暂无升舱机会");
            boolean expired = lt.getString("expire_time").compareTo(time(b.now())) < 0, member = u.getIntValue("vip_level") > 0;
            return obj("luck_ticket_id", lt.get("luck_ticket_id"), "page_config", obj("head_img", lt.get("head_img"), "ticket_type", lt.get("_lucky_code") != null ? "LUCKY" : lt.get("ticket_type"), "text", "幸运升舱",
                    "need_buy", member ? 0 : 1, "need_buy_label", member ? "" : "开通贵宾即可升舱", "info_img", lt.get("_info_img"), "intro", lt.get("_intro_img"), "expire_time", lt.get("expire_time"),
                    "is_expire", expired, "seat", lt.get("_seat_img"), "button_msg", expired ? "已过期" : member ? "立即升舱" : "开通贵宾并升舱", "button_status", !expired),
                    "buy_params", obj("need_ticket", 1, "buy_days", 365, "vip_type", 1, "from", "luck_upgrade", "buy_model", "1", "to_pay", member ? 0 : 1));
        });
        on("feed/music_carnival/ticket/upgrade_tip", r -> {
            JSONObject u = r.user();
            JSONArray list = new JSONArray();
            for (JSONObject f : all("users", f -> teammate(u, f)))
                list.add(obj("user_info", obj("avatar", f.get("avatar"), "nickname", f.get("nickname"), "phone", f.getString("phone").substring(0, 3) + "****" + f.getString("phone").substring(7))));
            return obj("list", list);
        });
        on("feed/music_carnival/ticket/do-upgrade", r -> {
            JSONObject u = r.user();
            JSONObject lt = need("luck_tickets", "luck_ticket_id", r.s("luck_ticket_id"));
            if (!lt.getString("_user").equals(u.getString("user_id")) || lt.getIntValue("_used") == 1) return obj("status", "0", "msg", "升舱机会已使用");
            if (lt.getString("expire_time").compareTo(time(b.now())) < 0) return obj("status", "0", "msg", "升舱机会已过期");
            if (u.getIntValue("vip_level") == 0) return obj("status", "0", "msg", "开通贵宾后才能升舱");
            JSONObject t = null;
            for (JSONObject x : all("tickets", x -> x.getString("_user").equals(u.getString("user_id")) && "1".equals(ticketStatus(x)) && !x.getBooleanValue("vip_flag")))
                if (t == null) t = x;
            if (t == null) return obj("status", "0", "msg", "没有可升舱的票");
            String from = t.getString("show_ticket_area");
            t.fluentPut("show_ticket_area", lt.getString("seat")).put("vip_flag", true);
            lt.put("_used", 1);
            b.list("upgrade_records").add(obj("_user", u.getString("user_id"), "type", "1", "type_label", "升舱", "to_inventory_id", t.get("id"), "out_trade_no", t.get("_order"),
                    "created_at", time(b.now()), "inventory_label", from + " → " + lt.getString("seat")));
            return obj("status", "1", "msg", "升舱成功");
        });
        on("feed/music_carnival/ticket/do_buy_upgrade", r -> {
            JSONObject u = r.user();
            JSONObject lt = need("luck_tickets", "luck_ticket_id", r.s("luck_ticket_id"));
            if (!lt.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "升舱机会不存在");
            return obj("luck_ticket_id", lt.get("luck_ticket_id"), "vip_type", 1, "buy_days", 365);
        });
        on("feed/music_carnival/ticket-record", r -> {
            JSONObject u = r.user();
            JSONArray a = new JSONArray();
            for (JSONObject x : all("upgrade_records", x -> x.getString("_user").equals(u.getString("user_id")))) a.add(pub(x));
            return a;
        });
        // op_type 1 looks the phone up, 0 adds its user to the group.
        on("feed/music_carnival/add-friends", r -> {
            JSONObject u = r.user();
            JSONObject f = b.user(r.s("phone").trim());
            JSONArray ids = u.getJSONArray("_friends");
            if (ids == null) u.put("_friends", ids = new JSONArray());
            if (f == null) return obj("status", 0, "msg", "该手机号未注册");
            if (f == u) return obj("status", 0, "msg", "不能添加自己");
            if (teammate(u, f)) return obj("status", 0, "msg", "已是您的队友");
            if ("0".equals(r.s("op_type"))) ids.add(f.getLong("user_id"));
            return obj("status", 1, "msg", "", "nickname", f.get("nickname"), "phone", f.get("phone"));
        });
        on("feed/music/list", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject s : slice(all("shops", s -> "8".equals(s.getString("_shop_type"))), r)) {
                List<JSONObject> ts = tiers(s.getString("id"), "");
                a.add(obj("title", s.get("title"), "img", s.get("img"), "music_time", s.get("text"), "music_address", s.get("_address"), "price", s.get("price"),
                        "is_sell_out", sellStatus(s, ts, null) == 7 ? 1 : 0, "is_shop_pay", s.get("is_shop_pay"), "u_level", s.get("u_level"), "click_data", s.get("click_data"), "itemType", 4));
            }
            return a;
        });
    }

    // ----------------------------------------------------------------- special car, container store, channel, addresses, promotion

    /** Special car trip: waiting for a driver, the driver assigned 5 min after payment (2, the app's booked 3 until the departure), riding from the departure time, done an hour later. */
    int carStatus(JSONObject o) {
        if ("2".equals(o.getString("pay_status"))) return 5;
        if (!"1".equals(o.getString("pay_status"))) return 0;
        long paid = parseTime(o.getString("_pay_time")), dep = parseTime(o.getString("_departure_time"));
        long now = b.now();
        return now >= dep + 3_600_000L ? 4 : now >= dep ? 3 : now >= paid + 300_000L ? 2 : 1;
    }

    static final String[] CAR_LABELS = {"待支付", "待派单", "司机已接单", "服务中", "已完成", "已取消"};

    JSONObject carOrderData(JSONObject o) {
        return obj("departure_name", o.get("_departure_name"), "destination_name", o.get("_destination_name"), "special_car_order_status_label", CAR_LABELS[carStatus(o)],
                "click_data", obj("type", 14, "params", obj("id", o.get("order_no"), "sn", o.get("order_no"))));
    }

    /** The shelf's notice once its door closes on what was taken (a goods id for each piece): the order that opened it holds them at the shelf's prices and is paid. */
    void shelfTaken(String shelf, String... taken) {
        JSONObject e = need("entrances", "shelf_code", shelf), o = null;
        for (JSONObject x : all("container_orders", x -> x.getString("_shelf").equals(shelf) && x.getIntValue("_opened") == 1 && x.get("_billed") == null)) o = x;
        if (o == null) throw new Fail(FAIL, "货柜未开门");
        Map<String, Integer> count = new java.util.LinkedHashMap<>();
        for (String id : taken) count.merge(id, 1, Integer::sum);
        JSONArray detail = new JSONArray();
        double total = 0, pay = 0;
        for (Map.Entry<String, Integer> t : count.entrySet()) {
            JSONObject g = null;
            for (Object x : e.getJSONArray("goods")) if (((JSONObject) x).getString("goods_id").equals(t.getKey())) g = (JSONObject) x;
            if (g == null) throw new Fail(FAIL, "货柜无此商品");
            total += g.getDoubleValue("price") * t.getValue();
            pay += g.getDoubleValue("sale_price") * t.getValue();
            detail.add(obj("goods_name", g.get("goods_name"), "goods_logo", g.get("goods_logo"), "goods_count", String.valueOf(t.getValue()), "refund_status_str", "",
                    "total_amount", money(g.getDoubleValue("price") * t.getValue()), "gkj_payment_amount", money(g.getDoubleValue("sale_price") * t.getValue())));
        }
        o.fluentPut("_billed", 1).fluentPut("detail", detail).fluentPut("pay_time", time(b.now()))
                .fluentPut("order_total_amount", money(total)).fluentPut("payment_amount", money(pay)).fluentPut("merchant_discount", money(total - pay));
    }

    private void rest() {
        on("feed/special_car/get_bookable_time_scope", r -> {
            JSONArray days = new JSONArray();
            long start = b.now() + 3_600_000L;
            for (int d = 0; d < 3; d++) {
                String day = time(start + d * 86_400_000L).substring(0, 10);
                JSONArray hours = new JSONArray();
                int from = d == 0 ? Integer.parseInt(time(start).substring(11, 13)) : 0;
                for (int h = from; h < 24; h++) {
                    JSONArray mins = new JSONArray();
                    for (int m = 0; m < 60; m += 10) mins.add(obj("name", String.format("%02d分", m), "value", String.format("%s %02d:%02d", day, h, m), "items", new JSONArray()));
                    hours.add(obj("name", h + "点", "value", String.format("%02d", h), "items", mins));
                }
                days.add(obj("name", day, "value", day, "items", hours));
            }
            return days;
        });
        on("pay/special_car/activity/config", r -> {
            JSONObject u = r.user();
            JSONObject p = need("products", "id", b.db.getJSONObject("config").getString("special_car_product"));
            boolean have = !usableCoupons(u, p.getIntValue("_shop"), p.getDoubleValue("price")).isEmpty();
            return obj("shop_id", p.get("_shop"), "product_id", p.get("id"), "product_amount", p.get("price"), "is_have_available_coupon", have, "recommend_coupon_info", null);
        });
        on("cloud/region-poi-search", r -> {
            if (r.s("keyword").trim().isEmpty()) return obj("list", new JSONArray(), "is_filter", false, "msg", "请输入地址");
            JSONArray list = new JSONArray();
            for (JSONObject x : all("pois", x -> matches(x, r.s("keyword"), "name", "address"))) list.add(pub(x));
            return obj("list", list, "is_filter", false, "msg", list.isEmpty() ? "没有找到相关地址" : "");
        });
        on("pay/special_car/order_detail", r -> {
            JSONObject o = myOrder(r, r.s("out_trade_no"));
            int st = carStatus(o);
            JSONObject driver = st >= 2 && st <= 4 ? b.db.getJSONObject("config").getJSONObject("driver") : null;
            return obj("out_trade_no", o.get("order_no"), "special_car_order_status", st == 2 ? 3 : st, "special_car_order_status_label", CAR_LABELS[st],
                    "cancel_button_status", st == 1 || st == 2 ? "1" : "0",
                    "special_car_base_data", obj("out_trade_no", o.get("order_no"), "departure_name", o.get("_departure_name"), "destination_name", o.get("_destination_name"),
                            "departure_time", o.get("_departure_time"), "passenger_count", o.get("_passengers"), "with_children", o.getIntValue("_children"),
                            "appoint_time", o.get("create_time"), "appoint_way", "APP预约"),
                    "special_car_driver_data", driver == null ? null : obj("driver_name", driver.get("driver_name"), "car_number", driver.get("car_number"),
                            "mobile", driver.get("mobile"), "hidden_mobile", driver.getString("mobile").substring(0, 3) + "****" + driver.getString("mobile").substring(7), "change_reason", ""),
                    "user_comment_data", o.get("_comment"), "special_car_cancel_data", o.get("_cancel"));
        });
        // op_type 2 asks how a cancel would go, 0 asks to confirm with the reason, 1 cancels.
        on("pay/special_car/order_cancel", r -> {
            JSONObject o = myOrder(r, r.s("out_trade_no"));
            int st = carStatus(o);
            if (st != 1 && st != 2) throw new Fail(FAIL, "当前状态不可取消");
            boolean late = parseTime(o.getString("_departure_time")) - b.now() <= 30 * 60_000L && st == 2;
            int op = r.i("op_type", 2);
            if (op == 2) return obj("popup_confirm_window_type", late ? "1" : "0", "status", 0, "msg", "");
            if (op == 0) return obj("status", 0, "msg", late ? "距出发不足30分钟，使用的专车接送券将不会返还，确认取消？" : "确认取消订单？");
            o.put("pay_status", "2");
            o.put("refund_status", "11");
            o.put("_cancel", obj("cancel_reason", r.s("reason"), "cancel_operator", "乘客"));
            giveBack(o);
            JSONObject uc = late ? b.find("user_coupons", "user_coupon_id", o.get("_coupon")) : null;
            if (uc != null) uc.put("status", 1); // a late cancel keeps the coupon used
            return obj("status", 1, "msg", uc != null ? "已取消，费用将原路退回，专车接送券不予返还" : "已取消，费用将原路退回");
        });
        on("auth/special_car/get_comment_labels", r -> obj("list", pub(b.db.getJSONArray("car_comment_labels"))));
        on("auth/special_car/comment_submit", r -> {
            JSONObject o = myOrder(r, r.s("out_trade_no"));
            if (carStatus(o) != 4) throw new Fail(FAIL, "行程结束后才能评价");
            if (o.get("_comment") != null) throw new Fail(FAIL, "已评价");
            int score = r.i("score", 0);
            if (score < 1 || score > 5) throw new Fail(FAIL, "请选择评分");
            JSONArray labels = new JSONArray();
            for (String id : r.s("labels_id").split(","))
                for (Object l : b.db.getJSONArray("car_comment_labels")) if (((JSONObject) l).getString("id").equals(id.trim())) labels.add(((JSONObject) l).get("label_name"));
            o.put("_comment", obj("score", score, "comment_content", r.s("comment_content"), "labels_data", labels));
            return null;
        });
        // Container store: a container order opens the shelf's door; the goods taken are billed afterwards.
        on("pay/fe/create_order", r -> {
            JSONObject u = r.user();
            JSONObject e = need("entrances", "shelf_code", r.s("cab_code"));
            String no = newNo("FE");
            b.list("container_orders").add(obj("order_id", no, "_user", u.get("user_id"), "_shelf", e.get("shelf_code"), "platform", 1, "_opened", 0,
                    "pay_time", time(b.now()), "order_total_amount", "0.00", "payment_amount", "0.00", "merchant_discount", "0.00", "detail", new JSONArray()));
            return obj("out_trade_no", no, "mch_id", "1900000000", "nonce_str", Long.toHexString(b.random.nextLong()), "packageX", "Sign=WXPay", "sign_type", "RSA",
                    "timestamp", String.valueOf(b.now() / 1000), "sign", Integer.toHexString(no.hashCode()));
        });
        on("containers/fe/open_door", r -> {
            JSONObject o = need("container_orders", "order_id", r.s("order_no"));
            if (!o.getString("_user").equals(r.user().getString("user_id"))) throw new Fail(FAIL, "订单不存在");
            if (o.getIntValue("_opened") == 1) return obj("canOpen", false, "reason", "该订单已开过门");
            o.put("_opened", 1);
            return obj("canOpen", true, "reason", "");
        });
        on("containers/user/order_list", r -> {
            JSONObject u = r.user();
            return page(all("container_orders", o -> o.getString("_user").equals(u.getString("user_id"))), r);
        });
        on("auth/channel/get-channel-info", r -> {
            JSONObject u = r.user();
            if (u.getIntValue("is_channel") != 1) throw new Fail(FAIL, "您还不是渠道商");
            JSONArray codes = new JSONArray();
            for (JSONObject s : all("shops", s -> s.getIntValue("_home") == 1))
                codes.add(obj("shop_name", s.get("title"), "qr_code", shopCode(s.get("id"), u.getString("phone"))));
            return obj("status", 1, "phone", u.get("phone"), "code_data", codes);
        });
        // Orders placed through the channel user's invitation.
        // Orders placed through the channel user's invitation; status success (paid, kept) or cancel (refunded).
        on("auth/channel/list", r -> {
            JSONObject u = r.user();
            List<JSONObject> l = new ArrayList<>();
            double sum = 0;
            for (JSONObject o : all("orders", o -> u.getString("user_id").equals(o.getString("_inviter")) && "1".equals(o.getString("pay_status"))
                    && (r.s("start_time").isEmpty() || o.getString("create_time").compareTo(r.s("start_time")) >= 0)
                    && (r.s("end_time").isEmpty() || o.getString("create_time").compareTo(r.s("end_time")) <= 0)
                    && matches(o, r.s("search"), "order_no", "product_name"))) {
                boolean refunded = "11".equals(o.getString("refund_status"));
                if ("success".equals(r.s("status")) && refunded || "cancel".equals(r.s("status")) && !refunded) continue;
                JSONObject c = customer(o);
                if (!refunded) sum += o.getDoubleValue("amount");
                l.add(obj("order_no", o.get("order_no"), "goods_name", o.get("product_name"), "num", o.get("product_num"), "user_nickname", c.get("nickname"), "avatar", c.get("avatar"),
                        "mobile", c.get("phone"), "created_at", o.get("create_time"), "status", refunded ? "交易取消" : "交易完成", "amount_label", o.getString("amount"),
                        "total_amount_label", o.getString("original_amount"), "unit_amount_label", money(o.getDoubleValue("original_amount") / o.getIntValue("product_num")),
                        "discount_amount_label", money(o.getDoubleValue("original_amount") - o.getDoubleValue("amount"))));
            }
            return obj("list", page(l, r), "success_amount_label", money(sum));
        });
        on("auth/contacts/list", r -> {
            JSONObject u = r.user();
            JSONArray list = new JSONArray();
            for (JSONObject a : all("contacts", a -> a.getString("_user").equals(u.getString("user_id"))))
                list.add(obj("id", a.get("id"), "contact_name", a.get("contact_name"), "phone", a.get("phone"), "is_default", a.get("is_default"),
                        "full_address", a.getString("province_name") + a.getString("city_name") + a.getString("district_name") + a.getString("address")));
            return obj("list", list);
        });
        on("auth/contacts/show", r -> {
            JSONObject a = need("contacts", "id", r.s("id"));
            if (!a.getString("_user").equals(r.user().getString("user_id"))) throw new Fail(FAIL, "地址不存在");
            return obj("content", pub(a));
        });
        on("auth/contacts/del", r -> {
            JSONObject a = need("contacts", "id", r.s("id"));
            if (!a.getString("_user").equals(r.user().getString("user_id"))) throw new Fail(FAIL, "地址不存在");
            b.list("contacts").remove(a);
            return null;
        });
        on("auth/contacts/save", r -> {
            JSONObject u = r.user();
            if (r.s("contact_name").trim().isEmpty() || r.s("address").trim().isEmpty()) throw new Fail(FAIL, "请填写联系人和地址");
            if (!r.s("phone").matches("1\\d{10}")) throw new Fail(FAIL, "手机号码不正确");
            JSONObject a = r.i("id", 0) > 0 ? need("contacts", "id", r.s("id")) : null;
            if (a == null) b.list("contacts").add(a = obj("id", b.newId(), "_user", u.getString("user_id")));
            else if (!a.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "地址不存在");
            if (r.i("is_default", 0) == 1) for (JSONObject x : all("contacts", x -> x.getString("_user").equals(u.getString("user_id")))) x.put("is_default", 0);
            a.fluentPut("contact_name", r.s("contact_name")).fluentPut("phone", r.s("phone")).fluentPut("province_id", r.i("province_id", 0)).fluentPut("city_id", r.i("city_id", 0))
                    .fluentPut("district_id", r.i("district_id", 0)).fluentPut("address", r.s("address")).fluentPut("is_default", r.i("is_default", 0));
            for (String k : new String[]{"province", "city", "district"}) {
                JSONObject reg = b.find("regions", "id", r.s(k + "_id"));
                a.put(k + "_name", reg == null ? "" : reg.getString("name"));
            }
            return obj("id", a.get("id"));
        });
        // month: the chosen month as Unix seconds (0 or none: all)
        on("auth/profile/promotion/team", r -> {
            JSONObject u = r.user();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : all("users", f -> u.getString("user_id").equals(f.getString("_inviter")) && String.valueOf(f.get("_invited_at")).startsWith(monthOf(r))))
                l.add(obj("user_name", f.get("nickname"), "day_time_label", String.valueOf(f.get("_invited_at")).substring(0, 10), "day_sum", 1));
            return obj("month_total", l.size(), "list", page(l, r));
        });
        // The invited users' paid orders, a line per user and day (month: yyyy-MM or empty for all).
        on("auth/profile/promotion/list", r -> {
            JSONObject u = r.user();
            Map<String, JSONObject> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (JSONObject o : all("orders", o -> "1".equals(o.getString("pay_status")) && b.find("users", "user_id", o.get("_user")) != null
                    && u.getString("user_id").equals(b.find("users", "user_id", o.get("_user")).getString("_inviter")) && o.getString("create_time").startsWith(monthOf(r)))) {
                String key = o.getString("create_time").substring(0, 10) + o.getString("_user");
                JSONObject row = days.computeIfAbsent(key, k -> obj("user_name", customer(o).get("nickname"), "day_time_label", o.getString("create_time").substring(0, 10), "day_sum", 0));
                row.put("day_sum", row.getIntValue("day_sum") + 1);
            }
            return obj("month_total", days.size(), "list", page(new ArrayList<>(days.values()), r));
        });
        // Friends in the show's group: the user and their teammates.
        on("feed/music_carnival/my-friends", r -> {
            JSONObject u = r.user();
            JSONArray a = new JSONArray();
            for (JSONObject f : all("users", f -> f == u || teammate(u, f)))
                a.add(obj("is_self", f == u, "status_label", all("tickets", t -> t.getString("_user").equals(f.getString("user_id"))).isEmpty() ? "未购票" : "已购票",
                        "user_info", obj("avatar", f.get("avatar"), "nickname", f.get("nickname"), "phone", f.getString("phone").substring(0, 3) + "****" + f.getString("phone").substring(7))));
            return a;
        });
        // The chart: the users promoted in each month of the chosen month's year, January first.
        on("auth/profile/promotion/statistics", r -> {
            JSONObject u = r.user();
            String year = monthOf(r).isEmpty() ? today().substring(0, 4) : monthOf(r).substring(0, 4);
            JSONArray a = new JSONArray();
            for (int m = 1; m <= 12; m++) {
                String month = year + String.format("-%02d", m);
                a.add(all("users", f -> u.getString("user_id").equals(f.getString("_inviter")) && String.valueOf(f.get("_invited_at")).startsWith(month)).size());
            }
            return a;
        });
        on("cloud/region/city", r -> pub(b.db.getJSONArray("regions")));
        on("feed/region/location", r -> {
            JSONObject best = null;
            double bestD = Double.MAX_VALUE;
            for (JSONObject reg : all("regions", x -> x.get("_lat") != null)) {
                double d = km(r, reg);
                if (d >= 0 && d < bestD) {
                    bestD = d;
                    best = reg;
                }
            }
            return best == null ? null : pub(best);
        });
    }

    // ----------------------------------------------------------------- chat and messages

    /** A chat message of the user's conversation, from the user or the service, kept in order. */
    JSONObject chatMessage(JSONObject u, String cate, String msnType, String message, String from) {
        JSONObject m = obj("id", String.valueOf(b.newId()), "cate", cate, "msn_type", msnType, "message", message, "created_at", time(b.now()),
                "user_info", "service".equals(from) ? b.db.getJSONObject("config").getJSONObject("service_user") : obj("avatar", u.get("avatar"), "nickname", u.get("nickname")),
                "is_self", "user".equals(from) ? 1 : 0, "_from", from, "_user", u.getString("user_id"), "_read", "service".equals(from) ? 0 : 1);
        b.list("chat").add(m);
        return pubObj(m);
    }

    /** The service side says something: kept, and sent to the user's open chat sockets. */
    JSONObject serviceSays(JSONObject u, String cate, String msnType, String message) {
        JSONObject m = chatMessage(u, cate, msnType, message, "service");
        b.send(u.getLongValue("user_id"), m);
        return m;
    }

    void chatOp(JSONObject u, String msnType) {
        b.send(u.getLongValue("user_id"), obj("id", String.valueOf(b.newId()), "cate", "op", "msn_type", msnType, "message", ""));
    }

    JSONObject questions() {
        JSONArray list = new JSONArray();
        for (JSONObject k : all("chat_keywords", k -> true)) list.add(obj("title", k.get("keyword")));
        return obj("title", "猜你想问", "list", list, "bottom", obj("title", "查看更多问题"));
    }

    List<JSONObject> myOrders(JSONObject u, Req r, Predicate<JSONObject> keep) {
        List<JSONObject> l = all("orders", o -> o.getString("_user").equals(u.getString("user_id")) && keep.test(o)
                && matches(o, r.s("search"), "shop_name", "product_name", "order_no"));
        l.sort((x, y) -> y.getString("create_time").compareTo(x.getString("create_time")));
        return l;
    }

    private void chat() {
        on("cloud/upload/image", r -> {
            r.user();
            String name = r.s("photo").replace("file:", "");
            if (name.isEmpty()) throw new Fail(FAIL, "请选择图片");
            String path = "files/upload/" + b.newId() + "-" + name;
            b.files.put(path, r.files.get("photo"));
            path = "https://api.service.example/" + path;
            b.list("uploads").add(obj("path", path));
            return obj("path", path);
        });
        on("chat/api/chat/list", r -> {
            JSONObject u = r.user();
            long before = r.l("pos_msg_id", 0);
            List<JSONObject> mine = all("chat", m -> m.getString("_user").equals(u.getString("user_id")) && (before <= 0 || m.getLongValue("id") < before));
            int limit = Math.max(1, r.i("limit", 20)), from = Math.max(0, mine.size() - limit);
            JSONArray list = new JSONArray();
            for (JSONObject m : mine.subList(from, mine.size())) list.add(pub(m));
            return obj("list", list, "pos_msg_id", from > 0 ? mine.get(from).getIntValue("id") : -1, "finish_button", u.getIntValue("_consulting"));
        });
        // The user's message is kept; a question the service knows is answered on the socket.
        on("chat/api/chat/send", r -> {
            JSONObject u = r.user();
            if (r.s("message").trim().isEmpty()) throw new Fail(FAIL, "消息不能为空");
            JSONObject m = chatMessage(u, r.s("cate").isEmpty() ? "chat" : r.s("cate"), r.s("msn_type"), r.s("message"), "user");
            if (u.getIntValue("_consulting") == 0) {
                u.put("_consulting", 1);
                chatOp(u, "1");
            }
            if ("1".equals(r.s("msn_type"))) {
                List<JSONObject> known = all("chat_keywords", k -> r.s("message").contains(k.getString("keyword")));
                for (JSONObject k : known) serviceSays(u, "chat", "1", k.getString("answer"));
                // no agent answers what the service does not know: the auto-reply offers self-service (1) and leaving a message (2)
                JSONObject work = b.db.getJSONObject("config").getJSONObject("work_info");
                if (known.isEmpty()) serviceSays(u, "chat", "101", obj("content", "暂时没有客服接待，您可以试试自助服务，或者留言，我们会尽快联系您（" + work.get("work_day") + " " + work.get("work_time") + "）。",
                        "button", JSONArray.parseArray("[{\"name\":\"自助服务\",\"type\":1},{\"name\":\"留言\",\"type\":2}]")).toJSONString());
            }
            return m;
        });
        on("chat/api/chat/mark-read", r -> {
            JSONObject u = r.user();
            long last = r.l("last_msg_id", 0);
            for (JSONObject m : all("chat", m -> m.getString("_user").equals(u.getString("user_id")) && m.getLongValue("id") <= last)) m.put("_read", 1);
            return null;
        });
        on("chat/api/chat/complete-consult", r -> {
            JSONObject u = r.user();
            if (u.getIntValue("_consulting") == 0) throw new Fail(FAIL, "当前没有进行中的会话");
            u.put("_consulting", 0);
            chatOp(u, "2");
            serviceSays(u, "tip", "1", "本次会话已结束");
            return null;
        });
        on("chat/api/chat/self-service", r -> serviceSays(r.user(), "chat", "100", questions().toJSONString()));
        on("chat/api/chat/keywords-list", r -> obj("list", questions().getJSONArray("list")));
        on("chat/api/chat/button-menu", r -> {
            r.user();
            JSONObject c = b.db.getJSONObject("config");
            return obj("button_menu", obj("send_order", c.getIntValue("chat_send_order"), "auto_reply", b.list("chat_keywords").isEmpty() ? 0 : 1));
        });
        on("chat/api/chat/get-work-info", r -> pub(b.db.getJSONObject("config").getJSONObject("work_info")));
        on("chat/api/chat/save-leave-message", r -> {
            if (r.s("content").trim().isEmpty()) throw new Fail(FAIL, "请填写留言内容");
            if (!r.s("phone").matches("1\\d{10}")) throw new Fail(FAIL, "手机号码不正确");
            b.list("leave_messages").add(obj("name", r.s("name"), "phone", r.s("phone"), "content", r.s("content"), "time", time(b.now())));
            return null;
        });
        on("chat/api/chat/order-list", r -> {
            JSONObject u = r.user();
            JSONArray a = page(myOrders(u, r, o -> true), r);
            for (Object o : a) {
                JSONObject x = orderNames((JSONObject) o);
                x.put("total_amount", x.get("original_amount"));
                x.put("itemType", "1".equals(x.getString("is_special_car_order")) ? 2 : 1);
            }
            return a;
        });
        on("chat/api/chat/charge-order-list", r -> {
            JSONObject u = r.user();
            JSONArray a = page(myOrders(u, r, o -> "charge".equals(o.getString("order_category"))), r);
            for (Object o : a) orderNames((JSONObject) o).put("itemType", 1);
            return a;
        });
        on("auth/message/class", r -> {
            JSONObject u = r.user();
            return messageClasses(u, all("messages", m -> m.getString("_user").equals(u.getString("user_id"))));
        });
        on("auth/message/list", r -> {
            JSONObject u = r.user();
            List<JSONObject> ms = all("messages", m -> m.getString("_user").equals(u.getString("user_id")) && (r.s("type").isEmpty() || r.s("type").equals(m.getString("type"))));
            ms.sort((x, y) -> y.getString("create_time").compareTo(x.getString("create_time")));
            JSONArray list = new JSONArray();
            for (JSONObject m : slice(ms, r))
                list.add(obj("id", m.get("id"), "title", m.get("title"), "body", m.get("content"), "created_at_label", m.get("create_time"), "status", m.get("is_read"),
                        "is_show", m.get("show_info") == null ? 0 : 1, "redirect_type", m.getIntValue("redirect_type"), "params", m.get("params"), "show_info", m.get("show_info"), "url", m.get("url")));
            return obj("list", list);
        });
        on("auth/message/read-status", r -> {
            JSONObject u = r.user();
            for (JSONObject m : all("messages", m -> m.getString("_user").equals(u.getString("user_id"))
                    && ("1".equals(r.s("is_all")) ? r.i("type_id", 0) == 0 || r.s("type_id").equals(m.getString("type")) : m.getString("id").equals(r.s("id")))))
                m.put("is_read", 1);
            return null;
        });
        on("auth/message/del", r -> {
            JSONObject u = r.user();
            JSONObject m = need("messages", "id", r.s("id"));
            if (!m.getString("_user").equals(u.getString("user_id"))) throw new Fail(FAIL, "消息不存在");
            b.list("messages").remove(m);
            return null;
        });
        on("auth/message/config-info", r -> {
            JSONObject u = r.user();
            JSONArray list = new JSONArray();
            for (JSONObject t : all("message_types", t -> true))
                list.add(obj("type_id", t.get("id"), "name", t.get("name"), "image", t.get("image"), "status", muted(u, t) ? 1 : 0));
            return obj("list", list);
        });
        on("auth/message/config", r -> {
            JSONObject u = r.user();
            JSONArray off = u.getJSONArray("_muted");
            if (off == null) u.put("_muted", off = new JSONArray());
            off.remove(Integer.valueOf(r.i("type_id", 0)));
            if (r.i("status", 0) != 0) off.add(r.i("type_id", 0));
            return null;
        });
        on("auth/official-account/sub-status", r -> {
            JSONObject c = b.db.getJSONObject("config");
            return obj("status", r.user().getString("_open_id") == null ? 0 : 1, "appid", c.get("wx_appid"), "template_id", c.get("wx_template_id"), "scene", 1, "reserved", "sub");
        });
        on("auth/message/subscribe", r -> {
            if (r.s("open_id").isEmpty()) throw new Fail(FAIL, "订阅失败");
            r.user().put("_open_id", r.s("open_id"));
            return null;
        });
    }
}
