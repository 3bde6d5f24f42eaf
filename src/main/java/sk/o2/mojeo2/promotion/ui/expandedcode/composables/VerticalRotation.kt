package sk.o2.mojeo2.promotion.ui.expandedcode.composables

/**
 * Data class to hold rotation angle for vertical text.
 *
 * @property angle The rotation angle in degrees.
 */
data class VerticalRotation(val angle: Float)
