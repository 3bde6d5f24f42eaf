/*
 * Marker interface with no members, implemented by the delivery methods controller.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

interface DeliveryMethodsNavigator
