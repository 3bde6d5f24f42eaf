/*
 * Anvil merges this interface into the component for SubscriberScope, so that component exposes
 * the top-up confirmation view-model factory as a property.
 */
package sk.o2.mojeo2.draratec.credit.confirmation.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerComponent {
    val draraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModelFactory: DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModelFactory
}
