/*
 * Draws parts of the read-only documents list, choosing by kind what to draw and how to read
 * payload. Kind 0 reads the view model's State, builds references to exitClicked,
 * itemClicked-DQHUa0Q and confirmClicked, and passes them to
 * ReadOnlyDocumentsScreenKt.ReadOnlyDocumentsBody. Kind 1 calls
 * ReadOnlyDocumentsScreenKt.ReadOnlyDocumentsScreen with the view model. Any other kind treats
 * payload as a String and emits a row holding that text followed by a trailing icon. Because
 * payload is untyped, its runtime type must match kind, or invoke fails on its first cast.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.scoped.BaseStatefulScoped;

public final class ReadOnlyDocumentsComposable implements Function2 {
    // 0 renders the screen body, 1 re-invokes the whole screen, any other value a text row with an icon
    public final int kind;
    // The view model for kinds 0 and 1, the row text otherwise
    public final Object payload;

    /**
     * The caller must pair kind 0 or 1 with a ReadOnlyDocumentsViewModel and any other kind with a
     * String. A mismatch surfaces only later, as a ClassCastException inside invoke.
     */
    public ReadOnlyDocumentsComposable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // The int only selects this overload
    public ReadOnlyDocumentsComposable(ReadOnlyDocumentsViewModel viewModel, int marker) {
        this.kind = 1;
        this.payload = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0: {
                // The cast happens before the flags check, so a wrong payload type fails even on a
                // pass where nothing would be drawn.
                BaseStatefulScoped readOnlyDocumentsViewModel = (ReadOnlyDocumentsViewModel) this.payload;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // Same test as the other screens: flags 2 skips drawing and calls E, while flags
                // 0, 1 or 3 proceed.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    ReadOnlyDocumentsViewModel.State state = (ReadOnlyDocumentsViewModel.State) SnapshotStateKt.b(readOnlyDocumentsViewModel.stateFlow, composer).getValue();
                    boolean exitChanged = composer.z(readOnlyDocumentsViewModel);
                    Object exitReference = composer.x();
                    if (exitChanged || exitReference == Composer.Companion.a) {
                        exitReference = new ReadOnlyDocumentsScreenKt$ReadOnlyDocumentsScreen$1$1$1(0, readOnlyDocumentsViewModel, ReadOnlyDocumentsViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitReference);
                    }
                    Function0 onExit = (Function0) (KFunction) exitReference;
                    boolean itemChanged = composer.z(readOnlyDocumentsViewModel);
                    Object itemReference = composer.x();
                    if (itemChanged || itemReference == Composer.Companion.a) {
                        // Unlike the other two references, this one is built with a leading 1 and
                        // a signature taking a String, so it is cast to Function1 and receives one
                        // argument from ReadOnlyDocumentsBody.
                        itemReference = new ReadOnlyDocumentsScreenKt$ReadOnlyDocumentsScreen$1$2$1(1, readOnlyDocumentsViewModel, ReadOnlyDocumentsViewModel.class, "itemClicked", "itemClicked-DQHUa0Q(Ljava/lang/String;)V", 0);
                        composer.q(itemReference);
                    }
                    Function1 onItem = (Function1) (KFunction) itemReference;
                    boolean confirmChanged = composer.z(readOnlyDocumentsViewModel);
                    Object confirmReference = composer.x();
                    if (confirmChanged || confirmReference == Composer.Companion.a) {
                        confirmReference = new ReadOnlyDocumentsScreenKt$ReadOnlyDocumentsScreen$1$3$1(0, readOnlyDocumentsViewModel, ReadOnlyDocumentsViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(confirmReference);
                    }
                    // ReadOnlyDocumentsBody takes state, exit, item and confirm in that order; the
                    // confirm reference is cast inline.
                    ReadOnlyDocumentsScreenKt.ReadOnlyDocumentsBody(state, onExit, onItem, (Function0) (KFunction) confirmReference, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            }
            case 1: {
                ReadOnlyDocumentsViewModel readOnlyDocumentsViewModel = (ReadOnlyDocumentsViewModel) this.payload;
                Composer composer = (Composer) composerObject;
                // flagsObject is not read on this path; RecomposeScopeImplKt.a(1) supplies the
                // flags.
                ReadOnlyDocumentsScreenKt.ReadOnlyDocumentsScreen(readOnlyDocumentsViewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            default: {
                // A non-String payload fails here with ClassCastException, before any layout work
                // starts.
                String str = (String) this.payload;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // The row is built only when p returns true; otherwise E is called and the row is
                // left out.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.v;
                    // The row's modifier draws on DimensKt.horizontalSpacing and
                    // DimensKt.verticalSpacing, so changing those dimensions changes the padding
                    // of every such row.
                    Modifier modifier = PaddingKt.g(SizeKt.d(companion, 1.0F), DimensKt.horizontalSpacing, DimensKt.verticalSpacing);
                    RowMeasurePolicy policy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54);
                    // The hash code, local map and materialized modifier are all captured before
                    // C() runs, and are handed to the Updater calls after the node branch.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap map = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If j() returns null, the branch calls ComposablesKt.a() and then throws, so
                    // no row is emitted.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // Everything from C() down to r() forms one bracket. The Updater calls, the
                    // text and the icon must stay inside it, and r() must run on every path that
                    // reached C().
                    composer.C();
                    // f() chooses between D(nodeFactory), which receives the ComposeUiNode
                    // factory, and o(); the Updater calls below run in both cases.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // The text comes first in the row and gets a modifier from RowScopeInstance
                    // with 1.0F and true. Its style is taken from MaterialTheme.c(composer).
                    TextKt.b(str, RowScopeInstance.a.a(companion, 1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).e, composer, 0, 0, 65532);
                    // The icon is emitted after the text, so it follows it in the row; both calls
                    // must stay before r().
                    IconsKt.TrailingIcon(null, 0L, composer, 0, 3);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.a;
            }
        }
    }
}
