/*
 * Adapts the contract documents list to Compose as a two-argument function whose kind picks one of
 * three bodies. Kind 0 collects the view model's state flow, remembers one handler object per user
 * action built around the view model, and hands the state and handlers to
 * ContractDocumentsContent. Kind 1 re-enters ContractDocumentsScreen with the same view model. Any
 * other kind draws a title through TitleWithIcon, so the shared field holds either a view model or
 * a title String depending on kind.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContractDocumentsScreenContent implements Function2 {
    // 0 = screen content, 1 = screen restart, other = title restart
    public final int kind;
    /**
     * Holds a ContractDocumentsViewModel for kinds 0 and 1 and the title String for every other
     * kind; invoke casts it to match.
     */
    public final Object viewModel;

    /**
     * The content argument must suit the kind, or the cast in invoke throws ClassCastException.
     */
    public ContractDocumentsScreenContent(int arity, int kind, Object content) {
        this.kind = kind;
        this.viewModel = content;
    }

    public ContractDocumentsScreenContent(ContractDocumentsViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (this.kind) {
            case 0: {
                ContractDocumentsViewModel viewModel = (ContractDocumentsViewModel) this.viewModel;
                Composer composer = (Composer) object0;
                int flags = (Integer) object1;
                // Low two flag bits equal to 2 make the first argument false: flags 2 lets Compose
                // skip the body when skipping is allowed, while flags 3 or 0 passes true and runs
                // it.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ContractDocumentsViewModel.State currentState = (ContractDocumentsViewModel.State) SnapshotStateKt.collectAsState(viewModel.getState(), null,
                            composer, 0, 1).getValue();
                    // Each handler is rebuilt only when the view model instance changed or the
                    // slot is still empty, so recompositions reuse the same object. The four
                    // remember blocks read slots positionally and must keep their order.
                    boolean exitChanged = composer.changedInstance(viewModel);
                    Object exitClicked = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (exitChanged || exitClicked == empty) {
                        ControllerBackAction exitReference = new ControllerBackAction(viewModel);
                        composer.updateRememberedValue(exitReference);
                        exitClicked = exitReference;
                    }
                    Function0 onExit = (Function0) exitClicked;
                    boolean itemChanged = composer.changedInstance(viewModel);
                    Object itemClicked = composer.rememberedValue();
                    if (itemChanged || itemClicked == empty) {
                        itemClicked = new DocumentItemClickHandler(viewModel);
                        composer.updateRememberedValue(itemClicked);
                    }
                    Function1 onItem = (Function1) itemClicked;
                    boolean checksumChanged = composer.changedInstance(viewModel);
                    Object checksumClicked = composer.rememberedValue();
                    if (checksumChanged || checksumClicked == empty) {
                        CopyChecksumHandler checksumReference = new CopyChecksumHandler(viewModel);
                        composer.updateRememberedValue(checksumReference);
                        checksumClicked = checksumReference;
                    }
                    Function1 onChecksum = (Function1) checksumClicked;
                    boolean confirmChanged = composer.changedInstance(viewModel);
                    Object confirmClicked = composer.rememberedValue();
                    if (confirmChanged || confirmClicked == empty) {
                        SummaryNavigationHandler confirmReference = new SummaryNavigationHandler(viewModel);
                        composer.updateRememberedValue(confirmReference);
                        confirmClicked = confirmReference;
                    }
                    // onExit and the confirm handler are both Function0, so swapping them here
                    // would still compile; their order must match ContractDocumentsContent's
                    // parameters.
                    ContractDocumentsScreenKt.ContractDocumentsContent(currentState, onExit, onItem, onChecksum,
                            (Function0) confirmClicked, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                // On restart the caller's flags are ignored, and updateChangedFlags(1) sets the
                // force bit so the screen is recomposed.
                ContractDocumentsScreenKt.ContractDocumentsScreen(((ContractDocumentsViewModel) this.viewModel), ((Composer) object0), RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.viewModel;
                Composer composer = (Composer) object0;
                ((Integer) object1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ContractDocumentsScreenKt.TitleWithIcon(title, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
