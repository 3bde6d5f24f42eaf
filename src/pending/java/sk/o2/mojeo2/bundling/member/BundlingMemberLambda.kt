/*
 * Packs a mode and seven untyped slots so one Function1 can do one of three jobs: fill a
 * LazyListScope with a single list, build a sectioned list with headers and action rows, or bind
 * six tariff parameters into a SQLDelight prepared statement. Each constructor spreads its
 * arguments over first to seventh in its own order, and invoke casts them back in that same order.
 * Changing a constructor's slot layout without changing its branch in invoke breaks the casts at
 * call time.
 */
package sk.o2.mojeo2.bundling.member

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.bundling.db.BundlingMultiLambda
import sk.o2.mojeo2.dashboard.rows.DashboardRowContent
import sk.o2.mojeo2.promocodes.composables.ReferTabBodyItems11
import sk.o2.mojeo2.promocodes.composables.ReferTabBodyItems12
import sk.o2.mojeo2.promocodes.composables.ReferTabBodyItems3
import sk.o2.mojeo2.promocodes.composables.ReferTabBodyItems4
import sk.o2.mojeo2.promocodes.composables.ReferTabBodyItems7
import sk.o2.mojeo2.promocodes.composables.ReferTabBodyItems8
import sk.o2.mojeo2.promocodes.composables.ReferTabBodySingletons
import sk.o2.mojeo2.tariffchange.AvailableTariff
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

