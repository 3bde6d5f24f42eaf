/*
 * Renders an expandable details card for one bundling tier node, with an optional caret above the
 * card that points at a horizontal position. Tapping the header row flips a saved flag that turns
 * the chevron and reveals or hides a section of three detail rows: cashback, shared data and
 * roaming data. A row whose amount is not positive is dimmed, and only the cashback row gets an
 * action button. The card is pushed down by the same height as the caret canvas, so the caret
 * fills the strip above the card and is drawn on top of it.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.clickableWithDescription
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatDataSize
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.AnimatedChevron
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.secondaryAltColor
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.dividerSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.bundling.uicomponents.BundlingTierProgressNode
import sk.o2.mojeo2.bundling.uicomponents.R
import sk.o2.text.Texts

/**
 * Radius in dp. Both the outer card and the header row are clipped with it, so their rounded
 * corners line up.
 */
private const val cornerRadius = 8f
/**
 * Used both as the card's top offset and as the caret canvas height. If only one changed, the
 * caret would leave a gap above the card or overlap it.
 */
private const val topPadding = 16f

/**
 * Full base width of the caret in dp. TierDetailsCaret halves it, so at density 2 it gives 56px,
 * or 28px on each side of the apex.
 */
private const val caretSize = 28f
/**
 * Stroke width in dp, drawn in the same colour over the filled caret. It widens the caret's
 * slanted sides by half this width.
 */
private const val caretStrokeWidth = 2f
private const val borderWidth = 1f

@Composable
fun BundlingTierDetailsContent(
    modifier: Modifier = Modifier,
    node: BundlingTierProgressNode,
    caretPosition: Float?,
    onAboutCashbackClick: () -> Unit,
) {
    val backgroundColor = MaterialTheme.colors.surface
    // rememberSaveable keeps the expanded state when the activity is recreated. The card starts
    // collapsed.
    var isTierExpanded by rememberSaveable { mutableStateOf(false) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // Read here in composable scope because the drawBehind lambda below is not composable and
        // cannot access MaterialTheme.
        val cardColor = MaterialTheme.colors.secondaryAltColor
        Column(
            modifier = Modifier
                .padding(top = topPadding.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius.dp))
                .drawBehind { drawRect(color = cardColor) },
        ) {
            // The header has its own surface background and the same corner clip. When collapsed,
            // it is the only visible part of the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadius.dp))
                    .background(color = backgroundColor, shape = RectangleShape)
                    .clickableWithDescription(isTierExpanded) {
                        // This one flag drives both the chevron rotation and the
                        // AnimatedVisibility below.
                        isTierExpanded = !isTierExpanded
                    }
                    .padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Derived from the header background, so the text and chevron contrast with the
                // surface colour rather than the card colour.
                val contentColor = MaterialTheme.colors.contentColorFor(backgroundColor)
                HtmlText(
                    text = node.description,
                    modifier = Modifier.weight(1f).animateContentSize(),
                    color = contentColor,
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.width(itemSpacing))
                AnimatedChevron(
                    expanded = isTierExpanded,
                    tint = contentColor
                )
            }
            AnimatedVisibility(visible = isTierExpanded) {
                // Arguments are passed by position, so their order must match PricesSection's
                // parameters.
                PricesSection(
                    node.cashbackAmount,
                    node.sharedDataBytes,
                    node.roamingDataBytes,
                    onAboutCashbackClick
                )
            }
        }
        // With a null position no caret is drawn, and the top padding strip stays empty.
        caretPosition?.let {
            TierDetailsCaret(
                caretPosition,
                backgroundColor
            )
        }
    }
}

