/*
 * Builds a one-time log event carrying an error message when multi-log reporting is enabled in
 * settings. The first qualifying execute sets the shared static ReportFlags.multiLogReported, so
 * later calls on this or any other instance return null.
 */
package app.lifecycle;

import com.bytedance.sdk.openadsdk.h.a.b_2;

import org.json.JSONObject;

import app.settings.SdkConstants;
import app.stats.LogJob;

public final class ErrorReportJob implements LogJob {

    public final String errorMessage;

    public ErrorReportJob(String msg) {
        errorMessage = msg;
    }

    @Override
    public final b_2 execute() throws Exception {

        if (!ReportFlags.multiLogReported && SdkConstants.SettingsHolder.settings.isMultiLogEnabled()) {
            ReportFlags.multiLogReported = true;
            JSONObject extraInfo = new JSONObject();
            extraInfo.put("error", errorMessage);
            b_2 logEvent = new b_2();
            logEvent.a = "reportMultiLog";
            logEvent.k = extraInfo.toString();
            return logEvent;
        }
        return null;
    }
}
