package sk.o2.mojeo2

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * Taps the Compose element showing [text] as a finger would: the nearest clickable node around the
 * text (the text's own row, or the switch or button next to it). Lists that haven't composed the text yet are scrolled down, half a screen at a time, until
 * they do. Returns false when no clickable shows the text.
 */
fun tapText(root: View, text: String): Boolean {
    repeat(40) { attempt ->
        settleCompose(root)
        val node = composeRoots(root).firstNotNullOfOrNull { findText(it, text) }
        if (node != null) {
            val clickable = generateSequence(node) { it.parent }
                .firstNotNullOfOrNull { findClickable(it) } ?: return false
            clickable.config[SemanticsActions.OnClick].action?.invoke()
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            return true
        }
        // Every list on screen moves on, as the text may be in any of them: lazy lists jump row by
        // row (their scroll by an offset is animated), other scrolling columns by half their height.
        val scrollables = composeRoots(root).mapNotNull { findScrollable(it) }
        if (scrollables.isEmpty()) return false
        scrollables.forEach {
            val rows = it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: -1
            val toIndex = it.config.getOrNull(SemanticsActions.ScrollToIndex)
            if (toIndex != null && rows > 0) toIndex.action?.invoke(minOf(attempt * 3, rows - 1))
            else it.config[SemanticsActions.ScrollBy].action?.invoke(0f, it.size.height.toFloat() / 2)
        }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }
    return false
}

private fun composeRoots(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun findText(node: SemanticsNode, text: String): SemanticsNode? =
    node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        ?: node.children.firstNotNullOfOrNull { findText(it, text) }

private fun findScrollable(node: SemanticsNode): SemanticsNode? =
    node.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        ?: node.children.firstNotNullOfOrNull { findScrollable(it) }

private fun findClickable(node: SemanticsNode): SemanticsNode? =
    node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }
        ?: node.children.firstNotNullOfOrNull { findClickable(it) }

/**
 * Lays out every Compose root under [root] as a frame would: Robolectric draws nothing, and Compose
 * lays out changed content (a list's new rows) only when drawn.
 */
fun settleCompose(root: View) {
    when (root) {
        is ViewRootForTest -> root.measureAndLayoutForTest()
        is ViewGroup -> (0 until root.childCount).forEach { settleCompose(root.getChildAt(it)) }
    }
}

/** [awaitTexts] with every frame laid out: waits until the screen shows every text, or 30 s. */
fun awaitShown(root: View, vararg texts: String): List<String> {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        settleCompose(root)
        val shown = screenTexts(root)
        if (shown.containsAll(texts.toList()) || System.currentTimeMillis() > deadline) return shown
        Thread.sleep(20)
    }
}
