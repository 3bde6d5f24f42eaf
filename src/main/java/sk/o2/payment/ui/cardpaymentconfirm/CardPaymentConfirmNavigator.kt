/*
 * Navigation contract for the card payment confirmation screen, declaring no operations.
 */
package sk.o2.payment.ui.cardpaymentconfirm

interface CardPaymentConfirmNavigator {
}
