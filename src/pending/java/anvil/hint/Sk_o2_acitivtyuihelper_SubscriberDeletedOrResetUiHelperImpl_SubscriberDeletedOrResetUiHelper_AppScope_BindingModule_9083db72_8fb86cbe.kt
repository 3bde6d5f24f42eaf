/*
 * Ties
 * SubscriberDeletedOrResetUiHelperImpl_SubscriberDeletedOrResetUiHelper_AppScope_BindingModule_9083db72
 * to AppScope. Any component that merges AppScope can find this binding module through the
 * reference and scope values.
 */
package anvil.hint

import kotlin.reflect.KClass
import sk.o2.acitivtyuihelper.SubscriberDeletedOrResetUiHelperImpl_SubscriberDeletedOrResetUiHelper_AppScope_BindingModule_9083db72
import sk.o2.base.di.AppScope

public val sk_o2_acitivtyuihelper_SubscriberDeletedOrResetUiHelperImpl_SubscriberDeletedOrResetUiHelper_AppScope_BindingModule_9083db72_reference:
    KClass<SubscriberDeletedOrResetUiHelperImpl_SubscriberDeletedOrResetUiHelper_AppScope_BindingModule_9083db72> =
    SubscriberDeletedOrResetUiHelperImpl_SubscriberDeletedOrResetUiHelper_AppScope_BindingModule_9083db72::class

public val sk_o2_acitivtyuihelper_SubscriberDeletedOrResetUiHelperImpl_SubscriberDeletedOrResetUiHelper_AppScope_BindingModule_9083db72_scope0:
    KClass<AppScope> = AppScope::class
