/*
 * Applies a promo code in the background and reports the outcome as events. applyPromoCode
 * launches on the io-dispatched scope from BaseScoped and guards the run with applyingState. It
 * verifies the uppercased code through the repository, then applies the verified code. It emits
 * Success, after an analytics event, or Error with the caught exception on sharedEvents, which is
 * exposed as events. setup launches a reset of the repository's sending mutation state.
 */
package sk.o2.mojeo2.promocodes.data

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.promocodes.PromoCodeApplier
import sk.o2.promocodes.PromoCodesRepository
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update
import sk.o2.base.di.SubscriberScope

@ContributesBinding(SubscriberScope::class, binding = binding<PromoCodeApplier>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(SubscriberScope::class)
class PromoCodeApplierImpl(
    dispatcherProvider: DispatcherProvider,
    val promoCodesRepository: PromoCodesRepository,
    val analytics: Analytics
) : BaseScoped(dispatcherProvider.io), PromoCodeApplier {

    /**
     * Guard flag for applyPromoCode; it is updated back to false after either result branch.
     */
    private val applyingState = MutableStateFlow(false)
    override val events: Flow<PromoCodeApplier.Event> get() = sharedEvents
    /**
     * It has no replay or buffer, so emit suspends until current collectors take the event. An
     * event emitted with no collector is dropped.
     */
    override val sharedEvents = MutableSharedFlow<PromoCodeApplier.Event>()

    override fun applyPromoCode(promoCode: String) {
        scope.launch {
            // The coroutine continues only when update returns true; otherwise this call emits no
            // event.
            if (!applyingState.update { true }) return@launch

            // resultOf wraps both repository calls, so a failure in either one ends up in NotOk
            // with its exception.
            when (val result = resultOf {
                // Input is uppercased first, so "abc12" is verified as "ABC12". The apply step
                // then uses the code returned by verification, not the raw input.
                val eligiblePromoCode = promoCodesRepository.verifyPromoCode(promoCode.uppercase())
                promoCodesRepository.applyPromoCode(eligiblePromoCode.promoCode)
            }) {
                is Ok -> {
                    analytics.trackEvent("mgm") { }
                    sharedEvents.emit(PromoCodeApplier.Event.Success)
                }
                is NotOk -> {
                    sharedEvents.emit(PromoCodeApplier.Event.Error(result.exception))
                }
            }

            applyingState.update { false }
        }
    }

    /**
     * The reset runs asynchronously on scope, so setup returns before it completes.
     */
    override fun setup() {
        scope.launch {
            promoCodesRepository.resetPromoCodeSendingMutationState()
        }
    }
}
