/*
 * Interface with no members, which CreditPaymentResultDialogController implements.
 */
package sk.o2.mojeo2.payment.result.credit

interface PaymentResultNavigator {
}
