/*
 * Ties UrlAuthorizerImpl_UrlAuthorizer_UserScope_BindingModule_e4c31404 to UserScope. The binding
 * is therefore merged into the user-level component only.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.UrlAuthorizerImpl_UrlAuthorizer_UserScope_BindingModule_e4c31404
import sk.o2.base.di.UserScope

public val sk_o2_auth_UrlAuthorizerImpl_UrlAuthorizer_UserScope_BindingModule_e4c31404_reference:
    KClass<UrlAuthorizerImpl_UrlAuthorizer_UserScope_BindingModule_e4c31404> =
    UrlAuthorizerImpl_UrlAuthorizer_UserScope_BindingModule_e4c31404::class

public val sk_o2_auth_UrlAuthorizerImpl_UrlAuthorizer_UserScope_BindingModule_e4c31404_scope0:
    KClass<UserScope> = UserScope::class
