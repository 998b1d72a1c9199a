// Stand-in for the shop's server: an in-memory HTTP replacement of the mall backend the app calls through TempAction.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

@SuppressWarnings("unchecked")
public class ShopServer {
    interface Api { Object call(Req r) throws Exception; }

    static class Fail extends RuntimeException { Fail(String m) { super(m); } }

    /** One request: form / query fields, uploaded files (field name, file name, bytes) and the checked user. */
    static class Req {
        final Map<String, String> p = new HashMap<String, String>();
        final List<Object[]> files = new ArrayList<Object[]>();
        final Map<String, Object> extra = new LinkedHashMap<String, Object>();
        Map<String, Object> user;
        String msg = "操作成功", base;
        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String need(String k, String m) { if (get(k).isEmpty()) throw new Fail(m); return get(k); }
    }

    static final String UTF8 = "UTF-8";
    static final long SMS_TTL = 5 * 60 * 1000L;
    final Gson gson = new Gson();
    final Map<String, List<Map<String, Object>>> db = new LinkedHashMap<String, List<Map<String, Object>>>();
    final Map<String, Object> conf;
    final String seed;
    final Map<String, byte[]> store = new HashMap<String, byte[]>();
    final Map<String, Object[]> sms = new HashMap<String, Object[]>();
    final Map<String, Object[]> routes = new HashMap<String, Object[]>();
    final Random random = new Random();
    private HttpServer http;
    private long seq = 1000;

