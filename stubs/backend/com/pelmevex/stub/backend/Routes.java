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
        if (r.path.startsWith("auth/") && !r.path.startsWith("auth/app-")) r.user();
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

    /** The page of the list that the request asks for (page from 1; page_size/limit/pageSize). */
    static JSONArray page(List<JSONObject> list, Req r) {
        JSONArray a = new JSONArray();
        int from = (r.page() - 1) * r.size();
        for (int i = from; i < Math.min(list.size(), from + r.size()); i++) a.add(pub(list.get(i)));
        return a;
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
        on("auth/app-refresh-token", r -> {
            Long id = b.refreshTokens.remove(r.s("refresh_token"));
            if (id == null) throw new Fail(401);
            JSONObject s = session(b.find("users", "user_id", id));
            return obj("access_token", s.get("access_token"), "refresh_token", s.get("refresh_token"), "ht", s.get("ht"));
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
            if (ads.isEmpty()) return null;
            JSONObject a = ads.get(0);
            return obj("id", a.get("id"), "img", a.get("cover"), "url", a.getJSONObject("click_data") == null ? "" : a.getJSONObject("click_data").getJSONObject("params").getString("url"), "time", a.getLongValue("display_duration"));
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
            JSONArray a = page(mine, r);
            for (Object o : a) orderNames((JSONObject) o);
            return a;
        });
        on("auth/user/rights-page", r -> {
            JSONObject u = r.user();
            JSONObject page = pubObj(b.db.getJSONObject("rights_page"));
            page.put("user_data", obj("avatar", u.get("avatar"), "nickname", u.get("nickname"), "login_status", true));
            JSONObject card = page.getJSONObject("vip_card_data");
            card.put("level", obj("group_id", u.getIntValue("vip_level"), "level_name", u.get("vip_level_name"), "vip_end_time", u.get("vip_end_time")));
            card.put("buy_rule", obj("is_can_buy_vip", u.getIntValue("vip_level") == 0, "is_can_buy_guest", u.getIntValue("vip_level") == 0));
            return page;
        });
        on("auth/user/rights-page-service-content", r -> {
            JSONObject tab = need("service_tabs", "id", r.s("id"));
            Object content = tab.get("_content");
            if ("shop_card".equals(tab.getString("type"))) {
                List<JSONObject> shops = all("shops", s -> s.getIntValue("_vip_discount") > 0);
                JSONArray cards = new JSONArray();
                for (JSONObject s : shops) cards.add(pub(s));
                content = obj("statistics", obj("shop_count", shops.size()), "shop_card", cards);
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
                return "1".equals(o.getString("pay_status")) && "0".equals(o.getString("_confirm"));
            case "3":
                return "1".equals(o.getString("pay_status")) && !"0".equals(o.getString("_confirm")) && "0".equals(o.getString("_used"));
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

    /** The phone in cloud/sms/code's "data": "phone|millis", as text or Base64 of that text. */
    static String smsPhone(String data) {
        String text = data;
        if (!text.contains("|")) {
            try {
                text = new String(java.util.Base64.getDecoder().decode(data.trim()), java.nio.charset.StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                text = data;
            }
        }
        return text.split("\\|")[0].trim();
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
            String code = String.format("%06d", b.random.nextInt(1000000));
            b.smsCodes.put(phone, code);
            b.list("sms").add(obj("phone", phone, "code", code, "time", time(b.now())));
            return null;
        });
        on("cloud/sms/verify", r -> {
            if (!r.s("code").equals(b.smsCodes.get(r.s("phone")))) throw new Fail(FAIL, "验证码错误");
            return null;
        });
        // Code login signs a new phone up; password login needs the user's password.
        on("auth/app-login", r -> {
            String phone = r.s("phone");
            JSONObject u = b.find("users", "phone", phone);
            if (r.p.containsKey("code")) {
                if (r.s("code").isEmpty() || !r.s("code").equals(b.smsCodes.get(phone))) throw new Fail(FAIL, "验证码错误");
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
        // One-key login: a key for the carrier SDK, then the SDK's token for a phone number.
        on("auth/app-quick-login-key/", r -> {
            String key = "qk" + Long.toHexString(b.random.nextLong());
            b.db.getJSONObject("config").put("_quick_key", key);
            return obj("token", key);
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
                && matches(s, r.s("search"), "title", "text", "tag")
                && (r.s("catering_class").isEmpty() || r.s("catering_class").equals(s.getString("_category")))
                && (r.s("catering_sub_class").isEmpty() || r.s("catering_sub_class").equals(s.getString("_sub_category")))
                && (r.s("position").isEmpty() || s.getIntValue("_home") == 1)
                && (r.s("coupon_id").isEmpty() || couponFits(r.s("coupon_id"), s.getIntValue("id")))
                && (filter.isEmpty() || s.getJSONArray("label").containsAll(java.util.Arrays.asList(filter.split(",")))));
        switch (r.s("sort")) {
            case "1":
                list.sort((x, y) -> Double.compare(km(r, x), km(r, y)));
                break;
            case "2":
                list.sort((x, y) -> Double.compare(y.getDoubleValue("score"), x.getDoubleValue("score")));
                break;
            case "3":
                list.sort((x, y) -> Double.compare(x.getDoubleValue("price"), y.getDoubleValue("price")));
                break;
            default:
        }
        return list;
    }

    boolean couponFits(String couponId, int shopId) {
        JSONObject c = b.find("coupons", "id", couponId);
        return c != null && (c.getJSONArray("_shops").isEmpty() || c.getJSONArray("_shops").contains(shopId));
    }

    JSONArray shopsPage(List<JSONObject> list, Req r) {
        JSONArray a = page(list, r);
        for (int i = 0; i < a.size(); i++) a.getJSONObject(i).put("distance", kmLabel(km(r, list.get((r.page() - 1) * r.size() + i))));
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
        JSONArray list = new JSONArray();
        for (JSONObject p : all("products", p -> p.getIntValue("_shop") == shopId)) {
            JSONObject cur = obj("amount", p.get("price"), "amount_label", "¥" + p.getString("price"), "cross_amount", p.get("original_price"),
                    "cross_amount_label", "¥" + p.getString("original_price"), "type", "normal", "type_label", "售价");
            JSONObject vip = obj("amount", p.get("_vip_price"), "amount_label", "¥" + p.getString("_vip_price"), "type", "vip", "type_label", "贵宾价",
                    "diff_amount", money(p.getDoubleValue("price") - p.getDoubleValue("_vip_price")),
                    "diff_amount_label", "贵宾再省¥" + money(p.getDoubleValue("price") - p.getDoubleValue("_vip_price")));
            boolean isVip = u != null && u.getIntValue("vip_level") > 0;
            list.add(obj("product_id", p.get("id"), "name", p.get("name"), "description", p.get("name"), "introduce", p.get("name"),
                    "media_gallery", JSONArray.parseArray("[\"" + p.getString("img") + "\"]"), "labels", new JSONArray(), "vendor_num", p.get("stock"),
                    "sale_price", obj("current", isVip ? vip : cur, "upgrade", isVip ? null : vip), "level_diff_price", isVip ? null : vip));
        }
        return obj("service_product", list, "booking_product", new JSONArray(), "on_store_product", new JSONArray(), "check_product", new JSONArray());
    }

    private void discovery() {
        on("feed/search/find", r -> {
            JSONArray words = new JSONArray();
            for (JSONObject s : all("shops", s -> s.getIntValue("_home") == 1)) words.add(s.getString("tag"));
            return words;
        });
        on("feed/v2/dict/info", r -> pub(b.db.getJSONObject("dict")));
        on("feed/v2/channel/buzzword", r -> pub(b.db.getJSONObject("buzzwords")));
        on("feed/v2/list", r -> shopsPage(shopList(r), r));
        on("feed/v2/coupon/to_use", r -> shopsPage(shopList(r), r));
        on("feed/nearby", r -> shopsPage(shopList(r), r));
        on("feed/v2/shop/detail", r -> {
            JSONObject s = need("shops", "id", r.s("id"));
            double km = km(r, s);
            JSONObject u = r.userOrNull();
            return obj("id", s.get("id"), "name", s.get("title"), "logo", s.get("img"), "description", s.get("text"), "industry_id", s.getIntValue("_category"),
                    "industry_flag", s.get("_shop_type"), "sub_industry", s.get("tag"), "address", s.get("_address"), "phone", s.get("_phone"),
                    "longitude", s.getString("_lng"), "latitude", s.getString("_lat"), "unit_price", s.get("unit_price"), "uni_price_label", "¥" + s.getString("unit_price") + "/人",
                    "opening_hours_text", s.get("_open_time"), "current_opening", openNow(s), "score", scoreOf(s.getIntValue("id")),
                    "ranking", obj("label", s.getJSONObject("ranking_label").getString("text")), "distance_info", obj("distance", km < 0 ? "" : money(km), "distance_label", kmLabel(km)),
                    "is_favorite", favorite(u, s.get("id")), "is_comment", 1, "is_recommend_other_shop", 1, "biz_labels", s.get("label"), "operating_labels", s.get("label"),
                    "guest_discount", s.get("h_light_label"), "media_gallery", JSONArray.parseArray("[\"" + s.getString("img") + "\"]"), "media_video", new JSONArray(),
                    "service_tag_labels", new JSONArray(), "sell_button_status", "0".equals(s.getString("_sold_out")) ? 0 : 1, "menu_info", obj("menus_count", 0, "menus_list", new JSONArray()));
        });
        on("feed/detail", r -> {
            JSONObject s = need("shops", "id", r.s("shop_id"));
            return pubObj(s).fluentPut("is_favorite", favorite(r.userOrNull(), s.get("id"))).fluentPut("distance", kmLabel(km(r, s)));
        });
        on("feed/v2/shop/info", r -> {
            JSONObject s = need("shops", "id", r.s("id"));
            String[] t = s.getString("_open_time").split(" ");
            return obj("name", s.get("title"), "description", s.get("text"), "attribute", s.get("label"), "license_arr", new JSONArray(), "media_video", new JSONArray(),
                    "opening_hours_text", JSONArray.parseArray("[{\"week_text\":\"周一至周日\",\"hour_text\":\"" + t[0] + "\"}]"));
        });
        on("feed/v2/shop/relate_recommend", r -> {
            JSONObject s = need("shops", "id", r.s("id"));
            return obj("data_list", shopsPage(all("shops", x -> !x.get("id").equals(s.get("id")) && x.getString("_shop_type").equals(s.getString("_shop_type"))), r));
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
            for (Object o : products(p.getIntValue("_shop"), u).getJSONArray("service_product"))
                if (((JSONObject) o).getString("product_id").equals(p.getString("id"))) prod = (JSONObject) o;
            prod.put("sale_type_flag", "service_product");
            prod.put("shop_id", p.get("_shop"));
            prod.put("stock", p.get("stock"));
            return obj("product_detail", prod, "package_detail", JSONArray.parseArray("[{\"group_name\":\"套餐内容\",\"group_detail\":[{\"product_name\":\"" + p.getString("name") + "\",\"amount_label\":\"¥" + p.getString("original_price") + "\"}]}]"),
                    "buying_knowledge", JSONArray.parseArray("[{\"name\":\"有效期\",\"value\":\"购买后90天内有效\",\"icon\":\"\"}]"), "attributes", new JSONArray());
        });
        on("pay/product/suit-shops", r -> {
            JSONObject p = need("products", "id", r.s("product_id"));
            JSONArray list = new JSONArray();
            for (JSONObject s : all("shops", s -> s.getString("id").equals(p.getString("_shop")))) {
                double km = km(r, s);
                list.add(obj("id", s.get("id"), "name", s.get("title"), "logo", s.get("img"), "address", s.get("_address"), "phone", s.get("_phone"),
                        "latitude", s.getString("_lat"), "longitude", s.getString("_lng"), "distance_label", kmLabel(km), "duration_label", km < 0 ? "" : Math.round(km * 3) + "分钟",
                        "is_opening_label", openNow(s) ? "营业中" : "休息中", "total_score", scoreOf(s.getIntValue("id")).get("total_score"),
                        "unit_price_label", "¥" + s.getString("unit_price") + "/人", "rank_label", s.getJSONObject("ranking_label").get("text"),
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
        // Like (value 1) or unlike (0) a recommended product.
        on("feed/set-like", r -> {
            JSONObject u = r.user();
            JSONObject p = need("products", "id", r.s("type"));
            JSONArray likers = p.getJSONArray("_likers");
            if (likers == null) p.put("_likers", likers = new JSONArray());
            likers.remove(u.getLong("user_id"));
            if (r.i("value", 0) == 1) likers.add(u.getLong("user_id"));
            return obj("likes", likers.size(), "is_like", r.i("value", 0));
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
            return obj("data_list", shopsPage(all("shops", s -> favorite(u, s.get("id"))), r));
        };
        on("auth/v4/favorite/list", favorites);
        on("auth/favorite/list", favorites);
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

    // ----------------------------------------------------------------- chat

    JSONObject chatMessage(String cate, String msnType, String message, String from) {
        JSONObject u = null;
        if (b.hts.size() > 0) u = b.find("users", "user_id", b.hts.values().iterator().next());
        JSONObject m = obj("id", String.valueOf(b.newId()), "cate", cate, "msn_type", msnType, "message", message,
                "created_at", time(b.now()), "user_info", "service".equals(from) ? b.db.getJSONObject("config").getJSONObject("service_user")
                        : obj("avatar", u == null ? "" : u.get("avatar"), "nickname", u == null ? "" : u.get("nickname")),
                "_from", from, "_user", u == null ? "" : u.getString("user_id"), "_read", 0);
        b.list("chat").add(m);
        return pubObj(m);
    }
}
