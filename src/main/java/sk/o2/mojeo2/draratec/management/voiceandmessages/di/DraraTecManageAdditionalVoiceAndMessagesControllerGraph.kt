/*
 * Contributes to SubscriberScope a graph interface whose one property hands out the injected
 * DraraTecManageAdditionalVoiceAndMessagesModelFactory.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecManageAdditionalVoiceAndMessagesControllerGraph {
    val draraTecManageAdditionalVoiceAndMessagesModelFactory: DraraTecManageAdditionalVoiceAndMessagesModelFactory
}
