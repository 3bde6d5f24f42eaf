/*
 * Fills a lazy list with one row per dashboard item. Invoking the object with a LazyListScope
 * registers every entry of items in list order. Each row is rendered by Item with the same set of
 * callbacks held in the fields, so all rows share one handler per event. The object only forwards
 * these references and adds no state or logic of its own.
 */
package sk.o2.mojeo2.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import sk.o2.mojeo2.bundling.cashback.claim.composables.ClaimComposableLambda

/**
 * The callbacks are passed to Item unchanged. The String-taking callbacks get their argument from
 * inside Item, not from this class.
 */
class DashboardItemsLazyListBuilder(
    @JvmField val items: List<Item>,
    @JvmField val onRetry: () -> Unit,
    @JvmField val onRefresh: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onDetails: () -> Unit,
    @JvmField val onViewAll: () -> Unit,
    @JvmField val onPayInvoice: () -> Unit,
    @JvmField val onClaimCashback: () -> Unit,
    @JvmField val onSelectTier: (String) -> Unit,
    @JvmField val onActivate: () -> Unit,
    @JvmField val onSetupDraraTec: () -> Unit,
    @JvmField val onOpenSettings: () -> Unit,
    @JvmField val onSwitchTariff: () -> Unit,
    @JvmField val onShowHistory: () -> Unit,
    @JvmField val onAddService: () -> Unit,
    @JvmField val onChangeOffer: (String) -> Unit,
    @JvmField val onSelectProgress: (String) -> Unit,
    @JvmField val onOpenBundle: (String) -> Unit,
    @JvmField val onRemind: () -> Unit,
    @JvmField val onHelp: () -> Unit,
    @JvmField val onSelectCard: (String) -> Unit,
    @JvmField val onBannerTap: () -> Unit,
    @JvmField val onBannerDismiss: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onLater: () -> Unit,
    @JvmField val onSubmitForm: (String) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * An empty items list adds no rows. The scope is only changed when invoke runs, so the list
     * content reflects items as of that call.
     */
    override fun invoke(scope: LazyListScope) {
        // Compose requires the key produced for each item to be unique within the list, and a
        // duplicate key throws at runtime. Stable keys let rows keep their state when items move.
        // The row content ignores the index and uses only the item.
        scope.itemsIndexed(
            items = items,
            key = ClaimComposableLambda(10),
        ) { _, item ->
            Item(
                item = item,
                onRetry = onRetry,
                onRefresh = onRefresh,
                onDismiss = onDismiss,
                onDetails = onDetails,
                onViewAll = onViewAll,
                onPayInvoice = onPayInvoice,
                onClaimCashback = onClaimCashback,
                onSelectTier = onSelectTier,
                onActivate = onActivate,
                onSetupDraraTec = onSetupDraraTec,
                onOpenSettings = onOpenSettings,
                onSwitchTariff = onSwitchTariff,
                onShowHistory = onShowHistory,
                onAddService = onAddService,
                onChangeOffer = onChangeOffer,
                onSelectProgress = onSelectProgress,
                onOpenBundle = onOpenBundle,
                onRemind = onRemind,
                onHelp = onHelp,
                onSelectCard = onSelectCard,
                onBannerTap = onBannerTap,
                onBannerDismiss = onBannerDismiss,
                onCancel = onCancel,
                onConfirm = onConfirm,
                onLater = onLater,
                onSubmitForm = onSubmitForm,
            )
        }
    }
}
