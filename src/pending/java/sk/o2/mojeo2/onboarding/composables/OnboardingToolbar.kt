package sk.o2.mojeo2.onboarding.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode

import sk.o2.base.di.Graphs
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.theme.DefaultPadding
import sk.o2.mojeo2.onboarding.R
import sk.o2.text.Texts

@Composable
fun OnboardingToolbar(
    titleRes: Int?,
    showAssistedSaleBadge: Boolean,
    onBackClick: (() -> Unit)?,
    onActionClick: (() -> Unit)?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            title = titleRes?.let { Texts.getText(it) }.orEmpty(),
            onNavigationClick = onBackClick,
            action = onActionClick?.let {
                ToolbarItemAction.Text(
                    value = Texts.getText(R.string.onboarding_general_skip),
                    isEnabled = true,
                    onClick = it,
                )
            },
        )
        if (showAssistedSaleBadge) {
            AssistedSaleBadge(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(DefaultPadding)
            )
        }
    }
}

@Composable
fun OnboardingToolbarConnected(
    titleRes: Int?,
    onBackClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
) {
    // The badge is shown only while a sales assistant takes part in the onboarding.
    val showAssistedSaleBadge =
        if (LocalInspectionMode.current) {
            // Previews render with the badge hidden and never reach Graphs.
            false
        } else {
            // remember keeps one flow instance across recompositions, so collectAsState does not
            // restart collection.
            val state = remember { Graphs.requireGraph<OnboardingStateRepositoryGraph>().onboardingStateRepository.state }
            // Before the first emission the initial null keeps the badge hidden.
            state.collectAsState(null).value?.salesAssistant != null
        }
    OnboardingToolbar(
        titleRes = titleRes,
        showAssistedSaleBadge = showAssistedSaleBadge,
        onBackClick = onBackClick,
        onActionClick = onActionClick,
    )
}
