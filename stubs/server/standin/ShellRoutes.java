package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the services of the start, the shell and the account:
 * - account.example/api/*.php: the app's own back end (AppConfig.channel), a plain sign-in
 *   service. Users live in memory for one server run: register keeps a user, login checks the
 *   password and returns the user, verification codes are issued per email and checked (a test
 *   reads the issued code with issuedCode), profile changes, sign-in and account deletion apply.
 *   It answers unpaid: "vip" stays "0", no card code exists, so gift.php refuses every code and
 *   download.php refuses a non-VIP. Also the VIP plans (play.php), the app store search (app.php)
 *   and the website directory (website_category.php, websites_data.php), from
 *   stubs/server/data/shell/;
 * - api.example/warehouse: the shell config's warehouse list; api.example/oil?province=P: the
 *   fuel prices of a province (oil.json); api.example/forum, /sponsor: plain pages.
 */
public final class ShellRoutes {

    /** The users and issued codes of each running server. */
    private static final Map<StandInServer, Accounts> RUNS = new WeakHashMap<>();

    private static final class Accounts {
        final Map<String, JSONObject> users = new LinkedHashMap<>();
        final Map<String, String> codes = new LinkedHashMap<>();
        final Random random = new Random();
    }

    private ShellRoutes() {
    }

    /** The verification code the stand-in last issued for email in this server run, or null. */
    public static synchronized String issuedCode(StandInServer s, String email) {
        Accounts accounts = RUNS.get(s);
        return accounts == null ? null : accounts.codes.get(email);
    }

    static void register(StandInServer s) {
        Accounts accounts = new Accounts();
        synchronized (ShellRoutes.class) {
            RUNS.put(s, accounts);
        }
        s.route("account.example", "/api/", request -> {
            synchronized (accounts) {
                return account(s, accounts, request);
            }
        });
        s.route("account.example", "/pay/", request -> page("在线充值", "支付暂不可用。"));
        s.route("api.example", "/warehouse", request -> StandInServer.Reply.json(s.dataText("shell/warehouse.json")));
        s.route("api.example", "/oil", request -> {
            JSONObject oil = new JSONObject(s.dataText("shell/oil.json"));
            String province = request.param("province");
            JSONArray prices = province == null ? null : oil.getJSONObject("prices").optJSONArray(province);
            if (prices == null) {
                return StandInServer.Reply.json(new JSONObject().put("code", 404).put("msg", "暂无该省份油价").toString());
            }
            JSONObject data = new JSONObject().put("province", province).put("time", oil.getString("time"))
                    .put("p0", prices.get(0)).put("p89", prices.get(1)).put("p92", prices.get(2))
                    .put("p95", prices.get(3)).put("p98", prices.get(4));
            return StandInServer.Reply.json(new JSONObject().put("code", 200).put("data", data).toString());
        });
        s.route("api.example", "/forum", request -> page("论坛", "欢迎来到黑桃工具箱论坛。"));
        s.route("api.example", "/sponsor", request -> page("购买卡密", "卡密暂未开售。"));
    }

