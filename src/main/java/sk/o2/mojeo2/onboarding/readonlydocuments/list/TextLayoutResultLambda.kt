/*
 * Private text-layout callback that ignores every result; the companion object holds one shared
 * instance.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list

import androidx.compose.ui.text.TextLayoutResult

private class TextLayoutResultLambda : ((TextLayoutResult) -> Unit) {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // no-op
    }

    companion object {
        val instance = TextLayoutResultLambda()
    }
}
