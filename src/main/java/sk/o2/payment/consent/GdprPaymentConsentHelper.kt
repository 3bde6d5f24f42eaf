package sk.o2.payment.consent

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Records acceptance of the payment card terms at the given URL and returns the id of the record.
 */
@OptIn(ExperimentalUuidApi::class)
public interface GdprPaymentConsentHelper {
    public suspend fun recordPaymentConsent(langAgnosticTosUrl: String): Uuid
}
