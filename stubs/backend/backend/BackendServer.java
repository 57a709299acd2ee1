// Stands in for the app's backend: a small local HTTP server that answers every REST call the app's
// Retrofit services make, from the catalog in stubs/backend/data.json and in-memory state. The SMS
// gateway is replaced by the console: each sign-in code is printed as "SMS code for <phone>: <code>".
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern RANGE = Pattern.compile("^(null|\\d+(?:\\.\\d+)?)?-(null|\\d+(?:\\.\\d+)?)?$");
    private final File dataFile;
    private final SecureRandom random = new SecureRandom();
    private HttpServer httpServer;
    private String baseUrl;

    // catalog and stored records: collection -> id -> object; values "@collection/id" are references
    private final Map<String, Map<String, JsonObject>> db = new LinkedHashMap<>();
    private JsonObject settings, certificate, quizAnswers, rates;
    private final JsonArray productHashes = new JsonArray();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, UserState> states = new HashMap<>();
    private final Map<String, String[]> signInRequests = new HashMap<>(); // token -> phone, code
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String[]> emailRequests = new HashMap<>(); // token -> userId, email
    private final Map<String, String> emailTokens = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Set<String> claimedHashes = new HashSet<>();
    private final List<Route> routes = new ArrayList<>();
    private JsonObject currentUser;
    private String currency; // the request's x-currency: every price is answered in it
    private int counter = 1000;

    private static class UserState {
        String phone;
        boolean emailBonusGiven;
        final Set<String> favorites = new LinkedHashSet<>(), cellar = new LinkedHashSet<>(),
                lessons = new HashSet<>(), quizzes = new HashSet<>(), reviewed = new HashSet<>();
    }

    private record StoredFile(byte[] bytes, String contentType, String name) {}

    private record Route(String method, Pattern pattern, Handler handler) {}

    private interface Handler { JsonElement handle(Req r) throws Exception; }

    private static class Req {
        String method, sessionId;
        String[] params;
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        HttpExchange exchange;
        JsonObject user;

        String q(String key) { return query.get(key); }
        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    private static class ApiError extends RuntimeException {
        final int status; final double id; final String code;
        ApiError(int status, double id, String code, String message) {
            super(message); this.status = status; this.id = id; this.code = code;
        }
    }

    private static ApiError notFound(String what) { return new ApiError(404, 404.000, "NOT_FOUND", what + " not found"); }
    private static ApiError invalid(String message) { return new ApiError(400, 400.001, "VALIDATION_NOT_PASS", message); }
    private static ApiError blocked() { return new ApiError(403, 403.001, "USER_IS_BLOCKED", "The user is blocked"); }

    public BackendServer() { this(new File("stubs/backend/data.json")); }

    public BackendServer(File dataFile) { this.dataFile = dataFile; }

    public HttpServer getHttpServer() { return httpServer; }
    public int getPort() { return httpServer.getAddress().getPort(); }
    public String getBaseUrl() { return baseUrl; }

    public synchronized String lastSmsCode(String phone) { return smsCodes.get(phone); }
    public synchronized String lastEmailToken(String email) { return emailTokens.get(email); }

    /** The user signed in on the session (as the app reads it), or null. */
    public synchronized JsonObject user(String sessionId) {
        String userId = sessions.get(sessionId);
        if (userId == null) return null;
        currentUser = db.get("users").get(userId);
        return view("users", currentUser);
    }

    public BackendServer start() throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + getPort() + "/";
        load();
        defineRoutes();
        httpServer.createContext("/api/", this::handle);
        httpServer.createContext("/files/", this::serveFile);
        httpServer.createContext("/static/", this::serveStatic);
        ChatStandIn.register(httpServer, dataFile);
        httpServer.start();
        return this;
    }

    public void stop() { httpServer.stop(0); }

    // ---------------------------------------------------------------- data

    private void load() throws IOException {
        String text = Files.readString(dataFile.toPath(), StandardCharsets.UTF_8).replace("$BASE/", baseUrl);
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        settings = data.remove("serverSettings").getAsJsonObject();
        certificate = data.remove("certificate").getAsJsonObject();
        quizAnswers = data.remove("quizAnswers").getAsJsonObject();
        rates = data.remove("currencyRates").getAsJsonObject();
        productHashes.addAll(data.remove("productHashes").getAsJsonArray());
        for (String coll : data.keySet()) {
            Map<String, JsonObject> items = table(coll);
            for (JsonElement e : data.getAsJsonArray(coll)) items.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        }
        for (String coll : List.of("users", "orders", "transactions", "reviews", "files", "unrecognized")) table(coll);
    }

    private Map<String, JsonObject> table(String coll) { return db.computeIfAbsent(coll, k -> new LinkedHashMap<>()); }

    private JsonObject find(String coll, String id) {
        JsonObject o = id == null ? null : table(coll).get(id);
        if (o == null) throw notFound(coll.replaceAll("s$", "") + " " + id);
        return o;
    }

    private static String id(JsonObject o) { return o.get("_id").getAsString(); }
    private static String ref(String coll, String id) { return "@" + coll + "/" + id; }
    private String newId() { return Long.toHexString(System.nanoTime()) + Integer.toHexString(random.nextInt(0x10000)); }
    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }
    private static int intOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
    private static JsonObject price(int value, String currency) { return obj("value", value, "currency", currency, "isConverted", false); }

    /** A price in the request's currency, at the fixed rates of data.json; points, and currencies without a rate, stay. */
    private JsonObject inCurrency(JsonObject price) {
        String from = str(price, "currency");
        if (currency == null || from == null || from.equalsIgnoreCase(currency) || !price.has("isConverted")
                || !rates.has(from.toLowerCase(Locale.ROOT)) || !rates.has(currency.toLowerCase(Locale.ROOT))) return price;
        double rate = rates.get(currency.toLowerCase(Locale.ROOT)).getAsDouble() / rates.get(from.toLowerCase(Locale.ROOT)).getAsDouble();
        return obj("value", Math.round(intOf(price, "value") * rate), "currency", currency, "isConverted", true);
    }

    /** A deep copy with references resolved, and with the computed fields the app reads. */
    private JsonObject view(String coll, JsonObject o) {
        return (JsonObject) resolve(new JsonPrimitive(ref(coll, id(o))), new ArrayDeque<>());
    }

    private List<JsonObject> views(String coll) {
        return table(coll).values().stream().map(o -> view(coll, o)).collect(Collectors.toList());
    }

    private JsonElement resolve(JsonElement e, Deque<String> path) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x, path));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), resolve(m.getValue(), path));
            return inCurrency(o);
        }
        String s = e.getAsJsonPrimitive().isString() ? e.getAsString() : null;
        if (s == null || !s.startsWith("@") || s.indexOf('/') < 0) return e;
        String coll = s.substring(1, s.indexOf('/')), rid = s.substring(s.indexOf('/') + 1);
        JsonObject target = table(coll).get(rid);
        if (target == null) return JsonNull.INSTANCE;
        if (path.contains(s) || path.size() > 5) { // a cycle or too deep: the id and name only
            JsonObject stub = obj("_id", rid);
            if (target.has("name") && target.get("name").isJsonPrimitive()) stub.add("name", target.get("name"));
            return stub;
        }
        path.push(s);
        JsonObject o = (JsonObject) resolve(target, path);
        decorate(coll, o, path);
        path.pop();
        return o;
    }

    private void decorate(String coll, JsonObject o, Deque<String> path) {
        String oid = id(o);
        UserState st = currentUser == null ? null : state(currentUser);
        switch (coll) {
            case "products" -> {
                if (st != null) {
                    o.addProperty("isFavorite", st.favorites.contains(oid));
                    o.addProperty("alreadyBought", table("orders").values().stream().anyMatch(ord ->
                            id(currentUser).equals(str(ord, "userId")) && !"cancelled".equals(str(ord, "status"))
                                    && ord.has("items") && ord.getAsJsonArray("items").toString().contains("\"" + ref("products", oid) + "\"")));
                }
                if (intOf(o, "stockCount") <= 0) o.addProperty("isAvailableForSale", false);
                o.addProperty("hasDiscount", o.has("newPrice"));
                o.addProperty("hasPoints", intOf(o, "bonusPoints") > 0);
                o.addProperty("hasVideo", o.has("video") || o.has("videoUrl"));
                o.addProperty("hasExpertReview", o.has("expertReview"));
                List<JsonObject> rs = table("reviews").values().stream()
                        .filter(r -> ref("products", oid).equals(str(r, "product")) && !r.has("expertText")).toList();
                o.addProperty("userReviewCount", rs.size());
                if (!rs.isEmpty()) o.add("userRating", rating(oid, rs));
            }
            case "manufacturers" -> {
                JsonElement bonus = path(o, "article.quiz.bonusPoints");
                o.addProperty("bonusPoints", bonus == null ? 0 : bonus.getAsInt());
                JsonArray related = new JsonArray();
                if (o.has("relatedManufacturerIds"))
                    for (JsonElement rid : o.getAsJsonArray("relatedManufacturerIds"))
                        related.add(resolve(new JsonPrimitive(ref("manufacturers", rid.getAsString())), path));
                o.add("relatedManufacturers", related);
            }
            case "quizzes" -> {
                if (st != null && st.quizzes.contains(oid)) o.addProperty("bonusPoints", 0);
            }
            case "countries" -> o.addProperty("productCount", table("products").values().stream()
                    .filter(p -> table("regions").getOrDefault(refId(str(p, "region")), new JsonObject())
                            .toString().contains("\"" + ref("countries", oid) + "\"")).count());
            case "users" -> {
                if (!o.has("achievements")) o.add("achievements", path.size() == 1 ? achievements(oid) : new JsonArray());
                o.addProperty("orderCount", table("orders").values().stream()
                        .filter(ord -> oid.equals(str(ord, "userId")) && !"cancelled".equals(str(ord, "status"))).count());
            }
            default -> { }
        }
    }

    private static String refId(String ref) { return ref == null ? null : ref.substring(ref.indexOf('/') + 1); }
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonObject rating(String productId, List<JsonObject> reviews) {
        JsonObject r = obj("_id", productId);
        r.addProperty("rating", Math.round(reviews.stream().mapToInt(x -> intOf(x, "rating")).average().orElse(0)));
        r.addProperty("aftertasteDuration", Math.round(reviews.stream().mapToInt(x -> intOf(x, "aftertasteDuration")).average().orElse(0)));
        JsonObject scores = new JsonObject();
        for (String k : List.of("body", "tannin", "sweetness", "acidity"))
            scores.addProperty(k, Math.round(reviews.stream().filter(x -> x.has("tasteScores"))
                    .mapToInt(x -> intOf(x.getAsJsonObject("tasteScores"), k)).average().orElse(0)));
        r.add("tasteScores", scores);
        Map<String, Integer> kinds = new TreeMap<>();
        for (JsonObject x : reviews)
            if (x.has("tasteKinds") && x.get("tasteKinds").isJsonObject())
                for (JsonElement v : x.getAsJsonObject("tasteKinds").asMap().values())
                    if (v.isJsonPrimitive()) kinds.merge(v.getAsString(), 1, Integer::sum);
        JsonArray counts = new JsonArray();
        kinds.forEach((k, n) -> counts.add(obj("name", k, "count", n)));
        r.add("tasteKindCounts", counts);
        return r;
    }

    // ---------------------------------------------------------------- lists, filters, sort, paging

    private static JsonElement path(JsonElement e, String path) {
        for (String part : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(part);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    private static void collect(JsonElement e, String[] parts, int i, List<String> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) collect(x, parts, i, out); return; }
        if (i == parts.length) {
            if (e.isJsonObject()) { if (e.getAsJsonObject().has("_id")) out.add(e.getAsJsonObject().get("_id").getAsString()); }
            else out.add(e.getAsString());
            return;
        }
        if (e.isJsonObject()) collect(e.getAsJsonObject().get(parts[i]), parts, i + 1, out);
    }

    private static boolean matches(JsonObject o, String field, String filter) {
        List<String> values = new ArrayList<>();
        collect(o, field.split("\\."), 0, values);
        for (String alt : filter.split("\\|")) {
            if (alt.equals("null")) { if (values.isEmpty()) return true; continue; }
            Matcher m = RANGE.matcher(alt);
            for (String v : values) {
                if (m.matches() && !alt.equals("-")) {
                    try {
                        double d = Double.parseDouble(v);
                        boolean lowOk = m.group(1) == null || m.group(1).equals("null") || d >= Double.parseDouble(m.group(1));
                        boolean highOk = m.group(2) == null || m.group(2).equals("null") || d <= Double.parseDouble(m.group(2));
                        if (lowOk && highOk) return true;
                    } catch (NumberFormatException ignored) { }
                } else if (v.equals("true") || v.equals("false")) {
                    if (Boolean.parseBoolean(v) == (alt.equals("1") || alt.equalsIgnoreCase("true"))) return true;
                } else if (v.equalsIgnoreCase(alt)) return true;
            }
        }
        return false;
    }

    /** Filters by search[...] (aliases map a key to a path), q over qFields, sorts, pages. */
    private JsonObject page(List<JsonObject> items, Req r, Map<String, String> aliases, String... qFields) {
        List<JsonObject> list = new ArrayList<>(items);
        for (Map.Entry<String, String> f : r.query.entrySet()) {
            String key = f.getKey(), value = f.getValue();
            if (!key.startsWith("search[") || !key.endsWith("]") || value.isEmpty()) continue;
            String field = key.substring(7, key.length() - 1);
            if (field.equals("recommendedYear") && !value.contains("-")) value = "-" + value;
            String p = aliases.getOrDefault(field, field), v = value;
            list.removeIf(o -> !matches(o, p, v));
        }
        String q = r.q("q");
        if (q != null && !q.isBlank()) {
            String needle = q.trim().toLowerCase(Locale.ROOT);
            list.removeIf(o -> Arrays.stream(qFields).noneMatch(fld -> {
                List<String> vs = new ArrayList<>();
                collect(o, fld.split("\\."), 0, vs);
                JsonElement direct = path(o, fld);
                if (direct != null && direct.isJsonPrimitive()) vs.add(direct.getAsString());
                return vs.stream().anyMatch(s -> s.toLowerCase(Locale.ROOT).contains(needle));
            }));
        }
        sort(list, r.q("sort"), aliases);
        int skip = r.q("skip") == null ? 0 : Integer.parseInt(r.q("skip"));
        int limit = r.q("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(r.q("limit"));
        JsonArray out = new JsonArray();
        list.stream().skip(skip).limit(limit).forEach(out::add);
        JsonObject res = new JsonObject();
        res.add("items", out);
        res.addProperty("totalCount", list.size());
        return res;
    }

    private static void sort(List<JsonObject> list, String sort, Map<String, String> aliases) {
        if (sort == null || sort.isBlank()) return;
        boolean desc = sort.startsWith("-");
        String field = desc ? sort.substring(1) : sort;
        String p = aliases.getOrDefault(field, field);
        Function<JsonObject, JsonElement> key = o -> {
            JsonElement e = path(o, p);
            return e != null && e.isJsonObject() ? path(e, "value") : e;
        };
        Comparator<JsonObject> cmp = (a, b) -> {
            JsonElement x = key.apply(a), y = key.apply(b);
            if (x == null || y == null) return x == y ? 0 : x == null ? 1 : -1;
            int c = x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber()
                    ? Double.compare(x.getAsDouble(), y.getAsDouble()) : x.getAsString().compareTo(y.getAsString());
            return desc ? -c : c;
        };
        list.sort(cmp);
    }

    private static final Map<String, String> PRODUCT_FIELDS = Map.of(
            "countryId", "region.country", "regionId", "region", "grapeSortIds", "grapeSorts",
            "manufacturerId", "manufacturer", "wineStyleId", "wineStyle",
            "expertTaste.sweetness", "expertReview.tasteScores.sweetness", "price", "price.value");
    private static final Map<String, String> MANUFACTURER_FIELDS = Map.of(
            "countryId", "country", "grapeSortIds", "grapeSorts", "wineType", "wineTypes");

    private JsonObject products(Req r, List<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>(items);
        Set<String> excluded = ids(r.q("excludeIds"));
        list.removeIf(p -> excluded.contains(id(p)) || Boolean.TRUE.equals(bool(p, "isDeleted")));
        return page(list, r, PRODUCT_FIELDS, "name", "manufacturer.name", "region.name", "grapeSorts.name");
    }

    private static Set<String> ids(String s) {
        return s == null || s.isBlank() ? Set.of() : new LinkedHashSet<>(Arrays.asList(s.split("[,|]")));
    }
    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }
    private static JsonObject withoutItems(JsonObject page) { page.add("items", new JsonArray()); return page; }

    // ---------------------------------------------------------------- users and points

    private UserState state(JsonObject user) { return states.computeIfAbsent(id(user), k -> new UserState()); }

    private JsonObject me(Req r) {
        if (r.user == null) throw new ApiError(403, 403.403, "ACCESS_DENIED", "No valid session");
        if (Boolean.TRUE.equals(bool(r.user, "isBlocked"))) throw blocked();
        return r.user;
    }

    private JsonObject meView(Req r) { return view("users", me(r)); }

    private JsonObject newUser(String countryIso, String phone) {
        JsonObject u = obj("_id", newId(), "role", "user", "status", "active", "createDate", now(),
                "isDeleted", false, "isBlocked", false, "balances", obj("points", 0));
        if (phone != null) u.addProperty("login", phone);
        table("countries").values().stream().filter(c -> String.valueOf(countryIso).equalsIgnoreCase(str(c, "iso")))
                .findFirst().ifPresent(c -> u.addProperty("country", ref("countries", id(c))));
        table("users").put(id(u), u);
        return u;
    }

    private String newSession(JsonObject user) {
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, id(user));
        return sid;
    }

    /** Moves the user's points by amount (negative spends) and books it as a transaction. */
    private void points(JsonObject user, int amount, String type, String productId, String orderId, String manufacturerRef) {
        JsonObject balances = user.getAsJsonObject("balances");
        balances.addProperty("points", intOf(balances, "points") + amount);
        JsonObject t = obj("_id", newId(), "type", type, "amount", Math.abs(amount), "currency", "points",
                "isIncome", amount >= 0, "userId", id(user), "status", "completed", "createDate", now());
        if (productId != null) t.addProperty("product", ref("products", productId));
        if (orderId != null) t.addProperty("order", ref("orders", orderId));
        if (manufacturerRef != null) t.addProperty("manufacturer", manufacturerRef);
        table("transactions").put(id(t), t);
    }

    /** The user's progress on each achievement: bought bottles, or reviews, that match its search; the list only once there is one. */
    private JsonArray achievements(String userId) {
        List<JsonObject> bought = new ArrayList<>(), reviews = new ArrayList<>();
        for (JsonObject ord : table("orders").values())
            if (userId.equals(str(ord, "userId")) && !"cancelled".equals(str(ord, "status")) && ord.has("items"))
                for (JsonElement e : ord.getAsJsonArray("items"))
                    for (int i = 0; i < intOf(e.getAsJsonObject(), "amount"); i++)
                        bought.add(view("products", find("products", refId(str(e.getAsJsonObject(), "product")))));
        for (JsonObject r : table("reviews").values())
            if (ref("users", userId).equals(str(r, "user"))) reviews.add(view("reviews", r));
        JsonArray out = new JsonArray();
        for (JsonObject a : table("achievements").values()) {
            boolean byReviews = "reviews".equals(str(a, "counts"));
            List<JsonObject> matched = new ArrayList<>(byReviews ? reviews : bought);
            JsonObject search = a.getAsJsonObject("search");
            if (search != null) for (String field : search.keySet()) matched.removeIf(o -> !matches(o, field, search.get(field).getAsString()));
            JsonObject o = obj("type", str(a, "type"), "currentValue", matched.size(), "goalValue", intOf(a, "goalValue"),
                    "isCompleted", matched.size() >= intOf(a, "goalValue"));
            JsonArray list = new JsonArray();
            matched.forEach(list::add);
            if (!matched.isEmpty()) o.add(byReviews ? "reviews" : "products", list);
            out.add(o);
        }
        return out;
    }

    private JsonObject signInReply(String sid, JsonObject user) {
        currentUser = user;
        JsonObject o = new JsonObject();
        o.addProperty("sessionId", sid);
        o.add("user", view("users", user));
        return o;
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02x", b & 0xFF));
        return sb.toString();
    }

    /** The X-Token the app computes over the request-signin map (AccountInteractor.requestCode). */
    private static String signature(JsonObject body) throws Exception {
        TreeMap<String, String> data = new TreeMap<>();
        body.entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) data.put(e.getKey(), e.getValue().getAsString()); });
        String json = new GsonBuilder().create().toJson(data, new TypeToken<SortedMap<String, String>>() {}.getType());
        String s = json.replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
        String md5 = new StringBuilder(hex(MessageDigest.getInstance("MD5").digest(s.getBytes()))).reverse().toString();
        return hex(MessageDigest.getInstance("SHA-256").digest(md5.getBytes()));
    }

    // ---------------------------------------------------------------- certificate levels

    /** The levels in order, with the signed-in user's progress worked out from completed lessons. */
    private List<JsonObject> levels() {
        UserState st = currentUser == null ? new UserState() : state(currentUser);
        List<JsonObject> levels = views("certificateLevels");
        sort(levels, "sortNumber", Map.of());
        boolean open = true;
        for (int i = 0; i < levels.size(); i++) {
            JsonObject level = levels.get(i);
            boolean openLessonGiven = false;
            int completedBlocks = 0;
            JsonArray blocks = level.has("blocks") ? level.getAsJsonArray("blocks") : new JsonArray();
            for (JsonElement be : blocks) {
                JsonObject block = be.getAsJsonObject();
                block.addProperty("levelId", id(level));
                int done = 0;
                boolean blockOpen = false;
                JsonArray lessons = block.has("lessons") ? block.getAsJsonArray("lessons") : new JsonArray();
                for (JsonElement le : lessons) {
                    JsonObject lesson = le.getAsJsonObject();
                    lesson.addProperty("blockId", id(block));
                    String progress = "closed";
                    if (st.lessons.contains(id(lesson))) { progress = "completed"; done++; }
                    else if (open && !openLessonGiven) { progress = "open"; openLessonGiven = blockOpen = true; }
                    lesson.addProperty("progress", progress);
                }
                block.addProperty("lessonCount", lessons.size());
                block.addProperty("completedLessonCount", done);
                boolean blockDone = done == lessons.size();
                if (blockDone) completedBlocks++;
                block.addProperty("progress", blockDone ? "completed" : blockOpen ? "open" : "closed");
            }
            boolean completed = completedBlocks == blocks.size();
            level.addProperty("progress", completed ? "completed" : open ? "open" : "closed");
            level.addProperty("blockCount", blocks.size());
            level.addProperty("completedBlockCount", completedBlocks);
            level.addProperty("isLastItem", i == levels.size() - 1);
            open = open && completed;
        }
        return levels;
    }

    private JsonObject level(String levelId) {
        return levels().stream().filter(l -> id(l).equals(levelId)).findFirst().orElseThrow(() -> notFound("level " + levelId));
    }

    private int score(String quizId, JsonObject body) {
        JsonArray correct = quizAnswers.has(quizId) ? quizAnswers.getAsJsonArray(quizId) : new JsonArray();
        JsonArray given = body.has("answeredQuestions") ? body.getAsJsonArray("answeredQuestions") : new JsonArray();
        int n = 0;
        for (int i = 0; i < Math.min(correct.size(), given.size()); i++)
            if (intOf(given.get(i).getAsJsonObject(), "answer") == correct.get(i).getAsInt()) n++;
        return n;
    }

    private int questionCount(JsonObject quiz) { return quiz.has("questions") ? quiz.getAsJsonArray("questions").size() : 0; }

    // ---------------------------------------------------------------- orders

    private JsonObject orderAddress(JsonObject user) {
        JsonObject a = user.has("deliveryAddress") && user.get("deliveryAddress").isJsonObject()
                ? user.getAsJsonObject("deliveryAddress").deepCopy() : null;
        return a;
    }

    private JsonObject newOrder(JsonObject user, String type) {
        JsonObject o = obj("_id", newId(), "number", String.valueOf(++counter), "userId", id(user), "type", type,
                "status", "new", "createDate", now());
        o.addProperty("user", ref("users", id(user)));
        JsonObject address = orderAddress(user);
        if (address != null) o.add("deliveryAddress", address);
        return o;
    }

    private JsonObject createOrder(Req r) {
        JsonObject user = me(r);
        JsonArray items = r.body.has("items") ? r.body.getAsJsonArray("items") : r.body.getAsJsonArray("cart");
        if (items == null || items.isEmpty()) throw invalid("The order has no items");
        Map<String, Integer> wanted = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            wanted.merge(str(it, "productId"), Math.max(1, intOf(it, "amount")), Integer::sum);
        }
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            JsonObject p = find("products", w.getKey());
            if (intOf(p, "stockCount") < w.getValue() || Boolean.FALSE.equals(bool(p, "isAvailableForSale")))
                throw new ApiError(400, 400.143, "NOT_ENOUGH_IN_STOCK", "Not enough of " + str(p, "name") + " in stock");
        }
        JsonObject order = newOrder(user, "product");
        JsonArray lines = new JsonArray();
        int total = 0, bonus = 0, delivery = 0;
        JsonObject pr = null;
        String manufacturer = null;
        boolean qvino = false;
        String countryRef = path(user, "deliveryAddress.country") == null ? null : path(user, "deliveryAddress.country").getAsString();
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            JsonObject p = table("products").get(w.getKey());
            p.addProperty("stockCount", intOf(p, "stockCount") - w.getValue());
            pr = inCurrency(p.has("newPrice") ? p.getAsJsonObject("newPrice") : p.getAsJsonObject("price"));
            total += intOf(pr, "value") * w.getValue();
            bonus += intOf(p, "bonusPoints") * w.getValue() * (Boolean.TRUE.equals(bool(p, "hasDoubleBonusPoints")) ? 2 : 1);
            boolean byQvino = Boolean.TRUE.equals(bool(p, "isSoldByQvino"));
            String maker = refId(str(p, "manufacturer"));
            qvino |= byQvino;
            if (manufacturer == null) manufacturer = str(p, "manufacturer");
            // delivery is charged per bottle, at its seller's cost: the platform's, or the manufacturer's (as OrderFragment does)
            delivery += w.getValue() * table("deliveryCosts").values().stream()
                    .filter(c -> Objects.equals(str(c, "country"), countryRef) && (byQvino ? Boolean.TRUE.equals(bool(c, "isQvinoCost"))
                            : maker != null && maker.equals(str(c, "manufacturerId"))))
                    .findFirst().map(c -> intOf(inCurrency(c.getAsJsonObject("cost")), "value")).orElse(0);
            lines.add(obj("product", ref("products", w.getKey()), "amount", w.getValue()));
            state(user).cellar.add(w.getKey());
        }
        order.add("items", lines);
        order.addProperty("isQvinoOrder", qvino);
        if (manufacturer != null && !qvino) order.addProperty("manufacturer", manufacturer);
        order.add("deliveryCost", obj("value", delivery, "currency", str(pr, "currency"), "isConverted", bool(pr, "isConverted")));
        order.add("total", obj("value", total + delivery, "currency", str(pr, "currency"), "isConverted", bool(pr, "isConverted")));
        order.addProperty("bonusPoints", bonus);
        table("orders").put(id(order), order);
        if (bonus > 0) points(user, bonus, "orderBonus", null, id(order), manufacturer);
        JsonObject res = new JsonObject();
        // Stripe creates a PaymentIntent and its client secret on its own servers. This secret is
        // only built locally in the pi_…_secret_… shape, from the order id and a random id. No
        // intent exists at Stripe behind it, and nothing here ever moves the order past "new".
        res.addProperty("paymentIntentClientSecret", "pi_" + id(order) + "_secret_" + newId());
        res.add("order", view("orders", order));
        return res;
    }

    private JsonObject orderPresent(Req r) {
        JsonObject user = me(r);
        JsonArray items = r.body.getAsJsonArray("bonusProductItems");
        if (items == null || items.isEmpty()) throw invalid("The order has no items");
        int cost = 0;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), bp = find("bonusProducts", str(it, "bonusProductId"));
            int amount = it.has("amount") ? intOf(it, "amount") : 1;
            if (intOf(bp, "stockCount") < amount)
                throw new ApiError(400, 400.143, "NOT_ENOUGH_IN_STOCK", "Not enough of " + str(bp, "name") + " in stock");
            cost += intOf(bp.getAsJsonObject("price"), "value") * amount;
        }
        if (cost > intOf(user.getAsJsonObject("balances"), "points"))
            throw new ApiError(400, 400.109, "BALANCE_TOO_LOW", "Not enough points");
        JsonObject order = newOrder(user, "bonusProduct");
        JsonArray lines = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), bp = table("bonusProducts").get(str(it, "bonusProductId"));
            int amount = it.has("amount") ? intOf(it, "amount") : 1;
            bp.addProperty("stockCount", intOf(bp, "stockCount") - amount);
            lines.add(obj("bonusProduct", ref("bonusProducts", id(bp)), "amount", amount));
        }
        order.add("bonusProductItems", lines);
        order.add("total", price(cost, "points"));
        order.addProperty("isQvinoOrder", true);
        table("orders").put(id(order), order);
        points(user, -cost, "bonusProductOrderPayment", null, id(order), null);
        return view("orders", order);
    }

    private JsonObject cancelOrder(Req r) {
        JsonObject user = me(r), order = myOrder(r);
        String status = str(order, "status");
        if ("cancelled".equals(status)) return view("orders", order);
        if (!"new".equals(status) && !"pendingPayment".equals(status)) throw invalid("The order is " + status);
        order.addProperty("status", "cancelled");
        order.addProperty("cancelDate", now());
        if (order.has("items"))
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject p = table("products").get(refId(str(e.getAsJsonObject(), "product")));
                p.addProperty("stockCount", intOf(p, "stockCount") + intOf(e.getAsJsonObject(), "amount"));
            }
        if (order.has("bonusProductItems")) {
            for (JsonElement e : order.getAsJsonArray("bonusProductItems")) {
                JsonObject bp = table("bonusProducts").get(refId(str(e.getAsJsonObject(), "bonusProduct")));
                bp.addProperty("stockCount", intOf(bp, "stockCount") + intOf(e.getAsJsonObject(), "amount"));
            }
            points(user, intOf(order.getAsJsonObject("total"), "value"), "bonusProductOrderPayment", null, id(order), null);
        }
        if (intOf(order, "bonusPoints") > 0)
            points(user, -intOf(order, "bonusPoints"), "orderBonus", null, id(order), str(order, "manufacturer"));
        return view("orders", order);
    }

    private JsonObject myOrder(Req r) {
        JsonObject order = find("orders", r.params[0]);
        if (!id(me(r)).equals(str(order, "userId"))) throw notFound("order " + r.params[0]);
        return order;
    }

    // ---------------------------------------------------------------- routes

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile("^" + path.replaceAll("\\{\\w+}", "([^/]+)") + "$"), h));
    }

    private void defineRoutes() {
        String v = "/api/v1";
        // ---- account
        on("POST", v + "/user/session/initial", r -> {
            JsonObject user = newUser(r.str("countryIso"), null);
            return signInReply(newSession(user), user);
        });
        on("POST", v + "/user/request-signin", r -> {
            String token = r.exchange.getRequestHeaders().getFirst("X-Token");
            if (token == null || !token.equalsIgnoreCase(signature(r.body))) throw invalid("Bad request signature");
            String phone = r.str("phone");
            if (phone == null || phone.isBlank()) throw invalid("No phone");
            if (table("users").values().stream().anyMatch(u -> phone.equals(str(u, "login")) && Boolean.TRUE.equals(bool(u, "isBlocked"))))
                throw blocked();
            String code = String.format("%04d", random.nextInt(10000)), requestToken = UUID.randomUUID().toString();
            signInRequests.put(requestToken, new String[]{phone, code});
            smsCodes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return obj("token", requestToken, "timeout", 60);
        });
        on("POST", v + "/user/session", r -> {
            String[] request = signInRequests.get(r.str("token"));
            if (request == null || !request[1].equals(r.str("code")))
                throw new ApiError(400, 400.107, "INVALID_AUTHORIZATION_CODE", "Wrong code");
            signInRequests.remove(r.str("token"));
            JsonObject user = states.entrySet().stream().filter(s -> request[0].equals(s.getValue().phone))
                    .map(s -> table("users").get(s.getKey())).filter(Objects::nonNull).findFirst().orElse(null);
            if (user == null) {
                String iso = r.user != null && r.user.has("country") ? str(table("countries").get(refId(str(r.user, "country"))), "iso") : null;
                user = newUser(iso, request[0]);
                state(user).phone = request[0];
                int bonus = intOf(settings, "registrationBonusPoints");
                if (bonus > 0) points(user, bonus, "registrationBonus", null, null, null);
            }
            if (r.sessionId != null) sessions.remove(r.sessionId);
            return signInReply(newSession(user), user);
        });
        on("DELETE", v + "/user/session", r -> {
            me(r);
            sessions.remove(r.sessionId);
            return obj("status", true);
        });
        on("DELETE", v + "/user/account", r -> {
            String uid = id(me(r));
            sessions.values().removeIf(uid::equals);
            table("users").remove(uid);
            states.remove(uid);
            return obj("status", true);
        });
        on("GET", v + "/me", this::meView);
        on("PUT", v + "/user/settings", r -> {
            JsonObject user = me(r);
            if (r.str("name") != null) user.addProperty("name", r.str("name"));
            if (r.str("email") != null) user.addProperty("email", r.str("email"));
            if (r.str("countryId") != null) user.addProperty("country", ref("countries", id(find("countries", r.str("countryId")))));
            if (r.str("photoId") != null) {
                JsonObject f = find("files", r.str("photoId"));
                user.add("photo", f.deepCopy());
            }
            user.addProperty("updateDate", now());
            return meView(r);
        });
        on("PUT", v + "/user/email", r -> {
            String email = r.str("email");
            if (email == null || !email.contains("@")) throw invalid("Bad email");
            String token = UUID.randomUUID().toString();
            emailRequests.put(token, new String[]{id(me(r)), email});
            emailTokens.put(email, token);
            // No mail is sent: the token is only printed and kept in emailTokens, where
            // lastEmailToken hands it to tests. Each request stays in emailRequests until it is
            // confirmed, with no time limit, and a newer request for the same email replaces only
            // the emailTokens entry.
            System.out.println("Email confirmation token for " + email + ": " + token);
            return obj("token", token);
        });
        on("PUT", v + "/user/email/confirm", r -> {
            String[] request = emailRequests.remove(r.str("token"));
            if (request == null || table("users").get(request[0]) == null) throw notFound("email token");
            JsonObject user = table("users").get(request[0]);
            user.addProperty("email", request[1]);
            int bonus = 0;
            if (!state(user).emailBonusGiven) {
                state(user).emailBonusGiven = true;
                bonus = intOf(settings, "changeEmailBonusPoints");
                if (bonus > 0) points(user, bonus, "emailBonus", null, null, null);
            }
            currentUser = user;
            JsonObject res = obj("bonusPoints", bonus);
            res.add("user", view("users", user));
            return res;
        });
        on("POST", v + "/files/upload", this::upload);
        // A reCAPTCHA token is normally checked against Google's verification service. This
        // handler ignores the body and answers every call with an empty object, with or without a
        // session.
        on("POST", v + "/user/recaptcha", r -> new JsonObject());
        on("GET", v + "/server-settings", r -> settings);
        on("PUT", v + "/user/settings/delivery", r -> {
            JsonObject user = me(r), a = r.body.deepCopy();
            for (String k : List.of("phone", "countryId", "city", "address", "recipientName"))
                if (r.str(k) == null || r.str(k).isBlank()) throw invalid("No " + k);
            a.remove("countryId");
            a.addProperty("_id", newId());
            a.addProperty("country", ref("countries", id(find("countries", r.str("countryId")))));
            user.add("deliveryAddress", a);
            return meView(r);
        });
        on("DELETE", v + "/user/settings/delivery", r -> {
            me(r).remove("deliveryAddress");
            return meView(r);
        });
        on("GET", v + "/phonecodes", r -> page(views("phoneCodes"), r, Map.of(), "code", "country.name.en"));
        // ---- advertisements and presents
        on("GET", v + "/advertisements", r -> page(views("advertisements"), r, Map.of(), "name", "description"));
        on("GET", v + "/advertisements/{id}", r -> view("advertisements", find("advertisements", r.params[0])));
        on("GET", v + "/bonus-products", r -> page(views("bonusProducts"), r, Map.of(), "name", "description"));
        on("GET", v + "/bonus-products/{id}", r -> view("bonusProducts", find("bonusProducts", r.params[0])));
        on("POST", v + "/user/orders/bonus-products", this::orderPresent);
        // ---- certificate
        on("GET", v + "/user/certificate", r -> certificate);
        on("GET", v + "/user/certificate/levels", r -> {
            JsonArray items = new JsonArray();
            List<JsonObject> levels = levels();
            levels.stream().limit(r.q("limit") == null ? Long.MAX_VALUE : Long.parseLong(r.q("limit"))).forEach(items::add);
            return obj("items", items, "totalCount", levels.size());
        });
        on("GET", v + "/user/certificate/levels/{id}", r -> level(r.params[0]));
        on("GET", v + "/user/certificate/levels/{id}/blocks", r -> {
            JsonArray blocks = level(r.params[0]).getAsJsonArray("blocks");
            return obj("items", blocks, "totalCount", blocks.size());
        });
        on("GET", v + "/user/certificate/blocks/{id}", r -> {
            for (JsonObject l : levels())
                for (JsonElement b : l.getAsJsonArray("blocks"))
                    if (id(b.getAsJsonObject()).equals(r.params[0])) return b;
            throw notFound("block " + r.params[0]);
        });
        on("GET", v + "/quizzes/{id}", r -> view("quizzes", find("quizzes", r.params[0])));
        on("POST", v + "/quizzes/{id}", r -> {
            JsonObject user = me(r), quiz = view("quizzes", find("quizzes", r.params[0]));
            int correct = score(id(quiz), r.body), bonus = 0;
            if (correct == questionCount(quiz) && state(user).quizzes.add(id(quiz))) {
                bonus = intOf(quiz, "bonusPoints");
                if (bonus > 0) points(user, bonus, "quizBonus", null, null, null);
            }
            JsonObject res = obj("correctCount", correct, "bonusPoints", bonus);
            res.add("quiz", view("quizzes", find("quizzes", r.params[0])));
            res.add("user", meView(r));
            return res;
        });
        on("POST", v + "/certificate/quizzes/{id}", r -> {
            JsonObject user = me(r), quiz = view("quizzes", find("quizzes", r.params[0]));
            int correct = score(id(quiz), r.body);
            JsonObject lesson = null, level = null;
            for (JsonObject l : levels())
                for (JsonElement b : l.getAsJsonArray("blocks"))
                    for (JsonElement le : b.getAsJsonObject().getAsJsonArray("lessons"))
                        if (path(le, "quiz._id") != null && r.params[0].equals(path(le, "quiz._id").getAsString())) { lesson = le.getAsJsonObject(); level = l; }
            if (lesson == null) throw notFound("lesson of quiz " + r.params[0]);
            if ("closed".equals(str(lesson, "progress"))) throw invalid("The lesson is not open yet");
            boolean firstTime = correct == questionCount(quiz) && state(user).lessons.add(id(lesson));
            JsonObject res = obj("correctCount", correct, "isCompletedFirstTime", firstTime);
            res.add("quiz", quiz);
            if (firstTime && !"completed".equals(str(level, "progress"))) {
                JsonObject now = level(id(level));
                if ("completed".equals(str(now, "progress"))) res.add("completedCertificateLevel", now);
            }
            return res;
        });
        // ---- collections, countries, regions, grape sorts, events, experts, stories
        on("GET", v + "/product-collections", r -> {
            Set<String> excluded = ids(r.q("excludeIds"));
            List<JsonObject> list = views("productCollections");
            list.removeIf(c -> excluded.contains(id(c)));
            return page(list, r, Map.of("expertId", "expert"), "name");
        });
        on("GET", v + "/product-collections/{id}", r -> view("productCollections", find("productCollections", r.params[0])));
        on("GET", v + "/countries", r -> page(views("countries"), r, Map.of(), "name"));
        on("GET", v + "/regions", r -> page(views("regions"), r, Map.of("countryId", "country"), "name"));
        on("GET", v + "/grapesorts", r -> page(views("grapeSorts"), r, Map.of(), "name"));
        on("GET", v + "/events/manufacturer/{id}", r -> {
            List<JsonObject> list = views("events");
            list.removeIf(e -> !r.params[0].equals(str(e, "manufacturerId")));
            return page(list, r, Map.of(), "title.en", "description.en");
        });
        on("GET", v + "/experts", r -> {
            List<JsonObject> list = views("users");
            list.removeIf(u -> !"expert".equals(str(u, "role")));
            return page(list, r, Map.of(), "name");
        });
        on("GET", v + "/experts/{id}", r -> {
            JsonObject u = find("users", r.params[0]);
            if (!"expert".equals(str(u, "role"))) throw notFound("expert " + r.params[0]);
            return view("users", u);
        });
        on("GET", v + "/stories", r -> page(views("stories"), r, Map.of(), "title"));
        on("GET", v + "/stories/{id}", r -> view("stories", find("stories", r.params[0])));
        // ---- manufacturers
        Handler manufacturers = r -> {
            List<JsonObject> list = views("manufacturers");
            if ("true".equals(r.q("onlyWithArticle"))) list.removeIf(m -> !m.has("article"));
            return page(list, r, MANUFACTURER_FIELDS, "name", "country.name");
        };
        on("GET", v + "/manufacturers/unsolved", manufacturers);
        on("GET", v + "/manufacturers/count", r -> { r.query.remove("limit"); return withoutItems((JsonObject) manufacturers.handle(r)); });
        on("GET", v + "/manufacturers/{id}", r -> {
            JsonObject m = view("manufacturers", find("manufacturers", r.params[0]));
            List<JsonObject> own = views("products");
            own.removeIf(p -> path(p, "manufacturer._id") == null || !r.params[0].equals(path(p, "manufacturer._id").getAsString()));
            m.add("products", GSON.toJsonTree(own));
            return m;
        });
        on("GET", v + "/wineries/manufacturer/{id}", r -> {
            JsonArray related = view("manufacturers", find("manufacturers", r.params[0])).getAsJsonArray("relatedManufacturers");
            return obj("items", related, "totalCount", related.size());
        });
        on("GET", v + "/articles/{id}", r -> view("articles", find("articles", r.params[0])));
        // ---- orders and payment
        on("GET", v + "/user/orders", r -> {
            String uid = id(me(r));
            List<JsonObject> list = table("orders").values().stream().filter(o -> uid.equals(str(o, "userId")))
                    .map(o -> view("orders", o)).collect(Collectors.toList());
            return page(list, r, Map.of());
        });
        on("GET", v + "/user/orders/{id}", r -> view("orders", myOrder(r)));
        on("POST", v + "/user/orders/{id}/cancel", this::cancelOrder);
        on("POST", v + "/user/orders", this::createOrder);
        // Likewise a SetupIntent secret made locally in the seti_…_secret_… shape with nothing
        // created at Stripe; me is called only so that a request without a valid session or from a
        // blocked user still fails.
        on("GET", v + "/user/payment/setup", r -> { me(r); return obj("clientSecret", "seti_" + newId() + "_secret_" + newId()); });
        on("POST", v + "/user/payment/setup/confirm", r -> {
            String pm = r.str("paymentMethodStripeId");
            if (pm == null || pm.isBlank()) throw invalid("No payment method");
            // Any non-blank id is stored as the saved method without asking Stripe whether it
            // exists. last4 is the id's own last four characters, or the whole id when it is
            // shorter, rather than the card digits Stripe reports for a PaymentMethod.
            me(r).add("currentPaymentMethod", obj("_id", pm, "last4", pm.length() > 4 ? pm.substring(pm.length() - 4) : pm));
            return meView(r);
        });
        on("DELETE", v + "/user/payment/methods/{id}", r -> {
            JsonObject user = me(r);
            if (!r.params[0].equals(String.valueOf(path(user, "currentPaymentMethod._id") == null ? null : path(user, "currentPaymentMethod._id").getAsString())))
                throw notFound("payment method " + r.params[0]);
            user.remove("currentPaymentMethod");
            return meView(r);
        });
        on("GET", v + "/delivery-costs", r -> page(views("deliveryCosts"), r, Map.of("countryId", "country")));
        // ---- products
        on("GET", v + "/products", r -> products(r, views("products")));
        on("GET", v + "/platform-selection", r -> {
            List<JsonObject> list = views("products");
            list.removeIf(p -> !Boolean.TRUE.equals(bool(p, "isSoldByQvino")));
            return products(r, list);
        });
        on("GET", v + "/products/count", r -> { r.query.remove("limit"); return withoutItems(products(r, views("products"))); });
        on("GET", v + "/products/selected", r -> {
            JsonArray items = new JsonArray();
            for (String pid : ids(r.q("ids"))) if (table("products").containsKey(pid)) items.add(view("products", table("products").get(pid)));
            return obj("items", items, "totalCount", items.size());
        });
        on("GET", v + "/products/{id}", r -> view("products", find("products", r.params[0])));
        on("POST", v + "/products/{id}/favorite", r -> {
            state(me(r)).favorites.add(id(find("products", r.params[0])));
            return view("products", find("products", r.params[0]));
        });
        on("DELETE", v + "/products/{id}/favorite", r -> {
            state(me(r)).favorites.remove(id(find("products", r.params[0])));
            return view("products", find("products", r.params[0]));
        });
        on("GET", v + "/user/products/favorites", r -> products(r, mine(state(me(r)).favorites)));
        on("GET", v + "/user/products/favorites/count", r -> withoutItems(products(r, mine(state(me(r)).favorites))));
        on("GET", v + "/user/products/cellar", r -> products(r, mine(state(me(r)).cellar)));
        on("GET", v + "/user/products/cellar/count", r -> withoutItems(products(r, mine(state(me(r)).cellar))));
        on("POST", v + "/products/{id}/scan", r -> {
            JsonObject p = find("products", r.params[0]);
            p.addProperty("scanCount", intOf(p, "scanCount") + 1);
            return obj("success", true);
        });
        on("POST", v + "/product-hashes/verify-hash", r -> {
            JsonObject user = me(r);
            String hash = r.str("hash");
            JsonObject entry = hashEntry(hash);
            if (entry == null) throw notFound("product hash");
            JsonObject p = find("products", str(entry, "productId"));
            int bonus = 0;
            if (claimedHashes.add(hash)) {
                bonus = entry.has("bonusPoints") ? intOf(entry, "bonusPoints") : intOf(p, "bonusPoints");
                if (bonus > 0) points(user, bonus, "externalProductBonus", id(p), null, str(p, "manufacturer"));
            }
            state(user).cellar.add(id(p));
            JsonObject res = obj("bonusPoints", bonus);
            res.add("product", view("products", p));
            return res;
        });
        on("POST", v + "/product-recognition/images", r -> {
            StoredFile f = files.get(r.str("fileId"));
            if (f == null) throw notFound("file " + r.str("fileId"));
            JsonArray items = new JsonArray();
            JsonObject p = table("products").get(labelProduct(f.bytes()));
            if (p != null) items.add(view("products", p));
            return obj("items", items);
        });
        on("POST", v + "/product-recognition/unrecognized", r -> {
            find("files", r.str("fileId"));
            table("unrecognized").put(r.str("fileId"), obj("_id", r.str("fileId"), "userId", id(me(r)), "createDate", now()));
            return obj("success", true);
        });
        // ---- reviews
        on("GET", v + "/products/{id}/reviews", r -> {
            find("products", r.params[0]);
            List<JsonObject> list = views("reviews");
            list.removeIf(x -> path(x, "product._id") == null || !r.params[0].equals(path(x, "product._id").getAsString()));
            return page(list, r, Map.of());
        });
        on("GET", v + "/experts/{id}/reviews", r -> {
            List<JsonObject> list = views("reviews");
            list.removeIf(x -> path(x, "user._id") == null || !r.params[0].equals(path(x, "user._id").getAsString()));
            return page(list, r, Map.of());
        });
        on("POST", v + "/products/{id}/reviews", r -> {
            JsonObject user = me(r), p = find("products", r.params[0]);
            if (intOf(r.body, "rating") < 1) throw invalid("No rating");
            String userRef = ref("users", id(user)), productRef = ref("products", id(p));
            // one review per user and product: a later post (the full review after the rating) updates it
            JsonObject review = table("reviews").values().stream()
                    .filter(x -> userRef.equals(str(x, "user")) && productRef.equals(str(x, "product"))).findFirst()
                    .orElseGet(() -> obj("_id", newId(), "user", userRef, "product", productRef, "createDate", now()));
            JsonObject kept = review.deepCopy();
            r.body.entrySet().forEach(e -> review.add(e.getKey(), e.getValue().deepCopy()));
            for (String k : List.of("_id", "user", "product", "createDate")) review.add(k, kept.get(k));
            table("reviews").put(id(review), review);
            if (state(user).reviewed.add(id(p)) && intOf(p, "tasteReviewBonus") > 0)
                points(user, intOf(p, "tasteReviewBonus"), "reviewBonus", id(p), null, str(p, "manufacturer"));
            return view("reviews", review);
        });
        // ---- transactions
        on("GET", v + "/user/transactions", r -> {
            String uid = id(me(r));
            List<JsonObject> list = table("transactions").values().stream().filter(t -> uid.equals(str(t, "userId")))
                    .map(t -> view("transactions", t)).collect(Collectors.toList());
            Collections.reverse(list);
            return page(list, r, Map.of());
        });
    }

    private List<JsonObject> mine(Set<String> productIds) {
        return productIds.stream().map(table("products")::get).filter(Objects::nonNull)
                .map(p -> view("products", p)).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- files

    private JsonElement upload(Req r) {
        me(r);
        String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!m.find()) throw invalid("Not a multipart body");
        byte[] boundary = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw;
        int start = indexOf(raw, boundary, 0);
        while (start >= 0) {
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, boundary, start + boundary.length);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                byte[] bytes = Arrays.copyOfRange(raw, headerEnd + 4, next - 2);
                String fid = newId();
                files.put(fid, new StoredFile(bytes, ct.find() ? ct.group(1).trim() : "application/octet-stream", name.group(1)));
                JsonObject f = obj("_id", fid, "url", baseUrl + "files/" + fid);
                table("files").put(fid, f);
                return f;
            }
            start = next;
        }
        throw invalid("No file part");
    }

    /**
     * The product whose code a QR code on the photo carries, as the app's scanner reads it (ScanFragment): a link to a
     * host with "qvino" in its name, with the product's hash (hash, af_sub1) or its id (_id, id); null when there is none.
     */
    private String labelProduct(byte[] photo) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(photo));
        if (img == null) return null;
        int w = img.getWidth(), h = img.getHeight();
        URI link;
        try {
            link = new URI(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h,
                    img.getRGB(0, 0, w, h, null, 0, w)))), Map.of(DecodeHintType.TRY_HARDER, true)).getText());
        } catch (ReaderException | URISyntaxException e) {
            return null;
        }
        if (link.getHost() == null || !link.getHost().contains("qvino")) return null;
        Map<String, String> q = query(link.getRawQuery());
        String hash = q.getOrDefault("hash", q.get("af_sub1"));
        if (hash == null || hash.isEmpty()) return q.getOrDefault("_id", q.get("id"));
        JsonObject entry = hashEntry(hash);
        return entry == null ? null : str(entry, "productId");
    }

    /** The productHashes entry of data.json that carries [hash], or null. */
    private JsonObject hashEntry(String hash) {
        for (JsonElement e : productHashes) if (e.getAsJsonObject().get("hash").getAsString().equals(hash)) return e.getAsJsonObject();
        return null;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null)
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return query;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex) throws IOException {
        StoredFile f;
        synchronized (this) { f = files.get(ex.getRequestURI().getPath().substring("/files/".length())); }
        if (f == null) send(ex, 404, "text/plain", "not found".getBytes());
        else send(ex, 200, f.contentType(), f.bytes());
    }

    /** Catalog pictures: a plain placeholder, one solid colour per name. */
    private void serveStatic(HttpExchange ex) throws IOException {
        // Every path under /static/ answers 200 with a 64×64 PNG, so a picture name that no
        // catalog entry has still loads instead of failing. Only the hue changes, taken from the
        // low 16 bits of the path's hashCode, with fixed saturation and brightness.
        String name = ex.getRequestURI().getPath();
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65535f, 0.45f, 0.75f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String text;
        try {
            synchronized (this) {
                JsonObject wrapped = new JsonObject();
                wrapped.add("result", dispatch(ex));
                text = GSON.toJson(wrapped);
            }
        } catch (ApiError e) {
            status = e.status;
            text = String.format(Locale.ROOT, "{\"error\":{\"id\":%.3f,\"code\":%s,\"message\":%s}}",
                    e.id, GSON.toJson(e.code), GSON.toJson(e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            text = String.format(Locale.ROOT, "{\"error\":{\"id\":500.000,\"code\":\"SERVER_ERROR\",\"message\":%s}}",
                    GSON.toJson(String.valueOf(e)));
        }
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.exchange = ex;
        r.method = ex.getRequestMethod();
        r.raw = ex.getRequestBody().readAllBytes();
        r.query = query(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (r.raw.length > 0 && (type == null || type.contains("json"))) {
            JsonElement body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
            if (body.isJsonObject()) r.body = body.getAsJsonObject();
        }
        r.sessionId = ex.getRequestHeaders().getFirst("x-session-id");
        String uid = r.sessionId == null ? null : sessions.get(r.sessionId);
        r.user = uid == null ? null : table("users").get(uid);
        currentUser = r.user;
        currency = ex.getRequestHeaders().getFirst("x-currency");
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(r.method)) continue;
            r.params = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) r.params[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            return route.handler().handle(r);
        }
        throw pathKnown ? new ApiError(405, 405.000, "METHOD_NOT_ALLOWED", r.method + " " + path)
                : new ApiError(404, 404.000, "NOT_FOUND", "No endpoint " + r.method + " " + path);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