@Composable
fun PricesSection(
    appCashback: Double,
    remainingSharedData: Long,
    remainingRoamingData: Long,
    onAboutCashbackClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
    ) {
        val appPriceDescription = Texts.getText(R.string.moje_o2_tier_details_app_title)
        val appPriceExplanation = Texts.getText(R.string.moje_o2_tier_details_app_subtitle)

        // Zero or negative cashback only dims the row. The action button still shows, because both
        // the title and the callback are non-null.
        val hasAppAllowance = appCashback > 0.0
        DetailRow(
            title = appPriceDescription,
            description = appPriceExplanation,
            trailingText = appCashback.formatPrice(true),
            isAvailable = hasAppAllowance,
            actionTitle = Texts.getText(R.string.moje_o2_tier_details_app_action),
            onActionClick = onAboutCashbackClick,
        )

        Divider(modifier = Modifier.padding(vertical = dividerSpacing))
        DetailRow(
            title = Texts.getText(R.string.moje_o2_tier_details_shared_data_title),
            description = Texts.getText(R.string.moje_o2_tier_details_shared_data_subtitle),
            trailingText = formatDataSize(remainingSharedData),
            isAvailable = remainingSharedData > 0,
            actionTitle = null,
            onActionClick = null,
        )

        Divider(modifier = Modifier.padding(vertical = dividerSpacing))
        DetailRow(
            title = Texts.getText(R.string.moje_o2_tier_details_roaming_data_title),
            description = Texts.getText(R.string.moje_o2_tier_details_roaming_data_subtitle),
            trailingText = formatDataSize(remainingRoamingData),
            isAvailable = remainingRoamingData > 0,
            actionTitle = null,
            onActionClick = null,
        )
    }
}

@Composable
fun DetailRow(
    title: String,
    description: String,
    trailingText: String,
    isAvailable: Boolean,
    actionTitle: String? = null,
    onActionClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Only TextBlock is inside this provider. The action button below keeps full alpha even
        // when the row is dimmed.
        CompositionLocalProvider(
            LocalContentAlpha provides if (isAvailable) 1f else ContentAlpha.disabled,
        ) {
            TextBlock(
                title = title,
                subtitle = description,
                value = trailingText,
            )
        }
        // The button appears only when both the title and the callback are given. The data rows
        // pass nulls and so never show one.
        if (actionTitle != null && onActionClick != null) {
            Spacer(modifier = Modifier.height(itemSpacing))
            textButtonWithPadding(
                text = actionTitle,
                onClick = onActionClick,
            )
        }
    }
}

// Caret drawn above the details card, pointing at the selected tier.
@Composable
fun TierDetailsCaret(caretPosition: Float, backgroundColor: Color) {
    val density = LocalDensity.current
    // Keyed on density, so the pixel sizes are recomputed if density changes. Otherwise a stale
    // remembered value would be kept.
    val caretHalfWidthPx = remember(density) { with(density) { caretSize.dp.toPx() } / 2f }
    val strokeWidthPx = remember(density) { with(density) { caretStrokeWidth.dp.toPx() } }
    // One Path is reused for every draw and reset before each use, so no new Path is created per
    // frame.
    val path = remember { Path() }
    // On the first composition this starts at caretPosition. Later changes glide from the current
    // x to the new one.
    val animatedPositionX by animateFloatAsState(
        targetValue = caretPosition,
        label = "tierDetailsCaretPosition"
    )
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(topPadding.dp)
    ) {
        path.apply {
            reset()
            // The apex sits at the canvas top and the base sits on its bottom edge, touching the
            // card. For example, x = 100px with half width 28px gives a base from 72px to 128px.
            moveTo(animatedPositionX - caretHalfWidthPx, size.height)
            lineTo(animatedPositionX, 0f)
            lineTo(animatedPositionX + caretHalfWidthPx, size.height)
        }
        // The path is left open. The fill closes it implicitly.
        drawPath(
            path = path,
            color = backgroundColor,
        )
        // The same colour is used, so this stroke only thickens the two slanted sides. The open
        // base gets no stroke.
        drawPath(
            path = path,
            color = backgroundColor,
            style = Stroke(width = strokeWidthPx)
        )
    }
}
