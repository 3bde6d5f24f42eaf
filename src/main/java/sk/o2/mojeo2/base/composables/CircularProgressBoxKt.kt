/*
 * Centres the 40 dp spinner in a box that fills all available space; the modifier applies to the
 * box, not the spinner.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun circularProgressBox(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      circularProgressBar()
    }
}
