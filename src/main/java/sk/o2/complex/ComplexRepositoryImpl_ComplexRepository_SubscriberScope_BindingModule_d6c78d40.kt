/*
 * Dagger module contributed to SubscriberScope, not AppScope, that marks ComplexRepositoryImpl as
 * the single, non-multibinding origin of its ComplexRepository binding.
 */
package sk.o2.complex

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
  originClass = ComplexRepositoryImpl::class,
  isMultibinding = false,
  rank = -2147483648,
)
public interface ComplexRepositoryImpl_ComplexRepository_SubscriberScope_BindingModule_d6c78d40
