package sk.o2.complex

import sk.o2.party.ApiParty
import sk.o2.user.User
import sk.o2.user.UserId
import sk.o2.user.UserRole

/**
 * userId is wrapped in UserId, which rejects an empty id. A null username becomes empty,
 * and unknown role strings are dropped instead of failing.
 */
internal fun ApiParty.User.toUser() = User(
  id = UserId(userId),
  username = username.orEmpty(),
  authenticatedVia = authenticatedVia,
  trustedDeviceUuid = trustedDeviceUuid,
  roles = roles.mapNotNull { role ->
    when (role) {
      "RELAXED_SUBSCRIBER" -> UserRole.RELAXED_SUBSCRIBER
      "VLC_SUBSCRIBER" -> UserRole.VLC_SUBSCRIBER
      "SCOPED_SUBSCRIBER" -> UserRole.SCOPED_SUBSCRIBER
      "PORTAL_ACCOUNT" -> UserRole.PORTAL_ACCOUNT
      "VLC_CUSTOMER" -> UserRole.VLC_CUSTOMER
      "CUSTOMER" -> UserRole.CUSTOMER
      "LIMITED_SUBSCRIBER" -> UserRole.LIMITED_SUBSCRIBER
      "STRICT_SUBSCRIBER" -> UserRole.STRICT_SUBSCRIBER
      else -> {
        null
      }
    }
  }.toSet()
)
