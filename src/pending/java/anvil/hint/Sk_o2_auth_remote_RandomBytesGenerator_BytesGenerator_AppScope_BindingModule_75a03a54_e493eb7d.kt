/*
 * Ties RandomBytesGenerator_BytesGenerator_AppScope_BindingModule_75a03a54 to AppScope. Components
 * that merge AppScope then include this binding module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.auth.remote.RandomBytesGenerator_BytesGenerator_AppScope_BindingModule_75a03a54
import sk.o2.base.di.AppScope

public val sk_o2_auth_remote_RandomBytesGenerator_BytesGenerator_AppScope_BindingModule_75a03a54_reference:
    KClass<RandomBytesGenerator_BytesGenerator_AppScope_BindingModule_75a03a54> =
    RandomBytesGenerator_BytesGenerator_AppScope_BindingModule_75a03a54::class

public val sk_o2_auth_remote_RandomBytesGenerator_BytesGenerator_AppScope_BindingModule_75a03a54_scope0:
    KClass<AppScope> = AppScope::class
