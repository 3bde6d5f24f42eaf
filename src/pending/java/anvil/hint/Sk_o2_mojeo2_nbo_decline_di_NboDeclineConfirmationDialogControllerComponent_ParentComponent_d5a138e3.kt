package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.nbo.decline.di.NboDeclineConfirmationDialogControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val nboDeclineConfirmationDialogControllerComponentParentComponentReference:
    KClass<NboDeclineConfirmationDialogControllerComponent.ParentComponent> =
    NboDeclineConfirmationDialogControllerComponent.ParentComponent::class

/**
 * The reference type and this scope are read as a pair. If the component moves to another scope,
 * change both together.
 */
private val nboDeclineConfirmationDialogControllerComponentParentComponentScope:
    KClass<SubscriberScope> = SubscriberScope::class
