/*
 * String resource IDs for one success dialog variant; the nullable entries are texts or buttons
 * chosen per payout method.
 */
package sk.o2.mojeo2.bundling.cashback.claim.success

import androidx.annotation.StringRes

internal data class TextResources(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int?,
    @StringRes val primaryButtonRes: Int?,
    @StringRes val transparentButtonRes: Int?,
    @StringRes val contouredButtonRes: Int?
)
