// Stand-in for the SDK JavaScript-session listener
package js;

public interface JsSessionListener {
    void endSession(Object session);
}
