/*
 * Runs the main screen's chat button content, either directly or inside the app theme, picked by
 * kind. Kind 0 takes chatFabState from the captured State and passes it, with a remembered
 * chatClick callback bound to the controller's current view model, to ChatFabContainer. Any other
 * kind builds a kind-0 instance from the same state and controller, passes it with a fixed key to
 * ComposableLambdaKt.b and hands the result to AppTheme.
 */
package sk.o2.mojeo2.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.theme.ThemeKt;
import sk.o2.mojeo2.main.ui.ChatFabContainerKt;

public final class MainScreenLambda implements Function2 {
    public final MainController $controller;
    public final MainViewModel.State $state;
    // Selects which composable body this shared lambda class runs
    public final int kind;

    public MainScreenLambda(MainViewModel.State state, MainController mainController, int kind) {
        this.kind = kind;
        this.$state = state;
        this.$controller = mainController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Read once before the switch; both branches test the same flags and call skipToGroupEnd
        // instead of emitting when the test fails.
        int intValue = ((Number) p2).intValue();
        switch (this.kind) {
            case 0:
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    ChatFabState chatFabState = this.$state.chatFabState;
                    // The view model is fetched from the controller on every run, and the cached
                    // chatClick is replaced only when composer.z reports a change for it or the
                    // slot holds Composer.Companion.a.
                    MainViewModel mainViewModel = (MainViewModel) this.$controller.getViewModel();
                    boolean chatChanged = composer.z(mainViewModel);
                    Object chatCallback = composer.rememberedValue();
                    if (chatChanged || chatCallback == Composer.Companion.a) {
                        chatCallback = new MainController$bindToolbar$2$1$1$1(0, mainViewModel, MainViewModel.class, "chatClick", "chatClick()V", 0);
                        composer.updateRememberedValue(chatCallback);
                    }
                    ChatFabContainerKt.ChatFabContainer(chatFabState, (Function0) ((KFunction) chatCallback), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    ThemeKt.AppTheme(ComposableLambdaKt.b(-288109857, new MainScreenLambda(this.$state, this.$controller, 0), composer), composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