    private static StandInServer.Reply account(StandInServer s, Accounts accounts, StandInServer.Request request) throws Exception {
        String action = request.path.substring("/api/".length());
        switch (action) {
            case "send_verification_code.php": {
                String email = value(request, "email");
                if (email.isEmpty()) {
                    return reply(false, "邮箱不能为空");
                }
                accounts.codes.put(email, String.format(Locale.ROOT, "%06d", accounts.random.nextInt(1000000)));
                return reply(true, "验证码已发送");
            }
            case "register.php": {
                String user = value(request, "user");
                String email = value(request, "email");
                String password = value(request, "password");
                if (user.isEmpty() || email.isEmpty() || password.isEmpty()) {
                    return reply(false, "请填写完整");
                }
                if (!codeMatches(accounts, email, request)) {
                    return reply(false, "验证码错误");
                }
                if (accounts.users.containsKey(user)) {
                    return reply(false, "用户名已存在");
                }
                accounts.codes.remove(email);
                JSONObject record = new JSONObject().put("user", user).put("email", email).put("password", password)
                        .put("token", UUID.randomUUID().toString()).put("vip", "0").put("vip_time", "未开通")
                        .put("gold", "0").put("sign", "0")
                        .put("created_at", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
                accounts.users.put(user, record);
                return reply(true, "注册成功");
            }
            case "login.php": {
                JSONObject record = accounts.users.get(value(request, "user"));
                if (record == null || !record.getString("password").equals(value(request, "password"))) {
                    return reply(false, "用户名或密码错误");
                }
                return StandInServer.Reply.json(new JSONObject().put("code", "true").put("msg", "登录成功")
                        .put("user", publicUser(record)).toString());
            }
            case "retrieve.php": {
                String email = value(request, "email");
                if (!codeMatches(accounts, email, request)) {
                    return reply(false, "验证码错误");
                }
                for (JSONObject record : accounts.users.values()) {
                    if (record.getString("email").equals(email)) {
                        accounts.codes.remove(email);
                        return reply(true, "你的账号：" + record.getString("user") + "，密码已发送到邮箱");
                    }
                }
                return reply(false, "该邮箱未注册");
            }
            case "play.php":
                return StandInServer.Reply.json(new JSONObject().put("code", "true")
                        .put("data", new JSONArray(s.dataText("shell/plans.json"))).toString());
            case "app.php":
                return apps(s, request);
            case "website_category.php":
                return categories(s, request);
            case "websites_data.php":
                return websites(s, request);
            case "gift.php":
                // No card code is on sale: every code is refused.
                return value(request, "code").isEmpty() ? reply(false, "卡密不能为空") : reply(false, "卡密不存在或已被使用");
            case "index_url.php":
                return page("开通会员", "开通会员后即可下载。");
            default:
                break;
        }
        // The rest act on a signed-in user.
        JSONObject record = accounts.users.get(value(request, request.param("identifier") != null ? "identifier" : "user"));
        if (record == null) {
            return reply(false, "用户不存在");
        }
        if (action.equals("sign_in.php")) {
            if (record.getString("sign").equals("1")) {
                return reply(false, "今天已经签到过了");
            }
            int gold = Integer.parseInt(record.getString("gold")) + 10;
            record.put("gold", String.valueOf(gold)).put("sign", "1");
            return StandInServer.Reply.json(new JSONObject().put("code", "true").put("msg", "签到成功")
                    .put("number", "10").put("gold", String.valueOf(gold)).toString());
        }
        if (!record.getString("token").equals(value(request, "token"))) {
            return reply(false, "登录已失效，请重新登录");
        }
        switch (action) {
            case "update_username.php": {
                String newName = value(request, "new_username");
                int gold = Integer.parseInt(record.getString("gold"));
                if (accounts.users.containsKey(newName)) {
                    return reply(false, "用户名已存在");
                }
                if (gold < 5) {
                    return reply(false, "金币不足");
                }
                accounts.users.remove(record.getString("user"));
                accounts.users.put(newName, record.put("user", newName).put("gold", String.valueOf(gold - 5)));
                return reply(true, "修改成功");
            }
            case "update_email.php": {
                String email = value(request, "email");
                if (!codeMatches(accounts, email, request)) {
                    return reply(false, "验证码错误");
                }
                record.put("email", email);
                return reply(true, "邮箱已更换");
            }
            case "update_password.php": {
                if (!codeMatches(accounts, value(request, "email"), request)) {
                    return reply(false, "验证码错误");
                }
                record.put("password", value(request, "pass"));
                return reply(true, "密码已修改");
            }
            case "update_user_delete.php": {
                if (!record.getString("email").equals(value(request, "email")) || !codeMatches(accounts, value(request, "email"), request)) {
                    return reply(false, "验证码错误");
                }
                accounts.users.remove(record.getString("user"));
                return reply(true, "账号已注销");
            }
            case "download.php": {
                if (!record.getString("vip").equals("1")) {
                    return reply(false, "该应用仅限会员下载，请先开通会员");
                }
                JSONArray apps = new JSONArray(s.dataText("shell/apps.json"));
                for (int i = 0; i < apps.length(); i++) {
                    if (apps.getJSONObject(i).getString("id").equals(value(request, "appid"))) {
                        return StandInServer.Reply.json(new JSONObject().put("code", "true").put("msg", "开始下载")
                                .put("link", apps.getJSONObject(i).getString("link")).toString());
                    }
                }
                return reply(false, "应用不存在");
            }
            default:
                return StandInServer.Reply.notFound(request.path);
        }
    }

    /** The app store search: apps whose name holds the keyword, per_page at a time. */
    private static StandInServer.Reply apps(StandInServer s, StandInServer.Request request) throws Exception {
        JSONArray apps = new JSONArray(s.dataText("shell/apps.json"));
        String keyword = value(request, "search");
        List<Object> found = new ArrayList<>();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            if (!keyword.isEmpty() && app.getString("name").contains(keyword)) {
                app.remove("link");
                found.add(app);
            }
        }
        return StandInServer.Reply.json(new JSONObject().put("code", "true").put("data", page(found, request)).toString());
    }

