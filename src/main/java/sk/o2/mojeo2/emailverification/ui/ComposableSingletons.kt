/*
 * Holds a preview lambda that renders ScreenBody for a blank email, with a false flag and no-op
 * callbacks.
 */
package sk.o2.mojeo2.emailverification.ui

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.emaildetails.EmailDetails

internal val blankEmailPreview: @Composable () -> Unit = {
    ScreenBody(EmailDetails.Status.BLANK_EMAIL, false, onConfirm = {}, onBack = {})
}
