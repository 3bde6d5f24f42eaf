/*
 * Declares a Dagger Factory whose type parameter is ScratchCardSoundPlayer; it takes no
 * constructor dependencies and carries only an empty companion object.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardSoundPlayer

@StabilityInferred(parameters = 0)
public class ScratchSoundPlayerModule_ScratchCardSoundPlayerFactory : Factory<ScratchCardSoundPlayer> {
  override fun `get`(): ScratchCardSoundPlayer = throw NullPointerException()

  public companion object
}
