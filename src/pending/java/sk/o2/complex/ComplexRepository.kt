package sk.o2.complex

import kotlinx.coroutines.flow.Flow
import sk.o2.complex.model.ApiComplex
import sk.o2.party.ApiParty

interface ComplexRepository {
    fun observe(): Flow<ApiComplex>
    /**
     * Every parameter has a default, so a bare load() skips the cache and doesn't force a refresh.
     */
    suspend fun load(useCache: Boolean = false, forceRefresh: Boolean = false, party: ApiParty? = null)
}
