/*
 * Reads and writes the user table through a SQL driver. user() returns at most one row and decodes
 * the id and roles with the adapter. insert and deleteUser change the table and then notify
 * listeners of "user" so that observing queries run again.
 */
package sk.o2.user.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import sk.o2.user.UserId
import sk.o2.user.UserRole

public class UserQueries(
  driver: SqlDriver,
  private val adapter: User.Adapter
) : TransacterImpl(driver) {
  /**
   * Columns 0, 1 and 3 are unwrapped with !!, so a NULL in id, username or roles throws during
   * mapping.
   */
  public fun <T : Any> user(mapper: (
    id: UserId,
    username: String,
    authenticatedVia: String?,
    roles: Set<UserRole>,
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

  public fun user(): Query<User> = user { id, username, authenticatedVia, roles, trustedDeviceUuid ->
    User(
      id,
      username,
      authenticatedVia,
      roles,
      trustedDeviceUuid
    )
  }

  public fun insert(
    id: UserId,
    username: String,
    authenticatedVia: String?,
    roles: Set<UserRole>,
    trustedDeviceUuid: String?,
  ) {
    driver.execute(-1_379_522_087, """
        |INSERT INTO user(id, username, authenticatedVia, roles, trustedDeviceUuid)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          // The adapter encodes the id and roles to strings, and the nullable columns are bound as
          // NULL when absent.
          bindString(0, adapter.idAdapter.encode(id))
          bindString(1, username)
          bindString(2, authenticatedVia)
          bindString(3, adapter.jsonAdapter.encode(roles))
          bindString(4, trustedDeviceUuid)
        }
    // Without this notification, queries already observing user() would not refresh after the
    // write.
    notifyQueries(-1_379_522_087) { emit ->
      emit("user")
    }
  }

  public fun deleteUser() {
    driver.execute(-1_225_110_341, """DELETE FROM user""", 0)
    notifyQueries(-1_225_110_341) { emit ->
      emit("user")
    }
  }
}
