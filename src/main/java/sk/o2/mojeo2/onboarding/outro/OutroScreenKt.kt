/*
 * Renders the onboarding outro screen for a finished order, with one body for each UiState variant
 * (SIM, TV, eSIM installation, activated eSIM) and a shared footer of link and action buttons.
 * OutroScreen collects the view model's State and hands it, with the view model's callbacks, to
 * animatedContent. animatedContent cross-fades between UiState values and renders each one through
 * stateBody. stateBody picks the body for the variant, then builds the footer from the whole
 * State: the order link, and the primary and cancel buttons, which are disabled or shown as
 * processing while a logout or an eSIM installation is running.
 */
package sk.o2.mojeo2.onboarding.outro

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.base.Loading
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.ClickableText
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.infoBadge
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.mojeo2.base.theme.ScreenHorizontalPadding
import sk.o2.mojeo2.base.theme.SectionSpacing
import sk.o2.mojeo2.base.theme.secondaryContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.ui.esim.composables.EsimActivatedBody
import sk.o2.text.Texts

/**
 * Shows the toolbar and, below it, the animated body; when state.uiState is null only the toolbar
 * is drawn.
 */
@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
fun animatedContent(
    state: OutroViewModel.State,
    onCopy: (String) -> Unit,
    onAbout: () -> Unit,
    onSecondary: () -> Unit,
    onTvInfo: () -> Unit,
    onPrimary: () -> Unit,
    onEsimCancel: () -> Unit,
) = Column(Modifier.fillMaxSize()) {
    OnboardingToolbarConnected(R.string.outroTitle)
    state.uiState?.let { currentState ->
        AnimatedContent(
            targetState = currentState,
            transitionSpec = {
                val transitionDuration = 700
                when (targetState) {
                    is UiState.EsimInstallation,
                    -> fadeIn(animationSpec = tween(transitionDuration)) with
                        // Both branches fade in and out over 700 ms. The SizeTransform tween(700,
                        // 700) waits 700 ms, then resizes over another 700 ms, so a size change
                        // starts only after the cross-fade ends.
                        fadeOut(animationSpec = tween(transitionDuration))
                    else -> fadeIn(animationSpec = tween(transitionDuration)) with
                        fadeOut(animationSpec = tween(transitionDuration))
                }.using(
                    SizeTransform { _, _ ->
                        when (targetState) {
                            is UiState.EsimInstallation -> tween(transitionDuration, transitionDuration)
                            else -> tween(transitionDuration, transitionDuration)
                        }
                    }
                )
            },
            label = "OutroScreenContent",
        ) {
            // Passes the animated UiState (it) separately from the full State. During a transition
            // the outgoing body keeps its old UiState, but both bodies build their footer from the
            // same current State.
            stateBody(it, onCopy, onSecondary, state, onAbout, onTvInfo, onPrimary, onEsimCancel)
        }
    }
}

/**
 * Entry point that connects OutroViewModel's state flow and handlers to the screen's callbacks.
 */
@Composable
fun OutroScreen(viewModel: OutroViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        // collectAsState recomposes the screen on every new State the flow emits.
        val state by viewModel.state.collectAsState()
        animatedContent(
            state = state,
            onCopy = viewModel::copyToClipboard,
            onAbout = viewModel::onLinkClick,
            onSecondary = viewModel::onSecondaryAction,
            onPrimary = viewModel::onPrimaryAction,
            onEsimCancel = viewModel::onCancel,
            onTvInfo = viewModel::onTvInfoClick,
        )
    }
}

/**
 * Arranges the screen as a scrollable, weighted upper column for the variant body, then the order
 * link and the action buttons pinned below it.
 */
