/*
 * Supplies the Compose body and restart callbacks for the tariff-change retention screen as one
 * two-argument function, with the branch fixed by kind. Kind 0 reads the current
 * TariffChangeRetentionViewModel.State from the view model's mutableState, builds or reuses bound
 * references to five view model handlers, and passes the state and handlers to
 * TariffChangeRetentionContent. Kind 1 calls TariffChangeRetentionScreen again with the same view
 * model, and any other kind calls Title with a Modifier held in the same field. Every branch casts
 * the first argument to Composer, and only kind 0 reads the second argument as an int flag word.
 */
package sk.o2.mojeo2.tariffchange.ui.retention;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class TariffChangeRetentionScreenLambda implements Function2 {
    // Holds the view model for kinds 0 and 1, and the Modifier for any other kind.
    public final Object viewModel;
    public final int kind;

    /**
     * Lets the caller pick the branch directly, so the object passed must match the cast that
     * branch applies; a Modifier given with kind 0, for example, fails with a ClassCastException
     * on the first invoke, not here.
     */
    public TariffChangeRetentionScreenLambda(int unused, int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                int changedFlags = (Integer)object2;
                // The second argument to the check is false only when the low two flag bits equal
                // 2: flags 6 give 6 & 3 = 2 and false, flags 3 give 1 and true, and flags 0 give 0
                // and true.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    BaseStatefulScoped screenViewModel = (TariffChangeRetentionViewModel)this.viewModel;
                    // State is read once here, and that one value is handed to
                    // TariffChangeRetentionContent along with the handlers.
                    TariffChangeRetentionViewModel.State state = (TariffChangeRetentionViewModel.State)SnapshotStateKt.b(screenViewModel.mutableState, composer).getValue();
                    boolean backChanged = composer.z(screenViewModel);
                    Object rememberedBack = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new reference is built only when z reports true for the view model or the
                    // stored object is the Composer.Companion.a marker; otherwise the object x
                    // returned is cast and reused as is.
                    if (backChanged || rememberedBack == empty) {
                        // The leading 0 matches the empty parameter list in backClicked()V and the
                        // Function0 cast below, while the linkClicked reference uses 1 for its
                        // single parameter.
                        rememberedBack = new TariffChangeRetentionScreenKt$TariffChangeRetentionScreen$1$1$1(0,
                                screenViewModel, TariffChangeRetentionViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(rememberedBack);
                    }
                    Function0 onBack = (Function0)((KFunction)rememberedBack);
                    boolean linkChanged = composer.z(screenViewModel);
                    Object rememberedLink = composer.x();
                    if (linkChanged || rememberedLink == empty) {
                        // Per its descriptor, linkClicked takes one String, so this reference is
                        // cast to Function1 rather than Function0 and is the only handler here
                        // that passes a value to the view model.
                        rememberedLink = new TariffChangeRetentionScreenKt$TariffChangeRetentionScreen$1$2$1(1,
                                screenViewModel, TariffChangeRetentionViewModel.class, "linkClicked",
                                "linkClicked(Ljava/lang/String;)V", 0);
                        composer.q(rememberedLink);
                    }
                    Function1 onLink = (Function1)((KFunction)rememberedLink);
                    boolean claimChanged = composer.z(screenViewModel);
                    Object rememberedClaim = composer.x();
                    if (claimChanged || rememberedClaim == empty) {
                        rememberedClaim = new TariffChangeRetentionScreenKt$TariffChangeRetentionScreen$1$3$1(0,
                                screenViewModel, TariffChangeRetentionViewModel.class, "claimCashbackClicked",
                                "claimCashbackClicked()V", 0);
                        composer.q(rememberedClaim);
                    }
                    Function0 onClaimCashback = (Function0)((KFunction)rememberedClaim);
                    boolean confirmChanged = composer.z(screenViewModel);
                    Object rememberedConfirm = composer.x();
                    if (confirmChanged || rememberedConfirm == empty) {
                        rememberedConfirm = new TariffChangeRetentionScreenKt$TariffChangeRetentionScreen$1$4$1(0,
                                screenViewModel, TariffChangeRetentionViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0)((KFunction)rememberedConfirm);
                    boolean cancelChanged = composer.z(screenViewModel);
                    Object rememberedCancel = composer.x();
                    if (cancelChanged || rememberedCancel == empty) {
                        rememberedCancel = new TariffChangeRetentionScreenKt$TariffChangeRetentionScreen$1$5$1(0,
                                screenViewModel, TariffChangeRetentionViewModel.class, "cancelClicked", "cancelClicked()V", 0);
                        composer.q(rememberedCancel);
                    }
                    // The handler order is back, link, claim cashback, confirm, cancel, and the
                    // cancel reference is cast inline; swapping two Function0 arguments would
                    // still compile but route the content's callbacks to the wrong view model
                    // methods.
                    TariffChangeRetentionScreenKt.TariffChangeRetentionContent(state, onBack, onLink, onClaimCashback, onConfirm, (Function0)((KFunction)rememberedCancel), composer, 0);
                } else {
                    // When the check returns false, no state is read and no handler is built or
                    // stored; only E is called.
                    composer.E();
                }
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer)object;
                TariffChangeRetentionViewModel tariffChangeRetentionViewModel = (TariffChangeRetentionViewModel)this.viewModel;
                // This branch ignores the second argument and passes the value of
                // RecomposeScopeImplKt.a(1) as the flag word, together with the same view model,
                // to TariffChangeRetentionScreen.
                int updatedFlags = RecomposeScopeImplKt.a(1);
                TariffChangeRetentionScreenKt.TariffChangeRetentionScreen(tariffChangeRetentionViewModel, composer, updatedFlags);
                return Unit.a;
            }
            default: {
                // Reached for any kind other than 0 or 1; the stored object is cast to Modifier,
                // and Title receives RecomposeScopeImplKt.a(7) as its flag word instead of a(1).
                TariffChangeRetentionScreenKt.Title((Modifier)this.viewModel, (Composer)object, RecomposeScopeImplKt.a(7));
                return Unit.a;
            }
        }
    }

    /**
     * Fixes kind to 0, so this constructor yields only the content-rendering branch.
     */
    public TariffChangeRetentionScreenLambda(TariffChangeRetentionViewModel tariffChangeRetentionViewModel) {
        this.kind = 0;
        this.viewModel = tariffChangeRetentionViewModel;
    }
}
