/*
 * Navigation contract for this step, adding nothing to OrderNavigator.
 */
package sk.o2.mojeo2.multisim.order.delivery.address

import sk.o2.mojeo2.multisim.order.OrderNavigator

interface MultiSimOrderDeliveryAddressNavigator : OrderNavigator
