/*
 * Composes a row of tier items and, below it, details of the selected tier.
 * TierProgressWithDetails keeps a map from tier id to a float position in state and fills it with
 * whatever TierProgressBar reports through onPosition. That same map feeds two things: the lines
 * TierProgressBar draws behind its items and the caret position given to the details panel. Item
 * clicks only report the tier id through onNodeClick, and which tier is shown comes from the
 * caller's selectedId.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.SectionSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.secondaryAltColor
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.tier10Id as FirstTierId
import sk.o2.mojeo2.bundling.tier20Id as SecondTierId
import sk.o2.mojeo2.bundling.tier30Id as ThirdTierId
import sk.o2.mojeo2.bundling.uicomponents.BundlingTierProgressNode
import sk.o2.text.Texts

/**
 * Diameter of each circular tier avatar, which is outlined with BorderWidth.
 */
val TierAvatarSize = 64.dp
val BorderWidth = 2.dp
/**
 * GapSize plus StrokeWidth is the thickness of each line drawn behind the bar, and half of that
 * sum is the inset at both ends of the line.
 */
val GapSize = 5.dp
val StrokeWidth = 2.dp

@Composable
fun TierProgressWithDetails(
    modifier: Modifier,
    nodes: List<BundlingTierProgressNode>,
    selectedId: Bundling.TierId?,
    onNodeClick: (Bundling.TierId) -> Unit,
    onAboutCashbackClick: () -> Unit
) {
    // Starts empty, so no lines are drawn and no caret position exists until the first map arrives
    // through onPosition.
    var progressMap by remember { mutableStateOf(mapOf<Bundling.TierId, Float>()) }
    // Null when selectedId is null or matches no node, and in that case the details block below is
    // not shown.
    val selectedNode =
        remember(selectedId, nodes) { nodes.firstOrNull { it.id == selectedId } }
    // Null until the map holds an entry for the selected id, so the details can appear before
    // their caret position is known.
    val selectedProgress = remember(selectedNode, progressMap) {
        selectedNode?.let { progressMap[it.id] }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TierProgressBar(
            modifier = Modifier.fillMaxWidth(),
            nodes = nodes,
            progressMap = progressMap,
            onNodeClick = onNodeClick,
            onPosition = { positions ->
                progressMap = positions
            }
        )

        if (selectedNode != null) {
            Spacer(Modifier.height(SectionSpacing))
            BundlingTierDetailsContent(
                modifier = Modifier.fillMaxWidth(),
                node = selectedNode,
                caretPosition = selectedProgress,
                onAboutCashbackClick = onAboutCashbackClick
            )
        }
    }

}

@Composable
fun TierIcon(
    itemId: Bundling.TierId,
    selected: Boolean,
    color: Color
) {
    // A checked tier always shows the check mark, whatever its id. An unchecked tier whose id
    // matches none of the three known ids gets no icon.
    val iconRes = when {
        selected -> R.drawable.ic_bundling_checked
        itemId == FirstTierId -> R.drawable.bundling_tier_bronze
        itemId == SecondTierId -> R.drawable.bundling_tier_silver
        itemId == ThirdTierId -> R.drawable.bundling_tier_gold
        else -> null
    }
    iconRes?.let {
        Icon(
            painterResource(it),
            null, tint = if (selected) contentColorFor(color) else color
        )
    }
}

@Composable
fun TierProgressItem(
    itemId: Bundling.TierId,
    selected: Boolean,
    medium: String?,
    balance: String?,
    color: Color,
    onClick: () -> Unit
) {
    val borderShape = CircleShape
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(TierAvatarSize)
                .border(BorderWidth, color, borderShape)
                .clip(borderShape)
                .then(if (selected) Modifier.background(color, RectangleShape) else Modifier)
                .clickable(
                    role = Role.Button,
                    onClickLabel = Texts.getString(R.string.click_label_tier_progress_item),
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            TierIcon(itemId, selected, color)
        }
        Spacer(Modifier.height(ItemSpacing))
        // A null medium or balance leaves out that text line entirely.
        medium?.let {
            Text(it, color = color, style = MaterialTheme.typography.subtitleBold)
        }
        balance?.let {
            Text(
                it,
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.bodyText
            )
        }
    }
}

/**
 * Progress bar of bundling tiers, with one item per node.
 */
@Composable
fun TierProgressBar(
    modifier: Modifier,
    nodes: List<BundlingTierProgressNode>,
    progressMap: Map<Bundling.TierId, Float>,
    onNodeClick: (Bundling.TierId) -> Unit,
    onPosition: (Map<Bundling.TierId, Float>) -> Unit
) {
    // Theme colours are read here in composition, because the drawBehind lambda below is not
    // composable and cannot read MaterialTheme.
    val backgroundColor = MaterialTheme.colors.background
    val secondaryColor = MaterialTheme.colors.secondaryAltColor
    Layout(
        modifier = modifier.drawBehind {
            val pathWidth = GapSize.toPx()
            val borderStroke = StrokeWidth.toPx()
            // Each reported value is used as the y coordinate of a full-width horizontal line.
            // Nodes with no entry in progressMap draw nothing.
            nodes.forEachIndexed { index, node ->
                progressMap[node.id]?.let { y ->
                    val start = Offset((pathWidth + borderStroke) / 2f, y)
                    val end = Offset(size.width - (pathWidth + borderStroke) / 2f, y)
                    // Checked nodes draw their line in the background colour, and the others use
                    // secondaryAltColor.
                    val color = if (node.isChecked) backgroundColor else secondaryColor
                    drawLine(
                        start = start,
                        end = end,
                        color = color,
                        strokeWidth = GapSize.toPx() + StrokeWidth.toPx()
                    )
                }
            }
        },
        content = {
            nodes.forEach { node ->
                val id = node.id
                val isChecked = node.isChecked
                val memberCount = node.memberCount
                val name = node.name
                // memberCount becomes the bold medium line and name the body balance line. Every
                // item is coloured with the background colour, and isChecked marks it as selected.
                TierProgressItem(
                    itemId = id,
                    selected = isChecked,
                    medium = memberCount,
                    balance = name,
                    color = backgroundColor,
                    onClick = { onNodeClick(node.id) })
            }
        },
        measurePolicy = remember(nodes) { TierProgressBarMeasurePolicy(onPosition, nodes) }
    )
}
