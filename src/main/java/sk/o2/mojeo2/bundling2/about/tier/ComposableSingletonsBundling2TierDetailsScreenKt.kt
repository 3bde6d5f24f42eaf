package sk.o2.mojeo2.bundling2.about.tier

import androidx.compose.runtime.Composable

object ComposableSingletonsBundling2TierDetailsScreenKt {

    /**
     * Renders the screen body with a fixed title and message; the close click does nothing.
     */
    val `lambda-1`: @Composable () -> Unit = {
        ScreenBody(
            title = "title",
            body = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Fusce aliquam vestibulum ipsum.",
            onClose = {},
        )
    }
}
