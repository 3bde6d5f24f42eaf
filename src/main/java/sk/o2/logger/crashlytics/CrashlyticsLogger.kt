/*
 * Sends throwables to Firebase Crashlytics, skipping common network failures and attaching the
 * optional metadata value as a custom key; warning, debug and info do nothing.
 */
package sk.o2.logger.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import sk.o2.logger.LOG

class CrashlyticsLogger : LOG.Logger {

    override fun warning(message: String, tag: String?) {
        // not supported
    }

    override fun debug(message: String, tag: String?) {
        // not supported
    }

    override fun logThrowable(throwable: Throwable, tag: String?, metadata: LOG.WarningMetadata?) {
        // The `is` check also matches subclasses, so any exception derived from these network
        // types is dropped before Crashlytics is touched.
        if (throwable is UnknownHostException) return
        if (throwable is SocketTimeoutException) return
        if (throwable is SSLException) return
        if (throwable is SocketException) return
        if (throwable is ConnectException) return

        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

        // The key is set before recordException so it is present when this exception is recorded;
        // the tag is never used.
        if (metadata != null) {
            firebaseCrashlytics.setCustomKey("expired_access_token", metadata.value)
        }
        firebaseCrashlytics.recordException(throwable)
    }

    override fun info(message: String, tag: String?) {
        // not supported
    }
}
