/*
 * Holds two reusable composable lambdas that render ScreenBody with empty callbacks and differ
 * only in the first flag.
 */
package sk.o2.mojeo2.bundling2.about.cashback

import androidx.compose.runtime.Composable

val cashbackScreenLambda: @Composable () -> Unit = { ScreenBody(true, {}, {}) }

val cashbackScreenPreviewLambda: @Composable () -> Unit =
    { ScreenBody(false, {}, {}) }
