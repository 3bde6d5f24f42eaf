/*
 * Holds the volume ceiling that scratch sound playback is clamped to.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

internal const val MAX_VOLUME = 0.5f
