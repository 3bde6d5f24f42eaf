/*
 * Models a member row of shared data usage; both variants share a title and nullable usage, and
 * only Active adds a subtitle and image.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

import sk.o2.formatter.DataSize
import sk.o2.url.Url

sealed class MemberUsageItem {
    abstract val title: String
    abstract val usage: DataSize?

    data class Active(override val title: String, override val usage: DataSize?, val subtitle: String?, val imageUrl: Url?) :
        MemberUsageItem()

    data class Inactive(override val title: String, override val usage: DataSize?) : MemberUsageItem()
}
