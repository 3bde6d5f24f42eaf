package sk.o2.mojeo2.securedurl

/**
 * A page of the operator's web account that the app opens signed in with the user's JWT.
 */
sealed class SecuredUrlDestination {
    data object ChangePassword : SecuredUrlDestination()

    data object TrustedDevices : SecuredUrlDestination()

    data object BillingInfo : SecuredUrlDestination()

    /** The security services page; query, if any, is appended to its URL. */
    data class O2Security(val query: String?) : SecuredUrlDestination()
}
