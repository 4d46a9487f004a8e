// Stand-in for the Yandex metrics SDK network client response: status code, body, headers, or the failure.
package com.yandex.metrica.network;

import java.util.List;
import java.util.Map;

public class Response {
    public final int code;
    public final byte[] body;
    public final Map<String, List<String>> headers;
    public final Throwable exception;

    public Response(int code, byte[] body, Map<String, List<String>> headers, Throwable exception) {
        this.code = code;
        this.body = body;
        this.headers = headers;
        this.exception = exception;
    }
}
