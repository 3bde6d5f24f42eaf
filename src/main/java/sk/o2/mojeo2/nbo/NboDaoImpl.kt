/*
 * Keeps each subscriber's NBOs in a base table and an extension table, and reads them back through
 * extended queries that combine both and build each Nbo with createNbo. The observe methods turn
 * those queries into flows that re-run whenever the queried tables change and map rows on the io
 * dispatcher. The flag methods only touch the base table, while insertAll rewrites both tables for
 * a subscriber inside one transaction so readers see the whole refresh at once.
 */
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
class NboDaoImpl(
    private val nboQueries: NboQueries,
    private val nboExtensionQueries: NboExtensionQueries,
    private val dispatcherProvider: DispatcherProvider,
) : NboDao {

    // Marks the NBO as answered
    override fun insert(id: NboId, contextId: SubscriberId) {
        nboQueries.insertAnswered(true, id, contextId)
    }

    override fun getNbo(id: NboId, contextId: SubscriberId): Nbo? {
        // executeAsOneOrNull returns null when no row matches and throws if the id and subscriber
        // match more than one row.
        return nboExtensionQueries.extendedNboById(id, contextId, ::createNbo).executeAsOneOrNull()
    }

    override fun observeNbo(id: NboId, contextId: SubscriberId): Flow<Nbo?> {
        // The flow emits again after each change to the queried tables and gives null once the NBO
        // is gone.
        return nboExtensionQueries.extendedNboById(id, contextId, ::createNbo)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    override fun updateNbo(id: NboId, contextId: SubscriberId, isLocked: Boolean) {
        // The isLocked argument is stored as the processing flag, which insertAll carries over for
        // kept NBOs.
        nboQueries.updateIsProcessing(isLocked, id, contextId)
    }

    // Marks the NBO as seen
    override fun delete(id: NboId, contextId: SubscriberId) {
        nboQueries.updateIsSeenByNboIdAndSubscriberId(id, contextId)
    }

    override fun loadNboByPromotion(promotion: Nbo.Promotion, subscriberId: SubscriberId): Nbo? {
        // If several NBOs share the promotion, the first row in query order wins; no match gives
        // null.
        return nboExtensionQueries.extendedNboByPromotion(promotion, subscriberId, ::createNbo)
            .executeAsList()
            .firstOrNull()
    }

    override fun observeAllNbos(contextId: SubscriberId): Flow<List<Nbo>> {
        return nboExtensionQueries.allExtendedNbos(contextId, ::createNbo)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }

    override fun observeNbos(contextId: SubscriberId): Flow<List<Nbo>> {
        // Unlike observeAllNbos, this query leaves out answered NBOs, so an NBO drops out of this
        // flow once insert marks it answered.
        return nboExtensionQueries.allUnansweredExtendedNbos(contextId, ::createNbo)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }

    /**
     * Removes the saved NBOs that are no longer offered and stores the offered ones. A kept NBO
     * keeps its seen, answered and processing flags. If nbos repeats an id, only the last entry with
     * that id is saved; an empty list removes every saved NBO of the subscriber.
     */
    override fun insertAll(nbos: List<Nbo>, silent: Boolean, contextId: SubscriberId) {
        val newNbosById = nbos.associateBy { it.id }
        // An exception inside the block rolls back every delete and insert, leaving the previous
        // set intact.
        nboQueries.transaction {
            val saved = nboExtensionQueries.allExtendedNbos(contextId, ::createNbo).executeAsList()
                .associateBy { it.id }
            // Both rows are deleted so neither table keeps an orphan. With saved {A, B} and new
            // [B, C], only A is removed here.
            saved.keys.filter { it !in newNbosById }.forEach { id ->
                nboQueries.deleteNbo(id, contextId)
                nboExtensionQueries.deleteNboExtension(id, contextId)
            }
            newNbosById.values.forEach { nbo ->
                val storiesId = (nbo as? StoriesNbo)?.storiesId
                val stored = saved[nbo.id]
                if (stored != null) {
                    // The stored processing value is passed back, so a refresh does not unlock an
                    // NBO.
                    nboQueries.updateNbo(
                        nbo.backgroundColour, nbo.backgroundImageUrl, nbo.label, nbo.header, nbo.subHeader,
                        nbo.content, nbo.offerRestrictedPeriod, nbo.operation, nbo.acceptActionUrl,
                        nbo.detailActionLabel, nbo.answers, nbo.priority, nbo.displayType, storiesId,
                        nbo.logoImageUrl, nbo.source, nbo.validToTimestamp, stored.processing, nbo.id, contextId,
                    )
                    // The old extension row is dropped so the insert below leaves exactly one
                    // current row, since no update query exists for it.
                    nboExtensionQueries.deleteNboExtension(nbo.id, contextId)
                } else {
                    nboQueries.insertNbo(
                        nbo.id, nbo.backgroundColour, nbo.backgroundImageUrl, nbo.label, nbo.header,
                        nbo.subHeader, nbo.content, nbo.offerRestrictedPeriod, nbo.operation,
                        nbo.acceptActionUrl, nbo.detailActionLabel, nbo.answers, nbo.priority,
                        nbo.displayType, storiesId, nbo.logoImageUrl, nbo.source, nbo.validToTimestamp,
                        contextId,
                    )
                }
                nboExtensionQueries.insertNboExtension(
                    nbo.id, contextId, nbo.backgroundType, nbo.promotion, nbo.campaign, nbo.iconUrl,
                )
            }
        }
    }
}
