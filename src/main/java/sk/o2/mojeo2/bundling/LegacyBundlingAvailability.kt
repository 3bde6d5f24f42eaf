package sk.o2.mojeo2.bundling

/**
 * What the older group sharing offers today, from the remote config: [UNAVAILABLE] once group
 * sharing 2 is live, [INVITATION_DISABLED] while new invitations are switched off.
 */
enum class LegacyBundlingAvailability {
    AVAILABLE,
    INVITATION_DISABLED,
    UNAVAILABLE,
}
