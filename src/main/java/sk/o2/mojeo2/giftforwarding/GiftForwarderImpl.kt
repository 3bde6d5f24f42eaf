/*
 * Sends an NBO gift to a target number in the background and reports the outcome on a shared flow.
 * Each forward call launches a coroutine on the IO-backed scope. The coroutine sets the forwarding
 * flag, calls NboRepository.fetchNbo inside resultOf, emits Success or Error with the caught
 * exception, and then clears the flag. There is one instance per subscriber scope, bound both as
 * GiftForwarder and into the Scoped set.
 */
package sk.o2.mojeo2.giftforwarding

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.msisdn.Msisdn
import sk.o2.nbo.NboId
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update

@SingleIn(SubscriberScope::class)
@Inject
@ContributesBinding(SubscriberScope::class, binding = binding<GiftForwarder>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
internal class GiftForwarderImpl(
    dispatcherProvider: DispatcherProvider,
    private val nboRepository: NboRepository,
) : BaseScoped(dispatcherProvider.io), GiftForwarder {
    /**
     * Stays true from the guard until after the outcome has been emitted, so observers can show
     * progress for the whole request.
     */
    override val forwarding = MutableStateFlow(false)
    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the event. If
     * nothing is collecting, the event is dropped, and a collector that subscribes later never
     * sees it.
     */
    override val events = MutableSharedFlow<GiftForwarder.Event>()

    override fun forward(
        nboId: NboId,
        targetMsisdn: Msisdn,
    ) {
        scope.launch {
            // Skips the request when a forward is already in progress
            if (!forwarding.update { true }) return@launch
            // resultOf turns a thrown failure into NotOk, so the flag reset below is still reached
            // when fetchNbo fails.
            val result =
                resultOf {
                    nboRepository.fetchNbo(
                        nboId = nboId,
                        targetMsisdn = targetMsisdn,
                    )
                }
            when (result) {
                is Ok -> {
                    events.emit(GiftForwarder.Event.Success(targetMsisdn = targetMsisdn))
                }

                is NotOk -> {
                    events.emit(
                        GiftForwarder.Event.Error(
                            targetMsisdn = targetMsisdn,
                            t = result.exception,
                        ),
                    )
                }
            }
            // Runs only after emit returns, so a slow collector keeps forwarding true and keeps
            // later forward calls rejected.
            forwarding.update { false }
        }
    }
}
