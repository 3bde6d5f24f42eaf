/*
 * A text layout callback that ignores every layout result it receives.
 */
package sk.o2.mojeo2.other.consent.management

import androidx.compose.ui.text.TextLayoutResult

private object ConsentManagementTextLayoutCallback : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {}
}
