/*
 * Holds the one user row that UserDaoImpl loads, writes and observes.
 */
package sk.o2.user

public data class User(
    val id: UserId,
    val username: String,
    val authenticatedVia: String?,
    val roles: Set<UserRole>,
    val trustedDeviceUuid: String?,
)
