/*
 * Empty Dagger module contributed to SubscriberScope. It is marked as a non-multibinding internal
 * binding from PaymentSuccessCounterImpl with rank Int.MIN_VALUE.
 */
package sk.o2.payment.successcounter

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
@InternalBindingMarker(isMultibinding = false, originClass = PaymentSuccessCounterImpl::class, rank = Int.MIN_VALUE)
public interface PaymentSuccessCounterImpl_PaymentSuccessCounter_SubscriberScope_BindingModule_1552897a
