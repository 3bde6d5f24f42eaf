/*
 * Wraps FaqTopicContentLambda, with the title id and the content slot, inside a Card of DP_2
 * elevation.
 */
package sk.o2.mojeo2.base.composables

import androidx.annotation.StringRes
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.theme.DP_2

@Composable
fun FaqTopicCard(@StringRes title: Int, content: @Composable () -> Unit) {
    Card(elevation = DP_2) {
        FaqTopicContentLambda(title, content)
    }
}
