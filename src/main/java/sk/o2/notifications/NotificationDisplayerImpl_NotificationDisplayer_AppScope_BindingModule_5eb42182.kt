/*
 * An empty Dagger module that Anvil merges into AppScope. Its binding marker links it to
 * NotificationDisplayerImpl as a non-multibinding binding.
 */
package sk.o2.notifications

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

@Suppress("RemoveRedundantQualifierName", "DEPRECATION")
@InternalBindingMarker(isMultibinding = false, originClass =
    NotificationDisplayerImpl::class, rank = -2_147_483_648)
@dagger.Module
@ContributesTo(scope = AppScope::class)
public interface NotificationDisplayerImpl_NotificationDisplayer_AppScope_BindingModule_5eb42182
