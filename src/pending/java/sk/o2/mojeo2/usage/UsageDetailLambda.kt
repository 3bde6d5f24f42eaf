package sk.o2.mojeo2.usage

import androidx.compose.runtime.internal.ComposableLambdaImpl
import sk.o2.mojeo2.onboarding.promotion.inputpromocode.UsageDetailContentLambda

// Shared, untracked composable lambda of the usage detail screen.
val UsageDetailLambda = ComposableLambdaImpl(
    UsageDetailContentLambda(27),
    false,
    -404822916
)
