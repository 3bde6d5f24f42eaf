package sk.o2.mojeo2.ui.esim.eligibility

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.mojeo2.ui.esim.composables.EsimInstallationBaseLayout
import sk.o2.mojeo2.ui.esim.composables.Header
import sk.o2.text.Texts

@Composable
fun EsimInstallationEligibilityScreen(viewModel: EsimInstallationEligibilityViewModel) {
    val state by viewModel.state.collectAsState()
    ScreenRoot {
        EsimInstallationEligibilityScreenContent(
            state = state,
            onContinue = viewModel::continueClicked,
            onWhatIsEsim = viewModel::whatIsEsimClicked,
            onVerify = viewModel::verifyClicked,
            onRetry = viewModel::retryClicked,
            onBack = viewModel::backClicked,
        )
    }
}

@Composable
fun EsimInstallationEligibilityScreenContent(
    state: EsimInstallationEligibilityViewModel.State,
    onContinue: () -> Unit,
    onWhatIsEsim: () -> Unit,
    onVerify: () -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ToolbarAppBar(
            title = Texts.getText(R.string.esim_eligibility_toolbar_title),
            onBackClick = onBack,
        )
        // Each signal state gets its own content; the options offer the "what is eSIM" link.
        AnimatedContent(
            targetState = state.status,
            label = "EsimInstallationEligibility",
            content = EligibilitySignalContent(
                state = state,
                onRetry = onWhatIsEsim,
                onInstall = onContinue,
                onClose = onBack,
                onVerifyEmail = onVerify,
                onReload = onRetry,
            ),
        )
    }
}

/**
 * The installation offer; a charged installation says so. [onWhatIsEsim] opens the eSIM
 * explanation.
 */
@Composable
internal fun OptionsContent(
    emailDetails: EmailDetails?,
    installable: Boolean,
    onWhatIsEsim: () -> Unit,
    onInstall: () -> Unit,
) {
    EsimInstallationBaseLayout(
        header = Header(
            icon = R.drawable.esim_eligibility_icon,
            title = Texts.getText(R.string.esim_eligibility_title),
            description = Texts.getText(
                if (installable) R.string.esim_eligibility_fee_description else R.string.esim_eligibility_description,
            ),
        ),
    ) {
        emailDetails?.email?.let { email ->
            textButton(text = Texts.formatOneArg(R.string.esim_eligibility_contact, email), enabled = false, onClick = null)
        }
        textButton(text = Texts.getText(R.string.esim_eligibility_what_is_esim), onClick = onWhatIsEsim)
        EligibilityInstallButtonSlot(onInstall)(this)
    }
}

/** The device cannot hold an eSIM. */
@Composable
internal fun ConfirmContent(onWhatIsEsim: () -> Unit, onClose: () -> Unit) {
    EsimInstallationBaseLayout(
        header = Header(
            icon = R.drawable.esim_eligibility_icon,
            title = Texts.getText(R.string.esim_eligibility_unsupported_title),
            description = Texts.getText(R.string.esim_eligibility_unsupported_description),
        ),
    ) {
        textButton(text = Texts.getText(R.string.esim_eligibility_what_is_esim), onClick = onWhatIsEsim)
        EligibilityContinueButtonSlot(onClose)(this)
    }
}

/** Too many changes in the period; [title] names the period. */
@Composable
internal fun HeaderContent(title: String, onClose: () -> Unit) {
    EsimInstallationBaseLayout(
        header = Header(
            icon = R.drawable.esim_eligibility_icon,
            title = title,
            description = Texts.getText(R.string.esim_eligibility_attempts_description),
        ),
    ) {
        EligibilityContinueButtonSlot(onClose)(this)
    }
}

/** The contact e-mail must be verified before the installation. */
@Composable
internal fun InfoContent(onVerifyEmail: () -> Unit) {
    EsimInstallationBaseLayout(
        header = Header(
            icon = R.drawable.esim_eligibility_icon,
            title = Texts.getText(R.string.esim_eligibility_unverified_title),
            description = Texts.getText(R.string.esim_eligibility_unverified_description),
        ),
    ) {
        EligibilityContinueButtonSlot(onVerifyEmail)(this)
    }
}
