package sk.o2.mojeo2.membergetmember.data

/**
 * The refer-a-friend programme of the subscriber: whether its benefit runs and, when the
 * subscriber cannot take part, why. A null eligibility means eligible.
 */
data class MemberGetMember(
    val eligibility: Eligibility?,
    val isActive: Boolean,
    val validFrom: Long?,
    val validTo: Long?,
) {
    enum class Eligibility {
        TARIFF_NOT_ALLOWED,
        INCOMPATIBLE_BONUS,
    }
}
