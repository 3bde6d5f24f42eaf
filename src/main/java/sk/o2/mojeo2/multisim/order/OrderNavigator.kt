/*
 * Marker for order-flow screens; Router.sortTransactions removes every backstack controller
 * implementing it.
 */
package sk.o2.mojeo2.multisim.order

interface OrderNavigator
