/*
 * Supplies the content body for an animated-content switch in the cashback claim flow, as one
 * function object whose variant field picks between two bodies. The constructor taking an
 * IbanValue sets variant 0. That variant reads the animated target as a payout method and shows
 * either a retry action or the IBAN section. The constructor taking a document capture callback
 * sets variant 1. That variant reads the target as a face capture state and shows the camera, an
 * error view or a progress box. Callbacks and the stored value are fixed at construction and only
 * read inside invoke.
 */
package sk.o2.mojeo2.bundling.cashback.claim.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import kotlin.jvm.functions.Function4
import sk.o2.facereco.facecapture.FaceCaptureView
import sk.o2.facereco.facecapture.FaceCaptureViewModel
import sk.o2.mojeo2.base.composables.CircularProgressBox
import sk.o2.mojeo2.base.composables.InlineErrorDetailView
import sk.o2.mojeo2.base.composables.InlineErrorView
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureScreen
import sk.o2.text.Texts

/**
 * The private constructor is reached only through the two public ones, and each of them pairs its
 * variant with the matching type of value, so the casts in invoke hold.
 */
class CashbackClaimContentLambda private constructor(
    val variant: Int,
    val onRetry: () -> Unit,
    val onValueChange: (Any?) -> Unit,
    val onSubmit: () -> Unit,
    val showDocumentCapture: Boolean,
    // IBAN value for variant 0, document capture callback for variant 1
    val value: Any?
) : Function4<AnimatedContentScope, Any, Composer, Int, Unit> {

    /**
     * IBAN variant: the IbanValue is stored in value and cast back in branch 0 of invoke.
     */
    constructor(
        onRetry: () -> Unit,
        value: BundlingCashbackClaimViewModel.State.IbanValue,
        showDocumentCapture: Boolean,
        onValueChange: (Any?) -> Unit,
        onSubmit: () -> Unit
    ) : this(0, onRetry, onValueChange, onSubmit, showDocumentCapture, value)

    /**
     * Face capture variant: the document capture callback is stored in value and read back as a
     * function in the else branch of invoke.
     */
    constructor(
        onRetry: () -> Unit,
        onValueChange: (Any?) -> Unit,
        onSubmit: () -> Unit,
        showDocumentCapture: Boolean,
        onDocumentCapture: () -> Unit
    ) : this(1, onRetry, onValueChange, onSubmit, showDocumentCapture, onDocumentCapture)

    /**
     * p2 is the current animation target, and its expected type depends on variant; p3 and p4 are
     * the composer and its change flags.
     */
    override fun invoke(
        p1: AnimatedContentScope,
        p2: Any,
        p3: Composer,
        p4: Int
    ) {
        when (variant) {
            0 -> {
                val ibanValue = value as BundlingCashbackClaimViewModel.State.IbanValue
                // In this variant the target must be a PayoutMethod; any other type throws
                // ClassCastException during composition.
                val p2 = p2 as BundlingCashbackClaimViewModel.State.PayoutMethod
                Column(Modifier.fillMaxWidth()) {
                    Spacer(Modifier.height(verticalSpacing))
                    // The first enum constant shows the retry action and the second shows the IBAN
                    // section; any further constant falls to else and throws
                    // NoWhenBranchMatchedException.
                    when (p2.ordinal) {
                        0 -> {
                            PayoutMethodActionContent(onRetry)
                        }

                        1 -> {
                            IbanSection(ibanValue, showDocumentCapture, onValueChange, onSubmit)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onDocumentCapture = value as () -> Unit
                // The target must be a FaceCaptureViewModel.State, and every state it can take
                // maps to exactly one screen below.
                when (val p2 = p2 as FaceCaptureViewModel.State) {
                    is FaceCaptureViewModel.State.Capturing -> {
                        Box(
                            modifier = Modifier
                                .fillMaxSize(),
                        ) {
                            // In this variant the camera result is sent to onValueChange and a
                            // granted camera permission calls onSubmit, so both callbacks carry
                            // different meanings than in variant 0.
                            FaceCaptureView(
                                modifier = Modifier.fillMaxSize(),
                                onResult = onValueChange,
                                onCameraPermissionGranted = onSubmit
                            )
                            // This is declared after the camera view inside the Box, so when
                            // showDocumentCapture is true the document capture screen is drawn
                            // over the camera.
                            if (showDocumentCapture) {
                                DocumentCaptureScreen(onDocumentCapture)
                            }
                        }
                    }

                    FaceCaptureViewModel.State.CapturingFailed -> {
                        // Uses the same two texts as the NotVerified case, so a capture failure
                        // and a failed verification look identical; retry goes to onRetry.
                        InlineErrorView(
                            WindowInsetsPadding_androidKt.b(Modifier),
                            Texts.getText(2131887552),
                            Texts.getText(2131887580),
                            onRetry
                        )
                    }

                    is FaceCaptureViewModel.State.Captured -> {
                        when (val checkState = p2.checkState) {
                            // An ongoing check and a verified result both keep the progress box on
                            // screen; this body has no separate success screen.
                            FaceCaptureViewModel.State.CheckState.Checking,
                            is FaceCaptureViewModel.State.CheckState.Checked.Verified -> {
                                CircularProgressBox(
                                    WindowInsetsPadding_androidKt.b(
                                        Modifier.background(MaterialTheme.colors.k(), RectangleShape)
                                    )
                                )
                            }

                            FaceCaptureViewModel.State.CheckState.Checked.NotVerified -> {
                                InlineErrorView(
                                    WindowInsetsPadding_androidKt.b(Modifier),
                                    Texts.getText(2131887552),
                                    Texts.getText(2131887580),
                                    onRetry
                                )
                            }

                            is FaceCaptureViewModel.State.CheckState.CheckFailed -> {
                                // Unlike NotVerified, a failed check shows its own errorDetails
                                // rather than fixed texts.
                                InlineErrorDetailView(
                                    WindowInsetsPadding_androidKt.b(Modifier),
                                    checkState.errorDetails,
                                    onRetry
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
