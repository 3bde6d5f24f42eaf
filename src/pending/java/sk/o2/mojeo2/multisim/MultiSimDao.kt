package sk.o2.mojeo2.multisim

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.multisim.db.MultiSimQueries

@Inject
class MultiSimDao(
    private val queries: MultiSimQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * One-shot read on the io dispatcher. Returns null when no row is stored.
     */
    suspend fun loadMultiSim() = withContext(dispatcherProvider.io) {
        queries.loadMultiSim(
            mapper = ::mapper,
        ).executeAsOneOrNull()
    }

    /**
     * Emits again each time the table changes, mapping on io. Emits null while no row exists.
     */
    fun multiSim(): Flow<MultiSim?> = queries.loadMultiSim(
        mapper = ::mapper,
    ).asFlow().mapToOneOrNull(dispatcherProvider.io)
}

// Maps a stored row to its domain model; eligible rows must have all details set.
private fun mapper(
    type: DbMultiSimType,
    masterId: MultiSim.GroupId?,
    isMaster: Boolean?,
    master: MultiSim.Master?,
    slaves: List<MultiSim.MasterId>?,
): MultiSim {
    return when (type) {
        DbMultiSimType.INELIGIBLE -> MultiSim.Ineligible
        // Only masterId may be null. A missing isMaster, master or slaves throws
        // NullPointerException here.
        DbMultiSimType.ELIGIBLE -> MultiSim.Eligible(
            masterId = masterId,
            isMaster = isMaster!!,
            master = master!!,
            slaves = slaves!!,
        )
    }
}
