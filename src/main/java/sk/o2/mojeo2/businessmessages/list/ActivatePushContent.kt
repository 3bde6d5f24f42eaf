package sk.o2.mojeo2.businessmessages.list

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.dividerSpacing
import sk.o2.mojeo2.base.theme.primaryColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.text.Texts

/**
 * Push activation offer: title and text beside an icon on a filled circle, then a divider and the
 * text button that calls [onClick].
 */
@Composable
internal fun ActivatePushContent(onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(screenPadding)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    Texts.getString(2131888378),
                    modifier = Modifier.padding(bottom = textSpacing),
                    style = MaterialTheme.typography.h5,
                )
                Text(Texts.getString(2131888377), style = MaterialTheme.typography.smallText)
            }
            Box(contentAlignment = Alignment.Center) {
                val circleColor = MaterialTheme.colors.primaryColor
                Canvas(modifier = Modifier.size(56.dp)) { drawCircle(circleColor) }
                Icon(
                    painter = painterResource(2131165544),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colors.primary,
                )
            }
        }
        Divider(modifier = Modifier.padding(vertical = dividerSpacing))
        textButtonWithPadding(text = Texts.getString(2131886108), onClick = onClick)
    }
}
