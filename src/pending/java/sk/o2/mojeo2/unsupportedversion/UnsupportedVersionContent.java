/*
 * Supplies the composable content for the unsupported version screen in one of two modes set by
 * the constructor. The one-argument constructor gives variant 0, which shows an ErrorContainer
 * whose action calls the view model's click method; the two-argument constructor gives variant 1,
 * which calls UnsupportedVersionScreen again with the same view model.
 */
package sk.o2.mojeo2.unsupportedversion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ErrorContainerKt;
import sk.o2.text.Texts;

public final class UnsupportedVersionContent implements Function2 {
    // 0: error content with the update button, 1: recomposition of the whole screen
    public final int variant;
    public final UnsupportedVersionViewModel viewModel;

    public UnsupportedVersionContent(UnsupportedVersionViewModel unsupportedVersionViewModel) {
        this.variant = 0;
        this.viewModel = unsupportedVersionViewModel;
    }

    /**
     * The int argument is ignored; choosing this constructor is what sets variant 1.
     */
    public UnsupportedVersionContent(UnsupportedVersionViewModel unsupportedVersionViewModel, int i) {
        this.variant = 1;
        this.viewModel = unsupportedVersionViewModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // For changed 3 this passes 1 and true to p, and for changed 2 it passes 0 and
                // false; the error content is built only when p returns true, otherwise E is
                // called.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    String text = Texts.getText(2131889014);
                    UnsupportedVersionViewModel unsupportedVersionViewModel = this.viewModel;
                    boolean z = composer.z(unsupportedVersionViewModel);
                    Object x = composer.x();
                    // The click reference is rebuilt and handed to q only when z reports true for
                    // the view model or x returns Composer.Companion.a; otherwise the object from
                    // x is reused.
                    if (z || x == Composer.Companion.a) {
                        x = new UnsupportedVersionScreenKt$UnsupportedVersionScreen$1$1$1(0, unsupportedVersionViewModel, UnsupportedVersionViewModel.class, "click", "click()V", 0);
                        composer.q(x);
                    }
                    ErrorContainerKt.ErrorContainer(null, 2131889015, text, 2131889016, (Function0) ((KFunction) x), composer, 0, 1);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UnsupportedVersionScreenKt.UnsupportedVersionScreen(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
