package sk.o2.payment.ui.methods

/**
 * The payment methods are being loaded.
 */
data object LoadingState : PaymentSubState()
