/*
 * Storage contract for offers. Every method takes the subscriber id as context, so reads, writes
 * and observations are scoped to that subscriber.
 */
package sk.o2.nbo

import kotlinx.coroutines.flow.Flow

import sk.o2.subscriber.SubscriberId

interface NboDao<T : Nbo> {
    fun updateNbo(id: NboId, contextId: SubscriberId, isLocked: Boolean)

    fun delete(id: NboId, contextId: SubscriberId)

    fun insert(id: NboId, contextId: SubscriberId)

    fun getNbo(id: NboId, contextId: SubscriberId): T?

    fun observeNbos(contextId: SubscriberId): Flow<List<T>>

    fun observeAllNbos(contextId: SubscriberId): Flow<List<T>>

    fun observeNbo(id: NboId, contextId: SubscriberId): Flow<T?>

    /**
     * NboComplexProcessor passes silent through unchanged from process.
     */
    fun insertAll(nbos: List<T>, silent: Boolean, contextId: SubscriberId)
}
