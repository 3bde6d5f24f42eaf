package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.nbo.gift.activationsuccess.di.GiftOfferingActivationSuccessDialogControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val giftOfferingActivationSuccessDialogControllerComponentParentComponentReference:
    KClass<GiftOfferingActivationSuccessDialogControllerComponent.ParentComponent> =
    GiftOfferingActivationSuccessDialogControllerComponent.ParentComponent::class

/**
 * Editing only the reference or only the scope leaves a pair that no longer describes one
 * contribution.
 */
private val giftOfferingActivationSuccessDialogControllerComponentParentComponentScope:
    KClass<SubscriberScope> = SubscriberScope::class
