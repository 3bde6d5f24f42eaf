package sk.o2.sync

import kotlinx.coroutines.flow.Flow

interface ConnectivityHelper {
    /**
     * True while the active network is connected.
     */
    val isConnected: Flow<Boolean>

    /**
     * The active network as it is now.
     */
    fun determineInitial(): Connection
}

data class Connection(val type: ConnectionType)
