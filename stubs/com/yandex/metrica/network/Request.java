// Stand-in for the Yandex metrics SDK network client request and its builder (method, url, headers).
package com.yandex.metrica.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    public final String url;
    public final String method;
    public final Map<String, String> headers;

    public Request(String url, String method, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }

    public static class Builder {
        public final String url;
        public String b = "GET";
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Builder(String url) { this.url = url; }

        public Builder a(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Request b() { return new Request(url, b, new LinkedHashMap<>(headers)); }
    }
}
