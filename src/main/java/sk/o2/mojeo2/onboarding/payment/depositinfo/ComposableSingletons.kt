package sk.o2.mojeo2.onboarding.payment.depositinfo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.themedColor
import sk.o2.mojeo2.R

// Text shown inside the deposit info dialog
internal val depositInfoContent: @Composable ColumnScope.() -> Unit = {
    HtmlText(
        text = R.string.deposit_info,
        color = themedColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
}

// Preview content of the deposit info screen
internal val depositInfoPreviewContent: @Composable () -> Unit = {
    ScreenBody({})
}
