package sk.o2.mojeo2.bundling.invite.error

/**
 * Why inviting a member failed, one constant per error dialog of the invite screen. The dialog
 * stores the type by its ordinal and the screen picks its texts by the ordinal, so the order of
 * the constants is part of their contract. UNKNOWN comes first and is the fallback when no type
 * was stored.
 */
enum class InviteErrorType {
    UNKNOWN,
    ALREADY_EXISTS_IN_OWN_GROUP,
    ALREADY_EXISTS_IN_ANOTHER_GROUP,
    INCOMPATIBLE_MEMBER,
    FULL_GROUP,
    SELF_AS_BUNDLING_MEMBER,
}
