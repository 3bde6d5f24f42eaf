/*
 * Runs the main toolbar, either directly or inside the app theme, picked by kind. Kind 0 passes a
 * modifier, the title, the badge flag and the business message badge from the captured State to
 * MainToolbar, together with callbacks bound to the controller's view model for
 * subscriberSelectClick and businessMessagesClick, each kept in its own remembered slot. Any other
 * kind copies all four captured values into a kind-0 instance, passes it with a fixed key to
 * ComposableLambdaKt.b and hands the result to AppTheme.
 */
package sk.o2.mojeo2.main;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.conductor.BaseController;
import sk.o2.mojeo2.base.theme.ThemeKt;
import sk.o2.mojeo2.main.ui.MainToolbarKt;

public final class MainToolbarLambda implements Function2 {
    public final MainController $controller;
    public final boolean $showBadge;
    public final MainViewModel.State $state;
    public final String $title;
    // Selects which composable body this shared lambda class runs
    public final int kind;

    /**
     * Every captured value is final, and the theme branch rebuilds a kind-0 instance from them, so
     * any new captured field must also be passed through there.
     */
    public MainToolbarLambda(String title, boolean showBadge, MainViewModel.State state, MainController mainController, int kind) {
        this.kind = kind;
        this.$title = title;
        this.$showBadge = showBadge;
        this.$state = state;
        this.$controller = mainController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int changedFlags = ((Number) p2).intValue();
                // With flags 2 the second argument is false; with 0 or 3 it is true. A false
                // result sends the call to skipToGroupEnd.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier modifier = SizeKt.d(Modifier.Companion.v, 1.0f);
                    String title = this.$title;
                    final boolean showBadge = this.$showBadge;
                    ToolbarIconBadge businessMessageBadge = this.$state.businessMessageBadge;
                    final BaseController baseController = this.$controller;
                    // getViewModel is called once per callback, and each remembered callback is
                    // checked by composer.z against its own fetched instance; the subscriber slot
                    // is read before the business slot, an order that must stay fixed between
                    // runs.
                    MainViewModel mainViewModel = (MainViewModel) baseController.getViewModel();
                    boolean subscriberChanged = composer.z(mainViewModel);
                    Object subscriberCallback = composer.rememberedValue();
                    if (subscriberChanged || subscriberCallback == Composer.Companion.a) {
                        subscriberCallback = new MainController$bindToolbar$1$1$1$1(0, mainViewModel, MainViewModel.class, "subscriberSelectClick", "subscriberSelectClick()V", 0);
                        composer.updateRememberedValue(subscriberCallback);
                    }
                    // Cast through KFunction to Function0, so the object stored in this slot must
                    // implement both.
                    Function0 subscriberSelectClick = (Function0) ((KFunction) subscriberCallback);
                    final MainViewModel businessViewModel = (MainViewModel) baseController.getViewModel();
                    boolean businessChanged = composer.z(businessViewModel);
                    Object businessCallback = composer.rememberedValue();
                    if (businessChanged || businessCallback == Composer.Companion.a) {
                        businessCallback = new MainController$bindToolbar$1$1$2$1(0, businessViewModel, MainViewModel.class, "businessMessagesClick", "businessMessagesClick()V", 0);
                        composer.updateRememberedValue(businessCallback);
                    }
                    Function0 businessMessagesClick = (Function0) ((KFunction) businessCallback);
                    // These locals alias the captured badge and title, so MainToolbar receives the
                    // same values as the fields.
                    final ToolbarIconBadge toolbarIconBadge = businessMessageBadge;
                    final String toolbarTitle = title;
                    MainToolbarKt.MainToolbar(modifier, toolbarTitle, showBadge, toolbarIconBadge, subscriberSelectClick, businessMessagesClick, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer themeComposer = (Composer) p1;
                int themeFlags = ((Number) p2).intValue();
                if (themeComposer.p(themeFlags & 1, (themeFlags & 3) != 2)) {
                    // A fresh kind-0 instance is built on each themed run from the same four
                    // captured values.
                    ThemeKt.AppTheme(ComposableLambdaKt.b(780726902, new MainToolbarLambda(this.$title, this.$showBadge, this.$state, this.$controller, 0), themeComposer), themeComposer, 6);
                    break;
                } else {
                    themeComposer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
