package sk.o2.consent

import kotlinx.coroutines.flow.Flow

interface BypassableConsentVerifier {
	/** Whether the consent counts as given; emits on each change. */
	fun verify(consentType: Consent.Type): Flow<Boolean>
}
