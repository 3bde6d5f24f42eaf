/*
 * Shows a round, elevated button that scrolls the given chat list to item index 0 when clicked,
 * which the button's label calls the bottom.
 */
package sk.o2.mojeo2.chat.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun JumpToBottomButton(listState: LazyListState) {
    // scrollToItem is a suspending call, so the click handler launches it in a coroutine scope
    // tied to this composable's place in the composition.
    val coroutineScope = rememberCoroutineScope()
    Surface(modifier = Modifier.padding(32.dp), shape = CircleShape, elevation = 3.dp) {
        Button(
            onClick = { coroutineScope.launch { listState.scrollToItem(0) } },
        ) {
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            Text("Navigate to bottom")
        }
    }
}
