// Stand-in for the Yandex metrics SDK network client interface (of.e_2).
package of;

import lf.i_2;

import org.json.JSONObject;

public interface e_2 {
    i_2 a(String url, JSONObject body);

    i_2 get(String url);
}
