package sk.o2.mojeo2.systempermissions.denied

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The drawable centred on a medium (72dp) circle in the theme's surface colour.
 */
@Composable
fun MediumCircularBackground(@DrawableRes drawableRes: Int) {
    Box(
        modifier = Modifier.size(72.dp).background(MaterialTheme.colors.surface, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Image(painter = painterResource(drawableRes), contentDescription = null, modifier = Modifier.size(40.dp))
    }
}
