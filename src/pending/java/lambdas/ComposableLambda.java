/*
 * Re-invokes one of five composables with a stored int, boolean and payload, chosen by lambdaId.
 * The first constructor sets id 3 with a Modifier payload, the second sets id 0 with a Function2
 * payload, and the third takes the id from the caller for String, Integer or Lottie-media
 * payloads. Only the Composer argument of invoke is used; the second argument is ignored.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.onboarding.outro.OutroScreenKt;
import sk.o2.mojeo2.other.consent.composables.ConsentChannelKt;
import sk.o2.mojeo2.promotion.ui.tabs.composables.EmptyListKt;
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogScreenKt;
import sk.o2.stories.ui.StoryViewItem;
import sk.o2.stories.ui.composables.StoryContentKt;

public final class ComposableLambda implements Function2 {
    public final int intArg;
    public final boolean boolArg;
    /**
     * Its type must match lambdaId, since invoke casts it to Function2, String, Integer, Modifier
     * or StoryViewItem.MediaType.Lottie and throws ClassCastException otherwise.
     */
    public final Object payload;

    public final int lambdaId;

    public ComposableLambda(int intArg, int unused, Modifier modifier, boolean boolArg) {
        this.lambdaId = 3;
        this.payload = modifier;
        this.intArg = intArg;
        this.boolArg = boolArg;
    }

    public ComposableLambda(int intArg, boolean boolArg, Function2 content, int unused) {
        this.lambdaId = 0;
        this.intArg = intArg;
        this.boolArg = boolArg;
        this.payload = content;
    }

    /**
     * Any id other than 0 to 3 reaches the Lottie branch, so the payload must then be a Lottie
     * media type.
     */
    public ComposableLambda(Object payload, boolean boolArg, int intArg, int lambdaId) {
        this.lambdaId = lambdaId;
        this.payload = payload;
        this.boolArg = boolArg;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (lambdaId) {
            case 0:
                // For ids 0 and 3 intArg is a real argument, so the mask is a constant rather than
                // derived from it.
                int consentChanged = RecomposeScopeImplKt.updateChangedFlags(385);
                ConsentChannelKt.ConsentChannel(
                        intArg,
                        boolArg,
                        (Function2) payload,
                        (Composer) p1,
                        consentChanged);
                break;
            case 1:
                // For ids 1, 2 and any other id intArg is the change bitmask, with bit 0 set
                // first, e.g. 6 becomes 7.
                int outroChanged = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                OutroScreenKt.OutroContent(
                        (String) payload,
                        boolArg,
                        (Composer) p1,
                        outroChanged);
                break;
            case 2:
                int emptyListChanged = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                EmptyListKt.EmptyList(
                        (Integer) payload,
                        boolArg,
                        (Composer) p1,
                        emptyListChanged);
                break;
            case 3:
                int tariffChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                TariffSelectionSubscriptionsDialogScreenKt.SubscriptionsDialogContent(
                        (Modifier) payload,
                        intArg,
                        boolArg,
                        (Composer) p1,
                        tariffChanged);
                break;
            default:
                int storyChanged = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                StoryContentKt.LottieContent(
                        (StoryViewItem.MediaType.Lottie) payload,
                        boolArg,
                        (Composer) p1,
                        storyChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
