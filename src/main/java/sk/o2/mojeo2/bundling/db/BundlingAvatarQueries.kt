/*
 * Reads and writes avatar rows in the bundlingAvatar table. Both reads come in two forms. A
 * generic form decodes each cursor row through the adapters in avatarAdapter and hands the typed
 * columns to a caller's mapper. A plain form passes that mapper the Avatars or AvatarsByTags row
 * constructor. insertAvatar and deleteAllAvatars change the table and then notify listeners on
 * bundlingAvatar, so both read queries are told that their results changed.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.Bundling.Avatar
import sk.o2.url.Url

/**
 * avatarAdapter holds the column adapters that turn Avatar.Id, both Url columns and the tag set to
 * and from the strings stored in the table.
 */
public class BundlingAvatarQueries(
  driver: SqlDriver,
  internal val avatarAdapter: BundlingAvatar.Adapter,
) : TransacterImpl(driver) {
  /**
   * Rows come back in ascending listPriority. The stored Long is narrowed with toInt, and tags are
   * decoded into a set by tagsAdapter.
   */
  public fun <T : Any> avatars(mapper: (
    id: Avatar.Id,
    imageUrl: Url,
    smallImageUrl: Url,
    accessibilityLabel: String,
    accessibilityHint: String,
    listPriority: Int,
    tags: Set<Avatar.Tag>,
  ) -> T): Query<T> = Query(1601816750, arrayOf("bundlingAvatar"), driver, "BundlingAvatar.sq",
      "avatars", """
  |SELECT id, imageUrl, smallImageUrl, accessibilityLabel, accessibilityHint, listPriority, tags
  |FROM bundlingAvatar ORDER BY listPriority ASC
  """.trimMargin()) { cursor ->
    mapper(
      avatarAdapter.idAdapter.decode(cursor.getString(0)!!),
      avatarAdapter.imageUrlAdapter.decode(cursor.getString(1)!!),
      avatarAdapter.smallImageUrlAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      avatarAdapter.tagsAdapter.decode(cursor.getString(6)!!),
    )
  }

  /**
   * Runs the same SQL as the generic avatars and builds each row into an Avatars, passing the
   * columns in SELECT order.
   */
  public fun avatars(): Query<Avatars> = avatars { id, imageUrl, smallImageUrl, accessibilityLabel,
      accessibilityHint, listPriority, tags ->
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
   * Because tagsMask has to be bound every time the query runs, this query is built from the inner
   * AvatarsByTagsQuery, which keeps the mask. Decoding is the same as in avatars, and a NULL in
   * any selected column throws at its !!.
   */
  public fun <T : Any> avatarsByTags(tagsMask: Long, mapper: (
    id: Avatar.Id,
    imageUrl: Url,
    smallImageUrl: Url,
    accessibilityLabel: String,
    accessibilityHint: String,
    listPriority: Int,
    tags: Set<Avatar.Tag>,
  ) -> T): Query<T> = AvatarsByTagsQuery(tagsMask) { cursor ->
    mapper(
      avatarAdapter.idAdapter.decode(cursor.getString(0)!!),
      avatarAdapter.imageUrlAdapter.decode(cursor.getString(1)!!),
      avatarAdapter.smallImageUrlAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      avatarAdapter.tagsAdapter.decode(cursor.getString(6)!!),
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
   * The tag set is stored twice: tags as the adapter's encoded string, which the reads return, and
   * tagsMask as a raw Long, which only avatarsByTags filters on. Nothing here derives one from the
   * other, so the caller must pass a mask that matches the set.
   */
  public fun insertAvatar(
    id: Avatar.Id,
    imageUrl: Url,
    smallImageUrl: Url,
    accessibilityLabel: String,
    accessibilityHint: String,
    listPriority: Int,
    tags: Set<Avatar.Tag>,
    tagsMask: Long,
  ) {
    driver.execute(-1_403_512_207, """
        |INSERT INTO bundlingAvatar(id, imageUrl, smallImageUrl, accessibilityLabel, accessibilityHint, listPriority, tags, tagsMask)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          bindString(0, avatarAdapter.idAdapter.encode(id))
          bindString(1, avatarAdapter.imageUrlAdapter.encode(imageUrl))
          bindString(2, avatarAdapter.smallImageUrlAdapter.encode(smallImageUrl))
          bindString(3, accessibilityLabel)
          bindString(4, accessibilityHint)
          // listPriority is widened to Long for storage, and the reads narrow it back with toInt.
          bindLong(5, listPriority.toLong())
          bindString(6, avatarAdapter.tagsAdapter.encode(tags))
          bindLong(7, tagsMask)
        }
    // Runs after the write so that listeners on bundlingAvatar, including both read queries, learn
    // that the table changed. Inside a transaction, SQLDelight holds this back until commit.
    notifyQueries(-1_403_512_207) { emit ->
      emit("bundlingAvatar")
    }
  }

  /**
   * Removes every avatar row and binds no parameters, then notifies the same table so that live
   * queries see the empty result.
   */
  public fun deleteAllAvatars() {
    driver.execute(-298_004_512, "DELETE FROM bundlingAvatar", 0)
    notifyQueries(-298_004_512) { emit ->
      emit("bundlingAvatar")
    }
  }

  /**
   * Query object for avatarsByTags. It keeps tagsMask and listens on bundlingAvatar, the only
   * table it reads.
   */
  internal inner class AvatarsByTagsQuery<out T : Any>(
    public val tagsMask: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundlingAvatar", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundlingAvatar", listener = listener)
    }

    /**
     * The same mask is bound to both placeholders, so a row passes only when it has every bit of
     * the mask set. With mask 5 (binary 101), a row with mask 7 gives 7 & 5 = 5 and is kept, while
     * a row with mask 4 gives 4 & 5 = 4 and is dropped. A mask of 0 keeps every row.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1794157406, """
    |SELECT id, imageUrl, smallImageUrl, accessibilityLabel, accessibilityHint, listPriority, tags
    |FROM bundlingAvatar WHERE (tagsMask & ?) = ? ORDER BY listPriority ASC
    """.trimMargin(), mapper, 2) {
      bindLong(0, tagsMask)
      bindLong(1, tagsMask)
    }

    override fun toString(): String = "BundlingAvatar.sq:avatarsByTags"
  }
}
