/*
 * Draws a card from stored arguments. It starts from an empty modifier and adds selection
 * behaviour only if a click handler exists. It then chains the result onto the caller's modifier
 * and passes it, with a border in borderColor, the backgroundColor and the content, to CardKt.a.
 * The changed mask passed in decides, through composer.p, whether any of this runs.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.semantics.Role;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the selectable card: a bordered card that is selectable only when a click handler is given.
 */
public final class SelectableCardLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean selected;
    public final boolean enabled;
    public final long borderColor;
    public final long backgroundColor;
    public final ComposableLambdaImpl content;

    public SelectableCardLambda(Modifier modifier, Function0 onClick, boolean selected, boolean enabled,
            long borderColor, long backgroundColor, ComposableLambdaImpl content) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The lowest bit, and whether the two lowest bits equal 2, go to composer.p; when it
        // returns false, only composer.E() runs.
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            Modifier selectableModifier = Modifier.Companion.v;
            Function0 onClick = this.onClick;
            // With a null onClick the card keeps Modifier.Companion.v, so selected and enabled
            // have no effect.
            if (onClick != null) {
                Role role = new Role(3);
                selectableModifier = SelectableKt.b(selectableModifier, selected, enabled, role, onClick, 8);
            }
            Modifier cardModifier = this.modifier.e1(selectableModifier);
            BorderStroke stroke = new BorderStroke(1, new SolidColor(borderColor));
            CardKt.a(cardModifier, null, backgroundColor, 0L, stroke, 0, content, composer, 196608, 10);
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
