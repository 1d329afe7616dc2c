// The stand-in for the app's backend (stubs/server): a plain Java HTTP server (the JDK's
// com.sun.net.httpserver) on 127.0.0.1 that answers the calls of FenritraApi (v6/v7/v8),
// DatabaseDownloadApi and the tools PDF API, computing each answer from its data set (data/*.json),
// and, as the billing stand-in (Billing), the RevenueCat SDK's REST calls (every customer unpaid).
// Users, tokens and favourites persist in <state dir>/state.json.
// Settings (system property or environment): stub.port / STUB_PORT (default 8080, the port of the app's *_debug endpoint strings),
// stub.state / STUB_STATE (default <tmp>/fenritra-stub), stub.data / STUB_DATA (a directory whose
// *.json files replace the bundled data set).
// Start: mvn -q -pl stubs/server exec:java   (or java -cp <classes and jars> stubs.server.StubServer)
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final int PAGE = 20;
    private static final SecureRandom RANDOM = new SecureRandom();

    final Data data;
    private final Path stateFile;
    private final JsonObject state;
    private final Databases.Release release;
    private final Billing billing;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        StubServer server = start(Integer.parseInt(setting("stub.port", "STUB_PORT", "8080")),
                Path.of(setting("stub.state", "STUB_STATE", Path.of(System.getProperty("java.io.tmpdir"), "fenritra-stub").toString())));
        System.out.println("Fenritra stub backend on http://127.0.0.1:" + server.port() + "/  (drugs database " + server.release.fileName() + ")");
    }

    static String setting(String property, String env, String fallback) {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty()) v = System.getenv(env);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port), its state kept under stateDir. */
    public static StubServer start(int port, Path stateDir) throws Exception {
        return new StubServer(port, stateDir);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes the user with this email paid at the billing stand-in (Billing): a test's own call, never the app's. */
    public synchronized void grant(String email, String entitlement) throws IOException {
        JsonObject u = users().getAsJsonObject(Json.norm(email));
        if (u == null) throw new IllegalArgumentException("no such user: " + email);
        billing.grant(Json.str(u, "external_identifier"), entitlement);
        save();
    }

    private StubServer(int port, Path stateDir) throws Exception {
        data = new Data();
        Files.createDirectories(stateDir);
        stateFile = stateDir.resolve("state.json");
        state = Files.exists(stateFile) ? JsonParser.parseString(Files.readString(stateFile)).getAsJsonObject() : new JsonObject();
        for (String key : List.of("users", "tokens", "gone_tokens", "events")) if (!state.has(key)) state.add(key, new JsonObject());
        for (JsonObject seed : data.seedUsers) {
            if (!users().has(Json.norm(Json.str(seed, "email")))) createUser(seed, "email");
        }
        billing = new Billing(state, data.billing);
        save();
        release = Databases.buildDrugs(data, stateDir.resolve("db"));
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        http.start();
    }

    // ---- HTTP plumbing ----------------------------------------------------------------------

    interface Handler { Resp handle(Req r) throws Exception; }

    record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    static final class HttpError extends RuntimeException {
        final int status;
        final JsonObject data;
        HttpError(int status, String message) { this(status, message, null); }
        HttpError(int status, String message, JsonObject data) { super(message); this.status = status; this.data = data; }
    }

    record Resp(int status, String type, byte[] body, Map<String, String> headers) {
        static Resp json(int status, Object body) {
            return new Resp(status, "application/json; charset=utf-8", Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), new LinkedHashMap<>());
        }
        static Resp ok(Object body) { return json(200, body); }
        static Resp empty(int status) { return new Resp(status, null, new byte[0], new LinkedHashMap<>()); }
    }

    static final class Req {
        final String method, path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Req(HttpExchange x) throws IOException {
            exchange = x;
            method = x.getRequestMethod();
            path = x.getRequestURI().getRawPath().replaceAll("^/+", "");
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(k, key -> new ArrayList<>()).add(v);
                }
            }
            try (InputStream in = x.getRequestBody()) { body = in.readAllBytes(); }
        }

        static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
        String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qs(String name) { return query.getOrDefault(name, List.of()); }
        int page() { try { return q("page") == null ? 1 : Math.max(1, Integer.parseInt(q("page"))); } catch (NumberFormatException e) { throw new HttpError(400, "page"); } }
        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }
        String p(String name) { return params.get(name); }
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!e.isJsonObject()) throw new HttpError(400, "JSON object expected");
                return e.getAsJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                throw new HttpError(400, "malformed JSON");
            }
        }
    }

    private void on(String method, String template, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    private void serve(HttpExchange x) throws IOException {
        Resp resp;
        try {
            Req r = new Req(x);
            resp = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern().matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method().equals(r.method)) continue;
                for (int i = 0; i < route.names().size(); i++) r.params.put(route.names().get(i), Req.decode(m.group(i + 1)));
                resp = route.handler().handle(r);
                break;
            }
            if (resp == null) throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "method not allowed" : "no such endpoint: " + r.path);
            String etag = resp.headers().get("ETag");
            if (etag != null && etag.equals(r.header("If-None-Match"))) resp = new Resp(304, null, new byte[0], resp.headers());
        } catch (HttpError e) {
            JsonObject error = new JsonObject(), inner = new JsonObject();
            inner.addProperty("status", e.status);
            inner.addProperty("message", e.getMessage());
            inner.add("data", Json.orNull(e.data));
            error.add("error", inner);
            resp = Resp.json(e.status, error);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.json(500, Map.of("error", Map.of("status", 500, "message", String.valueOf(e))));
        }
        resp.headers().forEach((k, v) -> x.getResponseHeaders().add(k, v));
        if (resp.type() != null) x.getResponseHeaders().set("Content-Type", resp.type());
        boolean noBody = resp.body().length == 0 || resp.status() == 304 || resp.status() == 204 || "HEAD".equals(x.getRequestMethod());
        x.sendResponseHeaders(resp.status(), noBody ? -1 : resp.body().length);
        if (!noBody) try (OutputStream out = x.getResponseBody()) { out.write(resp.body()); }
        x.close();
    }

    /** A list or object answered with an ETag of its content, so the ETag changes when the data does. */
    private static Resp tagged(Object body) {
        Resp resp = Resp.ok(body);
        resp.headers().put("ETag", "\"" + Json.hash("SHA-1", resp.body()).substring(0, 20) + "\"");
        return resp;
    }

    // ---- state: users, tokens, favourites ---------------------------------------------------

    private JsonObject users() { return state.getAsJsonObject("users"); }

    private synchronized void save() throws IOException {
        Path tmp = stateFile.resolveSibling("state.json.tmp");
        Files.writeString(tmp, Json.GSON.toJson(state));
        Files.move(tmp, stateFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    private static String token(Req r) {
        for (String h : List.of("med-access-token", "x-access-token")) {
            String v = r.header(h);
            if (v != null && !v.isBlank()) return v.trim();
        }
        String v = r.q("access_token");
        return v != null && !v.isBlank() ? v : r.q("token");
    }

    /** The signed-in user of the request: 401 without a valid token, 410 for a deleted account's token. */
    private synchronized JsonObject user(Req r) {
        String token = token(r);
        if (token == null) throw new HttpError(401, "access token required");
        if (state.getAsJsonObject("gone_tokens").has(token)) throw new HttpError(410, "account deleted");
        JsonElement email = state.getAsJsonObject("tokens").get(token);
        if (email == null || !users().has(email.getAsString())) throw new HttpError(401, "invalid access token");
        return users().getAsJsonObject(email.getAsString());
    }

    private synchronized JsonObject optionalUser(Req r) {
        try { return token(r) == null ? null : user(r); } catch (HttpError e) { return null; }
    }

    private static String passwordHash(String salt, String password) {
        return Json.hash("SHA-256", (salt + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static final List<String> PROFILE_FIELDS = List.of("name", "first_name", "last_name", "title", "international_title", "specialization",
            "subspecialization", "international_specializations", "institution", "md_license_number", "md_education_number", "email_consent",
            "country", "phone", "user_type", "date_of_birth");

    private synchronized JsonObject createUser(JsonObject in, String provider) throws IOException {
        String email = Json.norm(Json.str(in, "email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(422, "invalid email");
        if (users().has(email)) throw new HttpError(409, "user exists");
        String password = Json.str(in, "password");
        if ("email".equals(provider) && (password == null || password.length() < 6)) throw new HttpError(422, "password must have at least 6 characters");
        JsonObject u = new JsonObject();
        int id = state.has("next_user_id") ? state.get("next_user_id").getAsInt() : 1000;
        state.addProperty("next_user_id", id + 1);
        u.addProperty("id", id);
        u.addProperty("email", email);
        updateProfile(u, in);
        if (!u.has("name")) u.addProperty("name", (Objects.requireNonNullElse(Json.str(in, "first_name"), "") + " " + Objects.requireNonNullElse(Json.str(in, "last_name"), "")).trim());
        if (password != null) {
            String salt = randomHex(8);
            u.addProperty("salt", salt);
            u.addProperty("password_hash", passwordHash(salt, password));
        }
        u.addProperty("auth_provider", provider);
        u.addProperty("external_identifier", "ext-" + randomHex(6));
        u.addProperty("created_at", Instant.now().toString());
        u.add("favorites", new JsonObject());
        users().add(email, u);
        save();
        return u;
    }

    private static void updateProfile(JsonObject u, JsonObject in) {
        for (String field : PROFILE_FIELDS) {
            JsonElement v = in.has(field) ? in.get(field) : in.get(Json.camel(field));
            if (v != null) u.add(field, v);
        }
    }

    private synchronized String issueToken(JsonObject u) throws IOException {
        String token = randomHex(24);
        state.getAsJsonObject("tokens").addProperty(token, Json.str(u, "email"));
        save();
        return token;
    }

    /** The user as the app stores it (no password data), with the entitlements the billing stand-in holds for them. */
    private JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("id", u.get("id"));
        o.add("email", u.get("email"));
        for (String field : PROFILE_FIELDS) o.add(field, Json.orNull(u.get(field)));
        if (o.get("international_specializations").isJsonNull()) o.add("international_specializations", new JsonArray());
        o.addProperty("email_consent", Json.bool(u, "email_consent"));
        o.addProperty("md_license_verified", false);
        o.add("entitlements", billing.entitlements(Json.str(u, "external_identifier")));
        o.add("subscription", JsonNull.INSTANCE);
        o.add("auth_provider", u.get("auth_provider"));
        o.add("external_identifier", u.get("external_identifier"));
        o.add("subscriber_id", u.get("external_identifier"));
        o.add("free_trial_until", Json.orNull(u.get("free_trial_until")));
        o.addProperty("registered", true);
        return o;
    }

    private JsonObject session(JsonObject u) throws IOException {
        JsonObject o = new JsonObject();
        o.add("user_id", u.get("id"));
        o.add("user", userJson(u));
        o.addProperty("access_token", issueToken(u));
        o.addProperty("expires_at", Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
        return o;
    }

    private JsonObject favourites(JsonObject u, String type) {
        JsonObject favs = u.getAsJsonObject("favorites");
        if (!favs.has(type)) favs.add(type, new JsonObject());
        return favs.getAsJsonObject(type);
    }

    /** Favorites as the app parses them; a type limits the answer to that list. */
    private JsonObject favouritesJson(JsonObject u, String onlyType) {
        JsonObject o = new JsonObject();
        for (String type : List.of("drugs", "icds", "tools")) {
            if (onlyType != null && !onlyType.equals(type)) { o.add(type, JsonNull.INSTANCE); continue; }
            JsonArray a = new JsonArray();
            for (Map.Entry<String, JsonElement> e : favourites(u, type).entrySet()) {
                JsonObject item = favouriteItem(type, e.getKey());
                if (item == null) continue;
                item.add("saved_at", e.getValue());
                a.add(item);
            }
            o.add(type, a);
        }
        return o;
    }

    private JsonObject favouriteItem(String type, String id) {
        JsonObject o = new JsonObject();
        switch (type) {
            case "drugs" -> {
                JsonObject d = data.drug(id);
                if (d == null) return null;
                for (String k : List.of("active_ingredient", "registered_name", "registration_id", "uuid")) o.addProperty(k, Json.str(d, k));
            }
            case "icds" -> {
                JsonObject c = data.icdCode(id);
                if (c == null) return null;
                o.addProperty("code", Json.str(c, "code"));
                o.addProperty("name", Json.str(c, "name"));
                o.addProperty("name_latin", Json.str(c, "name_latin"));
            }
            default -> {
                JsonObject t = data.tools.stream().filter(x -> id.equals(Json.str(x, "name"))).findFirst().orElse(null);
                if (t == null) return null;
                for (String k : List.of("icon", "localized_subtitle", "localized_title", "name")) o.addProperty(k, Json.str(t, k));
            }
        }
        return o;
    }

    private static String favouriteKey(String type, JsonObject item) {
        return Json.str(item, switch (type) { case "drugs" -> "uuid"; case "icds" -> "code"; default -> "name"; });
    }

    // ---- routes -----------------------------------------------------------------------------

    private void registerRoutes() {
        // account
        on("GET", "v6/users/validate_email", r -> {
            String email = Json.norm(r.q("email"));
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(422, "invalid email");
            if (users().has(email)) throw new HttpError(409, "user exists");
            return Resp.ok(Map.of("valid", true));
        });
        on("POST", "v6/users", r -> {
            JsonObject body = r.json();
            JsonObject in = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : body;
            String provider = Objects.requireNonNullElse(Json.str(in, "auth_provider"), "email");
            JsonObject u = createUser(in, provider);
            JsonObject s = session(u);
            return Resp.json(201, s);
        });
        on("POST", "v6/auth", r -> {
            JsonObject in = r.json();
            JsonObject u = users().getAsJsonObject(Json.norm(Json.str(in, "email")));
            String password = Json.str(in, "password");
            if (u == null || password == null || !u.has("salt") || !passwordHash(Json.str(u, "salt"), password).equals(Json.str(u, "password_hash"))) {
                throw new HttpError(401, "wrong email or password");
            }
            return Resp.ok(session(u));
        });
        on("POST", "v6/auth/authorize/{provider}", r -> {
            String provider = r.p("provider");
            if (!List.of("google", "apple").contains(provider)) throw new HttpError(404, "unknown provider");
            JsonObject claims = idTokenClaims(r.json());
            String email = Json.norm(Json.str(claims, "email"));
            JsonObject u = users().getAsJsonObject(email);
            JsonObject o = new JsonObject();
            o.addProperty("email", email);
            o.addProperty("name", Json.str(claims, "name"));
            o.add("user", u == null ? JsonNull.INSTANCE : userJson(u));
            o.add("access_token", u == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(issueToken(u)));
            return Resp.ok(o);
        });
        on("GET", "v6/users", r -> {
            JsonObject u = user(r);
            JsonObject o = userJson(u);
            if ("1".equals(r.q("full_download"))) {
                o.add("favorites", favouritesJson(u, null));
                o.add("created_at", u.get("created_at"));
            }
            return Resp.ok(o);
        });
        on("PUT", "v6/users", r -> {
            JsonObject u = user(r);
            JsonObject in = r.json();
            if (in.has("user") && in.get("user").isJsonObject()) in = in.getAsJsonObject("user");
            String newPassword = Json.str(in, "new_password") != null ? Json.str(in, "new_password") : Json.str(in, "password");
            synchronized (this) {
                // The app's profile body always carries "password" ("" when unchanged)
                if (newPassword != null && !newPassword.isEmpty()) {
                    String current = Json.str(in, "old_password") != null ? Json.str(in, "old_password") : Objects.requireNonNullElse(Json.str(in, "current_password"), "");
                    if (u.has("salt") && !passwordHash(Json.str(u, "salt"), current).equals(Json.str(u, "password_hash"))) throw new HttpError(403, "wrong password");
                    if (newPassword.length() < 6) throw new HttpError(422, "password must have at least 6 characters");
                    String salt = randomHex(8);
                    u.addProperty("salt", salt);
                    u.addProperty("password_hash", passwordHash(salt, newPassword));
                }
                updateProfile(u, in);
                save();
            }
            return Resp.ok(userJson(u));
        });
        on("DELETE", "v6/users", r -> {
            JsonObject u = user(r);
            synchronized (this) {
                String email = Json.str(u, "email");
                users().remove(email);
                JsonObject tokens = state.getAsJsonObject("tokens");
                for (String t : new ArrayList<>(tokens.keySet())) {
                    if (email.equals(tokens.get(t).getAsString())) { tokens.remove(t); state.getAsJsonObject("gone_tokens").addProperty(t, email); }
                }
                save();
            }
            return Resp.ok(Map.of("result", "ok"));
        });
        on("GET", "v6/users/grant-free-trial/week", r -> {
            JsonObject u = user(r);
            synchronized (this) {
                if (u.has("free_trial_until")) throw new HttpError(409, "free trial already granted");
                u.addProperty("free_trial_until", Instant.now().plus(7, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
                save();
            }
            return Resp.empty(200);
        });
        // billing stand-in (Billing): the calls of the app's RevenueCat SDK
        on("GET", "v1/subscribers/{appUserId}", r -> {
            JsonObject body = billing.customerInfo(r.p("appUserId"), new boolean[1]);
            save();
            return Resp.ok(body);
        });
        on("POST", "v1/subscribers/identify", r -> {
            String id = Json.str(r.json(), "new_app_user_id");
            if (id == null || id.isBlank()) throw new HttpError(400, "new_app_user_id required");
            boolean[] created = new boolean[1];
            JsonObject body = billing.customerInfo(id, created);
            save();
            return Resp.json(created[0] ? 201 : 200, body);
        });
        on("GET", "v1/subscribers/{appUserId}/offerings", r -> Resp.ok(billing.offerings()));
        // The mapping is always empty in this stub, unlike RevenueCat, which answers with the
        // products and entitlements configured for the app's project.
        on("GET", "v1/product_entitlement_mapping", r -> Resp.ok(Map.of("product_entitlement_mapping", new JsonObject())));
        on("POST", "v1/subscribers/{appUserId}/attributes", r -> {
            billing.attributes(r.p("appUserId"), r.json().getAsJsonObject("subscriber_attributes"));
            save();
            return Resp.ok(new JsonObject());
        });
        on("GET", "v6/institutions/suggest", r -> {
            String q = Objects.requireNonNullElse(r.q("q"), "");
            int limit = r.q("num_results") == null ? 10 : Integer.parseInt(r.q("num_results"));
            return Resp.ok(data.institutions.stream().filter(i -> Json.matches(q, Json.str(i, "name") + " " + Json.str(i, "address") + " " + Json.str(i, "post")))
                    .limit(limit).toList());
        });
        on("GET", "v6/international-specializations/list", r -> tagged(data.professions));
        on("GET", "v7/intro-questionnaires/{id}", r -> Resp.ok(data.questionnaires.stream().filter(q -> r.p("id").equals(Json.str(q, "id"))).findFirst()
                .orElseThrow(() -> new HttpError(404, "no such questionnaire"))));
        on("GET", "v6/promotions/countdown", r -> {
            user(r);
            Instant now = Instant.now();
            JsonObject p = data.promotions.stream()
                    .filter(x -> !now.isBefore(Instant.parse(Json.str(x, "starts_at"))) && now.isBefore(Instant.parse(Json.str(x, "expires_at"))))
                    .findFirst().orElseThrow(() -> new HttpError(404, "no running promotion"));
            return Resp.ok(Map.of("title", Json.str(p, "title"), "type", Json.str(p, "type"), "expires_at", Json.str(p, "expires_at")));
        });
        on("POST", "analytics/events", r -> {
            user(r);
            JsonObject in = r.json();
            String event = Json.str(in, "event_name");
            if (event == null || event.isBlank()) throw new HttpError(422, "event_name required");
            synchronized (this) {
                JsonObject events = state.getAsJsonObject("events");
                events.addProperty(event, (events.has(event) ? events.get(event).getAsInt() : 0) + 1);
                save();
            }
            return Resp.ok(Map.of("status", "ok"));
        });

        // favourites
        on("GET", "v6/favorites", r -> {
            JsonObject u = user(r);
            String type = r.q("type");
            if (type != null && !List.of("drugs", "icds", "tools").contains(type)) throw new HttpError(422, "unknown type");
            return Resp.ok(favouritesJson(u, type));
        });
        on("POST", "v6/favorites", r -> {
            JsonObject u = user(r);
            JsonObject in = r.json();
            String type = Json.str(in, "type"), action = Json.str(in, "action");
            JsonObject item = in.has("data") && in.get("data").isJsonObject() ? in.getAsJsonObject("data") : null;
            if (!List.of("drugs", "icds", "tools").contains(type) || !List.of("add", "remove").contains(action) || item == null) throw new HttpError(422, "action, type and data required");
            String key = favouriteKey(type, item);
            synchronized (this) {
                if ("add".equals(action)) {
                    if (key == null || favouriteItem(type, key) == null) throw new HttpError(404, "unknown " + type + " item");
                    favourites(u, type).addProperty(key, Objects.requireNonNullElse(Json.str(item, "saved_at"), Instant.now().toString()));
                } else {
                    favourites(u, type).remove(key);
                }
                save();
            }
            return Resp.empty(200);
        });
        on("POST", "v6/favorites/sync", r -> {
            JsonObject u = user(r);
            JsonObject in = r.json();
            JsonArray analytics = new JsonArray();
            synchronized (this) {
                for (String[] t : new String[][] {{"drugs", "Drugs"}, {"icds", "ICD"}, {"tools", "Tools"}}) {
                    boolean purged = false;
                    for (JsonObject item : Json.objects(in.get(t[0]))) {
                        String key = favouriteKey(t[0], item);
                        if (key == null || favouriteItem(t[0], key) == null) { purged = true; continue; }
                        if (!favourites(u, t[0]).has(key)) favourites(u, t[0]).addProperty(key, Objects.requireNonNullElse(Json.str(item, "saved_at"), Instant.now().toString()));
                    }
                    JsonObject a = new JsonObject();
                    a.addProperty("status", "synced");
                    a.addProperty("purged", purged);
                    a.addProperty("type", t[1]);
                    analytics.add(a);
                }
                u.addProperty("last_synced_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                save();
            }
            JsonObject o = new JsonObject();
            o.add("data", favouritesJson(u, null));
            o.add("analytics", analytics);
            o.add("last_synced_at", u.get("last_synced_at"));
            return Resp.ok(o);
        });

        // content
        on("GET", "v6/newsfeed", r -> {
            long now = Instant.now().getEpochSecond();
            Map<Integer, JsonArray> sections = new java.util.TreeMap<>();
            for (JsonObject n : data.news) {
                if (n.get("published_from").getAsLong() > now) continue;
                JsonObject item = n.deepCopy();
                item.remove("section");
                sections.computeIfAbsent(n.get("section").getAsInt(), k -> new JsonArray()).add(item);
            }
            return tagged(new ArrayList<>(sections.values()));
        });
        on("GET", "v7/ads", r -> {
            List<String> types = r.qs("ad_types");
            return tagged(data.ads.stream().filter(a -> types.isEmpty() || types.contains(Json.str(a, "type"))).toList());
        });
        on("GET", "v6/tools", r -> tagged(data.tools));
        on("GET", "v6/courses", r -> tagged(data.courses.stream().map(this::course).toList()));
        on("GET", "v6/courses/{name}", r -> tagged(course(data.courses.stream().filter(c -> r.p("name").equals(Json.str(c, "name"))).findFirst()
                .orElseThrow(() -> new HttpError(404, "no such course")))));
        on("POST", "api/reports/tools/{toolId}", r -> {
            JsonObject t = data.tools.stream().filter(x -> r.p("toolId").equals(Json.str(x, "name"))).findFirst().orElseThrow(() -> new HttpError(404, "no such tool"));
            return new Resp(200, "application/pdf", Pdf.report(Json.str(t, "localized_title"), r.json()), new LinkedHashMap<>());
        });
        on("GET", "public/mobile/MobileABFlags.json", r -> tagged(data.abFlags));

        // drugs
        on("GET", "v6/drugs", r -> {
            String query = Objects.requireNonNullElse(r.q("query"), "");
            List<JsonObject> found = data.search(query);
            JsonObject o = new JsonObject();
            JsonElement autocorrect = JsonNull.INSTANCE;
            if (found.isEmpty() && Json.norm(query).length() >= 3) {
                String corrected = data.autocorrect(query);
                if (corrected != null && !data.search(corrected).isEmpty()) {
                    found = data.search(corrected);
                    JsonObject a = new JsonObject();
                    a.addProperty("autocorrected_query", corrected);
                    a.add("suggestions", Json.strings(List.of(corrected)));
                    autocorrect = a;
                }
            }
            JsonArray drugs = new JsonArray();
            Data.page(found, r.page(), PAGE).forEach(d -> drugs.add(data.fts(d)));
            o.add("drugs", drugs);
            o.add("autocorrect", autocorrect);
            o.addProperty("total", found.size());
            return Resp.ok(o);
        });
        on("GET", "v6/drugs/filter", r -> {
            user(r);
            int size = r.q("limit") == null ? PAGE : Integer.parseInt(r.q("limit"));
            List<JsonObject> found;
            if (!r.qs("uuids").isEmpty()) found = r.qs("uuids").stream().map(data::drug).filter(Objects::nonNull).toList();
            else if (r.q("atc") != null) found = data.sortedByName(data.drugsUnderAtc(r.q("atc")));
            else if (r.q("active_ingredient") != null) found = data.sortedByName(data.drugs.stream().filter(d -> r.q("active_ingredient").equalsIgnoreCase(Json.str(d, "active_ingredient"))).toList());
            else found = List.of();
            return Resp.ok(data.ftsList(Data.page(found, r.q("page") == null ? 1 : r.page(), size)));
        });
        on("GET", "v6/drugs/filter/icd", r -> {
            user(r);
            String code = Objects.requireNonNullElse(r.q("query"), "");
            return Resp.ok(data.ftsList(Data.page(data.sortedByName(data.drugs.stream().filter(d -> Data.stringList(d, "icd10").stream().anyMatch(c -> c.equalsIgnoreCase(code))).toList()), r.page(), PAGE)));
        });
        on("GET", "v6/drugs/recently-changed", r -> {
            user(r);
            return Resp.ok(data.drugs.stream().filter(d -> !Json.objects(d.get("smpc_changes")).isEmpty())
                    .sorted(java.util.Comparator.comparing((JsonObject d) -> lastChange(d)).reversed()).map(data::fts).toList());
        });
        on("POST", "v6/drugs/by-registration-id", r -> {
            JsonObject d = data.drugByRegistration(Json.str(r.json(), "registration_id"));
            if (d == null) throw new HttpError(404, "no such drug");
            return Resp.ok(data.interactionDrug(d));
        });
        on("GET", "v6/drugs/{uuid}/info", r -> Resp.ok(data.info(drug(r))));
        on("GET", "v6/drugs/{uuid}/basic", r -> Resp.ok(hostDocuments(r, data.basic(drug(r)))));
        // A drug's SmPC and leaflet documents: a PDF listing the drug's name and (SmPC) its chapters.
        on("GET", "documents/{kind}/{file}", r -> {
            String url = "/" + r.p("kind") + "/" + r.p("file");
            JsonObject d = data.drugs.stream().filter(x -> Objects.requireNonNullElse(Json.str(x, r.p("kind") + "_url"), "").endsWith(url)).findFirst()
                    .orElseThrow(() -> new HttpError(404, "no such document"));
            JsonElement content = "smpc".equals(r.p("kind")) ? d.get("smpc") : JsonNull.INSTANCE;
            return new Resp(200, "application/pdf", Pdf.report(Json.str(d, "registered_name") + " - " + r.p("kind"), content), new LinkedHashMap<>());
        });
        on("GET", "v6/drugs/{uuid}/packagings", r -> {
            JsonObject d = drug(r);
            return Resp.ok(Json.objects(d.get("packagings")).stream().map(p -> data.packaging(d, p)).toList());
        });
        on("GET", "v6/drugs/{uuid}/parallels", r -> Resp.ok(data.parallels(drug(r))));
        on("GET", "v6/drugs/{uuid}/group/mzz", r -> groupAnswer(r, "mzz_id", "mzz"));
        on("GET", "v6/drugs/{uuid}/group/ts", r -> groupAnswer(r, "ts_id", "ts"));
        on("GET", "v6/drugs/{uuid}/group/supplement-indication", r -> {
            user(r);
            return Resp.ok(data.ftsList(Data.page(data.sameValue(drug(r), "supplement_indication"), r.page(), PAGE)));
        });
        on("GET", "v6/drugs/{uuid}/group/supplement-health-topic", r -> {
            user(r);
            return Resp.ok(data.ftsList(Data.page(data.sameValue(drug(r), "supplement_health_topic"), r.page(), PAGE)));
        });
        on("GET", "v6/drugs/{uuid}/imported-drugs", r -> {
            user(r);
            JsonObject d = drug(r);
            JsonObject o = data.ftsList(Data.page(data.imported(d), r.page(), PAGE));
            o.addProperty("uuid", Json.str(d, "uuid"));
            o.addProperty("registered_name", Json.str(d, "registered_name"));
            o.addProperty("slug", Json.norm(Json.str(d, "registered_name")).replaceAll("[^a-z0-9]+", "-"));
            return Resp.ok(o);
        });
        on("GET", "v6/drugs/{uuid}/smpc", r -> {
            JsonObject d = drug(r);
            String chapter = r.q("chapter");
            if (!Data.hasSmpc(d) || chapter == null || !d.getAsJsonObject("smpc").has(chapter)) throw new HttpError(404, "no such SmPC chapter");
            JsonObject o = new JsonObject();
            o.addProperty("disclaimer", Json.str(d, "smpc_disclaimer"));
            o.addProperty("name", Json.str(d, "registered_name"));
            o.addProperty("content", Json.str(d.getAsJsonObject("smpc"), chapter));
            o.addProperty("registration_id", Json.str(d, "registration_id"));
            o.add("smpc_chapter_links", Json.orNull(Json.get(d, "segments")));
            o.add("interaction_counts", "interactions".equals(chapter) ? data.interactionCounts(d) : JsonNull.INSTANCE);
            JsonObject change = Json.objects(d.get("smpc_changes")).stream().filter(c -> chapter.equals(Json.str(c, "chapter"))).findFirst().orElse(null);
            o.add("smpc_chapter_changes", change == null ? JsonNull.INSTANCE : Json.GSON.toJsonTree(Map.of("summary", Json.str(change, "summary"))));
            return Resp.ok(o);
        });
        on("GET", "v6/drugs/{uuid}/smpc-extractions/{category}", r -> {
            JsonObject d = drug(r);
            String category = r.p("category");
            JsonObject summary = Json.objects(d.get("smpc_extraction_summaries")).stream().filter(s -> category.equals(Json.str(s, "category"))).findFirst()
                    .orElseThrow(() -> new HttpError(404, "no extractions for " + category));
            JsonObject o = new JsonObject();
            o.add("smpc_position", Json.GSON.toJsonTree(new LinkedHashMap<>(Map.of("smpc_chapter", Json.str(summary, "smpc_chapter")))));
            o.getAsJsonObject("smpc_position").add("smpc_anchor", Json.orNull(Json.get(summary, "smpc_anchor")));
            JsonArray list = new JsonArray();
            Json.objects(d.get("smpc_extractions")).stream().filter(e -> category.equals(Json.str(e, "category"))).forEach(e -> {
                JsonObject x = e.deepCopy();
                x.remove("id");
                x.remove("category");
                list.add(x);
            });
            o.add("smpc_extractions", list);
            return Resp.ok(o);
        });
        on("GET", "v6/drugs/{uuid}/smpc/recent-changes", r -> {
            user(r);
            JsonArray changes = new JsonArray();
            for (JsonObject c : Json.objects(drug(r).get("smpc_changes"))) {
                JsonObject x = new JsonObject();
                for (String k : List.of("chapter", "type", "summary")) x.addProperty(k, Json.str(c, k));
                changes.add(x);
            }
            return Resp.ok(Map.of("smpc_changes", changes));
        });
        on("POST", "v6/drugs/search-drugs-by-image", r -> {
            user(r);
            JsonArray drugs = new JsonArray();
            imageDrugs(r).forEach(d -> drugs.add(data.fts(d)));
            JsonObject o = new JsonObject();
            o.add("drugs", drugs);
            o.add("autocorrect", JsonNull.INSTANCE);
            return Resp.ok(o);
        });

        // ATC
        on("GET", "v6/atcs/simplified/list", r -> {
            user(r);
            return Resp.ok(data.atcs.stream().filter(a -> Json.str(a, "code").length() == 1).map(data::atcApi).toList());
        });
        on("GET", "v6/atcs/simplified/list/{id}", r -> {
            user(r);
            String code = r.p("id").replaceFirst("^atc-", "");
            if (data.atc(code) == null) throw new HttpError(404, "no such ATC");
            int len = Data.nextAtcLength(code.length());
            // The path down to the code comes first (the app takes it as its back stack), then the level below.
            List<JsonObject> out = new ArrayList<>();
            for (int l : new int[] {1, 3, 4, 5, 7}) if (l <= code.length() && data.atc(code.substring(0, l)) != null) out.add(data.atcApi(data.atc(code.substring(0, l))));
            data.atcs.stream().filter(a -> Json.str(a, "code").length() == len && Json.str(a, "code").startsWith(code)).map(data::atcApi).forEach(out::add);
            return Resp.ok(out);
        });
        on("GET", "v6/atcs/simplified", r -> {
            user(r);
            String q = Objects.requireNonNullElse(r.q("query"), "");
            return Resp.ok(Data.page(data.atcs.stream().filter(a -> Json.norm(Json.str(a, "code")).startsWith(Json.norm(q)) || Json.matches(q, Json.str(a, "description")))
                    .map(data::atcApi).toList(), r.page(), PAGE));
        });

        // ICD (the codes themselves are in the bundled database)
        on("POST", "v6/icds/search-codes-by-image", r -> {
            user(r);
            String text = imageText(r);
            JsonArray icds = new JsonArray();
            for (JsonObject c : data.icdCodes()) {
                String code = Json.str(c, "code");
                boolean byCode = Pattern.compile("(?<![A-Za-z0-9])" + Pattern.quote(Json.norm(code)) + "(?![0-9])").matcher(text).find();
                if (!byCode && !Json.matches(Json.str(c, "name"), text)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("icd_code", code);
                item.addProperty("name", Json.str(c, "name"));
                item.addProperty("revision_number", Json.str(data.icd, "revision"));
                JsonObject group = new JsonObject();
                group.addProperty("quote", byCode ? code : Json.str(c, "name"));
                JsonArray items = new JsonArray();
                items.add(item);
                group.add("items", items);
                icds.add(group);
            }
            JsonObject o = new JsonObject();
            o.add("icds", icds);
            o.add("meta", Json.GSON.toJsonTree(Map.of("query_id", randomHex(8))));
            return Resp.ok(o);
        });

        // interactions
        on("GET", "v6/interactions/classifications", r -> {
            user(r);
            return Resp.ok(Map.of("severity_levels", data.interactions.get("severity_levels"), "quality_levels", data.interactions.get("quality_levels")));
        });
        on("GET", "v6/interactions/classifications-resolver", r -> {
            user(r);
            return Resp.ok(Map.of("alternatives", data.interactions.get("alternatives"), "severity_levels", data.interactions.get("severity_levels")));
        });
        on("GET", "v6/interactions/articles/{article_id}", r -> {
            user(r);
            JsonObject ix = Json.objects(data.interactions.get("interactions")).stream().filter(i -> r.p("article_id").equals(Json.str(i, "article"))).findFirst()
                    .orElseThrow(() -> new HttpError(404, "no such article"));
            JsonArray sections = new JsonArray();
            JsonObject first = new JsonObject();
            first.addProperty("section_header", Json.str(ix, "header"));
            first.addProperty("text", Json.str(ix, "text"));
            sections.add(first);
            Json.objects(ix.get("sections")).forEach(sections::add);
            return Resp.ok(Map.of("sections", sections, "references", ix.get("references")));
        });
        on("GET", "v8/interactions/search", r -> {
            user(r);
            String q = Objects.requireNonNullElse(r.q("query"), "");
            boolean withAtcless = "true".equals(r.q("include_substances_without_atc"));
            List<JsonObject> drugs = "false".equals(r.q("search_for_drugs")) ? List.of()
                    : data.sortedByName(data.drugs.stream().filter(d -> Json.matches(q, Json.str(d, "registered_name") + " " + Json.str(d, "active_ingredient"))).toList());
            List<JsonObject> subs = "false".equals(r.q("search_for_substances")) ? List.of()
                    : data.substances().stream().filter(s -> Json.matches(q, Json.str(s, "name")) && (withAtcless || !Objects.requireNonNullElse(Json.str(s, "atc"), "").isEmpty())).toList();
            return Resp.ok(Map.of("drugs", Data.page(drugs, r.page(), PAGE).stream().map(data::interactionDrug).toList(),
                    "substances", Data.page(subs, r.page(), PAGE).stream().map(data::substanceJson).toList()));
        });
        on("GET", "v8/interactions", r -> {
            user(r);
            return Resp.ok(data.interactionsBody(null, data.check(items(r.qs("drug_ix_ids"), r.qs("substance_ix_ids")))));
        });
        on("GET", "v8/interactions/by-drug/{registrationId}", r -> {
            user(r);
            Data.Item item = data.drugItem(r.p("registrationId"));
            if (item == null) throw new HttpError(404, "no such drug");
            JsonObject header = new JsonObject();
            header.addProperty("uuid", Json.str(item.drug(), "uuid"));
            header.addProperty("ix_id", item.ixId());
            header.addProperty("name", Json.str(item.drug(), "registered_name"));
            header.addProperty("active_ingredient", Json.str(item.drug(), "active_ingredient"));
            header.add("medbase_item", data.itemJson(item).get("medbase_item"));
            return Resp.ok(data.interactionsBody(header, data.allFor(item)));
        });
        on("GET", "v8/interactions/by-substance/{id}", r -> {
            user(r);
            Data.Item item = data.substanceItem(r.p("id"));
            if (item == null) throw new HttpError(404, "no such substance");
            return Resp.ok(data.interactionsBody(null, data.allFor(item)));
        });
        on("GET", "v8/interactions/single", r -> {
            user(r);
            Data.Item replacing = replacing(r);
            List<JsonObject> out = new ArrayList<>();
            for (Data.Item other : items(r.qs("drug_ix_ids"), r.qs("substance_ix_ids"))) {
                if (!other.ixId().equals(replacing.ixId())) out.addAll(data.between(replacing, other));
            }
            return Resp.ok(data.interactionsBody(null, Data.bySeverity(out)));
        });
        on("GET", "v8/interactions/suggestions", r -> {
            user(r);
            Data.Item replacing = replacing(r);
            List<Data.Item> others = items(r.qs("drug_ix_ids"), r.qs("substance_ix_ids")).stream().filter(i -> !i.ixId().equals(replacing.ixId())).toList();
            String atc = Objects.requireNonNullElse(Json.str(data.itemJson(replacing), "atc"), "");
            if (atc.length() < 5) throw new HttpError(404, "no ATC group to suggest from");
            String group = atc.substring(0, 5);
            // The other substances of the replaced item's ATC group (the app lists each one's drugs: drugs-by-substance)
            JsonArray suggestions = new JsonArray();
            for (JsonObject sub : data.substances()) {
                if (!Objects.requireNonNullElse(Json.str(sub, "atc"), "").startsWith(group) || replacing.substanceIds().contains(Json.str(sub, "id"))) continue;
                Data.Item candidate = new Data.Item(null, sub);
                List<JsonObject> found = new ArrayList<>();
                others.forEach(o -> found.addAll(data.between(candidate, o)));
                JsonObject s = new JsonObject();
                s.add("item", data.itemJson(candidate));
                s.add("interactions", Json.GSON.toJsonTree(Data.bySeverity(found)));
                suggestions.add(s);
            }
            if (suggestions.isEmpty()) throw new HttpError(404, "no other substance in the ATC group");
            JsonObject atcJson = data.atc(group);
            return Resp.ok(Map.of("atc", Map.of("name", group, "description", atcJson == null ? "" : Json.str(atcJson, "description")), "suggestions", suggestions));
        });
        on("GET", "v8/interactions/drugs-by-substance/{substanceId}", r -> {
            user(r);
            if (data.substance(r.p("substanceId")) == null) throw new HttpError(404, "no such substance");
            String replacingDrug = r.q("replacing_drug_ix_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : data.sortedByName(data.drugs)) {
                if (!Data.stringList(d, "substances").contains(r.p("substanceId")) || Objects.equals(replacingDrug, Json.str(d, "registration_id"))) continue;
                JsonObject o = data.interactionDrug(d);
                o.addProperty("drug_ix_id", Json.str(d, "registration_id"));
                out.add(o);
            }
            return Resp.ok(out);
        });
        on("POST", "v8/interactions/search-drugs-by-image", r -> {
            user(r);
            List<JsonObject> drugs = imageDrugs(r);
            String text = imageText(r);
            List<JsonObject> subs = data.substances().stream().filter(s -> Json.matches(Json.str(s, "name"), text)).toList();
            JsonObject meta = new JsonObject();
            meta.addProperty("has_no_drugs_in_text", drugs.isEmpty() && subs.isEmpty());
            meta.addProperty("has_drugs_that_arent_for_interactions", drugs.stream().anyMatch(d -> Data.stringList(d, "substances").isEmpty()));
            meta.addProperty("query_id", randomHex(8));
            return Resp.ok(Map.of("drugs", drugs.stream().map(data::interactionDrug).toList(), "substances", subs.stream().map(data::substanceJson).toList(), "meta", meta));
        });

        // offline drugs database
        on("POST", "v6/db-releases/latest", r -> {
            user(r);
            JsonObject db = new JsonObject();
            db.addProperty("file_name", release.fileName());
            String host = r.header("Host") != null ? r.header("Host") : "127.0.0.1:" + port();
            db.addProperty("download_url", "http://" + host + "/files/" + release.fileName() + ".gz?token=" + token(r));
            db.addProperty("zipped_checksum", release.zippedMd5());
            db.addProperty("unzipped_checksum", release.unzippedMd5());
            db.addProperty("zipped_size_in_bytes", release.zippedSize());
            db.addProperty("unzipped_size_in_bytes", release.unzippedSize());
            db.addProperty("database_version", release.version());
            db.addProperty("database_build_date", "2026-08-01");
            return Resp.ok(Map.of("database", db));
        });
        on("GET", "files/{file}", r -> {
            user(r);
            if (!r.p("file").equals(release.fileName() + ".gz")) throw new HttpError(404, "no such file");
            return fileRange(r, release.gz());
        });
        on("GET", "v6/db-hotfixes", r -> {
            user(r);
            String version = Objects.requireNonNullElse(r.q("db_version"), "");
            JsonArray list = new JsonArray();
            for (JsonObject h : data.hotfixes) {
                String target = Json.str(h, "db_version");
                if (!"*".equals(target) && !version.equals(target)) continue;
                JsonObject x = new JsonObject();
                for (String k : List.of("id", "date")) x.addProperty(k, Json.str(h, k));
                x.add("statements", h.get("statements"));
                list.add(x);
            }
            return Resp.ok(Map.of("status", version.startsWith("drugs") ? "ok" : "unknown_database", "hotfixes", list));
        });
    }

    private JsonObject course(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("course", c.deepCopy());
        o.add("status", JsonNull.INSTANCE);
        return o;
    }

    /** Points the drug's document URLs (smpc_url, pil_url) at this server's documents/ route, keeping their paths. */
    private JsonObject hostDocuments(Req r, JsonObject o) {
        String host = r.header("Host") != null ? r.header("Host") : "127.0.0.1:" + port();
        for (String key : List.of("smpc_url", "pil_url")) {
            String url = Json.str(o, key);
            if (url != null) o.addProperty(key, "http://" + host + "/documents" + java.net.URI.create(url).getPath());
        }
        return o;
    }

    private JsonObject drug(Req r) {
        JsonObject d = data.drug(r.p("uuid"));
        if (d == null) throw new HttpError(404, "no such drug");
        return d;
    }

    private static String lastChange(JsonObject d) {
        return Json.objects(d.get("smpc_changes")).stream().map(c -> Json.str(c, "changed_at")).max(String::compareTo).orElse("");
    }

    private Resp groupAnswer(Req r, String column, String table) {
        user(r);
        JsonObject d = drug(r);
        List<JsonObject[]> all = data.group(d, column);
        String groupId = Json.objects(d.get("packagings")).stream().map(p -> Json.str(p, column)).filter(Objects::nonNull).findFirst().orElse(null);
        JsonObject lookup = data.lookup(table, groupId);
        JsonArray list = new JsonArray();
        for (JsonObject[] pair : Data.page(all, r.page(), PAGE)) {
            JsonObject x = new JsonObject();
            x.add("drug", data.fts(pair[0]));
            x.add("packaging", data.packaging(pair[0], pair[1]));
            list.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("description", lookup == null ? "" : Json.str(lookup, "description"));
        o.add("data", list);
        return Resp.ok(o);
    }

    /** The checker's items; unknown ids answer 404 with the ids the app reports as missing; more than 20 answer 422. */
    private List<Data.Item> items(List<String> drugIds, List<String> substanceIds) {
        if (drugIds.size() + substanceIds.size() > 20) {
            JsonObject d = new JsonObject();
            d.addProperty("too_many_substances", true);
            throw new HttpError(422, "too many substances", d);
        }
        List<Data.Item> items = new ArrayList<>();
        List<String> missingDrugs = new ArrayList<>(), missingSubstances = new ArrayList<>();
        for (String id : drugIds) { Data.Item i = data.drugItem(id); if (i == null) missingDrugs.add(id); else items.add(i); }
        for (String id : substanceIds) { Data.Item i = data.substanceItem(id); if (i == null) missingSubstances.add(id); else items.add(i); }
        if (!missingDrugs.isEmpty() || !missingSubstances.isEmpty()) {
            JsonObject d = new JsonObject();
            d.add("drug_ix_ids", Json.strings(missingDrugs));
            d.add("active_ingredient_ix_ids", Json.strings(missingSubstances));
            throw new HttpError(404, "unknown items", d);
        }
        return items;
    }

    private Data.Item replacing(Req r) {
        String drug = r.q("replacing_drug_ix_id"), substance = r.q("replacing_substance_ix_id");
        Data.Item item = drug != null ? data.drugItem(drug) : substance != null ? data.substanceItem(substance) : null;
        if (item == null) throw new HttpError(404, "replacing item missing or unknown");
        return item;
    }

    /**
     * The text of an uploaded "image": the letters and digits found in the multipart body, and the
     * words printed in the picture (there is no OCR here).
     */
    private static String imageText(Req r) {
        String raw = new String(r.body, StandardCharsets.ISO_8859_1) + " " + printedText(r.body);
        String boundary = r.header("Content-Type") == null ? null : r.header("Content-Type").replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        if (boundary != null) raw = raw.replace(boundary, " ");
        raw = raw.replaceAll("(?i)content-(disposition|type)[^\\r\\n]*", " ");
        return Json.norm(raw.replaceAll("[^\\p{L}\\p{N}.]+", " "));
    }

    /**
     * In place of OCR, a picture (JPEG or PNG, found in the body) "prints" its words as one row of
     * square grey cells whose grey level is the character code; the app's scaling and re-encoding
     * keep them.
     */
    static String printedText(byte[] body) {
        for (int i = 0; i + 3 < body.length; i++) {
            boolean jpeg = (body[i] & 0xff) == 0xff && (body[i + 1] & 0xff) == 0xd8 && (body[i + 2] & 0xff) == 0xff;
            boolean png = (body[i] & 0xff) == 0x89 && body[i + 1] == 'P' && body[i + 2] == 'N' && body[i + 3] == 'G';
            if (!jpeg && !png) continue;
            try {
                java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(body, i, body.length - i));
                if (image == null) return "";
                int cells = Math.round((float) image.getWidth() / image.getHeight());
                StringBuilder text = new StringBuilder();
                for (int c = 0; c < cells; c++) text.append((char) (image.getRGB((2 * c + 1) * image.getWidth() / (2 * cells), image.getHeight() / 2) & 0xff));
                return text.toString();
            } catch (IOException e) {
                return "";
            }
        }
        return "";
    }

    private List<JsonObject> imageDrugs(Req r) {
        List<String> words = Json.words(imageText(r));
        return data.sortedByName(data.drugs.stream().filter(d -> {
            List<String> nameWords = Json.words(Json.str(d, "registered_name"));
            String brand = nameWords.isEmpty() ? "" : nameWords.get(0);
            return words.contains(brand) || words.contains(Json.norm(Json.str(d, "active_ingredient")));
        }).toList());
    }

    /** A whole file, or with "Range: bytes=a-" / "bytes=a-b" the part asked for (206), 416 past its end. */
    private static Resp fileRange(Req r, Path file) throws IOException {
        long size = Files.size(file);
        String range = r.header("Range");
        long from = 0, to = size - 1;
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept-Ranges", "bytes");
        if (range != null) {
            Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
            if (!m.matches()) throw new HttpError(416, "bad range");
            from = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) to = Math.min(to, Long.parseLong(m.group(2)));
            if (from >= size || from > to) {
                headers.put("Content-Range", "bytes */" + size);
                return new Resp(416, null, new byte[0], headers);
            }
            headers.put("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        byte[] part = new byte[(int) (to - from + 1)];
        try (RandomAccessFile f = new RandomAccessFile(file.toFile(), "r")) {
            f.seek(from);
            f.readFully(part);
        }
        return new Resp(range == null ? 200 : 206, "application/gzip", part, headers);
    }

    /** The claims of a Google or Apple ID token (a JWT) from the request body; its signature can't be checked here. */
    private static JsonObject idTokenClaims(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            String[] parts = e.getValue().getAsString().split("\\.");
            if (parts.length < 2) continue;
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                if (Json.str(claims, "email") != null) return claims;
            } catch (RuntimeException ignored) {
                // not a JWT: try the next field
            }
        }
        throw new HttpError(401, "invalid identity token");
    }
}
