/*
 * Anvil module contributed to AppScope whose marker names DynamicLinkApiClientImpl as the origin
 * of a single, non-multibinding binding at rank Integer.MIN_VALUE; the interface body is empty, so
 * only the annotations carry it.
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
@InternalBindingMarker(
    isMultibinding = false,
    originClass = DynamicLinkApiClientImpl::class,
    rank = Integer.MIN_VALUE,
)
@Module
public interface DynamicLinkApiClientImpl_DynamicLinkApiClient_AppScope_BindingModule_a8537741 {
}
