/*
 * Binds the six values of an nbo extension row (nbo id, subscriber id, background type, promotion,
 * campaign and url) onto a prepared statement, encoding each through the extension adapters. The
 * primary constructor is private, so the mode can only be set through the two public constructors.
 * Which of the two a caller reaches is decided purely by the order of the arguments.
 */
package sk.o2.mojeo2.nbo.ext.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.nbo.NboId
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

// Mode 0 binds the ids first, mode 1 binds them last.
class NboStatementBinder private constructor(
    val mode: Int,
    val queries: NboExtensionQueries,
    val backgroundType: Nbo.BackgroundType,
    val promotion: Nbo.Promotion?,
    val campaign: Nbo.Campaign?,
    val url: Url?,
    val nboId: NboId,
    val subscriberId: SubscriberId,
) : (SqlPreparedStatement) -> Unit {

    /**
     * Chosen when background type comes right after queries; it sets mode 1, so background type
     * goes to index 0, url to 3, nbo id to 4 and subscriber id to 5.
     */
    constructor(
        queries: NboExtensionQueries,
        backgroundType: Nbo.BackgroundType,
        promotion: Nbo.Promotion?,
        campaign: Nbo.Campaign?,
        url: Url?,
        nboId: NboId,
        subscriberId: SubscriberId,
    ) : this(1, queries, backgroundType, promotion, campaign, url, nboId, subscriberId)

    /**
     * Chosen when the ids come right after queries; it sets mode 0, so nbo id goes to index 0,
     * subscriber id to 1 and url to 5.
     */
    constructor(
        queries: NboExtensionQueries,
        nboId: NboId,
        subscriberId: SubscriberId,
        backgroundType: Nbo.BackgroundType,
        promotion: Nbo.Promotion?,
        campaign: Nbo.Campaign?,
        url: Url?,
    ) : this(0, queries, backgroundType, promotion, campaign, url, nboId, subscriberId)

    override fun invoke(statement: SqlPreparedStatement) {
        when (mode) {
            0 -> {
                statement.bindString(0, queries.extensionAdapter.nboIdAdapter.encode(nboId))
                statement.bindString(1, queries.extensionAdapter.subscriberIdAdapter.encode(subscriberId))
                statement.bindString(2, queries.extensionAdapter.backgroundTypeAdapter.encode(backgroundType))
                // A null promotion, campaign or url is bound as SQL null, while background type
                // and the ids are non-null and always encoded.
                statement.bindString(3, promotion?.let { queries.extensionAdapter.promotionAdapter.encode(it) })
                statement.bindString(4, campaign?.let { queries.extensionAdapter.campaignAdapter.encode(it) })
                statement.bindString(5, url?.let { queries.extensionAdapter.urlAdapter.encode(it) })
            }
            else -> {
                statement.bindString(0, queries.extensionAdapter.backgroundTypeAdapter.encode(backgroundType))
                statement.bindString(1, promotion?.let { queries.extensionAdapter.promotionAdapter.encode(it) })
                statement.bindString(2, campaign?.let { queries.extensionAdapter.campaignAdapter.encode(it) })
                statement.bindString(3, url?.let { queries.extensionAdapter.urlAdapter.encode(it) })
                statement.bindString(4, queries.extensionAdapter.nboIdAdapter.encode(nboId))
                statement.bindString(5, queries.extensionAdapter.subscriberIdAdapter.encode(subscriberId))
            }
        }
    }
}
