/*
 * Holds one row's values and, when invoked on a prepared statement, binds them to parameter
 * indices 0 to 14 in the same order and encoding as insertOrReplace in SubscriptionDetailsQueries.
 * It fits any statement whose 15 placeholders follow that column order, such as that insert or
 * replace statement.
 */
package sk.o2.mojeo2.subscription.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.url.Url

class SubscriptionDetailsStatementBinder(
    val queries: SubscriptionDetailsQueries,
    val id: SubscriptionId,
    val name: String,
    val description: String?,
    val category: String?,
    val subscriptionGroup: String?,
    val subClass: SubscriptionSubClass?,
    val iconUrl: Url?,
    val activationUrl: Url?,
    val activationDescriptionUrl: Url?,
    val faqUrl: Url?,
    val googlePlayUrl: Url?,
    val eShopUrl: Url?,
    val isActivationCodeVisible: Boolean,
    val additionalActivationText: String?,
    val additionalUpgradeText: String?
) : Function1<SqlPreparedStatement, Unit> {

    override fun invoke(statement: SqlPreparedStatement) {
        // Typed columns encode through queries.adapter, so the binder must share the adapter that
        // later decodes these rows; a null typed value skips the adapter and binds NULL.
        statement.bindString(0, queries.adapter.idAdapter.encode(id))
        statement.bindString(1, name)
        statement.bindString(2, description)
        statement.bindString(3, category)
        statement.bindString(4, subscriptionGroup)
        statement.bindString(5, subClass?.let { queries.adapter.subClassAdapter.encode(it) })
        statement.bindString(6, iconUrl?.let { queries.adapter.iconUrlAdapter.encode(it) })
        statement.bindString(7, activationUrl?.let { queries.adapter.activationUrlAdapter.encode(it) })
        statement.bindString(8, activationDescriptionUrl?.let { queries.adapter.activationDescriptionUrlAdapter.encode(it) })
        statement.bindString(9, faqUrl?.let { queries.adapter.faqUrlAdapter.encode(it) })
        statement.bindString(10, googlePlayUrl?.let { queries.adapter.googlePlayUrlAdapter.encode(it) })
        statement.bindString(11, eShopUrl?.let { queries.adapter.eShopUrlAdapter.encode(it) })
        // Index 12 alone uses bindBoolean, matching getBoolean when the row is read.
        statement.bindBoolean(12, isActivationCodeVisible)
        statement.bindString(13, additionalActivationText)
        statement.bindString(14, additionalUpgradeText)
    }
}
