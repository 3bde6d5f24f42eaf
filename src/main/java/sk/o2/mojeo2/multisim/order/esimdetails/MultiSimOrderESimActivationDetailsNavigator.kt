/*
 * Navigation for the eSIM details screen, taking everything from OrderNavigator.
 */
package sk.o2.mojeo2.multisim.order.esimdetails

import sk.o2.mojeo2.multisim.order.OrderNavigator

interface MultiSimOrderESimActivationDetailsNavigator : OrderNavigator
