/*
 * Shows the screen for a delivered SIM: a toolbar, an illustration, a title, a badge with the
 * subscriber's formatted number, four instruction rows, an optional disclaimer card, a link button
 * and a bottom button. SimActivatedScreen collects the view model's state and wires the callbacks,
 * so ScreenBody only draws what it is given and reports taps. ScreenBody picks one of two sets of
 * string resources from the port-in flag, and HeaderSection draws each instruction row. The link
 * opens the view model's how-to URL with the order's secure number added, and both the back arrow
 * and the bottom button navigate back.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activated

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.text.Texts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.intent.openUrl
import sk.o2.mojeo2.trackedorder.addOrderSecureNumber
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.composables.customBadge as CustomBadge
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.smallSpacing as DimensIconSpacing
import sk.o2.mojeo2.base.theme.largeSpacing as DimensSpacingBig
import sk.o2.mojeo2.base.theme.itemSpacing as DimensSpacingExtraSmall
import sk.o2.mojeo2.base.theme.mediumSpacing as DimensSpacingMedium
import sk.o2.mojeo2.base.theme.smallSpacing as DimensSpacingSmall
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.text.toText

@Composable
fun SimActivatedScreen(viewModel: SimActivatedViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        // collectAsState subscribes to the view model's state, so every updateState there
        // recomposes the body with the new value.
        val state by viewModel.state.collectAsState()

        // The toolbar back action and the bottom button share the same behaviour: each calls
        // navigateBack on the controller.
        ScreenBody(
            state = state,
            onBack = {
                viewModel.controller.navigateBack()
            },
            onHowToShop = {
                val currentState = viewModel.state.value
                val howToShopUrl = currentState.howToShopUrl
                if (howToShopUrl != null) {
                    // The click handler reads viewModel.state.value at tap time instead of the
                    // composed snapshot, so it sees a URL that arrived after the last
                    // recomposition; if no URL has been emitted yet, the tap does nothing.
                    val url = howToShopUrl.addOrderSecureNumber(currentState.orderNumbers.secureNumber.value)
                    viewModel.intentHelper.openUrl(url)
                }
            },
            onButtonClick = {
                viewModel.controller.navigateBack()
            },
        )
    }
}

@Composable
fun ScreenBody(
    state: SimActivatedViewModel.State,
    onBack: () -> Unit,
    onHowToShop: () -> Unit,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Toolbar(
            title = R.string.tracked_order_sim_delivered_title,
            onBackClick = onBack,
        )

        // Both branches fill the same five slots, so the layout below is identical and only the
        // badge and row texts change with the port-in flag.
        val instructionResources = if (state.confirmation.isMsisdnPortInInProgress) {
            InstructionResources(
                badgeTitleRes = R.string.tracked_order_sim_delivered_number_badge_with_port_in_progress,
                row1Res = R.string.tracked_order_sim_ready_to_be_activated_row_1,
                row2Res = R.string.tracked_order_sim_ready_to_be_activated_with_port_in_progress_row_2,
                row3Res = R.string.tracked_order_sim_ready_to_be_activated_row_3,
                row4Res = R.string.tracked_order_sim_ready_to_be_activated_row_4,
            )
        } else {
            InstructionResources(
                badgeTitleRes = R.string.tracked_order_sim_delivered_number_badge,
                row1Res = R.string.tracked_order_sim_delivered_row_1,
                row2Res = R.string.tracked_order_sim_delivered_row_2,
                row3Res = R.string.tracked_order_sim_delivered_row_3,
                row4Res = R.string.tracked_order_sim_delivered_row_4,
            )
        }

        // weight(1f) gives this column all the height left over between the toolbar and the bottom
        // buttons, so only the middle content scrolls while the buttons stay pinned below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(DimensSpacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.tracked_order_sim_delivered),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.height(DimensSpacingSmall))

            Text(
                text = R.string.tracked_order_sim_delivered_card_title.toText(),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(DimensSpacingMedium))

            CustomBadge(
                modifier = Modifier.fillMaxWidth(),
            ) {
                val formattedMsisdn = state.confirmation.msisdn.formatMsisdn()
                // The formatted number sits at the end of the badge title and is shown in bold
                val badgeText = buildAnnotatedString {
                    append(Texts.formatOneArg(instructionResources.badgeTitleRes, formattedMsisdn))
                    // The bold span is counted back from the end of the built string; for example,
                    // a 30-character title ending in an 11-character number gets bold from index
                    // 19 to 30.
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold), length - formattedMsisdn.length, length)
                }
                Text(
                    text = badgeText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.smallText,
                )
            }

            Spacer(modifier = Modifier.height(28.dp))

            // All four rows are always shown, in fixed order, whichever resource set was chosen.
            HeaderSection(instructionResources.row1Res)
            HeaderSection(instructionResources.row2Res)
            HeaderSection(instructionResources.row3Res)
            HeaderSection(instructionResources.row4Res)

            // This uses the same flag that picked the resource set, so the disclaimer only appears
            // alongside the port-in texts.
            if (state.confirmation.isMsisdnPortInInProgress) {
                Spacer(modifier = Modifier.height(DimensSpacingSmall))

                DefaultTitledDisclaimerCard(
                    title = R.string.tracked_order_sim_ready_to_be_activated_info_card_title.toText(),
                    message = R.string.tracked_order_sim_ready_to_be_activated_info_card_body.toText(),
                )
            }
        }

        Spacer(modifier = Modifier.height(DimensSpacingBig))

        // The label uses the plain order number, while the URL opened on click carries the secure
        // number instead.
        textButton(
            text = Texts.formatOneArg(
                R.string.tracked_order_sim_delivered_how_it_works_badge_title,
                state.orderNumbers.number.value,
            ),
            onClick = onHowToShop,
        )

        Spacer(modifier = Modifier.height(28.dp))

        PrimaryButton(
            modifier = Modifier
                .padding(horizontal = DimensSpacingMedium)
                .fillMaxWidth(),
            text = R.string.tracked_order_sim_delivered_button_activate.toText(),
            onClick = onButtonClick,
        )

        Spacer(modifier = Modifier.height(DimensSpacingMedium))
    }
}

/**
 * Draws one instruction row: a fixed icon followed by the resource text. Because the spacer comes
 * before the row, spacing is added above the first row as well as between rows.
 */
@Composable
fun HeaderSection(
    textRes: Int,
) {
    Spacer(modifier = Modifier.height(DimensSpacingExtraSmall))

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.tracked_order_sim_delivered_header),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.size(DimensIconSpacing))

        // HtmlText takes the resource id rather than a resolved string, so the row text can carry
        // HTML formatting.
        HtmlText(
            textRes,
            style = MaterialTheme.typography.body1,
        )
    }
}
