/*
 * Renders two bundling overview cards inside a `Card`: a cashback card whose lower part is chosen
 * by the item's render type, and a shared-data card showing amount, total, a progress bar, an
 * optional validity note and an about link. Each row emits a `Spacer` before its card, so rows
 * stacked in a column are separated by `DefaultPadding`. The shared-data card draws its bar with
 * the private `StaticDataProgressIndicator`. The caller supplies click callbacks, and the rows
 * only forward them to buttons and links.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.textResource
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.ActionButton
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.DefaultPadding
import sk.o2.mojeo2.base.theme.LargePadding
import sk.o2.mojeo2.base.theme.SmallPadding
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.base.theme.noteText
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.mojeo2.bundling2.uicomponents.AboutLink
import sk.o2.mojeo2.bundling2.uicomponents.ItemTitle
import sk.o2.text.Texts

/**
 * The caller's modifier is applied only to the `Card`, not to the leading `Spacer`, so it never
 * changes the gap above the card.
 */
@Composable
fun CashbackRow(
    modifier: Modifier,
    item: Item.Cashback,
    onAboutCashbackClick: () -> Unit,
    onCashbackManagementClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(DefaultPadding))
    Card(
        modifier = modifier.padding(horizontal = DefaultPadding),
        elevation = CardElevation
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            ItemTitle(item.title)
            // Binding the render type to a local val lets the `is` check smart cast it, which is
            // what gives the `EligibleToManage` branch access to `validUntil`.
            when (val renderType = item.renderType) {
                is Item.Cashback.RenderType.EligibleToManage -> {
                    ActionButton(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = DefaultPadding),
                        text = Texts.resource(R.string.bundling_manage_cashback_cta),
                        onClick = onCashbackManagementClick,
                    )
                    // When `validUntil` is null, both the note and its small spacer are skipped,
                    // and the button is followed directly by the bottom spacer.
                    if (renderType.validUntil != null) {
                        Spacer(modifier = Modifier.height(SmallPadding))
                        Text(
                            text = textResource(R.string.bundling_cashback_remaining_time,
                                formatDate(renderType.validUntil)
                            ),
                            modifier = Modifier.padding(horizontal = DefaultPadding),
                            style = MaterialTheme.typography.noteText
                        )
                    }
                    Spacer(modifier = Modifier.height(DefaultPadding))
                }

                // A read-only cashback shows just the title followed by a larger gap, with no
                // button or link.
                Item.Cashback.RenderType.ReadOnly                 -> Spacer(modifier = Modifier.height(LargePadding))
                // An ineligible cashback gets a divider and an info link instead of the manage
                // button, and there is no trailing spacer, so the link forms the card's bottom
                // edge.
                Item.Cashback.RenderType.IneligibleCashback -> {
                    Divider(modifier = Modifier.padding(horizontal = DefaultPadding))
                    AboutLink(
                        R.string.cashback_tile_management_info,
                        onAboutCashbackClick
                    )
                }
            }
        }
    }
}

@Composable
fun SharedDataRow(
    modifier: Modifier,
    item: Item.SharedData,
    onAboutSharedDataClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(DefaultPadding))
    Card(
        modifier = modifier.padding(horizontal = DefaultPadding),
        elevation = CardElevation
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            // The inner column is padded on start, top and end but not the bottom. The divider
            // therefore sits directly on the `AboutLink`, which lies outside this padding in the
            // outer column.
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = DefaultPadding, top = DefaultPadding, end = DefaultPadding)
            ) {

                Text(
                    text = Texts.resource(R.string.bundling_overview_shared_data_title),
                    color = LocalContentColor.current.mediumEmphasis(),
                    style = MaterialTheme.typography.noteText
                )

                // `SpaceBetween` pushes the amount to the start and the total to the end.
                // `alignBy(FirstBaseline)` lines up the larger h2 amount and the body1 total on
                // their text baselines rather than their tops.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    // Amount and total are shown with plain `toString()`, so no locale number
                    // formatting is applied here.
                    Text(
                        text = item.amount.toString(),
                        modifier = Modifier.alignBy(FirstBaseline),
                        style = MaterialTheme.typography.h2,
                    )

                    Text(
                        text = textResource(R.string.bundling_overview_shared_data_total_unit, item.total.toString()),
                        modifier = Modifier.alignBy(FirstBaseline),
                        style = MaterialTheme.typography.body1
                    )
                }

                Spacer(modifier = Modifier.height(SmallPadding))

                // `progress` is passed unchanged and is not clamped. The indicator fills `width *
                // progress`, so 0.25 on a 200px bar fills 50px.
                StaticDataProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    progress = item.progress
                )

                if (item.validUntil != null) {
                    Spacer(modifier = Modifier.height(SmallPadding))
                    Text(
                        text = textResource(R.string.bundling_cashback_remaining_time, formatDate(item.validUntil)),
                        style = MaterialTheme.typography.noteText
                    )
                }

                Spacer(modifier = Modifier.height(SmallPadding))

                Divider()
            }

            AboutLink(R.string.bundling_overview_shared_data_about, onAboutSharedDataClick)
        }
    }
}

@Composable
private fun StaticDataProgressIndicator(
    modifier: Modifier,
    progress: Float
) {
    // The colour is read here because `MaterialTheme.colors` needs a composable scope, which the
    // `drawWithContent` lambda does not provide.
    val progressTrackColor = MaterialTheme.colors.i()

    // The same size serves as both the bar height and the stroke width, so the drawn line covers
    // the full height of the track.
    val dotsSize = 8.dp

    // `clip` comes before `background` and `drawWithContent`, so both the track and the filled
    // line are cut to the rounded shape. `RoundedCornerShape(4)` means corners of 4 percent of the
    // shape's size.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4))
            .background(color = MaterialTheme.colors.a(), shape = RectangleShape)
            .height(dotsSize)
            .drawWithContent {
                // The line is centred at half the stroke width, so it spans from 0 to the full bar
                // height. For example, at density 2 an 8dp stroke is 16px, drawn at y = 8 and
                // covering 0 to 16px.
                val strokePx = dotsSize.toPx()
                drawContent()
                // Filled part of the bar, drawn over the track in proportion to the progress.
                drawLine(
                    color = progressTrackColor,
                    start = Offset(0f, strokePx / 2),
                    end = Offset(size.width * progress, strokePx / 2),
                    strokeWidth = strokePx
                )
            }
    )
}

@Preview
@Composable
private fun CashbackPreview() {
    AppTheme {
    }
}

@Preview
@Composable
private fun SharedDataPreview() {
    AppTheme {
    }
}
