// Stand-in for the app's server (not rebuilt): the account and community endpoints: profile read/update, the
// referral summary and list, the weekly and refer leaderboards, statistics, the game and fine histories, and the
// web pages (all-time leaderboard, task pages, info pages) as HTML. Tables: users; referrals (one row per referred
// friend: refer_by = the referrer's username, the friend's full_name, date, status "0" = joined / "1" = first
// deposit done, amount earned so far); match_results (a user's finished match: fee, play_time, win, won_prize);
// history (user_id, type game/fine, remark, amount, status, time); tasks (type game/refer/visit, title, target,
// reward); pages (name, title, body).
package com.priderel.ludobank.stub;

import static com.priderel.ludobank.stub.Store.num;
import static com.priderel.ludobank.stub.Store.str;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountRoutes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] PROFILE_KEYS = {"id", "full_name", "username", "email", "country_code", "mobile",
            "whatsapp_no", "profile_img", "refer_code"};

    static void register(BackendServer server) {
        server.route("/get_profile.php", AccountRoutes::profile);
        server.route("/update_profile.php", AccountRoutes::updateProfile);
        server.route("/get_my_referrals_summary.php", AccountRoutes::referralSummary);
        server.route("/get_my_referrals_list.php", call -> rows(call.store.findAll("referrals", "refer_by", call.param("username")), "date", "full_name", "status"));
        server.route("/get_weekly_leaderboard.php", call -> winners(call.store, LocalDateTime.now(ZoneId.of("Asia/Dhaka")).minusDays(7)));
        server.route("/get_refer_leaderboard.php", AccountRoutes::referLeaderboard);
        server.route("/get_statistics.php", call -> rows(newestFirst(call.store.findAll("match_results", "user_id", call.param("user_id")), "play_time"),
                "id", "match_fee", "play_time", "win", "won_prize"));
        server.route("/get_history.php", call -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> row : call.store.findAll("history", "user_id", call.param("user_id"))) {
                if (str(row, "type").equals(call.param("type"))) mine.add(row);
            }
            return rows(newestFirst(mine, "time"), "remark", "amount", "status", "time");
        });
        server.route("/leaderboard/all_leaderboard.php", call -> {
            StringBuilder rows = new StringBuilder("<table><tr><th>#</th><th>Name</th><th>Winning</th></tr>");
            int rank = 0;
            for (Map<String, Object> w : winners(call.store, LocalDateTime.MIN)) {
                rows.append("<tr><td>").append(++rank).append("</td><td>").append(esc(str(w, "full_name")))
                        .append("</td><td>৳").append(str(w, "won_prize")).append("</td></tr>");
            }
            return page("All-time Leaderboard", rows.append("</table>").toString());
        });
        for (String type : new String[]{"game", "refer", "visit"}) {
            String path = type.equals("visit") ? "/task/visit_earn.php" : "/task/" + type + "_task.php";
            server.route(path, call -> tasks(call, type));
        }
        server.route("/pages/page.php", call -> {
            Map<String, Object> p = call.store.find("pages", "name", call.param("name"));
            return p == null ? page("Not found", "<p>Page not found</p>") : page(str(p, "title"), str(p, "body"));
        });
    }

    /** The user's profile fields, or success false for an unknown id. */
    static Map<String, Object> profile(BackendServer.Call call) {
        Map<String, Object> user = call.store.user(call.param("user_id"));
        if (user == null) return answer(false, "User not found");
        Map<String, Object> out = answer(true, "ok");
        for (String key : PROFILE_KEYS) out.put(key, str(user, key));
        return out;
    }

    /** Saves name, e-mail, country code, mobile, WhatsApp and (when given) the password; a mobile another
     *  account uses is refused. */
    static Map<String, Object> updateProfile(BackendServer.Call call) {
        Map<String, Object> user = call.store.user(call.param("user_id"));
        if (user == null) return answer(false, "User not found");
        Map<String, Object> other = call.store.find("users", "mobile", call.param("mobile"));
        if (other != null && other != user) return answer(false, "This mobile number is already used by another account");
        for (String key : new String[]{"full_name", "email", "country_code", "mobile", "whatsapp_no"}) user.put(key, call.param(key));
        if (!call.param("password").isEmpty()) user.put("password", call.param("password"));
        return answer(true, "Profile updated successfully");
    }

    /** {"result":[...]} with exactly one entry, also for an unknown username (success 0). */
    static Map<String, Object> referralSummary(BackendServer.Call call) {
        Map<String, Object> entry = new LinkedHashMap<>();
        if (call.store.find("users", "username", call.param("username")) == null) {
            entry.put("success", 0);
            entry.put("msg", "User not found");
        } else {
            List<Map<String, Object>> mine = call.store.findAll("referrals", "refer_by", call.param("username"));
            double earned = 0;
            for (Map<String, Object> r : mine) earned += num(r, "amount");
            entry.put("success", 1);
            entry.put("msg", "ok");
            entry.put("referer", String.valueOf(mine.size()));
            entry.put("refer_amount", earned);
        }
        return Map.of("result", List.of(entry));
    }

    /** Referrers by total referral earnings, highest first. */
    static List<Map<String, Object>> referLeaderboard(BackendServer.Call call) {
        Map<String, Double> earned = new LinkedHashMap<>();
        for (Map<String, Object> r : call.store.table("referrals")) earned.merge(str(r, "refer_by"), num(r, "amount"), Double::sum);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Double> e : earned.entrySet()) {
            Map<String, Object> user = call.store.find("users", "username", e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("full_name", user == null ? e.getKey() : str(user, "full_name"));
            row.put("refer_amount", e.getValue());
            list.add(row);
        }
        list.sort(Comparator.comparingDouble((Map<String, Object> row) -> num(row, "refer_amount")).reversed());
        return list;
    }

    /** Users by prizes won in matches played after since, highest first (users who won nothing are left out). */
    static List<Map<String, Object>> winners(Store store, LocalDateTime since) {
        Map<String, Double> won = new LinkedHashMap<>();
        for (Map<String, Object> m : store.table("match_results")) {
            if (LocalDateTime.parse(str(m, "play_time"), TIME).isAfter(since) && num(m, "won_prize") > 0) {
                won.merge(str(m, "user_id"), num(m, "won_prize"), Double::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Double> e : won.entrySet()) {
            Map<String, Object> user = store.user(e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("full_name", user == null ? "" : str(user, "full_name"));
            row.put("won_prize", e.getValue() == Math.rint(e.getValue()) ? String.valueOf(e.getValue().longValue()) : String.valueOf(e.getValue()));
            list.add(row);
        }
        list.sort(Comparator.comparingDouble((Map<String, Object> row) -> num(row, "won_prize")).reversed());
        return list;
    }

    /** The task page of a type: each task with its reward and, for game and refer tasks, the user's progress. */
    static BackendServer.Html tasks(BackendServer.Call call, String type) {
        Map<String, Object> user = call.store.find("users", "username", call.param("username"));
        if (user == null) return page("Tasks", "<p>User not found</p>");
        int done = type.equals("game") ? call.store.findAll("match_results", "user_id", str(user, "id")).size()
                : type.equals("refer") ? call.store.findAll("referrals", "refer_by", str(user, "username")).size() : -1;
        StringBuilder body = new StringBuilder("<ul>");
        for (Map<String, Object> t : call.store.findAll("tasks", "type", type)) {
            body.append("<li>").append(esc(str(t, "title"))).append(" (reward ৳").append(str(t, "reward")).append(")");
            if (done >= 0) body.append(": ").append(Math.min(done, (int) num(t, "target"))).append("/").append(str(t, "target"));
            body.append("</li>");
        }
        return page(esc(str(user, "full_name")) + "'s " + type + " tasks", body.append("</ul>").toString());
    }

    /** A join's row in the user's game history, in the seed's form: "Joined <title>", the fee, Success, now. */
    static void joined(Store store, String userId, String title, double fee) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", userId);
        row.put("type", "game");
        row.put("remark", "Joined " + title);
        row.put("amount", fee);
        row.put("status", "Success");
        row.put("time", LocalDateTime.now(ZoneId.of("Asia/Dhaka")).format(TIME));
        store.table("history").add(row);
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String timeKey) {
        rows.sort(Comparator.comparing((Map<String, Object> r) -> str(r, timeKey)).reversed());
        return rows;
    }

    /** The given keys of each row, in order. */
    private static List<Map<String, Object>> rows(List<Map<String, Object>> rows, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : keys) item.put(key, row.get(key));
            out.add(item);
        }
        return out;
    }

    private static Map<String, Object> answer(boolean success, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        out.put("message", message);
        return out;
    }

    private static BackendServer.Html page(String title, String body) {
        return new BackendServer.Html("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private AccountRoutes() {}
}
