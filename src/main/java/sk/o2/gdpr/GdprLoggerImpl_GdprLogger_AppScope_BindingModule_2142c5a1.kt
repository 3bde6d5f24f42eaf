/*
 * Anvil merges this Dagger module into the AppScope component, holding the single,
 * non-multibinding binding recorded for GdprLoggerImpl.
 */
package sk.o2.gdpr

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = GdprLoggerImpl::class, isMultibinding = false, rank = -2147483648)
public interface GdprLoggerImpl_GdprLogger_AppScope_BindingModule_2142c5a1
