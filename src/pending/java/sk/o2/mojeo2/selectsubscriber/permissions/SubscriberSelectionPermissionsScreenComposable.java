/*
 * Renders the subscriber-selection permissions screen as a two-argument composable function over a
 * SubscriberSelectionUserPermissionsEvaluatorViewModel. Variant 0 creates a MutableState holding
 * Boolean.FALSE and an effect object that is given that state. It runs the effect through
 * EffectsKt.d and lets the state's Boolean drive AnimatedVisibilityKt.c around
 * AnimatedActionButtons built from the view model. Variant 1 re-enters
 * SubscriberSelectionUserPermissionsEvaluatorScreen with the same view model.
 */
package sk.o2.mojeo2.selectsubscriber.permissions;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriberSelectionPermissionsScreenComposable implements Function2 {
    // 0 renders the screen content, 1 restarts the screen composable
    public final int variant;
    public final SubscriberSelectionUserPermissionsEvaluatorViewModel viewModel;

    public SubscriberSelectionPermissionsScreenComposable(SubscriberSelectionUserPermissionsEvaluatorViewModel viewModel) {
        variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Changed 3 gives a low bit of 1 and (3 & 3) == 3, so both arguments favour
                    // running; changed 2 makes the second one false.
                    boolean shouldExecute = composer.p(intValue & 1, (intValue & 3) != 2);
                    Unit unit = Unit.a;
                    if (shouldExecute) {
                        Object x = composer.x();
                        Object empty = Composer.Companion.a;
                        // Unlike the other screens here, the state and the effect are rebuilt only
                        // on the Composer.Companion.a sentinel, with no composer.z check, so a
                        // different view model does not replace them.
                        if (x == empty) {
                            x = SnapshotStateKt.g(Boolean.FALSE);
                            composer.q(x);
                        }
                        MutableState mutableState = (MutableState) x;
                        Object effect = composer.x();
                        if (effect == empty) {
                            // The effect object is the only code in this method that is handed
                            // mutableState, so any change from the initial FALSE goes through it.
                            effect = new SubscriberSelectionUserPermissionsEvaluatorScreenKt$SubscriberSelectionUserPermissionsEvaluatorScreen$1$1$1(mutableState,
                                    null);
                            composer.q(effect);
                        }
                        // Unit is passed as the key argument, so it is the same object on every
                        // pass.
                        EffectsKt.d(composer, unit, (Function2) effect);
                        // Visibility is read from mutableState at this point, so the buttons start
                        // hidden while the value is still Boolean.FALSE.
                        AnimatedVisibilityKt.c((Boolean) mutableState.getValue(), null, null, null, null,
                                ComposableLambdaKt.b(-951045470, new AnimatedActionButtons(viewModel), composer), composer, 196608, 30);
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The changed argument is cast to Integer, but the value passed on comes from
                    // RecomposeScopeImplKt.a(1).
                    SubscriberSelectionUserPermissionsEvaluatorScreenKt.SubscriberSelectionUserPermissionsEvaluatorScreen(viewModel, composer, RecomposeScopeImplKt.a(1));
                    return Unit.a;
                }
        }
    }

    /**
     * This overload exists to select variant 1; the int argument is discarded.
     */
    public SubscriberSelectionPermissionsScreenComposable(SubscriberSelectionUserPermissionsEvaluatorViewModel viewModel, int i) {
        variant = 1;
        this.viewModel = viewModel;
    }
}
