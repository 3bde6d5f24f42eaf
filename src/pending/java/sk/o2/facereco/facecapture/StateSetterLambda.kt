/*
 * Picks one of many state transforms and callbacks for the face capture and liveness check screens
 * by an integer index, so one class can serve as each of those lambdas. Each branch casts its
 * argument to the type it needs, so an argument of another type throws ClassCastException.
 * Branches that only cause a side effect return Unit.
 */
package sk.o2.facereco.facecapture

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.bluelinelabs.conductor.RouterTransaction
import kotlin.collections.CollectionsKt
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel
import sk.o2.facereco.livenesscheck.withCheckState as withLivenessCheckState
import sk.o2.mojeo2.trackedorder.isTrackedOrderScreen
import sk.o2.text.Texts

/**
 * Single-argument lambdas of the face capture, liveness check and related screens,
 * the one to run being selected by [index].
 */
class StateSetterLambda(val index: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // These are read before the when so that several branches can return the same value.
        val capturingFailed = FaceCaptureViewModel.State.CapturingFailed
        val segmentsGeneratingFailed = LivenessCheckViewModel.State.SegmentsGeneratingFailed
        return when (index) {
            0 -> FaceCaptureViewModel.State.Capturing
            1 -> capturingFailed
            2 -> capturingFailed
            3 -> capturingFailed
            // Indices 4 to 6 change the check state only when the state is Captured;
            // withCheckState returns any other state as it is, so Capturing stays Capturing.
            4 -> (o as FaceCaptureViewModel.State)
                .withCheckState(FaceCaptureViewModel.State.CheckState.Checking)
            5 -> (o as FaceCaptureViewModel.State)
                .withCheckState(FaceCaptureViewModel.State.CheckState.Checked.Verified)
            6 -> (o as FaceCaptureViewModel.State)
                .withCheckState(FaceCaptureViewModel.State.CheckState.Checked.NotVerified)
            // Indices 7 and 8 do the same thing: both call copyWithDefaults with three nulls and
            // the value 239.
            7 -> FaceRecoState.copyWithDefaults(o as FaceRecoState, null, null, null, 239)
            8 -> FaceRecoState.copyWithDefaults(o as FaceRecoState, null, null, null, 239)
            9 -> segmentsGeneratingFailed
            // Indices 10 to 12 do the same as 4 to 6 for the liveness check state, through its own
            // withCheckState, which is imported under another name so it does not clash with the
            // face capture one.
            10 -> (o as LivenessCheckViewModel.State)
                .withLivenessCheckState(LivenessCheckViewModel.State.CheckState.Checking)
            11 -> (o as LivenessCheckViewModel.State)
                .withLivenessCheckState(LivenessCheckViewModel.State.CheckState.Checked.Verified)
            12 -> (o as LivenessCheckViewModel.State)
                .withLivenessCheckState(LivenessCheckViewModel.State.CheckState.Checked.NotVerified)
            13 -> segmentsGeneratingFailed
            14 -> LivenessCheckViewModel.State.PathLoading
            15 -> segmentsGeneratingFailed
            16 -> {
                // Formats a map entry as "key: value"; a null key or value is printed as null.
                val entry = o as Map.Entry<*, *>
                "${entry.key}: ${entry.value}"
            }
            17 -> {
                // Indices 17 to 19 call the given one-argument function with the literal
                // "keyValue", drop its result and return Unit.
                @Suppress("UNCHECKED_CAST")
                (o as (Any?) -> Any?).invoke("keyValue")
                Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                (o as (Any?) -> Any?).invoke("keyValue")
                Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                (o as (Any?) -> Any?).invoke("keyValue")
                Unit
            }
            20 -> {
                // Works like index 16 but uses = as the separator; the value must be a List, or
                // the cast throws.
                val entry = o as Map.Entry<*, *>
                "${entry.key}=${CollectionsKt.D(entry.value as List<*>)}"
            }
            // Returns the Boolean result of isTrackedOrderScreen for the controller held by the
            // router transaction.
            21 -> (o as RouterTransaction).controller.isTrackedOrderScreen()
            22 -> {
                // Indices 22 and 23 run the same steps: each builds a ContentTransform from two
                // transitions made with the same arguments and passes it to the scope.
                val scope = o as AnimatedContentTransitionScope<*>
                val enter = EnterExitTransitionKt.d(3, null)
                val exit = EnterExitTransitionKt.e(3, null)
                scope.d(ContentTransform(enter, exit), null)
            }
            23 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                val enter = EnterExitTransitionKt.d(3, null)
                val exit = EnterExitTransitionKt.e(3, null)
                scope.d(ContentTransform(enter, exit), null)
            }
            // Indices 24 and 25 ignore their argument.
            24 -> Unit
            25 -> Unit
            26 -> {
                // Indices 26 and 27 make the same call on the semantics receiver.
                SemanticsPropertiesKt.e(o as SemanticsPropertyReceiver)
                Unit
            }
            27 -> {
                SemanticsPropertiesKt.e(o as SemanticsPropertyReceiver)
                Unit
            }
            28 -> {
                val receiver = o as SemanticsPropertyReceiver
                // The text comes from a string resource through Texts, and both calls act on the
                // same receiver.
                SemanticsPropertiesKt.l(receiver, Texts.fromResource(2131888503))
                SemanticsPropertiesKt.a(receiver)
                Unit
            }
            else -> {
                // Any index not matched above, negative ones included, lands here, and its
                // argument must be a SemanticsPropertyReceiver.
                SemanticsPropertiesKt.m(o as SemanticsPropertyReceiver, ContentType.Companion.B)
                Unit
            }
        }
    }
}
