/*
 * Composable that draws a data size as text after a horizontal gap of the theme's content spacing;
 * the shown value comes from the invoke argument, formatted by its toString.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.formatter.DataSize
import sk.o2.mojeo2.base.theme.contentSpacing

class UsageValueContent(private val item: MemberUsageItem) {
    @Composable
    operator fun invoke(size: DataSize) {
        Spacer(Modifier.width(contentSpacing))
        Text(
            text = size.toString(),
            style = MaterialTheme.typography.subtitle1
        )
    }
}
