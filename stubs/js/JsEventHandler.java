// Stand-in for the SDK JavaScript event handler type
package js;

public interface JsEventHandler {
}
