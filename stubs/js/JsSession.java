// Stand-in for the SDK JavaScript session type
package js;

public interface JsSession {
}
