/*
 * Serves as the Compose content lambda for the OTP screen, taking a Composer and an Integer of
 * flags. The one-argument constructor sets classId 0, which reads the view model's whole state,
 * builds or reuses four callbacks bound to view model methods and passes them to OtpScreenBody.
 * The two-argument constructor sets 1, which calls OtpScreen again for the same view model.
 */
package sk.o2.mojeo2.otp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class OtpScreenContent implements Function2 {
    // 0 renders the content, anything else restarts the screen
    public final int classId;
    public final OtpViewModel viewModel;

    public OtpScreenContent(OtpViewModel otpViewModel) {
        this.classId = 0;
        this.viewModel = otpViewModel;
    }

    /**
     * Only the overload matters; the int value is not stored.
     */
    public OtpScreenContent(OtpViewModel otpViewModel, int i) {
        this.classId = 1;
        this.viewModel = otpViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped otpViewModel = this.viewModel;
                    // The whole state read through SnapshotStateKt.b is passed to OtpScreenBody
                    // unchanged.
                    OtpViewModel.State state = (OtpViewModel.State) SnapshotStateKt.b(otpViewModel.mutableState, composer).getValue();
                    boolean z = composer.z(otpViewModel);
                    Object x = composer.x();
                    // A callback is recreated and stored through composer.q only when composer.z
                    // is true for the view model or composer.x gave the Composer.Companion.a
                    // marker; the same rule applies to all four callbacks.
                    if (z || x == Composer.Companion.a) {
                        x = new OtpScreenKt$OtpScreen$1$1$1(0, otpViewModel, OtpViewModel.class, "inputClearedConsumed", "inputClearedConsumed()V", 0);
                        composer.q(x);
                    }
                    Function0 function0 = (Function0) ((KFunction) x);
                    boolean z2 = composer.z(otpViewModel);
                    Object x2 = composer.x();
                    if (z2 || x2 == Composer.Companion.a) {
                        // This reference has arity 2 and matches the descriptor
                        // (ILjava/lang/Character;)V, an int and a Character, so it is cast to
                        // Function2 rather than Function0.
                        x2 = new OtpScreenKt$OtpScreen$1$2$1(2, otpViewModel, OtpViewModel.class, "inputChanged", "inputChanged(ILjava/lang/Character;)V", 0);
                        composer.q(x2);
                    }
                    Function2 function2 = (Function2) ((KFunction) x2);
                    boolean z3 = composer.z(otpViewModel);
                    Object x3 = composer.x();
                    if (z3 || x3 == Composer.Companion.a) {
                        x3 = new OtpScreenKt$OtpScreen$1$3$1(0, otpViewModel, OtpViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(x3);
                    }
                    Function0 function02 = (Function0) ((KFunction) x3);
                    boolean z4 = composer.z(otpViewModel);
                    Object x4 = composer.x();
                    if (z4 || x4 == Composer.Companion.a) {
                        x4 = new OtpScreenKt$OtpScreen$1$4$1(0, otpViewModel, OtpViewModel.class, "resendClicked", "resendClicked()V", 0);
                        composer.q(x4);
                    }
                    // Argument order is state, then the input-cleared, input-changed, back and
                    // resend callbacks, then the composer and 0.
                    OtpScreenKt.OtpScreenBody(state, function0, function2, function02, (Function0) ((KFunction) x4), composer, 0);
                    break;
                } else {
                    composer.E();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer flags are ignored and RecomposeScopeImplKt.a always gets 1.
                OtpScreenKt.OtpScreen(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
