/*
 * Draws a horizontal track of circular tier nodes with a partly filled line behind them. Below the
 * track, a header names the active tier and the last tier, or shows a single fixed label once the
 * last tier is active. TierProgressBar finds the active tier's position in the list and uses it
 * both for how much of the line is filled and for which nodes count as reached. It then passes the
 * same inputs to Header. Nodes not yet reached are clickable and report their tier id through the
 * callback.
 */
package sk.o2.mojeo2.bundling2.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.captionText as labelStyle
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.text.Texts

/**
 * Compares ids only. When the active tier is the list's last entry, one fixed string replaces both
 * names. Otherwise it shows the active tier's name (empty if that id is absent), then the last
 * tier's name, both aligned on their last baseline. An empty list shows two empty texts.
 */
@Composable
internal fun Header(
    currentTier: Bundling2.TierId,
    tiers: List<Bundling2TierProgressNode>,
) {
    val currentTierIsMaximum = tiers.lastOrNull()?.id == currentTier
    Row(
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = if (currentTierIsMaximum) Texts.string(2131886523) else tiers.firstOrNull { it.id == currentTier }?.name.orEmpty(),
            modifier = Modifier.alignBy(LastBaseline),
            style = MaterialTheme.typography.labelStyle
        )
        if (!currentTierIsMaximum) {
            Text(
                text = tiers.lastOrNull()?.name.orEmpty(),
                modifier = Modifier
                    .alignBy(LastBaseline)
                    .padding(start = spacingSmall),
                style = MaterialTheme.typography.labelStyle
            )
        }
    }
}

@Composable
internal fun TierProgressBar(
    activeTierId: Bundling2.TierId,
    tiers: List<Bundling2TierProgressNode>,
    onAboutTierClick: (Bundling2.TierId) -> Unit
) {
    val nodeSize = 24.dp
    // This is -1 when activeTierId is not in the list. In that case no index satisfies index <=
    // currentProgress, so no node is reached and every node is clickable.
    val currentProgress = tiers.indexOfFirst { it.id == activeTierId }
    // Fraction of the track to fill, from 0 to 1. With four tiers and the active one at index 2,
    // it is 2 / 3. A missing tier gives 0. With zero or one tier, the divisor is raised to 1, so
    // it never divides by zero.
    val weight = currentProgress.coerceAtLeast(0).toFloat() / (tiers.size - 1).coerceAtLeast(1)
    val inactiveColor = MaterialTheme.colors.background
    val activeColor = MaterialTheme.colors.primaryVariant
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Track line behind the nodes, filled up to the active tier
                    val radius = (nodeSize / 2).toPx()
                    val centerY = size.height / 2
                    // Both lines are inset by half a node at each end. The active line covers
                    // weight times that span, so weight 0 leaves it empty and weight 1 fills the
                    // whole track.
                    val lineEnd = size.width - radius
                    drawLine(inactiveColor, Offset(radius, centerY), Offset(lineEnd, centerY))
                    drawLine(
                        activeColor,
                        Offset(radius, centerY),
                        Offset(radius + (lineEnd - radius) * weight, centerY)
                    )
                }
        ) {
            tiers.forEachIndexed { index, tier ->
                val reached = index <= currentProgress
                val color = if (reached) {
                    activeColor
                } else {
                    inactiveColor
                }
                Box(
                    modifier = Modifier
                        .size(nodeSize)
                        .clip(CircleShape)
                        .background(color)
                        .then(
                            if (!reached) {
                                // Only unreached nodes get a click handler, announced as a button,
                                // which passes that node's tier id to onAboutTierClick. Reached
                                // nodes add an empty modifier instead.
                                Modifier.clickable(
                                    onClickLabel = Texts.string(2131886521),
                                    role = Role.Button,
                                ) { onAboutTierClick(tier.id) }
                            } else {
                                Modifier
                            }
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The first node never shows an icon. Every later node shows one of two
                    // drawables, depending on whether it is reached.
                    if (index <= 0) {
                        return@Box
                    }

                    Icon(
                        painter = painterResource(if (reached) 2131165440 else 2131165515),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp),
                        tint = if (reached) MaterialTheme.colors.onPrimary else LocalContentColor.current
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(spacingMedium))
        // Header gets the same id and list, so its labels follow the same id lookup as the nodes.
        Header(activeTierId, tiers)
    }
}
