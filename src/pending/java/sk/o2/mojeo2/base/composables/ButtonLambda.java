/*
 * Re-runs one of seven text-button composables from ButtonsKt with a stored modifier, text,
 * enabled flag and click handler. The constructor takes the two masks and the variant before the
 * button arguments. invoke dispatches on variant, forwarding the changed mask with its lowest bit
 * set and the defaults mask as stored. Every branch passes the button arguments in the same order:
 * modifier, text, enabled, onClick.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by the text buttons; {@code variant} selects the button style.
 */
public final class ButtonLambda implements Function2 {
    /**
     * 0 is contoured, 1 text, 2 tonal, 3 secondary outlined, 4 tonal secondary and 5 accent; any
     * other value, negative ones included, falls through to the primary outlined button.
     */
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order: the masks and variant come first and
     * enabled comes last, so callers must pass them in this order.
     */
    public ButtonLambda(int changed, int defaults, int variant, Modifier modifier, String text, Function0 onClick,
            boolean enabled) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // For example, a stored changed of 2 becomes 3 before updateChangedFlags.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonsKt.contouredTextButton(modifier, text, enabled, onClick, composer, changedFlags, defaults);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonsKt.textButton(modifier, text, enabled, onClick, composer, changedFlags, defaults);
                    break;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonsKt.tonalTextButton(modifier, text, enabled, onClick, composer, changedFlags, defaults);
                    break;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonsKt.secondaryOutlinedButton(modifier, text, enabled, onClick, composer, changedFlags,
                            defaults);
                    break;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonsKt.tonalSecondaryButton(modifier, text, enabled, onClick, composer, changedFlags,
                            defaults);
                    break;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonsKt.accentTextButton(modifier, text, enabled, onClick, composer, changedFlags, defaults);
                    break;
                }
            // Reached for 6 and for any value outside 0 to 5, so an unexpected variant still
            // renders the primary outlined button instead of throwing.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonsKt.primaryOutlinedButton(modifier, text, enabled, onClick, composer, changedFlags,
                            defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
