/*
 * Reports warnings and throwables to Dynatrace as errors; debug and info are ignored, as are tags
 * and metadata.
 */
package sk.o2.logger.dynatrace

import com.dynatrace.android.agent.Dynatrace
import sk.o2.logger.LOG

class DynatraceLogger : LOG.Logger {

    override fun warning(message: String, tag: String?) {
        Dynatrace.reportError(message, 0)
    }

    override fun debug(message: String, tag: String?) {
        // not supported
    }

    override fun logThrowable(throwable: Throwable, tag: String?, metadata: LOG.WarningMetadata?) {
        // A throwable without a message is reported under the name "none".
        val errorName = throwable.message ?: "none"
        Dynatrace.reportError(errorName, throwable)
    }

    override fun info(message: String, tag: String?) {
        // not supported
    }
}
