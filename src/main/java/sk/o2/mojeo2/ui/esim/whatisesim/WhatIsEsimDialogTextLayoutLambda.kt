/*
 * Shared text layout callback that ignores every layout result it receives.
 */
package sk.o2.mojeo2.ui.esim.whatisesim

import androidx.compose.ui.text.TextLayoutResult

object WhatIsEsimDialogTextLayoutLambda : (TextLayoutResult) -> Unit {
    override fun invoke(ignore: TextLayoutResult) {
        // no-op
    }
}
