/*
 * Draws a tier progress bar in Compose: a row of circular tier icons, a track line behind them
 * that is filled up to the active tier, and a line of text beneath. TierProgressBar finds the
 * active tier by id and colors every node up to and including it with the primary color. Only
 * tiers that are not yet reached can be clicked, and a click reports that tier's id.
 * TierProgressDescription gets the same activeTierId and node list, so its text agrees with the
 * bar.
 */
package sk.o2.mojeo2.bundling.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.spacingDefault
import sk.o2.mojeo2.base.theme.horizontalSpacing
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.text.Texts

/**
 * When activeTierId matches no node, the first text is empty and only the last tier's name is
 * shown.
 */
@Composable
public fun TierProgressDescription(
    activeTierId: Bundling.TierId,
    nodes: List<BundlingTierProgressNode>
) {
    // False for an empty list, because a null last id never equals activeTierId.
    val isMaxTierActive = nodes.lastOrNull()?.id == activeTierId
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // firstOrNull takes the earliest node with a matching id, so duplicate ids resolve to the
        // first one.
        val text =
            if (isMaxTierActive) Texts.getString(R.string.bundling_tier_data_bundle)
            else nodes.firstOrNull { it.id == activeTierId }?.name.orEmpty()

        // Aligning both texts by their first baseline keeps them level even when their line
        // heights differ.
        Text(
            modifier = Modifier.alignBy(FirstBaseline),
            text = text,
            style = MaterialTheme.typography.bodyText
        )
        // The last tier's name is shown only while that tier is still ahead, and padding separates
        // it from the active name.
        if (!isMaxTierActive) Text(
            modifier = Modifier
                .alignBy(FirstBaseline)
                .padding(start = horizontalSpacing),
            text = nodes.lastOrNull()?.name.orEmpty(),
            style = MaterialTheme.typography.bodyText,
        )
    }
}


/**
 * onAboutTierClick receives the id of a tier that is not yet reached; reached tiers have no click
 * handler.
 */
@Composable
public fun TierProgressBar(
    activeTierId: Bundling.TierId,
    nodes: List<BundlingTierProgressNode>,
    onAboutTierClick: (Bundling.TierId) -> Unit
) {
    // Kept as a Float in dp so that half of it can be converted to pixels as the track's inset.
    val tierIconDiameter = 24f
    val fillColor = MaterialTheme.colors.primary
    val background = MaterialTheme.colors.onSurface
    // This is -1 when activeTierId is not in nodes, and then no node counts as active.
    val activeTierIndex = nodes.indexOfFirst { it.id == activeTierId }
    // This is the fraction of the track to fill, the active index over the last index: index 2 of
    // 5 nodes gives 2/4 = 0.5. Clamping keeps a missing tier at 0, and it stops a single node or
    // an empty list from dividing by zero.
    val progressFactor = activeTierIndex.coerceAtLeast(0).toFloat() / (nodes.size - 1).coerceAtLeast(1)

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Track between the first and last tier icons, filled up to the active tier.
                    val radius = (tierIconDiameter / 2).dp.toPx()
                    // Both ends of the track sit one icon radius inside the row's edges.
                    val start = Offset(radius, center.y)
                    val end = Offset(size.width - radius, center.y)
                    drawLine(color = background, start = start, end = end)
                    // The fill is drawn second so it covers the background line, and it stops
                    // progressFactor of the way from start to end.
                    drawLine(
                        color = fillColor,
                        start = start,
                        end = Offset(start.x + (end.x - start.x) * progressFactor, center.y)
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            nodes.forEachIndexed { index, nodeState ->
                val isNodeActive = index <= activeTierIndex
                // With an unknown active tier every node takes the background color.
                val color = if (isNodeActive) fillColor else background
                // Clipping before the background makes the rectangular fill show as a circle, and
                // it also bounds the click area.
                val tierIconModifier = Modifier
                    .size(tierIconDiameter.dp)
                    .clip(CircleShape)
                    .background(
                        color = color,
                        shape = RectangleShape
                    )
                    .let {
                        // Each unreached node is announced to accessibility services as a button
                        // with an info label.
                        if (!isNodeActive) it.clickable(
                            onClickLabel = Texts.getString(R.string.info_button_aria_label),
                            role = Role.Button
                        ) {
                            onAboutTierClick(nodeState.id)
                        } else it
                    }

                Box(modifier = tierIconModifier, contentAlignment = Alignment.Center) {
                    // The first node never shows an icon; later nodes show a check once reached
                    // and a lock otherwise.
                    if (index > 0) {
                        // onPrimary is the theme's content color over the primary fill of a
                        // reached node.
                        Icon(
                            painter = painterResource(
                                if (isNodeActive) R.drawable.ic_check_rounded
                                else R.drawable.ic_lock_closed
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = if (isNodeActive) MaterialTheme.colors.onPrimary else LocalContentColor.current
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(spacingDefault))

        // This uses the same inputs as the bar, so both mark the same tier as active.
        TierProgressDescription(activeTierId, nodes)
    }
}
