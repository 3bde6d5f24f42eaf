package sk.o2.mojeo2.other

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.subscriber.SubscriberId

/**
 * The More tab rows whose screen needs a value: 1 the multi-SIM slots, 2 a new purchase for the
 * subscriber [value], 3 the tracked order [value].
 */
class OtherAction(private val kind: Int, private val value: Any) : (ControllerRegistry) -> Controller {
    override fun invoke(registry: ControllerRegistry): Controller = when (kind) {
        1 -> registry.openMultiSimSlots()
        2 -> registry.openOnboardingLoginForSubscriber(value as SubscriberId)
        3 -> registry.openOrderDetail(value as TrackedOrder, autoPayOnOpen = false)
        else -> throw IllegalArgumentException("Unknown More tab action $kind")
    }
}
