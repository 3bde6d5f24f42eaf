/*
 * Renders an empty preview: the Theme block wraps no content.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.runtime.Composable

import sk.o2.mojeo2.base.theme.Theme

@Composable
internal fun HeaderSectionTitleAndFaqPreview() {
  Theme {
  }
}
