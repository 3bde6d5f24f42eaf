/*
 * Binds the parameters of an avatar write statement from values captured when the binder is built.
 * Each constructor sets kind and stores the same nine values, and invoke later reads kind to
 * choose which parameter layout to fill. Identifiers, URLs and tags pass through the adapters in
 * queries.avatarAdapter, while title, priority and updatedAt are bound directly.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement

class BundlingAvatarStatementBinder : Function1<SqlPreparedStatement, Unit> {
    @JvmField val queries: BundlingAvatarQueries
    @JvmField val avatarId: kotlin.String
    @JvmField val imageUrl: sk.o2.url.Url
    @JvmField val thumbnailUrl: sk.o2.url.Url
    @JvmField val title: kotlin.String
    @JvmField val bundlingId: kotlin.String
    @JvmField val priority: kotlin.Int
    @JvmField val tags: Set<sk.o2.mojeo2.bundling.Bundling.Avatar.Tag>
    @JvmField val updatedAt: kotlin.Long
    // 0 binds the update statement, 1 binds the insert statement
    @JvmField val kind: Int

    /**
     * Sets kind to 1, so invoke binds the encoded avatar id first and the remaining columns after
     * it.
     */
    constructor(
        queries: BundlingAvatarQueries,
        avatarId: kotlin.String,
        imageUrl: sk.o2.url.Url,
        thumbnailUrl: sk.o2.url.Url,
        title: kotlin.String,
        bundlingId: kotlin.String,
        priority: kotlin.Int,
        tags: Set<sk.o2.mojeo2.bundling.Bundling.Avatar.Tag>,
        updatedAt: kotlin.Long
    ) {
        this.kind = 1
        this.queries = queries
        this.avatarId = avatarId
        this.imageUrl = imageUrl
        this.thumbnailUrl = thumbnailUrl
        this.title = title
        this.bundlingId = bundlingId
        this.priority = priority
        this.tags = tags
        this.updatedAt = updatedAt
    }

    /**
     * Sets kind to 0. Overload resolution tells this constructor from the first one because here
     * the two Url arguments come second and third, ahead of the avatar id.
     */
    constructor(
        queries: BundlingAvatarQueries,
        imageUrl: sk.o2.url.Url,
        thumbnailUrl: sk.o2.url.Url,
        avatarId: kotlin.String,
        title: kotlin.String,
        priority: kotlin.Int,
        tags: Set<sk.o2.mojeo2.bundling.Bundling.Avatar.Tag>,
        updatedAt: kotlin.Long,
        bundlingId: kotlin.String
    ) {
        this.kind = 0
        this.queries = queries
        this.imageUrl = imageUrl
        this.thumbnailUrl = thumbnailUrl
        this.avatarId = avatarId
        this.title = title
        this.priority = priority
        this.tags = tags
        this.updatedAt = updatedAt
        this.bundlingId = bundlingId
    }

    override fun invoke(it: SqlPreparedStatement) {
        when (kind) {
            0 -> {
                // In this layout the column values fill indices 0 to 6, and the value built from
                // bundlingId goes last, at index 7.
                it.bindString(0, queries.avatarAdapter.imageUrlAdapter.encode(imageUrl))
                it.bindString(
                    1,
                    queries.avatarAdapter.smallImageUrlAdapter.encode(
                        thumbnailUrl
                    )
                )
                // In this layout avatarId is bound as a plain string, not through idAdapter. The
                // other layout wraps it in Bundling.Avatar.Id and encodes it.
                it.bindString(2, avatarId)
                it.bindString(3, title)
                // Priority goes through IntColumnAdapter and is bound with bindLong, because
                // integer parameters are bound as Long. A priority of 3 binds 3L.
                it.bindLong(
                    4,
                    IntColumnAdapter.encode(priority).toLong()
                )
                // The whole tag set is bound as one string produced by tagsAdapter.
                it.bindString(5, queries.avatarAdapter.tagsAdapter.encode(tags))
                it.bindLong(6, updatedAt)
                // Here bundlingId, not avatarId, is wrapped in Bundling.Avatar.Id and encoded with
                // idAdapter for index 7.
                it.bindString(
                    7,
                    queries.avatarAdapter.idAdapter.encode(
                        sk.o2.mojeo2.bundling.Bundling.Avatar.Id(bundlingId)
                    )
                )
            }
            else -> {
                it.bindString(
                    0,
                    queries.avatarAdapter.idAdapter.encode(
                        sk.o2.mojeo2.bundling.Bundling.Avatar.Id(avatarId)
                    )
                )
                it.bindString(
                    1,
                    queries.avatarAdapter.imageUrlAdapter.encode(
                        imageUrl
                    )
                )
                it.bindString(
                    2,
                    queries.avatarAdapter.smallImageUrlAdapter.encode(
                        thumbnailUrl
                    )
                )
                it.bindString(3, title)
                // In this layout bundlingId is bound unencoded at index 4.
                it.bindString(4, bundlingId)
                it.bindLong(
                    5,
                    IntColumnAdapter.encode(priority).toLong()
                )
                it.bindString(6, queries.avatarAdapter.tagsAdapter.encode(tags))
                it.bindLong(7, updatedAt)
            }
        }
    }
}
