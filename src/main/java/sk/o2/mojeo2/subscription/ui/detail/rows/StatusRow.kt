/*
 * Renders a status badge for a subscription detail item, followed by up to two HTML notes. Local
 * functions map each StatusItem case to a label resource, a badge background and text color, and a
 * pair of note strings. They are evaluated during composition from the item argument, so a new
 * item updates the badge and notes together. Blank notes are skipped.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.theme.brandRed
import sk.o2.mojeo2.base.theme.deepGreen
import sk.o2.mojeo2.base.theme.lightBackground
import sk.o2.mojeo2.base.theme.lightPink
import sk.o2.mojeo2.base.theme.lightSurface
import sk.o2.mojeo2.base.theme.smallSpacing as noteSpacing
import sk.o2.mojeo2.base.theme.paleRose
import sk.o2.mojeo2.base.theme.peachAccent
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.theme.softPink
import sk.o2.mojeo2.base.theme.standardPadding
import sk.o2.mojeo2.base.theme.strongGray
import sk.o2.mojeo2.base.theme.topSpacing
import sk.o2.mojeo2.base.theme.violetAccent
import sk.o2.mojeo2.subscription.R
import sk.o2.mojeo2.subscription.ui.detail.StatusItem
import sk.o2.text.Texts

@Composable
fun StatusRow(item: StatusItem) {
    // Start, end and top padding are set but bottom padding is left at zero, so the last note's
    // bottom edge meets whatever follows the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = standardPadding, top = smallPadding, end = standardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each when lists every StatusItem case without an else branch, so adding a case fails
        // compilation until its label, colors and notes are chosen. GlobalProcessing is matched by
        // equality rather than by type.
        @StringRes fun getStatusTextRes() = when(item) {
            is StatusItem.Active -> R.string.activeStatus
            StatusItem.GlobalProcessing -> R.string.processing
            is StatusItem.IncludedLevelUnavailable -> R.string.levelIsntAvailable
            is StatusItem.PlannedDeactivation -> R.string.plannedDeactivation
            is StatusItem.ChangeFee -> R.string.levelChangeFee
        }

        // Background and text colors are paired per case, for example lightSurface behind
        // deepGreen text for Active, so change both functions together.
        fun getBackgroundColor() = when(item) {
            StatusItem.GlobalProcessing -> paleRose
            is StatusItem.IncludedLevelUnavailable ->  peachAccent
            is StatusItem.Active -> lightSurface
            is StatusItem.PlannedDeactivation -> softPink
            is StatusItem.ChangeFee -> lightBackground
        }

        fun getTextColor() = when(item) {
            StatusItem.GlobalProcessing -> strongGray
            is StatusItem.IncludedLevelUnavailable -> violetAccent
            is StatusItem.Active -> deepGreen
            is StatusItem.PlannedDeactivation -> lightPink
            is StatusItem.ChangeFee -> brandRed
        }

        // First value is the main note, second one is only shown for a level change fee
        fun getNotes(): Pair<String?, String?> = when (item) {
            is StatusItem.Active -> item.modificationProtectedNote to null
            is StatusItem.ChangeFee -> item.modificationProtectedNote to item.validityNote
            StatusItem.GlobalProcessing -> null to null
            is StatusItem.IncludedLevelUnavailable -> item.description to null
            is StatusItem.PlannedDeactivation -> item.endDateNote to null
        }

        // The badge label is resolved from its resource through Texts on each composition.
        badge(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = getBackgroundColor(),
            contentColor = getTextColor(),
            text = Texts.getText(getStatusTextRes())
        )

        val (note, secondaryNote) = getNotes()

        // isNullOrBlank hides the note for null, empty or whitespace-only text, so
        // GlobalProcessing, which yields null to null, shows the badge alone.
        if (!note.isNullOrBlank()) {
            // The note is rendered as HTML, and animateContentSize animates its height when the
            // text changes between compositions.
            HtmlText(
                note,
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = topSpacing)
                    .animateContentSize(),
                resolveContentColor(LocalContentColor.current),
                MaterialTheme.typography.body2
            )
        }

        // This check is independent of the first note. A ChangeFee with a blank protected note
        // still shows its validityNote, spaced by noteSpacing (the smallSpacing alias) rather than
        // topSpacing.
        if (!secondaryNote.isNullOrBlank()) {
            HtmlText(
                secondaryNote,
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = noteSpacing)
                    .animateContentSize(),
                resolveContentColor(LocalContentColor.current),
                MaterialTheme.typography.body2
            )
        }
    }
}
