/*
 * Receives page events for one SSWebView and, for the matching codes, calls a() on the listener
 * stored in that web view's r field.
 */
package web.bridge;

import ad.json.WebViewEventSource;

import com.bytedance.sdk.component.widget.SSWebView;

public final class WebViewStateListener implements WebViewEventSource.WebViewEventListener {
    public final SSWebView webView;

    public WebViewStateListener(SSWebView webView) {
        this.webView = webView;
    }

    // Event codes 1 and 2 both notify the web view's listener.
    @Override
    public final void onPageEvent(int status) {
        // Any code other than 1 or 2 returns without a call, and a null listener is skipped, since
        // r is read again on every event.
        if (status != 1) {
            if (status == 2) {
                SSWebView.b_2 listener = webView.r;
                if (listener != null) {
                    listener.a();
                    return;
                }
                return;
            }
            return;
        }
        SSWebView.b_2 listener = webView.r;
        if (listener != null) {
            listener.a();
        }
    }
}
