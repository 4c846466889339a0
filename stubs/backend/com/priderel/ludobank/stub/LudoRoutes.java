// Stand-in for the app's server (not rebuilt): the Ludo endpoints. Tables:
// ludo_matches (online / Ludo King matches of two players), ludo_results (reported results), tournaments,
// tournament_players (who joined), tournament_matches (rounds), tournament_prizes (winners), ludo_version (the
// companion game's latest version). Also serves the companion game's file and the player images.
package com.priderel.ludobank.stub;

import static com.priderel.ludobank.stub.Store.num;
import static com.priderel.ludobank.stub.Store.str;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class LudoRoutes {
    /** Image path sent for a player without a profile photo. */
    static final String DEFAULT_IMG = "default.png";

    static void register(BackendServer server) throws Exception {
        server.route("/get_match_ongoing.php", LudoRoutes::ongoing);
        server.route("/ludo/submit_result.php", LudoRoutes::submitResult);
        server.route("/tournament/getTournaments.php", LudoRoutes::tournaments);
        server.route("/tournament/joinTournament.php", LudoRoutes::join);
        server.route("/tournament/getMatches.php", LudoRoutes::rounds);
        server.route("/tournament/getPrizeList.php", LudoRoutes::prizes);
        server.route("/ludo-adda/get_ludo_version_info.php", call -> call.store.table("ludo_version").get(0));
        byte[] apk = companionApk(), image = placeholderImage(0x3F51B5);
        server.route("/ludo-adda/ludo_adda.apk", call -> new BackendServer.Bytes("application/vnd.android.package-archive", apk));
        server.route("/new/" + DEFAULT_IMG, call -> new BackendServer.Bytes("image/png", image));
        for (Map<String, Object> user : server.store().table("users")) {
            // Every user's profile_img path gets the same solid placeholder square (the one also
            // served as default.png) rather than that user's photo, so any image check can only
            // see that a path resolves, not which photo it is.
            if (!str(user, "profile_img").isEmpty()) server.route("/new/" + str(user, "profile_img"), call -> new BackendServer.Bytes("image/png", image));
        }
    }

    /** get_match_ongoing.php?user_id=: the user's unfinished matches, with the server's time and both names. */
    static List<Map<String, Object>> ongoing(BackendServer.Call call) {
        String userId = call.param("user_id");
        SimpleDateFormat dhaka = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dhaka.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : call.store.table("ludo_matches")) {
            if (!str(m, "status").equals("ongoing") || !isPlayer(m, userId)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[]{"id", "match_type", "room_code", "match_fee", "prize", "type", "play_time", "parti1_id", "parti2_id"}) {
                item.put(key, m.get(key));
            }
            item.put("current_time", dhaka.format(new Date()));
            item.put("parti1_name", name(call.store, str(m, "parti1_id")));
            item.put("parti2_name", name(call.store, str(m, "parti2_id")));
            item.put("is_joined", "1");
            list.add(item);
        }
        return list;
    }

    /** submit_result.php (POST user_id, match_id, result win/loss/cancel, screenshot Base64): one report per player. */
    static Map<String, Object> submitResult(BackendServer.Call call) {
        String userId = call.param("user_id"), matchId = call.param("match_id"), result = call.param("result");
        Map<String, Object> match = call.store.find("ludo_matches", "id", matchId);
        if (match == null || !isPlayer(match, userId)) return answer(true, "You are not a player of this match.");
        if (!List.of("win", "loss", "cancel").contains(result)) return answer(true, "Please select your result.");
        byte[] screenshot;
        try { screenshot = Base64.getMimeDecoder().decode(call.param("screenshot")); } catch (IllegalArgumentException e) { screenshot = new byte[0]; }
        if (screenshot.length == 0) return answer(true, "Please upload a screenshot.");
        for (Map<String, Object> r : call.store.findAll("ludo_results", "match_id", matchId)) {
            if (str(r, "user_id").equals(userId)) return answer(true, "You have already submitted your result.");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("match_id", matchId);
        row.put("user_id", userId);
        row.put("result", result);
        // Only the screenshot's byte count is kept and the decoded image is dropped, so results
        // stored here can be counted and listed but their screenshots can never be viewed.
        row.put("screenshot_bytes", screenshot.length);
        row.put("status", "pending");
        call.store.table("ludo_results").add(row);
        return answer(false, "Result submitted. It will be checked soon.");
    }

    /** getTournaments.php?status=&user_id=: the tournaments of that status, with the joined count and this user's is_joined (1/0). */
    static List<Map<String, Object>> tournaments(BackendServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : call.store.table("tournaments")) {
            if (!str(t, "status").equals(call.param("status"))) continue;
            List<Map<String, Object>> players = call.store.findAll("tournament_players", "tournament_id", str(t, "id"));
            Map<String, Object> item = new LinkedHashMap<>(t);
            item.put("joined_players", players.size());
            item.put("is_joined", players.stream().anyMatch(p -> str(p, "user_id").equals(call.param("user_id"))) ? 1 : 0);
            list.add(item);
        }
        return list;
    }

    /** joinTournament.php (POST user_id, tournament_id): takes the entry fee (deposit balance first, then
     *  winnings) and adds the player and the user's history row. */
    static Map<String, Object> join(BackendServer.Call call) {
        String userId = call.param("user_id"), id = call.param("tournament_id");
        Map<String, Object> t = call.store.find("tournaments", "id", id), user = call.store.user(userId);
        if (user == null) return joinAnswer(false, "Please login first.");
        if (t == null || !str(t, "status").equals("1")) return joinAnswer(false, "This tournament is not open for joining.");
        List<Map<String, Object>> players = call.store.findAll("tournament_players", "tournament_id", id);
        if (players.stream().anyMatch(p -> str(p, "user_id").equals(userId))) return joinAnswer(false, "You have already joined this tournament.");
        if (players.size() >= num(t, "player_count")) return joinAnswer(false, "Sorry, this tournament is full.");
        double fee = num(t, "entry_fee"), deposit = num(user, "deposit_bal");
        if (fee > deposit + num(user, "won_bal")) return joinAnswer(false, "Insufficient balance. Please deposit first.");
        user.put("deposit_bal", Math.max(0, deposit - fee));
        user.put("won_bal", num(user, "won_bal") - Math.max(0, fee - deposit));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("tournament_id", id);
        row.put("user_id", userId);
        call.store.table("tournament_players").add(row);
        AccountRoutes.joined(call.store, userId, str(t, "name"), fee);
        return joinAnswer(true, "You have joined the tournament.");
    }

    /** getMatches.php?tournament_id=: the tournament's rounds with both players' names and image paths. */
    static List<Map<String, Object>> rounds(BackendServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : call.store.findAll("tournament_matches", "tournament_id", call.param("tournament_id"))) {
            Map<String, Object> item = new LinkedHashMap<>(m);
            for (String p : new String[]{"player1", "player2"}) {
                Map<String, Object> user = call.store.user(str(m, p + "_id"));
                item.put(p + "_name", user == null ? "" : str(user, "full_name"));
                item.put(p + "_img", img(user));
            }
            list.add(item);
        }
        return list;
    }

    /** getPrizeList.php?tournament_id=: the winners by rank. */
    static List<Map<String, Object>> prizes(BackendServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> rows = call.store.findAll("tournament_prizes", "tournament_id", call.param("tournament_id"));
        rows.sort(Comparator.comparingDouble(r -> num(r, "rank")));
        for (Map<String, Object> r : rows) {
            Map<String, Object> user = call.store.user(str(r, "user_id"));
            if (user == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rank", r.get("rank"));
            item.put("prize_amount", r.get("prize_amount"));
            item.put("username", str(user, "username"));
            item.put("full_name", str(user, "full_name"));
            item.put("profile_img", img(user));
            list.add(item);
        }
        return list;
    }

    private static boolean isPlayer(Map<String, Object> match, String userId) {
        return !userId.isEmpty() && (str(match, "parti1_id").equals(userId) || str(match, "parti2_id").equals(userId));
    }

    private static String name(Store store, String userId) {
        Map<String, Object> user = store.user(userId);
        return user == null ? "" : str(user, "full_name");
    }

    private static String img(Map<String, Object> user) {
        return user == null || str(user, "profile_img").isEmpty() ? DEFAULT_IMG : str(user, "profile_img");
    }

    private static Map<String, Object> answer(boolean error, String message) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("error", error);
        a.put("message", message);
        return a;
    }

    private static Map<String, Object> joinAnswer(boolean success, String message) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("status", success ? "success" : "error");
        a.put("message", message);
        return a;
    }


    /** The companion game's file: a zip (as an APK is) holding only a note, since the game itself can't be had. */
    private static byte[] companionApk() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("Stand-in for the Ludo Adda game (com.ludobank.adda).".getBytes());
        }
        return out.toByteArray();
    }

    /** A plain placeholder image (a player's, a banner's): one solid square of colour rgb. */
    static byte[] placeholderImage(int rgb) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, new Color(rgb).getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private LudoRoutes() {}
}
