/*
 * Holds the arguments of one of two composables and re-invokes that composable when called with a
 * Composer. Each constructor fixes kind and stores its arguments in shared fields, some of which
 * change type with kind. invoke casts those fields back to the matching types. It passes the saved
 * changed flags with bit 0 set, plus changedMask, so the composable runs again with the same
 * inputs.
 */
package ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingTierDetailsContentKt;
import sk.o2.mojeo2.subscription.ui.common.InactiveSubscriptionListItemKt;
import sk.o2.url.Url;

// Restart lambda for list item composables; kind selects which composable is re-invoked
public final class ListItemContent implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier when kind is 0 and a String text when kind is 1; invoke casts it to match,
     * so the constructor used and the switch case must agree.
     */
    public final Object modifierOrText;
    public final String category;
    public final String title;
    /**
     * A Url for kind 0 and a String for kind 1, cast back the same way in invoke.
     */
    public final Comparable secondary;
    public final boolean selected;
    public final Function0 callback;
    public final int changed;
    public final int changedMask;

    /**
     * Argument order follows DetailRow's parameters, which the default case of invoke passes
     * through in the same order.
     */
    public ListItemContent(String title, String category, String text, boolean selected, String secondary, Function0 callback, int changed, int changedMask) {
        this.kind = 1;
        this.title = title;
        this.category = category;
        this.modifierOrText = text;
        this.selected = selected;
        this.secondary = secondary;
        this.callback = callback;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                InactiveSubscriptionListItemKt.InactiveSubscriptionListItem((Modifier) this.modifierOrText, this.title, this.category, (Url) this.secondary, this.selected, this.callback, composer, RecomposeScopeImplKt.a(this.changed | 1), this.changedMask);
                return Unit.a;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                BundlingTierDetailsContentKt.DetailRow(this.title, this.category, (String) this.modifierOrText, this.selected, (String) this.secondary, this.callback, composer2, RecomposeScopeImplKt.a(this.changed | 1), this.changedMask);
                return Unit.a;
        }
    }

    /**
     * Argument order follows InactiveSubscriptionListItem's parameters, used by case 0 of invoke.
     */
    public ListItemContent(Modifier modifier, String title, String category, Url iconUrl, boolean selected, Function0 callback, int changed, int changedMask) {
        this.kind = 0;
        this.modifierOrText = modifier;
        this.title = title;
        this.category = category;
        this.secondary = iconUrl;
        this.selected = selected;
        this.callback = callback;
        this.changed = changed;
        this.changedMask = changedMask;
    }
}
