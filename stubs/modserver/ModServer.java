/*
 * Stand-in for the mods web server (a WordPress site, unknown here): a small HTTP server on this
 * machine serving GET <base>wp-json/wp/v2/posts?include=..&per_page=..&orderby=include from
 * posts.json, the download files under <base>files/ and the posts' images under <base>images/.
 * Run alone: java -cp target/classes modserver.ModServer [port]
 */
package modserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModServer implements AutoCloseable {
    private final HttpServer server;
    private final String posts;

    /** Starts on the given port of the loopback address; 0 picks a free port. */
    public ModServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        posts = new String(read("posts.json"), StandardCharsets.UTF_8);
        server.createContext("/wp-json/wp/v2/posts", this::servePosts);
        server.createContext("/files/", this::serveFile);
        server.createContext("/images/", this::serveFile);
        server.start();
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = ModServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** The posts whose ids are in include, in that order (orderby=include), at most per_page. */
    private void servePosts(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange);
        JsonArray all = new JsonParser().parse(posts.replace("{base}", baseUrl())).getAsJsonArray();
        List<JsonElement> chosen = new ArrayList<>();
        String include = params.get("include");
        if (include == null || include.isEmpty()) {
            all.forEach(chosen::add);
        } else if ("include".equals(params.get("orderby"))) {
            for (String id : include.split(",")) {
                for (JsonElement post : all) {
                    if (post.getAsJsonObject().get("id").getAsString().equals(id.trim())) chosen.add(post);
                }
            }
        } else {
            // Without orderby=include, matching posts keep their posts.json order here, unlike
            // WordPress, which by default sorts posts by date, newest first.
            List<String> ids = List.of(include.split(","));
            for (JsonElement post : all) {
                if (ids.contains(post.getAsJsonObject().get("id").getAsString())) chosen.add(post);
            }
        }
        // Only the first page is ever served here, because page is ignored and per_page is not
        // capped. A per_page of 0 gives an empty array, and a non-numeric one makes parseInt
        // throw. WordPress instead accepts per_page from 1 to 100, answers 400 to any other value,
        // and reaches later pages through the page parameter.
        int perPage = Integer.parseInt(params.getOrDefault("per_page", "10"));
        JsonArray page = new JsonArray();
        chosen.stream().limit(perPage).forEach(page::add);
        send(exchange, 200, "application/json", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1); // files/NAME or images/NAME
        String folder = path.substring(0, path.indexOf('/') + 1);
        String name = path.substring(folder.length());
        byte[] body = name.contains("/") ? null : read(folder + name);
        if (body == null) send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(exchange, 200, folder.equals("images/") ? "image/png" : "application/octet-stream", body);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ModServer server = new ModServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Mod server at " + server.baseUrl());
    }
}
