/*
 * Checks that ErrorReportJob builds a reportMultiLog event carrying its message as JSON only while
 * multi-log reporting is enabled and has not yet been done. The static ReportFlags and settings
 * flag it reads are reset after each test.
 */
package app.lifecycle;

import static org.junit.Assert.*;

import app.settings.SdkConstants;

import com.bytedance.sdk.openadsdk.h.a.b_2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class ErrorReportJobTest {
    @After
    public void tearDown() {
        ReportFlags.multiLogReported = false;
        SdkConstants.SettingsHolder.settings.multiLogEnabled = false;
    }

    @Test
    public void reportsOnlyOnceWhileMultiLogIsEnabled() throws Exception {
        ReportFlags.multiLogReported = false;
        SdkConstants.SettingsHolder.settings.multiLogEnabled = true;
        b_2 event = new ErrorReportJob("boom").execute();
        assertEquals("reportMultiLog", event.a);
        assertEquals("boom", new JSONObject(event.k).getString("error"));
        // The first execute set multiLogReported, so a second job yields null.
        assertNull(new ErrorReportJob("again").execute());
    }

    @Test
    public void disabledMultiLogYieldsNothingAndKeepsTheFlag() throws Exception {
        ReportFlags.multiLogReported = false;
        SdkConstants.SettingsHolder.settings.multiLogEnabled = false;
        assertNull(new ErrorReportJob("boom").execute());
        assertFalse(ReportFlags.multiLogReported);
    }
}
