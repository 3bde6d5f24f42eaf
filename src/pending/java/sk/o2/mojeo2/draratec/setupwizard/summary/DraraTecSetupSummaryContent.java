/*
 * Runs one of three composable bodies for the setup summary screen, picked by the final kind
 * field. Kind 0 reads the view model's current State, keeps bound proceedClicked and modifyClicked
 * callbacks in two consecutive remembered slots, and hands all three to SummaryContent. Kind 1
 * calls DraraTecSetupSummaryScreen with the view model, and any other kind calls TariffDetails
 * with the captured amount. The non-zero kinds never read the incoming changed value and always
 * pass updateChangedFlags(1).
 */
package sk.o2.mojeo2.draratec.setupwizard.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Shared Function2 for three composable bodies chosen by kind. captured must match kind: a
 * DraraTecSetupSummaryViewModel for 0 and 1, a Double for any other kind, or the cast throws
 * ClassCastException.
 */
public final class DraraTecSetupSummaryContent implements Function2 {
    // Selects which composable body this shared lambda class runs
    public final int kind;
    public final Object captured;

    /**
     * The first argument is not stored; kind and captured are kept as given, with no check that
     * they match.
     */
    public DraraTecSetupSummaryContent(int ignored, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes kind at 0, so instances built here always run the SummaryContent branch.
     */
    public DraraTecSetupSummaryContent(DraraTecSetupSummaryViewModel draraTecSetupSummaryViewModel) {
        this.kind = 0;
        this.captured = draraTecSetupSummaryViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                DraraTecSetupSummaryViewModel viewModel = (DraraTecSetupSummaryViewModel) this.captured;
                Composer composer = (Composer) p1;
                int changedFlags = ((Number) p2).intValue();
                // The low bit and a test of the low two bits go to composer.p: flags 2 make (2 &
                // 3) != 2 false, while flags 0 or 3 make it true. When the call returns false,
                // skipToGroupEnd runs and no state is read or emitted.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    DraraTecSetupSummaryViewModel.State state = (DraraTecSetupSummaryViewModel.State) SnapshotStateKt.b(viewModel.state, composer).getValue();
                    boolean proceedChanged = composer.z(viewModel);
                    Object proceedCallback = composer.rememberedValue();
                    // A new bound reference is made only when composer.z reports a change for the
                    // view model or the slot still holds Composer.Companion.a; otherwise the
                    // previous run's callback is reused. The proceed slot is read before the
                    // modify slot, and that order must hold on every run so each rememberedValue
                    // call meets its own slot.
                    if (proceedChanged || proceedCallback == Composer.Companion.a) {
                        proceedCallback = new DraraTecSetupSummaryScreenKt$DraraTecSetupSummaryScreen$1$1$1(0, viewModel, DraraTecSetupSummaryViewModel.class, "proceedClicked", "proceedClicked()V", 0);
                        composer.updateRememberedValue(proceedCallback);
                    }
                    Function0 proceedClick = (Function0) ((KFunction) proceedCallback);
                    boolean modifyChanged = composer.z(viewModel);
                    Object modifyCallback = composer.rememberedValue();
                    if (modifyChanged || modifyCallback == Composer.Companion.a) {
                        modifyCallback = new DraraTecSetupSummaryScreenKt$DraraTecSetupSummaryScreen$1$2$1(0, viewModel, DraraTecSetupSummaryViewModel.class, "modifyClicked", "modifyClicked()V", 0);
                        composer.updateRememberedValue(modifyCallback);
                    }
                    DraraTecSetupSummaryScreenKt.SummaryContent(state, proceedClick, (Function0) ((KFunction) modifyCallback), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                DraraTecSetupSummaryViewModel screenViewModel = (DraraTecSetupSummaryViewModel) this.captured;
                Composer screenComposer = (Composer) p1;
                DraraTecSetupSummaryScreenKt.DraraTecSetupSummaryScreen(screenViewModel, screenComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Double amount = (Double) this.captured;
                Composer detailsComposer = (Composer) p1;
                DraraTecSetupSummaryScreenKt.TariffDetails(amount, detailsComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
