// Stand-in for the app's server (not rebuilt): the Free Fire match endpoints for the seven
// modes, over the tables ff_matches (one row per match, with its mode and status) and ff_players (who joined
// which match, with game name, rank, kills and winnings once finished); and what the game hubs show around
// them: the balance (users' deposit_bal + won_bal + bonus_bal), the notifications page (table
// notifications, to one username or to all when it is empty) and the rules/how-to pages that Firestore's
// howToPlay documents point at (table ff_pages, served at /rules/<doc>.html).
package com.priderel.ludobank.stub;

import static com.priderel.ludobank.stub.Store.num;
import static com.priderel.ludobank.stub.Store.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FreeFireRoutes {
    static final String[] MODES = {"solo", "duo", "cs4vs4", "cs6vs6", "free", "lonewolf", "survival"};
    /** The match keys every list item carries. */
    private static final String[] LIST_KEYS = {"id", "title", "win_prize", "entry_fee", "map_name", "start_time",
            "status", "entry_type", "version", "prize_details"};
    /** The match keys get_match_details.php sends in "details" ("rules" too when the match has them). */
    private static final String[] DETAIL_KEYS = {"title", "entry_type", "version", "map_name", "entry_fee",
            "start_time", "win_prize", "prize_details"};
    /** Where a user's money is, in the order a join fee is taken from it. */
    private static final String[] PURSES = {"deposit_bal", "won_bal", "bonus_bal"};

    static void register(BackendServer server) {
        for (String mode : MODES) {
            server.route("/freefire/" + mode + "/ff_matches.php", call -> matches(call, mode));
            server.route("/freefire/" + mode + "/get_match_details.php", call -> details(call, mode));
            server.route("/freefire/" + mode + "/get_room_details.php", call -> room(call, mode));
            server.route("/freefire/" + mode + "/join_match.php", call -> join(call, mode));
        }
        server.route("/balance/balance.php", FreeFireRoutes::balance);
        server.route("/notification/notifications.php", FreeFireRoutes::notifications);
        for (Map<String, Object> page : server.store().table("ff_pages")) {
            server.route("/rules/" + str(page, "doc") + ".html", call -> new BackendServer.Html(
                    html(str(page, "title"), "<h2>" + escape(str(page, "title")) + "</h2>" + str(page, "html"))));
        }
    }

    /** ff_matches.php?status=&user_id=: upcoming = the mode's open matches with this user's is_joined;
     *  ongoing = the user's running matches, with room id/password once set; completed = the user's finished
     *  matches with rank, kills and winnings. An empty array is the app's "no matches" case. */
    static List<Map<String, Object>> matches(BackendServer.Call call, String mode) {
        Store store = call.store;
        String status = call.param("status").toLowerCase(Locale.ROOT), userId = call.param("user_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> match : store.table("ff_matches")) {
            if (!str(match, "mode").equals(mode) || !str(match, "status").equalsIgnoreCase(status)) continue;
            List<Map<String, Object>> players = store.findAll("ff_players", "match_id", str(match, "id"));
            Map<String, Object> me = null;
            for (Map<String, Object> p : players) if (str(p, "user_id").equals(userId)) me = p;
            if (me == null && !status.equals("upcoming")) continue;

            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : LIST_KEYS) item.put(key, str(match, key));
            if (status.equals("upcoming")) {
                item.put("current_players", players.size());
                item.put("max_players", match.get("max_players"));
                item.put("is_joined", me != null);
            } else if (status.equals("ongoing")) {
                if (!str(match, "room_id").isEmpty()) { // else the app shows "TBA"
                    item.put("room_id", str(match, "room_id"));
                    item.put("room_password", str(match, "room_password"));
                }
            } else {
                item.put("player_rank", me.get("rank"));
                item.put("player_kills", me.get("kills"));
                item.put("winnings", str(me, "winnings"));
            }
            list.add(item);
        }
        return list;
    }

    /** get_match_details.php?match_id=&user_id=: the match; its participants only for a user who joined it. */
    static Map<String, Object> details(BackendServer.Call call, String mode) {
        Map<String, Object> match = match(call, mode);
        if (match == null) return result(true, "Match not found");
        Map<String, Object> details = new LinkedHashMap<>();
        for (String key : DETAIL_KEYS) details.put(key, str(match, key));
        if (match.containsKey("rules")) details.put("rules", str(match, "rules"));
        Map<String, Object> answer = result(false, null);
        answer.put("details", details);
        if (player(call, match) != null) {
            List<Map<String, Object>> participants = new ArrayList<>();
            for (Map<String, Object> p : call.store.findAll("ff_players", "match_id", str(match, "id"))) {
                participants.add(Map.of("game_id_name", str(p, "game_id_name")));
            }
            answer.put("participants", participants);
        }
        return answer;
    }

    /** get_room_details.php?match_id=&user_id=: room id and password for a player of the match, once set.
     *  "Room ID not found" is the message the dialog offers Refresh for. */
    static Map<String, Object> room(BackendServer.Call call, String mode) {
        Map<String, Object> match = match(call, mode);
        if (match == null) return result(true, "Match not found");
        if (player(call, match) == null) return result(true, "Join this match to see its room details");
        if (str(match, "room_id").isEmpty()) return result(true, "Room ID not found");
        Map<String, Object> answer = result(false, null);
        answer.put("room_id", str(match, "room_id"));
        answer.put("room_password", str(match, "room_password"));
        return answer;
    }

    /** join_match.php (POST user_id, match_id, game_id_name): takes the entry fee from the balance (deposit,
     *  then winnings, then bonus), adds the player and the user's history row; refuses a closed or full match,
     *  a second join and a balance short of the fee. */
    static Map<String, Object> join(BackendServer.Call call, String mode) {
        Map<String, Object> user = call.store.user(call.param("user_id"));
        Map<String, Object> match = match(call, mode);
        String gameName = call.param("game_id_name").trim();
        if (user == null) return result(true, "User not found");
        if (match == null) return result(true, "Match not found");
        if (!str(match, "status").equalsIgnoreCase("upcoming")) return result(true, "This match is no longer open for joining");
        if (gameName.isEmpty()) return result(true, "Game ID name is required");
        if (player(call, match) != null) return result(true, "You have already joined this match");
        List<Map<String, Object>> players = call.store.findAll("ff_players", "match_id", str(match, "id"));
        if (players.size() >= num(match, "max_players")) return result(true, "This match is full");
        double fee = num(match, "entry_fee");
        if (total(user) < fee) return result(true, "Insufficient balance");
        for (String purse : PURSES) {
            double take = Math.min(fee, num(user, purse));
            user.put(purse, Math.round((num(user, purse) - take) * 100) / 100.0);
            fee -= take;
        }
        Map<String, Object> player = new LinkedHashMap<>();
        player.put("match_id", str(match, "id"));
        player.put("user_id", str(user, "id"));
        player.put("game_id_name", gameName);
        call.store.table("ff_players").add(player);
        AccountRoutes.joined(call.store, str(user, "id"), str(match, "title"), num(match, "entry_fee"));
        return result(false, "Joined successfully");
    }

    /** balance/balance.php?username=: the user's whole balance as plain text, e.g. 160.50. */
    static String balance(BackendServer.Call call) {
        Map<String, Object> user = call.store.find("users", "username", call.param("username"));
        return String.format(Locale.US, "%.2f", user == null ? 0 : total(user));
    }

    /** notification/notifications.php?username=: the notifications to this user and to everyone, as a page. */
    static BackendServer.Html notifications(BackendServer.Call call) {
        StringBuilder body = new StringBuilder("<h2>Notifications</h2>");
        int shown = 0;
        for (Map<String, Object> n : call.store.table("notifications")) {
            String to = str(n, "username");
            if (!to.isEmpty() && !to.equals(call.param("username"))) continue;
            body.append("<div><b>").append(escape(str(n, "title"))).append("</b><p>").append(escape(str(n, "message")))
                    .append("</p><small>").append(escape(str(n, "time"))).append("</small></div><hr>");
            shown++;
        }
        if (shown == 0) body.append("<p>No notifications yet.</p>");
        return new BackendServer.Html(html("Notifications", body.toString()));
    }

    static double total(Map<String, Object> user) {
        double sum = 0;
        for (String purse : PURSES) sum += num(user, purse);
        return sum;
    }

    /** The match of this mode named by the match_id parameter, or null. */
    private static Map<String, Object> match(BackendServer.Call call, String mode) {
        for (Map<String, Object> m : call.store.findAll("ff_matches", "id", call.param("match_id"))) {
            if (str(m, "mode").equals(mode)) return m;
        }
        return null;
    }

    /** The calling user's (user_id) entry in the match, or null. */
    private static Map<String, Object> player(BackendServer.Call call, Map<String, Object> match) {
        for (Map<String, Object> p : call.store.findAll("ff_players", "match_id", str(match, "id"))) {
            if (str(p, "user_id").equals(call.param("user_id"))) return p;
        }
        return null;
    }

    private static Map<String, Object> result(boolean error, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", error);
        if (message != null) answer.put("message", message);
        return answer;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private FreeFireRoutes() {}
}
