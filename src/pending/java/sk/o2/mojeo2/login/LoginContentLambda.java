/*
 * Runs one of two composable bodies for the login screen, picked by kind. Kind 0 reads the view
 * model's current State and passes it, with a remembered bound retryClick callback, to
 * showLoadingContainer; kind 1 calls showLoginScreen with the view model and
 * updateChangedFlags(1), reading the changed value only to discard it.
 */
package sk.o2.mojeo2.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class LoginContentLambda implements Function2 {
    // Selects which composable body this shared lambda class runs
    public final int kind;
    public final LoginViewModel viewModel;

    /**
     * The one-argument constructor fixes kind 0, the loading-container branch.
     */
    public LoginContentLambda(LoginViewModel loginViewModel) {
        this.kind = 0;
        this.viewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                int changedFlags = ((Number) p2).intValue();
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    LoginViewModel viewModel = this.viewModel;
                    LoginViewModel.State state = (LoginViewModel.State) SnapshotStateKt.b(viewModel.state, composer).getValue();
                    boolean retryChanged = composer.z(viewModel);
                    Object retryCallback = composer.rememberedValue();
                    // The retryClick reference is rebuilt only when composer.z reports a change
                    // for the view model or the slot holds Composer.Companion.a, so runs with the
                    // same view model reuse one callback.
                    if (retryChanged || retryCallback == Composer.Companion.a) {
                        retryCallback = new LoginScreenKt$LoginScreen$1$1$1(0, viewModel, LoginViewModel.class, "retryClick", "retryClick()V", 0);
                        composer.updateRememberedValue(retryCallback);
                    }
                    LoginScreenKt.showLoadingContainer(state, (Function0) ((KFunction) retryCallback), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                ((Number) p2).intValue();
                LoginScreenKt.showLoginScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Choosing this overload is what sets kind 1; the marker value is not stored.
     */
    public LoginContentLambda(LoginViewModel loginViewModel, int marker) {
        this.kind = 1;
        this.viewModel = loginViewModel;
    }
}
