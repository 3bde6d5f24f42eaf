package sk.o2.mojeo2.onboarding.readonlydocuments

/**
 * Where the purchase goes once the read-only documents are confirmed.
 */
enum class Result {
    GO_TO_PAYMENT,
    GO_TO_OUTRO,
}
