/*
 * A composable content lambda that emits one layout node with a ColumnMeasurePolicy and fills it
 * with a consent switch row followed by the captured option content. Unlike the replay lambdas in
 * this package, it reads the incoming change value to choose between emitting the node and the
 * other branch. Inside the node, ConsentCardKt.ConsentSwitchRow receives the captured texts, flags
 * and handlers, and viewOption is wrapped and handed to AnimatedVisibilityKt together with the
 * same expanded flag.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentCardColumnComposableLambda implements Function2 {
    public final String $description;
    public final boolean $enabled;
    public final Function1 $onViewCheckedChange;
    public final Function0 $onViewClick;
    public final String $title;
    public final boolean $viewChecked;
    public final boolean $viewExpanded;
    public final ComposableLambdaImpl $viewOption;

    public ConsentCardColumnComposableLambda(String title, String description, boolean viewChecked, boolean viewExpanded, Function0 onViewClick, boolean enabled, Function1 onViewCheckedChange, ComposableLambdaImpl viewOption) {
        this.$title = title;
        this.$description = description;
        this.$viewChecked = viewChecked;
        this.$viewExpanded = viewExpanded;
        this.$onViewClick = onViewClick;
        this.$enabled = enabled;
        this.$onViewCheckedChange = onViewCheckedChange;
        this.$viewOption = viewOption;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The test receives bit 0 of the change value and whether its two low bits differ from 2.
        // A value of 2 gives 0 and false; a value of 3 gives 1 and true.
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = SizeKt.d(Modifier.Companion.v, 1.0f);
            // The measure policy, the composition local map, a hash of a composer long value and
            // the composed modifier are all gathered before the node starts, then written into it
            // by the Updater calls below.
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int hashCode = Long.hashCode(composer.l());
            PersistentCompositionLocalMap map = composer.n();
            Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.b.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            if (composer.j() == null) {
                ComposablesKt.a();
                // throw null is reached only if ComposablesKt.a() returns, so nothing after this
                // runs with a null result from composer.j().
                throw null;
            }
            composer.C();
            // The branch decides whether the node constructor is handed to the composer; the
            // Updater writes follow in both cases.
            if (composer.f()) {
                composer.D(constructor);
            } else {
                composer.o();
            }
            Updater.c(composer, policy, ComposeUiNode.Companion.f);
            Updater.c(composer, map, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
            String title = this.$title;
            String description = this.$description;
            boolean viewChecked = this.$viewChecked;
            boolean viewExpanded = this.$viewExpanded;
            // Emitted first, so the switch row sits above the option content in the column.
            ConsentCardKt.ConsentSwitchRow(title, description, viewChecked, viewExpanded, this.$onViewClick, this.$enabled, this.$onViewCheckedChange, composer, 0);
            ComposableLambdaImpl content = ComposableLambdaKt.b(909385810, new SamModel(2, this.$viewOption), composer);
            // viewExpanded is the same value given to the switch row, so the row's expanded state
            // and this call's visibility argument always match.
            AnimatedVisibilityKt.b(ColumnScopeInstance.a, viewExpanded, null, null, null, null, content, composer, 1572870, 30);
            composer.r();
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
