/*
 * Dagger module contributed to AppScope that marks RealClock as the single, non-multibinding
 * origin of its Clock binding.
 */
package sk.o2.clock

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealClock::class,
  isMultibinding = false,
  rank = -2147483648,
)
public interface RealClock_Clock_AppScope_BindingModule_9f04f81e
