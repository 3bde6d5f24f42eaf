/*
 * Shows a shared data allowance summary: a caption, the remaining amount as a large headline with
 * the total beside it, a full-width progress bar, and an optional reset-date line. remaining and
 * total are rendered through their toString, progress is passed straight to
 * HorizontalProgressIndicator, and resetDate, when present, goes through formatDateWithFlags into
 * a templated string. An info icon appears only when showInfoIcon is true, and it is clickable
 * only if onInfoClick is also supplied.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.DataSize
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.composables.HorizontalProgressIndicator
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.iconSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.bundling.uicomponents.R
import sk.o2.text.Texts

/**
 * Apart from modifier and the info-icon pair, no parameter has a default, so callers must supply
 * remaining, total, progress and resetDate. Passing null for resetDate drops the reset line and
 * its spacer.
 */
@Composable
public fun SharedDataItemTopContent(
    modifier: Modifier = Modifier,
    remaining: DataSize,
    total: DataSize,
    progress: Float,
    resetDate: Long?,
    showInfoIcon: Boolean = false,
    onInfoClick: (() -> Unit)? = null,
) {
        Column(modifier) {
                Text(
                    text = Texts.getText(R.string.composable_bundling2_sharedDataItemTop_remaining),
                    modifier = Modifier.withTestTag("composableBundling2SharedDataItemTopTitle"),
                    color = LocalContentColor.current.resolveContentColor(),
                    style = MaterialTheme.typography.captionText,
                )

                // semantics(true) merges the row's children into one accessibility node, so the
                // remaining amount, the total and the icon description are read together.
                // SpaceBetween pushes the remaining value to the left and the total group to the
                // right.
                Row(modifier = Modifier.fillMaxWidth().semantics(true) { }.withTestTag("composableBundling2SharedDataItemTopRow"), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(
                            text = remaining.toString(),
                            modifier = Modifier.alignBy(FirstBaseline).withTestTag("composableBundling2SharedDataItemTopRemainingText"),
                            style = MaterialTheme.typography.h2,
                        )

                        // Both the headline and this nested row align by first baseline, so the h2
                        // number and the body1 total sit on one text line despite their different
                        // sizes. Inside the row, the total text and the icon are centered
                        // vertically instead.
                        Row(modifier = Modifier.alignBy(FirstBaseline).withTestTag("composableBundling2SharedDataItemTopTotalRow"), verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = resolveTextWithArg(R.string.composable_bundling2_sharedDataItemTop_total, total.toString()),
                                    modifier = Modifier.withTestTag("composableBundling2SharedDataItemTopTotalText"),
                                    style = MaterialTheme.typography.body1,
                                )

                            if (showInfoIcon) {
                                Spacer(modifier = Modifier.size(iconSpacing))

                                // With showInfoIcon true but onInfoClick null, the icon is drawn
                                // without click handling, so it only carries its content
                                // description.
                                val iconModifier = if (onInfoClick != null) {
                                    Modifier.clickable(onClick = onInfoClick)
                                } else {
                                    Modifier
                                }

                                Icon(
                                    painter = painterResource(R.drawable.ic_status_info_info_24),
                                    contentDescription = Texts.getText(R.string.composable_bundling2_sharedDataItemTop_information),
                                    modifier = iconModifier,
                                    tint = placeholderColor(),
                                )
                            }
                        }
                    }

                Spacer(modifier = Modifier.height(itemSpacing))

                HorizontalProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .withTestTag("composableBundling2SharedDataItemTopProgressIndicator"),
                )

                // The spacer sits inside the null check, so a missing reset date leaves no
                // trailing gap below the progress bar.
                if (resetDate != null) {
                    Spacer(modifier = Modifier.height(itemSpacing))

                    Text(
                        modifier = Modifier.withTestTag("composableBundling2SharedDataItemTopResetText"),
                        text = resolveTextWithArg(
                            R.string.composable_bundling2_sharedDataItemTop_reset,
                            formatDateWithFlags(7, resetDate),
                        ),
                        style = MaterialTheme.typography.captionText,
                    )
                }
            }
}
