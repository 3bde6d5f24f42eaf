/*
 * Composable body for the cashback claim screen, run as a function of a composer and change flags.
 * In variant 0 it collects the view model's state and builds one remembered callback object per
 * user action, each wrapping the same view model. It then hands the state and callbacks to
 * BundlingCashbackClaimScreenKt.BundlingCashbackClaimContent. Variant 1 instead re-invokes
 * BundlingCashbackClaimScreenKt.BundlingCashbackClaimScreen with the view model, which is the
 * restart path. The view model is the only shared state, and the constructor chosen fixes the
 * variant.
 */
package sk.o2.mojeo2.bundling.cashback.claim;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BundlingCashbackClaimContent implements Function2 {
    // 0 renders the screen content, any other value restarts the screen composable
    public final int variant;
    /**
     * Single source of the state and the target of every action callback built below; variant 1
     * passes it unchanged to the outer screen.
     */
    public final BundlingCashbackClaimViewModel viewModel;

    /**
     * Builds the content variant; the two-argument constructor further down builds the restart
     * variant.
     */
    public BundlingCashbackClaimContent(BundlingCashbackClaimViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The low two bits of the change flags decide whether work is needed. With changed
                // = 2, (2 & 3) == 2, so the first argument is false and the composer may skip.
                // With changed = 0 the body runs. The lowest bit is passed separately.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BundlingCashbackClaimViewModel scoped = this.viewModel;
                    // Collecting here subscribes this composition to the view model's state, so
                    // each newly emitted state triggers recomposition with the fresh value.
                    BundlingCashbackClaimViewModel.State state = (BundlingCashbackClaimViewModel.State) SnapshotStateKt.collectAsState(scoped.getState(), null, composer, 0, 1).getValue();
                    // Each remember block reads the composer's next remembered slot, so the seven
                    // blocks must keep this order on every composition. A new callback object is
                    // created only when the view model instance changed or the slot is still
                    // empty; otherwise the earlier object is reused.
                    boolean backChanged = composer.changedInstance(scoped);
                    Object backRemembered = composer.rememberedValue();
                    if (backChanged || backRemembered == Composer.Companion.getEmpty()) {
                        backRemembered = new PopControllerAction(scoped);
                        composer.updateRememberedValue(backRemembered);
                    }
                    Object backClicked = backRemembered;
                    boolean minusChanged = composer.changedInstance(scoped);
                    Object minusRemembered = composer.rememberedValue();
                    if (minusChanged || minusRemembered == Composer.Companion.getEmpty()) {
                        minusRemembered = new SecondUpdateAction(scoped);
                        composer.updateRememberedValue(minusRemembered);
                    }
                    Object minusClicked = minusRemembered;
                    boolean plusChanged = composer.changedInstance(scoped);
                    Object plusRemembered = composer.rememberedValue();
                    if (plusChanged || plusRemembered == Composer.Companion.getEmpty()) {
                        plusRemembered = new FirstUpdateAction(scoped);
                        composer.updateRememberedValue(plusRemembered);
                    }
                    Object plusClicked = plusRemembered;
                    boolean payoutChanged = composer.changedInstance(scoped);
                    Object payoutRemembered = composer.rememberedValue();
                    if (payoutChanged || payoutRemembered == Composer.Companion.getEmpty()) {
                        payoutRemembered = new PayoutMethodSelectedAction(scoped);
                        composer.updateRememberedValue(payoutRemembered);
                    }
                    Object payoutMethodClicked = payoutRemembered;
                    boolean aboutChanged = composer.changedInstance(scoped);
                    Object aboutRemembered = composer.rememberedValue();
                    if (aboutChanged || aboutRemembered == Composer.Companion.getEmpty()) {
                        aboutRemembered = new OpenAboutVoucherAction(scoped);
                        composer.updateRememberedValue(aboutRemembered);
                    }
                    Object aboutVoucherClicked = aboutRemembered;
                    boolean ibanChanged = composer.changedInstance(scoped);
                    Object ibanRemembered = composer.rememberedValue();
                    if (ibanChanged || ibanRemembered == Composer.Companion.getEmpty()) {
                        ibanRemembered = new IbanEnteredAction(scoped);
                        composer.updateRememberedValue(ibanRemembered);
                    }
                    Object ibanEntered = ibanRemembered;
                    boolean deleteChanged = composer.changedInstance(scoped);
                    Object deleteRemembered = composer.rememberedValue();
                    if (deleteChanged || deleteRemembered == Composer.Companion.getEmpty()) {
                        deleteRemembered = new RefreshSavedIbanAction(scoped);
                        composer.updateRememberedValue(deleteRemembered);
                    }
                    Object deleteIbanClicked = deleteRemembered;
                    boolean proceedChanged = composer.changedInstance(scoped);
                    Object proceedRemembered = composer.rememberedValue();
                    if (proceedChanged || proceedRemembered == Composer.Companion.getEmpty()) {
                        proceedRemembered = new ConfirmClaimAction(scoped);
                        composer.updateRememberedValue(proceedRemembered);
                    }
                    // The FirstUpdateAction callback fills the third parameter and the
                    // SecondUpdateAction callback the fourth. The trailing 0 passes no change
                    // flags to the inner content.
                    BundlingCashbackClaimScreenKt.BundlingCashbackClaimContent(state, (Function0) backClicked, (Function0) plusClicked, (Function0) minusClicked, (Function1) payoutMethodClicked, (Function0) deleteIbanClicked, (Function1) ibanEntered, (Function0) aboutVoucherClicked, (Function0) proceedRemembered, composer, 0);
                } else {
                    // Nothing relevant changed, so the composer keeps the output already emitted
                    // for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming flags are read and discarded. The restart always passes
                // updateChangedFlags(1) to the outer screen, so the outer call starts from a fixed
                // flag value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BundlingCashbackClaimScreenKt.BundlingCashbackClaimScreen(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The marker value is ignored; calling this constructor is what selects variant 1, the restart
     * path.
     */
    public BundlingCashbackClaimContent(BundlingCashbackClaimViewModel viewModel, int marker) {
        this.variant = 1;
        this.viewModel = viewModel;
    }
}
