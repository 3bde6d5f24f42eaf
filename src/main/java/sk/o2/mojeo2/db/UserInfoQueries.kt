/*
 * Runs one SQL read that joins the user, customer, subscriber and prospect tables and maps the
 * first row to UserInfo. Stored id strings become typed ids through the adapters passed in. The
 * query is keyed to all four table names, so it is notified again when any of them changes.
 */
package sk.o2.mojeo2.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

import sk.o2.mojeo2.prospect.db.Prospect
import sk.o2.mojeo2.subscriber.db.Subscriber
import sk.o2.user.db.User

class UserInfoQueries(
    driver: SqlDriver,
    private val userAdapter: User.Adapter,
    private val subscriberAdapter: Subscriber.Adapter,
    private val prospectAdapter: Prospect.Adapter
) : TransacterImpl(driver) {

    /**
     * Only a subscriber flagged selected = 1 joins. LIMIT 1 keeps a single row even when several
     * customers or prospects match. The user id column must never be null, or the !! throws.
     */
    fun userInfo(): Query<UserInfo> = Query(-1651545245, arrayOf("user","subscriber","prospect","customer"), driver, "UserInfo.sq", "userInfo", """
    |SELECT
    |    user.id AS userId,
    |    subscriber.id AS selectedSubscriberId,
    |    prospect.id AS prospectId
    |FROM user
    |LEFT JOIN customer ON user.id = customer.userId
    |LEFT JOIN subscriber ON customer.id = subscriber.customerId AND subscriber.selected = 1
    |LEFT JOIN prospect ON user.id = prospect.userId
    |LIMIT 1
    """.trimMargin()) { cursor ->
      UserInfo(
      userAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)?.let { subscriberAdapter.idAdapter.decode(it) },
      cursor.getString(2)?.let { prospectAdapter.idAdapter.decode(it) }
      )
    }
}
