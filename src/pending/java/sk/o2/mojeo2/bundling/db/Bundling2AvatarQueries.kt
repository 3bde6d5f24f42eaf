/*
 * Reads and writes avatar rows in the bundling2Avatar table through a SQL driver, converting ids,
 * URLs and the tag set with the column adapters in Bundling2AvatarAdapter. Each write runs one
 * statement and then notifies listeners of the bundling2Avatar table. Both read queries listen on
 * that same table name, so a live query re-runs after any insert, update or delete made here.
 * Reads come back sorted by listPriority ascending.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.url.Url

/**
 * Extends TransacterImpl, so the driver given here runs every statement and also carries the
 * notifyQueries calls.
 */
public class Bundling2AvatarQueries(
  driver: SqlDriver,
  public val Bundling2AvatarAdapter: Bundling2Avatar.Adapter,
) : TransacterImpl(driver) {
  public fun insertAvatar(
    listPriority: Int,
    tagsMask: Long,
    id: Bundling.Avatar.Id,
    accessibilityLabel: String,
    accessibilityHint: String,
    tags: Set<String>,
    imageUrl: Url,
    smallImageUrl: Url,
  ): Unit {
    // Parameter order differs from column order, so each value is bound by its placeholder index,
    // 0 to 7; IntColumnAdapter widens listPriority to Long, and tagsMask is stored as given.
    driver.execute(-2038817530,
        """
        |INSERT INTO bundling2Avatar(id, imageUrl, smallImageUrl, accessibilityLabel, accessibilityHint, listPriority, tags, tagsMask)
        |VALUES (?, ?, ?, ?, ?,?, ?, ?)
        """.trimMargin(), 8) {
          bindString(0, Bundling2AvatarAdapter.idAdapter.encode(id))
          bindString(1, Bundling2AvatarAdapter.imageUrlAdapter.encode(imageUrl))
          bindString(2, Bundling2AvatarAdapter.smallImageUrlAdapter.encode(smallImageUrl))
          bindString(3, accessibilityLabel)
          bindString(4, accessibilityHint)
          bindLong(5, IntColumnAdapter.encode(listPriority))
          bindString(6, Bundling2AvatarAdapter.tagsAdapter.encode(tags))
          bindLong(7, tagsMask)
        }
    // Uses the same identifier as the execute call above and names the table, so avatars and
    // avatarsByTags queries re-run.
    notifyQueries(-2038817530) { emit -> emit("bundling2Avatar") }
  }

  public fun deleteAvatar(id: Bundling.Avatar.Id) {
    driver.execute(742023800, """DELETE FROM bundling2Avatar WHERE id=?""", 1) {
          bindString(0, Bundling2AvatarAdapter.idAdapter.encode(id))
        }
    notifyQueries(742023800) { emit -> emit("bundling2Avatar") }
  }

  public fun updateAvatar(
    listPriority: Int,
    tagsMask: Long,
    accessibilityLabel: String,
    accessibilityHint: String,
    id: Bundling.Avatar.Id,
    tags: Set<String>,
    imageUrl: Url,
    smallImageUrl: Url,
  ): Unit {
    driver.execute(561825558,
        """
        |UPDATE bundling2Avatar SET imageUrl=?, smallImageUrl=?, accessibilityLabel=?, accessibilityHint=?, listPriority=?, tags=?, tagsMask=? WHERE id=?
        """.trimMargin(), 8) {
          bindString(0, Bundling2AvatarAdapter.imageUrlAdapter.encode(imageUrl))
          bindString(1, Bundling2AvatarAdapter.smallImageUrlAdapter.encode(smallImageUrl))
          bindString(2, accessibilityLabel)
          bindString(3, accessibilityHint)
          bindLong(4, IntColumnAdapter.encode(listPriority))
          bindString(5, Bundling2AvatarAdapter.tagsAdapter.encode(tags))
          bindLong(6, tagsMask)
          // The id binds last because its placeholder sits in the WHERE clause after the seven SET
          // values; an id with no row changes nothing.
          bindString(7, Bundling2AvatarAdapter.idAdapter.encode(id))
        }
    notifyQueries(561825558) { emit -> emit("bundling2Avatar") }
  }

  public fun avatars(): Query<Avatars> = avatars { id, imageUrl, smallImageUrl, accessibilityLabel, accessibilityHint, listPriority, tags ->
    Avatars(
      id,
      imageUrl,
      smallImageUrl,
      accessibilityLabel,
      accessibilityHint,
      listPriority,
      tags
    )
  }

  /**
   * Reads columns by position in SELECT order, and each !! throws if its column is null; tagsMask
   * is not selected, so mapped rows carry the tag set but not the mask.
   */
  public fun <T : Any> avatars(mapper: (
    id: Bundling.Avatar.Id,
    imageUrl: Url,
    smallImageUrl: Url,
    accessibilityLabel: String,
    accessibilityHint: String,
    listPriority: Int,
    tags: Set<String>,
  ) -> T): Query<T> = Query(-1074978266, arrayOf("bundling2Avatar"), driver, "Bundling2Avatar.sq",
      "avatars",
      """
      |SELECT id, imageUrl, smallImageUrl, accessibilityLabel, accessibilityHint, listPriority, tags
      |FROM bundling2Avatar ORDER BY listPriority ASC
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!.let{ Bundling2AvatarAdapter.idAdapter.decode(it) },
      cursor.getString(1)!!.let{ Bundling2AvatarAdapter.imageUrlAdapter.decode(it) },
      cursor.getString(2)!!.let{ Bundling2AvatarAdapter.smallImageUrlAdapter.decode(it) },
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      IntColumnAdapter.decode(cursor.getLong(5)!!),
      cursor.getString(6)!!.let{ Bundling2AvatarAdapter.tagsAdapter.decode(it) }
    )
  }

  public fun avatarsByTags(tagsMask: Long): Query<AvatarsByTags> = avatarsByTags(tagsMask) { id,
      imageUrl, smallImageUrl, accessibilityLabel, accessibilityHint, listPriority, tags ->
    AvatarsByTags(
      id,
      imageUrl,
      smallImageUrl,
      accessibilityLabel,
      accessibilityHint,
      listPriority,
      tags
    )
  }

  /**
   * Maps rows the same way as avatars, but the rows come from AvatarsByTagsQuery, which filters by
   * mask.
   */
  public fun <T : Any> avatarsByTags(tagsMask: Long, mapper: (
    id: Bundling.Avatar.Id,
    imageUrl: Url,
    smallImageUrl: Url,
    accessibilityLabel: String,
    accessibilityHint: String,
    listPriority: Int,
    tags: Set<String>,
  ) -> T): Query<T> = AvatarsByTagsQuery(tagsMask) { cursor ->
    mapper(
      cursor.getString(0)!!.let{ Bundling2AvatarAdapter.idAdapter.decode(it) },
      cursor.getString(1)!!.let{ Bundling2AvatarAdapter.imageUrlAdapter.decode(it) },
      cursor.getString(2)!!.let{ Bundling2AvatarAdapter.smallImageUrlAdapter.decode(it) },
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      IntColumnAdapter.decode(cursor.getLong(5)!!),
      cursor.getString(6)!!.let{ Bundling2AvatarAdapter.tagsAdapter.decode(it) }
    )
  }

  /**
   * Inner class, so it uses the enclosing driver; it keeps tagsMask so every execute, including
   * re-runs after a notification, binds the same filter.
   */
  public inner class AvatarsByTagsQuery<out T : Any>(
    public val tagsMask: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on the same table name that every write method emits.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2Avatar", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2Avatar", listener = listener)
    }

    /**
     * The same mask binds to both placeholders, so a row matches only when every bit set in the
     * argument is also set in its tagsMask. For example, argument 5 (0101) matches mask 7 (0111),
     * since 7 & 5 = 5, but not mask 4 (0100), since 4 & 5 = 4. Argument 0 matches every row, and
     * the tags column plays no part in the filter.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1068042966,
        """
        |SELECT id, imageUrl, smallImageUrl, accessibilityLabel, accessibilityHint, listPriority, tags
        |FROM bundling2Avatar WHERE (tagsMask & ?) = ? ORDER BY listPriority ASC
        """.trimMargin(), mapper, 2) {
      bindLong(0, tagsMask)
      bindLong(1, tagsMask)
    }

    override fun toString(): String = "Bundling2Avatar.sq:avatarsByTags"
  }
}
