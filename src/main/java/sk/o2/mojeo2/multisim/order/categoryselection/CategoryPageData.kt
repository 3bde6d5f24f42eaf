package sk.o2.mojeo2.multisim.order.categoryselection

import androidx.compose.runtime.Immutable
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.url.Url

/** UI model for a single category page. */
@Immutable
data class CategoryPageData(
    val id: MultiSim.Category.Id,
    val imageUrl: Url?,
    val title: String,
    val description: String,
    val accessibilityLabel: String,
)
