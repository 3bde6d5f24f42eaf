/*
 * Keeps the cashback success screen's image, message and preview lambdas as fields of a nested
 * object, so each lambda is built once and the same instance is shared by every caller.
 */
package sk.o2.mojeo2.bundling.cashback.management.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.themeColor
import sk.o2.text.Texts

internal object ComposableSingletons {
    object ClaimCashbackSuccessScreenKt {
        /**
         * As a JvmField on an object, this is a static field with no getter; the null
         * contentDescription makes the image decorative, so accessibility services skip it.
         */
        @JvmField
        val successImage: @Composable ColumnScope.() -> Unit = {
            Image(painter = painterResource(2131165439), contentDescription = null)
        }

        /**
         * The message string is looked up through Texts by resource id, rendered as HTML, centred,
         * and coloured by passing the current LocalContentColor through themeColor.
         */
        @JvmField
        val successMessage: @Composable ColumnScope.() -> Unit = {
            HtmlText(
                Texts.getString(2131886256),
                color = themeColor(LocalContentColor.current),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
            )
        }

        // Screen content with a no-op callback
        @JvmField
        val preview: @Composable () -> Unit = {
            ClaimCashbackSuccessScreen({})
        }
    }
}