@Composable
fun stateBody(
    state: UiState,
    onCopyListener: (String) -> Unit,
    onSecondaryAction: () -> Unit,
    uiState: OutroViewModel.State,
    onAboutListener: () -> Unit,
    onTvInfoClick: () -> Unit,
    onPrimaryAction: () -> Unit,
    onCancel: () -> Unit
) = Column(Modifier.fillMaxSize()) {
    // weight(1f) lets this column take all height the footer does not need, and its content
    // scrolls when it is too tall. Arrangement.Center keeps short content vertically centred.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ScreenHorizontalPadding),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The variant decides the body. Sim and Tv share simOrTvBody and differ only in strings
        // and in the callback, secondary action versus TV info. EsimActivated receives a flag that
        // is true on Android 10 (API 29, Q) and later.
        when (state) {
            is UiState.Sim -> simOrTvBody(
                orderNumber = state.orderNumber,
                isPaymentSuccessfulHint = state.isPaymentSuccessfulHint,
                message = Texts.getText(R.string.outroFormSimMessageTitle),
                buttonText = Texts.getText(R.string.outroFormSimMessageText),
                onClick = onSecondaryAction
            )
            is UiState.EsimInstallation -> esimInstallBody(
                orderNumber = state.orderNumber,
                isPaymentSuccessfulHint = state.isPaymentSuccessfulHint
            )
            is UiState.EsimActivated -> EsimActivatedBody(
                state.installedEsim.msisdn,
                state.installedEsim.pukCode,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q,
                onCopyListener
            )
            is UiState.Tv -> simOrTvBody(
                orderNumber = state.orderNumber,
                isPaymentSuccessfulHint = state.isPaymentSuccessfulHint,
                message = Texts.getText(R.string.outroFormTvMessageTitle),
                buttonText = Texts.getText(R.string.outroFormTvMessageText),
                onClick = onTvInfoClick
            )
        }
    }

    // This is the order number value, used as the format argument of the reference link, and the
    // link is shown only when it is non-null.
    val orderUrl = uiState.order?.orderNumber?.value
    val logoutSignal = uiState.logoutSignal
    val isEsimInstallationProcessing = uiState.isEsimInstallationProcessing
    if (orderUrl != null) {
        ClickableText(text = Texts.formatOneArg(R.string.outroLinkReference, orderUrl),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = SectionSpacing),
            onClick = onAboutListener)
    }
    // Fixed 20 dp padding and 12 dp gaps separate the footer buttons from the scrolling content.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The label follows a priority. While an eSIM installation is processing, the in-progress
        // text wins. Otherwise the install label appears only for EsimInstallation with a
        // successful-payment hint, and every other case gets the generic button text.
        processingAwareFilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = if (isEsimInstallationProcessing) Texts.getText(R.string.auth_label_in_progress)
                else {
                    if (state is UiState.EsimInstallation && state.isPaymentSuccessfulHint) { Texts.getText(R.string.outroFormEsimInstall) }
                    else { Texts.getText(R.string.outroFormButton)}
                },
            processing = logoutSignal is Loading || isEsimInstallationProcessing,
            onClick = onPrimaryAction
        )
        // Cancel appears only in the case where the primary button offers eSIM installation. It is
        // disabled under the same two busy conditions that show the primary button as processing.
        if (state is UiState.EsimInstallation && state.isPaymentSuccessfulHint) {
            textButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.getText (R.string.outroFormEsimInstallCancel),
                enabled = logoutSignal !is Loading && !isEsimInstallationProcessing,
                onClick = onCancel
            )
        }
    }
}

/**
 * Shared body for the SIM and TV outcomes: header, a centred message and a text button that
 * triggers onClick.
 */
@Composable
fun ColumnScope.simOrTvBody(
    orderNumber: OrderNumber?,
    isPaymentSuccessfulHint: Boolean,
    message: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // The header shows success or failure artwork and text according to the payment hint.
    headerSection(
        orderNumber = orderNumber,
        isPaymentSuccessfulHint = isPaymentSuccessfulHint
    )
    Spacer(modifier = Modifier.size(24.dp))
    Text(
        text = message,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.smallText
    )
    Spacer(modifier = Modifier.size(24.dp))

    textButton(
        onClick = onClick,
        text = buttonText
    )
}

/**
 * Body for the eSIM installation step. It has no button of its own, because installing and
 * cancelling are handled by the footer in stateBody.
 */
@Composable
fun ColumnScope.esimInstallBody(
    orderNumber: OrderNumber?,
    isPaymentSuccessfulHint: Boolean
) {
    headerSection(
        orderNumber = orderNumber,
        isPaymentSuccessfulHint = isPaymentSuccessfulHint
    )

    // Success and failure each have their own install message, chosen by the same payment hint
    // that drives the header.
    val message: String = if (isPaymentSuccessfulHint) {
        Texts.getText(R.string.outroFormEsimInstallMessageSuccess)
    } else {
        Texts.getText(R.string.outroFormEsimInstallMessageFail)
    }

    Spacer(modifier = Modifier.size(24.dp))
    // HtmlText renders the message as HTML, so markup in these strings is shown formatted rather
    // than as raw text.
    HtmlText(
        text = message,
        style = MaterialTheme.typography.smallText,
        textAlign = TextAlign.Center
    )
}

/**
 * Shared header: a status image, the formatted order number, a shipping note, and an info badge
 * when payment did not succeed.
 */
@Composable
fun ColumnScope.headerSection(
    orderNumber: OrderNumber?,
    isPaymentSuccessfulHint: Boolean
) {
    // A missing order number is still formatted into the order-number string, as an empty
    // argument.
    val orderNumberText = orderNumber?.value ?: ""
    val headerDrawableIfSuccess = R.drawable.order_process_success
    val headerDrawableIfFailure = R.drawable.order_process_failure
    val headerDrawable: Int =
        if (isPaymentSuccessfulHint) { headerDrawableIfSuccess } else { headerDrawableIfFailure }

    // contentDescription is null, so accessibility services skip the image as decorative.
    Image(
        painterResource(headerDrawable),
        contentDescription = null,
    )

    Spacer(Modifier.size(24.dp))
    // The order number is styled as the h6 heading of the header.
    Text(text = Texts.formatOneArg(R.string.outroFormOrderNumber, orderNumberText),
        style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)

    Spacer(Modifier.size(16.dp))
    Text(
        text = Texts.getText(R.string.outroFormShippingInfoMessage),
        color = secondaryContentColor(LocalContentColor.current),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2
    )

    // Only the failure case adds the extra 16 dp spacer and the full-width badge, so the success
    // header is shorter.
    if (!isPaymentSuccessfulHint) {
        Spacer(Modifier.size(16.dp))
        infoBadge(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.getText(R.string.splashFailureTitle),
        )
    }
}
