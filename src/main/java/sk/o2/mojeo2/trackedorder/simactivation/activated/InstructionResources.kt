/*
 * Holds a badge title and four row resource values, all as plain Ints.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activated

data class InstructionResources(
    val badgeTitleRes: Int,
    val row1Res: Int,
    val row2Res: Int,
    val row3Res: Int,
    val row4Res: Int,
)
