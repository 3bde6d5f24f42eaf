/*
 * Anvil merges this interface into the SubscriberScope component, so that component exposes the
 * top-up success view-model factory as a property.
 */
package sk.o2.mojeo2.draratec.credit.success.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogControllerComponent {
    val draraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory: DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory
}
