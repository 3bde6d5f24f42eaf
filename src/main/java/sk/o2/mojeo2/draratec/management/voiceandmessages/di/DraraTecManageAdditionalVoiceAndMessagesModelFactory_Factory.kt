/*
 * Dagger Factory for DraraTecManageAdditionalVoiceAndMessagesModelFactory that takes no
 * constructor arguments. Every call to its get() throws NullPointerException instead of returning
 * an instance.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
class DraraTecManageAdditionalVoiceAndMessagesModelFactory_Factory :
    Factory<DraraTecManageAdditionalVoiceAndMessagesModelFactory> {
  override fun get(): DraraTecManageAdditionalVoiceAndMessagesModelFactory {
    throw NullPointerException()
  }

  companion object
}
