/*
 * Packs three composable bodies into one Function2, chosen by variant and set by whichever
 * constructor is used. Variant 0 reads a BusinessContactDetailViewModel.State from a held State
 * and calls DetailContent with back, phone and email callbacks bound to the view model; variant 1
 * calls the controller's Content with the view model; variant 2 renders ContactRow from a Modifier
 * and a String. The two Object fields hold whatever that constructor stored, and invoke casts them
 * back to the types its branch expects.
 */
package sk.o2.mojeo2.businesscontact.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class BusinessContactDetailLambda implements Function2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    /**
     * first holds the view model for variants 0 and 1 and the Modifier for variant 2, while second
     * holds the MutableState, the controller or the String; the casts in invoke only succeed
     * because each constructor pairs these values with its own variant number.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds variant 2, which renders ContactRow with this modifier and text.
     */
    public BusinessContactDetailLambda(Modifier first, String second, int i) {
        variant = 2;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    BusinessContactDetailViewModel viewModel = (BusinessContactDetailViewModel) this.first;
                    State state = (State) this.second;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The body runs only when composer.p returns true, and composer.E() runs
                    // instead otherwise; the arguments come from the low two bits of o1, so o1 = 2
                    // gives (0, false), o1 = 3 gives (1, true) and o1 = 0 gives (0, true).
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        BusinessContactDetailViewModel.State value = (BusinessContactDetailViewModel.State) state.getValue();
                        boolean backChanged = composer.z(viewModel);
                        Object backRemembered = composer.x();
                        Object empty = Composer.Companion.a;
                        // A new callback bound to the view model's backClicked is built and passed
                        // to composer.q only when composer.z(viewModel) returns true or
                        // composer.x() returns the shared empty object; otherwise the value from
                        // x() is reused. The two strings are the method name and its JVM
                        // descriptor for a no-argument void method.
                        if (backChanged || backRemembered == empty) {
                            BusinessContactDetailScreenKt$BusinessContactDetailScreen$1$1$1 backCallback = new BusinessContactDetailScreenKt$BusinessContactDetailScreen$1$1$1(0,
                                    viewModel, BusinessContactDetailViewModel.class, "backClicked", "backClicked()V", 0);
                            composer.q(backCallback);
                            backRemembered = backCallback;
                        }
                        // The stored object is cast through KFunction to Function0, so whatever
                        // x() returned must implement both or a ClassCastException is thrown here.
                        Function0 onBackClick = (Function0) (KFunction) backRemembered;
                        boolean phoneChanged = composer.z(viewModel);
                        Object phoneRemembered = composer.x();
                        // Same pattern for phoneClicked; the new object goes straight into
                        // phoneRemembered before q, ending in the same state as the
                        // temporary-variable form used for back and email.
                        if (phoneChanged || phoneRemembered == empty) {
                            phoneRemembered = new BusinessContactDetailScreenKt$BusinessContactDetailScreen$1$2$1(0, viewModel,
                                    BusinessContactDetailViewModel.class, "phoneClicked", "phoneClicked()V", 0);
                            composer.q(phoneRemembered);
                        }
                        Function0 onPhoneClick = (Function0) (KFunction) phoneRemembered;
                        boolean emailChanged = composer.z(viewModel);
                        Object emailRemembered = composer.x();
                        if (emailChanged || emailRemembered == empty) {
                            BusinessContactDetailScreenKt$BusinessContactDetailScreen$1$3$1 emailCallback = new BusinessContactDetailScreenKt$BusinessContactDetailScreen$1$3$1(0,
                                    viewModel, BusinessContactDetailViewModel.class, "emailClicked", "emailClicked()V", 0);
                            composer.q(emailCallback);
                            emailRemembered = emailCallback;
                        }
                        // Passes 0 as the last int, while variants 1 and 2 pass values from
                        // RecomposeScopeImplKt.
                        BusinessContactDetailScreenKt.DetailContent(value, onBackClick, onPhoneClick,
                                (Function0) (KFunction) emailRemembered, composer, 0);
                    } else {
                        composer.E();
                    }
                    // Returns here directly, while variants 1 and 2 break out of the switch and
                    // return the same Unit.a after it.
                    return Unit.a;
                }
            case 1:
                {
                    // The (controller, viewModel) constructor stores the controller in second and
                    // the view model in first, so the casts here read them back in that swapped
                    // order.
                    BusinessContactDetailController controller = (BusinessContactDetailController) this.second;
                    BusinessContactDetailViewModel viewModel = (BusinessContactDetailViewModel) this.first;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    controller.Content(viewModel, composer, RecomposeScopeImplKt.a(1));
                    break;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.first;
                    String text = (String) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    BusinessContactDetailScreenKt.ContactRow(modifier, text, composer, RecomposeScopeImplKt.a(7));
                    break;
                }
        }
        return Unit.a;
    }

    /**
     * Builds variant 1; the controller comes first as a parameter but is stored in second.
     */
    public BusinessContactDetailLambda(BusinessContactDetailController second, BusinessContactDetailViewModel first, int i) {
        variant = 1;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds variant 0; the MutableState is read on each invoke, so DetailContent receives
     * whatever value it holds at that pass.
     */
    public BusinessContactDetailLambda(BusinessContactDetailViewModel first, MutableState second) {
        variant = 0;
        this.first = first;
        this.second = second;
    }
}
