/*
 * Applies a diff between stored and remote promotion items for one subscriber. It inserts new
 * items, overwrites changed ones with the remote version and deletes removed ones by id.
 */
package sk.o2.mojeo2.promotion

import sk.o2.sqldelight.DiffResult
import sk.o2.subscriber.SubscriberId

internal class PromotionItemDaoSyncCallback(
    private val daoImpl: PromotionItemDaoImpl,
    private val subscriberId: SubscriberId,
) : (DiffResult<PromotionItem>) -> Unit {
    /**
     * The steps run in a fixed order: all inserts first, then updates, then deletes.
     */
    override fun invoke(rs: DiffResult<PromotionItem>) {
        rs.inserts.forEach { item ->
            daoImpl.insertPromotionItem(
                promotionItem = item,
                subscriberId = subscriberId,
            )
        }
        // Each update pair contributes only its remote side, so the stored row takes the server's
        // values.
        rs.updates.forEach { pair ->
            daoImpl.updatePromotionItem(
                promotionItem = pair.remote,
                subscriberId = subscriberId,
            )
        }
        // A delete needs only the item id, scoped by subscriberId.
        rs.deletes.forEach { item ->
            daoImpl.deleteItem(
                itemId = item.id,
                subscriberId = subscriberId,
            )
        }
    }
}
