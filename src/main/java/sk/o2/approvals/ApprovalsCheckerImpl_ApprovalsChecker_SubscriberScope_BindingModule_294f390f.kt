/*
 * Marks ApprovalsCheckerImpl as a single binding, not a multibinding, contributed to
 * SubscriberScope at rank Int.MIN_VALUE, the smallest value an Int can hold.
 */
package sk.o2.approvals

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(scope = SubscriberScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  rank = Int.MIN_VALUE, 
  originClass = ApprovalsCheckerImpl::class
)
public interface
    ApprovalsCheckerImpl_ApprovalsChecker_SubscriberScope_BindingModule_294f390f
