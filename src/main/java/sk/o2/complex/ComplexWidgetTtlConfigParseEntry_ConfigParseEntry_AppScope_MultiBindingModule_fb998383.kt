/*
 * Empty Dagger module contributed to AppScope that registers ComplexWidgetTtlConfigParseEntry as a
 * multibinding, so it is added alongside other entries rather than bound alone.
 */
package sk.o2.complex

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@InternalBindingMarker(
  isMultibinding = true,
  originClass = ComplexWidgetTtlConfigParseEntry::class)
@ContributesTo(AppScope::class)
@Module
public interface ComplexWidgetTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_fb998383
