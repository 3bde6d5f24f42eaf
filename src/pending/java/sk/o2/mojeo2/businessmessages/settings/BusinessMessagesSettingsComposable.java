/*
 * Adapts the business messages settings screen to a two-argument Kotlin function that takes a
 * composer and an integer flag word, and variant picks one of two bodies. Variant 0 reads the view
 * model's current state and builds or reuses bound references to backClicked and
 * notificationMethodClicked. It then passes all three to BusinessMessagesSettingsContent. Variant
 * 1 calls BusinessMessagesSettingsScreen again with the same view model.
 */
package sk.o2.mojeo2.businessmessages.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.businessmessages.ui.settings.BusinessMessagesSettingsViewModel;
import sk.o2.scoped.BaseStatefulScoped;

public final class BusinessMessagesSettingsComposable implements Function2 {

    // 0 renders the settings content, 1 restarts BusinessMessagesSettingsScreen on recomposition.
    public final int variant;
    /**
     * Shared by both variants; in variant 0 it is also the receiver of both bound references and
     * the source of the rendered state.
     */
    public final BusinessMessagesSettingsViewModel viewModel;

    public BusinessMessagesSettingsComposable(BusinessMessagesSettingsViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    public BusinessMessagesSettingsComposable(BusinessMessagesSettingsViewModel viewModel, int changed) {
        this.variant = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                // The second argument is false only when the low two bits of changed equal 2:
                // changed = 2 gives p(0, false) and changed = 3 gives p(1, true). When p returns
                // false the else branch calls E and nothing is rendered.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped baseStatefulScoped = this.viewModel;
                    BusinessMessagesSettingsViewModel.State state = (BusinessMessagesSettingsViewModel.State) SnapshotStateKt.b(baseStatefulScoped.mutableState, composer).getValue();
                    boolean backChanged = composer.z(baseStatefulScoped);
                    Object rememberedBack = composer.x();
                    // A fresh reference is built only when z reports true for the view model or
                    // the value from x equals Composer.Companion.a; otherwise the object from x is
                    // reused.
                    if (backChanged || rememberedBack == Composer.Companion.a) {
                        rememberedBack = new BusinessMessagesSettingsScreenKt$BusinessMessagesSettingsScreen$1$1$1(0, baseStatefulScoped, BusinessMessagesSettingsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(rememberedBack);
                    }
                    Function0 onBack = (Function0) ((KFunction) rememberedBack);
                    boolean methodChanged = composer.z(baseStatefulScoped);
                    Object rememberedMethod = composer.x();
                    if (methodChanged || rememberedMethod == Composer.Companion.a) {
                        // Arity 1 matches the single BusinessNotificationMethod parameter in the
                        // descriptor, which is why this reference is cast to Function1 below,
                        // while backClicked()V uses arity 0 and Function0.
                        rememberedMethod = new BusinessMessagesSettingsScreenKt$BusinessMessagesSettingsScreen$1$2$1(1, baseStatefulScoped, BusinessMessagesSettingsViewModel.class, "notificationMethodClicked", "notificationMethodClicked(Lsk/o2/businessmessages/BusinessNotificationMethod;)V", 0);
                        composer.q(rememberedMethod);
                    }
                    BusinessMessagesSettingsScreenKt.BusinessMessagesSettingsContent(state, onBack, (Function1) ((KFunction) rememberedMethod), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                // The flag word comes from a(1), not from changedArg.
                int flags = RecomposeScopeImplKt.a(1);
                BusinessMessagesSettingsScreenKt.BusinessMessagesSettingsScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
