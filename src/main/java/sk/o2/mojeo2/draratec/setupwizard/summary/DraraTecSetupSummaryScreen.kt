/*
 * Renders the summary step of a setup wizard from a view model's state flow. The entry composable
 * collects the state and hands plain values and two callbacks to the content, which stacks a
 * scrolling body above a confirm button and a back button. The body shows an icon, a heading, the
 * tariff name with the formatted number, an optional total card, a card of price and limit rows,
 * and a closing text. Each value is nullable, and each row or card that depends on a value is
 * skipped when that value is null, so a partly filled state draws fewer rows instead of failing.
 * The processing flag from the state drives both buttons.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.formatter.formatMsisdn
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.drawGradientBottomOverlay
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.largeSpacing
import sk.o2.mojeo2.base.theme.mediumSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryViewModel.State.ConvertedLimit
import sk.o2.msisdn.Msisdn
import sk.o2.mojeo2.R
import sk.o2.text.Texts

/**
 * collectAsState recomposes on each new state. remember(model) keeps the same method references
 * across recompositions and builds new ones only when the model instance changes.
 */
@Composable
fun DraraTecSetupSummaryScreen(model: DraraTecSetupSummaryViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        val state by model.state.collectAsState()
        SummaryContent(
            state = state,
            onConfirm = remember(model) { model::onConfirm },
            onBack = remember(model) { model::onBack }
        )
    }
}

@Composable
fun SummaryContent(
    state: DraraTecSetupSummaryViewModel.State,
    onConfirm: () -> Unit,
    onBack: () -> Unit
) {
    // The body comes first and takes weight(1f) inside this Column, so it fills the leftover
    // height and the two buttons stay at the bottom below it.
    Column(Modifier.fillMaxSize()) {
        SummaryBody(
            name = state.tariffName,
            msisdn = state.currentMsisdn,
            total = state.totalAmount,
            price = state.tariffPrice,
            dataLimit = state.convertedDataLimit,
            voiceAndMessagesLimit = state.convertedVoiceAndMessagesLimit
        )
        // The processing flag and a separate processing text are handed to the button, and onClick
        // is always wired to onConfirm.
        processingAwareFilledButton(
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    top = mediumSpacing,
                    end = horizontalPadding,
                    bottom = largeSpacing
                )
                .fillMaxWidth(),
            text = Texts.getText(2131887670),
            processingText = Texts.getText(2131888502),
            processing = state.isProcessing,
            onClick = onConfirm
        )
        // Back is disabled for as long as state.isProcessing is true, so it cannot be pressed
        // while the confirm button is in its processing state.
        accentTextButton(
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = horizontalPadding
                )
                .fillMaxWidth(),
            text = Texts.getText(2131888123),
            enabled = !state.isProcessing,
            onClick = onBack
        )
    }
}

/**
 * This is declared on ColumnScope because weight(1f) is only available to a child of a Column, and
 * the caller's Column provides that scope. Modifier order matters: the overlay is applied before
 * verticalScroll, so it draws on the visible area rather than on the scrolled content, and the
 * padding comes after the scroll, so it scrolls with the content.
 */
@Composable
fun ColumnScope.SummaryBody(
    name: String?,
    msisdn: Msisdn?,
    total: Double?,
    price: Double?,
    dataLimit: ConvertedLimit?,
    voiceAndMessagesLimit: ConvertedLimit?
) {
    Column(
        Modifier
            .fillMaxSize()
            .weight(1f)
            .drawGradientBottomOverlay()
            .verticalScroll(rememberScrollState())
            .padding(
                start = horizontalPadding,
                top = 36.dp,
                end = horizontalPadding,
                bottom = horizontalPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(2131165653),
            contentDescription = null,
            tint = resolveSecondaryContentColor(LocalContentColor.current)
        )
        Spacer(modifier = Modifier.height(smallSpacing))
        Text(
            text = Texts.getText(2131887899),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(mediumSpacing))
        // Null parts become empty strings. With a null name and a number, the text starts with a
        // space before the formatted number. With both null, it is a single space.
        Text(
            text = "${name ?: ""} ${msisdn?.formatMsisdn() ?: ""}",
            style = MaterialTheme.typography.body1,
            color = resolveContentColor(LocalContentColor.current)
        )
        // The spacer and the total card are added together, so no gap is left when the total is
        // absent.
        if (total != null) {
            Spacer(modifier = Modifier.height(horizontalPadding))
            TotalAmount(total)
        }
        Spacer(modifier = Modifier.height(largeSpacing))
        // The card itself is always drawn. If price and both limits are null, it shows only its
        // padding.
        LimitCard(price = price, dataLimit = dataLimit, voiceAndMessagesLimit = voiceAndMessagesLimit)
        Spacer(modifier = Modifier.height(horizontalPadding))
        Text(
            text = Texts.getText(2131887896),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
            color = resolveContentColor(LocalContentColor.current)
        )
    }
}

/**
 * A tariff price row comes first, then data limits, then voice and messages limits. Each
 * ConvertedLimit is split into nullable price, quantity and unit arguments, so a null limit drops
 * both of its lines.
 */
@Composable
fun LimitCard(price: Double?, dataLimit: ConvertedLimit?, voiceAndMessagesLimit: ConvertedLimit?) {
    Card(modifier = Modifier.fillMaxWidth(), elevation = cardElevation) {
        Column(Modifier.padding(horizontalPadding)) {
            TariffDetails(price)
            LimitDetails(
                label = R.string.kid_sim_summary_additional_data_label,
                period = R.string.kid_sim_summary_additional_data_period,
                upTo = dataLimit?.price,
                perUnit = dataLimit?.quantity,
                unitName = dataLimit?.quantityUnit
            )
            LimitDetails(
                label = R.string.kid_sim_summary_additional_voice_and_messages_label,
                period = R.string.kid_sim_summary_additional_voice_and_messages_period,
                upTo = voiceAndMessagesLimit?.price,
                perUnit = voiceAndMessagesLimit?.quantity,
                unitName = voiceAndMessagesLimit?.quantityUnit
            )
        }
    }
}

@Composable
fun TariffDetails(price: Double?) {
    // The whole row is skipped when price is null. The label's weight(1f, fill = false) lets it
    // shrink and wrap, so the price text keeps its full width, and the spacer keeps a gap between
    // the two.
    if (price != null) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                modifier = Modifier.weight(1f, fill = false),
                text = Texts.getText(2131887898),
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.width(smallSpacing))
            // The price is formatted first and then inserted as the single argument of a format
            // string resource.
            Text(
                text = Texts.formatOneArg(2131887889, price.formatPrice(true)),
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Composable
fun TotalAmount(total: Double) {
    // The card fills the width and holds only the formatted total.
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = cardElevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = total.formatPrice(true),
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * The two parts are independent. The label row needs upTo and the period line needs perUnit, so
 * either can appear without the other.
 */
@Composable
fun LimitDetails(label: Int, period: Int, upTo: Double?, perUnit: Double?, unitName: String?) {
    if (upTo != null) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                modifier = Modifier.weight(1f, fill = false),
                text = Texts.getText(label),
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.width(smallSpacing))
            Text(
                text = upTo.formatPrice(true),
                style = MaterialTheme.typography.body1
            )
        }
    }
    if (perUnit != null) {
        val formattedPerUnit = perUnit.formatPrice(true)

        Text(
            text = Texts.formatOneArg(period, if (unitName != null) "$formattedPerUnit $unitName" else formattedPerUnit),
            style = MaterialTheme.typography.body1,
            color = resolveContentColor(LocalContentColor.current)
        )
    }
}
