/*
 * Contract for cancelling a scheduled tariff change: cancel() starts the work, and its outcome
 * arrives on events as Success or Error.
 */
package sk.o2.mojeo2.tariffchange

import kotlinx.coroutines.flow.SharedFlow

public interface TariffChangeCanceler {
    public val events: SharedFlow<Event>

    public sealed class Event {
        public data object Success : Event()
        public data class Error(val throwable: Exception) : Event()
    }

    public fun cancel()
}
