/*
 * Makes the category selection screen an order screen, so Router.sortTransactions drops it from
 * the backstack.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

import sk.o2.mojeo2.multisim.order.OrderNavigator

interface MultiSimOrderCategorySelectionNavigator : OrderNavigator
