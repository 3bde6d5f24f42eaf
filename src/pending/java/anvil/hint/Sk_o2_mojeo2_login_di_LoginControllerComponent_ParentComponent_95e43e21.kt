package anvil.hint

import kotlin.reflect.KClass
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.login.di.LoginControllerComponent

// Anvil hint: the contributed class and the scope it is contributed to.
private val loginControllerComponentParentComponentReference: KClass<LoginControllerComponent.ParentComponent> =
    LoginControllerComponent.ParentComponent::class

/**
 * AppScope keeps this login parent in the app-wide graph, alongside the consent and about parents.
 */
private val loginControllerComponentParentComponentScope: KClass<AppScope> = AppScope::class
