package sk.o2.mojeo2.promotion

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import sk.o2.base.ext.resultOf
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.nbo.NboDao
import sk.o2.mojeo2.promotion.remote.PromotionApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberId

@ContributesBinding(SubscriberScope::class)
@SingleIn(SubscriberScope::class)
@Inject
internal class PromotionItemRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val daoTransactor: DaoTransactor,
    private val promotionItemDao: PromotionItemDao,
    private val syncTimestampDao: PromotionItemSyncTimestampDao,
    private val scratchCardRefreshDayDao: PromotionScratchCardRefreshDayDao,
    private val configDao: ConfigDao,
    private val nboDao: NboDao,
    private val promotionApiClient: PromotionApiClient,
    private val clock: Clock,
    private val dispatcherProvider: DispatcherProvider,
) : PromotionItemRepository {
    /**
     * The current time is read once, when the flow is created, not on each emission.
     */
    override fun observeAll() = promotionItemDao.observeExpiringCount(
        now = clock.toEpochMillis(),
        subscriberId = subscriberId
    )

    override fun observeValid() = promotionItemDao.observeItems(
        subscriberId = subscriberId
    )

    override fun observeById(id: PromotionItemId) = promotionItemDao.observeItem(
        itemId = id,
        subscriberId = subscriberId
    )

    // Refreshes all items first, then verifies the requested one is present
    override suspend fun syncPromotionItemByPromotionId(promotionId: PromotionId) {
        syncPromotionItems()
        val item = promotionItemDao
            .observeByPromotionId(
                promotionId = promotionId,
                subscriberId = subscriberId
            )
            .first()
        // Throws IllegalStateException if the refreshed data does not contain the promotion.
        checkNotNull(item) { "Promo item with promotion id '$promotionId' not found" }
    }

    override suspend fun syncPromotionItems() {
        withContext(dispatcherProvider.io) {
            val remote = promotionApiClient.getPromotionFiles()
            // Remote entries that do not map to a PromotionItem are dropped.
            val items = remote.mapNotNull { it.toPromotionItem() }
            daoTransactor.runInTransaction {
                promotionItemDao.upsertAll(
                    items = items,
                    subscriberId = subscriberId
                )
            }
        }
    }

    override fun observeByPromotion(id: PromotionId) = promotionItemDao.observeByPromotionId(
        promotionId = id, subscriberId = subscriberId
    )

    override suspend fun bulkMarkSeen(items: Set<PromotionItem>) {
        withContext(dispatcherProvider.io) {
            promotionItemDao.replaceAll(
                items = items,
                subscriberId = subscriberId
            )
        }
    }

    // Refreshes all items first, then verifies the requested one is present
    override suspend fun syncPromotionItem(promotionItemId: PromotionItemId) {
        syncPromotionItems()
        val item = promotionItemDao
            .observeItem(
                itemId = promotionItemId,
                subscriberId = subscriberId
            )
            .first()
        checkNotNull(item) {
            "Promo item with promotion item id '${promotionItemId}' not found"
        }
    }

    override suspend fun activatePromo(promotionItemId: PromotionItemId) = withContext(dispatcherProvider.io) {
        val item = promotionItemDao.observeItem(
            itemId = promotionItemId,
            subscriberId = subscriberId
        ).first()
        checkNotNull(item) {
            "No promotion item '$promotionItemId'"
        }

        // Items already ACTIVE or beyond return their id without a network call.
        if (item.status >= PromotionItem.Status.ACTIVE) {
            return@withContext item.id
        }

        // The server's view after activation must map to an item, be at least ACTIVE and carry a
        // code. Otherwise an IllegalStateException is thrown before anything local changes.
        val activePromotionItem = promotionApiClient.getPromotionItems(item.promotion.id)
            .toPromotionItem()
        checkNotNull(activePromotionItem) {
            "Unexpected PromotionType after activation of promotion id: '$promotionItemId'"
        }
        val status = activePromotionItem.status
        check(status >= PromotionItem.Status.ACTIVE) {
            "Status wasn't elevated to ACTIVE, but was '$status'"
        }
        checkNotNull(activePromotionItem.code) {
            "Code wasn't generated"
        }

        // The stored item is replaced by the server's version, so the returned id is taken from
        // that version, not from the argument.
        daoTransactor.runInTransaction {
            promotionItemDao.replaceItem(
                replaceWhere = item,
                replacements = listOf(activePromotionItem),
                subscriberId = subscriberId
            )
        }

        // Runs only after the replacement is committed, and its outcome does not change the stored
        // item or the returned id.
        resultOf { promotionApiClient.getPromotionItemCode(item.id) }

        activePromotionItem.id
    }

    override fun observeExpirationDaysThreshold() = configDao.observe(PromotionItemExpirationDaysThresholdConfigKey)

    override suspend fun markSeen(promotionItemId: PromotionItemId) {
        withContext(dispatcherProvider.io) {
            val item = promotionItemDao.getItem(
                itemId = promotionItemId,
                subscriberId = subscriberId
            )
            checkNotNull(item) {
                "No promotion item '$promotionItemId'"
            }

            val nbo = nboDao.findByPromotion(Nbo.Promotion(item.promotion.id, item.type), subscriberId)
            // Marking USED and consuming the NBO commit together; if either write fails, neither
            // applies.
            daoTransactor.runInTransaction {
                promotionItemDao.setItemStatus(
                    itemId = promotionItemId,
                    status = PromotionItem.Status.USED,
                    subscriberId = subscriberId
                )
                nboDao.saveConsumed(nbo, subscriberId)
            }
        }
    }

    override suspend fun markScratchedOff(promotionItemId: PromotionItemId) {
        withContext(dispatcherProvider.io) {
            val item = promotionItemDao.getItem(
                itemId = promotionItemId,
                subscriberId = subscriberId
            )
            checkNotNull(item) {
                "No promotion item '$promotionItemId'"
            }

            // The NBO is looked up before the transaction, so only the writes run inside it.
            val nbo = nboDao.findByPromotion(Nbo.Promotion(item.promotion.id, item.type), subscriberId)
            // Status levels are ordered, so only items still below SHOWN advance. Repeat calls
            // then neither consume the NBO again nor call the API again.
            if (item.status < PromotionItem.Status.SHOWN) {
                // The SHOWN status and the consumed NBO are written in one transaction, so either
                // both are stored or neither is.
                daoTransactor.runInTransaction {
                    promotionItemDao.setItemStatus(
                        itemId = promotionItemId,
                        status = PromotionItem.Status.SHOWN,
                        subscriberId = subscriberId
                    )
                    nboDao.saveConsumed(nbo, subscriberId)
                }
                resultOf { promotionApiClient.getPromotionItem(item.id) }
            }
        }
    }

    override fun getAllQuery() = scratchCardRefreshDayDao.getAllByLocatedByRefresh(
        subscriberId = subscriberId
    )

    /**
     * As in observeAll, the time used for the validity check is fixed when this is called.
     */
    override fun observeUnused() = promotionItemDao.observeValidItems(
        now = clock.toEpochMillis(),
        subscriberId = subscriberId
    )
}
