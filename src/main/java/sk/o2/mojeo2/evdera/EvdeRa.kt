/*
 * Sealed root of the EvdeRa types, so `when` over them can be exhaustive.
 */
package sk.o2.mojeo2.evdera

sealed class EvdeRa {
    abstract val amount: Double
    abstract val evdeRaId: EvdeRaId
    abstract val isSeen: Boolean
}
