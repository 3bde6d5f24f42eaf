/*
 * Holds the title and message text shown for a tier's progress.
 */
package sk.o2.mojeo2.bundling2.uicomponents

data class Bundling2TierProgressTexts(val title: String, val message: String)
