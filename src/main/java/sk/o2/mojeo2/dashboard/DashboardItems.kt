package sk.o2.mojeo2.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sk.o2.compose.stateevents.EventEffect
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.dashboard.rows.BundlingRow
import sk.o2.mojeo2.dashboard.rows.BusinessContactRow
import sk.o2.mojeo2.dashboard.rows.ComfortPayRow
import sk.o2.mojeo2.dashboard.rows.DeviceBudgetRow
import sk.o2.mojeo2.dashboard.rows.DigitalInvoiceRow
import sk.o2.mojeo2.dashboard.rows.DraraTecAdditionalVoiceAndMessagesCreditTopUpRow
import sk.o2.mojeo2.dashboard.rows.DraraTecFreeMsisdnRow
import sk.o2.mojeo2.dashboard.rows.ManageDraraTecLimitsRow
import sk.o2.mojeo2.dashboard.rows.StartDraraTecSetupWizardRow
import sk.o2.mojeo2.dashboard.rows.PendingDraraTecSetupRow
import sk.o2.mojeo2.dashboard.rows.ScheduledTariffChangeRow
import sk.o2.mojeo2.dashboard.rows.EmailVerificationRow
import sk.o2.mojeo2.dashboard.rows.ActiveSubscriptionRow
import sk.o2.mojeo2.dashboard.rows.FooterRow
import sk.o2.mojeo2.dashboard.rows.HeaderRow
import sk.o2.mojeo2.dashboard.rows.HeroNboRow
import sk.o2.mojeo2.dashboard.rows.MultiSimItemCard
import sk.o2.mojeo2.dashboard.rows.CreditRow
import sk.o2.mojeo2.dashboard.rows.InactiveSubscriptionRow
import sk.o2.mojeo2.dashboard.rows.NboListRow
import sk.o2.mojeo2.dashboard.rows.OpenAmountRowContainer
import sk.o2.mojeo2.dashboard.rows.SectionTitleRow
import sk.o2.mojeo2.dashboard.rows.ServiceResetRow
import sk.o2.mojeo2.dashboard.rows.SubscriptionManagementRow
import sk.o2.mojeo2.dashboard.rows.UsageRow
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.EvdeRaPaymentAction
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.msisdn.Msisdn
import sk.o2.nbo.Nbo
import sk.o2.nbo.NboId
import sk.o2.services.ServiceId

/**
 * The dashboard list: one row per item, keyed by the item's key. A triggered scroll-to-top event
 * scrolls back to the first row and is then reported consumed; once the first row has scrolled
 * away a button does the same on demand.
 */
