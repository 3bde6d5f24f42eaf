/*
 * Turns drag points on the scratch card into scratch sounds. It keeps the last sounded point and
 * its time on the view model's sound player, so that successive calls can measure movement since
 * the previous sound.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlin.math.pow
import kotlin.math.sqrt
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchPoint

internal class ScratchCardDragAction(val viewModel: ScratchCardDetailViewModel) : (ScratchPoint) -> Unit {

    // Plays the scratch sound with a volume scaled by drag speed, throttled by elapsed time and distance
    override operator fun invoke(point: ScratchPoint) {
        val soundPlayer = viewModel.soundPlayer
        with(soundPlayer) {
            val lastPoint = lastScratchPoint
            // With no stored reference point, the call plays at half volume and seeds both the
            // reference point and the time.
            if (lastPoint == null) {
                playSound(0.5f)
                lastScratchPoint = point
                lastPlayedAt = System.currentTimeMillis()
            } else lastPlayedAt?.let { playedAt ->
                val timeDiff = System.currentTimeMillis() - playedAt
                if (timeDiff >= 0.2) {
                    val distance =
                        sqrt((lastPoint.x - point.x).pow(2) + (lastPoint.y - point.y).pow(2))
                    if (distance >= 40) {
                        // Example: 50 units in 100 ms gives 50/100/10 = 0.05 and volume 0.025,
                        // while 40 units in 250 ms gives 0.016, which is below the cutoff, so no
                        // sound plays and the reference point stays put, letting movement
                        // accumulate.
                        val normVelocity = distance / timeDiff / 10
                        if (normVelocity >= 0.02) {
                            playSound(0.5f * normVelocity)
                            lastScratchPoint = point
                            lastPlayedAt = System.currentTimeMillis()
                        }
                    }
                }
            }
        }
    }
}
