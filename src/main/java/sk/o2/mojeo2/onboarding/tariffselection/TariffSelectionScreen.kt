package sk.o2.mojeo2.onboarding.tariffselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItemContent
import sk.o2.text.Texts

/**
 * The tariff list of the purchase, written as plain Compose in place of the decompiled screen
 * (only its Java wrappers were left): the main tariffs, then the other tariffs under their own
 * heading, and the continue button, which works once a tariff is selected.
 */
@Composable
fun TariffSelectionScreen(viewModel: TariffSelectionViewModel) {
    ScreenRoot {
        val state by viewModel.state.collectAsState()
        Column(Modifier.fillMaxSize()) {
            OnboardingToolbarConnected(
                titleRes = R.string.onboarding_tariff_selection_title,
                onBackClick = viewModel::backClicked,
            )
            val mainItems = state.mainTariffItems
            if (mainItems == null) {
                // Nothing is listed until the tariffs have loaded.
                Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                    circularProgressBar()
                }
            } else {
                val otherItems = state.otherTariffItems.orEmpty()
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentPadding = PaddingValues(screenPadding),
                    verticalArrangement = Arrangement.spacedBy(itemSpacing),
                ) {
                    items(mainItems, key = { it.id.value }) { item -> TariffCard(item, viewModel) }
                    if (otherItems.isNotEmpty()) {
                        item {
                            Text(
                                text = Texts.getText(R.string.onboarding_tariff_selection_other_tariffs),
                                modifier = Modifier.padding(top = screenPadding),
                                style = MaterialTheme.typography.subtitle1,
                            )
                        }
                        items(otherItems, key = { it.id.value }) { item -> TariffCard(item, viewModel) }
                    }
                }
            }
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(screenPadding),
                text = Texts.getText(R.string.continue_button),
                loading = state.loading,
                enabled = state.selectedTariffId() != null,
                onClick = viewModel::continueClicked,
            )
        }
    }
}

@Composable
private fun TariffCard(item: SelectableTariffItem, viewModel: TariffSelectionViewModel) {
    SelectableTariffItemContent(
        item = item,
        onItemClick = viewModel::itemClick,
        onSubscriptionsClick = { viewModel.subscriptionsClicked(item.id) },
        onPromotionHighlightClick = { promotionId, _ -> viewModel.promotionHighlightClicked(item.id, promotionId) },
        onMoreInfoClick = { viewModel.moreInfoClicked(item.id) },
        onTooltipClick = viewModel::tooltipClicked,
    )
}
