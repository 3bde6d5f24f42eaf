/*
 * Plain data holder that pairs a title string with a message string.
 */
package sk.o2.mojeo2.bundling.uicomponents

public data class BundlingTierProgressTexts(
    val title: String,
    val message: String,
)
