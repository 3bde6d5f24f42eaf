/*
 * One member row: title, optional subtitle and optional data usage.
 */
package sk.o2.mojeo2.bundling2.shareddata.usage

import sk.o2.formatter.DataSize

data class MemberUsageItem(
    val title: String,
    val subtitle: String?,
    val usage: DataSize?,
)
