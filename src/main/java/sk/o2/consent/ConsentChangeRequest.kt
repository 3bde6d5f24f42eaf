package sk.o2.consent

/**
 * This is user's intent to change a set of consents.
 */
data class ConsentChangeRequest(
	val changes: Set<Change>,
	val timestamp: Long,
) {
	/**
	 * Equality covers type, given and uiText, so one request's set may hold differing changes for
	 * the same type.
	 */
	data class Change(
		val type: Consent.Type,
		val given: Boolean,
		val uiText: String,
	)
}
