/*
 * A marker interface with no members, implemented by the order-detail controller.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

interface OrderDetailNavigator
