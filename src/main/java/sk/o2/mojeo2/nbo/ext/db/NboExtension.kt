package sk.o2.mojeo2.nbo.ext.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.nbo.NboId
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

/**
 * One row of the nboExtension table: what this app stores for an nbo beyond the shared columns.
 */
data class NboExtension(
    val nboId: NboId,
    val subscriberId: SubscriberId?,
    val backgroundType: Nbo.BackgroundType,
    val promotion: Nbo.Promotion?,
    val campaign: Nbo.Campaign?,
    val iconUrl: Url?,
) {
    class Adapter(
        val nboIdAdapter: ColumnAdapter<NboId, String>,
        val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
        val backgroundTypeAdapter: ColumnAdapter<Nbo.BackgroundType, String>,
        val promotionAdapter: ColumnAdapter<Nbo.Promotion, String>,
        val campaignAdapter: ColumnAdapter<Nbo.Campaign, String>,
        val iconUrlAdapter: ColumnAdapter<Url, String>,
    )
}
