package sk.o2.text

import androidx.annotation.StringRes
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Shows the text of [textId] as looked up through [Texts], so server overrides apply.
 */
@Composable
fun LocalizedText(
    @StringRes textId: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
) {
    Text(
        text = Texts.getText(textId),
        modifier = modifier,
        style = style,
        textAlign = textAlign,
    )
}
