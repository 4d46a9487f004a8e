// Stand-in for the Yandex metrics SDK network client call: sends the request over HttpURLConnection.
package com.yandex.metrica.network.impl;

import com.yandex.metrica.network.NetworkClient;
import com.yandex.metrica.network.Request;
import com.yandex.metrica.network.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.HttpsURLConnection;

public class c_2 {
    private final NetworkClient client;
    private final Request request;

    public c_2(NetworkClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public Response b() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            if (connection instanceof HttpsURLConnection && client.sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(client.sslSocketFactory);
            }
            connection.setRequestMethod(request.method);
            connection.setConnectTimeout(client.connectTimeout);
            connection.setReadTimeout(client.readTimeout);
            connection.setInstanceFollowRedirects(client.followRedirects);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.put(header.getKey(), header.getValue());
                }
            }
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            return new Response(code, body.toByteArray(), headers, null);
        } catch (Exception e) {
            return new Response(0, new byte[0], new HashMap<>(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
