/*
 * Runs ConditionalGetClient against a local HTTP server. The server records each request's
 * If-None-Match header and method, and always answers with ETag "v2". It returns 304 with no body
 * when that tag is sent, and otherwise 200 with a small JSON body. A fresh server on a free
 * loopback port is started before each test and stopped after it, and seenTags fills in request
 * order.
 */
package app.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.yandex.metrica.network.Response;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConditionalGetClientTest {
    private HttpServer server;
    private String url;
    private final List<String> seenTags = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            String tag = exchange.getRequestHeaders().getFirst("If-None-Match");
            // An absent header reads as null, which the concatenation records as "null".
            seenTags.add(tag + " " + exchange.getRequestMethod());
            exchange.getResponseHeaders().add("ETag", "\"v2\"");
            if ("\"v2\"".equals(tag)) {
                // Length -1 tells the server that no body follows, as a 304 must have none.
                exchange.sendResponseHeaders(304, -1);
            } else {
                byte[] body = "{\"on\":true}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getWithoutEtagIsUnconditional() {
        Response response = new ConditionalGetClient().fetchWithEtag(null, url, null);

        assertEquals(200, response.code);
        assertEquals("{\"on\":true}", new String(response.body, StandardCharsets.UTF_8));
        assertEquals(Collections.singletonList("\"v2\""), response.headers.get("ETag"));
        // An empty tag is treated like null: no If-None-Match header is sent, so the server
        // records a second "null GET".
        new ConditionalGetClient().fetchWithEtag("", url, null);
        assertEquals(List.of("null GET", "null GET"), seenTags);
    }

    @Test
    public void etagIsSentAsIfNoneMatch() {
        Response notModified = new ConditionalGetClient().fetchWithEtag("\"v2\"", url, null);
        Response changed = new ConditionalGetClient().fetchWithEtag("\"v1\"", url, null);

        assertEquals(304, notModified.code);
        // The bodyless 304 comes back as an empty array, not as null.
        assertEquals(0, notModified.body.length);
        assertEquals(200, changed.code);
        assertEquals(List.of("\"v2\" GET", "\"v1\" GET"), seenTags);
    }

    @Test
    public void postHandsOffToTheSdkAndGetReturnsNull() {
        ConditionalGetClient client = new ConditionalGetClient();
        JSONObject body = new JSONObject();
        client.a("https://example.invalid", body);
        assertArrayEquals(new Object[]{"a", client, "https://example.invalid", body}, of.c_2.last);
        // get returns null even though the server is running and answering.
        assertNull(client.get(url));
    }
}
