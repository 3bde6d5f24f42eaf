package sk.o2.mojeo2.base.composables

/**
 * The edge of a scrollable area that drawVerticalScrollFade fades out.
 */
enum class VerticalScrollFadeEdge {
    TOP,
    BOTTOM,
}
