/*
 * Closed set of service kinds, with data kinds grouped under the nested Data class;
 * ServiceTypeAdapter stores each kind as a fixed integer code.
 */
package sk.o2.services

import kotlinx.serialization.Serializable

@Serializable(with = ServiceTypeAdapter::class)
sealed class ServiceType {
    data object Other : ServiceType()
    data object Call : ServiceType()
    data object Sms : ServiceType()
    data object XmsVoice : ServiceType()

    /**
     * Matching on Data covers all seven data variants in one branch.
     */
    sealed class Data : ServiceType() {
        data object Unlimited : Data()
        data object Roaming : Data()
        data object PrepOrPost : Data()
        data object RoamingPrepOrPost : Data()
        data object OnlyUsed : Data()
        data object App : Data()
        data object RoamingZ2 : Data()
    }
}
