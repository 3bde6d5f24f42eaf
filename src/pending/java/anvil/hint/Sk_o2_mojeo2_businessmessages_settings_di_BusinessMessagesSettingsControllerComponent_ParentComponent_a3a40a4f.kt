package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.businessmessages.settings.di.BusinessMessagesSettingsControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val businessMessagesSettingsControllerComponentParentComponentReference:
    KClass<BusinessMessagesSettingsControllerComponent.ParentComponent> =
    BusinessMessagesSettingsControllerComponent.ParentComponent::class

/**
 * Same SubscriberScope as the list screen's hint, so both parents land in one merged graph.
 */
private val businessMessagesSettingsControllerComponentParentComponentScope:
    KClass<SubscriberScope> = SubscriberScope::class
