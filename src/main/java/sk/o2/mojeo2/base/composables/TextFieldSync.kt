/*
 * Copies a new TextFieldValue into the shared entry state only when tracked fields differ. Variant
 * 0 compares composition alone, and any other variant compares selection or composition. A change
 * in text alone is never copied here.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldSync(
  private val value: TextFieldValue,
  private val entryState: MutableState<TextFieldValue>,
  private val variant: Int
) : () -> Unit {

  override fun invoke() {
    if (variant == 0) {
      if (value.composition != entryState.value.composition) {
        entryState.value = value
      }
    } else {
      if (value.selection != entryState.value.selection ||
        value.composition != entryState.value.composition
      ) {
        entryState.value = value
      }
    }
  }
}
