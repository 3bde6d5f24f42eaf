package sk.o2.mojeo2.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R

/** An error message box; it shows a close button only when [onDismiss] is given. */
@Composable
fun InfoError(modifier: Modifier, text: String, onDismiss: (() -> Unit)?) {
    InfoMessage(modifier, MaterialTheme.colors.error, R.drawable.ic_error_warning, onDismiss) {
        Text(text = text, style = MaterialTheme.typography.body2, color = MaterialTheme.colors.onError)
    }
}

/** A warning message box with HTML text; it shows a close button only when [onDismiss] is given. */
@Composable
fun InfoWarning(modifier: Modifier, html: String, onDismiss: (() -> Unit)?) {
    InfoMessage(modifier, warningColor, R.drawable.ic_warning, onDismiss) {
        HtmlText(text = html, style = MaterialTheme.typography.body2, color = Color.Black)
    }
}

private val warningColor = Color(0xFFFFC940)

@Composable
private fun InfoMessage(
    modifier: Modifier,
    background: Color,
    icon: Int,
    onDismiss: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier.background(background, RoundedCornerShape(8.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(8.dp))
        Row(Modifier.weight(1f)) { content() }
        if (onDismiss != null) {
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
    }
}
