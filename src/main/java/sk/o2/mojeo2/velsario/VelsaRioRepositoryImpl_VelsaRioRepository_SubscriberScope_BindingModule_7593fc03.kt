package sk.o2.mojeo2.velsario

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * Single, non-multibinding SubscriberScope binding for VelsaRioRepository, at the lowest
 * rank, Int.MIN_VALUE.
 */
@ContributesTo(SubscriberScope::class)
@Module
@InternalBindingMarker(
    originClass = VelsaRioRepositoryImpl::class,
    rank = -2147483648,
    isMultibinding = false,
)
public interface VelsaRioRepositoryImpl_VelsaRioRepository_SubscriberScope_BindingModule_7593fc03
