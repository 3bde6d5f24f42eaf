/*
 * Declares an empty marker interface that MultiSimSlotController implements.
 */
package sk.o2.mojeo2.multisim.management.slot

internal interface MultiSimSlotNavigator
