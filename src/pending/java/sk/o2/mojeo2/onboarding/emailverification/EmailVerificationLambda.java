/*
 * Implements three Compose content lambdas for the email verification screen in one Function2,
 * chosen by the variant field, which also fixes what target must hold. Variant 1 hands the
 * EmailVerificationViewModel to EmailVerificationScreen. Variant 0 reads the view model's
 * mutableState, builds bound references for edit email, continue, resend and exit, and passes them
 * with that state to ScreenBody. Any other variant renders target as a String through HtmlText.
 * Each call returns Unit.a.
 */
package sk.o2.mojeo2.onboarding.emailverification;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.scoped.BaseStatefulScoped;

public final class EmailVerificationLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the text case. The constructor
     * taking a view model always sets 1.
     */
    public final int variant;
    /**
     * Its type must match variant: an EmailVerificationViewModel for 0 and 1, and a String
     * otherwise. A mismatch throws ClassCastException in invoke.
     */
    public final Object target;

    public EmailVerificationLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public EmailVerificationLambda(EmailVerificationViewModel viewModel, int i) {
        this.variant = 1;
        this.target = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        Object captured = this.target;
        switch (this.variant) {
            case 0:
                BaseStatefulScoped baseStatefulScoped = (EmailVerificationViewModel) captured;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The second argument is false only when the low two bits of changedArg equal 2.
                // For changedArg 2 the call gets (0, false); for 3 it gets (1, true). When
                // composer.p returns false, the body is skipped and only composer.E() runs.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // State is read from the view model's mutableState through SnapshotStateKt.b
                    // on each pass of this branch, so ScreenBody receives the value current at
                    // that pass.
                    EmailVerificationViewModel.State state = (EmailVerificationViewModel.State) SnapshotStateKt.b(baseStatefulScoped.mutableState, composer).getValue();
                    boolean editEmailChanged = composer.z(baseStatefulScoped);
                    Object editEmailRef = composer.x();
                    Object empty = Composer.Companion.a;
                    // A fresh editEmailClick reference is built and given to composer.q only when
                    // composer.z returns true for the view model or composer.x yields the
                    // Composer.Companion.a marker. Otherwise the object from composer.x is reused.
                    if (editEmailChanged || editEmailRef == empty) {
                        editEmailRef = new EmailVerificationScreenKt$EmailVerificationScreen$1$1$1(0, baseStatefulScoped, EmailVerificationViewModel.class, "editEmailClick", "editEmailClick()V", 0);
                        composer.q(editEmailRef);
                    }
                    // The object is cast to KFunction and then to Function0, so any other stored
                    // type throws here.
                    Function0 onEditEmailClick = (Function0) (KFunction) editEmailRef;
                    // The continue, resend and exit blocks repeat the same pattern. All four run
                    // unconditionally on every pass of this branch, in this order, each with its
                    // own composer.x read.
                    boolean continueChanged = composer.z(baseStatefulScoped);
                    Object continueRef = composer.x();
                    if (continueChanged || continueRef == empty) {
                        continueRef = new EmailVerificationScreenKt$EmailVerificationScreen$1$2$1(0, baseStatefulScoped, EmailVerificationViewModel.class, "continueClick", "continueClick()V", 0);
                        composer.q(continueRef);
                    }
                    Function0 onContinueClick = (Function0) (KFunction) continueRef;
                    boolean resendChanged = composer.z(baseStatefulScoped);
                    Object resendRef = composer.x();
                    if (resendChanged || resendRef == empty) {
                        resendRef = new EmailVerificationScreenKt$EmailVerificationScreen$1$3$1(0, baseStatefulScoped, EmailVerificationViewModel.class, "resendClick", "resendClick()V", 0);
                        composer.q(resendRef);
                    }
                    Function0 onResendClick = (Function0) (KFunction) resendRef;
                    boolean exitChanged = composer.z(baseStatefulScoped);
                    Object exitRef = composer.x();
                    if (exitChanged || exitRef == empty) {
                        exitRef = new EmailVerificationScreenKt$EmailVerificationScreen$1$4$1(0, baseStatefulScoped, EmailVerificationViewModel.class, "exitClick", "exitClick()V", 0);
                        composer.q(exitRef);
                    }
                    EmailVerificationScreenKt.ScreenBody(state, onEditEmailClick, onContinueClick, onResendClick, (Function0) (KFunction) exitRef, composer, 0);
                } else {
                    composer.E();
                }
                return unit;
            case 1:
                EmailVerificationViewModel emailVerificationViewModel = (EmailVerificationViewModel) captured;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed but not passed on; the flags are the constant
                // RecomposeScopeImplKt.a(1).
                EmailVerificationScreenKt.EmailVerificationScreen(emailVerificationViewModel, composer2, RecomposeScopeImplKt.a(1));
                return unit;
            default:
                String str = (String) captured;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // This is the same mask test as variant 0: changedArg 6 gives (0, false), so only
                // composer3.E() runs.
                if (composer3.p(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The string is drawn by HtmlText inside a modifier padded with
                    // DimensKt.horizontalPadding and DimensKt.verticalPadding, with a value read
                    // from MaterialTheme.c(composer3).l. The remaining literals, including 3 and
                    // 2004, are passed as given.
                    HtmlTextKt.HtmlText(str, PaddingKt.g(SizeKt.v(Modifier.Companion.v, null, 3), DimensKt.horizontalPadding, DimensKt.verticalPadding), 0L, MaterialTheme.c(composer3).l, false, 3, 0, 0, null, null, null, composer3, 0, 0, 2004);
                } else {
                    composer3.E();
                }
                return unit;
        }
    }
}
