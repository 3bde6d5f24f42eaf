/*
 * Marks the SIM type selection controller as an order navigator; the interface adds no members of
 * its own.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection

import sk.o2.mojeo2.multisim.order.OrderNavigator

interface MultiSimOrderSimTypeSelectionNavigator : OrderNavigator
