package sk.o2.mojeo2.evdera

import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

/**
 * Every call takes a subscriberId, so reads and writes stay within one subscriber's records.
 */
interface EvdeRaDao {

    /**
     * All documents in one call share the same cachedAt value.
     */
    fun insertAll(
        finDocs: List<EvdeRa>,
        cachedAt: Long,
        subscriberId: SubscriberId,
    )

    fun markSeen(
        evdeRaIds: Set<EvdeRaId>,
        subscriberId: SubscriberId,
    )

    fun getEvdeRa(
        evdeRaId: EvdeRaId,
        subscriberId: SubscriberId,
    ): EvdeRa?

    fun observeEvdeRa(
        evdeRaId: EvdeRaId,
        subscriberId: SubscriberId,
    ): Flow<EvdeRa?>

    fun observeAll(
        subscriberId: SubscriberId,
    ): Flow<List<EvdeRa>>

    /**
     * Whether any unseen, unpaid invoice or debit is stored for the subscriber.
     */
    fun observeHasAnyUnseenUnpaid(subscriberId: SubscriberId): Flow<Boolean>

    /**
     * Time of the last stored sync, 0 when the subscriber was never synced.
     */
    fun getSyncTimestamp(subscriberId: SubscriberId): Long

    fun updateInvoiceExplanation(
        invoiceExplanation: InvoiceExplanation?,
        subscriberId: SubscriberId,
        evdeRaId: EvdeRaId,
    )

    fun getInvoiceExplanation(evdeRaId: EvdeRaId, subscriberId: SubscriberId): InvoiceExplanation?
}
