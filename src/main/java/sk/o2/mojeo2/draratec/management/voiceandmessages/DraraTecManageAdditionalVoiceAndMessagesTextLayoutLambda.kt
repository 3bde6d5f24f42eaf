/*
 * Text layout callback that discards the TextLayoutResult it receives, so invoking it does
 * nothing.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

import androidx.compose.ui.text.TextLayoutResult

internal object DraraTecManageAdditionalVoiceAndMessagesTextLayoutLambda : Function1<TextLayoutResult, Unit> {
    override fun invoke(layoutResult: TextLayoutResult) {
    }
}
