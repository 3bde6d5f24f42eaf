/*
 * Shows the details of one multi-SIM slot: an optional status disclaimer, a category title, an
 * image and labelled rows describing the SIM. MultiSimSlotScreen collects the view model's state
 * and hands its header to MultiSimSlotContent, which draws a fixed toolbar above a scrolling body.
 * The body holds HeaderItem only when a header exists. HeaderItem stacks Disclaimer, the title,
 * the image and SlotDetails, whose rows are built from LabeledText. Disclaimer button clicks
 * travel back up as a plain callback, and the screen decides which URL to open from the state
 * current at click time.
 */
package sk.o2.mojeo2.multisim.management.slot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import sk.o2.compose.composables.resolveTextWithTwoArgs
import sk.o2.formatter.formatMsisdn
import sk.o2.intent.openUrl
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.TitledDisclaimerCard
import sk.o2.mojeo2.base.composables.WarningDisclaimerCard
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.base.theme.topSpacing
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.msisdn.Msisdn
import sk.o2.text.Texts

/**
 * Both are passed as iconRes: infoIcon goes to the activation-pending card, and failureIcon goes
 * to both warning cards.
 */
private const val infoIcon = 2131165450
private const val failureIcon = 2131165659

// Gap between the rows of the slot details
private val columnSpacing = 16.dp

/**
 * Stacks a caption-styled label above a bold value, with the label tinted from the surrounding
 * content color.
 */
@Composable
fun LabeledText(modifier: Modifier, label: String, text: String) {
    // Merging descendants makes the label and value a single accessibility node, so they are
    // announced together as one item.
    Column(modifier = modifier.semantics(mergeDescendants = true) {}) {
        Text(
            text = label,
            style = MaterialTheme.typography.captionText,
            color = resolveContentColor(LocalContentColor.current)
        )
        Text(
            text = text,
            style = MaterialTheme.typography.subtitleBold
        )
    }
}

/**
 * The main-SIM row always appears, while the phone number, ICCID and SIM-type rows appear only
 * when their values are non-null.
 */
@Composable
fun SlotDetails(
    modifier: Modifier,
    masterTariffName: String,
    masterMsisdn: Msisdn,
    msisdn: Msisdn?,
    iccId: MultiSim.IccId?,
    simType: MultiSim.SimType?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(columnSpacing)
    ) {
        LabeledText(
            Modifier.fillMaxWidth(),
            Texts.getText(R.string.multisim_slot_main_sim),
            resolveTextWithTwoArgs(R.string.multisim_slot_main_sim_template, masterTariffName, masterMsisdn.formatMsisdn())
        )
        // Each optional row brings its own Divider, so dividers only ever sit between rows and
        // never above the first row or after the last one.
        if (msisdn != null) {
            Divider()
            LabeledText(Modifier.fillMaxWidth(), Texts.getText(R.string.multisim_slot_phone_number), msisdn.formatMsisdn())
        }
        if (iccId != null) {
            Divider()
            // The ICCID is split into groups of four for readability, with a shorter final group
            // when needed; for example "1234567890" becomes "1234 5678 90".
            LabeledText(Modifier.fillMaxWidth(), Texts.getText(R.string.multisim_slot_iccid), iccId.value.chunked(4).joinToString(" "))
        }
        if (simType != null) {
            Divider()
            LabeledText(
                Modifier.fillMaxWidth(),
                Texts.getText(R.string.multisim_slot_sim_card_type),
                Texts.getText(
                    when (simType) {
                        MultiSim.SimType.PHYSICAL_SIM -> R.string.multisim_slot_physical_sim
                        MultiSim.SimType.ESIM -> R.string.multisim_slot_esim
                    }
                )
            )
        }
    }
}

/**
 * Maps each disclaimer variant to a card, and only the activation-pending and not-supported cards
 * receive the click callback.
 */
