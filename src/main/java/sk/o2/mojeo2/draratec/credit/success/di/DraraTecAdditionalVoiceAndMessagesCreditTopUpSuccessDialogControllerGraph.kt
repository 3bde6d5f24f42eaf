/*
 * Contributes to the subscriber-scoped graph an accessor for the top-up success dialog's view
 * model factory.
 */
package sk.o2.mojeo2.draratec.credit.success.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogControllerGraph {
    
    val draraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory: DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory
}
