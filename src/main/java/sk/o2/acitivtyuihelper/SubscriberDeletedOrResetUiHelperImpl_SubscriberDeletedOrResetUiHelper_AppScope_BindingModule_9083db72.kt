/*
 * Empty Dagger module that Anvil contributes to AppScope; its binding marker links
 * SubscriberDeletedOrResetUiHelperImpl as a single, non-multibinding contribution with rank
 * Int.MIN_VALUE.
 */
package sk.o2.acitivtyuihelper

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@dagger.Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SubscriberDeletedOrResetUiHelperImpl::class,
  rank = -2_147_483_648
)
public interface SubscriberDeletedOrResetUiHelperImpl_SubscriberDeletedOrResetUiHelper_AppScope_BindingModule_9083db72
