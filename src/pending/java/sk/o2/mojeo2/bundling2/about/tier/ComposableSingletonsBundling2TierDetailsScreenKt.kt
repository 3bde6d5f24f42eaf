package sk.o2.mojeo2.bundling2.about.tier

import androidx.compose.runtime.Composable

object ComposableSingletonsBundling2TierDetailsScreenKt {

    /**
     * Renders the screen with a fixed title and message; the buy click does nothing.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Bundling2TierDetailsScreen(
            title = "title",
            message = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Fusce aliquam vestibulum ipsum.",
            onBuyTierClick = {},
        )
    }
}
