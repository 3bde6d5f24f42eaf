package sk.pelveno

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import java.io.File

@Composable
fun rememberPdfTransformState(
    file: File,
    maxZoom: Float = 3.0f,
) : PdfTransformState {
    val scope = rememberCoroutineScope()
    // Keyed on the file only, so a new file gets fresh state at zoom 1, while a change to maxZoom
    // alone is ignored.
    return remember(file) { PdfTransformState(scope, maxZoom) }
}
