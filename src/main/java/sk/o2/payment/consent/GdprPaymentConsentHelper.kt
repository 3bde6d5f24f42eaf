package sk.o2.payment.consent

/**
 * Records acceptance of the payment card terms at the given URL.
 */
public interface GdprPaymentConsentHelper {
    public suspend fun recordPaymentConsent(langAgnosticTosUrl: String)
}
