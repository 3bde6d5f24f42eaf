package sk.o2.nbo

public val AGREES: NboAnswerId = NboAnswerId("Agrees with Offer")
public val FORWARD_OFFER: NboAnswerId = NboAnswerId("Forward Offer")
public val DISAGREES: NboAnswerId = NboAnswerId("Disagrees with Offer")
public val DEFER_OFFER: NboAnswerId = NboAnswerId("Defer offer")
public val DETAIL: NboAnswerId = NboAnswerId("Detail")
public val CLOSE_OFFER: NboAnswerId = NboAnswerId("Close Offer")

/**
 * A next best offer as stored for a subscriber. processing is set while an agreed offer is being
 * processed by the backend.
 */
interface Nbo {
    val id: NboId
    val backgroundColour: String?
    val backgroundImageUrl: String?
    val label: String?
    val header: String?
    val subHeader: String?
    val content: String?
    val offerRestrictedPeriod: Long?
    val operation: Operation?
    val acceptActionUrl: String?
    val detailActionLabel: String?
    val priority: Long
    val displayType: DisplayType?
    val logoImageUrl: String?
    val source: Source
    val validToTimestamp: Long?
    val processing: Boolean

    /**
     * What accepting the offer changes: a service is activated or modified, or the tariff changes.
     */
    enum class Operation {
        ACTIVATE,
        MODIFY,
        CHANGE_TARIFF,
    }

    enum class DisplayType {
        HERO,
    }

    /**
     * The backend source of the offer, matched by name against the complex's source string. The
     * tree names no backend values besides the offer kinds it already knows (NBO, CAMPAIGN); any
     * other string is kept as UNKNOWN so the offer still shows.
     */
    enum class Source {
        NBO,
        CAMPAIGN,
        UNKNOWN,
    }
}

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
        // This compares by value, so it matches AGREES. Agreeing stays available while processing,
        // logged in or authenticated; every other answer is suppressed only when logged out.
        isMob && this == NboAnswerId("Agrees with Offer") -> {
            when {
                nbo.processing -> false

                isLoggedIn -> false

                isAuthenticated -> false

                else -> true
            }
        }

        else -> !isLoggedIn
    }
}
