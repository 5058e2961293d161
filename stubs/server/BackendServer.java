// Stand-in for the app's backend: a small HTTP server (JDK httpserver + Gson) over data.json that
// serves every endpoint of app.network.CommentApi and app.network.LicenseApi. Not part of the app.
// Run: java -cp gson.jar:bcrypt.jar:bytes.jar stubs/server/BackendServer.java [port] [data.json]   (default 8089)

import at.favre.lib.crypto.bcrypt.BCrypt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    static final int PAGE_SIZE = 12;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A reply: status and JSON body (or raw bytes). */
    record Reply(int status, JsonElement body, byte[] raw, String type) {
        static Reply ok(JsonElement body) { return new Reply(200, body, null, null); }
        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("message", message);
            return new Reply(status, o, null, null);
        }
    }

    /** One request as the routes see it. */
    static final class Request {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String userAgent;
        JsonObject user;
        String token;
        String q(String name) { String v = query.get(name); return v != null ? v : form.get(name); }
        String f(String name) { String v = form.get(name); return v != null ? v : query.get(name); }
    }

    interface Route { Reply handle(Request req, Matcher m); }

    final JsonObject data;
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** The device (its name) each token was given to. */
    final Map<String, String> tokenDevices = new HashMap<>();
    final List<Object[]> routes = new ArrayList<>();
    final JsonArray reports = new JsonArray();
    final JsonArray suggestions = new JsonArray();
    final JsonArray ratings = new JsonArray();
    final JsonArray resumes = new JsonArray();
    final JsonArray history = new JsonArray();
    final JsonArray subscriptionRequests = new JsonArray();
    final Map<String, byte[]> avatars = new HashMap<>();
    final Map<String, Integer> views = new HashMap<>();
    int nextId = 10000;

    BackendServer(JsonObject data) {
        this.data = data;
        for (String key : new String[] {"users", "comments"}) {
            if (!data.has(key)) data.add(key, new JsonArray());
        }
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            for (String key : new String[] {"devices", "favorites"}) if (!user.has(key)) user.add(key, new JsonArray());
        }
        defineRoutes();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("norviro.port", 8089);
        Path file = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/server/data.json");
        JsonObject data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        HttpServer http = start(new BackendServer(data), port);
        System.out.println("Backend replacement listening on http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    /** Starts a server over the given data on 127.0.0.1 (port 0 picks a free one). */
    public static HttpServer start(BackendServer server, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return http;
    }

    // ---------------------------------------------------------------- routing

    void on(String method, String pattern, Route route) {
        routes.add(new Object[] {method, Pattern.compile(pattern), route});
    }

    void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request req = read(ex);
            synchronized (this) {
                reply = dispatch(req);
            }
        } catch (RuntimeException e) {
            reply = Reply.error(400, String.valueOf(e.getMessage()));
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        byte[] out = reply.raw() != null ? reply.raw() : GSON.toJson(absoluteLinks(reply.body(), base)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", reply.type() != null ? reply.type() : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A copy with each relative "link" (a stream's or a subtitle's file) and "trailer_url" made a full URL on this server, as a real server sends it. */
    static JsonElement absoluteLinks(JsonElement body, String base) {
        JsonElement copy = body == null ? null : body.deepCopy();
        resolveLinks(copy, base);
        return copy;
    }

    static void resolveLinks(JsonElement e, String base) {
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) resolveLinks(x, base);
        if (e == null || !e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            if ((f.getKey().equals("link") || f.getKey().equals("trailer_url")) && v.isJsonPrimitive() && !v.getAsString().isEmpty() && !v.getAsString().contains("://")) {
                f.setValue(new com.google.gson.JsonPrimitive(base + v.getAsString()));
            } else {
                resolveLinks(v, base);
            }
        }
    }

    Reply dispatch(Request req) {
        boolean pathKnown = false;
        for (Object[] r : routes) {
            Matcher m = ((Pattern) r[1]).matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (r[0].equals(req.method)) return ((Route) r[2]).handle(req, m);
        }
        return Reply.error(pathKnown ? 405 : 404, "No route for " + req.method + " " + req.path);
    }

    static Request read(HttpExchange ex) throws IOException {
        Request req = new Request();
        req.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
        // The app's base URLs differ only by their first segment; the routes start after it.
        path = path.replaceFirst("^(api|tmdb|subs|resolver)/", "");
        req.path = URLDecoder.decode(path, StandardCharsets.UTF_8);
        parseForm(ex.getRequestURI().getRawQuery(), req.query);
        req.userAgent = ex.getRequestHeaders().getFirst("User-Agent");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) req.token = auth.substring(7).trim();
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceFirst(".*boundary=", "").replace("\"", ""), req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.form);
        }
        return req;
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    static void parseMultipart(byte[] body, String boundary, Request req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue; // a part without a name is no form field
            String key = name.group(1);
            if (head.contains("filename=")) {
                req.files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.form.put(key, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- routes

    void defineRoutes() {
        // Settings and the licence server.
        on("GET", "settings", (r, m) -> Reply.ok(data.get("settings")));
        on("GET", "license/verify", (r, m) -> Reply.error(403, "Purchase code not recognised"));

        // Account.
        on("POST", "register", (r, m) -> register(r));
        on("POST", "login", (r, m) -> login(r));
        on("GET", "user", (r, m) -> authed(r, u -> Reply.ok(userJson(u, null))));
        on("DELETE", "user", (r, m) -> authed(r, u -> deleteUser(u)));
        on("GET", "user/(\\d+)", (r, m) -> {
            JsonObject u = byId(data.getAsJsonArray("users"), m.group(1));
            return u == null ? Reply.error(404, "No such user") : Reply.ok(userJson(u, null));
        });
        on("POST", "user/update", (r, m) -> authed(r, u -> updateUser(u, r)));
        on("POST", "user/avatar", (r, m) -> authed(r, u -> uploadAvatar(u, r)));
        on("GET", "avatars/(.+)", (r, m) -> avatars.containsKey(m.group(1))
                ? new Reply(200, null, avatars.get(m.group(1)), "image/jpeg") : Reply.error(404, "No such avatar"));
        on("GET", "user/profiles", (r, m) -> authed(r, u -> Reply.ok(userJson(u, null))));
        on("GET", "user/devices", (r, m) -> authed(r, u -> Reply.ok(userJson(u, null))));
        on("DELETE", "user/devices/(\\d+)", (r, m) -> authed(r, u -> removeDevice(u, m.group(1))));
        on("POST", "password/email", (r, m) -> forgotPassword(r));
        on("GET", "email/resend", (r, m) -> authed(r, u -> Reply.ok(userJson(u, null))));
        on("POST", "logout", (r, m) -> authed(r, u -> { tokens.remove(r.token); return status(1); }));
        on("POST", "coupons/apply", (r, m) -> authed(r, u -> applyCoupon(u, r)));
        on("POST", "subscriptions/process", (r, m) -> authed(r, u -> processPayment(u, r)));
        on("POST", "subscriptions/(paypal|stripe)", (r, m) -> authed(r, u -> subscriptionRequest(u, m.group(1))));
        on("GET", "subscriptions/(paypal|stripe)/status", (r, m) -> authed(r, u -> subscriptionStatus(u)));

        // Details.
        on("GET", "media/detail/(\\d+)", (r, m) -> media("movies", m.group(1)));
        on("GET", "media/external/(\\d+)", (r, m) -> externalIds(m.group(1)));
        on("GET", "series/show/(\\d+)", (r, m) -> media("series", m.group(1)));
        on("GET", "animes/show/(\\d+)", (r, m) -> media("animes", m.group(1)));
        on("GET", "streaming/show/(\\d+)", (r, m) -> media("streaming", m.group(1)));
        on("GET", "animes/episode/(\\d+)", (r, m) -> mediaOfEpisode("animes", m.group(1)));
        on("GET", "(series|animes)/season/(\\d+)", (r, m) -> seasonEpisodes(m.group(1), m.group(2)));
        on("GET", "series/episode/(\\d+)", (r, m) -> episode("series", m.group(1)));
        on("GET", "animes/episode/(\\d+)/detail", (r, m) -> episode("animes", m.group(1)));
        on("GET", "casts/(\\d+)", (r, m) -> castDetails(m.group(1)));
        // Related titles: the other titles of the same kind that share a genre with this one.
        on("GET", "(series|animes)/relateds/(\\d+)", (r, m) -> Reply.ok(response("data", related(m.group(1), m.group(2)))));
        on("GET", "streaming/relateds/(\\d+)", (r, m) -> Reply.ok(response("streaming", related("streaming", m.group(1)))));
        on("GET", "credits/(\\d+)", (r, m) -> credits(m.group(1)));

        // Streams and subtitles.
        on("GET", "(series|animes)/episode/(\\d+)/streams", (r, m) -> episodeStreams(m.group(1), m.group(2)));
        on("GET", "media/imdb/([^/]+)/streams", (r, m) -> streamsByImdb(m.group(1)));
        // A video host's page (a link with supported_hosts 1): the file's source, as the app's resolver reads it.
        on("GET", "hosts/([\\w-]+)", (r, m) -> new Reply(200, null, ("<video><source src=\"/videos/" + m.group(1)
                + ".mp4\" label=\"720p\"></video>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        on("GET", "media/detail/(\\d+)/subtitles", (r, m) -> movieSubtitles(m.group(1)));
        on("GET", "(series|animes)/episode/(\\d+)/subtitles", (r, m) -> episodeSubtitles(m.group(1), m.group(2)));
        on("GET", "opensubs/(movie|episode)/([^/]+)", (r, m) -> openSubs(m.group(2), r.q("season"), r.q("episode")));
        on("GET", "languages", (r, m) -> Reply.ok(data.get("languages")));
        on("GET", "configuration/languages", (r, m) -> Reply.ok(data.get("languages")));

        // Lists.
        on("GET", "home", (r, m) -> home());
        on("GET", "genres", (r, m) -> { JsonObject o = new JsonObject(); o.add("genres", data.get("genres")); return Reply.ok(o); });
        on("GET", "networks", (r, m) -> { JsonObject o = new JsonObject(); o.add("networks", data.get("networks")); return Reply.ok(o); });
        on("GET", "networks/(\\d+)", (r, m) -> paged(byNetwork(Integer.parseInt(m.group(1))), r));
        on("GET", "casters", (r, m) -> casters(r.q("query")));
        on("GET", "collections", (r, m) -> collections());
        on("GET", "collections/(\\d+)", (r, m) -> paged(collectionItems(Integer.parseInt(m.group(1))), r));
        on("GET", "plans", (r, m) -> { JsonObject o = new JsonObject(); o.add("plans", data.get("plans")); return Reply.ok(o); });
        on("GET", "upcoming", (r, m) -> Reply.ok(data.get("upcoming")));
        on("GET", "upcoming/(\\d+)", (r, m) -> found(byId(data.getAsJsonArray("upcoming"), m.group(1)), "upcoming title"));
        on("GET", "media/latest", (r, m) -> paged(sorted(list("movies"), "release_date"), r));
        on("GET", "media/popular", (r, m) -> paged(sorted(list("movies"), "views"), r));
        on("GET", "series/latest", (r, m) -> paged(sorted(list("series"), "release_date"), r));
        on("GET", "animes/latest", (r, m) -> paged(sorted(list("animes"), "release_date"), r));
        on("GET", "streaming/latest", (r, m) -> paged(list("streaming"), r));
        on("GET", "media/([a-zA-Z_]+)", (r, m) -> mediaOfType(m.group(1), r));
        on("GET", "genres/(media|series|animes|streaming)/(\\d+)", (r, m) -> paged(byGenre(m.group(1).equals("media") ? "movies" : m.group(1),
                Integer.parseInt(m.group(2))), r));

        // Search.
        on("GET", "search/([^/]+)", (r, m) -> paged(search(m.group(1)), r));
        on("GET", "search/([^/]+)/first", (r, m) -> {
            List<JsonObject> hits = search(m.group(1));
            return hits.isEmpty() ? Reply.error(404, "Nothing matches " + m.group(1)) : Reply.ok(withViews(hits.get(0)));
        });

        // Comments, ratings and reports.
        on("GET", "media/(\\d+)/comments", (r, m) -> comments("media", m.group(1)));
        on("GET", "episodes/(\\d+)/comments", (r, m) -> comments("episode", m.group(1)));
        on("POST", "media/comments", (r, m) -> authed(r, u -> addComment(u, "media", r.f("media_id"), r.f("comments_message"))));
        on("POST", "animes/comments", (r, m) -> authed(r, u -> addComment(u, "media", r.f("anime_id"), r.f("comments_message"))));
        on("DELETE", "comments/(\\d+)", (r, m) -> authed(r, u -> deleteComment(u, m.group(1))));
        on("POST", "rating", (r, m) -> authed(r, u -> rate(u, r)));
        on("POST", "report", (r, m) -> report(r));
        on("POST", "suggest", (r, m) -> suggest(r));

        // Favourites, history and resume.
        on("GET", "user/favorites/(\\d+)", (r, m) -> authed(r, u -> media("movies", m.group(1))));
        on("GET", "favorites/(movies|animes|series|streaming)", (r, m) -> authed(r, u -> paged(favorites(u, m.group(1)), r)));
        on("GET", "favorites/state/(\\d+)", (r, m) -> authed(r, u -> favoriteState(u, m.group(1))));
        on("GET", "favorites/(movies|animes|series|streaming)/(\\d+)", (r, m) -> authed(r, u -> status(u.getAsJsonArray("favorites")
                .contains(new com.google.gson.JsonPrimitive(m.group(1) + ":" + m.group(2))) ? 1 : 0)));
        on("POST", "favorites/(movies|animes|series|streaming)/(\\d+)", (r, m) -> authed(r, u -> favorite(u, m.group(1), m.group(2), true)));
        on("DELETE", "favorites/(movies|animes|series|streaming)/(\\d+)", (r, m) -> authed(r, u -> favorite(u, m.group(1), m.group(2), false)));
        on("DELETE", "history/(\\d+)", (r, m) -> authed(r, u -> removeHistory(u, m.group(1), r.q("profile_id"))));
        on("POST", "resume", (r, m) -> authed(r, u -> saveResume(u, r)));
        on("GET", "resume/(\\d+)", (r, m) -> authed(r, u -> resume(u, m.group(1), r.q("profile_id"))));
    }

    // ---------------------------------------------------------------- account

    Reply authed(Request r, java.util.function.Function<JsonObject, Reply> then) {
        JsonObject user = r.token == null ? null : tokens.get(r.token);
        return user == null ? Reply.error(401, "Unauthenticated") : then.apply(user);
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (email.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        }
        return null;
    }

    Reply register(Request r) {
        String name = r.f("name"), email = r.f("email"), password = r.f("password");
        if (isBlank(name) || isBlank(email) || isBlank(password)) return Reply.error(422, "Name, email and password are required");
        if (!email.contains("@")) return Reply.error(422, "The email is not valid");
        if (userByEmail(email) != null) return Reply.error(422, "The email has already been taken");
        JsonObject user = new JsonObject();
        user.addProperty("id", nextUserId());
        user.addProperty("name", name.trim());
        user.addProperty("email", email.trim());
        user.addProperty("password_sha256", sha256(password));
        user.addProperty("role", "user");
        user.addProperty("premium", 0);
        user.addProperty("verified", 0);
        JsonArray profiles = new JsonArray();
        JsonObject profile = new JsonObject();
        profile.addProperty("id", nextId++);
        profile.addProperty("name", name.trim());
        profiles.add(profile);
        user.add("profiles", profiles);
        user.add("devices", new JsonArray());
        user.add("favorites", new JsonArray());
        data.getAsJsonArray("users").add(user);
        return Reply.ok(userJson(user, signIn(user, r)));
    }

    Reply login(Request r) {
        JsonObject user = userByEmail(r.f("email"));
        if (user == null || r.f("password") == null || !passwordMatches(user, r.f("password"))) {
            return Reply.error(401, "These credentials do not match our records");
        }
        return Reply.ok(userJson(user, signIn(user, r)));
    }

    /**
     * A password the user set in the app is kept as the app sent it, a BCrypt hash, and checked
     * as BCrypt; one given at registration is kept as its SHA-256.
     */
    static boolean passwordMatches(JsonObject user, String password) {
        String bcrypt = str(user, "password_bcrypt");
        if (bcrypt != null) return BCrypt.verifyer().verify(password.toCharArray(), bcrypt).verified;
        return sha256(password).equals(str(user, "password_sha256"));
    }

    String signIn(JsonObject user, Request r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        String device = isBlank(r.userAgent) ? "unknown device" : r.userAgent;
        JsonArray devices = user.getAsJsonArray("devices");
        JsonObject existing = null;
        for (JsonElement d : devices) if (device.equals(str(d.getAsJsonObject(), "name"))) existing = d.getAsJsonObject();
        if (existing == null) {
            existing = new JsonObject();
            existing.addProperty("id", nextId++);
            existing.addProperty("name", device);
            devices.add(existing);
        }
        existing.addProperty("last_login", now());
        tokenDevices.put(token, device);
        return token;
    }

    int nextUserId() {
        int max = 0;
        for (JsonElement u : data.getAsJsonArray("users")) max = Math.max(max, u.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** The user as the app reads it: no password, premium worked out from the plan's expiry. */
    JsonObject userJson(JsonObject user, String token) {
        JsonObject o = user.deepCopy();
        o.remove("password_sha256");
        o.remove("password_bcrypt");
        o.remove("favorites");
        String expiry = str(user, "expiry_date");
        boolean premium = expiry != null && expiry.compareTo(now()) > 0;
        o.addProperty("premium", premium ? 1 : 0);
        if (token != null) o.addProperty("access_token", token);
        if (o.has("profiles")) {
            for (JsonElement p : o.getAsJsonArray("profiles")) p.getAsJsonObject().add("user_id", user.get("id"));
        }
        if (!o.has("username")) o.addProperty("username", str(user, "email"));
        if (!o.has("avatar")) o.addProperty("avatar", "");
        return o;
    }

    Reply deleteUser(JsonObject user) {
        data.getAsJsonArray("users").remove(user);
        tokens.values().removeIf(u -> u == user);
        return status(1);
    }

    Reply updateUser(JsonObject user, Request r) {
        String email = r.f("email");
        if (!isBlank(email)) {
            JsonObject other = userByEmail(email);
            if (other != null && other != user) return Reply.error(422, "The email has already been taken");
            user.addProperty("email", email.trim());
        }
        if (!isBlank(r.f("name"))) user.addProperty("name", r.f("name").trim());
        if (!isBlank(r.f("password"))) {
            user.remove("password_sha256");
            user.addProperty("password_bcrypt", r.f("password"));
        }
        return Reply.ok(userJson(user, null));
    }

    Reply uploadAvatar(JsonObject user, Request r) {
        if (!r.files.containsKey("image")) return Reply.error(422, "No image sent");
        String file = user.get("id").getAsInt() + "-" + (nextId++) + ".jpg";
        avatars.put(file, r.files.get("image"));
        user.addProperty("avatar", "avatars/" + file);
        return Reply.ok(userJson(user, null));
    }

    /** Forgets one of the user's devices and the logins (tokens) made from it. */
    Reply removeDevice(JsonObject user, String deviceId) {
        JsonArray devices = user.getAsJsonArray("devices");
        JsonObject device = byId(devices, deviceId);
        if (device == null) return Reply.error(404, "No such device");
        devices.remove(device);
        tokens.entrySet().removeIf(t -> t.getValue() == user && str(device, "name").equals(tokenDevices.get(t.getKey())));
        return Reply.ok(userJson(user, null));
    }

    Reply forgotPassword(Request r) {
        JsonObject user = userByEmail(r.f("email"));
        if (user == null) return Reply.error(404, "We can't find a user with that email address");
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "A reset link was sent to " + str(user, "email"));
        JsonObject sentTo = new JsonObject();
        // The address as the app sent it (the app compares it with what was typed).
        sentTo.addProperty("email", r.f("email"));
        o.add("user", sentTo);
        return Reply.ok(o);
    }

    Reply applyCoupon(JsonObject user, Request r) {
        String code = r.f("coupon");
        JsonObject coupon = null;
        for (JsonElement c : data.getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())) coupon = c.getAsJsonObject();
        }
        if (coupon == null) return Reply.error(404, "Unknown coupon");
        JsonArray used = coupon.has("used_by") ? coupon.getAsJsonArray("used_by") : new JsonArray();
        for (JsonElement u : used) if (u.getAsInt() == user.get("id").getAsInt()) return Reply.error(409, "Coupon already used");
        used.add(user.get("id").getAsInt());
        coupon.add("used_by", used);
        JsonObject plan = byId(data.getAsJsonArray("plans"), coupon.get("plan_id").getAsString());
        long days = coupon.get("days").getAsLong();
        String expiry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + days * 86_400_000L));
        user.addProperty("expiry_date", expiry);
        user.addProperty("plan_name", plan == null ? "Coupon" : str(plan, "name"));
        user.addProperty("type", "coupon");
        return Reply.ok(userJson(user, r.token));
    }

    Reply subscriptionRequest(JsonObject user, String provider) {
        JsonObject request = new JsonObject();
        request.addProperty("user_id", user.get("id").getAsInt());
        request.addProperty("provider", provider);
        request.addProperty("created_at", now());
        subscriptionRequests.add(request);
        // A request is only recorded; no payment reaches this server, so the user stays unpaid.
        return status(1);
    }

    /**
     * "active" while the user's paid time runs, "expired" once its expiry date has passed, "none"
     * when the user never had one.
     */
    Reply subscriptionStatus(JsonObject user) {
        String expiry = str(user, "expiry_date");
        JsonObject o = new JsonObject();
        o.addProperty("status", expiry == null ? "none" : expiry.compareTo(now()) > 0 ? "active" : "expired");
        return Reply.ok(o);
    }

    Reply processPayment(JsonObject user, Request r) {
        JsonObject plan = byId(data.getAsJsonArray("plans"), r.f("plan_id"));
        if (plan == null) return Reply.error(404, "Unknown plan");
        JsonObject request = new JsonObject();
        request.addProperty("user_id", user.get("id").getAsInt());
        request.addProperty("provider", "payment");
        request.addProperty("plan_id", plan.get("id").getAsInt());
        request.addProperty("payment_reference", r.f("payment_reference"));
        request.addProperty("created_at", now());
        subscriptionRequests.add(request);
        // No payment provider answers this server, so no reference can be confirmed: the plan is
        // not granted and the user stays unpaid.
        return Reply.error(402, "The payment could not be confirmed");
    }

    // ---------------------------------------------------------------- media

    List<JsonObject> list(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> allMedia() {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[] {"movies", "series", "animes", "streaming"}) out.addAll(list(kind));
        return out;
    }

    /** The media with its current views and the average of the ratings sent while running. */
    JsonObject withViews(JsonObject media) {
        JsonObject o = media.deepCopy();
        String key = str(media, "type") + ":" + media.get("id").getAsString();
        int base = media.has("views") ? Integer.parseInt(media.get("views").getAsString()) : 0;
        o.addProperty("views", String.valueOf(base + views.getOrDefault(key, 0)));
        double sum = 0;
        int n = 0;
        for (JsonElement e : ratings) {
            JsonObject rating = e.getAsJsonObject();
            if (str(rating, "key").equals(key)) { sum += rating.get("rating").getAsDouble(); n++; }
        }
        if (n > 0) {
            double base10 = media.has("vote_average") ? media.get("vote_average").getAsDouble() : 0;
            o.addProperty("vote_average", Math.round((base10 + sum) / (n + 1) * 10) / 10.0);
        }
        return o;
    }

    Reply media(String kind, String id) {
        JsonObject media = byId(data.getAsJsonArray(kind), id);
        if (media == null) return Reply.error(404, "No such title");
        views.merge(str(media, "type") + ":" + id, 1, Integer::sum);
        return Reply.ok(withViews(media));
    }

    Reply externalIds(String id) {
        JsonObject media = byId(data.getAsJsonArray("movies"), id);
        if (media == null) return Reply.error(404, "No such title");
        JsonObject o = new JsonObject();
        o.addProperty("id", media.get("id").getAsInt());
        o.addProperty("imdb_id", str(media, "imdb_id"));
        return Reply.ok(o);
    }

    /** Finds [show, season, episode] for an episode id among series or animes. */
    JsonObject[] findEpisode(String kind, String episodeId) {
        for (JsonObject show : list(kind)) {
            for (JsonElement s : show.getAsJsonArray("seasons")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject ep = e.getAsJsonObject();
                    if (ep.get("id").getAsString().equals(episodeId) || episodeId.equals(str(ep, "imdb_external_id"))) {
                        return new JsonObject[] {show, s.getAsJsonObject(), ep};
                    }
                }
            }
        }
        return null;
    }

    /** The show narrowed to the season and episode asked for, as the players read it (seasons[0].episodes[0]). */
    Reply mediaOfEpisode(String kind, String episodeId) {
        JsonObject[] hit = findEpisode(kind, episodeId);
        if (hit == null) return Reply.error(404, "No such episode");
        JsonObject show = withViews(hit[0]);
        JsonObject season = hit[1].deepCopy();
        JsonArray episodes = new JsonArray();
        episodes.add(hit[2].deepCopy());
        season.add("episodes", episodes);
        JsonArray seasons = new JsonArray();
        seasons.add(season);
        show.add("seasons", seasons);
        return Reply.ok(show);
    }

    Reply seasonEpisodes(String kind, String id) {
        for (JsonObject show : list(kind)) {
            JsonArray seasons = show.getAsJsonArray("seasons");
            for (JsonElement s : seasons) {
                JsonObject season = s.getAsJsonObject();
                if (season.get("id").getAsString().equals(id) || (show.get("id").getAsString().equals(id) && s == seasons.get(0))) {
                    JsonObject o = new JsonObject();
                    o.add("episodes", season.get("episodes"));
                    return Reply.ok(o);
                }
            }
        }
        return Reply.error(404, "No such season");
    }

    Reply episode(String kind, String id) {
        JsonObject[] hit = findEpisode(kind, id);
        return hit == null ? Reply.error(404, "No such episode") : Reply.ok(hit[2]);
    }

    Reply episodeStreams(String kind, String id) {
        JsonObject[] hit = findEpisode(kind, id);
        if (hit == null) return Reply.error(404, "No such episode");
        return Reply.ok(response("episodes", single(hit[2])));
    }

    Reply streamsByImdb(String imdb) {
        for (String kind : new String[] {"series", "animes"}) {
            JsonObject[] hit = findEpisode(kind, imdb);
            if (hit != null) return Reply.ok(response("episodes", single(hit[2])));
        }
        for (JsonObject media : list("movies")) {
            if (imdb.equals(str(media, "imdb_id"))) return Reply.ok(response("episodes", single(asEpisode(media))));
        }
        return Reply.error(404, "No streams for " + imdb);
    }

    /** A movie's subtitles, in the movie's own shape (its id and subtitles), as the player reads them. */
    Reply movieSubtitles(String id) {
        JsonObject media = byId(data.getAsJsonArray("movies"), id);
        if (media == null) return Reply.error(404, "No such title");
        JsonObject o = new JsonObject();
        o.add("id", media.get("id"));
        o.add("subtitles", media.has("subtitles") ? media.get("subtitles") : new JsonArray());
        return Reply.ok(o);
    }

    /** An episode's subtitles, in one link's shape (its id and subtitles), as the player reads them. */
    Reply episodeSubtitles(String kind, String id) {
        JsonObject[] hit = findEpisode(kind, id);
        if (hit == null) return Reply.error(404, "No such episode");
        JsonObject o = new JsonObject();
        o.add("id", hit[2].get("id"));
        o.add("subtitles", hit[2].has("subtitles") ? hit[2].get("subtitles") : new JsonArray());
        return Reply.ok(o);
    }

    /** A movie in the episode shape the stream and subtitle readers share. */
    static JsonObject asEpisode(JsonObject media) {
        JsonObject o = new JsonObject();
        o.add("id", media.get("id"));
        o.add("name", media.get("title"));
        o.add("still_path", media.get("backdrop_path"));
        o.add("enable_stream", media.get("enable_stream"));
        o.add("videos", media.has("videos") ? media.get("videos") : new JsonArray());
        o.add("subtitles", media.has("subtitles") ? media.get("subtitles") : new JsonArray());
        return o;
    }

    Reply openSubs(String imdb, String season, String episode) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("opensubs")) {
            JsonObject sub = e.getAsJsonObject();
            if (!imdb.equals(str(sub, "IDMovieImdb"))) continue;
            if (season != null && !season.equals(str(sub, "season"))) continue;
            if (episode != null && !episode.equals(str(sub, "episode"))) continue;
            out.add(sub);
        }
        return Reply.ok(out);
    }

    Reply castDetails(String id) {
        JsonObject cast = byId(data.getAsJsonArray("casts"), id);
        if (cast == null) return Reply.error(404, "No such cast member");
        JsonObject o = cast.deepCopy();
        JsonArray knownFor = new JsonArray();
        for (JsonObject media : allMedia()) {
            if (!media.has("cast")) continue;
            for (JsonElement c : media.getAsJsonArray("cast")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(id)) { knownFor.add(withViews(media)); break; }
            }
        }
        o.add("known_for", knownFor);
        return Reply.ok(o);
    }

    Reply credits(String tmdbId) {
        for (JsonObject media : allMedia()) {
            if (tmdbId.equals(str(media, "tmdb_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(tmdbId));
                o.add("name", media.has("title") ? media.get("title") : media.get("name"));
                o.add("cast", media.has("cast") ? media.get("cast") : new JsonArray());
                return Reply.ok(o);
            }
        }
        return Reply.error(404, "No credits for " + tmdbId);
    }

    // ---------------------------------------------------------------- lists

    static List<JsonObject> sorted(List<JsonObject> items, String field) {
        List<JsonObject> out = new ArrayList<>(items);
        Comparator<JsonObject> by = field.equals("views") || field.equals("vote_average")
                ? Comparator.comparingDouble(o -> o.has(field) ? Double.parseDouble(o.get(field).getAsString()) : 0)
                : Comparator.comparing(o -> o.has(field) ? o.get(field).getAsString() : "");
        out.sort(by.reversed());
        return out;
    }

    List<JsonObject> byGenre(String kind, int genreId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject media : list(kind)) {
            for (JsonElement g : media.getAsJsonArray("genres")) {
                if (g.getAsJsonObject().get("id").getAsInt() == genreId) { out.add(media); break; }
            }
        }
        return out;
    }

    /** The titles whose network is the one with this id. */
    List<JsonObject> byNetwork(int networkId) {
        String name = null;
        for (JsonElement n : data.getAsJsonArray("networks")) {
            if (n.getAsJsonObject().get("id").getAsInt() == networkId) name = n.getAsJsonObject().get("name").getAsString();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject media : allMedia()) {
            if (name != null && media.has("network") && media.get("network").getAsString().equals(name)) out.add(media);
        }
        return out;
    }

    /** The titles that carry a genre, genre by genre in the order of the genres list, each once. */
    List<JsonObject> ofAnyGenre() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement genre : data.getAsJsonArray("genres")) {
            String id = genre.getAsJsonObject().get("id").getAsString();
            for (JsonObject media : allMedia()) {
                if (out.contains(media) || !media.has("genres")) continue;
                for (JsonElement g : media.getAsJsonArray("genres")) {
                    if (g.getAsJsonObject().get("id").getAsString().equals(id)) { out.add(media); break; }
                }
            }
        }
        return out;
    }

    /** The cast members whose name holds the query (all of them without one). */
    Reply casters(String query) {
        JsonArray out = new JsonArray();
        for (JsonObject cast : list("casts")) {
            if (query == null || cast.get("name").getAsString().toLowerCase().contains(query.toLowerCase())) out.add(cast);
        }
        JsonObject o = new JsonObject();
        o.add("casters", out);
        return Reply.ok(o);
    }

    Reply mediaOfType(String type, Request r) {
        switch (type) {
            case "movies": return paged(list("movies"), r);
            case "series": return paged(list("series"), r);
            case "animes": return paged(list("animes"), r);
            case "streaming": return paged(list("streaming"), r);
            case "upcoming": return paged(list("upcoming"), r);
            case "trending": case "popular": return paged(sorted(allMedia(), "views"), r);
            case "toprated": case "recommended": return paged(sorted(allMedia(), "vote_average"), r);
            case "latest": return paged(sorted(allMedia(), "release_date"), r);
            // The names of the home rows' "see all" lists.
            case "all": return paged(allMedia(), r);
            case "popularmovies": return paged(sorted(list("movies"), "views"), r);
            case "popularseries": return paged(sorted(list("series"), "views"), r);
            case "latestseries": case "seriesEpisodesAll": return paged(sorted(list("series"), "release_date"), r);
            // The home answer's new releases row and the titles of every genre, in full.
            case "new_releases": return paged(sorted(allMedia(), "release_date"), r);
            case "genres": return paged(ofAnyGenre(), r);
            // The browse screens' sorts of the movies, the series and the animes.
            case "movies_latest": case "series_latest": case "animes_latest": return paged(sorted(list(type.split("_")[0]), "release_date"), r);
            case "movies_popularity": case "animes_popularity": case "movies_views": case "series_views": case "animes_views":
                return paged(sorted(list(type.split("_")[0]), "views"), r);
            case "movies_rating": case "series_rating": case "animes_rating": return paged(sorted(list(type.split("_")[0]), "vote_average"), r);
            case "movies_year": case "series_year": case "animes_year": return paged(sorted(list(type.split("_")[0]), "release_year"), r);
            // No title of the data is marked for kids, as in the home answer's kids row.
            case "kids": return paged(new ArrayList<>(), r);
            default: return Reply.error(404, "No list named " + type);
        }
    }

    /** A page in the paginator shape the app's PagedMediaResponse reads. */
    Reply paged(List<JsonObject> items, Request r) {
        int page = Math.max(1, parseInt(r.q("page"), 1));
        int total = items.size();
        int last = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = (page - 1) * PAGE_SIZE;
        JsonArray pageItems = new JsonArray();
        for (int i = from; i < Math.min(total, from + PAGE_SIZE); i++) pageItems.add(withViews(items.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", pageItems);
        o.addProperty("first_page_url", r.path + "?page=1");
        o.addProperty("from", pageItems.size() == 0 ? null : from + 1);
        o.addProperty("last_page", last);
        o.addProperty("last_page_url", r.path + "?page=" + last);
        o.addProperty("next_page_url", page < last ? r.path + "?page=" + (page + 1) : null);
        o.addProperty("path", r.path);
        o.addProperty("per_page", PAGE_SIZE);
        o.addProperty("prev_page_url", page > 1 ? r.path + "?page=" + (page - 1) : null);
        o.addProperty("to", pageItems.size() == 0 ? null : from + pageItems.size());
        o.addProperty("total", total);
        return Reply.ok(o);
    }

    Reply home() {
        JsonObject o = new JsonObject();
        JsonArray featured = new JsonArray();
        for (JsonObject media : sorted(allMedia(), "vote_average").subList(0, 3)) {
            JsonObject f = new JsonObject();
            f.add("featured_id", media.get("id"));
            f.add("title", media.has("title") ? media.get("title") : media.get("name"));
            f.add("poster_path", media.get("backdrop_path"));
            f.add("type", media.get("type"));
            featured.add(f);
        }
        o.add("featured", featured);
        o.add("latest", array(sorted(list("movies"), "release_date")));
        o.add("popular", array(sorted(list("movies"), "views")));
        o.add("trending", array(sorted(allMedia(), "views")));
        o.add("recommended", array(sorted(allMedia(), "vote_average")));
        o.add("top_ten", array(sorted(list("movies"), "vote_average")));
        o.add("latest_series", array(sorted(list("series"), "release_date")));
        o.add("popular_series", array(sorted(list("series"), "views")));
        o.add("animes", array(list("animes")));
        o.add("streaming", array(list("streaming")));
        o.add("latest_streaming", array(list("streaming")));
        o.add("latest_episodes", latestEpisodes("series"));
        o.add("latest_anime_episodes", latestEpisodes("animes"));
        o.add("upcoming", data.get("upcoming"));
        o.add("networks", data.get("networks"));
        o.add("plans", data.get("plans"));
        o.add("collections", collectionsArray());
        o.add("languages", data.get("languages"));
        o.add("casters", data.get("casts"));
        o.add("pinned", array(sorted(allMedia(), "vote_average").subList(0, 3)));
        o.add("kids", new JsonArray());
        o.add("this_week", array(sorted(allMedia(), "views")));
        o.add("new_releases", array(sorted(allMedia(), "release_date")));
        return Reply.ok(o);
    }

    JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) out.add(withViews(item));
        return out;
    }

    /** The last episode of each show's last season, in the LatestEpisodes shape. */
    JsonArray latestEpisodes(String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject show : list(kind)) {
            JsonArray seasons = show.getAsJsonArray("seasons");
            JsonObject season = seasons.get(seasons.size() - 1).getAsJsonObject();
            JsonArray episodes = season.getAsJsonArray("episodes");
            JsonObject ep = episodes.get(episodes.size() - 1).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("episode_id", ep.get("id"));
            o.add("episode_name", ep.get("name"));
            o.add("episode_number", ep.get("episode_number"));
            o.add("season_number", season.get("season_number"));
            o.add("season_id", season.get("id"));
            o.add("show_id", show.get("id"));
            o.add("name", show.get("name"));
            o.add("type", show.get("type"));
            o.add("poster_path", show.get("poster_path"));
            o.add("backdrop_path", show.get("backdrop_path"));
            o.add("still_path", ep.get("still_path"));
            o.add("imdb_id", show.get("imdb_id"));
            o.add("vote_average", show.get("vote_average"));
            o.add("premium", show.get("premium"));
            o.add("enable_stream", ep.get("enable_stream"));
            // An episode without videos has no link to offer: the row carries none.
            JsonArray videos = ep.has("videos") ? ep.getAsJsonArray("videos") : new JsonArray();
            if (!videos.isEmpty()) {
                JsonObject video = videos.get(0).getAsJsonObject();
                o.add("link", video.get("link"));
                o.add("server", video.get("server"));
                o.add("embed", video.get("embed"));
                o.add("header", video.get("header"));
                o.add("useragent", video.get("useragent"));
            }
            out.add(o);
        }
        return out;
    }

    JsonArray collectionsArray() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("collections")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("name", c.get("name"));
            JsonArray items = new JsonArray();
            for (JsonObject media : collectionItems(c.get("id").getAsInt())) items.add(withViews(media));
            o.addProperty("total", items.size());
            o.add("items", items);
            out.add(o);
        }
        return out;
    }

    /** The titles of the collection with the given id, in the collection's order; none for an unknown id. */
    List<JsonObject> collectionItems(int collectionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() != collectionId) continue;
            for (JsonElement id : c.getAsJsonArray("items")) {
                for (JsonObject media : allMedia()) if (media.get("id").getAsInt() == id.getAsInt()) out.add(media);
            }
        }
        return out;
    }

    Reply collections() {
        return Reply.ok(response("collections", collectionsArray()));
    }

    List<JsonObject> search(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        if (needle.isEmpty()) return hits;
        for (JsonObject media : allMedia()) {
            String title = (str(media, "title") + " " + str(media, "name") + " " + str(media, "original_name")).toLowerCase(Locale.ROOT);
            if (title.contains(needle)) hits.add(media);
        }
        return hits;
    }

    // ---------------------------------------------------------------- comments, ratings, reports

    Reply comments(String type, String id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!type.equals(str(c, "media_type")) || !id.equals(c.get("media_id").getAsString())) continue;
            JsonObject o = c.deepCopy();
            o.remove("media_type");
            o.remove("media_id");
            JsonObject user = byId(data.getAsJsonArray("users"), c.get("user_id").getAsString());
            o.addProperty("user_name", user == null ? "deleted user" : str(user, "name"));
            o.addProperty("user_avatar", user == null ? null : str(user, "avatar"));
            out.add(o);
        }
        JsonObject reply = response("comments", out);
        // A movie's comments come with its related titles (the movie screen reads both from one answer).
        if (type.equals("media") && byId(data.getAsJsonArray("movies"), id) != null) reply.add("related", related("movies", id));
        return Reply.ok(reply);
    }

    /** The other titles of kind that share at least one genre with the title id, with their current views. */
    JsonArray related(String kind, String id) {
        JsonArray out = new JsonArray();
        JsonObject media = byId(data.getAsJsonArray(kind), id);
        if (media == null) return out;
        java.util.Set<String> genres = new java.util.HashSet<>();
        for (JsonElement g : media.getAsJsonArray("genres")) genres.add(g.getAsJsonObject().get("id").getAsString());
        for (JsonObject other : list(kind)) {
            if (other.get("id").getAsString().equals(id)) continue;
            for (JsonElement g : other.getAsJsonArray("genres")) {
                if (genres.contains(g.getAsJsonObject().get("id").getAsString())) { out.add(withViews(other)); break; }
            }
        }
        return out;
    }

    Reply addComment(JsonObject user, String type, String mediaId, String message) {
        if (isBlank(message)) return Reply.error(422, "The comment is empty");
        if (isBlank(mediaId)) return Reply.error(422, "No title given");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        c.addProperty("media_type", type);
        c.addProperty("media_id", Integer.parseInt(mediaId.trim()));
        c.add("user_id", user.get("id"));
        c.addProperty("comment", message.trim());
        c.addProperty("created_at", now());
        data.getAsJsonArray("comments").add(c);
        JsonObject o = c.deepCopy();
        o.remove("media_type");
        o.remove("media_id");
        o.addProperty("user_name", str(user, "name"));
        o.addProperty("user_avatar", str(user, "avatar"));
        return Reply.ok(o);
    }

    /** Removes one of the user's own comments; another user's comment is refused. */
    Reply deleteComment(JsonObject user, String id) {
        JsonArray comments = data.getAsJsonArray("comments");
        for (int i = 0; i < comments.size(); i++) {
            JsonObject c = comments.get(i).getAsJsonObject();
            if (!id.equals(c.get("id").getAsString())) continue;
            if (!c.get("user_id").equals(user.get("id"))) return Reply.error(403, "Not your comment");
            comments.remove(i);
            return status(1);
        }
        return Reply.error(404, "No such comment");
    }

    Reply rate(JsonObject user, Request r) {
        String type = r.f("type");
        String kind = "movie".equals(type) ? "movies" : "serie".equals(type) ? "series" : "anime".equals(type) ? "animes" : null;
        if (kind == null) return Reply.error(422, "Unknown type " + type);
        JsonObject media = byId(data.getAsJsonArray(kind), r.f("id"));
        if (media == null) return Reply.error(404, "No such title");
        double value = Double.parseDouble(r.f("rating"));
        if (value < 0 || value > 10) return Reply.error(422, "A rating goes from 0 to 10");
        String key = str(media, "type") + ":" + media.get("id").getAsString();
        for (int i = ratings.size() - 1; i >= 0; i--) {
            JsonObject old = ratings.get(i).getAsJsonObject();
            if (str(old, "key").equals(key) && old.get("user_id").getAsInt() == user.get("id").getAsInt()) ratings.remove(i);
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("key", key);
        rating.add("user_id", user.get("id"));
        rating.addProperty("rating", value);
        ratings.add(rating);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("vote_average", withViews(media).get("vote_average"));
        return Reply.ok(o);
    }

    Reply report(Request r) {
        if (isBlank(r.f("message"))) return Reply.error(422, "The report is empty");
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("title", r.f("title"));
        o.addProperty("message", r.f("message").trim());
        o.addProperty("created_at", now());
        reports.add(o);
        return Reply.ok(o);
    }

    Reply suggest(Request r) {
        if (isBlank(r.f("title")) && isBlank(r.f("message"))) return Reply.error(422, "The suggestion is empty");
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("title", r.f("title") == null ? "" : r.f("title").trim());
        o.addProperty("message", r.f("message") == null ? "" : r.f("message").trim());
        o.addProperty("created_at", now());
        suggestions.add(o);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- favourites, history, resume

    Reply favorite(JsonObject user, String kind, String id, boolean add) {
        if (byId(data.getAsJsonArray(kind), id) == null) return Reply.error(404, "No such title");
        JsonArray favorites = user.getAsJsonArray("favorites");
        String key = kind + ":" + id;
        boolean present = false;
        for (int i = favorites.size() - 1; i >= 0; i--) {
            if (favorites.get(i).getAsString().equals(key)) { present = true; if (!add) favorites.remove(i); }
        }
        if (add && !present) favorites.add(key);
        // 1 when the call changed the list, 0 when it was already so.
        return status(add != present ? 1 : 0);
    }

    /** The titles of this kind in the user's favourites, in the order they were added. */
    List<JsonObject> favorites(JsonObject user, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement f : user.getAsJsonArray("favorites")) {
            String key = f.getAsString();
            if (!key.startsWith(kind + ":")) continue;
            JsonObject media = byId(data.getAsJsonArray(kind), key.substring(kind.length() + 1));
            if (media != null) out.add(media);
        }
        return out;
    }

    /** Status 1 when the movie is in the signed-in user's favourites, else 0 (as the movie screen reads it). */
    Reply favoriteState(JsonObject user, String id) {
        return status(user.getAsJsonArray("favorites").contains(new com.google.gson.JsonPrimitive("movies:" + id)) ? 1 : 0);
    }

    Reply saveResume(JsonObject user, Request r) {
        String tmdb = r.f("tmdb");
        if (isBlank(tmdb)) return Reply.error(422, "No title given");
        JsonObject o = new JsonObject();
        o.addProperty("tmdb", tmdb);
        o.add("user_id", user.get("id"));
        o.addProperty("profile_id", parseInt(r.f("profile_id"), 0));
        o.addProperty("device_id", r.f("deviceId"));
        o.addProperty("resume_window", parseInt(r.f("resumeWindow"), 0));
        o.addProperty("resume_position", parseInt(r.f("resumePosition"), 0));
        o.addProperty("movie_duration", parseInt(r.f("movieDuration"), 0));
        o.addProperty("updated_at", now());
        remove(resumes, user, tmdb, o.get("profile_id").getAsString());
        resumes.add(o);
        remove(history, user, tmdb, o.get("profile_id").getAsString());
        JsonObject h = new JsonObject();
        h.addProperty("tmdb", tmdb);
        h.add("user_id", user.get("id"));
        h.add("profile_id", o.get("profile_id"));
        h.addProperty("watched_at", now());
        history.add(h);
        return Reply.ok(o);
    }

    /** Removes the entries of this user for this title (and profile, when one is given); true if any. */
    static boolean remove(JsonArray entries, JsonObject user, String tmdb, String profileId) {
        boolean any = false;
        for (int i = entries.size() - 1; i >= 0; i--) {
            JsonObject e = entries.get(i).getAsJsonObject();
            if (e.get("user_id").getAsInt() == user.get("id").getAsInt() && tmdb.equals(str(e, "tmdb"))
                    && (profileId == null || profileId.equals(e.get("profile_id").getAsString()))) {
                entries.remove(i);
                any = true;
            }
        }
        return any;
    }

    Reply resume(JsonObject user, String tmdb, String profileId) {
        for (int i = resumes.size() - 1; i >= 0; i--) {
            JsonObject e = resumes.get(i).getAsJsonObject();
            if (e.get("user_id").getAsInt() == user.get("id").getAsInt() && tmdb.equals(str(e, "tmdb"))
                    && (profileId == null || profileId.equals(e.get("profile_id").getAsString()))) {
                return Reply.ok(e);
            }
        }
        return Reply.error(404, "Nothing to resume");
    }

    Reply removeHistory(JsonObject user, String tmdb, String profileId) {
        remove(history, user, tmdb, profileId);
        remove(resumes, user, tmdb, profileId);
        // The state after the call: 1 would mean the title is still in the history.
        return status(0);
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject response(String field, JsonArray items) {
        JsonObject o = new JsonObject();
        o.add(field, items);
        return o;
    }

    static JsonArray single(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }

    static Reply status(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return Reply.ok(o);
    }

    static Reply found(JsonObject o, String what) {
        return o == null ? Reply.error(404, "No such " + what) : Reply.ok(o);
    }

    static JsonObject byId(JsonArray items, String id) {
        if (items == null || id == null) return null;
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id.trim())) return o;
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e instanceof JsonNull ? null : e.getAsString();
    }

    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
