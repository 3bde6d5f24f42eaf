package sk.o2.mojeo2.base.composables

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.base.R

/**
 * The forward arrow at the end of a clickable row, tinted like the content around it.
 */
@Composable
fun TrailingIcon(
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    Icon(painterResource(R.drawable.my_accounts_ic_arrow_right), contentDescription = null, modifier = modifier, tint = tint)
}
