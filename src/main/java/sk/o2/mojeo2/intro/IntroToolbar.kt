/*
 * Draws the intro top app bar: a bold title on the left and a text button on the right that calls
 * onLoginClick. IntroController hosts it in its ComposeView.
 */
package sk.o2.mojeo2.intro

import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Elevation zero and an empty navigation slot keep the bar flat and without an icon. The
 * AppBarDefaults insets pad it below the status bar.
 */
@Composable
fun IntroToolbar(
    modifier: Modifier,
    onLoginClick: () -> Unit,
) = TopAppBar(
    title = {
        Text(
            text = "Acme",
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 10.dp, top = 8.dp)
        )
    },
    windowInsets = AppBarDefaults.topAppBarWindowInsets,
    modifier = modifier,
    navigationIcon = {},
    actions = {
        TextButton(onClick = onLoginClick) {
            // The label text and its colour are hard-coded here rather than loaded from resources.
            Text(
                text = "Prihlásiť sa do účtu",
                fontWeight = FontWeight.Bold,
                color = Color(0xFF078307),
            )
        }
    },
    elevation = 0.dp,
)
