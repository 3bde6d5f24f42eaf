/*
 * Renders the member edit screen in one of two ways chosen by kind: the one-argument constructor
 * sets 0 and the two-argument constructor sets 1. Kind 0 reads the view model's state through
 * SnapshotStateKt.b and builds references to five view model methods, reusing earlier ones when
 * the composer checks allow. It then passes the state and these callbacks to editForm. Kind 1
 * calls BundlingMemberEditScreenKt.screen again with the same view model, and both paths return
 * Unit.a.
 */
package sk.o2.mojeo2.bundling.member.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class BundlingMemberEditScreenLambda implements Function2 {
    // 0: screen content, otherwise: recomposition of the whole screen
    public final int kind;
    /**
     * Receiver of every method reference built on the kind 0 path, and the argument handed to
     * screen on the kind 1 path.
     */
    public final BundlingMemberEditViewModel viewModel;

    public BundlingMemberEditScreenLambda(BundlingMemberEditViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both conditions come from the incoming flags: bit 0, and whether the two low
                // bits differ from 2. For example, flags 2 or 6 make the second argument false,
                // and flags 1 or 3 make it true. If composer.p returns false, only composer.E runs
                // and editForm is not called.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    // The object read from viewModel.state through SnapshotStateKt.b must be a
                    // State, or this cast throws ClassCastException.
                    BundlingMemberEditViewModel.State value = (BundlingMemberEditViewModel.State) SnapshotStateKt.b(viewModel.state, composer).getValue();
                    boolean changedBack = composer.z(viewModel);
                    Object rememberedBack = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new reference is built, handed to composer.q and used only when composer.z
                    // returns true for the view model or composer.x returned the empty marker.
                    // Otherwise the object from composer.x is reused. The other four callbacks
                    // repeat this pattern in the same order.
                    if (changedBack || rememberedBack == empty) {
                        // The leading 0 matches the no-argument signature "backClicked()V" and the
                        // Function0 cast that follows.
                        BundlingMemberEditScreenKt$BundlingMemberEditScreen$1$1$1 backClicked = new BundlingMemberEditScreenKt$BundlingMemberEditScreen$1$1$1(0, viewModel, BundlingMemberEditViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClicked);
                        rememberedBack = backClicked;
                    }
                    // A reused object that is not a KFunction usable as Function0 makes these
                    // casts throw ClassCastException.
                    Function0 onBack = (Function0) ((KFunction) rememberedBack);
                    boolean changedConfirm = composer.z(viewModel);
                    Object rememberedConfirm = composer.x();
                    if (changedConfirm || rememberedConfirm == empty) {
                        BundlingMemberEditScreenKt$BundlingMemberEditScreen$1$2$1 confirmClicked = new BundlingMemberEditScreenKt$BundlingMemberEditScreen$1$2$1(0, viewModel, BundlingMemberEditViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(confirmClicked);
                        rememberedConfirm = confirmClicked;
                    }
                    Function0 onConfirm = (Function0) ((KFunction) rememberedConfirm);
                    boolean changedName = composer.z(viewModel);
                    Object rememberedName = composer.x();
                    if (changedName || rememberedName == empty) {
                        // Leading 1 and a String parameter in the signature, so this reference is
                        // cast to Function1 rather than Function0, as is the avatar reference
                        // below.
                        BundlingMemberEditScreenKt$BundlingMemberEditScreen$1$3$1 nameChanged = new BundlingMemberEditScreenKt$BundlingMemberEditScreen$1$3$1(1, viewModel, BundlingMemberEditViewModel.class, "nameChanged", "nameChanged(Ljava/lang/String;)V", 0);
                        composer.q(nameChanged);
                        rememberedName = nameChanged;
                    }
                    Function1 onNameChanged = (Function1) ((KFunction) rememberedName);
                    boolean changedReset = composer.z(viewModel);
                    Object rememberedReset = composer.x();
                    if (changedReset || rememberedReset == empty) {
                        BundlingMemberEditScreenKt$BundlingMemberEditScreen$1$4$1 resetClicked = new BundlingMemberEditScreenKt$BundlingMemberEditScreen$1$4$1(0, viewModel, BundlingMemberEditViewModel.class, "resetSelectedAvatarClicked", "resetSelectedAvatarClicked()V", 0);
                        composer.q(resetClicked);
                        rememberedReset = resetClicked;
                    }
                    Function0 onResetAvatar = (Function0) ((KFunction) rememberedReset);
                    boolean changedAvatar = composer.z(viewModel);
                    Object rememberedAvatar = composer.x();
                    if (changedAvatar || rememberedAvatar == empty) {
                        BundlingMemberEditScreenKt$BundlingMemberEditScreen$1$5$1 avatarClicked = new BundlingMemberEditScreenKt$BundlingMemberEditScreen$1$5$1(1, viewModel, BundlingMemberEditViewModel.class, "avatarClicked", "avatarClicked-U4VkM44(Ljava/lang/String;)V", 0);
                        composer.q(avatarClicked);
                        rememberedAvatar = avatarClicked;
                    }
                    // After the state, the callbacks go in this order: back, confirm, name change,
                    // avatar reset, avatar click. The flags are fixed at 0.
                    BundlingMemberEditScreenKt.editForm(value, onBack, onConfirm, onNameChanged, onResetAvatar, (Function1) ((KFunction) rememberedAvatar), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag argument's value is ignored; screen always gets
                // RecomposeScopeImplKt.a(1).
                int updatedFlags = RecomposeScopeImplKt.a(1);
                BundlingMemberEditScreenKt.screen(this.viewModel, composer, updatedFlags);
                return Unit.a;
            }
        }
    }

    /**
     * Selects kind 1, the path that calls screen again with the view model.
     */
    public BundlingMemberEditScreenLambda(BundlingMemberEditViewModel viewModel, int unused) {
        this.kind = 1;
        this.viewModel = viewModel;
    }
}
