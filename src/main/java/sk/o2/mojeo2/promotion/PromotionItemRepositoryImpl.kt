/*
 * Keeps one subscriber's promotion items in a local database in step with a remote promotion
 * service, and exposes them as flows. Refreshes pull every item from the service, store those that
 * map to a local item, and record a sync timestamp. Lifecycle steps (activate, shown, used) read
 * the stored item, check its status ordering, write the change in a transaction and then notify
 * the service. All work runs on the IO dispatcher, and every query and write is scoped to the
 * injected subscriber id.
 */
package sk.o2.mojeo2.promotion

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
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
     * The timestamp is read once when this method is called, not on each emission, so a long-lived
     * collector keeps comparing against that moment.
     */
    override fun observeAll(): Flow<Boolean> = promotionItemDao.observeExpiringCount(
        timestamp = clock.toEpochMillis(),
        subscriberId = subscriberId
    )

    override fun observePromotionItemProcessing(): Flow<Boolean> = promotionItemDao.observeItemForSubscriber(
        subscriberId = subscriberId
    )

    override fun observeById(id: PromotionItemId): Flow<PromotionItem?> = promotionItemDao.observeItem(
        promotionItemId = id,
        subscriberId = subscriberId
    )

    // Refreshes all items first, then verifies the requested one is present
    override suspend fun fetchByPromotion(promotionId: PromotionId) {
        // The lookup below only sees what this refresh stored, so a remote item that fails to map
        // is reported as not found.
        getAll()
        val item = promotionItemDao
            .promotionItemByPromotionId(
                promotionId = promotionId,
                subscriberId = subscriberId
            )
            .first()
        checkNotNull(item) { "Promo item with promotion id '$promotionId' not found" }
    }

    override suspend fun getAll() {
        // The whole refresh runs on the IO dispatcher, covering both the network call and the
        // database writes.
        withContext(dispatcherProvider.io) {
            val remote = promotionApiClient.promotionItems()
            // Remote entries for which toPromotionItem returns null are dropped, so they are never
            // stored.
            val items = remote.mapNotNull { toPromotionItem(it) }
            // Saving the items and the sync timestamp in one transaction keeps the timestamp from
            // being recorded for a save that failed.
            daoTransactor.runInTransaction {
                promotionItemDao.savePromotionItems(
                    items = items,
                    subscriberId = subscriberId
                )
                syncTimestampDao.setLastSyncTimestamp(clock.toEpochMillis(), subscriberId)
            }
        }
    }

    override fun observeByPromotion(promotionId: PromotionId): Flow<PromotionItem?> =
        promotionItemDao.promotionItemByPromotionId(
            promotionId = promotionId, subscriberId = subscriberId
        )

    override suspend fun saveAll(ids: Set<PromotionItemId>) {
        withContext(dispatcherProvider.io) {
            promotionItemDao.replaceAll(
                ids = ids,
                subscriberId = subscriberId
            )
        }
    }

    override suspend fun markAsSeen(id: PromotionItemId) {
        // Seen is recorded through the same replaceAll path as saveAll, with a one-element set
        // holding this id.
        saveAll(setOf(id))
    }

    // Refreshes all items first, then verifies the requested one is present
    override suspend fun fetchById(promotionItemId: PromotionItemId) {
        getAll()
        val item = promotionItemDao
            .observeItem(
                promotionItemId = promotionItemId,
                subscriberId = subscriberId
            )
            .first()
        checkNotNull(item) {
            "Promo item with promotion item id '${promotionItemId}' not found"
        }
    }

    override suspend fun activatePromotion(promotionItemId: PromotionItemId): PromotionItemId =
        withContext(dispatcherProvider.io) {
            val item = promotionItemDao.getItem(
                promotionItemId = promotionItemId,
                subscriberId = subscriberId
            )
            checkNotNull(item) {
                "No promotion item '$promotionItemId'"
            }

            // Status values are ordered, so an item that is already ACTIVE or later returns its
            // own id at once, with no network call.
            if (item.status >= PromotionItem.Status.ACTIVE) {
                return@withContext item.id
            }

            // Mapping, status and code are all checked before any local write, so a failed check
            // throws and leaves the stored item unchanged.
            val activePromotionItem = toPromotionItem(promotionApiClient.activatePromotion(item.promotion.id))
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

            // The old row is deleted and the activated item saved in one transaction, so readers
            // never see both or neither. The returned id is that of the activated item and may
            // differ from the id passed in.
            daoTransactor.runInTransaction {
                promotionItemDao.deleteItem(item.id, subscriberId)
                promotionItemDao.saveItem(activePromotionItem, subscriberId)
            }

            // This runs only after the local commit, and its result is discarded.
            resultOf { promotionApiClient.markPromotionAsActivated(activePromotionItem.id) }

            activePromotionItem.id
        }

    override fun expirationWarningDays(): Flow<Int> =
        configDao.observe(PromotionItemExpirationDaysThresholdConfigKey)

    override suspend fun markAsUsed(promotionItemId: PromotionItemId) {
        withContext(dispatcherProvider.io) {
            val item = promotionItemDao.getItem(
                promotionItemId = promotionItemId,
                subscriberId = subscriberId
            )
            checkNotNull(item) {
                "No promotion item '$promotionItemId'"
            }

            // The matching Nbo is looked up by the promotion id and item type before the
            // transaction, and its id is inserted only when one exists.
            val nbo = nboDao.loadNboByPromotion(Nbo.Promotion(item.promotion.id, item.type), subscriberId)
            daoTransactor.runInTransaction {
                // The status is set to USED whatever it was before, so repeating the call rewrites
                // it.
                promotionItemDao.updateStatus(
                    status = PromotionItem.Status.USED,
                    promotionItemId = promotionItemId,
                    subscriberId = subscriberId
                )
                nbo?.let { nboDao.insert(it.id, subscriberId) }
            }
        }
    }

    override suspend fun markAsShown(promotionItemId: PromotionItemId) {
        withContext(dispatcherProvider.io) {
            val item = promotionItemDao.getItem(
                promotionItemId = promotionItemId,
                subscriberId = subscriberId
            )
            checkNotNull(item) {
                "No promotion item '$promotionItemId'"
            }

            val nbo = nboDao.loadNboByPromotion(Nbo.Promotion(item.promotion.id, item.type), subscriberId)
            // The update and the scratched-off call happen only on the first move to SHOWN. For an
            // item already at SHOWN or later, nothing is written and the service is not called,
            // though the Nbo lookup above has still run.
            if (item.status < PromotionItem.Status.SHOWN) {
                daoTransactor.runInTransaction {
                    promotionItemDao.updateStatus(
                        status = PromotionItem.Status.SHOWN,
                        promotionItemId = promotionItemId,
                        subscriberId = subscriberId
                    )
                    nbo?.let { nboDao.insert(it.id, subscriberId) }
                }
                resultOf { promotionApiClient.markPromotionAsScratchedOff(item.id) }
            }
        }
    }

    override fun getAllQuery(): Flow<ScratchCardRefreshDay?> = scratchCardRefreshDayDao.getAllByLocatedByRefresh(
        subscriberId = subscriberId
    )

    /**
     * As in observeAll, the cutoff timestamp is captured once when this flow is created.
     */
    override fun observeUnused(): Flow<List<PromotionItem>> = promotionItemDao.validPromotionItems(
        timestamp = clock.toEpochMillis(),
        subscriberId = subscriberId
    )
}
