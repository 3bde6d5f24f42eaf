/*
 * Composable body with two layouts chosen by constructor: the (String, Function1, boolean,
 * Function0) constructor sets classId 0, a full-width row holding a labeled text field plus
 * content shown only for non-blank text, and the (boolean, String, Function0, Function1)
 * constructor sets classId 1, which draws a single CheckBoxWithText. Both branches read the same
 * four captured values and draw only when composer.p accepts the incoming flags; otherwise they
 * call composer.E instead.
 */
package sk.o2.mojeo2.chat.composables;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import sk.o2.mojeo2.base.composables.CheckBoxWithTextKt;
import sk.o2.mojeo2.base.composables.TextFieldKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.text.Texts;

public final class ChatInputLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $classId;
    public final boolean $checked;
    public final String $text;
    public final Function0 $onClick;
    public final Function1 $onTextChange;

    /**
     * Any classId other than 0 takes the default branch, so 1 selects the checkbox layout.
     */
    public ChatInputLambda(boolean checked, String text, Function0 onClick, Function1 onTextChange) {
        this.$classId = 1;
        this.$checked = checked;
        this.$text = text;
        this.$onClick = onClick;
        this.$onTextChange = onTextChange;
    }

    public ChatInputLambda(String text, Function1 onTextChange, boolean checked, Function0 onClick) {
        this.$classId = 0;
        this.$text = text;
        this.$onTextChange = onTextChange;
        this.$checked = checked;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        final Function0 onClick = this.$onClick;
        final String text = this.$text;
        final boolean checked = this.$checked;
        final Function1 onTextChange = this.$onTextChange;
        switch (this.$classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Flags bit 0 and whether the low two bits differ from 2 go to composer.p; e.g.
                // flags 2 gives (0, false) and flags 3 gives (1, true).
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.v;
                    float horizontalPadding = DimensKt.horizontalPadding;
                    Modifier rowModifier = PaddingKt.i(SizeKt.d(companion, 1.0f), horizontalPadding, 0, horizontalPadding, DimensKt.bottomPadding);
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
                    // Long.hashCode folds the 64-bit value to an int as high 32 bits XOR low 32
                    // bits, e.g. 0x100000002 gives 3.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, rowModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A null from composer.j() ends in ComposablesKt.invalidApplier() and then
                    // throw null, which raises NullPointerException, so nothing below runs.
                    if (composer.j() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.C();
                    // composer.f() decides between handing nodeFactory to composer.D and calling
                    // composer.o(); the Updater calls after it run on both paths.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // The text field and the content wrapped below are emitted after the Updater
                    // calls and before composer.r(), inside the C/r bracket of this row.
                    Modifier fieldModifier = RowScopeInstance.a.a(companion, 1.0f, true);
                    // Placeholder text is looked up through Texts.getText by resource id.
                    String placeholder = Texts.getText(2131886631);
                    TextFieldKt.LabeledTextField(fieldModifier, null, text, onTextChange, placeholder, 0, 0, null, null, null, false, false, false, 0, 5, null, null, composer, 0, 24576, 114658);
                    // StringsKt.isBlank is true for empty or whitespace-only text, so "" or "  "
                    // passes false and "hi" passes true; checked and onClick reach this content
                    // only through the wrapped lambda.
                    AnimatedVisibilityKt.d(!StringsKt.isBlank(text), null, null, null, null, ComposableLambdaKt.b(-1710446403, new androidx.compose.foundation.text.selection.c_2(checked, onClick, 1), composer), composer, 1572870, 30);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                Composer checkBoxComposer = (Composer) composerArg;
                int checkBoxFlags = ((Integer) flagsArg).intValue();
                if (checkBoxComposer.p(checkBoxFlags & 1, (checkBoxFlags & 3) != 2)) {
                    // The captured values go to CheckBoxWithText in the order checked, text,
                    // onClick, onTextChange, on a full-width modifier padded by contentPadding.
                    CheckBoxWithTextKt.CheckBoxWithText(PaddingKt.f(SizeKt.d(Modifier.Companion.v, 1.0f), DimensKt.contentPadding), checked, text, onClick, onTextChange, checkBoxComposer, 0, 0);
                } else {
                    checkBoxComposer.E();
                }
                return Unit.INSTANCE;
        }
    }
}
