/*
 * Marker interface implemented by the exit dialog controller; it declares no navigation methods.
 */
package sk.o2.mojeo2.multisim.order.exit

public interface OrderExitNavigator
