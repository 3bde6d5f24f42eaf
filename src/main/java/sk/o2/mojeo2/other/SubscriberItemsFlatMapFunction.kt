/*
 * Builds the More tab list flow for one subscriber and streams it into the collector that
 * OtherItemsProvider.items() supplies inside flatMapLatest. It picks one of two combine pipelines
 * by tariff type. Each pipeline merges repository, config, URL and chat-state flows into a list
 * through a transform object, either OtherItemsBuilder or OtherSubscriberCallback. Several inputs
 * are first reduced to booleans by the small Flow and Collector adapter classes or by map, so the
 * transforms see plain flags.
 */
package sk.o2.mojeo2.other

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import sk.o2.chat.ChatState
import sk.o2.base.ext.combine
import sk.o2.clock.toEpochMillis
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.wrapped.data.isWrappedAvailable
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers

/**
 * Holds the provider rather than individual sources. A new instance is created for each subscriber
 * emission, so no state carries over between subscribers.
 */
internal class SubscriberItemsFlatMapFunction(
    private val provider: OtherItemsProvider,
) : suspend (FlowCollector<List<OtherItem>>, LoadedSubscriber) -> Unit {
    /**
     * Runs inside the flow builder for one subscriber. It returns only when the chosen combined
     * flow completes, or when flatMapLatest cancels it because the next subscriber arrived.
     */
    override suspend operator fun invoke(
        collector: FlowCollector<List<OtherItem>>,
        subscriber: LoadedSubscriber,
    ) {
        // Kid SIM tariffs get their own reduced item set; every other tariff (or none) gets the general items
        val flow: Flow<List<OtherItem>> =
            when (subscriber.tariff.type) {
                // The subscriber mapper grants and the user mapper denies. The
                // derived flows use distinctUntilChanged so a repeated equal value does not
                // rebuild the list.
                Tariff.Type.KID_SIM ->
                    combine(
                        provider.permissionResolver.permission(
                            PermissionMappers({ Permission.GRANTED }, { Permission.DENIED }),
                        ),
                        provider.draraTecRepository.observeSetup(),
                        provider.configDao.observe(SpeedMeterVisibilityConfigKey),
                        provider.bundlingRepository
                            .observeBundlingOrNull()
                            .isActiveInBundlingGroup(subscriber)
                            .distinctUntilChanged(),
                        provider.serviceRepository.observeServices(),
                        provider.urlDao.combineUrls(),
                        provider.chatEngine.state.map { it is ChatState.Enabled }.distinctUntilChanged(),
                        OtherItemsBuilder(provider),
                    )

                else -> {
                    // Evaluated once per subscriber. It chooses which eSIM transfer config key is
                    // observed, and the same value is passed to OtherSubscriberCallback, so the
                    // key and the callback always agree.
                    val connectedToPostpaidService = subscriber is PostPaidLoadedSubscriber

                    // The clock is read once, when this pipeline is built, so isWrappedAvailable
                    // gets the time of the subscriber change, not of later emissions. Bundling is
                    // observed twice: once reduced to eligibility, and once to group membership
                    // for the Wrapped flag. Document sync state becomes true for any value above
                    // zero; for example, 0 gives false and 3 gives true.
                    combine(
                        provider.trackedOrderDao.observeByOrigin(TrackedOrder.Origin.ONBOARDING_VIA_USER),
                        provider.urlDao.combineUrls(),
                        provider.multiSimFeatureStateProvider.multiSimFeatureState,
                        CallBlockerEligibleFlow(provider.callBlocker.state.filterNotNull()).distinctUntilChanged(),
                        UserSignedInFlow(provider.userDao.observeUser()).distinctUntilChanged(),
                        provider.configDao.observe(SpeedMeterVisibilityConfigKey),
                        provider.documentRepository.observeSyncState().map { it > 0 }.distinctUntilChanged(),
                        BundlingEligibleFlow(provider.bundlingRepository.observeBundlingOrNull()).distinctUntilChanged(),
                        provider.configDao.observe(
                            if (connectedToPostpaidService) {
                                EsimTransferForPostpaidAvailabilityConfigKey
                            } else {
                                EsimTransferForPrepaidAvailabilityConfigKey
                            },
                        ),
                        provider.chatEngine.state.map { it is ChatState.Enabled }.distinctUntilChanged(),
                        combine(
                            provider.configDao.isWrappedAvailable(provider.clock.toEpochMillis()),
                            provider.bundlingRepository
                                .observeBundlingOrNull()
                                .isActiveInBundlingGroup(subscriber)
                                .distinctUntilChanged(),
                            WrappedVisibleFunction(subscriber),
                        ),
                        transform =
                            OtherSubscriberCallback(
                                subscriber = subscriber,
                                connectedToPostPaidService = connectedToPostpaidService,
                                provider = provider,
                            ),
                    )
                }
            }
        // The chosen flow is forwarded unchanged. An exception from any source flow or transform
        // propagates out through emitAll to items().
        collector.emitAll(flow)
    }
}
