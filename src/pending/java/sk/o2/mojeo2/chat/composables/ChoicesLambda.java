/*
 * Composable bodies over two captured objects whose types depend on classId. classId 0 draws one
 * choice's text inside a bordered, clipped, padded modifier that carries the click callback;
 * classId 1 re-invokes ItemRowsKt.ChoiceItem for a choice; any other value draws a size-44
 * clickable box holding an icon, whose click handler is a remembered ActionLambda of classId 0
 * over the captured CoroutineScope and LazyListState. The drawing branches run only when
 * composer.p accepts the flags, else composer.E is called.
 */
package sk.o2.mojeo2.chat.composables;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sk.o2.chat.ChoicesMessage;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.text.Texts;

public final class ChoicesLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $classId;
    /**
     * Holds a Function0 for classId 0 and 1 and a CoroutineScope otherwise; a wrong type fails
     * with ClassCastException in invoke.
     */
    public final Object $onClick;
    /**
     * Holds a ChoicesMessage.Choice for classId 0 and 1 and a LazyListState otherwise.
     */
    public final Object $state;

    public ChoicesLambda(int classId, Object onClick, Object state) {
        this.$classId = classId;
        this.$onClick = onClick;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        final Object state = this.$state;
        final Object onClick = this.$onClick;
        switch (this.$classId) {
            case 0:
                Function0 function0 = (Function0) onClick;
                ChoicesMessage.Choice choice = (ChoicesMessage.Choice) state;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                RoundedCornerShape roundedCornerShape = ItemRowsKt.choiceShape;
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    long borderColor = MaterialTheme.a(composer).j();
                    RoundedCornerShape choiceShape = ItemRowsKt.choiceShape;
                    // The same choiceShape is used for the width-1 border and the clip, so both
                    // follow one outline; function0 goes into SelectableKt.b with a Role(0), and
                    // PaddingKt.f with 12 wraps the result.
                    Modifier choiceModifier = PaddingKt.f(SelectableKt.b(ClipKt.a(BorderKt.a(Modifier.Companion.v, 1, borderColor, choiceShape), choiceShape), false, false, new Role(0), function0, 10), 12);
                    String str = choice.text;
                    TextStyle textStyleCaptionText = TypographyExtensionsKt.captionText(MaterialTheme.c(composer));
                    // Text color comes from the same MaterialTheme.a(composer).j() call as the
                    // border color.
                    long textColor = MaterialTheme.a(composer).j();
                    TextKt.b(str, choiceModifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCaptionText, composer, 0, 0, 65528);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            case 1:
                ChoicesMessage.Choice choice2 = (ChoicesMessage.Choice) state;
                Function0 onChoiceClick = (Function0) onClick;
                Composer choiceComposer = (Composer) composerArg;
                // Unlike the other restart callbacks, the flags passed are updateChangedFlags(1),
                // built from the constant 1 with no stored mask.
                ItemRowsKt.ChoiceItem(choice2, onChoiceClick, choiceComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) onClick;
                LazyListState lazyListState = (LazyListState) state;
                Composer buttonComposer = (Composer) composerArg;
                int buttonFlags = ((Integer) flagsArg).intValue();
                if (buttonComposer.p(buttonFlags & 1, (buttonFlags & 3) != 2)) {
                    Modifier sizeModifier = SizeKt.o(Modifier.Companion.v, 44);
                    // The clickable label is looked up through Texts.getText by resource id.
                    String text = Texts.getText(2131886632);
                    Role role = new Role(0);
                    // The non-short-circuit | makes both composer.z and composer.L run on every
                    // pass, even when the first returns true.
                    boolean changed = buttonComposer.z(coroutineScope) | buttonComposer.L(lazyListState);
                    Object rememberedAction = buttonComposer.x();
                    // A new ActionLambda is built and handed to composer.q when either check
                    // returns true or x() returned Composer.Companion.a; otherwise the earlier
                    // object from x() is reused as the click action.
                    if (changed || rememberedAction == Composer.Companion.a) {
                        rememberedAction = new ActionLambda(0, coroutineScope, lazyListState);
                        buttonComposer.q(rememberedAction);
                    }
                    Modifier clickableModifier = ClickableKt.b(sizeModifier, false, text, role, (Function0) rememberedAction, 9);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
                    // Long.hashCode reduces the 64-bit value to an int by XOR of its two halves.
                    int hashCode = Long.hashCode(buttonComposer.l());
                    PersistentCompositionLocalMap localMap = buttonComposer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(buttonComposer, clickableModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A null from buttonComposer.j() calls ComposablesKt.invalidApplier() and
                    // throws NullPointerException via throw null before any node work.
                    if (buttonComposer.j() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    buttonComposer.C();
                    // buttonComposer.f() selects D(nodeFactory) or o(); the five Updater calls
                    // that follow run either way, and the icon is emitted before
                    // buttonComposer.r().
                    if (buttonComposer.f()) {
                        buttonComposer.D(nodeFactory);
                    } else {
                        buttonComposer.o();
                    }
                    Updater.c(buttonComposer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(buttonComposer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(buttonComposer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(buttonComposer, ComposeUiNode.Companion.h);
                    Updater.c(buttonComposer, materializedModifier, ComposeUiNode.Companion.d);
                    Modifier iconModifier = OffsetKt.c(RotateKt.a(Modifier.Companion.v, 180.0F), 0.0F, -1, 1);
                    Painter painter = PainterResources_androidKt.a(2131165408, buttonComposer, 0);
                    long contentColor = ((Color) buttonComposer.k(ContentColorKt.a)).a;
                    IconKt.a(painter, null, iconModifier, ColorsKt.iconColor(buttonComposer), buttonComposer, 440, 0);
                    buttonComposer.r();
                } else {
                    buttonComposer.E();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor stores classId 1 whatever int is passed, giving the ChoiceItem branch.
     */
    public ChoicesLambda(ChoicesMessage.Choice state, Function0 onClick, int classId) {
        this.$classId = 1;
        this.$state = state;
        this.$onClick = onClick;
    }
}
