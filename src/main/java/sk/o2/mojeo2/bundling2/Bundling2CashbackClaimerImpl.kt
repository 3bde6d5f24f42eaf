/*
 * Runs cashback claims and IBAN deletion in coroutines on a main-dispatcher scope, letting one run
 * at a time through the shared state flag. Each run calls the repository, turns the result into a
 * success or error event, then clears the flag.
 */
package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.update

class Bundling2CashbackClaimerImpl(
    dispatcherProvider: DispatcherProvider,
    private val repository: Bundling2Repository,
) : BaseScoped(dispatcherProvider.main),
    Bundling2CashbackClaimer {
    /**
     * True while a claim or deletion is running.
     */
    override val state = MutableStateFlow(false)

    /**
     * This flow has no replay and no buffer, so emit waits for the current collectors, and events
     * sent while nothing collects are lost.
     */
    override val events = MutableSharedFlow<Bundling2CashbackClaimer.Event>()

    override fun claimCashback(amount: Double, userPhoneNumber: String, term: Boolean) {
        scope.launch {
            // Work starts only if update returns true. Deletion shares this flag, and it is
            // reset to false after either result.
            if (state.update { true }) {
                // getOrThrow turns a failed price update into an exception, which resultOf reports
                // as NotOk.
                when (val result = resultOf { repository.updatePrice(amount, Bundling2.SelectedService.Id(userPhoneNumber)).getOrThrow() }) {
                    is Ok<*> -> {
                        if (term)
                            // When term is set, the benefit for the same phone number is reloaded,
                            // but that outcome is discarded, so Success follows either way.
                            resultOf { repository.loadBenefit(Bundling2.Benefit.Id(userPhoneNumber)) }
                        events.emit(Bundling2CashbackClaimer.Event.ClaimCashbackEvent.Success)
                    }
                    is NotOk -> events.emit(Bundling2CashbackClaimer.Event.ClaimCashbackEvent.Error(result.exception))
                }
                state.update { false }
            }
        }
    }

    override fun deleteIban() {
        scope.launch {
            if (state.update { true }) {
                // Success depends only on the deletion completing without an exception.
                when (val res = resultOf { repository.deleteIban().getOrThrow() }) {
                    is Ok<*> -> {
                        events.emit(Bundling2CashbackClaimer.Event.DeleteIbanEvent.Success)
                    }
                    is NotOk -> {
                        events.emit(Bundling2CashbackClaimer.Event.DeleteIbanEvent.Error(res.exception))
                    }
                }
                state.update { false }
            }
        }
    }

    override fun setup() {}
}
