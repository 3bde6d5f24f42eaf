/*
 * Empty Dagger module contributed to AppScope; its marker names PmsEnabledParseEntry as the origin
 * and flags the binding as a set multibinding.
 */
package sk.o2.managedobjects

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@InternalBindingMarker(
  originClass = PmsEnabledParseEntry::class,
  isMultibinding = true,
)
@ContributesTo(AppScope::class)
public interface PmsEnabledParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_ca134556
