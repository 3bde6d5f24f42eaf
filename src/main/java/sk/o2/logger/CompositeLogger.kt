/*
 * Fans each logging call out to every wrapped logger, in constructor argument order.
 */
package sk.o2.logger

class CompositeLogger(vararg val loggers: LOG.Logger) : LOG.Logger {

    override fun warning(message: String, tag: String?) = onEach { it.warning(message, tag) }
    override fun debug(message: String, tag: String?) = onEach { it.debug(message, tag) }
    override fun logThrowable(throwable: Throwable, tag: String?, metadata: LOG.WarningMetadata?) = onEach { it.logThrowable(throwable, tag, metadata) }
    override fun info(message: String, tag: String?) = onEach { it.info(message, tag) }

    /**
     * Nothing is caught here, so a logger that throws stops delivery to the loggers after it.
     */
    private fun onEach(block: (LOG.Logger) -> Unit) {
        for (logger in loggers) {
            block(logger)
        }
    }
}
