/*
 * Empty interface the outro controller implements and hands to its view model.
 */
package sk.o2.mojeo2.multisim.order.outro

internal interface MultiSimOrderOutroNavigator
