/*
 * Global logging entry point: callers use LOG's functions, which forward to whatever Logger is
 * stored in logger. WarningMetadata carries an extra value for throwable reports.
 */
package sk.o2.logger

object LOG {
    /**
     * Null until assigned; every call made before then is dropped by the safe call.
     */
    var logger: Logger? = null

    fun debug(message: String, tag: String? = "Default") {
        logger?.debug(message, tag)
    }

    fun info(message: String, tag: String? = "Default") {
        logger?.info(message, tag)
    }

    /**
     * Unlike debug and info, warning and logThrowable take no tag and always pass "Default".
     */
    fun warning(message: String) {
        logger?.warning(message, "Default")
    }

    fun logThrowable(throwable: Throwable, metadata: WarningMetadata? = null) {
        logger?.logThrowable(throwable, "Default", metadata)
    }

    class WarningMetadata(val value: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is WarningMetadata && value == other.value
        }

        override fun hashCode(): Int = value.hashCode() - 48019256

        /**
         * The key named here is the same custom key that CrashlyticsLogger stores value under.
         */
        override fun toString(): String = "WarningMetadata(key=expired_access_token, value=$value)"
    }

    interface Logger {
        fun warning(message: String, tag: String?)
        fun debug(message: String, tag: String?)
        fun logThrowable(throwable: Throwable, tag: String?, metadata: WarningMetadata?)
        fun info(message: String, tag: String?)
    }
}
