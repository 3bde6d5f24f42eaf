package sk.o2.subscriber.smartid

/**
 * Closes the Smart-ID screen once the step-up is done or given up.
 */
interface SmartIdNavigator {
    fun close()
}
