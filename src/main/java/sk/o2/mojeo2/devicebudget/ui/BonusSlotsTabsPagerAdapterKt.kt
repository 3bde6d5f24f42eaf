/*
 * Maps each bonus slot tab to its title string resource and resolves it through Texts.
 */
package sk.o2.mojeo2.devicebudget.ui

import sk.o2.text.Texts

internal fun Tab.text() = when (this) {
    Tab.OVERVIEW -> R.string.prehlad_title
    Tab.ACTIVATED -> R.string.aktivovane_title
    Tab.PLANNED -> R.string.planovane_title
}.let { titleRes ->
    Texts.getText(titleRes)
}
