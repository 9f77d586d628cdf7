/*
 * Stand-in for the servers the app calls (not part of the app): one small HTTPS server on
 * 127.0.0.1:443 that tells the hosts apart by the Host header and answers from the data in
 * stubs/data. The JVM reaches it through -Djdk.net.hosts.file=stubs/hosts (the hosts below ->
 * 127.0.0.1) and trusts its certificate through -Djavax.net.ssl.trustStore (the key store the
 * build makes with keytool; see pom.xml).
 *   backend.example              the posts API (GET wp-json/wp/v2/posts), its uploads, and the
 *                                app's config and user (GET wp-json/app/v1/config, .../user)
 *   www.chatbase.co              the chat bot (POST api/v1/chat, with a Bearer key)
 *   api.example                  GraphQL over the same posts (POST graphql)
 *   coinranking1.p.rapidapi.com  coin ranking (GET coins, GET general/most_visited)
 */
package stubhost;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    private static HttpsServer server;

    private final Path data;
    private final JsonArray posts;
    private final JsonArray coins;
    private final Gson gson = new Gson();

    private StubServer(Path data) throws IOException {
        this.data = data;
        this.posts = read("posts.json").getAsJsonArray();
        this.coins = read("coins.json").getAsJsonArray();
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void ensureStarted() throws Exception {
        if (server != null) {
            return;
        }
        String keyStorePath = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(keyStorePath)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // JSSE sets up its curves once, from the first provider that has EC parameters. Robolectric
        // puts Conscrypt first, which lacks some of them: let JSSE set up without it.
        Provider[] providers = Security.getProviders();
        int conscrypt = Arrays.asList(providers).indexOf(Security.getProvider("Conscrypt"));
        if (conscrypt >= 0) {
            Security.removeProvider("Conscrypt");
        }
        try {
            ssl.createSSLEngine();
        } finally {
            if (conscrypt >= 0) {
                Security.insertProviderAt(providers[conscrypt], conscrypt + 1);
            }
        }

        StubServer stub = new StubServer(Paths.get(System.getProperty("stub.data", "stubs/data")));
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // The Host header alone tells the four services apart, after any port is cut off; a
        // request for any other host gets a 404.
        https.createContext("/", stub::handle);
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        https.start();
        server = https;
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name)));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            switch (host) {
                case "backend.example":
                    if (method.equals("GET") && path.equals("/wp-json/wp/v2/posts")) {
                        json(ex, 200, restPosts(query));
                    } else if (method.equals("GET") && path.equals("/wp-json/app/v1/config")) {
                        json(ex, 200, read("config.json"));
                    } else if (method.equals("GET") && path.equals("/wp-json/app/v1/user")) {
                        json(ex, 200, read("user.json"));
                    } else if (method.equals("GET") && path.startsWith("/wp-content/uploads/")) {
                        file(ex, path.substring("/wp-content/uploads/".length()));
                    } else {
                        notFound(ex);
                    }
                    break;
                case "www.chatbase.co":
                    if (method.equals("POST") && path.equals("/api/v1/chat")) {
                        chat(ex);
                    } else {
                        notFound(ex);
                    }
                    break;
                case "api.example":
                    if (method.equals("POST") && path.equals("/graphql")) {
                        graphql(ex);
                    } else {
                        notFound(ex);
                    }
                    break;
                case "coinranking1.p.rapidapi.com":
                    if (method.equals("GET") && path.equals("/coins")) {
                        json(ex, 200, coins(query));
                    } else if (method.equals("GET") && path.equals("/general/most_visited")) {
                        json(ex, 200, mostVisited());
                    } else {
                        notFound(ex);
                    }
                    break;
                default:
                    notFound(ex);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e.getMessage()));
            json(ex, 400, error);
        } finally {
            ex.close();
        }
    }

    // ---- backend.example: the posts list, filtered by category and paged ----

    private JsonArray restPosts(Map<String, String> query) {
        List<String> categories = query.containsKey("categories")
                ? Arrays.asList(query.get("categories").split(",")) : null;
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "10"));
        List<String> fields = query.containsKey("_fields")
                ? Arrays.asList(query.get("_fields").split(",")) : null;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : posts) {
            JsonObject post = element.getAsJsonObject();
            if (categories == null || inCategories(post, categories)) {
                matching.add(post);
            }
        }
        JsonArray out = new JsonArray();
        // A page past the last gives an empty array here, where WordPress answers 400. No
        // X-WP-Total or X-WP-TotalPages headers are sent, and per_page has no cap of 100.
        for (int i = (page - 1) * perPage; i < Math.min(matching.size(), page * perPage); i++) {
            out.add(restPost(matching.get(i), fields));
        }
        return out;
    }

    private static boolean inCategories(JsonObject post, List<String> categories) {
        for (JsonElement category : post.getAsJsonArray("categories")) {
            if (categories.contains(category.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A post as the list gives it, with only the fields asked for ("title.rendered" -> title). */
    private static JsonObject restPost(JsonObject post, List<String> fields) {
        JsonObject all = new JsonObject();
        all.addProperty("id", post.get("id").getAsInt());
        all.addProperty("date", post.get("date").getAsString());
        all.addProperty("link", post.get("link").getAsString());
        all.add("title", rendered(post.get("title").getAsString()));
        all.add("content", rendered(post.get("content").getAsString()));
        if (fields == null) {
            return all;
        }
        JsonObject out = new JsonObject();
        for (String field : fields) {
            // A dotted field keeps the whole top-level object, so "title.rendered" gives title
            // with its one key, rendered.
            String top = field.split("\\.")[0];
            if (all.has(top)) {
                out.add(top, all.get(top));
            }
        }
        return out;
    }

    private static JsonObject rendered(String text) {
        JsonObject rendered = new JsonObject();
        rendered.addProperty("rendered", text);
        return rendered;
    }

    // ---- www.chatbase.co: a reply computed from the conversation it is sent ----

    private void chat(HttpExchange ex) throws IOException {
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        // Any Bearer key is accepted; its value is never checked, unlike the real service.
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Unauthorized: a Bearer key is required");
            json(ex, 401, error);
            return;
        }
        JsonObject body = JsonParser.parseString(body(ex)).getAsJsonObject();
        JsonArray messages = body.has("messages") && body.get("messages").isJsonArray()
                ? body.getAsJsonArray("messages") : new JsonArray();
        if (messages.size() == 0) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "messages is required");
            json(ex, 400, error);
            return;
        }
        String last = null;
        int asked = 0;
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            if ("user".equals(message.get("role").getAsString())) {
                last = message.get("content").getAsString();
                asked++;
            }
        }
        // The reply echoes the request instead of answering it. For example, messages user "hi",
        // assistant, user "btc" give: You asked: "btc". That is question 2 of 3 messages in this
        // conversation.
        JsonObject reply = new JsonObject();
        reply.addProperty("text", last == null
                ? "Ask me about a coin or a signal."
                : "You asked: \"" + last + "\". That is question " + asked + " of "
                        + messages.size() + " messages in this conversation.");
        json(ex, 200, reply);
    }

    // ---- api.example: the GraphQL posts query over the same posts ----

    private static final Pattern FIRST = Pattern.compile("first:\\s*(\\d+)");
    private static final Pattern AFTER = Pattern.compile("after:\\s*\"([^\"]*)\"");
    private static final Pattern CATEGORY_IN = Pattern.compile("categoryIn:\\s*\"([^\"]*)\"");

    private void graphql(HttpExchange ex) throws IOException {
        // The GraphQL text is never parsed. Three regexes pull first, after and categoryIn out of
        // it, variables are ignored, and every node has the same fields whatever the selection
        // asks for.
        String queryText = JsonParser.parseString(body(ex)).getAsJsonObject().get("query").getAsString();
        int first = Integer.parseInt(find(FIRST, queryText, "10"));
        String after = find(AFTER, queryText, null);
        String category = find(CATEGORY_IN, queryText, null);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : posts) {
            JsonObject post = element.getAsJsonObject();
            JsonElement gql = post.get("graphqlCategory");
            if (category == null || (!gql.isJsonNull() && gql.getAsString().equals(category))) {
                matching.add(post);
            }
        }
        int start = 0;
        if (after != null) {
            for (int i = 0; i < matching.size(); i++) {
                // An after cursor that matches no post leaves start at 0, so paging restarts at
                // the first matching post.
                if (cursor(matching.get(i)).equals(after)) {
                    start = i + 1;
                }
            }
        }
        int end = Math.min(matching.size(), start + first);
        JsonArray nodes = new JsonArray();
        for (int i = start; i < end; i++) {
            JsonObject post = matching.get(i);
            JsonObject node = new JsonObject();
            node.addProperty("id", cursor(post));
            node.addProperty("title", post.get("title").getAsString());
            node.addProperty("content", post.get("content").getAsString());
            node.addProperty("date", post.get("date").getAsString());
            JsonObject name = new JsonObject();
            name.addProperty("name", post.get("author").getAsString());
            JsonObject author = new JsonObject();
            author.add("node", name);
            node.add("author", author);
            nodes.add(node);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("endCursor", end > start ? cursor(matching.get(end - 1)) : after);
        pageInfo.addProperty("hasNextPage", end < matching.size());
        JsonObject postsObject = new JsonObject();
        postsObject.add("nodes", nodes);
        postsObject.add("pageInfo", pageInfo);
        JsonObject dataObject = new JsonObject();
        dataObject.add("posts", postsObject);
        JsonObject out = new JsonObject();
        out.add("data", dataObject);
        json(ex, 200, out);
    }

    private static String cursor(JsonObject post) {
        return "post:" + post.get("id").getAsInt();
    }

    private static String find(Pattern pattern, String text, String fallback) {
        Matcher m = pattern.matcher(text);
        return m.find() ? m.group(1) : fallback;
    }

    // ---- coinranking1.p.rapidapi.com: coins ordered and paged as asked ----

    private JsonObject coins(Map<String, String> query) {
        // No X-RapidAPI-Key header is checked, though the RapidAPI gateway refuses requests
        // without one. A coin that lacks the orderBy field sorts as 0.
        String orderBy = query.getOrDefault("orderBy", "marketCap");
        boolean descending = !"asc".equals(query.getOrDefault("orderDirection", "desc"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "50"));
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        List<JsonObject> ordered = ranked();
        Comparator<JsonObject> order = Comparator.comparingDouble(c -> number(c, orderBy));
        ordered.sort(descending ? order.reversed() : order);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(ordered.size(), offset + limit); i++) {
            page.add(ordered.get(i));
        }
        return coinResponse(page);
    }

    private JsonObject mostVisited() {
        List<JsonObject> ordered = ranked();
        ordered.sort(Comparator.comparingDouble((JsonObject c) -> number(c, "visits")).reversed());
        JsonArray page = new JsonArray();
        ordered.forEach(page::add);
        return coinResponse(page);
    }

    /** Every coin, with its rank by market cap. */
    private List<JsonObject> ranked() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : coins) {
            list.add(element.getAsJsonObject().deepCopy());
        }
        list.sort(Comparator.comparingDouble((JsonObject c) -> number(c, "marketCap")).reversed());
        for (int i = 0; i < list.size(); i++) {
            list.get(i).addProperty("rank", i + 1);
        }
        return list;
    }

    private static double number(JsonObject coin, String field) {
        return coin.has(field) ? Double.parseDouble(coin.get(field).getAsString()) : 0;
    }

    private JsonObject coinResponse(JsonArray page) {
        double marketCap = 0;
        double volume = 0;
        for (JsonElement element : coins) {
            marketCap += number(element.getAsJsonObject(), "marketCap");
            volume += number(element.getAsJsonObject(), "24hVolume");
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("total", coins.size());
        stats.addProperty("totalMarketCap", String.format("%.0f", marketCap));
        stats.addProperty("total24hVolume", String.format("%.0f", volume));
        JsonObject dataObject = new JsonObject();
        dataObject.add("stats", stats);
        dataObject.add("coins", page);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.add("data", dataObject);
        return out;
    }

    // ---- plumbing ----

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Path file = data.resolve(name).normalize();
        // Only .png files that resolve inside the data folder are served; any other upload path
        // gets a 404.
        if (!file.startsWith(data) || !name.endsWith(".png") || !Files.isRegularFile(file)) {
            notFound(ex);
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(file));
    }

    private void notFound(HttpExchange ex) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", "No route for " + ex.getRequestMethod() + " " + ex.getRequestURI());
        json(ex, 404, error);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
