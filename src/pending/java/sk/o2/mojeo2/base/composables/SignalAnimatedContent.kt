/*
 * Renders one state of a Signal. Loading, Uninitialized and Success all show the Lottie animation,
 * and Fail shows an error container with the stored title, action text and retry callback. Only
 * the second argument, the signal, and the third, the Composer, are read.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsModifierKt
import com.airbnb.lottie.compose.LottieAnimationKt
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.RememberLottieCompositionKt
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.viewmodel.ErrorDetails

/**
 * Animated content for a [Signal]: a Lottie loading animation while the signal is not failed,
 * otherwise an error container with a retry action.
 */
class SignalAnimatedContent(
    @JvmField val titleResId: Int,
    @JvmField val actionResId: Int,
    @JvmField val onRetry: () -> Unit,
    @JvmField val errorMapper: (Throwable) -> ErrorDetails,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val signal = p2 as Signal
        val composer = p3 as Composer
        // Any Signal that is none of the four handled kinds reaches the throw below instead of
        // rendering.
        if (signal != Loading && signal != Uninitialized && signal !is Success) {
            if (signal !is Fail) {
                throw androidx.camera.core.impl.a_2.s(242391472, composer)
            }
            composer.M(-1075316846)
            // Only the message of the mapped ErrorDetails is shown; the title and the action come
            // from the stored resource ids.
            val message = errorMapper(signal.throwable).message
            ErrorContainer(null, titleResId, message, actionResId, onRetry, composer, 0, 1)
            composer.G()
        } else {
            composer.M(-1075751187)
            val composition = RememberLottieCompositionKt.c(LottieCompositionSpec.RawRes(), composer)
            val modifier = SemanticsModifierKt.semantics(SizeKt.c, true, androidx.compose.foundation.p_2(4))
            LottieAnimationKt.a(composition.value, modifier, composer, 1572912)
            composer.G()
        }
        return Unit
    }
}
