/*
 * Title, optional subtitle and display order for a turbo-boost button.
 */
package sk.o2.mojeo2.dashboard

internal data class TurboBoostButtonTexts(val title: String, val subtitle: String?, val isTitleFirst: Boolean)
