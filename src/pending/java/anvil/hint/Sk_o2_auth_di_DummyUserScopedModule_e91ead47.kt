/*
 * Ties DummyUserScopedModule to UserScope, so the UserScope component includes it.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.di.DummyUserScopedModule
import sk.o2.base.di.UserScope

public val sk_o2_auth_di_DummyUserScopedModule_reference: KClass<DummyUserScopedModule> =
    DummyUserScopedModule::class

public val sk_o2_auth_di_DummyUserScopedModule_scope0: KClass<UserScope> = UserScope::class
