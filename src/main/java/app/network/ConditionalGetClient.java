/*
 * Issues conditional HTTP GETs through the metrica network client, sending If-None-Match when an
 * ETag is known. It fits interface e_2 by delegating a to of.c_2 and returning null from get.
 */
package app.network;

import android.text.TextUtils;

import com.yandex.metrica.network.NetworkClient;
import com.yandex.metrica.network.Request;
import com.yandex.metrica.network.Response;
import com.yandex.metrica.network.impl.c_2;

import javax.net.ssl.SSLSocketFactory;

import lf.i_2;

import of.e_2;

import org.json.JSONObject;

public final class ConditionalGetClient implements e_2 {

    public Response fetchWithEtag(String etag, String url, SSLSocketFactory socketFactory) {
        Request.Builder requestBuilder = new Request.Builder(url);
        requestBuilder.b = "GET";

        // TextUtils.isEmpty is true for both null and "", so either one sends an unconditional
        // request.
        if (!TextUtils.isEmpty(etag)) {
            requestBuilder.a("If-None-Match", etag);
        }

        NetworkClient.Builder networkClientBuilder = new NetworkClient.Builder();
        networkClientBuilder.e = true;
        networkClientBuilder.c = socketFactory;
        int timeoutMillis = com.yandex.metrica.networktasks.impl.a_2.a;
        // One shared timeout value is applied through both b and c.
        networkClientBuilder.b(timeoutMillis);
        networkClientBuilder.c(timeoutMillis);
        NetworkClient networkClient = networkClientBuilder.a();
        Request request = requestBuilder.b();
        c_2 httpClient = (c_2) networkClient.a(request);

        return httpClient.b();
    }

    @Override
    public i_2 a(String s, JSONObject jsonObject) {
        return of.c_2.a(this, s, jsonObject);
    }

    @Override
    public i_2 get(String s) {
        // Returns null for any argument.
        return null;
    }
}
