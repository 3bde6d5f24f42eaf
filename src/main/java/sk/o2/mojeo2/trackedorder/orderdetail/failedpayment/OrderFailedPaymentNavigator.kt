/*
 * Navigation type for the failed-payment screen; it declares no members.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.failedpayment

interface OrderFailedPaymentNavigator
