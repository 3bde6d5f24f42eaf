package sk.o2.mojeo2.nbo

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.nbo.ext.db.NboExtensionQueries
import sk.o2.nbo.NboId
import sk.o2.nbo.db.NboQueries
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesBinding(AppScope::class)
class NboDaoImpl(private val nboQueries: NboQueries, private val nboExtensionQueries: NboExtensionQueries, private val dispatcherProvider: DispatcherProvider) : NboDao {

    // Marks the NBO as answered
    override fun insert(id: NboId, subscriberId: SubscriberId) {
        nboQueries.insertAnswered(true, id, subscriberId)
    }

    override fun loadNboById(nboId: NboId, subscriberId: SubscriberId): Nbo? {
        // Returns null when no row matches, and throws if the query yields more than one row.
        return nboExtensionQueries.extendedNboById(nboId, subscriberId, ::mapper).executeAsOneOrNull()
    }

    override fun nboById(nboId: NboId, subscriberId: SubscriberId): Flow<Nbo?> {
        // Re-runs the query on the io dispatcher whenever its tables change, and emits null while
        // no row matches.
        return nboExtensionQueries.extendedNboById(nboId, subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    override fun updateNbo(nboId: NboId, subscriberId: SubscriberId, processing: Boolean) {
        nboQueries.updateIsProcessing(processing, nboId, subscriberId)
    }

    // Marks the NBO as seen
    override fun delete(id: NboId, subscriberId: SubscriberId) {
        nboQueries.updateIsSeenByNboIdAndSubscriberId(id, subscriberId)
    }

    override fun loadNboByPromotion(promotion: Nbo.Promotion, subscriberId: SubscriberId): Nbo? {
        return nboExtensionQueries.extendedNboByPromotion(promotion, subscriberId, ::mapper).executeAsOneOrNull()
    }

    override fun allNbos(subscriberId: SubscriberId): Flow<List<Nbo>> {
        return nboExtensionQueries.allExtendedNbos(subscriberId, ::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }

    override fun unansweredNbos(subscriberId: SubscriberId): Flow<List<Nbo>> {
        return nboExtensionQueries.allUnansweredExtendedNbos(subscriberId, ::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }

    override fun saveNbos(nbos: List<sk.o2.nbo.Nbo>, clearFilter: Boolean, subscriberId: SubscriberId) {
        val loadSavedNbos = { nboExtensionQueries.allExtendedNbos(subscriberId, ::mapper).executeAsList() }
        val savedNboId = { savedNbo: Nbo -> savedNbo.id }
        // Removes the saved NBOs that are no longer offered and stores the offered ones
        val writeChanges = { newNbosById: Map<NboId, sk.o2.nbo.Nbo>, removedIds: List<NboId>, keptIds: List<NboId> ->
            removedIds.forEach { nboQueries.deleteNbo(it, subscriberId) }
            newNbosById.values.forEach { nbo ->
                nboQueries.saveNbo(nbo, subscriberId, nbo.id in keptIds, clearFilter)
            }
        }
        // If nbos repeats an id, only the last entry with that id is saved. An empty list removes
        // every saved NBO for the subscriber.
        val newNbosById = nbos.associateBy { it.id }
        val removedIds = ArrayList<NboId>()
        val keptIds = ArrayList<NboId>()
        // The saved rows are read and the changes written in one transaction, so the kept/removed
        // split matches the rows being replaced.
        nboQueries.transaction {
            loadSavedNbos().forEach { savedNbo ->
                val id = savedNboId(savedNbo)
                // Each saved id lands in exactly one list. keptIds tells saveNbo which offered
                // NBOs were already stored.
                if (id in newNbosById) keptIds.add(id) else removedIds.add(id)
            }
            writeChanges(newNbosById, removedIds, keptIds)
        }
    }
}
