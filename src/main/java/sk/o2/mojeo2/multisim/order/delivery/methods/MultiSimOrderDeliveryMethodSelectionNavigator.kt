/*
 * Navigation contract for delivery selection, adding nothing beyond OrderNavigator.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods

import sk.o2.mojeo2.multisim.order.OrderNavigator

interface MultiSimOrderDeliveryMethodSelectionNavigator : OrderNavigator
