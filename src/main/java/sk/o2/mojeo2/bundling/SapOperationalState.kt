package sk.o2.mojeo2.bundling

/**
 * Whether the billing system that pays out cashback is running; while it is [Down], claims are
 * refused until [Down.endTimestamp].
 */
sealed class SapOperationalState {
    data object Up : SapOperationalState()

    data class Down(val endTimestamp: Long) : SapOperationalState()
}
