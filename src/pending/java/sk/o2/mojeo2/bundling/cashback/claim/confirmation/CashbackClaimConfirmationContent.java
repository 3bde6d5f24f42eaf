/*
 * Turns a CashbackClaimConfirmationViewModel into a Function2 over a Composer and an Integer mask,
 * and the constructor used decides its behaviour. Variant 0 reads description, claimed amount,
 * IBAN and save-IBAN section from the view model's mutableState and hands them to ScreenBody,
 * along with three callbacks bound to the view model. Variant 1 calls
 * CashbackClaimConfirmationScreen with the view model.
 */
package sk.o2.mojeo2.bundling.cashback.claim.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.formatter.Price;
import sk.o2.scoped.BaseStatefulScoped;

public final class CashbackClaimConfirmationContent implements Function2 {
    // 0 renders the screen body, otherwise re-invokes the whole screen on recomposition
    public final int variant;
    public final CashbackClaimConfirmationViewModel $viewModel;

    public CashbackClaimConfirmationContent(CashbackClaimConfirmationViewModel cashbackClaimConfirmationViewModel) {
        this.variant = 0;
        this.$viewModel = cashbackClaimConfirmationViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Rendering happens only when composer.p returns true. It is given bit 0 of the
                // mask and whether the low two bits differ from 2: a mask of 2 passes 0 and false,
                // and a mask of 3 passes 1 and true. Otherwise composer.E is called and nothing
                // else runs.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.$viewModel;
                    State state = SnapshotStateKt.b(viewModel.mutableState, composer);
                    String description = ((CashbackClaimConfirmationViewModel.State) state.getValue()).description;
                    Price price = ((CashbackClaimConfirmationViewModel.State) state.getValue()).claimedAmount;
                    String iban = ((CashbackClaimConfirmationViewModel.State) state.getValue()).iban;
                    CashbackClaimConfirmationViewModel.State.SaveIbanSection saveIbanSection = ((CashbackClaimConfirmationViewModel.State) state.getValue()).saveIbanSection;
                    boolean backChanged = composer.z(viewModel);
                    Object rememberedBack = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new bound reference to backClicked is built and handed to composer.q only
                    // when composer.z reports true for the view model or composer.x returned
                    // Composer.Companion.a. Otherwise the object from composer.x is reused.
                    if (backChanged || rememberedBack == empty) {
                        CashbackClaimConfirmationScreenKt$CashbackClaimConfirmationScreen$1$1$1 backReference = new CashbackClaimConfirmationScreenKt$CashbackClaimConfirmationScreen$1$1$1(0, viewModel, CashbackClaimConfirmationViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backReference);
                        rememberedBack = backReference;
                    }
                    // The stored object is cast to KFunction and then to Function0, so any other
                    // type here throws ClassCastException.
                    final Function0 onBackClick = (Function0) (KFunction) rememberedBack;
                    // The same check-and-store sequence repeats for saveIbanClicked and then for
                    // confirmClicked. All three blocks run in this fixed order on every pass
                    // through this branch.
                    boolean saveIbanChanged = composer.z(viewModel);
                    Object rememberedSaveIban = composer.x();
                    if (saveIbanChanged || rememberedSaveIban == empty) {
                        CashbackClaimConfirmationScreenKt$CashbackClaimConfirmationScreen$1$2$1 saveIbanReference = new CashbackClaimConfirmationScreenKt$CashbackClaimConfirmationScreen$1$2$1(0, viewModel, CashbackClaimConfirmationViewModel.class, "saveIbanClicked", "saveIbanClicked()V", 0);
                        composer.q(saveIbanReference);
                        rememberedSaveIban = saveIbanReference;
                    }
                    final Function0 onSaveIbanClick = (Function0) (KFunction) rememberedSaveIban;
                    boolean confirmChanged = composer.z(viewModel);
                    Object rememberedConfirm = composer.x();
                    if (confirmChanged || rememberedConfirm == empty) {
                        CashbackClaimConfirmationScreenKt$CashbackClaimConfirmationScreen$1$3$1 confirmReference = new CashbackClaimConfirmationScreenKt$CashbackClaimConfirmationScreen$1$3$1(0, viewModel, CashbackClaimConfirmationViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(confirmReference);
                        rememberedConfirm = confirmReference;
                    }
                    final Function0 onConfirmClick = (Function0) (KFunction) rememberedConfirm;
                    // The trailing 0 passes a changed mask of zero to ScreenBody rather than the
                    // incoming intValue.
                    CashbackClaimConfirmationScreenKt.ScreenBody(description, price, iban, saveIbanSection, onBackClick, onSaveIbanClick, onConfirmClick, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here the Integer is dereferenced only so that a null throws. Only bit 0 is
                // passed through updateChangedFlags, whatever flags came in.
                CashbackClaimConfirmationScreenKt.CashbackClaimConfirmationScreen(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int parameter is ignored, and only this constructor's arity selects variant 1.
     */
    public CashbackClaimConfirmationContent(CashbackClaimConfirmationViewModel cashbackClaimConfirmationViewModel, int ignored) {
        this.variant = 1;
        this.$viewModel = cashbackClaimConfirmationViewModel;
    }
}