    ShopServer() throws Exception {
        seed = new String(Files.readAllBytes(Paths.get("stubs/shop-seed.json")), UTF8);
        Map<String, Object> data = gson.fromJson(seed, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        conf = (Map<String, Object>) data.remove("config");
        for (Map.Entry<String, Object> e : data.entrySet()) if (e.getValue() instanceof List) db.put(e.getKey(), (List<Map<String, Object>>) e.getValue());
        ShopRoutes.install(this);
    }

    public static ShopServer start(int port) throws Exception {
        ShopServer s = new ShopServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            public void handle(HttpExchange x) { s.serve(x); }
        });
        s.http.start();
        return s;
    }

    /** Runs the stand-in on its own (README): port from the first argument, else 8099. */
    public static void main(String[] args) throws Exception {
        System.out.println("shop server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8099).baseUrl());
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The stand-in SMS gateway: the last code "sent" to a phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        Object[] c = sms.get(phone);
        return c == null ? null : (String) c[0];
    }

    void on(String path, boolean login, Api api) { routes.put(path, new Object[]{login, api}); }

    // ---- HTTP plumbing ----

    void serve(HttpExchange x) {
        try {
            String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
            Req r = new Req();
            r.base = "http://" + x.getRequestHeaders().getFirst("Host") + "/";
            form(x.getRequestURI().getRawQuery(), r);
            byte[] body = read(x.getRequestBody());
            String type = x.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), r);
            else form(new String(body, UTF8), r);
            byte[] out;
            String ct = "application/json;charset=UTF-8";
            synchronized (this) {
                Object[] route = routes.get(path);
                if (route == null) {
                    Object page;
                    try { page = page(path, r); } catch (Fail f) { page = null; }
                    if (page == null) { reply(x, 404, "text/plain", "not found".getBytes(UTF8)); return; }
                    if (page instanceof byte[]) { out = (byte[]) page; ct = store.containsKey(r.get("storeFileName")) ? mime(r.get("storeFileName")) : "image/png"; }
                    else { out = ((String) page).getBytes(UTF8); ct = "text/html;charset=UTF-8"; }
                } else {
                    Map<String, Object> env = m("flag", 1, "msg", r.msg);
                    try {
                        if ((Boolean) route[0]) r.user = auth(r);
                        Object res = ((Api) route[1]).call(r);
                        env.put("msg", r.msg);
                        env.putAll(r.extra);
                        if (res != null) env.put("result", res);
                    } catch (Fail f) {
                        env.put("flag", 0);
                        env.put("msg", f.getMessage());
                    }
                    out = gson.toJson(env).getBytes(UTF8);
                }
            }
            reply(x, 200, ct, out);
        } catch (Exception e) {
            e.printStackTrace();
            try { reply(x, 500, "text/plain", String.valueOf(e).getBytes(UTF8)); } catch (Exception ignored) { }
        }
    }

    static void reply(HttpExchange x, int code, String type, byte[] out) throws Exception {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length);
        OutputStream os = x.getResponseBody();
        os.write(out);
        os.close();
    }

    static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static void form(String s, Req r) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.p.put(URLDecoder.decode(kv.substring(0, i), UTF8), URLDecoder.decode(kv.substring(i + 1), UTF8));
        }
    }

    static void multipart(byte[] body, String boundary, Req r) throws Exception {
        byte[] sep = ("--" + boundary).getBytes(UTF8), end = "\r\n\r\n".getBytes(UTF8);
        int i = indexOf(body, sep, 0);
        while (i >= 0 && i + sep.length + 2 <= body.length && body[i + sep.length] != '-') {
            int start = i + sep.length + 2, next = indexOf(body, sep, start), h = indexOf(body, end, start);
            if (next < 0 || h < 0) break;
            String head = new String(body, start, h - start, UTF8);
            byte[] data = Arrays.copyOfRange(body, h + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) r.p.put(name, new String(data, UTF8));
            else r.files.add(new Object[]{name, file, data});
            i = next;
        }
    }

    static String attr(String head, String key) {
        Matcher mt = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return mt.find() ? mt.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String mime(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "image/jpeg";
    }

    /** Stores an upload's bytes under a new file name and answers that name. */
    String saveFile(Object[] f) {
        String n = (String) f[1], ext = n.lastIndexOf('.') > 0 ? n.substring(n.lastIndexOf('.')) : ".jpg";
        String name = "up" + id() + ext;
        store.put(name, (byte[]) f[2]);
        return name;
    }

    /** Non-API paths: file download (an upload's bytes, or a placeholder for an image the seed names), then ShopRoutes.page. */
    Object page(String path, Req r) throws Exception {
        if (path.equals("common/file/download.htm")) {
            String name = r.get("storeFileName");
            if (store.containsKey(name)) return store.get(name);
            return !name.isEmpty() && Pattern.compile("[\",]" + Pattern.quote(name) + "[\",]").matcher(seed).find() ? png(name) : null;
        }
        return ShopRoutes.page(this, path, r);
    }

    /** A plain solid-colour PNG placeholder (seeded images, the referral QR image). */
    static byte[] png(String name) throws Exception {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return b.toByteArray();
    }

    // ---- store helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A copy of row holding only the given keys (the reply shape). */
    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (String k : keys) if (row.get(k) != null) m.put(k, row.get(k));
        return m;
    }

    List<Map<String, Object>> t(String table) {
        List<Map<String, Object>> l = db.get(table);
        if (l == null) db.put(table, l = new ArrayList<Map<String, Object>>());
        return l;
    }

    List<Map<String, Object>> where(String table, Object... kv) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        rows:
        for (Map<String, Object> row : t(table)) {
            for (int i = 0; i < kv.length; i += 2) if (!s(row, (String) kv[i]).equals(String.valueOf(kv[i + 1]))) continue rows;
            out.add(row);
        }
        return out;
    }

    Map<String, Object> one(String table, Object... kv) {
        List<Map<String, Object>> l = where(table, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    Map<String, Object> get(String table, String key, String val, String failMsg) {
        Map<String, Object> row = one(table, key, val);
        if (row == null) throw new Fail(failMsg);
        return row;
    }

    Map<String, Object> add(String table, Map<String, Object> row) { t(table).add(0, row); return row; }

    void remove(String table, String key, String csvIds, String owner) {
        List<String> ids = Arrays.asList(csvIds.split(","));
        for (Iterator<Map<String, Object>> it = t(table).iterator(); it.hasNext(); ) {
            Map<String, Object> row = it.next();
            if (ids.contains(s(row, key)) && (owner == null || owner.equals(s(row, "museId")))) it.remove();
        }
    }

    String id() { return String.valueOf(++seq); }

    static String s(Map<String, Object> row, String k) { Object v = row == null ? null : row.get(k); return v == null ? "" : String.valueOf(v); }

    static BigDecimal bd(Object v) {
        String s = v == null ? "" : String.valueOf(v).trim();
        try { return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s); } catch (NumberFormatException e) { throw new Fail("数值格式不正确"); }
    }

    static int n(String v) { return bd(v).intValue(); }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    Object cfg(String k) { return conf.get(k); }

    /** One page of rows in the shape the app's paged replies share: page, pageSize, pageLength (pages), size (rows), list. */
    static Map<String, Object> paged(List<?> rows, Req r, String pageKey, String sizeKey, String listKey) {
        int page = Math.max(1, n(r.get(pageKey))), size = n(r.get(sizeKey)) > 0 ? n(r.get(sizeKey)) : 10;
        int from = Math.min(rows.size(), (page - 1) * size), to = Math.min(rows.size(), from + size);
        return m("page", page, "pageSize", size, "pageLength", (rows.size() + size - 1) / size, "size", rows.size(),
                listKey, new ArrayList<Object>(rows.subList(from, to)));
    }

    // ---- accounts ----

    Map<String, Object> auth(Req r) {
        Map<String, Object> u = one("users", "museId", r.get("museId"));
        if (r.get("museId").isEmpty() || u == null) throw new Fail("请先登录");
        if (!s(u, "musePassword").equals(r.get("musePassword")) || s(u, "museOnlineTag").isEmpty()
                || !s(u, "museOnlineTag").equals(r.get("museOnlineTag"))) throw new Fail("登录已失效，请重新登录");
        return u;
    }

    /** The stand-in SMS gateway: keeps and logs the code it "sends". */
    void sendSms(String phone, String kind) {
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new Object[]{code, kind, System.currentTimeMillis() + SMS_TTL});
        System.out.println("[shop sms] " + phone + " (" + kind + "): " + code);
    }

    void checkSms(String phone, String kind, String code) {
        Object[] c = sms.get(phone);
        if (c == null || !kind.equals(c[1]) || (Long) c[2] < System.currentTimeMillis()) throw new Fail("验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw new Fail("验证码不正确");
        sms.remove(phone);
    }

    // ---- money ----

    /** An unpaid order, tint order or recharge by its number (of museId's, unless null). */
    Map<String, Object> payable(String no, String museId) {
        Map<String, Object> row = null;
        for (String[] k : new String[][]{{"orders", "maorNo"}, {"colorOrders", "mallOrderColorNo"}, {"recharges", "meorNo"}})
            if (row == null) row = museId == null ? one(k[0], k[1], no) : one(k[0], k[1], no, "museId", museId);
        if (row == null) throw new Fail("订单不存在");
        if (row.containsKey("maorNo") ? !"1".equals(row.get("mallOrderState_id")) : "1".equals(row.get("paid"))) throw new Fail("订单已支付或已关闭");
        return row;
    }

    static BigDecimal amount(Map<String, Object> pay) {
        return bd(pay.containsKey("maorNo") ? pay.get("maorPayAmount") : pay.containsKey("meorNo") ? pay.get("meorAmount") : pay.get("mcolMoney"));
    }

    /** Marks a payable paid: the order awaits shipping, the recharge reaches the wallet, the tint joins its orders. */
    void paid(Map<String, Object> pay, String type) {
        if (pay.containsKey("maorNo")) {
            pay.put("mallOrderState_id", "2");
            pay.put("maorPayDate", now());
            pay.put("optyName", "1".equals(type) ? "支付宝支付" : "2".equals(type) ? "微信支付" : "3".equals(type) ? "钱包支付" : "积分抵扣");
            orderMessage(pay, "订单" + pay.get("maorNo") + "支付成功，等待商家发货");
            return;
        }
        pay.put("paid", "1");
        if (pay.containsKey("meorNo")) wallet(one("users", "museId", pay.get("museId")), amount(pay), type, "钱包充值");
        else for (Map<String, Object> o : (List<Map<String, Object>>) pay.get("orders"))
            ((Map<String, Object>) o.get("mallOrderColor")).putAll(pick(pay, "mallOrderColorNo", "mcolMoney", "mcolColor", "mcolMsg"));
    }

    void wallet(Map<String, Object> u, BigDecimal amount, String type, String remark) {
        u.put("museEpurse", money(bd(u.get("museEpurse")).add(amount)));
        add("epurseFlow", m("meflId", id(), "museId", u.get("museId"), "meflAmount", money(amount.abs()), "meflDirection", amount.signum() >= 0 ? "1" : "2",
                "meflType", type, "meflCreateTime", now(), "meflRemark", remark, "meflDetail", remark));
    }

    void orderMessage(Map<String, Object> o, String text) {
        add("messages", m("mmesId", id(), "museId", o.get("museId"), "mmesType", "2", "mmesTitle", "订单消息", "mmesContent", text, "mmesCreateTime", now()));
    }

    // ---- what only the shop's staff do ----

    Map<String, Object> order(String maorId) {
        Map<String, Object> o = one("orders", "maorId", maorId);
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    /** Ships a paid order: by the shop's courier when deliverNo is null or empty, else by express under that number. */
    public synchronized void shipOrder(String maorId, String deliverNo) {
        Map<String, Object> o = order(maorId);
        if (!"2".equals(o.get("mallOrderState_id")) && !"3".equals(o.get("mallOrderState_id"))) throw new Fail("订单不是待发货状态");
        boolean courier = deliverNo == null || deliverNo.isEmpty();
        o.put("mallOrderState_id", "6");
        o.put("maorDeliveryMode", courier ? "1" : "2");
        o.put("deliverNo", courier ? "" : deliverNo);
        if (courier) ((Map<String, Object>) o.get("delivier")).putAll((Map<String, Object>) cfg("courier"));
        orderMessage(o, "订单" + o.get("maorNo") + "已发货" + (courier ? "，配送员" + s((Map<String, Object>) cfg("courier"), "name") : "，运单号" + deliverNo));
    }

    /** Sets an order's state id as the shop's back office would (e.g. "7" delivered, "14" received by the system). */
    public synchronized void setOrderState(String maorId, String state) { order(maorId).put("mallOrderState_id", state); }

    /** Completes a refund the user asked for: the amount paid goes back to the wallet, the points used back to the user. */
    public synchronized void refundOrder(String maorId) {
        Map<String, Object> o = order(maorId), u = one("users", "museId", o.get("museId"));
        if (!"11".equals(o.get("mallOrderState_id"))) throw new Fail("订单未申请退款");
        o.put("mallOrderState_id", "12");
        if (bd(o.get("maorPayAmount")).signum() > 0) wallet(u, bd(o.get("maorPayAmount")), "3", "订单" + o.get("maorNo") + "退款");
        if (n(s(o, "maorIntegration")) > 0) ShopRoutes.points(this, u, bd(o.get("maorIntegration")), "订单" + o.get("maorNo") + "退款退还积分");
        orderMessage(o, "订单" + o.get("maorNo") + "退款完成");
    }

    /** Prices a pending photo order: goods specs (comma list) with their counts (comma list); answers the new order id (maor_id). */
    public synchronized String pricePhotoOrder(String takeId, String mgspIds, String counts) {
        Map<String, Object> t = one("photoOrders", "take_id", takeId, "take_state", "0");
        if (t == null) throw new Fail("订单不存在或已处理");
        String[] ids = mgspIds.split(","), cs = counts.split(",");
        List<Object> lines = new ArrayList<Object>(), list = new ArrayList<Object>();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < ids.length; i++) {
            Map<String, Object> sp = ShopRoutes.spec(this, ids[i].trim()), g = ShopRoutes.goods(this, s(sp, "mgooId"));
            total = total.add(bd(sp.get("mgspPrice")).multiply(bd(cs[i])));
            lines.add(m("mgspId", sp.get("mgspId"), "count", cs[i].trim()));
            list.add(m("mgoo_img", g.get("mgooImg"), "muse_title", g.get("mgooTitle"), "mgsp_name", sp.get("mgspName"),
                    "mgsp_price", sp.get("mgspPrice"), "mode_count", cs[i].trim()));
        }
        for (Object l : list) ((Map<String, Object>) l).put("maor_total_amount", money(total));
        t.putAll(m("take_state", "1", "maor_id", id(), "maor_no", "T" + id(), "mgor_state_id", "1", "lines", lines, "list", list, "total", money(total)));
        orderMessage(t, "拍照订单" + t.get("take_no") + "已处理，请确认下单");
        return (String) t.get("maor_id");
    }

    /** A system message to one user, or to everyone when museId is null or empty. */
    public synchronized void sendMessage(String museId, String title, String content) {
        add("messages", m("mmesId", id(), "museId", museId == null ? "" : museId, "mmesType", "1", "mmesTitle", title, "mmesContent", content, "mmesCreateTime", now()));
    }

    /** Lists new goods, last, like an existing one (category, brand, spec names and prices) under another title; answers its id. */
    public synchronized String addGoods(String likeMgooId, String title) {
        Map<String, Object> g = new LinkedHashMap<String, Object>(ShopRoutes.goods(this, likeMgooId));
        String id = "g" + id();
        List<Object> specs = new ArrayList<Object>();
        for (Map<String, Object> sp : (List<Map<String, Object>>) g.get("specs")) {
            Map<String, Object> copy = new LinkedHashMap<String, Object>(sp);
            copy.put("mgspId", id + "s" + (specs.size() + 1));
            specs.add(copy);
        }
        g.putAll(m("mgooId", id, "mgooTitle", title, "specs", specs));
        t("goods").add(g);
        return id;
    }

    /** The payment gateway's notice that an order, tint order or recharge was paid by Alipay ("1") or WeChat ("2"). */
    public synchronized void payNotify(String no, String payType) { paid(payable(no, null), payType); }

    /** Staff: publish a new app version (findAppVersion then offers it). */
    public synchronized void publishVersion(String no) {
        ((Map<String, Object>) cfg("version")).putAll(m("sverVersionNo", no, "sverUpdateTime", now().substring(0, 10)));
    }
}