    /** The website categories; the VIP ones only for is_vip=1. */
    private static StandInServer.Reply categories(StandInServer s, StandInServer.Request request) throws Exception {
        JSONArray all = new JSONObject(s.dataText("shell/websites.json")).getJSONArray("categories");
        JSONArray shown = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (!all.getJSONObject(i).optString("vip").equals("1") || value(request, "is_vip").equals("1")) {
                shown.put(all.getJSONObject(i));
            }
        }
        return StandInServer.Reply.json(new JSONObject().put("code", "true").put("data", shown).toString());
    }

    /** The websites of a category, sorted by sort (descending), per_page at a time. */
    private static StandInServer.Reply websites(StandInServer s, StandInServer.Request request) throws Exception {
        JSONArray all = new JSONObject(s.dataText("shell/websites.json")).getJSONArray("sites");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject site = all.getJSONObject(i);
            if (site.getString("category_id").equals(value(request, "category_id"))
                    && (!site.optString("vip").equals("1") || value(request, "is_vip").equals("1"))) {
                found.add(site);
            }
        }
        String sort = value(request, "sort").isEmpty() ? "created_at" : value(request, "sort");
        found.sort(Comparator.comparing((JSONObject site) -> String.format(Locale.ROOT, "%20s", site.opt(sort))).reversed());
        return StandInServer.Reply.json(new JSONObject().put("code", "true").put("data", page(new ArrayList<>(found), request)).toString());
    }

    private static JSONArray page(List<Object> items, StandInServer.Request request) {
        int page = Math.max(1, Integer.parseInt(value(request, "page").isEmpty() ? "1" : value(request, "page")));
        int perPage = Integer.parseInt(value(request, "per_page").isEmpty() ? "20" : value(request, "per_page"));
        int from = Math.min(items.size(), (page - 1) * perPage);
        return new JSONArray(items.subList(from, Math.min(items.size(), from + perPage)));
    }

    private static boolean codeMatches(Accounts accounts, String email, StandInServer.Request request) {
        String issued = accounts.codes.get(email);
        return issued != null && issued.equals(value(request, "code"));
    }

    /** The user as the app keeps it: everything but the password. */
    private static JSONObject publicUser(JSONObject record) throws JSONException {
        JSONObject user = new JSONObject(record.toString());
        user.remove("password");
        return user;
    }

    private static String value(StandInServer.Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value.trim();
    }

    private static StandInServer.Reply reply(boolean ok, String msg) throws JSONException {
        return StandInServer.Reply.json(new JSONObject().put("code", ok ? "true" : "false").put("msg", msg).toString());
    }

    private static StandInServer.Reply page(String title, String text) {
        return StandInServer.Reply.text(200, "text/html", "<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><p>" + text + "</p></body></html>");
    }
}
