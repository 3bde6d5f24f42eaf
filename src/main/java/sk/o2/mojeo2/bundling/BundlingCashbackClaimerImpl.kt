/*
 * Runs cashback claims and IBAN deletion for a subscriber on a background coroutine scope. It
 * reports each outcome as a one-off event and reports progress as a Boolean state. Every operation
 * first passes the shared loading flag through update and proceeds only when that returns true. It
 * then calls the matching repository, emits a Success or Error event, and finally sets loading
 * back to false.
 */
package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.di.SubscriberScope
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update

/**
 * Registered both as the BundlingCashbackClaimer binding and in the Scoped set, with one instance
 * per SubscriberScope.
 */
@ContributesBinding(SubscriberScope::class, binding = binding<BundlingCashbackClaimer>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(SubscriberScope::class)
class BundlingCashbackClaimerImpl(
    dispatcherProvider: DispatcherProvider,
    private val repository: BundlingRepository,
    private val cashbackRepository: BundlingCashbackRepository,
    private val promotionItemRepository: PromotionItemRepository,
) : BaseScoped(dispatcherProvider.io), BundlingCashbackClaimer {

    private val loading = MutableStateFlow(false)
    /**
     * No replay or buffer is set, so an event emitted while nothing collects is lost, and emit
     * waits for active collectors.
     */
    private val mutableEvents = MutableSharedFlow<BundlingCashbackClaimer.Event>()

    override fun deleteIban() {
        scope.launch {
            if (!loading.update { true }) return@launch

            // A thrown exception becomes NotOk, and its exception is carried in the Error event.
            when (val result = resultOf { repository.deleteSelfIban() }) {
                is Ok -> mutableEvents.emit(BundlingCashbackClaimer.Event.DeleteIbanEvent.Success)
                is NotOk -> mutableEvents.emit(BundlingCashbackClaimer.Event.DeleteIbanEvent.Error(result.exception))
            }

            // Runs after emit returns, so the flag stays true until collectors have taken the
            // event.
            loading.update { false }
        }
    }

    override val state: Flow<Boolean> = loading

    override val events: SharedFlow<BundlingCashbackClaimer.Event> = mutableEvents

    override fun claimCashback(
        payoutMethod: BundlingCashbackPayoutMethod.BankTransfer,
        saveIban: Boolean,
    ) {
        scope.launch {
            if (!loading.update { true }) return@launch

            when (val result = resultOf { cashbackRepository.submitClaim(payoutMethod) }) {
                is Ok -> {
                    // The IBAN is saved only after the claim itself succeeded.
                    if (saveIban) {
                        // A failed IBAN save is discarded; the submitted claim still reports
                        // Success.
                        resultOf { repository.saveSelfIban(payoutMethod.iban.value) }
                    }
                    mutableEvents.emit(BundlingCashbackClaimer.Event.CashbackClaimEvent.Success.BankTransfer)
                }
                is NotOk -> mutableEvents.emit(BundlingCashbackClaimer.Event.CashbackClaimEvent.Error(result.exception))
            }

            loading.update { false }
        }
    }

    override fun claimCashback(payoutMethod: BundlingCashbackPayoutMethod.Voucher) {
        scope.launch {
            if (!loading.update { true }) return@launch

            when (val result = resultOf { cashbackRepository.submitClaim(payoutMethod) }) {
                is Ok -> {
                    // Runs only after a successful voucher claim; its result and any failure are
                    // discarded, and Success.Voucher is emitted either way.
                    resultOf { promotionItemRepository.getAll() }
                    mutableEvents.emit(BundlingCashbackClaimer.Event.CashbackClaimEvent.Success.Voucher)
                }
                is NotOk -> mutableEvents.emit(BundlingCashbackClaimer.Event.CashbackClaimEvent.Error(result.exception))
            }

            loading.update { false }
        }
    }
}
