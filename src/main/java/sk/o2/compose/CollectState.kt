package sk.o2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads a view model's state as Compose state. Collection runs only while the screen's lifecycle
 * is at least started; in between, the last value stays shown.
 */
@Composable
fun <T> StateFlow<T>.collectState(): State<T> = collectAsStateWithLifecycle()

/**
 * Same as [collectState].
 */
@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> = collectState()
