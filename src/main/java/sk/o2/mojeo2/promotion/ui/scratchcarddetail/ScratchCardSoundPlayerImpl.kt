package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import android.media.SoundPool
import sk.o2.mojeo2.App
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchPoint

@dev.zacsweers.metro.Inject
class ScratchCardSoundPlayerImpl(
   private val app: App,
) : ScratchCardSoundPlayer {

   internal var soundPool: SoundPool? = null
   internal var streamId: Int? = null
   private var soundId: Int? = null
   internal var lastPlayedAt: Long? = null
   internal var lastScratchPoint: ScratchPoint? = null

   /**
    * Creates the sound pool once; the scratch sound of the card's profile is loaded into it
    * afterwards.
    */
   fun load() {
      if (soundPool == null) soundPool = SoundPool.Builder().setMaxStreams(1).build()
   }

   /**
    * Frees the pool and forgets the loaded sound, so nothing plays until [load] runs again.
    */
   fun release() {
      soundPool?.release()
      soundPool = null
      streamId = null
      soundId = null
   }

   internal fun playSound(volume: Float) {
      // Does nothing until both soundId and soundPool are set.
      soundId?.let { soundId ->
         // Volume is kept within 0..MAX_VOLUME
         val capped = volume.coerceAtLeast(0f).coerceAtMost(MAX_VOLUME)
         // Same volume on both channels, no looping, normal rate; for example, 0.8 plays at 0.5.
         soundPool?.play(soundId, capped, capped, 0, 0, 1f)
      }
   }
}
