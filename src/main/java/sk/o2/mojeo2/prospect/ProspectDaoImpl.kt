/*
 * Adapts the ProspectDao interface to the generated ProspectQueries, turning each prospect row
 * into a Prospect through the file-level mapper. observeProspect gives a Flow that re-runs the
 * query on the io dispatcher whenever the table changes, while getProspect reads once on the
 * calling thread. Writes call the queries directly, so callers that need several writes to succeed
 * together wrap them in a transaction, as the login action does.
 */
package sk.o2.mojeo2.prospect

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.prospect.db.ProspectQueries
import sk.o2.user.UserId

@Inject
@ContributesBinding(AppScope::class)
class ProspectDaoImpl(private val dispatcherProvider: DispatcherProvider, private val prospectQueries: ProspectQueries) : ProspectDao {

    /**
     * Emits null while no row exists; mapToOneOrNull fails if the query ever returns more than one
     * row.
     */
    override fun observeProspect(): Flow<Prospect?> {
        return prospectQueries.prospect(
            mapper = ::mapper
        )
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    override fun updateSwapState(
        syncTimestamp: Long,
        isCustomerSwapAvailable: Boolean
    ) {
        prospectQueries.updateSwapState(
            syncTimestamp = syncTimestamp,
            isCustomerSwapAvailable = isCustomerSwapAvailable
        )
    }

    override fun insertProspect(prospect: Prospect) {
        prospectQueries.insertProspect(
            id = prospect.id,
            isCustomerSwapAvailable = prospect.isCustomerSwapAvailable,
            syncTimestamp = prospect.syncTimestamp,
            userId = prospect.userId
        )
    }

    override fun deleteProspect() {
        prospectQueries.deleteProspect()
    }

    override fun getProspect(): Prospect? {
        // Null while no prospect row exists.
        return prospectQueries.prospect(mapper = ::mapper).executeAsOneOrNull()
    }
}

/**
 * Parameters follow the column order of the prospect query and are passed to Prospect by name, so
 * a change in column order only needs this signature updated.
 */
private fun mapper(
    id: ProspectId,
    isCustomerSwapAvailable: Boolean,
    syncTimestamp: Long,
    userId: UserId,
): Prospect {
    return Prospect(
        id = id,
        syncTimestamp = syncTimestamp,
        userId = userId,
        isCustomerSwapAvailable = isCustomerSwapAvailable
    )
}
