/*
 * Pairs an optional master with the list of multi-SIM slots; master may be null.
 */
package sk.o2.mojeo2.multisim

internal data class SortedSlots(val master: MultiSim.Master?, val slots: List<MultiSim.Slot>)
