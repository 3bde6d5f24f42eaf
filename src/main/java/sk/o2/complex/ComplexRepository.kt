package sk.o2.complex

import kotlinx.coroutines.flow.Flow
import sk.o2.party.ApiParty

interface ComplexRepository {
    /**
     * True while a load is running.
     */
    fun observe(): Flow<Boolean>

    /**
     * Loads the party and the subscriber complex and stores them. Every parameter has a default;
     * a party the caller already holds skips the party fetch.
     */
    suspend fun load(isManualRefresh: Boolean = false, resetLocalState: Boolean = false, party: ApiParty? = null)
}
