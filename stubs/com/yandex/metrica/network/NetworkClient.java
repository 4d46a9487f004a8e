// Stand-in for the Yandex metrics SDK network client and its builder (timeouts, TLS socket factory, redirects).
package com.yandex.metrica.network;

import com.yandex.metrica.network.impl.c_2;

import javax.net.ssl.SSLSocketFactory;

public class NetworkClient {
    public final int connectTimeout;
    public final int readTimeout;
    public final SSLSocketFactory sslSocketFactory;
    public final boolean followRedirects;

    NetworkClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.sslSocketFactory = builder.c;
        this.followRedirects = builder.e;
    }

    public c_2 a(Request request) { return new c_2(this, request); }

    public static class Builder {
        public boolean e;
        public SSLSocketFactory c;
        int connectTimeout;
        int readTimeout;

        public Builder b(int millis) {
            connectTimeout = millis;
            return this;
        }

        public Builder c(int millis) {
            readTimeout = millis;
            return this;
        }

        public NetworkClient a() { return new NetworkClient(this); }
    }
}
