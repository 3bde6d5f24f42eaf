/*
 * Declares an empty marker interface for the payment screen's navigator role.
 */
package sk.o2.mojeo2.onboarding.payment

interface OrderPaymentNavigator
