/*
 * Declares an empty Dagger module that Anvil contributes to the AppScope component.
 * InternalBindingMarker flags it as a multibinding whose origin class is
 * SupportedCardNetworksConfigParseEntry. As a result, that class is added to a multibound
 * collection in AppScope rather than bound on its own.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@InternalBindingMarker(
    isMultibinding = true,
    originClass = SupportedCardNetworksConfigParseEntry::class,
)
@ContributesTo(AppScope::class)
public interface
SupportedCardNetworksConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule
