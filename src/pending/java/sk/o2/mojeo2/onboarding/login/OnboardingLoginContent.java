/*
 * Provides the login screen's composable body as a two-argument function holding one
 * OnboardingLoginViewModel. With kind 0 it reads the view model's mutableState through the
 * composer and passes the resulting State, plus retryClick and backClick references, to
 * OnboardingLoginScreenKt.b. Any other kind calls OnboardingLoginScreenKt.a with the view model.
 */
package sk.o2.mojeo2.onboarding.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class OnboardingLoginContent implements Function2 {
    // 0: screen content, otherwise: recomposition of the whole screen
    public final int kind;
    public final OnboardingLoginViewModel viewModel;

    /**
     * Builds the kind 0 instance.
     */
    public OnboardingLoginContent(OnboardingLoginViewModel viewModel) {
        kind = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int kind = this.kind;
        Composer composer = (Composer) composerParam;
        Integer changed = (Integer) changedParam;
        switch (kind) {
            case 0:
                {
                    int intValue = changed;
                    // Bit 0, and whether the lowest two bits differ from 2, go to p; changed = 2
                    // gives 0 and false, and changed = 3 gives 1 and true.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        BaseStatefulScoped viewModel = this.viewModel;
                        OnboardingLoginViewModel.State value = (OnboardingLoginViewModel.State) SnapshotStateKt.b(viewModel.mutableState,
                                composer).getValue();
                        boolean viewModelChanged = composer.z(viewModel);
                        Object retryClickRef = composer.x();
                        Object empty = Composer.Companion.a;
                        // A new retryClick reference is built and handed to q only when z returns
                        // true for the view model or x returned Composer.Companion.a; otherwise
                        // the object from x is reused.
                        if (viewModelChanged || retryClickRef == empty) {
                            OnboardingLoginScreenKt$OnboardingLoginScreen$1$1$1 retryClickFn = new OnboardingLoginScreenKt$OnboardingLoginScreen$1$1$1(0,
                                    viewModel, OnboardingLoginViewModel.class, "retryClick", "retryClick()V", 0);
                            composer.q(retryClickFn);
                            retryClickRef = retryClickFn;
                        }
                        // Stored as an Object, so it is cast back to Function0 before use.
                        Function0 retryClick = (Function0) (KFunction) retryClickRef;
                        boolean isBackClickChanged = composer.z(viewModel);
                        Object backClickRef = composer.x();
                        if (isBackClickChanged || backClickRef == empty) {
                            backClickRef = new OnboardingLoginScreenKt$OnboardingLoginScreen$1$2$1(0, viewModel,
                                    OnboardingLoginViewModel.class, "backClick", "backClick()V", 0);
                            composer.q(backClickRef);
                        }
                        OnboardingLoginScreenKt.b(value, retryClick, (Function0) (KFunction) backClickRef, composer, 0);
                    } else {
                        // Taken when p returns false; neither the retry nor the back reference is
                        // read or built on this pass.
                        composer.E();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Throws if the flag argument is null or not an Integer; its value is ignored,
                    // since the flags passed on come from updateChangedFlags(1).
                    changed.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    OnboardingLoginScreenKt.a(this.viewModel, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * marker only tells this constructor apart from the other; its value is unused and the
     * instance gets kind 1.
     */
    public OnboardingLoginContent(OnboardingLoginViewModel viewModel, int marker) {
        kind = 1;
        this.viewModel = viewModel;
    }
}
