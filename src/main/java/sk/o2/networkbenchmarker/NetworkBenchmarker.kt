package sk.o2.networkbenchmarker

import kotlinx.coroutines.flow.Flow

/**
 * The user's choice about background network-quality measurement; measurement runs only while it
 * is enabled and the needed permissions are granted.
 */
interface NetworkBenchmarker {
    /** Null until the stored choice has been read. */
    val state: Flow<State?>

    fun enable()

    fun disable()

    enum class State {
        NOT_REQUESTED,
        ENABLED,
        DISABLED,
    }
}
