/*
 * Ties VersionUnsupportedUiHelperImpl_VersionUnsupportedUiHelper_AppScope_BindingModule_87c5985f
 * to AppScope. Any component that merges AppScope can find and include this binding module.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.acitivtyuihelper.VersionUnsupportedUiHelperImpl_VersionUnsupportedUiHelper_AppScope_BindingModule_87c5985f
import sk.o2.base.di.AppScope

public val sk_o2_acitivtyuihelper_VersionUnsupportedUiHelperImpl_VersionUnsupportedUiHelper_AppScope_BindingModule_87c5985f_reference:
    KClass<VersionUnsupportedUiHelperImpl_VersionUnsupportedUiHelper_AppScope_BindingModule_87c5985f> =
    VersionUnsupportedUiHelperImpl_VersionUnsupportedUiHelper_AppScope_BindingModule_87c5985f::class

public val sk_o2_acitivtyuihelper_VersionUnsupportedUiHelperImpl_VersionUnsupportedUiHelper_AppScope_BindingModule_87c5985f_scope0:
    KClass<AppScope> = AppScope::class
