/*
 * Holds one drag sample: its pointer id and position.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables

data class ScratchPoint(
    val dragId: Long,
    val x: Float,
    val y: Float,
)
