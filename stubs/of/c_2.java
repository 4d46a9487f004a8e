// Stand-in for the Yandex metrics SDK request helper of.c_2 (records its call in last).
package of;

import lf.i_2;

import org.json.JSONObject;

public final class c_2 {
    public static Object[] last;
    public static i_2 a(e_2 client, String url, JSONObject body) { last = new Object[]{"a", client, url, body}; return null; }
}
