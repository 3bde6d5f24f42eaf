/*
 * Shows a 20dp checked or unchecked box image chosen by checked, with no click handling of its
 * own.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun CheckBox(checked: Boolean) {
    // Drawable resource ids of the checked and unchecked box.
    val icon = if (checked) 2131165412 else 2131165411
    val size = 20.dp
    // Without a content description, the checked state has to be exposed by the caller, as
    // CheckBoxWithText does.
    Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(size, size))

}
