/*
 * Implements SubscriptionDetailsDao over SQLDelight queries. The two observe methods turn queries
 * into Flows that re-run and map rows through mapper on the io dispatcher whenever the table
 * changes. getByIds runs once on the caller's thread. insertAll replaces the whole table inside
 * one transaction.
 */
package sk.o2.mojeo2.subscription

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries
import sk.o2.sqldelight.executeAsSet
import sk.o2.url.Url

@Inject
@ContributesBinding(AppScope::class)
class SubscriptionDetailsDaoImpl(
    internal val queries: SubscriptionDetailsQueries,
    private val dispatcherProvider: DispatcherProvider,
) : SubscriptionDetailsDao {

    override fun observeById(id: SubscriptionId): Flow<SubscriptionDetails?> {
        // Emits null while no row has this id, and a new value after each change to the table.
        return queries.subscriptionDetailsById(id, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    /**
     * Re-emits the full list after any write to the table, including each insertAll.
     */
    override fun observeAll(): Flow<List<SubscriptionDetails>> {
        return queries.subscriptionDetails(::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }

    /**
     * Blocking: this runs on the calling thread, unlike the observe methods, and any duplicate ids
     * in the result collapse into the returned Set.
     */
    override fun getByIds(ids: List<SubscriptionId>): Set<SubscriptionId> {
        return queries.existingSubscriptionIds(ids)
            .executeAsSet()
    }

    override fun insertAll(details: ArrayList<SubscriptionDetails>) {
        with(queries) {
            // deleteAll and the inserts share one transaction, so observers are notified once
            // after the commit and never see the table emptied midway. An empty list leaves the
            // table empty.
            transaction {
                deleteAll()
                details.forEach { item ->
                    with(item) {
                        // The group field is written to the subscriptionGroup column, and mapper
                        // turns that column back into group on read.
                        insertOrReplace(
                            id = id,
                            name = name,
                            description = description,
                            category = category,
                            subscriptionGroup = group,
                            subClass = subClass,
                            iconUrl = iconUrl,
                            activationUrl = activationUrl,
                            activationDescriptionUrl = activationDescriptionUrl,
                            faqUrl = faqUrl,
                            googlePlayUrl = googlePlayUrl,
                            eShopUrl = eShopUrl,
                            isActivationCodeVisible = isActivationCodeVisible,
                            additionalActivationText = additionalActivationText,
                            additionalUpgradeText = additionalUpgradeText,
                        )
                    }
                }
            }
        }
    }
}

// Maps a subscriptionDetails row to SubscriptionDetails.
@Suppress("LongParameterList")
private fun mapper(
    id: SubscriptionId,
    name: String,
    description: String?,
    category: String?,
    subscriptionGroup: String?,
    subClass: SubscriptionSubClass?,
    iconUrl: Url?,
    activationUrl: Url?,
    activationDescriptionUrl: Url?,
    faqUrl: Url?,
    googlePlayUrl: Url?,
    eShopUrl: Url?,
    isActivationCodeVisible: Boolean,
    additionalActivationText: String?,
    additionalUpgradeText: String?,
): SubscriptionDetails = SubscriptionDetails(
    id,
    name,
    description,
    category,
    subscriptionGroup,
    subClass,
    iconUrl,
    activationUrl,
    activationDescriptionUrl,
    faqUrl,
    googlePlayUrl,
    eShopUrl,
    isActivationCodeVisible,
    additionalActivationText,
    additionalUpgradeText,
)
