/*
 * Anvil merges this Dagger module into the AppScope component, carrying the single,
 * non-multibinding binding recorded for GdprApiClientImpl.
 */
package sk.o2.gdpr

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = GdprApiClientImpl::class, isMultibinding = false, rank = -2147483648)
public interface GdprApiClientImpl_GdprApiClient_AppScope_BindingModule_beada07b
