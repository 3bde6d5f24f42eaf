/*
 * Replays a StoryPage composable call in the form of a Compose restart lambda that receives the
 * Composer and a changed Integer. It reuses the player, story item, two indices, two flags and
 * three callbacks captured at construction, and it always returns Unit.
 */
package sk.o2.stories.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoryViewContent implements Function2 {
    public final Player player;
    public final StoryViewItem item;
    public final int firstIndex;
    public final int secondIndex;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    /**
     * Holds the changed mask of the original call. Unlike the Integer passed to invoke, it is kept
     * and fed into the replay.
     */
    public final int changed;

    public StoryViewContent(Player player, StoryViewItem storyViewItem, int firstIndex, int secondIndex, boolean firstFlag, boolean secondFlag, Function0 action, Function1 firstHandler, Function1 secondHandler, int changed) {
        this.player = player;
        this.item = storyViewItem;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 secondHandler = this.secondHandler;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 turns on the lowest bit, so a stored mask of 6 becomes 7 before
        // updateChangedFlags. This marks the replay as forced while keeping the other parameter
        // bits.
        StoriesScreenKt.StoryPage(this.player, this.item, this.firstIndex, this.secondIndex, this.firstFlag, this.secondFlag, this.action, this.firstHandler, secondHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
