/*
 * Shows a PDF file by switching on the loader's current state: an init slot (empty by default), a
 * loading slot (a spinner by default) and an error slot (the throwable's message, or "Error" when
 * it has none). On success it shows the page layout. The default loader is remembered per file, so
 * passing a different File creates a new loader.
 */
package sk.pelveno

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.io.File

@Composable
fun PdfReader(
  file: File,
  modifier: Modifier = Modifier,
  loader: PdfLoader = remember(file) { PdfLoader(file) },
  transformState: PdfTransformState,
  initContent: @Composable () -> Unit = {},
  loadingContent: @Composable () -> Unit = {
    CircularProgressIndicator()
  },
  errorContent: @Composable (errorState: PdfLoader.LoadedState.Error) -> Unit = { errorState ->
    Text(
      text = errorState.throwable.message ?: "Error",
    )
  },
  contentPadding: PaddingValues,
) {
  Box(modifier) {
    when (val uiState = loader.state.value) {
      is PdfLoader.LoadedState.Init -> {
        initContent()
      }
      is PdfLoader.LoadedState.Loading -> loadingContent()
      is PdfLoader.LoadedState.Error -> errorContent(uiState)
      is PdfLoader.LoadedState.Success -> {
        BoxWithConstraints {
          // Inside run the layout is the receiver, so calling the BoxWithConstraints scope goes
          // through an invoke the layout provides for that scope, which can read the available
          // constraints.
          PdfContentLayout(transformState, contentPadding, uiState, loader).run { this@BoxWithConstraints() }
        }
      }
    }
  }
}
