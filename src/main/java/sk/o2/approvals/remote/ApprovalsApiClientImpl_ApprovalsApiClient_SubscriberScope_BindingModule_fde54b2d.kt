/*
 * Empty Dagger module interface that Anvil contributes to SubscriberScope; its
 * InternalBindingMarker records ApprovalsApiClientImpl as the origin class of one non-multibinding
 * binding.
 */
package sk.o2.approvals.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(
  scope = SubscriberScope::class,
)
/**
 * The rank is Int.MIN_VALUE, the lowest value an Int can take.
 */
@InternalBindingMarker(
  isMultibinding = false,
  originClass = ApprovalsApiClientImpl::class,
  rank = -2147483648,
)
@Module
public interface ApprovalsApiClientImpl_ApprovalsApiClient_SubscriberScope_BindingModule_fde54b2d
