/*
 * Holds process-wide instances created when the class is first initialized; gson alone is
 * non-final and stays null until something assigns it.
 */
package app.net;

import com.google.gson.Gson;

public final class SharedInstances {
    public static Gson gson;
    public static final ProgressTracker progressTracker = new ProgressTracker();
    public static final DateFormatter2 dateFormatter = new DateFormatter2();
    public static final ErrorMapper errorMapper = new ErrorMapper();
    public static final ResponseCache responseCache = new ResponseCache();
    public static final JsonHelper jsonHelper = new JsonHelper();
}
