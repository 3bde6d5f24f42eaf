package sk.o2.mojeo2.bundling.cashback.claim;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

/**
 * Compose lambda for the cashback claim screen. Variant 0 passes the view model's State and
 * handlers to BundlingCashbackClaimContent; variant 1 re-runs BundlingCashbackClaimScreen.
 */
public final class BundlingCashbackClaimContent implements Function2 {
    // 0 renders the screen content, any other value restarts the screen composable
    public final int variant;
    public final BundlingCashbackClaimViewModel viewModel;

    /**
     * Builds variant 0, the content body.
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
                // The low two bits of the incoming changed flags decide whether this pass runs;
                // otherwise the group is skipped and the previous output is kept.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped scoped = this.viewModel;
                    BundlingCashbackClaimViewModel.State state = (BundlingCashbackClaimViewModel.State) SnapshotStateKt.b(scoped.mutableState, composer).getValue();
                    // Each handler is a bound reference to a view model method, kept in the
                    // composer's remembered slots. It is rebuilt only when the check on the view
                    // model returns true or the slot still holds Empty, so the same reference is
                    // reused across passes. Slots are read in order, so these eight blocks must
                    // keep their sequence.
                    boolean backChanged = composer.z(scoped);
                    Object backRemembered = composer.rememberedValue();
                    if (backChanged || backRemembered == Composer.Companion.Empty) {
                        backRemembered = new BundlingCashbackClaimScreenKt$BundlingCashbackClaimScreen$1$1$1(0, scoped, BundlingCashbackClaimViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.updateRememberedValue(backRemembered);
                    }
                    KFunction backClicked = (KFunction) backRemembered;
                    boolean minusChanged = composer.z(scoped);
                    Object minusRemembered = composer.rememberedValue();
                    if (minusChanged || minusRemembered == Composer.Companion.Empty) {
                        minusRemembered = new BundlingCashbackClaimScreenKt$BundlingCashbackClaimScreen$1$2$1(0, scoped, BundlingCashbackClaimViewModel.class, "minusClicked", "minusClicked()V", 0);
                        composer.updateRememberedValue(minusRemembered);
                    }
                    KFunction minusClicked = (KFunction) minusRemembered;
                    boolean plusChanged = composer.z(scoped);
                    Object plusRemembered = composer.rememberedValue();
                    if (plusChanged || plusRemembered == Composer.Companion.Empty) {
                        plusRemembered = new BundlingCashbackClaimScreenKt$BundlingCashbackClaimScreen$1$3$1(0, scoped, BundlingCashbackClaimViewModel.class, "plusClicked", "plusClicked()V", 0);
                        composer.updateRememberedValue(plusRemembered);
                    }
                    KFunction plusClicked = (KFunction) plusRemembered;
                    boolean payoutChanged = composer.z(scoped);
                    Object payoutRemembered = composer.rememberedValue();
                    if (payoutChanged || payoutRemembered == Composer.Companion.Empty) {
                        // Leading 1 matches the single PayoutMethod parameter in the signature
                        // string; the other handlers take no arguments and pass 0.
                        payoutRemembered = new BundlingCashbackClaimScreenKt$BundlingCashbackClaimScreen$1$4$1(1, scoped, BundlingCashbackClaimViewModel.class, "payoutMethodClicked", "payoutMethodClicked(Lsk/o2/mojeo2/bundling/cashback/claim/BundlingCashbackClaimViewModel$State$PayoutMethod;)V", 0);
                        composer.updateRememberedValue(payoutRemembered);
                    }
                    KFunction payoutMethodClicked = (KFunction) payoutRemembered;
                    boolean aboutChanged = composer.z(scoped);
                    Object aboutRemembered = composer.rememberedValue();
                    if (aboutChanged || aboutRemembered == Composer.Companion.Empty) {
                        aboutRemembered = new BundlingCashbackClaimScreenKt$BundlingCashbackClaimScreen$1$5$1(0, scoped, BundlingCashbackClaimViewModel.class, "aboutVoucherClicked", "aboutVoucherClicked()V", 0);
                        composer.updateRememberedValue(aboutRemembered);
                    }
                    KFunction aboutVoucherClicked = (KFunction) aboutRemembered;
                    boolean ibanChanged = composer.z(scoped);
                    Object ibanRemembered = composer.rememberedValue();
                    if (ibanChanged || ibanRemembered == Composer.Companion.Empty) {
                        // Also arity 1: the entered IBAN arrives as a String.
                        ibanRemembered = new BundlingCashbackClaimScreenKt$BundlingCashbackClaimScreen$1$6$1(1, scoped, BundlingCashbackClaimViewModel.class, "ibanEntered", "ibanEntered(Ljava/lang/String;)V", 0);
                        composer.updateRememberedValue(ibanRemembered);
                    }
                    KFunction ibanEntered = (KFunction) ibanRemembered;
                    boolean deleteChanged = composer.z(scoped);
                    Object deleteRemembered = composer.rememberedValue();
                    if (deleteChanged || deleteRemembered == Composer.Companion.Empty) {
                        deleteRemembered = new BundlingCashbackClaimScreenKt$BundlingCashbackClaimScreen$1$7$1(0, scoped, BundlingCashbackClaimViewModel.class, "deleteIbanClicked", "deleteIbanClicked()V", 0);
                        composer.updateRememberedValue(deleteRemembered);
                    }
                    KFunction deleteIbanClicked = (KFunction) deleteRemembered;
                    boolean proceedChanged = composer.z(scoped);
                    Object proceedRemembered = composer.rememberedValue();
                    if (proceedChanged || proceedRemembered == Composer.Companion.Empty) {
                        proceedRemembered = new BundlingCashbackClaimScreenKt$BundlingCashbackClaimScreen$1$8$1(0, scoped, BundlingCashbackClaimViewModel.class, "proceedClicked", "proceedClicked()V", 0);
                        composer.updateRememberedValue(proceedRemembered);
                    }
                    // The trailing 0 tells the callee that no argument's change state is known.
                    BundlingCashbackClaimScreenKt.BundlingCashbackClaimContent(state, (Function0) backClicked, (Function0) minusClicked, (Function0) plusClicked, (Function1) payoutMethodClicked, (Function0) aboutVoucherClicked, (Function1) ibanEntered, (Function0) deleteIbanClicked, (Function0) (KFunction) proceedRemembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming flags are discarded; the restarted call always gets flags with the
                // low bit set.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BundlingCashbackClaimScreenKt.BundlingCashbackClaimScreen(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1, which re-runs BundlingCashbackClaimScreen with the same view model; the
     * int only tells the overloads apart.
     */
    public BundlingCashbackClaimContent(BundlingCashbackClaimViewModel viewModel, int marker) {
        this.variant = 1;
        this.viewModel = viewModel;
    }
}
