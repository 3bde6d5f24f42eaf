/*
 * Declares a contract for checking a service for a retention offer and for accepting an offer by
 * NboId. Outcomes are reported as Event values on shared flows.
 */
package sk.o2.mojeo2.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import sk.o2.nbo.NboId
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRetentionOffer

interface ServiceRetainer {
    fun offers(): Flow<Boolean>
    fun test(serviceId: ServiceId)
    fun accept(nboId: NboId)
    fun eventFlow(): SharedFlow<Event>
    fun resultFlow(): SharedFlow<Event>
    /**
     * Accept and Test each have an Error that wraps the exception and a Success. Only Test.Success
     * carries the offer found.
     */
    sealed class Event {
        sealed class Accept : Event() {
            data class Error(val t: Exception) : Accept()
            data object Success : Accept()
        }

        sealed class Test : Event() {
            data class Error(val t: Exception) : Test()
            data class Success(
                val retentionOffer: ServiceRetentionOffer,
            ) : Test()
        }
    }
}
