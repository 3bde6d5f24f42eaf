package sk.o2.user.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import sk.o2.user.UserId

public class UserQueries(
  driver: SqlDriver,
  private val adapter: User.Adapter
) : TransacterImpl(driver) {
  /**
   * Returns at most one row because of LIMIT 1. The id, username and roles columns are read with
   * !!, so a null there throws.
   */
  public fun <T : Any> user(mapper: (
    id: UserId,
    username: String,
    authenticatedVia: String?,
    roles: Set<String>,
    trustedDeviceUuid: String?
  ) -> T): Query<T> = Query(-122_420_334, arrayOf("user"), driver, "User.sq", "user", "SELECT id, username, authenticatedVia, roles, trustedDeviceUuid FROM user LIMIT 1") { cursor ->
    mapper(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2),
      adapter.jsonAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4)
    )
  }

  /**
   * Default mapper that builds a User from the columns in query order.
   */
  public fun user(): Query<User> = user { id, username, authenticatedVia, roles, trustedDeviceUuid ->
    User(
      id,
      username,
      authenticatedVia,
      roles,
      trustedDeviceUuid
    )
  }
}
