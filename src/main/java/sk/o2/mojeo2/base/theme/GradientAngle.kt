package sk.o2.mojeo2.base.theme

/**
 * Direction of a linear gradient, clockwise from left-to-right in steps of 45 degrees.
 */
enum class GradientAngle {
    CW0,
    CW45,
    CW90,
    CW135,
    CW180,
    CW225,
    CW270,
    CW315,
}
