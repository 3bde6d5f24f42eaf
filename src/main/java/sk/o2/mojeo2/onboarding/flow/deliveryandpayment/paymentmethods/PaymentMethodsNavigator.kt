/*
 * Empty marker interface that the payment methods controller implements.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

interface PaymentMethodsNavigator {
}
