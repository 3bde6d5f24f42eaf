/*
 * Anvil module contributed to AppScope whose marker sets isMultibinding to true, so
 * DynamicLinkResolvedEnabledParseEntry joins a collection binding as one entry among many rather
 * than standing as a sole binding; no rank is given.
 */
package sk.o2.dynamiclink

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "unused",
    "UnusedImport",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "DEPRECATION"
)
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = true,
    originClass = DynamicLinkResolvedEnabledParseEntry::class)
@Module
public interface DynamicLinkResolvedEnabledParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_1351f1ee
