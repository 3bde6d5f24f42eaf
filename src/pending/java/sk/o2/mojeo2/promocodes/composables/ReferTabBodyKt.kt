/*
 * Shows a scrolling list of promo codes split into available, applied and reserved groups, framed
 * by two action buttons. ReferTabBody takes the three lists already split by state, plus
 * callbacks, and lays them out in one LazyColumn. Available entries go through
 * AvailablePromoCodeCard, which wraps AvailablePromoCodeContent. Applied and reserved entries
 * become badges inside AppliedCard. The callbacks are passed straight through, and no state is
 * kept here, so each recomposition rebuilds the list from the lists it is given.
 */
package sk.o2.mojeo2.promocodes.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.resolveTextWithTwoArgs
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.Button
import sk.o2.mojeo2.base.composables.attentionBadge
import sk.o2.mojeo2.base.composables.errorBadge
import sk.o2.mojeo2.base.composables.successBadge
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.promocodes.PromoCodeId
import sk.o2.mojeo2.promocodes.PromoCodesViewModel
import sk.o2.text.Texts

/**
 * Uses the same 12 percent corner shape and CardElevation as AvailablePromoCodeCard, so every card
 * in the list looks alike. The content runs in a ColumnScope, so several children stack
 * vertically.
 */
@Composable
internal fun AppliedCard(
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        shape = RoundedCornerShape(12),
        elevation = CardElevation,
    ) {
        Column(content = content)
    }
}

/**
 * The modifier goes on the Card itself, so an animateItem modifier from the list scope moves the
 * whole card. Named arguments keep the two callbacks matched even though their order differs from
 * the content's parameter order.
 */
@Composable
internal fun AvailablePromoCodeCard(
    modifier: Modifier,
    available: PromoCodesViewModel.State.Item.Available,
    onShareClick: (PromoCodeId) -> Unit,
    onPromoCodeClick: (PromoCodeId) -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12),
        elevation = CardElevation,
    ) {
        AvailablePromoCodeContent(
            available = available,
            onPromoCodeClick = onPromoCodeClick,
            onShareClick = onShareClick
        )
    }
}

@Composable
internal fun ReferTabBody(
    modifier: Modifier,
    availableItems: List<PromoCodesViewModel.State.Item.Available>,
    appliedItems: List<PromoCodesViewModel.State.Item.Applied>,
    reservedItems: List<PromoCodesViewModel.State.Item.Reserved>,
    onHowItWorksClick: () -> Unit,
    onSharePromoCodeClick: (PromoCodeId) -> Unit,
    onPromoCodeClick: (PromoCodeId) -> Unit,
    onDiscountOverviewClick: () -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = WindowInsets.safeDrawing.asPaddingValues(),
        verticalArrangement = Arrangement.spacedBy(ItemSpacing),
        horizontalAlignment = Alignment.n
    ) {
        // This button is always the first item, even when all three lists are empty.
        item {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateItem(),
                text = Texts.getText(R.string.wallet_promo_codes_how_it_works),
                onClick = onHowItWorksClick,
                style = Button.Style.SubtleBackground
            )
        }

        // The section header is emitted only with its cards. For example, with no available items
        // and two applied ones, the list is: button, applied title, two cards, button.
        if (availableItems.isNotEmpty()) {
            item {
                ReferTabTitle(
                    modifier = Modifier.animateItem(),
                    title = Texts.getText(R.string.promo_codes_available_item_subtitle),
                )
            }
            // Emits one card per element, in list order.
            items(availableItems) { item ->
                AvailablePromoCodeCard(
                    modifier = Modifier.animateItem(),
                    available = item,
                    onShareClick = onSharePromoCodeClick,
                    onPromoCodeClick = onPromoCodeClick
                )
            }
        }

        if (appliedItems.isNotEmpty()) {
            item {
                ReferTabTitle(
                    modifier = Modifier.animateItem(),
                    title = Texts.getText(R.string.promo_codes_applied_item_subtitle),
                )
            }
            // Each applied item picks its badge by subtype: Cancelled gets an error badge and Used
            // gets a success badge showing its date range.
            items(appliedItems) { item ->
                when (item) {
                    is PromoCodesViewModel.State.Item.Applied.Cancelled -> {
                        AppliedCard {
                            errorBadge(
                                Modifier
                                    .fillMaxWidth()
                                    .animateItem()
                                    .padding(horizontal = ContentPadding),
                                true,
                                Texts.getText(2131888048)
                            )
                        }
                    }

                    is PromoCodesViewModel.State.Item.Applied.Used -> {
                        AppliedCard {
                            successBadge(
                                Modifier
                                    .animateItem()
                                    .padding(horizontal = ContentPadding),
                                true,
                                resolveTextWithTwoArgs(
                                    2131888103,
                                    formatDateWithFlags(7, item.from),
                                    formatDateWithFlags(7, item.to)
                                )
                            )
                        }
                    }
                }
            }
        }

        // Reserved entries get no section title and their contents are ignored. Three reserved
        // items show three identical attention badges.
        items(reservedItems) { _ ->
            AppliedCard {
                attentionBadge(
                    Modifier
                        .fillMaxWidth()
                        .animateItem()
                        .padding(horizontal = ContentPadding),
                    true,
                    Texts.getText(2131888089)
                )
            }
        }

        // The discount overview button is always the last item.
        item {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateItem(),
                text = Texts.getText(R.string.my_discounts_overview_cta),
                onClick = onDiscountOverviewClick,
                style = Button.Style.SubtleBackground
            )
        }
    }
}

/**
 * Plain section header text. The caller supplies the modifier, so animateItem from the lazy item
 * scope applies to it.
 */
@Composable
internal fun ReferTabTitle(modifier: Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = MaterialTheme.colors.c(),
        style = MaterialTheme.typography.c
    )
}
