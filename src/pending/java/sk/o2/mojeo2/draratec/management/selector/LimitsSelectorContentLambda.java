/*
 * Draws the limits selector screen from its view model. A column built with SizeKt.c holds a
 * back-navigation toolbar and a contentPadding spacer. When the state's item list is not null, it
 * also holds one LimitCard per item, each followed by an itemSpacing spacer. The back and item
 * handlers are references to the view model's backClick and itemClick. They are kept in the
 * composer's slots and rebuilt only when z reports the view model or x returns
 * Composer.Companion.a. Kind 1 calls DraraTecManageLimitsSelectorScreen again with the same view
 * model.
 */
package sk.o2.mojeo2.draratec.management.selector;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.mojeo2.base.theme.DimensKt;

public final class LimitsSelectorContentLambda implements Function2 {
    // 0: screen content, 1: recomposition of the whole screen
    public final int kind;
    /**
     * Used by both kinds: read for state and handler binding in kind 0, and passed back to the
     * screen function in kind 1.
     */
    public final DraraTecManageLimitsSelectorViewModel viewModel;

    public LimitsSelectorContentLambda(DraraTecManageLimitsSelectorViewModel draraTecManageLimitsSelectorViewModel) {
        this.kind = 0;
        this.viewModel = draraTecManageLimitsSelectorViewModel;
    }

    /**
     * Every call to this constructor yields kind 1, whatever the second argument is.
     */
    public LimitsSelectorContentLambda(DraraTecManageLimitsSelectorViewModel draraTecManageLimitsSelectorViewModel, int i) {
        this.kind = 1;
        this.viewModel = draraTecManageLimitsSelectorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DraraTecManageLimitsSelectorViewModel draraTecManageLimitsSelectorViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // Same gate as in the other content lambdas. When p returns false, only E runs and
                // the method returns before any node is emitted.
                if (!composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.E();
                    return unit;
                }
                FillElement fillElement = SizeKt.c;
                ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.m, composer, 0);
                // Long.hashCode XORs the upper and lower 32 bits of the composer's l value; for
                // example, 0x1_0000_0002 becomes 3.
                int hashCode = Long.hashCode(composer.l());
                PersistentCompositionLocalMap localMap = composer.n();
                Modifier modifier = ComposedModifierKt.d(composer, fillElement);
                ComposeUiNode.b.getClass();
                Function0 function0 = ComposeUiNode.Companion.b;
                // Node setup and all children run only when j returns an applier; otherwise
                // control drops to invalidApplier below.
                if (composer.j() != null) {
                    composer.C();
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    // Five node writes in a fixed order: measure policy, local map, hash, the h
                    // entry, then the modifier built from SizeKt.c.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    // The back handler is cached. A new backClick reference is built and stored
                    // with q only when z flags the view model or x returns the
                    // Composer.Companion.a marker; otherwise the instance from x is reused.
                    boolean changed = composer.z(draraTecManageLimitsSelectorViewModel);
                    Object backClick = composer.x();
                    if (changed || backClick == Composer.Companion.a) {
                        backClick = new DraraTecManageLimitsSelectorScreenKt$DraraTecManageLimitsSelectorScreen$1$1$1$1(0, draraTecManageLimitsSelectorViewModel, DraraTecManageLimitsSelectorViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(backClick);
                    }
                    // Gets a string resource id and the cached back handler; the other arguments
                    // are passed as given.
                    ToolbarKt.BackNavigationToolbar(null, 2131887848, (Function0<Unit>) (KFunction) backClick, null, composer, 0, 9);
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.v, DimensKt.contentPadding));
                    // The list is read from the value of the State that SnapshotStateKt.b returns
                    // for the view model's mutableState.
                    List<LimitItem> items = ((DraraTecManageLimitsSelectorViewModel.State) SnapshotStateKt.b(draraTecManageLimitsSelectorViewModel.mutableState, composer).getValue()).items;
                    // The null and non-null paths open groups with different keys through M, and
                    // each path closes its group with G. A null list therefore emits an empty
                    // group instead of cards.
                    if (items == null) {
                        composer.M(-2121319979);
                        composer.G();
                    } else {
                        composer.M(-2121319978);
                        // z and x run again on each pass of the loop, so every card's itemClick
                        // handler goes through the same cache check as the back handler. An empty
                        // list opens and closes the group with no cards.
                        for (LimitItem limitItem : items) {
                            boolean itemChanged = composer.z(draraTecManageLimitsSelectorViewModel);
                            Object itemClick = composer.x();
                            if (itemChanged || itemClick == Composer.Companion.a) {
                                // The leading 1 matches the one LimitItem parameter in the
                                // itemClick descriptor, and the reference is cast to Function1
                                // below.
                                itemClick = new DraraTecManageLimitsSelectorScreenKt$DraraTecManageLimitsSelectorScreen$1$1$2$1$1(1, draraTecManageLimitsSelectorViewModel, DraraTecManageLimitsSelectorViewModel.class, "itemClick", "itemClick(Lsk/o2/mojeo2/draratec/management/selector/LimitItem;)V", 0);
                                composer.q(itemClick);
                            }
                            DraraTecManageLimitsSelectorScreenKt.LimitCard(limitItem, (Function1) (KFunction) itemClick, composer, 0);
                            // A spacer follows every card, including the last, so the list ends
                            // with itemSpacing.
                            SpacerKt.a(composer, SizeKt.f(Modifier.Companion.v, DimensKt.itemSpacing));
                        }
                        composer.G();
                    }
                    // Closes the column node after either group has been closed.
                    composer.r();
                    return unit;
                }
                // Reached only when j returned null; the throw keeps the method from falling
                // through into the restart branch.
                ComposablesKt.invalidApplier();
                throw null;
            default:
                Composer scopeComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Restart path: flags come from updateChangedFlags(1), and the incoming Integer is
                // read but not used.
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DraraTecManageLimitsSelectorScreenKt.DraraTecManageLimitsSelectorScreen(draraTecManageLimitsSelectorViewModel, scopeComposer, flags);
                return unit;
        }

    }
}
