/*
 * An empty Dagger module interface contributed to AppScope, whose marker annotation records
 * SpeedMeterUrlConfigParseEntry as the origin of a multibinding rather than a single binding.
 */
package sk.o2.mojeo2.turboboost

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
  originClass = SpeedMeterUrlConfigParseEntry::class,
  isMultibinding = true,
)
@ContributesTo(scope = AppScope::class)
@Module
public interface SpeedMeterUrlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_ed05700a {

}
