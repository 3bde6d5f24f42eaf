/*
 * Writes log calls to Android logcat at the matching level, passing the tag straight through.
 */
package sk.o2.logger.logcat

import android.util.Log
import sk.o2.logger.LOG

class LogCatLogger : LOG.Logger {

    override fun warning(message: String, tag: String?) {
        Log.w(tag, message)
    }

    override fun debug(message: String, tag: String?) {
        Log.d(tag, message)
    }

    override fun logThrowable(throwable: Throwable, tag: String?, metadata: LOG.WarningMetadata?) {
        // Uses the throwable-only overload, so no message text is logged and metadata is dropped.
        Log.w(tag, throwable)
    }

    override fun info(message: String, tag: String?) {
        Log.i(tag, message)
    }
}
