package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.uicomponents.BundlingTierProgressNode

/**
 * Places the tier items in a row, horizontally centered within the maximum width of
 * [constraints], and reports the horizontal center of every tier to [onPositioned].
 * A single item takes [tierWidth]; otherwise the row takes [trackWidth] plus [spacing]
 * for every further item.
 */
internal class TierItemsLayout(
    private val placeables: ArrayList<Placeable>,
    private val tierWidth: Int,
    private val trackWidth: Int,
    private val spacing: Int,
    private val constraints: Constraints,
    private val onPositioned: (Map<Bundling.TierId, Float>) -> Unit,
    private val tiers: List<BundlingTierProgressNode>,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        val positions = mutableMapOf<Bundling.TierId, Float>()
        // Example: three items, trackWidth 300, spacing 100, maxWidth 1000 give clusterWidth 500
        // and clusterStart 250 (integer division).
        val clusterWidth = if (placeables.size == 1) tierWidth else trackWidth + spacing * (placeables.size - 1)
        val clusterStart = (constraints.maxWidth - clusterWidth) / 2
        var x = clusterStart
        for ((index, placeable) in placeables.withIndex()) {
            // A placeable narrower than tierWidth is centered inside its slot.
            with(scope) { placeable.placeRelative(x = x + (tierWidth - placeable.width) / 2, y = 0) }
            // Relies on tiers having at least as many entries as placeables, in the same order.
            positions[tiers[index].id] = x + tierWidth / 2f
            if (index < placeables.size - 1) x += tierWidth + spacing
        }
        // Reported once, after every item is placed.
        onPositioned(positions)
    }
}
