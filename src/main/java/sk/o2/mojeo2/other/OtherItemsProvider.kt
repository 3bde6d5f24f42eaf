/*
 * Supplies the More tab item list as a flow that follows the selected subscriber. items() drops
 * null subscribers, so a null emission leaves the last subscriber's rows live rather than clearing
 * them. For each non-null subscriber it starts a new inner flow that runs
 * SubscriberItemsFlatMapFunction. When another subscriber arrives, flatMapLatest cancels the
 * previous inner flow, so rows for a stale subscriber stop being emitted.
 */
package sk.o2.mojeo2.other

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlin.time.Clock
import sk.o2.base.EnvironmentConfig
import sk.o2.callblocker.CallBlocker
import sk.o2.chat.ChatEngine
import sk.o2.config.ConfigDao
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.documents.DocumentRepository
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.mojeo2.multisim.MultiSimFeatureStateProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.permissions.PermissionResolver
import sk.o2.services.ServiceRepository
import sk.o2.url.UrlDao
import sk.o2.user.UserDao

@Inject
class OtherItemsProvider(
    val permissionResolver: PermissionResolver,
    val userDao: UserDao,
    val subscriberRepository: SubscriberRepository,
    val serviceRepository: ServiceRepository,
    val draraTecRepository: DraraTecRepository,
    val documentRepository: DocumentRepository,
    val bundlingRepository: BundlingRepository,
    val multiSimFeatureStateProvider: MultiSimFeatureStateProviderImpl,
    val urlDao: UrlDao,
    val configDao: ConfigDao,
    val callBlocker: CallBlocker,
    val trackedOrderDao: TrackedOrderDaoImpl,
    val chatEngine: ChatEngine,
    val clock: Clock,
    val environmentConfig: EnvironmentConfig,
) {
    /**
     * The More tab rows of the selected subscriber, rebuilt when the subscriber changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun items(): Flow<List<OtherItem>> = subscriberRepository.observeSubscribers()
        .filterNotNull()
        .flatMapLatest { subscriber -> flow { SubscriberItemsFlatMapFunction(this@OtherItemsProvider)(this, subscriber) } }
}
