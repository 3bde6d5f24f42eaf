/*
 * Contract for forwarding an NBO gift to another number: forward starts the request, forwarding
 * reports whether one is running, and events delivers each outcome with its target number.
 */
package sk.o2.mojeo2.giftforwarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import sk.o2.msisdn.Msisdn
import sk.o2.nbo.NboId

interface GiftForwarder {
    sealed class Event {
        data class Error(val targetMsisdn: Msisdn, val t: Exception) : Event()
        data class Success(val targetMsisdn: Msisdn) : Event()
    }

    fun forward(nboId: NboId, targetMsisdn: Msisdn)

    val forwarding: Flow<Boolean>

    val events: SharedFlow<Event>
}
