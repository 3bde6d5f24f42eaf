/*
 * Replays one of six unrelated composable calls, chosen by the variant that each constructor
 * fixes: TwoTextButton, RoundedTab, Material3Switch, OrderSummaryItemRow,
 * OnboardingInputPromoCodesContent or ScratchCardDetailContent. The five Object fields are shared
 * slots whose contents depend on the variant, so their names say nothing reliable about what they
 * hold. invoke reads the slots into locals and casts each one to the type that its constructor
 * stored. Every branch passes the stored changed flags, with bit 0 set, through
 * updateChangedFlags, and the incoming Integer is unboxed but unused.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.base.composables.m3switch.Material3SwitchColors;
import sk.o2.mojeo2.base.composables.m3switch.Material3SwitchKt;
import sk.o2.mojeo2.multisim.order.summary.composables.OrderSummaryComposablesKt;
import sk.o2.mojeo2.onboarding.promotion.inputpromocode.OnboardingInputPromoCodesScreenKt;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardDetailScreenKt;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem;

public final class MixedComposableContent implements Function2 {
    public final Object $content;
    public final boolean $enabled;
    public final Object $onTabSelected;
    public final boolean $selected;
    public final Object $text;
    public final Object $this_RadioButtonRow;
    public final int $$changed;
    /**
     * Values 0 to 4 match the case labels. Value 5, set only by the ScratchCardItem constructor,
     * is handled by the default branch.
     */
    public final int variant;

    /**
     * Variant 2 puts the callback in $onTabSelected, the switch colors in $content and the
     * interaction source in $text, which matches the casts in case 2.
     */
    public MixedComposableContent(boolean enabled, Function1 onCheckedChange, Modifier modifier, boolean selected, Material3SwitchColors colors, MutableInteractionSource interactionSource, int changed) {
        this.variant = 2;
        this.$enabled = enabled;
        this.$onTabSelected = onCheckedChange;
        this.$content = colors;
        this.$this_RadioButtonRow = modifier;
        this.$selected = selected;
        this.$text = interactionSource;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        boolean enabled = this.$enabled;
        boolean selected = this.$selected;
        Object content = this.$content;
        Object modifier = this.$this_RadioButtonRow;
        Object onTabSelected = this.$onTabSelected;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // In variant 0, $onTabSelected and $content carry the title and subtitle Strings,
                // and $text carries the click callback.
                ButtonsKt.TwoTextButton((Modifier) modifier, (String) onTabSelected, (String) content, enabled, selected, (Function0) this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Case 1 reads the TextStyle from $content and the click callback from $text. The
                // String label sits in $onTabSelected.
                RoundedTabRowKt.RoundedTab((Modifier) modifier, enabled, (String) onTabSelected, (TextStyle) content, selected, (Function0) this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // This branch reads the fields directly instead of the locals, but the values are
                // the same.
                Material3SwitchKt.Material3Switch(this.$enabled, (Function1) this.$onTabSelected, (Modifier) this.$this_RadioButtonRow, this.$selected, (Material3SwitchColors) this.$content, (MutableInteractionSource) this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Both callbacks here are Function1: the first was stored in $content, the second
                // in $text.
                OrderSummaryComposablesKt.OrderSummaryItemRow((Modifier) modifier, (String) onTabSelected, enabled, selected, (Function1) content, (Function1) this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // In this variant the slot $this_RadioButtonRow holds the text-change Function1,
                // and no Modifier is passed to the callee.
                OnboardingInputPromoCodesScreenKt.OnboardingInputPromoCodesContent((String) onTabSelected, enabled, selected, (Function1) modifier, (Function0) this.$text, (Function0) content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Reached only for variant 5. The ScratchCardItem comes from the
                // $this_RadioButtonRow slot and the Function1 callback from $onTabSelected.
                ScratchCardDetailScreenKt.ScratchCardDetailContent((ScratchCardItem) modifier, enabled, selected, (Function0) this.$text, (Function1) onTabSelected, (Function0) content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any change to which slot a parameter goes into here needs the same change to the casts in
     * case 0; otherwise those casts throw ClassCastException.
     */
    public MixedComposableContent(Modifier modifier, String title, String subtitle, boolean enabled, boolean selected, Function0 onClick, int changed) {
        this.variant = 0;
        this.$this_RadioButtonRow = modifier;
        this.$onTabSelected = title;
        this.$content = subtitle;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$text = onClick;
        this.$$changed = changed;
    }

    /**
     * The two Function1 callbacks land in $content and $text, which are the slots that case 3
     * casts to Function1.
     */
    public MixedComposableContent(Modifier modifier, String title, boolean enabled, boolean selected, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.variant = 3;
        this.$this_RadioButtonRow = modifier;
        this.$onTabSelected = title;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$content = firstCallback;
        this.$text = secondCallback;
        this.$$changed = changed;
    }

    /**
     * Variant 4 stores no Modifier; its text-change callback occupies the Modifier slot instead.
     */
    public MixedComposableContent(String text, boolean enabled, boolean selected, Function1 onTextChange, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 4;
        this.$onTabSelected = text;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$this_RadioButtonRow = onTextChange;
        this.$text = firstAction;
        this.$content = secondAction;
        this.$$changed = changed;
    }

    /**
     * The first action goes to $text and the second to $content, which is the order that the
     * default branch reads them back in.
     */
    public MixedComposableContent(ScratchCardItem scratchCardItem, boolean enabled, boolean selected, Function0 firstAction, Function1 callback, Function0 secondAction, int changed) {
        this.variant = 5;
        this.$this_RadioButtonRow = scratchCardItem;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$text = firstAction;
        this.$onTabSelected = callback;
        this.$content = secondAction;
        this.$$changed = changed;
    }

    /**
     * Variant 1 stores the Function0 parameter named onTabSelected in the $text field, while the
     * $onTabSelected field gets the label String.
     */
    public MixedComposableContent(Modifier modifier, boolean enabled, String text, TextStyle textStyle, boolean selected, Function0 onTabSelected, int changed) {
        this.variant = 1;
        this.$this_RadioButtonRow = modifier;
        this.$enabled = enabled;
        this.$onTabSelected = text;
        this.$content = textStyle;
        this.$selected = selected;
        this.$text = onTabSelected;
        this.$$changed = changed;
    }
}
