/*
 * Reads and writes the subscriber's multi-SIM row through generated SQL queries, and the
 * file-level mapper turns each row into an Ineligible or Eligible model. Reads come either as a
 * one-shot suspend load or as a Flow that re-runs the query whenever its tables change. Writes go
 * through replace, which tries an update first and inserts only when no row matched, all inside
 * one transaction.
 */
package sk.o2.mojeo2.multisim

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.multisim.db.MultiSimQueries
import sk.o2.subscriber.SubscriberId

@Inject
class MultiSimDao(
    val queries: MultiSimQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Runs on the io dispatcher and returns null when the subscriber has no row;
     * executeAsOneOrNull throws if the query yields more than one row.
     */
    suspend fun loadMultiSim(subscriberId: SubscriberId) = withContext(dispatcherProvider.io) {
        queries.getMultiSim(
            subscriberId = subscriberId,
            mapper = ::mapper,
        ).executeAsOneOrNull()
    }

    /**
     * Emits the mapped row, or null, again each time the query's tables change, with mapping on
     * the io dispatcher.
     */
    fun multiSim(subscriberId: SubscriberId): Flow<MultiSim?> = queries.getMultiSim(
        subscriberId = subscriberId,
        mapper = ::mapper,
    ).asFlow().mapToOneOrNull(dispatcherProvider.io)

    /**
     * Writes the subscriber's multi-SIM row, inserting it when there is none yet.
     */
    fun replace(subscriberId: SubscriberId, multiSim: MultiSim) {
        // Ineligible carries no details, so every detail column is written as null for it.
        val eligible = multiSim as? MultiSim.Eligible
        val type = if (eligible != null) DbMultiSimType.ELIGIBLE else DbMultiSimType.INELIGIBLE
        queries.transaction {
            val updated = queries.update(
                type = type,
                groupId = eligible?.groupId,
                isMaxSlotsReached = eligible?.maxMembersReached,
                master = eligible?.master,
                slots = eligible?.slots,
                subscriberId = subscriberId,
            ).value
            // Zero updated rows means no row exists yet for this subscriber. The transaction keeps
            // this check and the insert together.
            if (updated == 0L) {
                queries.insert(
                    type = type,
                    groupId = eligible?.groupId,
                    isMaxSlotsReached = eligible?.maxMembersReached,
                    master = eligible?.master,
                    slots = eligible?.slots,
                    subscriberId = subscriberId,
                )
            }
        }
    }
}

// Maps a stored row to its domain model; eligible rows must have their flag and slots set.
private fun mapper(
    type: DbMultiSimType,
    groupId: MultiSim.GroupId?,
    isMaxSlotsReached: Boolean?,
    master: MultiSim.Master?,
    slots: List<MultiSim.Slot>?,
): MultiSim {
    return when (type) {
        DbMultiSimType.INELIGIBLE -> MultiSim.Ineligible
        // groupId and master may be null. A missing flag or slot list throws
        // NullPointerException here.
        DbMultiSimType.ELIGIBLE -> MultiSim.Eligible(
            groupId = groupId,
            maxMembersReached = isMaxSlotsReached!!,
            master = master,
            slots = slots!!,
        )
    }
}
