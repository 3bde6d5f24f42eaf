/*
 * Marks ApprovalRepositoryImpl as a single binding, not a multibinding, contributed to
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
  originClass = ApprovalRepositoryImpl::class
)
public interface
    ApprovalRepositoryImpl_ApprovalRepository_SubscriberScope_BindingModule_2ed9ede7
