/*
 * Bundles string resource IDs for a dialog's title, message and up to three optional buttons.
 */
package sk.o2.mojeo2.bundling.cashback.management.error

import androidx.annotation.StringRes

private data class TextResources(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val primaryButtonRes: Int?,
    @StringRes val transparentButtonRes: Int? = null,
    @StringRes val contouredButtonRes: Int?,
)
