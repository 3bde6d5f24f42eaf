/*
 * Holds string resource ids for a dialog title, optional message and button.
 */
package sk.o2.mojeo2.bundling.invitemember.error

import androidx.annotation.StringRes

internal data class TextResources(@StringRes val titleRes: Int, @StringRes val messageRes: Int?, @StringRes val buttonRes: Int)
