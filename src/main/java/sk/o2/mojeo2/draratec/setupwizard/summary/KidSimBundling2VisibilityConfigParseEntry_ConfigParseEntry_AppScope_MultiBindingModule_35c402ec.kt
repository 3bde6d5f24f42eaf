/*
 * Empty Dagger module whose Anvil marker adds the parse entry class it names to the app-scope
 * multibinding set of config parse entries.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = DraraTecBundling2VisibilityConfigParseEntry::class)
@Module
public interface KidSimBundling2VisibilityConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_35c402ec
