/*
 * Draws a flat top app bar with an empty title and an empty navigation icon, using the default app
 * bar window insets.
 */
package sk.o2.mojeo2.prospect.main

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun MainProspectToolbar(modifier: Modifier) {
  TopAppBar(
    title = {},
    windowInsets = AppBarDefaults.topAppBarWindowInsets,
    modifier = modifier,
    navigationIcon = {},
    elevation = 0.dp,
  )
}
