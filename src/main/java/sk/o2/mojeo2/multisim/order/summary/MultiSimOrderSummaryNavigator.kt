/*
 * Marks the summary screen's navigator as a plain OrderNavigator, adding no members.
 */
package sk.o2.mojeo2.multisim.order.summary

import sk.o2.mojeo2.multisim.order.OrderNavigator

interface MultiSimOrderSummaryNavigator : OrderNavigator
