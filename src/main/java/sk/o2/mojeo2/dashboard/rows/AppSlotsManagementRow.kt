/*
 * Renders the shortcuts management text button and passes its clicks to the caller's callback.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.TextButton
import sk.o2.mojeo2.base.theme.DefaultPadding
import sk.o2.text.Texts

@Composable
fun AppSlotsManagementRow(
  modifier: Modifier,
  onAppSlotsManagementClick: () -> Unit,
) {
  TextButton(
    modifier =
      modifier.padding(
        start = DefaultPadding,
        top = DefaultPadding,
        end = DefaultPadding,
      ),
    text = Texts.resource(R.string.shortcuts_management),
    onClick = onAppSlotsManagementClick,
  )
}
