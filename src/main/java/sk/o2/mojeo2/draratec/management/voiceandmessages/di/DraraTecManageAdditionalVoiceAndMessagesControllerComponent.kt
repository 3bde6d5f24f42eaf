/*
 * Anvil adds this interface to the SubscriberScope component, which makes
 * DraraTecManageAdditionalVoiceAndMessagesModelFactory available to code that holds that
 * component.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecManageAdditionalVoiceAndMessagesControllerComponent {
    val draraTecManageAdditionalVoiceAndMessagesModelFactory: DraraTecManageAdditionalVoiceAndMessagesModelFactory
}
