package sk.o2.nbo

import kotlinx.coroutines.flow.Flow

/**
 * Covariant in T because members only produce T, so a repository of an Nbo subtype can serve where
 * NboRepository<Nbo> is expected. setReaction returns PromotionItem only when the answer yields a
 * promotion item, otherwise Blank.
 */
interface NboRepository<out T : Nbo> {

    /**
     * Observes a stream of all available NBOs,
     * dismissed or else.
     */
    fun observeNbos(): Flow<List<T>>

    /**
     * Observe a stream of not yet seen NBOs
     */
    fun observeUnseenNbos(): Flow<List<T>>

    /**
     * Mark the NBO as seen
     */
    suspend fun markSeen(id: NboId)

    /**
     * Dismisses the [Nbo] by sending a [NboReaction] with [DETAIL] id.
     *
     * After a successful [dismiss] operation, the NBO
     * stays in storage, and [observeUnseenNbos]
     * will permanently filter it out.
     * The NBO can later on be returned by [observeNbos].
     */
    suspend fun dismiss(id: NboId)

    /**
     * Postpones the [Nbo] by sending a [NboReaction] with [CLOSE_OFFER] id.
     *
     * After a successful [postpone] operation, the NBO
     * stays in storage, and [observeUnseenNbos]
     * will temporarily filter it out.
     * The NBO can later on be returned by [observeUnseenNbos].
     */
    suspend fun postpone(id: NboId)

    /**
     * Observes a single NBO having an id equal to [nboId]
     */
    fun observeNbo(nboId: NboId): Flow<T?>

    /**
     * @return [NboReactionResponse]
     */
    suspend fun setReaction(id: NboId, answerId: NboAnswerId): NboReactionResponse
}
