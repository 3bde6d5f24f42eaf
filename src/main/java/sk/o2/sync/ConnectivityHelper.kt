package sk.o2.sync

import kotlinx.coroutines.flow.Flow

interface ConnectivityHelper {
    /**
     * The element type is unspecified, so collectors can only react to emissions.
     */
    fun observeConnectivity(): Flow<*>
}
