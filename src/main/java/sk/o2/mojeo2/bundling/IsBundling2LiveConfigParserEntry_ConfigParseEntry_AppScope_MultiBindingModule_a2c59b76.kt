/*
 * An empty Dagger module that marks IsBundling2LiveConfigParserEntry for the AppScope
 * ConfigParseEntry set, so it is collected with the other parse entries.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

/**
 * Binds this element into a multibinding **set**.
 */
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = IsBundling2LiveConfigParserEntry::class,
    isMultibinding = true,
  )
@Module
public interface IsBundling2LiveConfigParserEntry_ConfigParseEntry_AppScope_MultiBindingModule_a2c59b76
