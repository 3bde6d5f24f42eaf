package sk.o2.mojeo2.payment

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.screenTexts
import sk.o2.mojeo2.waitFor

/** The activity's view tree and, above it, the windows of the dialogs showing (bottom sheets are dialogs). */
internal fun windows(root: View): List<View> =
    listOf(root) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

/** The texts the activity and its showing dialogs show. */
internal fun shownTexts(root: View): List<String> = windows(root).flatMap { screenTexts(it) }

/** Every Compose semantics node of the view tree, in tree order. */
internal fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

private fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

/** Lays out every Compose view as a drawn frame would (Robolectric draws none), so lazy lists compose their rows. */
internal fun layOut(view: View) {
    when (view) {
        is ViewRootForTest -> view.measureAndLayoutForTest()
        is ViewGroup -> (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }
}

/** Moves the clock frame by frame, laying out each frame, until the screen shows every text or 30 s have passed. */
internal fun awaitShown(root: View, vararg texts: String): List<String> {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        windows(root).forEach { layOut(it) }
        val shown = shownTexts(root)
        if (shown.containsAll(texts.toList()) || System.currentTimeMillis() > deadline) return shown
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/** Moves the clock until [activity] starts another activity (e.g. a browser); returns its intent. */
internal fun awaitStartedActivity(activity: android.app.Activity): android.content.Intent {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
        org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.let { return it }
        layOut(activity.window.decorView)
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    throw AssertionError("No activity started; the screen shows ${screenTexts(activity.window.decorView)}")
}

/** Taps the last shown node whose text [matches] (the topmost screen's), as a user's tap would. */
internal fun tapText(root: View, matches: (String) -> Boolean) {
    val node = windows(root).flatMap { semanticsNodes(it) }.lastOrNull { n -> n.texts().any(matches) }
    if (node == null) {
        // Not Compose: a view sheet's button or row (the topmost window's).
        val view = windows(root).reversed().firstNotNullOfOrNull { findTextView(it, matches) }
            ?: throw AssertionError("No such text on screen: ${shownTexts(root)}")
        generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
            ?: throw AssertionError("Text is not clickable: ${view.text}")
        repeat(5) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); windows(root).forEach { layOut(it) } }
        return
    }
    var clickable: SemanticsNode? = node
    while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
    val action = clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action
        ?: throw AssertionError("Text is not clickable: ${node.texts()}")
    action()
    // A few frames, for the tap's state change to reach the screen.
    repeat(5) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); windows(root).forEach { layOut(it) } }
}

internal fun tapText(root: View, text: String) = tapText(root) { it == text }

/** Taps the button reading [text] on the topmost sheet of views (not the Compose screen beneath it). */
internal fun tapSheetButton(root: View, text: String) {
    fun find(view: View): View? = when (view) {
        is android.widget.Button -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    (windows(root).reversed().firstNotNullOfOrNull(::find) ?: throw AssertionError("No button $text: ${shownTexts(root)}")).performClick()
}

private fun findTextView(view: View, matches: (String) -> Boolean): android.widget.TextView? = when (view) {
    is android.widget.TextView -> view.takeIf { matches(it.text.toString()) }
    is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { findTextView(view.getChildAt(it), matches) }
    else -> null
}

/** Taps the last shown icon described as [description] (its content description), as a user's tap would. */
internal fun tapDescribed(root: View, description: String) {
    val node = windows(root).flatMap { semanticsNodes(it) }
        .lastOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        ?: throw AssertionError("No icon '$description' on screen: ${shownTexts(root)}")
    var clickable: SemanticsNode? = node
    while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
    clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: throw AssertionError("Icon '$description' is not clickable")
    repeat(5) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); windows(root).forEach { layOut(it) } }
}

/** Ticks (or unticks) the last shown checkbox or switch, the topmost screen's, as a user's tap would. */
internal fun tapToggle(root: View) {
    val node = windows(root).flatMap { semanticsNodes(it) }.lastOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        ?: throw AssertionError("No checkbox on screen: ${shownTexts(root)}")
    node.config[SemanticsActions.OnClick].action!!()
    repeat(5) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); windows(root).forEach { layOut(it) } }
}

/** Types [text] into the text field showing [current], once the field shows it. */
internal fun typeInto(root: View, current: String, text: String) {
    fun field() = windows(root).flatMap { semanticsNodes(it) }.lastOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
    waitFor { windows(root).forEach { layOut(it) }; field() != null }
    val field = field()
        ?: throw AssertionError("No field showing '$current': ${screenTexts(root)}")
    field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
}
