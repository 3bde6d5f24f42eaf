package sk.o2.mojeo2.promocodes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sk.o2.compose.composables.resolveTextWithTwoArgs
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.theme.horizontalSpacing
import sk.o2.mojeo2.promocodes.PromoCodesViewModel.State
import sk.o2.mojeo2.promocodes.composables.RedeemCodeTabBody
import sk.o2.text.Texts

/**
 * The promo codes screen, written from its callers (the controller, the parked Java lambdas of
 * the first commit) in the plainest form: a tab row over a pager with the view model's codes on
 * the refer tab and the built code entry on the redeem tab.
 */
@Composable
fun PromoCodesRoot(model: PromoCodesViewModel) {
    val state = model.state.collectAsState().value
    PromoCodesScreen(
        state = state,
        onTabClicked = model::tabClicked,
        onRedeemCodeChanged = model::redeemCodeChanged,
        onApplyPromoCodeClicked = model::applyPromoCodeClicked,
        onPromoCodeClicked = model::promoCodeClicked,
    )
}

@Composable
fun PromoCodesScreen(
    state: State,
    onTabClicked: (State.PromoCodesItemsTab) -> Unit,
    onRedeemCodeChanged: (String) -> Unit,
    onApplyPromoCodeClicked: () -> Unit,
    onPromoCodeClicked: (State.Item.Available) -> Unit,
) {
    Surface(color = MaterialTheme.colors.background) {
        // One page per tab, in the enum's order.
        val pagerState = rememberPagerState(
            initialPage = state.activeTab.ordinal,
            pageCount = { State.PromoCodesItemsTab.entries.size },
        )
        val scope = rememberCoroutineScope()
        // Every page the pager settles on is reported as the active tab.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onTabClicked(State.PromoCodesItemsTab.entries[page])
            }
        }
        Column {
            TabRow(selectedTabIndex = pagerState.currentPage) {
                State.PromoCodesItemsTab.entries.forEach { tab ->
                    Tab(
                        modifier = Modifier.withTestTag("${tab}Tab"),
                        selected = pagerState.currentPage == tab.ordinal,
                        onClick = { scope.launch { pagerState.animateScrollToPage(tab.ordinal) } },
                        text = {
                            Text(
                                Texts.getText(
                                    when (tab) {
                                        State.PromoCodesItemsTab.REFER -> 2131888097
                                        State.PromoCodesItemsTab.REDEEM_CODE -> 2131888096
                                    },
                                ),
                            )
                        },
                    )
                }
            }
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                when (State.PromoCodesItemsTab.entries[page]) {
                    State.PromoCodesItemsTab.REFER -> PromoCodesList(
                        items = state.promoCodes.orEmpty(),
                        onPromoCodeClicked = onPromoCodeClicked,
                    )
                    State.PromoCodesItemsTab.REDEEM_CODE -> RedeemCodeTabBody(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = horizontalSpacing),
                        redeemCode = state.redeemCode.orEmpty(),
                        isLoading = state.blockingRequest,
                        onRedeemCodeChange = onRedeemCodeChanged,
                        onApplyClick = onApplyPromoCodeClicked,
                    )
                }
            }
        }
    }
}

/**
 * One row a code: an available code shows the code itself (a tap copies it), a used one the time
 * its benefit runs, a cancelled or reserved one its state.
 */
@Composable
private fun PromoCodesList(
    items: List<State.Item>,
    onPromoCodeClicked: (State.Item.Available) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(items) { item ->
            val rowModifier = Modifier.fillMaxWidth()
            when (item) {
                is State.Item.Available -> Text(
                    text = item.code,
                    modifier = rowModifier
                        .clickable { onPromoCodeClicked(item) }
                        .padding(16.dp),
                )
                is State.Item.Applied.Used -> Text(
                    text = resolveTextWithTwoArgs(
                        2131888103,
                        formatDateWithFlags(7, item.from),
                        formatDateWithFlags(7, item.to),
                    ),
                    modifier = rowModifier.padding(16.dp),
                )
                is State.Item.Applied.Cancelled -> Text(
                    text = Texts.getText(2131888048),
                    modifier = rowModifier.padding(16.dp),
                )
                is State.Item.Reserved -> Text(
                    text = Texts.getText(2131888089),
                    modifier = rowModifier.padding(16.dp),
                )
            }
        }
    }
}
