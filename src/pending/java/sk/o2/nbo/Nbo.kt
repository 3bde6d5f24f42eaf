package sk.o2.nbo

public val AGREES: NboAnswerId = NboAnswerId("Agrees with Offer")
public val FORWARD_OFFER: NboAnswerId = NboAnswerId("Forward Offer")
public val DISAGREES: NboAnswerId = NboAnswerId("Disagrees with Offer")
public val DEFER_OFFER: NboAnswerId = NboAnswerId("Defer offer")
public val DETAIL: NboAnswerId = NboAnswerId("Detail")
public val CLOSE_OFFER: NboAnswerId = NboAnswerId("Close Offer")

/**
 * Used to determine from where and in which state user can select next best offer
 */
public fun NboAnswerId.isSuppressed(
    nbo: Nbo,
    isLoggedIn: Boolean,
    isAuthenticated: Boolean,
): Boolean {
    // Only ACTIVATE and MODIFY get the special rule for agreeing.
    val isMob =
        nbo.operation == Nbo.Operation.ACTIVATE ||
                nbo.operation == Nbo.Operation.MODIFY

    return when {
        // This compares by value, so it matches AGREES. Agreeing stays available when locked,
        // logged in or authenticated; every other answer is suppressed only when logged out.
        isMob && this == NboAnswerId("Agrees with Offer") -> {
            when {
                nbo.isLocked -> false

                isLoggedIn -> false

                isAuthenticated -> false

                else -> true
            }
        }

        else -> !isLoggedIn
    }
}
