/*
 * Says which kind of usage reset succeeded, and always carries the service name for the success
 * message.
 */
package sk.o2.mojeo2.usage.resetsuccess

sealed class ResetSuccessDetails {
    abstract val serviceName: String

    data class Reset(override val serviceName: String) : ResetSuccessDetails()
    data class Speed(override val serviceName: String) : ResetSuccessDetails()
    /**
     * Only additions record whether the subscriber is the default one, because the screen picks a
     * different message from that flag.
     */
    data class Add(override val serviceName: String, val isDefaultSubscriber: Boolean) : ResetSuccessDetails()
}
