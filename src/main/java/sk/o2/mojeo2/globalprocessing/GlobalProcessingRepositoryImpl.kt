/*
 * Merges eight state streams (tariff change, services, NBOs, promotions, subscriptions, DraraTec
 * setup, ComfortPay, promo codes) into one Boolean that is true while any of them reports work in
 * progress. Subscriptions and ComfortPay are reduced to in-flight Booleans before combining, while
 * services and NBOs are checked inside isGlobalProcessingCheck. The combined flow is built lazily,
 * then shared with one replayed value in its own scope on the default dispatcher.
 */
package sk.o2.mojeo2.globalprocessing

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.base.di.SubscriberScope
import sk.o2.base.ext.combine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.mutation.isInFlight
import sk.o2.promocodes.PromoCodesRepository
import sk.o2.services.Service
import sk.o2.services.ServiceRepository

/**
 * One instance per SubscriberScope graph, so every caller of observeProcessingState shares one
 * upstream collection.
 */
@SingleIn(SubscriberScope::class)
@Inject
@ContributesBinding(SubscriberScope::class)
class GlobalProcessingRepositoryImpl(
    val serviceRepository: ServiceRepository,
    val tariffChangeRepository: TariffChangeRepository,
    val nboRepository: NboRepository,
    val promoItemRepository: PromotionItemRepository,
    val subscriptionRepository: SubscriptionRepository,
    val draraTecRepository: DraraTecRepository,
    val comfortPayRepository: ComfortPayRepository,
    val promoCodesRepository: PromoCodesRepository,
    val dispatcherProvider: DispatcherProvider,
) : GlobalProcessingRepository {

    /**
     * Created on the first read, so constructing the repository starts no collection of the eight
     * sources.
     */
    private val isGlobalProcessing: Flow<Boolean> by lazy {
        // Arguments reach isGlobalProcessingCheck by position. The subscription flag fills
        // isArbitrationInFlight, the DraraTec setup value fills isAnyHourlyLimitRequestInFlight,
        // and the promo codes value fills isRedeemVoucherInFlight. WhileSubscribed(500) keeps the
        // sources collected for 500 ms after the last collector leaves, and replay = 1 gives new
        // collectors the latest value at once.
        combine(
            tariffChangeRepository.observeTariffChange(),
            serviceRepository.observeServices(),
            nboRepository.observeNbos(),
            promoItemRepository.observePromotionItemProcessing(),
            subscriptionRepository.observeSubscriptions().map { list -> list.any { wrapper -> wrapper.subscriptions.any { it.mutationState.isInFlight } } },
            draraTecRepository.observeSetup(),
            comfortPayRepository.observeMutationState().map { it.isInFlight },
            promoCodesRepository.promoCodesFlow(),
            ::isGlobalProcessingCheck,
        ).shareIn(
            CoroutineScope(SupervisorJob() + dispatcherProvider.default),
            SharingStarted.WhileSubscribed(500),
            replay = 1,
        )
    }

    /**
     * Returns the same shared flow on every call.
     */
    override fun observeProcessingState(): Flow<Boolean> = isGlobalProcessing

    // True while any flag is set, a service mutation is in flight or an NBO is in flight.
    private fun isGlobalProcessingCheck(
        tariffChangeInFlight: Boolean,
        services: List<Service>,
        nbos: List<Nbo>,
        isPromotionInFlight: Boolean,
        isArbitrationInFlight: Boolean,
        isAnyHourlyLimitRequestInFlight: Boolean,
        isAnyComfortPayRequestInFlight: Boolean,
        isRedeemVoucherInFlight: Boolean,
    ): Boolean {
        // The Boolean flags are checked first, and any single true one short-circuits before the
        // lists are scanned.
        if (
            tariffChangeInFlight ||
            isPromotionInFlight ||
            isArbitrationInFlight ||
            isAnyHourlyLimitRequestInFlight ||
            isAnyComfortPayRequestInFlight ||
            isRedeemVoucherInFlight
        ) return true

        // An empty service list contributes false here.
        if (services.any { it.mutationState.isInFlight }) return true

        // With all flags false and both lists empty the result is false. A single NBO with
        // processing true makes it true.
        return nbos.any { it.processing }
    }
}
