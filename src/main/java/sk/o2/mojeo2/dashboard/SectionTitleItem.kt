/*
 * Section header item whose key is its string resource id.
 */
package sk.o2.mojeo2.dashboard

import androidx.annotation.StringRes

data class SectionTitleItem(
    @StringRes val titleRes: Int,
) : Item() {

    /**
     * The id is written in decimal: titleRes 42 gives the key "42", so two titles with the same
     * resource share a key.
     */
    val titleText = titleRes.toString()

    override fun key(): String = titleText
}
