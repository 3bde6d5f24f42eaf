package sk.o2.mojeo2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * The texts a view tree shows, in tree order: Compose semantics texts and TextViews' texts. A
 * Compose root first runs the measure and layout it has pending, as a drawn frame would: a lazy
 * list lays out new items only then.
 */
fun screenTexts(view: View): List<String> = when (view) {
    is ViewRootForTest -> {
        view.measureAndLayoutForTest()
        screenTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun screenTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { screenTexts(it) }
