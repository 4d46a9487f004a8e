// Stand-in for the SDK JavaScript engine (no-op)
package js;

public class JsEngine {
    public void removeEventHandler(String key, JsEventHandler handler) {
    }
}