@Composable
internal fun DashboardItems(
    items: List<Item>,
    lazyListState: LazyListState,
    showScrollToTopButton: Boolean,
    onVerifyEmailClick: () -> Unit,
    onDigitalInvoiceClick: () -> Unit,
    onServiceResetClick: (ServiceId) -> Unit,
    onCreditTopUpClick: () -> Unit,
    onOpenAmountClick: (EvdeRaId) -> Unit,
    onPaymentClick: (EvdeRaPaymentAction, String?) -> Unit,
    onComfortPayClick: (EvdeRaId) -> Unit,
    onComfortPayDetailClick: (EvdeRaId) -> Unit,
    onTariffChangeCancelClick: () -> Unit,
    onDraraTecAdditionalVoiceAndMessagesCreditTopUpClick: () -> Unit,
    onPendingDraraTecSetupClick: () -> Unit,
    onStartDraraTecSetupWizardClick: () -> Unit,
    onUsageDetailClick: () -> Unit,
    onNboClick: (Nbo) -> Unit,
    onNboDetailClick: (NboId) -> Unit,
    onScratchCardClick: (PromotionId) -> Unit,
    onPromotionClick: (PromotionItemId) -> Unit,
    onMultiSimClick: (MultiSimItem) -> Unit,
    onBundlingTierProgressNodeClick: (String) -> Unit,
    onBundlingAboutCashbackClick: () -> Unit,
    onBundlingCashbackClaimClick: () -> Unit,
    onBundlingClick: () -> Unit,
    onSubscriptionsDetailClick: (SubscriptionId) -> Unit,
    onSubscriptionsManagementClick: () -> Unit,
    onDeviceBudgetClick: () -> Unit,
    onManageDraraTecLimitsClick: () -> Unit,
    onDialFreeDraraTecMsisdnClick: (Msisdn) -> Unit,
    onBusinessContactDetailClick: () -> Unit,
    scrollToTopEvent: StateEvent,
    onScrollToTopConsumed: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    EventEffect(scrollToTopEvent, onScrollToTopConsumed) {
        lazyListState.animateScrollToItem(0)
    }
    Box(Modifier.fillMaxSize()) {
        LazyColumn(state = lazyListState, modifier = Modifier.fillMaxSize()) {
            itemsIndexed(items, key = { _, it -> it.key() }) { position, item ->
                when (item) {
                    is EmailVerificationItem -> EmailVerificationRow(Modifier, item, position, onVerifyEmailClick)
                    DigitalInvoiceItem -> DigitalInvoiceRow(Modifier, position, onDigitalInvoiceClick)
                    is SectionTitleItem -> SectionTitleRow(Modifier, item)
                    is DeviceBudgetItem -> DeviceBudgetRow(Modifier, item, onDeviceBudgetClick)
                    is FooterItem -> FooterRow(Modifier, item)
                    is HeaderItem -> HeaderRow(Modifier, item)
                    is CreditItem -> CreditRow(Modifier, item, 1, onCreditTopUpClick)
                    is SubscriptionItem.Subscription.Active -> ActiveSubscriptionRow(Modifier, item) { onSubscriptionsDetailClick(it.id) }
                    is SubscriptionItem.Subscription.Inactive -> InactiveSubscriptionRow(Modifier, item) { onSubscriptionsDetailClick(it.id) }
                    SubscriptionItem.Management -> SubscriptionManagementRow(Modifier, onSubscriptionsManagementClick)
                    is BusinessContactItem -> BusinessContactRow(Modifier, item, onBusinessContactDetailClick)
                    is DraraTecAdditionalVoiceAndMessagesCreditTopUpItem ->
                        DraraTecAdditionalVoiceAndMessagesCreditTopUpRow(Modifier, item, position, onDraraTecAdditionalVoiceAndMessagesCreditTopUpClick)
                    is ScheduledTariffChangeItem -> ScheduledTariffChangeRow(Modifier, item, onTariffChangeCancelClick)
                    is HeroNboItem -> HeroNboRow(Modifier, item, { onNboDetailClick(it.id) }, onScratchCardClick)
                    is NboListItem -> NboListRow(Modifier, item, { onNboDetailClick(it.id) }) {
                        onScratchCardClick((it as NboItemItem.ScratchCard).promotionId)
                    }
                    is ServiceResetItem -> ServiceResetRow(Modifier, item, 1) { onServiceResetClick(item.serviceId) }
                    is UsageItem -> UsageRow(Modifier, item, position, onUsageDetailClick)
                    is OpenAmountItem -> OpenAmountRowContainer(Modifier, item, 1, { onOpenAmountClick(item.id) }) {
                        onPaymentClick(EvdeRaPaymentAction.LocalEvdeRa(item.id), null)
                    }
                    is MultiSimItem -> MultiSimItemCard(Modifier, item) { onMultiSimClick(item) }
                    is ComfortPayItem -> ComfortPayRow(Modifier, item, 1, { onComfortPayDetailClick(item.id) }) { onComfortPayClick(it.id) }
                    StartDraraTecSetupWizardItem -> StartDraraTecSetupWizardRow(Modifier, 1, onStartDraraTecSetupWizardClick)
                    DraraTecLimitsManagementItem -> ManageDraraTecLimitsRow(Modifier, onManageDraraTecLimitsClick)
                    is DraraTecFreeMsisdnItem -> DraraTecFreeMsisdnRow(Modifier, item) { onDialFreeDraraTecMsisdnClick(it.msisdn) }
                    is BundlingItem -> BundlingRow(Modifier, item, { onBundlingTierProgressNodeClick(it.value) }, onBundlingAboutCashbackClick,
                        onBundlingCashbackClaimClick, onBundlingClick)
                    is PendingDraraTecSetupItem -> PendingDraraTecSetupRow(Modifier, item, 1, onPendingDraraTecSetupClick)
                    // The other rows are still parked in src/pending (dashboard/rows).
                    else -> Unit
                }
            }
        }
        if (showScrollToTopButton) {
            FloatingActionButton(
                onClick = { coroutineScope.launch { lazyListState.animateScrollToItem(0) } },
                modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
            ) {
                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
            }
        }
    }
}
