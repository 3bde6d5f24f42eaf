/*
 * Holds the arguments of one of three composables and, when invoked with a Composer and a mask,
 * calls that composable again with them. Each constructor fixes variant and packs its arguments
 * into the shared Object, boolean, Function0 and int fields, so what a field means depends on
 * which constructor ran. invoke casts the fields back to the types that constructor stored, and it
 * has to read them in the matching layout; reading a field under the wrong variant would throw a
 * ClassCastException.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionScreenKt;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchCardKt;

/**
 * Restart lambda shared by several composables; {@code variant} selects which one is recomposed.
 */
public final class MultiContentLambda implements Function2 {
    /**
     * 0 selects the radio card, 1 the category selection, and any other value the scratch card;
     * the constructors only ever assign 0, 1 and 2.
     */
    public final int variant;
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final Object fourthArgument;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    /**
     * Variants 0 and 2 store the changed mask here; variant 1 stores a plain int argument of
     * CategorySelectionContent instead.
     */
    public final int firstInt;
    /**
     * Variants 0 and 2 store the defaults mask here; variant 1 stores its changed mask, and that
     * layout has no defaults mask.
     */
    public final int secondInt;

    /**
     * Stores variant 0; title, subtitle and detail go to the second, third and fourth Object slots
     * in that order.
     */
    public MultiContentLambda(Modifier modifier, String title, String subtitle, String detail, boolean firstFlag,
            boolean secondFlag, Function0 action, int firstInt, int defaults) {
        variant = 0;
        firstArgument = modifier;
        secondArgument = title;
        thirdArgument = subtitle;
        fourthArgument = detail;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.firstInt = firstInt;
        secondInt = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) firstArgument;
                    String title = (String) secondArgument;
                    String subtitle = (String) thirdArgument;
                    String detail = (String) fourthArgument;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Sets the lowest bit of the stored mask before updateChangedFlags rewrites
                    // it; for example, a stored 4 becomes 5.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    RadioSelectableCardKt.RadioSelectableCard(modifier, title, subtitle, detail, firstFlag, secondFlag,
                            action, composer, changedFlags, secondInt);
                    break;
                }
            case 1:
                {
                    List list = (List) firstArgument;
                    Function0 firstCallback = (Function0) secondArgument;
                    Function1 onSelect = (Function1) thirdArgument;
                    Function0 secondCallback = (Function0) fourthArgument;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The changed mask comes from secondInt here, not firstInt, because this
                    // constructor put the list's int argument in firstInt; a stored 8 becomes 9
                    // before updateChangedFlags.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                    // Unlike the other two branches, no defaults mask is passed to this call.
                    MultiSimOrderCategorySelectionScreenKt.CategorySelectionContent(firstFlag, list, firstInt,
                            secondFlag, action, firstCallback, onSelect, secondCallback, composer, changedFlags);
                    break;
                }
            default:
                {
                    Modifier modifier = (Modifier) firstArgument;
                    ScratchCardItem item = (ScratchCardItem) secondArgument;
                    Function1 onItemAction = (Function1) thirdArgument;
                    Function0 secondCallback = (Function0) fourthArgument;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    ScratchCardKt.ScratchCard(modifier, item, firstFlag, secondFlag, action, onItemAction,
                            secondCallback, composer, changedFlags, secondInt);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores variant 2; firstInt and secondInt receive the changed and defaults masks in the same
     * places as in the radio card constructor.
     */
    public MultiContentLambda(Modifier modifier, ScratchCardItem item, boolean firstFlag, boolean secondFlag,
            Function0 action, Function1 onItemAction, Function0 secondCallback, int firstInt, int defaults) {
        variant = 2;
        firstArgument = modifier;
        secondArgument = item;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        thirdArgument = onItemAction;
        fourthArgument = secondCallback;
        this.firstInt = firstInt;
        secondInt = defaults;
    }

    /**
     * Stores variant 1; unlike the other two constructors, its last int is the changed mask, and
     * it goes into secondInt.
     */
    public MultiContentLambda(boolean firstFlag, List list, int firstInt, boolean secondFlag, Function0 action,
            Function0 firstCallback, Function1 onSelect, Function0 secondCallback, int changed) {
        variant = 1;
        this.firstFlag = firstFlag;
        firstArgument = list;
        this.firstInt = firstInt;
        this.secondFlag = secondFlag;
        this.action = action;
        secondArgument = firstCallback;
        thirdArgument = onSelect;
        fourthArgument = secondCallback;
        secondInt = changed;
    }
}
