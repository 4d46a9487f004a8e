// Stand-in for the SDK JavaScript session: its engine and its registered (key, handler) entries
package js;

import java.util.HashSet;

public class JsSessionImpl implements JsSession {
    public final JsEngine engine = new JsEngine();
    public final HashSet handlers = new HashSet();
}
