package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.intro.consent.di.ConsentDialogControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val consentDialogControllerComponentParentComponentReference: KClass<ConsentDialogControllerComponent.ParentComponent> =
  ConsentDialogControllerComponent.ParentComponent::class

/**
 * AppScope: this consent parent joins the app-wide graph rather than the subscriber one.
 */
private val consentDialogControllerComponentParentComponentScope: KClass<AppScope> =
  AppScope::class
