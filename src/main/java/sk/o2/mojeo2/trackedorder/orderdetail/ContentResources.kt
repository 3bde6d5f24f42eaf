/*
 * An immutable set of Android resource ids for one content block. Image, title and message are
 * required, while caption and both buttons may be null.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
internal data class ContentResources(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val captionRes: Int?,
    @StringRes val transparentButtonRes: Int?,
    @StringRes val primaryButtonRes: Int?,
)
