/*
 * A marker interface with no members, implemented by MultiSimSlotsController.
 */
package sk.o2.mojeo2.multisim.management.slots

interface MultiSimSlotsNavigator
