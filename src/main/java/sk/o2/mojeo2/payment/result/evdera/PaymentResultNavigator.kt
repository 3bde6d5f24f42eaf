package sk.o2.mojeo2.payment.result.evdera

/**
 * Has no members. EvdeRaPaymentResultController implements it.
 */
interface PaymentResultNavigator
