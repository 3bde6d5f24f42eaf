/*
 * Pairs title and body string resource IDs for outro screen content.
 */
package sk.o2.mojeo2.multisim.order.outro

import androidx.annotation.StringRes

internal data class ContentTextResources(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
)
