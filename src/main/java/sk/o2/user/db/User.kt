/*
 * Holds one user row. Its Adapter bundles the column adapters that turn the id and the role set
 * into stored strings and back.
 */
package sk.o2.user.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.user.UserId
import sk.o2.user.UserRole

data class User(val id: UserId, val username: String, val authenticatedVia: String?, val roles: Set<UserRole>, val trustedDeviceUuid: String?) {

  class Adapter(
    public val idAdapter: IdColumnAdapter<UserId>,
    public val jsonAdapter: JsonColumnAdapter<Set<UserRole>>,
  ) 
}
