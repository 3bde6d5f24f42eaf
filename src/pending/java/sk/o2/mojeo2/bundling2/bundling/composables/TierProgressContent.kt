/*
 * Holds a composable lambda that renders TierProgress with placeholder header and description text
 * and four tier nodes built from the shared tier ids. Both callbacks are empty, so clicks change
 * nothing.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.mojeo2.bundling2.tier00Id
import sk.o2.mojeo2.bundling2.tier10Id
import sk.o2.mojeo2.bundling2.tier20Id
import sk.o2.mojeo2.bundling2.tier30Id
import sk.o2.mojeo2.bundling2.uicomponents.Bundling2TierProgressNode

object TierProgressContent {
    val content = @Composable {
        // nextTierId is tier10Id, which is also the id of the second node, labelled as level 1, so
        // the next tier refers to an entry in the node list.
        TierProgress(
            modifier = Modifier,
            progress = Item.TierProgress(
                header = "Lorem ipsum dolor sit amet",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                    "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                nextTierId = tier10Id,
                nodes = listOf(
                    Bundling2TierProgressNode(id = tier00Id, label = "Úroveň 0"),
                    Bundling2TierProgressNode(id = tier10Id, label = "Úroveň 1"),
                    Bundling2TierProgressNode(id = tier20Id, label = "Úroveň 2"),
                    Bundling2TierProgressNode(id = tier30Id, label = "Úroveň 3"),
                ),
            ),
            onTierExpandClicked = {},
            onTierLevelClicked = {},
        )
    }
}
