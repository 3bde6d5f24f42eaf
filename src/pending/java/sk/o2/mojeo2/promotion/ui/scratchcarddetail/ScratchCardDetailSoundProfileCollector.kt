/*
 * Sets up the view model's sound player for a received profile. It builds a new two-stream
 * SoundPool for media music, loads the themed scratch sound and the common scratch sound, and
 * stores the pool and both load results on the player.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import android.media.AudioAttributes
import android.media.SoundPool
import kotlinx.coroutines.flow.FlowCollector

/**
 * Constructor-based collector that loads sounds for the emitted [SoundProfile].
 */
internal class ScratchCardDetailSoundProfileCollector(
    private val viewModel: ScratchCardDetailViewModel,
) : FlowCollector<SoundProfile> {
    override suspend fun emit(value: SoundProfile) {
        val soundPlayer = viewModel.soundPlayer
        val app = soundPlayer.app

        val audioAttributes =
            AudioAttributes
                .Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

        // The pool is stored before the loads below because they read it back through the player.
        soundPlayer.soundPool =
            SoundPool
                .Builder()
                .setMaxStreams(2)
                .setAudioAttributes(audioAttributes)
                .build()

        // The when has no else branch, so every SoundProfile case must be listed for it to
        // compile; the themed sound's load result goes into streamId.
        soundPlayer.streamId =
            when (value) {
                SoundProfile.EASTER -> {
                    soundPlayer.soundPool?.load(app, R.raw.scratch_easter, 1)
                }

                SoundProfile.VALENTINE -> {
                    soundPlayer.soundPool?.load(app, R.raw.scratch_valentine, 1)
                }

                SoundProfile.XMAS -> {
                    soundPlayer.soundPool?.load(app, R.raw.scratch_xmas, 1)
                }

                SoundProfile.SUMMER -> {
                    soundPlayer.soundPool?.load(app, R.raw.scratch_summer, 1)
                }
            }
        // The common scratch sound is loaded for every profile, after the themed one.
        soundPlayer.soundId = soundPlayer.soundPool?.load(app, R.raw.scratch, 1)
    }
}
