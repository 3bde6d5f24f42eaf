package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.about.di.AboutDialogControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val aboutDialogControllerComponentParentComponentReference: KClass<AboutDialogControllerComponent.ParentComponent> = AboutDialogControllerComponent.ParentComponent::class

/**
 * AppScope puts this parent component into the app-wide merged graph.
 */
private val aboutDialogControllerComponentParentComponentScope: KClass<AppScope> = AppScope::class
