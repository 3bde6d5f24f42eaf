/*
 * Contributes a getter for the confirmation view-model factory to the subscriber-scoped Metro
 * graph, so it can be taken from that scope.
 */
package sk.o2.mojeo2.draratec.credit.confirmation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph {
    val draraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModelFactory: DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModelFactory
}