class BundlingMemberLambda : Function1<Any?, Unit> {
    // Selects the body to run: 0 and 1 fill a LazyColumn, 2 binds the tariff statement parameters.
    val mode: Int
    /**
     * What each slot holds depends on the constructor, so read them only through the invoke branch
     * that matches mode.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?

    constructor(
        primaryItems: List<*>,
        secondaryItems: List<*>,
        tertiaryItems: List<*>,
        topAction: () -> Unit,
        itemAction: (Any?) -> Unit,
        itemSecondaryAction: (Any?) -> Unit,
        bottomAction: () -> Unit,
    ) {
        // Sectioned list: the three item lists and four actions go into the slots in argument
        // order, first to seventh.
        mode = 1
        first = primaryItems
        second = secondaryItems
        third = tertiaryItems
        fourth = topAction
        fifth = itemAction
        sixth = itemSecondaryAction
        seventh = bottomAction
    }

    constructor(
        items: List<*>,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        tertiaryAction: () -> Unit,
        itemAction: (Any?) -> Unit,
        extraAction: () -> Unit,
        finalAction: () -> Unit,
    ) {
        // Single list: the slot order is shuffled here (items in second, primaryAction in fourth,
        // tertiaryAction in first, and so on), and the mode 0 branch reads from exactly these
        // slots.
        mode = 0
        second = items
        fourth = primaryAction
        seventh = secondaryAction
        first = tertiaryAction
        fifth = itemAction
        third = extraAction
        sixth = finalAction
    }

    constructor(
        queries: AvailableTariffQueries,
        activationType: AvailableTariff.ActivationType,
        mutationState: DbMutationState,
        mutationId: MutationId?,
        longValue: Long?,
        tariffId: TariffId,
        subscriberId: SubscriberId,
    ) {
        // Statement binding: the nullable mutationId and longValue sit in first and third and are
        // bound as SQL NULL when absent.
        mode = 2
        second = queries
        fourth = activationType
        seventh = mutationState
        first = mutationId
        third = longValue
        sixth = tariffId
        fifth = subscriberId
    }

    /**
     * Each branch assumes the slots hold what its constructor stored; p1 must be a LazyListScope
     * for modes 0 and 1 and a SqlPreparedStatement otherwise, or the cast throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Any mode other than 0 or 1 falls to statement binding; only the third constructor sets
        // such a mode.
        when (mode) {
            0 -> {
                val items = second as List<*>
                val primaryAction = fourth as () -> Unit
                val secondaryAction = seventh as () -> Unit
                val tertiaryAction = first as () -> Unit
                val itemAction = fifth as (Any?) -> Unit
                val extraAction = third as () -> Unit
                val finalAction = sixth as () -> Unit
                val scope = p1 as LazyListScope
                // Each factory is wrapped with items to serve as the per-index key and
                // content-type functions of LazyListScope.items; every row's content receives all
                // seven actions, and an empty list adds no rows.
                val keyFactory = BundlingMultiLambda(14)
                val contentTypeFactory = BundlingMultiLambda(15)
                val size = items.size
                val key = BundlingMemberItems1(keyFactory, items)
                val contentType = BundlingMemberItems2(contentTypeFactory, items)
                val content = BundlingMemberItems3(
                    items,
                    primaryAction,
                    secondaryAction,
                    tertiaryAction,
                    itemAction,
                    extraAction,
                    finalAction,
                )
                scope.items(size, key, contentType, ComposableLambdaImpl(content, true, 802480018))
            }
            1 -> {
                val secondaryItems = second as List<*>
                val tertiaryItems = third as List<*>
                val topAction = fourth as () -> Unit
                val itemAction = fifth as (Any?) -> Unit
                val itemSecondaryAction = sixth as (Any?) -> Unit
                val bottomAction = seventh as () -> Unit
                val scope = p1 as LazyListScope
                // Rows follow a fixed order: top item, top action row, title, primary section,
                // optional secondary and tertiary sections, bottom action row. For example, an
                // empty primary list, two secondary items and no tertiary items give eight
                // entries.
                scope.item(content = ReferTabBodySingletons.topItem)
                val topContent = DashboardRowContent(3, topAction)
                scope.item(content = ComposableLambdaImpl(topContent, true, 197943375))
                scope.item(content = ReferTabBodySingletons.titleItem)
                val primaryItems = first as List<*>
                // The primary section always adds something: a placeholder when empty, otherwise
                // one row per item wired to both item actions.
                if (primaryItems.isEmpty()) {
                    scope.item(content = ReferTabBodySingletons.emptyItem)
                } else {
                    val size = primaryItems.size
                    val contentType = ReferTabBodyItems3(primaryItems)
                    val content = ReferTabBodyItems4(primaryItems, itemAction, itemSecondaryAction)
                    // A null key makes the list key these rows by position.
                    scope.items(size, null, contentType, ComposableLambdaImpl(content, true, 802480018))
                }
                // The secondary and tertiary sections, header included, are skipped entirely when
                // their lists are empty, and their rows get no actions.
                if (!secondaryItems.isEmpty()) {
                    scope.item(content = ReferTabBodySingletons.secondaryHeaderItem)
                    val size = secondaryItems.size
                    val contentType = ReferTabBodyItems7(secondaryItems)
                    val content = ReferTabBodyItems8(secondaryItems)
                    scope.items(size, null, contentType, ComposableLambdaImpl(content, true, 802480018))
                }
                if (!tertiaryItems.isEmpty()) {
                    scope.item(content = ReferTabBodySingletons.tertiaryHeaderItem)
                    val size = tertiaryItems.size
                    val contentType = ReferTabBodyItems11(tertiaryItems)
                    val content = ReferTabBodyItems12(tertiaryItems)
                    scope.items(size, null, contentType, ComposableLambdaImpl(content, true, 802480018))
                }
                val bottomContent = DashboardRowContent(4, bottomAction)
                scope.item(content = ComposableLambdaImpl(bottomContent, true, -656596083))
            }
            else -> {
                val queries = second as AvailableTariffQueries
                val activationType = fourth as AvailableTariff.ActivationType
                val mutationState = seventh as DbMutationState
                val mutationId = first as MutationId?
                val longValue = third as Long?
                val tariffId = sixth as TariffId
                val subscriberId = fifth as SubscriberId
                val statement = p1 as SqlPreparedStatement
                // Parameters are bound by index 0 to 5 and must match the placeholder order of the
                // receiving statement; each id or enum is encoded through its column adapter on
                // availableTariffAdapter.
                statement.bindString(0, queries.availableTariffAdapter.activationTypeAdapter.encode(activationType))
                val adapter = queries.availableTariffAdapter
                statement.bindString(1, adapter.mutationStateAdapter.encode(mutationState))
                // A null mutationId skips its adapter; it and a null longValue both bind SQL NULL.
                statement.bindString(2, if (mutationId != null) adapter.mutationIdAdapter.encode(mutationId) else null)
                statement.bindLong(3, longValue)
                statement.bindString(4, adapter.tariffIdAdapter.encode(tariffId))
                statement.bindString(5, adapter.subscriberIdAdapter.encode(subscriberId))
            }
        }
    }
}
