/*
 * Merges two composable bodies for the business message detail screen behind one Function2, picked
 * by variant. Variant 0 reads a BusinessMessageDetailViewModel.State from a held State and calls
 * BusinessMessageDetailContent with four callbacks bound to the view model: back, delete, body URL
 * click and action click. Any other variant calls the controller's Content with the view model.
 * The view model has its own typed field, while captured is the MutableState for variant 0 and the
 * controller for variant 1, and invoke casts it to match.
 */
package sk.o2.mojeo2.businessmessages.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.businessmessages.ui.detail.BusinessMessageDetailViewModel;

public final class BusinessMessageDetailLambda implements Function2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final BusinessMessageDetailViewModel viewModel;
    /**
     * Typed as Object because it holds a MutableState or a BusinessMessageDetailController
     * depending on variant; a mismatch would fail the cast in invoke with ClassCastException.
     */
    public final Object captured;

    /**
     * Builds variant 0; the MutableState is read on every invoke, so the content shows its value
     * at that pass.
     */
    public BusinessMessageDetailLambda(BusinessMessageDetailViewModel viewModel, MutableState captured) {
        variant = 0;
        this.viewModel = viewModel;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    State state = (State) this.captured;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The arguments come from the low two bits of o1: o1 = 2 gives p(0, false) and
                    // o1 = 1 gives p(1, true); when p returns false the whole body is skipped and
                    // composer.E() runs instead.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        BusinessMessageDetailViewModel.State value = (BusinessMessageDetailViewModel.State) state.getValue();
                        BusinessMessageDetailViewModel viewModel = this.viewModel;
                        boolean backChanged = composer.z(viewModel);
                        Object backRemembered = composer.x();
                        Object empty = Composer.Companion.a;
                        // A fresh backClicked callback is built and handed to composer.q only when
                        // composer.z(viewModel) returns true or composer.x() returns the shared
                        // empty object; otherwise the previously returned object is reused as is.
                        if (backChanged || backRemembered == empty) {
                            BusinessMessageDetailScreenKt$BusinessMessageDetailScreen$1$1$1 backCallback = new BusinessMessageDetailScreenKt$BusinessMessageDetailScreen$1$1$1(0,
                                    viewModel, BusinessMessageDetailViewModel.class, "backClicked", "backClicked()V", 0);
                            composer.q(backCallback);
                            backRemembered = backCallback;
                        }
                        Function0 onBackClick = (Function0) (KFunction) backRemembered;
                        boolean deleteChanged = composer.z(viewModel);
                        Object deleteRemembered = composer.x();
                        if (deleteChanged || deleteRemembered == empty) {
                            BusinessMessageDetailScreenKt$BusinessMessageDetailScreen$1$2$1 deleteCallback = new BusinessMessageDetailScreenKt$BusinessMessageDetailScreen$1$2$1(0,
                                    viewModel, BusinessMessageDetailViewModel.class, "deleteClicked", "deleteClicked()V", 0);
                            composer.q(deleteCallback);
                            deleteRemembered = deleteCallback;
                        }
                        Function0 onDeleteClick = (Function0) (KFunction) deleteRemembered;
                        boolean urlChanged = composer.z(viewModel);
                        Object urlRemembered = composer.x();
                        if (urlChanged || urlRemembered == empty) {
                            // The URL and action callbacks get 1 as their first argument and
                            // descriptors with one parameter (a String, a BusinessMessage.Action)
                            // and are cast to Function1, whereas back and delete get 0, take no
                            // parameter and are cast to Function0.
                            BusinessMessageDetailScreenKt$BusinessMessageDetailScreen$1$3$1 urlCallback = new BusinessMessageDetailScreenKt$BusinessMessageDetailScreen$1$3$1(1,
                                    viewModel, BusinessMessageDetailViewModel.class, "bodyUrlClick",
                                    "bodyUrlClick(Ljava/lang/String;)V", 0);
                            composer.q(urlCallback);
                            urlRemembered = urlCallback;
                        }
                        Function1 onUrlClick = (Function1) (KFunction) urlRemembered;
                        boolean actionChanged = composer.z(viewModel);
                        Object actionRemembered = composer.x();
                        if (actionChanged || actionRemembered == empty) {
                            BusinessMessageDetailScreenKt$BusinessMessageDetailScreen$1$4$1 actionCallback = new BusinessMessageDetailScreenKt$BusinessMessageDetailScreen$1$4$1(1,
                                    viewModel, BusinessMessageDetailViewModel.class, "actionClick",
                                    "actionClick(Lsk/o2/businessmessages/BusinessMessage$Action;)V", 0);
                            composer.q(actionCallback);
                            actionRemembered = actionCallback;
                        }
                        // Arguments follow the creation order above: back, delete, URL, action;
                        // the state value was read once before any callback was built, so all of
                        // them belong to the same pass.
                        BusinessMessageDetailScreenKt.BusinessMessageDetailContent(value, onBackClick, onDeleteClick,
                                onUrlClick, (Function1) (KFunction) actionRemembered, composer, 0);
                    } else {
                        composer.E();
                    }
                    return Unit.a;
                }
            default:
                {
                    // Reached for any variant other than 0, so the controller constructor's
                    // variant 1 lands here; captured must then be a
                    // BusinessMessageDetailController and o1 an Integer.
                    BusinessMessageDetailController controller = (BusinessMessageDetailController) this.captured;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedChanged = RecomposeScopeImplKt.a(1);
                    controller.Content(this.viewModel, composer, updatedChanged);
                    return Unit.a;
                }
        }
    }

    /**
     * Builds variant 1; the controller comes first as a parameter, the view model second.
     */
    public BusinessMessageDetailLambda(BusinessMessageDetailController captured, BusinessMessageDetailViewModel viewModel,
            int i) {
        variant = 1;
        this.captured = captured;
        this.viewModel = viewModel;
    }
}
