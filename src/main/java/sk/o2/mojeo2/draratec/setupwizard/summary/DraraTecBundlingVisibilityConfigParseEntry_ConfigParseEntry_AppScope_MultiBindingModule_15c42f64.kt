/*
 * Marks an empty Dagger module, contributed to AppScope, as a multibinding whose origin is
 * DraraTecBundlingVisibilityConfigParseEntry. That entry is therefore added alongside other
 * bindings of the same type instead of standing as the only one.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.AppScope

@InternalBindingMarker(
    isMultibinding = true,
    originClass = DraraTecBundlingVisibilityConfigParseEntry::class
)
@Module
@ContributesTo(scope = AppScope::class)
interface DraraTecBundlingVisibilityConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_15c42f64
