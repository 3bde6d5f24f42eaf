/*
 * Section heading item whose key is its string resource id written as decimal text.
 */
package sk.o2.mojeo2.subscription.ui.list

import androidx.annotation.StringRes

data class SectionTitleItem(
    @StringRes val titleRes: Int,
) : Item() {
    val title = titleRes.toString()
    override fun key(): String = title
}
