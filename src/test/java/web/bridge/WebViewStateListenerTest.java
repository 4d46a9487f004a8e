/*
 * Checks that WebViewStateListener reacts only to page events 1 and 2, and calls whatever callback
 * is in the web view's r field at that moment.
 */
package web.bridge;

import static org.junit.Assert.*;

import android.app.Application;

import com.bytedance.sdk.component.widget.SSWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewStateListenerTest {
    @Test
    public void pageEventsOneAndTwoNotifyTheCurrentListener() {
        SSWebView webView = new SSWebView(RuntimeEnvironment.getApplication());
        WebViewStateListener listener = new WebViewStateListener(webView);
        // This event fires before the test assigns r and must not throw.
        listener.onPageEvent(1);

        int[] calls = {0};
        webView.r = () -> calls[0]++;
        // Of these five statuses only 1 and 2 invoke r, giving 2 calls.
        for (int status : new int[] {0, 1, 2, 3, -1}) {
            listener.onPageEvent(status);
        }
        assertEquals(2, calls[0]);

        int[] later = {0};
        // r is read at each event, not kept from earlier, so the new callback gets the call and
        // the old count stays 2.
        webView.r = () -> later[0]++;
        listener.onPageEvent(2);
        assertEquals(1, later[0]);
        assertEquals(2, calls[0]);
    }
}
