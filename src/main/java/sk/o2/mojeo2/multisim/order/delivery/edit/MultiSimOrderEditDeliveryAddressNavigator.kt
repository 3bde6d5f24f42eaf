/*
 * Marker interface with no members, implemented by the edit delivery-address controller.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit

public interface MultiSimOrderEditDeliveryAddressNavigator
