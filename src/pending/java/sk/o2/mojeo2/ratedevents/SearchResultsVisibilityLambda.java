/*
 * Provides composable content tied to the rated events search query. Variant 0 wraps content built
 * from RatedEventsComposables(1, onQueryChange) in AnimatedVisibilityKt.c, with visibility set to
 * the negation of StringsKt.E(query). Variant 1 calls RatedEventsScreenKt.SearchField with the
 * same query and onQueryChange, and with flags from updateChangedFlags(1).
 */
package sk.o2.mojeo2.ratedevents;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SearchResultsVisibilityLambda implements Function2 {
    public final String query;

    public final Function1 onQueryChange;
    public final int variant;

    /**
     * Whatever i2 holds, this constructor selects variant 1, the SearchField path.
     */
    public SearchResultsVisibilityLambda(int i2, String str, Function1 function1) {
        this.variant = 1;
        this.query = str;
        this.onQueryChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Only the first argument depends on query. The transitions, content key and
                    // trailing integers are constants, so the query is the only input that changes
                    // between passes.
                    AnimatedVisibilityKt.c(!StringsKt.E(this.query), null, EnterExitTransitionKt.d(3, null), EnterExitTransitionKt.e(3, null), null, ComposableLambdaKt.b(-1522385879, new RatedEventsComposables(1, this.onQueryChange), composer), composer, 200064, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RatedEventsScreenKt.SearchField(this.query, this.onQueryChange, composer2, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects variant 0, the AnimatedVisibilityKt.c path.
     */
    public SearchResultsVisibilityLambda(String str, Function1 function1) {
        this.variant = 0;
        this.query = str;
        this.onQueryChange = function1;
    }
}
