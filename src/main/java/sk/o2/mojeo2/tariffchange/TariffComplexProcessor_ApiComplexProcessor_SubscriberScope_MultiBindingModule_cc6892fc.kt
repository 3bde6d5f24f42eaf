/*
 * An Anvil-contributed Dagger module, added to the SubscriberScope component, that registers
 * TariffComplexProcessor as a multibinding entry under ApiComplexProcessor.
 */
package sk.o2.mojeo2.tariffchange

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = TariffComplexProcessor::class,
)
@Module
public interface TariffComplexProcessor_ApiComplexProcessor_SubscriberScope_MultiBindingModule_cc6892fc
