/*
 * Marks a Dagger module contributed to SubscriberScope that records one non-multibinding binding
 * whose origin is OtpRepositoryImpl, with rank set to Int.MIN_VALUE.
 */
package sk.o2.mojeo2.otp

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@InternalBindingMarker(isMultibinding = false, originClass = OtpRepositoryImpl::class, rank = Int.MIN_VALUE)
@ContributesTo(SubscriberScope::class)
public interface OtpRepositoryImpl_OtpRepository_SubscriberScope_BindingModule_40a4a8b4
