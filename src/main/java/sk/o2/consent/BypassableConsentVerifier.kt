package sk.o2.consent

import kotlinx.coroutines.flow.Flow

internal interface BypassableConsentVerifier {
	/**
	 * The flow carries only Unit, so collectors can rely only on emission, completion or error.
	 */
	fun verify(consentType: Consent.Type): Flow<Unit>
}
