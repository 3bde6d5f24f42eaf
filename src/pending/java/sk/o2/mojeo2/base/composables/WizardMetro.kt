/*
 * Lays out the header of a multi-step wizard: a row with a back button and a terminate text
 * button, above a row of step progress bars. WizardLayout stacks ButtonRow over StepIndicators and
 * gives both the same zero-based currentStep, so the back button's visibility and the filled bars
 * follow the same step. Clicks are passed straight to the caller's onBackClick and
 * onTerminateClick lambdas.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.buttonRowHorizontalPadding
import sk.o2.mojeo2.base.theme.buttonRowVerticalPadding
import sk.o2.mojeo2.base.theme.contentHorizontalPadding
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.mutedGray

@Composable
fun ButtonRow(
    currentStep: Int,
    backButtonText: String,
    terminateButtonText: String,
    onBackClick: () -> Unit,
    onTerminateClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = buttonRowHorizontalPadding, vertical = buttonRowVerticalPadding),
        horizontalArrangement = Arrangement.g,
        verticalAlignment = Alignment.Companion.j
    ) {
        // The back button is shown only from the second step on; at currentStep 0 it is hidden,
        // and it animates in and out as the step changes.
        AnimatedVisibility(
            visible = currentStep > 0,
            enter = EnterExitTransitionKt.d(3, null),
            exit = EnterExitTransitionKt.e(3, null)
        ) {
            secondaryButton(text = backButtonText, onClick = onBackClick)
        }
        // The weighted spacer takes all free width, pushing the terminate button to the far end
        // whether or not the back button is visible.
        Spacer(Modifier.weight(1f))
        textButton(
            text = terminateButtonText,
            contentPadding = PaddingValues(defaultSpacing),
            onClick = onTerminateClick
        )
    }
}

/**
 * A stepCount of zero or less draws no bars, since repeat then runs no iterations.
 */
@Composable
fun StepIndicators(currentStep: Int, stepCount: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = contentHorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(defaultSpacing),
        verticalAlignment = Alignment.Companion.j
    ) {
        // Bars up to and including the current step are active: with stepCount 4 and currentStep
        // 1, bars 0 and 1 are active and bars 2 and 3 muted; each bar gets an equal share of the
        // width.
        repeat(stepCount) { index ->
            StepIndicator(
                modifier = Modifier
                    .weight(1f)
                    .height(5.dp),
                isActive = index <= currentStep
            )
        }
    }
}

@Composable
fun StepIndicator(modifier: Modifier, isActive: Boolean) {
    val activeColor = if (isActive) MaterialTheme.colors.j() else MaterialTheme.colors.mutedGray
    // The color change is animated, so a bar moving between active and muted fades over rather
    // than switching at once.
    val alpha = animateColorAsState(activeColor, label = "IndicatorStepAlpha").value
    Box(
        modifier = modifier.background(
            color = alpha,
            shape = RoundedCornerShape(3)
        )
    )
}

@Composable
fun WizardLayout(
    currentStep: Int,
    stepCount: Int,
    backButtonText: String,
    terminateButtonText: String,
    onBackClick: () -> Unit,
    onTerminateClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = defaultSpacing),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.m
    ) {
        ButtonRow(currentStep, backButtonText, terminateButtonText, onBackClick, onTerminateClick)
        StepIndicators(currentStep, stepCount)
    }
}