@Composable
internal fun Disclaimer(modifier: Modifier, disclaimer: HeaderItem.Disclaimer, onClick: () -> Unit) {
    when (disclaimer) {
        is HeaderItem.Disclaimer.ActivationPending -> TitledDisclaimerCard(
            modifier = modifier,
            title = Texts.getText(R.string.multisim_slot_activation_pending_title),
            message = Texts.getText(R.string.multisim_slot_activation_pending_text),
            iconRes = infoIcon,
            buttonText = if (disclaimer.activationInstructionsUrl != null) Texts.getText(R.string.multisim_slot_activation_pending_instructions) else null,
            onClick = onClick
        )
        // Suspended is matched as a single object and gets no onClick, so tapping this card never
        // reaches the screen's handler.
        HeaderItem.Disclaimer.Suspended -> WarningDisclaimerCard(
            modifier = modifier,
            title = Texts.getText(R.string.multisim_slot_suspended_title),
            message = Texts.getText(R.string.multisim_slot_suspended_text),
            iconRes = failureIcon
        )
        is HeaderItem.Disclaimer.NotSupported -> WarningDisclaimerCard(
            modifier = modifier,
            title = Texts.getText(R.string.multisim_slot_not_supported_title),
            message = Texts.getText(R.string.multisim_slot_not_supported_text),
            iconRes = failureIcon,
            buttonText = Texts.getText(R.string.multisim_slot_not_supported_instructions),
            onClick = onClick
        )
    }
}

/**
 * Top padding uses topSpacing, while the sides and bottom use horizontalPadding. Children are
 * spaced by horizontalPadding as well.
 */
@Composable
internal fun HeaderItem(
    modifier: Modifier,
    item: HeaderItem,
    onDisclaimerClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background, RectangleShape)
            .padding(horizontalPadding, topSpacing, horizontalPadding, horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(horizontalPadding)
    ) {
        // The disclaimer is drawn first so that it sits above the title and image.
        item.disclaimer?.let {
            Disclaimer(Modifier.fillMaxWidth(), it, onDisclaimerClick)
        }
        Text(
            text = item.categoryName,
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.body1
        )
        // The fixed 120dp height keeps the layout stable even if the image URL is null or the
        // image fails to load. A null contentDescription marks the image as decorative.
        AsyncImage(
            modifier = Modifier
                .padding(bottom = topSpacing)
                .height(120.dp)
                .align(Alignment.CenterHorizontally),
            model = item.imageUrl?.value,
            contentDescription = null
        )
        SlotDetails(
            Modifier.fillMaxWidth(),
            item.masterTariffName,
            item.masterMsisdn,
            item.msisdn,
            item.iccId,
            item.simType
        )
    }
}

/**
 * Recomposes whenever the view model's state flow emits; the back action delegates to the
 * controller.
 */
@Composable
internal fun MultiSimSlotScreen(model: MultiSimSlotViewModel) {
    val state by model.state.collectAsState()
    ScreenRoot {
        MultiSimSlotContent(
            item = state.header,
            onBack = { model.controller.navigateBack() },
            onDisclaimerClick = {
                // Opens the link belonging to the currently shown disclaimer, if it has one
                val disclaimer = model.state.value.header?.disclaimer
                val url = when (disclaimer) {
                    is HeaderItem.Disclaimer.ActivationPending -> disclaimer.activationInstructionsUrl
                    is HeaderItem.Disclaimer.NotSupported -> disclaimer.aboutMultiSimUrl
                    // A suspended disclaimer or a missing header yields no URL, so the click does
                    // nothing.
                    HeaderItem.Disclaimer.Suspended, null -> null
                }
                url?.also { model.controllerIntentHelper.openUrl(it) }
            }
        )
    }
}

/**
 * Keeps the toolbar fixed while the body fills the remaining height and scrolls. When item is
 * null, the body is left empty.
 */
@Composable
internal fun MultiSimSlotContent(
    item: HeaderItem?,
    onBack: () -> Unit,
    onDisclaimerClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ToolbarAppBar(
            title = Texts.getText(R.string.multisim_slot_toolbar_title),
            onBackClick = onBack,
        )
        // Weight with fill set to true makes the scroll area take exactly the space left below the
        // toolbar.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .verticalScroll(rememberScrollState(), true),
            verticalArrangement = Arrangement.spacedBy(topSpacing),
        ) {
            item?.let { HeaderItem(Modifier.fillMaxWidth(), it, onDisclaimerClick) }
        }
    }
}
