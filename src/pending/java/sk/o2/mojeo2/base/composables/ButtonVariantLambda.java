/*
 * Re-invokes one of three ButtonsKt buttons with arguments captured at construction. Each
 * constructor writes variant together with the two Object slots. firstArgument holds ButtonColors
 * for variant 0 and a String for the others; secondArgument holds the content lambda, an Integer
 * icon resource or a subtitle String. invoke casts the slots according to variant, which only
 * works because no constructor mixes layouts.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by the colored, icon and two-text buttons; {@code variant} selects the button.
 */
public final class ButtonVariantLambda implements Function2 {
    /**
     * Only 0, 1 and 2 are assigned; the switch sends 2, and any other value, to
     * subtitleTextButton.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds the colors for variant 0 and the button text otherwise.
     */
    public final Object firstArgument;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onClick;
    /**
     * Holds the content lambda for variant 0, the icon resource for variant 1 and the subtitle for
     * variant 2.
     */
    public final Object secondArgument;
    public final int changed;
    public final int defaults;

    public ButtonVariantLambda(Modifier modifier, ButtonColors colors, boolean firstFlag, boolean secondFlag,
            Function0 onClick, ComposableLambdaImpl content, int changed, int defaults) {
        variant = 0;
        this.modifier = modifier;
        firstArgument = colors;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        secondArgument = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ButtonColors colors = (ButtonColors) firstArgument;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) secondArgument;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Example: a stored changed of 16 becomes 17 before updateChangedFlags.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonsKt.coloredButton(modifier, colors, firstFlag, secondFlag, onClick, content, composer,
                            changedFlags, defaults);
                    break;
                }
            case 1:
                {
                    String text = (String) firstArgument;
                    // A null iconRes passes this cast and is forwarded as null.
                    Integer iconRes = (Integer) secondArgument;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonsKt.iconTextButton(modifier, text, firstFlag, secondFlag, iconRes, onClick, composer,
                            changedFlags, defaults);
                    break;
                }
            default:
                {
                    String text = (String) firstArgument;
                    String subtitle = (String) secondArgument;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonsKt.subtitleTextButton(modifier, text, subtitle, firstFlag, secondFlag, onClick, composer,
                            changedFlags, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 2, so invoke casts both Object slots back to String.
     */
    public ButtonVariantLambda(Modifier modifier, String text, String subtitle, boolean firstFlag, boolean secondFlag,
            Function0 onClick, int changed, int defaults) {
        variant = 2;
        this.modifier = modifier;
        firstArgument = text;
        secondArgument = subtitle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets variant 1; because the icon resource is a boxed Integer, it can be null.
     */
    public ButtonVariantLambda(Modifier modifier, String text, boolean firstFlag, boolean secondFlag, Integer iconRes,
            Function0 onClick, int changed, int defaults) {
        variant = 1;
        this.modifier = modifier;
        firstArgument = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        secondArgument = iconRes;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
