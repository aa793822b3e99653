// Stand-in for the app's backend: an in-memory HTTP server (JDK HttpServer + Gson), seeded from stubs/server-data.json.
package com.fenrotro.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FakeServer implements HttpHandler {

    /** A line of coin history; serialised as CoinHistoryItem {title, date, coins}. */
    static class Entry {
        String title, date;
        int coins;

        Entry(String title, int coins) {
            this.title = title;
            this.coins = coins;
            this.date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        }
    }

    static class User {
        String id, name, email, phone, password, referCode, friendCode, token, tokenSalt, day, dailyOn;
        int balance, spins, quiz;
        boolean emailVerified, bonusClaimed;
        Set<String> done = new HashSet<>();
        Map<String, Long> gameAt = new HashMap<>();
        List<Entry> history = new ArrayList<>(), redemptions = new ArrayList<>();
    }

    private static final Pattern SUM = Pattern.compile("\\s*(\\d+)\\s*\\+\\s*(\\d+)\\s*");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private int nextId = 1;
    private HttpServer http;

    FakeServer(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = addUser(str(o, "name"), str(o, "email"), str(o, "phone"), str(o, "password"), "");
            if (o.has("referCode")) u.referCode = str(o, "referCode");
            u.balance = o.has("balance") ? o.get("balance").getAsInt() : 0;
        }
    }

    /** Loads the data file (system property fakeserver.data, default stubs/server-data.json) and listens on 127.0.0.1:port (0 = any free port). */
    public static FakeServer start(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(System.getProperty("fakeserver.data", "stubs/server-data.json")), StandardCharsets.UTF_8)) {
            FakeServer s = new FakeServer(GSON.fromJson(r, JsonObject.class));
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s);
            s.http.start();
            return s;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        FakeServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("FakeServer listening on http://127.0.0.1:" + s.port() + "/");
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        JsonElement reply;
        try {
            reply = route(ex);
        } catch (RuntimeException e) {
            reply = refuse("Bad request: " + e.getMessage());
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.contains("api/") ? path.substring(path.indexOf("api/")) : path;
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        User caller = byToken(ex.getRequestHeaders().getFirst("Authorization"));
        switch (path) {
            case "api/config":
                return data.get("config");
            case "api/sliders": {
                JsonObject r = new JsonObject();
                r.add("items", data.get("sliders"));
                return r;
            }
            case "api/games": {
                JsonObject r = new JsonObject();
                r.addProperty("status", 1);
                r.add("data", data.get("games"));
                return r;
            }
            case "api/tiles":
                return tiles(caller);
            case "api/otp/send":
                return sendOtp(form.getOrDefault("email", ""));
            case "api/otp/verify":
                return verifyOtp(form.getOrDefault("email", ""), form.getOrDefault("otp", ""));
            case "api/request": {
                JsonObject req = GSON.fromJson(form.getOrDefault("data", "{}"), JsonObject.class);
                return request(req, caller != null ? caller : users.get(str(req, "user_id")));
            }
            default:
                return refuse("Unknown endpoint " + path);
        }
    }

    /** One typed request of api/request; u is the caller (null when unknown). */
    private JsonElement request(JsonObject req, User u) {
        int type = req.has("type") ? req.get("type").getAsInt() : 0;
        int id = req.has("id") ? req.get("id").getAsInt() : 0;
        String p1 = str(req, "p1"), p2 = str(req, "p2"), p3 = str(req, "p3");
        switch (type) {
            case 20: return signup(p1, p2, p3, str(req, "p4"), str(req, "p5"));
            case 21: {
                User s = byEmail(p1);
                return s != null && s.password.equals(p2) ? login(s) : refuse("Invalid email or password");
            }
            case 22: {
                User s = byOtp(p1, p2);
                if (s == null) return refuse("Invalid or expired code");
                otps.remove(s.email);
                s.password = p3;
                return ok(null, "Password updated");
            }
            case 23:
                for (User s : users.values()) {
                    if (p1.equals(encodedToken(s))) return login(s);
                }
                return refuse("Session expired, please sign in");
            case 14: return data.get("rewards");
            default:
                break;
        }
        if (u == null) return type == 5 || type == 6 || type == 8 || type == 12 || type == 18 ? new JsonArray() : refuse("Unknown user");
        today(u);
        JsonObject bonus = data.getAsJsonObject("bonus");
        switch (type) {
            case 1: return score(limit("spins"), u.spins);
            case 2: {
                JsonArray prizes = data.getAsJsonArray("spinPrizes");
                if (u.spins >= limit("spins")) return refuse("No spins left today");
                if (id < 1 || id > prizes.size()) return refuse("Invalid spin");
                u.spins++;
                return credit(u, "Spin wheel", prizes.get(id - 1).getAsInt());
            }
            case 3: {
                if (u.day.equals(u.dailyOn)) return refuse("Daily reward already claimed today");
                u.dailyOn = u.day;
                return credit(u, "Daily reward", bonus.get("daily").getAsInt());
            }
            case 4: return score(limit("quiz"), u.quiz);
            case 5: return remaining(u, "offers", "o");
            case 6: return remaining(u, "videos", "v");
            case 8: return remaining(u, "articles", "a");
            case 7: return once(u, "videos", "v", id, "coins", "Video already credited");
            case 9: return once(u, "articles", "a", id, "coins", "Article already credited");
            case 11: return once(u, "offers", "o", id, "appCoins", "Offer already claimed");
            case 10: {
                if (u.quiz >= limit("quiz")) return refuse("No quiz questions left today");
                Matcher m = SUM.matcher(p1);
                if (!m.matches()) return refuse("Invalid question");
                if (!String.valueOf(Long.parseLong(m.group(1)) + Long.parseLong(m.group(2))).equals(p2.trim())) return refuse("Wrong answer");
                u.quiz++;
                return credit(u, "Math quiz", bonus.get("quiz").getAsInt());
            }
            case 12: return GSON.toJsonTree(u.history);
            case 13: {
                JsonObject game = find("games", id);
                if (game == null) return refuse("Unknown game");
                Long last = u.gameAt.get(str(game, "id"));
                if (last != null && System.currentTimeMillis() - last < 60_000) return refuse("Wait a minute between credits");
                u.gameAt.put(str(game, "id"), System.currentTimeMillis());
                return credit(u, "Game: " + str(game, "title"), bonus.get("gameMinute").getAsInt());
            }
            case 15: return ok(u, "Balance refreshed");
            case 16: {
                users.remove(u.id);
                otps.remove(u.email);
                return ok(null, "Account deleted");
            }
            case 17: {
                JsonObject reward = find("rewards", id);
                if (reward == null) return refuse("Unknown reward");
                int price = reward.get("price").getAsInt();
                if (u.balance < price) return refuse("Insufficient balance");
                String title = str(reward, "title") + (p1.isEmpty() ? "" : " to " + p1);
                u.redemptions.add(0, new Entry(title, -price));
                return credit(u, "Redeem: " + title, -price);
            }
            case 18: return GSON.toJsonTree(u.redemptions);
            case 19: {
                String code = p1.isEmpty() ? u.friendCode : p1;
                if (u.bonusClaimed) return refuse("Referral bonus already claimed");
                User friend = byReferCode(code);
                if (friend == null) return refuse("Invalid referral code");
                if (friend == u) return refuse("You cannot use your own referral code");
                u.bonusClaimed = true;
                int amount = bonus.get("referral").getAsInt();
                credit(friend, "Referral: " + u.name, amount);
                return credit(u, "Referral bonus", amount);
            }
            default:
                return refuse("Unknown request type " + type);
        }
    }

    private JsonElement signup(String name, String email, String phone, String password, String friendCode) {
        if (name.trim().isEmpty() || !email.contains("@") || password.isEmpty()) return refuse("Name, a valid email and a password are required");
        if (byEmail(email) != null) return refuse("Email already registered");
        if (!friendCode.isEmpty() && byReferCode(friendCode) == null) return refuse("Invalid referral code");
        addUser(name.trim(), email.trim(), phone, password, friendCode);
        return ok(null, "Account created, please sign in");
    }

    private JsonElement sendOtp(String email) {
        User u = byEmail(email);
        if (u == null) return refuse("No account with this email");
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(u.email, code);
        System.out.println("OTP for " + u.email + ": " + code);
        return ok(null, "A code was sent to " + u.email);
    }

    private JsonElement verifyOtp(String email, String code) {
        User u = byOtp(email, code);
        if (u == null) return refuse("Invalid or expired code");
        u.emailVerified = true;
        return ok(null, "Code verified");
    }

    /** Home tiles in order daily, spin, article, video, offer, reward, quiz; status 1 hides a tile. */
    private JsonElement tiles(User u) {
        if (u == null) return refuse("Unknown user");
        today(u);
        boolean[] hide = {u.day.equals(u.dailyOn), u.spins >= limit("spins"), remaining(u, "articles", "a").size() == 0,
                remaining(u, "videos", "v").size() == 0, remaining(u, "offers", "o").size() == 0, false, u.quiz >= limit("quiz")};
        JsonArray items = new JsonArray();
        for (boolean h : hide) {
            JsonObject item = new JsonObject();
            item.addProperty("status", h ? 1 : 0);
            items.add(item);
        }
        JsonObject r = new JsonObject();
        r.addProperty("code", 201);
        r.add("items", items);
        return r;
    }

    // ---- helpers ----

    private User addUser(String name, String email, String phone, String password, String friendCode) {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.name = name;
        u.email = email;
        u.phone = phone;
        u.password = password;
        u.friendCode = friendCode;
        do {
            u.referCode = randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (byReferCode(u.referCode) != null);
        u.token = randomText("0123456789abcdef", 32);
        u.tokenSalt = randomText("0123456789abcdef", 8);
        users.put(u.id, u);
        return u;
    }

    private String randomText(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    private int limit(String key) {
        return data.getAsJsonObject("limits").get(key).getAsInt();
    }

    /** Starts a new day's spin and quiz counts; u.day is today after it. */
    private static void today(User u) {
        String day = LocalDate.now().toString();
        if (!day.equals(u.day)) {
            u.day = day;
            u.spins = 0;
            u.quiz = 0;
        }
    }

    private static String encodedToken(User u) {
        return Base64.getEncoder().encodeToString((u.tokenSalt + u.token).getBytes(StandardCharsets.UTF_8));
    }

    private User byToken(String header) {
        if (header == null) return null;
        String token = header.replaceFirst("^Bearer\\s+", "").trim();
        for (User u : users.values()) {
            if (u.token.equals(token)) return u;
        }
        return null;
    }

    private User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    /** The user whose emailed code this is, or null. */
    private User byOtp(String email, String code) {
        User u = byEmail(email);
        return u != null && code.equals(otps.get(u.email)) ? u : null;
    }

    private User byReferCode(String code) {
        for (User u : users.values()) {
            if (u.referCode.equalsIgnoreCase(code.trim())) return u;
        }
        return null;
    }

    private JsonObject find(String list, int id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(String.valueOf(id))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The items of a catalogue list the user has not been credited for yet. */
    private JsonArray remaining(User u, String list, String prefix) {
        JsonArray left = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (!u.done.contains(prefix + str(e.getAsJsonObject(), "id"))) left.add(e);
        }
        return left;
    }

    /** Credits a catalogue item's coins once per user. */
    private JsonElement once(User u, String list, String prefix, int id, String coinsKey, String already) {
        JsonObject item = find(list, id);
        if (item == null) return refuse("Unknown item");
        if (!u.done.add(prefix + id)) return refuse(already);
        return credit(u, str(item, "title"), item.get(coinsKey).getAsInt());
    }

    private JsonObject credit(User u, String title, int coins) {
        u.balance += coins;
        u.history.add(0, new Entry(title, coins));
        return ok(u, coins >= 0 ? "You earned " + coins + " coins" : "Request submitted: " + (-coins) + " coins");
    }

    private static JsonObject score(int limit, int used) {
        JsonObject r = ok(null, "ok");
        r.addProperty("limit", limit);
        r.addProperty("used", used);
        return r;
    }

    private JsonObject login(User u) {
        JsonObject r = ok(u, "Welcome back, " + u.name);
        r.addProperty("token", encodedToken(u));
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.addProperty("name", u.name);
        user.addProperty("email", u.email);
        user.addProperty("phone", u.phone);
        user.addProperty("referCode", u.referCode);
        user.addProperty("profileImage", "");
        user.addProperty("tokenSalt", u.tokenSalt);
        user.addProperty("emailVerified", u.emailVerified);
        user.addProperty("balance", u.balance);
        r.add("user", user);
        return r;
    }

    /** code 201 / status 1, with the user's balance when u is given. */
    private static JsonObject ok(User u, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 201);
        r.addProperty("status", 1);
        r.addProperty("message", message);
        if (u != null) r.addProperty("balance", u.balance);
        return r;
    }

    private static JsonObject refuse(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("status", 0);
        r.addProperty("message", message);
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
