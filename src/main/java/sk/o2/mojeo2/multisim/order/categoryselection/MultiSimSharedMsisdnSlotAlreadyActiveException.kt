/*
 * Signals that a shared-MSISDN slot already exists when another is selected.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

class MultiSimSharedMsisdnSlotAlreadyActiveException : RuntimeException("Attempting to select a duplicate MultiSim slot with shared MSISDN.")
