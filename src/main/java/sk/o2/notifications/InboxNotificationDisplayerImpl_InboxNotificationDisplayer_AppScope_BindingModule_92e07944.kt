/*
 * An empty Dagger module that Anvil contributes to the AppScope component. Its role comes entirely
 * from its annotations.
 */
package sk.o2.notifications

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * The binding marker ties this module to InboxNotificationDisplayerImpl as a non-multibinding
 * entry at rank Int.MIN_VALUE.
 */
@Suppress("RemoveRedundantQualifierName", "DEPRECATION")
@InternalBindingMarker(isMultibinding = false, originClass =
    InboxNotificationDisplayerImpl::class, rank = -2_147_483_648)
@dagger.Module
@ContributesTo(scope = AppScope::class)
public interface InboxNotificationDisplayerImpl_InboxNotificationDisplayer_AppScope_BindingModule_92e07944
