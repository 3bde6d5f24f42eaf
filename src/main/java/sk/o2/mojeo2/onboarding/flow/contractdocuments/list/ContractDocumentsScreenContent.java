package sk.o2.mojeo2.onboarding.flow.contractdocuments.list;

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
 * One Function2 type serves three composable bodies, and kind picks the branch. viewModel holds a
 * ContractDocumentsViewModel for kinds 0 and 1, but a String title for any other kind.
 */
public final class ContractDocumentsScreenContent implements Function2 {
    // 0 = screen content, 1 = screen restart, other = title restart
    public final int kind;
    public final Object viewModel;

    /**
     * The type of content must match kind, or the cast in invoke throws ClassCastException.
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
                BaseStatefulScoped viewModel = (ContractDocumentsViewModel) this.viewModel;
                Composer composer = (Composer) object0;
                int flags = (Integer) object1;
                // Worked flags: 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true). When
                // the check fails, none of the state read or callback setup below runs.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    ContractDocumentsViewModel.State currentState = (ContractDocumentsViewModel.State) SnapshotStateKt.b(viewModel.state,
                            composer).getValue();
                    boolean exitChanged = composer.z(viewModel);
                    Object exitClicked = composer.x();
                    Object empty = Composer.Companion.a;
                    if (exitChanged || exitClicked == empty) {
                        // The first argument is the arity: 0 for exitClicked()V and 1 for the
                        // one-parameter methods. It must agree with the Function0 or Function1
                        // cast that follows. The name and signature strings must match the view
                        // model method.
                        ContractDocumentsScreenKt$ContractDocumentsScreen$1$1$1 exitReference = new ContractDocumentsScreenKt$ContractDocumentsScreen$1$1$1(0,
                                viewModel, ContractDocumentsViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitReference);
                        exitClicked = exitReference;
                    }
                    Function0 onExit = (Function0) (KFunction) exitClicked;
                    boolean itemChanged = composer.z(viewModel);
                    Object itemClicked = composer.x();
                    if (itemChanged || itemClicked == empty) {
                        itemClicked = new ContractDocumentsScreenKt$ContractDocumentsScreen$1$2$1(1, viewModel,
                                ContractDocumentsViewModel.class, "itemClicked",
                                "itemClicked(Lsk/o2/mojeo2/onboarding/flow/contractdocuments/list/DocumentItem;)V",
                                0);
                        composer.q(itemClicked);
                    }
                    Function1 onItem = (Function1) (KFunction) itemClicked;
                    boolean checksumChanged = composer.z(viewModel);
                    Object checksumClicked = composer.x();
                    if (checksumChanged || checksumClicked == empty) {
                        ContractDocumentsScreenKt$ContractDocumentsScreen$1$3$1 checksumReference = new ContractDocumentsScreenKt$ContractDocumentsScreen$1$3$1(1,
                                viewModel, ContractDocumentsViewModel.class, "checksumClicked",
                                "checksumClicked(Ljava/lang/String;)V", 0);
                        composer.q(checksumReference);
                        checksumClicked = checksumReference;
                    }
                    Function1 onChecksum = (Function1) (KFunction) checksumClicked;
                    boolean confirmChanged = composer.z(viewModel);
                    Object confirmClicked = composer.x();
                    if (confirmChanged || confirmClicked == empty) {
                        ContractDocumentsScreenKt$ContractDocumentsScreen$1$4$1 confirmReference = new ContractDocumentsScreenKt$ContractDocumentsScreen$1$4$1(0,
                                viewModel, ContractDocumentsViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(confirmReference);
                        confirmClicked = confirmReference;
                    }
                    // Callbacks go in the order exit, item, checksum, confirm. Exit and confirm
                    // are both Function0, so swapping them would still compile.
                    ContractDocumentsScreenKt.ContractDocumentsContent(currentState, onExit, onItem, onChecksum,
                            (Function0) (KFunction) confirmClicked, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.E();
                return Unit.INSTANCE;
            }
            case 1: {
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
