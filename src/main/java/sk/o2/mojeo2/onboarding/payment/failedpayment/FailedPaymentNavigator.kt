/*
 * Marker interface with no members, implemented by FailedPaymentController.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment

interface FailedPaymentNavigator
