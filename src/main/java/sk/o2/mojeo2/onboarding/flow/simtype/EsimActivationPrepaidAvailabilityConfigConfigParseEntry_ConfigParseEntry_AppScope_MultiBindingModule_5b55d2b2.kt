/*
 * A member-less Dagger module that Anvil contributes to AppScope. Its InternalBindingMarker
 * records that the binding is a multibinding and that its origin is
 * EsimActivationPrepaidAvailabilityConfigConfigParseEntry.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = true,
    originClass = EsimActivationPrepaidAvailabilityConfigConfigParseEntry::class,
)
public interface EsimActivationPrepaidAvailabilityConfigConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_5b55d2b2
