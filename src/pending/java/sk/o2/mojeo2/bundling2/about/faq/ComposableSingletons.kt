/*
 * Holds a reusable composable lambda that renders screenBody with three empty callbacks.
 */
package sk.o2.mojeo2.bundling2.about.faq

import androidx.compose.runtime.Composable

val faqScreenLambda: @Composable () -> Unit =
    { screenBody({}, {}, {}) }
