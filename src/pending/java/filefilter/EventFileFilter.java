/*
 * Filters file names in a directory listing. The constructor's variant fixes which rule applies
 * for the filter's lifetime.
 */
package filefilter;

import com.dorsalin.sdk.telemetry.storage.FileTelemetryStorage;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {

    // 0 = telemetry files, 1 = all event files, anything else = event files not ending in "_"
    public final int variant;

    public EventFileFilter(int variant) {
        this.variant = variant;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.variant) {
            case 0:
                // The whole decision goes to the telemetry storage check, and this is the only
                // case that uses the directory argument.
                return FileTelemetryStorage.a(file, str);
            case 1:
                Charset charset = CrashlyticsReportPersistence.UTF_8;
                return str.startsWith("event");
            default:
                Charset charset2 = CrashlyticsReportPersistence.UTF_8;
                // For example, "event_3_" passes variant 1 but fails here, while "event_3" passes
                // both, and "log" fails both.
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
