package sk.o2.mojeo2.bundling

/**
 * A cashback claim of the older cashback management screen failed for the reason [type]. The error
 * dialog gets the type by its ordinal, so the order of the constants is part of its contract.
 */
class ClaimBundlingCashbackException(
    val type: Type,
) : RuntimeException("Claiming the bundling cashback failed: $type.") {
    enum class Type {
        Generic,
        Download,
        Upload,
        SignatureExpired,
    }
}
