/*
 * Navigation contract for the intro screen; adds nothing beyond OrderNavigator.
 */
package sk.o2.mojeo2.multisim.order.intro

import sk.o2.mojeo2.multisim.order.OrderNavigator

interface MultiSimOrderIntroNavigator : OrderNavigator
