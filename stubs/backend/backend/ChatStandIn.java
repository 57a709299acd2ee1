/*
 * Stands in for the AI chat service of the sommelier chat (velrivio.ai.chat): its text question,
 * winery text question, image question and image upload calls, on the backend stand-in's server.
 * Answers are worked out from the question: wines of the catalog in the data file (the array
 * named "products", or else every array of objects with a "name") that share words with it, the
 * name counting most, and uploaded images by their name and size.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatStandIn {

    private static final String TEXT_PATH = "/chat/text";
    private static final String MANUFACTURER_PATH = "/chat/manufacturer/";
    private static final String IMAGE_PATH = "/chat/image";
    private static final String FILES_PATH = "/chat/files/";
    private static final int MAX_WINES = 5;
    private static final Pattern FILE_URL = Pattern.compile("/chat/files/([^/\\s]+)");
    private static final Set<String> STOP_WORDS = new HashSet<>(Arrays.asList(
            "the", "and", "for", "with", "what", "which", "wine", "wines", "you", "your", "can", "have",
            "about", "this", "that", "from", "please", "recommend", "suggest", "sent", "link", "image",
            "http", "https", "chat", "files", "jpg", "jpeg", "png", "webp"));

    private static final Gson GSON = new Gson();
    private static final Map<String, Upload> UPLOADS = new ConcurrentHashMap<>();

    private ChatStandIn() {
    }

    private static final class Upload {
        final String name;
        final String contentType;
        final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Adds the chat contexts to server; the catalog is read from dataFile on each question. */
    public static void register(HttpServer server, File dataFile) {
        server.createContext(TEXT_PATH, exchange -> handle(exchange, () -> answerText(exchange, dataFile, null)));
        server.createContext(MANUFACTURER_PATH, exchange -> handle(exchange, () -> {
            String rest = exchange.getRequestURI().getPath().substring(MANUFACTURER_PATH.length());
            String id = rest.endsWith("/text") ? rest.substring(0, rest.length() - "/text".length()) : "";
            if (id.isEmpty()) {
                sendError(exchange, 404, "Unknown path " + exchange.getRequestURI().getPath());
            } else {
                answerText(exchange, dataFile, URLDecoder.decode(id, StandardCharsets.UTF_8));
            }
        }));
        server.createContext(IMAGE_PATH, exchange -> handle(exchange, () -> answerImage(exchange, dataFile)));
        server.createContext(FILES_PATH.substring(0, FILES_PATH.length() - 1), exchange -> handle(exchange, () -> {
            if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange);
            } else {
                saveFile(exchange);
            }
        }));
    }

    private interface Step {
        void run() throws IOException;
    }

    private static void handle(HttpExchange exchange, Step step) throws IOException {
        try {
            step.run();
        } catch (RuntimeException e) {
            sendError(exchange, 500, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    // Text questions: {"previousMessages":[...], "text":"..."}

    private static void answerText(HttpExchange exchange, File dataFile, String manufacturerId) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            sendError(exchange, 405, "POST only");
            return;
        }
        JsonObject body = readJson(exchange);
        String question = string(body, "text").trim();
        if (question.isEmpty()) {
            sendError(exchange, 400, "The question is empty");
            return;
        }
        List<JsonObject> catalog = products(dataFile);
        List<JsonObject> pool = catalog;
        if (manufacturerId != null) {
            pool = new ArrayList<>();
            for (JsonObject product : catalog) {
                if (belongsTo(product, manufacturerId)) {
                    pool.add(product);
                }
            }
        }
        StringBuilder answer = new StringBuilder();
        Set<String> words = words(question);
        Matcher matcher = FILE_URL.matcher(question);
        while (matcher.find()) {
            Upload upload = UPLOADS.get(matcher.group(1));
            if (upload == null) {
                answer.append("I cannot find the image ").append(matcher.group()).append(". ");
            } else {
                answer.append(describe(upload)).append(' ');
                words.addAll(words(upload.name));
            }
        }
        List<String> found = matching(pool, words);
        if (!found.isEmpty()) {
            answer.append(manufacturerId == null ? "Wines of our catalog that match your question: "
                    : "Wines of this winery that match your question: ").append(String.join(", ", found)).append('.');
        } else if (manufacturerId != null && !pool.isEmpty()) {
            answer.append("No wine of this winery matches \"").append(question).append("\". Its wines are: ")
                    .append(String.join(", ", names(pool.subList(0, Math.min(MAX_WINES, pool.size()))))).append('.');
        } else {
            answer.append("No wine of our catalog matches \"").append(question).append("\".");
        }
        sendResult(exchange, answer.toString().trim());
    }

    // Image questions: {"imageUrls":[...], "type":"image"|"menu", "previousMessages":[...]}

    private static void answerImage(HttpExchange exchange, File dataFile) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            sendError(exchange, 405, "POST only");
            return;
        }
        JsonObject body = readJson(exchange);
        List<String> urls = new ArrayList<>();
        if (body.has("imageUrls") && body.get("imageUrls").isJsonArray()) {
            for (JsonElement url : body.getAsJsonArray("imageUrls")) {
                if (url.isJsonPrimitive() && !url.getAsString().isBlank()) {
                    urls.add(url.getAsString());
                }
            }
        }
        if (urls.isEmpty()) {
            sendError(exchange, 400, "No image was sent");
            return;
        }
        StringBuilder answer = new StringBuilder();
        Set<String> words = new HashSet<>();
        for (String url : urls) {
            Matcher matcher = FILE_URL.matcher(url);
            Upload upload = matcher.find() ? UPLOADS.get(matcher.group(1)) : null;
            if (upload == null) {
                sendError(exchange, 404, "Image not found: " + url);
                return;
            }
            answer.append(describe(upload)).append(' ');
            words.addAll(words(upload.name));
        }
        List<String> found = matching(products(dataFile), words);
        boolean menu = "menu".equals(string(body, "type"));
        if (found.isEmpty()) {
            answer.append(menu ? "No wine of our catalog matches this menu." : "No wine of our catalog matches this image.");
        } else {
            answer.append(menu ? "Wines for this menu: " : "Wines that match this image: ")
                    .append(String.join(", ", found)).append('.');
        }
        sendResult(exchange, answer.toString().trim());
    }

    private static String describe(Upload upload) {
        return "I received the image \"" + upload.name + "\" (" + upload.bytes.length + " bytes).";
    }

    // Image upload: multipart/form-data with a part named "file"

    private static void saveFile(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = contentType == null ? null : parameter(contentType, "boundary");
        if (boundary == null) {
            sendError(exchange, 400, "Expected multipart/form-data");
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), Math.max(headersEnd, 0));
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String disposition = header(headers, "Content-Disposition");
            if (disposition != null && "file".equals(parameter(disposition, "name"))) {
                String name = parameter(disposition, "filename");
                if (name == null || name.isBlank()) {
                    name = "image";
                }
                byte[] bytes = Arrays.copyOfRange(body, headersEnd + 4, next);
                if (bytes.length == 0) {
                    sendError(exchange, 400, "The file is empty");
                    return;
                }
                String id = UUID.randomUUID().toString();
                String partType = header(headers, "Content-Type");
                UPLOADS.put(id, new Upload(name, partType == null ? "application/octet-stream" : partType, bytes));
                String host = exchange.getRequestHeaders().getFirst("Host");
                String url = "http://" + host + FILES_PATH + id + "/"
                        + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
                JsonObject result = new JsonObject();
                result.addProperty("url", url);
                JsonObject reply = new JsonObject();
                reply.add("result", result);
                send(exchange, 200, reply);
                return;
            }
            start = next + 2;
        }
        sendError(exchange, 400, "No part named \"file\"");
    }

    private static void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String rest = path.length() > FILES_PATH.length() ? path.substring(FILES_PATH.length()) : "";
        int slash = rest.indexOf('/');
        Upload upload = UPLOADS.get(slash < 0 ? rest : rest.substring(0, slash));
        if (upload == null) {
            sendError(exchange, 404, "Image not found");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", upload.contentType);
        exchange.sendResponseHeaders(200, upload.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(upload.bytes);
        }
    }

    // The catalog

    private static List<JsonObject> products(File dataFile) throws IOException {
        List<JsonObject> products = new ArrayList<>();
        if (dataFile == null || !dataFile.isFile()) {
            return products;
        }
        JsonElement data;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader);
        }
        collect(data, true, products, new HashSet<>());
        if (products.isEmpty()) {
            collect(data, false, products, new HashSet<>());
        }
        return products;
    }

    /** Objects with a name in arrays under a "products" key (onlyProducts) or in any array. */
    private static void collect(JsonElement element, boolean onlyProducts, List<JsonObject> products, Set<String> seen) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (!onlyProducts && item.isJsonObject() && !name(item.getAsJsonObject()).isEmpty()
                        && seen.add(name(item.getAsJsonObject()).toLowerCase(Locale.ROOT))) {
                    products.add(item.getAsJsonObject());
                }
                collect(item, onlyProducts, products, seen);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (onlyProducts && entry.getKey().equalsIgnoreCase("products")) {
                    collect(entry.getValue(), false, products, seen);
                } else {
                    collect(entry.getValue(), onlyProducts, products, seen);
                }
            }
        }
    }

    private static String name(JsonObject object) {
        JsonElement name = object.get("name");
        if (name == null || name.isJsonNull()) {
            return "";
        }
        if (name.isJsonPrimitive()) {
            return name.getAsString().trim();
        }
        if (name.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : name.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    return entry.getValue().getAsString().trim();
                }
            }
        }
        return "";
    }

    private static List<String> names(List<JsonObject> products) {
        List<String> names = new ArrayList<>();
        for (JsonObject product : products) {
            names.add(name(product));
        }
        return names;
    }

    /** True when a field of product named like "manufacturer…" holds manufacturerId. */
    private static boolean belongsTo(JsonObject product, String manufacturerId) {
        for (Map.Entry<String, JsonElement> entry : product.entrySet()) {
            if (entry.getKey().toLowerCase(Locale.ROOT).contains("manufacturer")
                    && holds(entry.getValue(), manufacturerId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean holds(JsonElement element, String value) {
        if (element.isJsonPrimitive()) {
            String held = element.getAsString();
            return held.equals(value) || held.endsWith("/" + value);
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (holds(item, value)) {
                    return true;
                }
            }
        }
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (holds(entry.getValue(), value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Names of the products sharing most words with words, best first, at most MAX_WINES; a word
     * of the name counts twice, a word of the product's other texts once.
     */
    private static List<String> matching(List<JsonObject> products, Set<String> words) {
        Map<String, Integer> scores = new LinkedHashMap<>();
        for (JsonObject product : products) {
            Set<String> nameWords = words(name(product));
            nameWords.retainAll(words);
            StringBuilder texts = new StringBuilder();
            for (Map.Entry<String, JsonElement> entry : product.entrySet()) {
                if (!entry.getKey().equals("name")) {
                    texts(entry.getKey(), entry.getValue(), texts);
                }
            }
            Set<String> otherWords = words(texts.toString());
            otherWords.retainAll(words);
            otherWords.removeAll(nameWords);
            int score = 2 * nameWords.size() + otherWords.size();
            if (score > 0) {
                scores.put(name(product), score);
            }
        }
        List<String> found = new ArrayList<>(scores.keySet());
        found.sort((a, b) -> scores.get(b) - scores.get(a));
        return found.subList(0, Math.min(MAX_WINES, found.size()));
    }

    /** The strings of a product's field, leaving out ids, dates and media. */
    private static void texts(String key, JsonElement element, StringBuilder texts) {
        String lower = key.toLowerCase(Locale.ROOT);
        if (lower.startsWith("_") || lower.contains("date") || lower.contains("url")
                || lower.contains("photo") || lower.contains("video") || lower.contains("image")) {
            return;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            texts.append(element.getAsString()).append(' ');
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                texts(key, item, texts);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                texts(entry.getKey(), entry.getValue(), texts);
            }
        }
    }

    private static Set<String> words(String text) {
        Set<String> words = new HashSet<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{Nd}]+")) {
            if (word.length() >= 3 && !STOP_WORDS.contains(word)) {
                words.add(word);
            }
        }
        return words;
    }

    // HTTP helpers

    private static JsonObject readJson(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement element = text.isBlank() ? null : JsonParser.parseString(text);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static String header(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static String parameter(String header, String name) {
        Matcher matcher = Pattern.compile("(?:^|;)\\s*" + Pattern.quote(name) + "=(\"([^\"]*)\"|[^;\\s]*)",
                Pattern.CASE_INSENSITIVE).matcher(header);
        if (!matcher.find()) {
            return null;
        }
        return matcher.group(2) != null ? matcher.group(2) : matcher.group(1);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A chat answer: {"result":{"response":..., "type":"text"}}. */
    private static void sendResult(HttpExchange exchange, String response) throws IOException {
        JsonObject result = new JsonObject();
        result.addProperty("response", response);
        result.addProperty("type", "text");
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        send(exchange, 200, reply);
    }

    /** A failed chat call: {"error":"message"}, which the chat shows as its error state. */
    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", message);
        send(exchange, status, reply);
    }

    private static void send(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
