/*
 * Renders a card that shows a title text, a spacer and a bullet list inside one column when
 * invoked with a Composer and a boxed int. Kind 0, from the two-argument constructor, builds the
 * column node itself; kind 1, from the three-argument constructor, calls
 * VelsaRioInfoScreenKt.InfoCard with the same title and bullets. Both fields are set once and
 * passed unchanged to the calls that draw them.
 */
package sk.o2.mojeo2.velsario.ui.info;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.base.composables.BulletListKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;

public final class InfoBulletsContent implements Function2 {
    public final int kind;
    public final String title;
    public final ArrayList bullets;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer p12 = (Composer) p1;
                int flags = (Integer) p2;
                // Only the low two bits of flags are tested; if p returns false, E runs and no
                // column is built.
                if (p12.p(flags & 1, (flags & 3) != 2)) {
                    // The modifier is built inside out: Modifier.Companion.v goes through SizeKt.d
                    // with 1.0f, then SizeKt.r with 480 and 13, then PaddingKt.f with 20.
                    Modifier modifier = PaddingKt.f(SizeKt.r(SizeKt.d(Modifier.Companion.v, 1.0f), 0.0f, 480, 0.0f, 13), 20);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, p12, 0);
                    // keyHash is the hash of the long from l and is later given to Updater.a with
                    // ComposeUiNode.Companion.g.
                    int keyHash = Long.hashCode(p12.l());
                    PersistentCompositionLocalMap localMap = p12.n();
                    Modifier materializedModifier = ComposedModifierKt.d(p12, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When j returns null, ComposablesKt.a is called and the branch ends in throw
                    // null, so the node setup below runs only with a non-null j.
                    if (p12.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    p12.C();
                    // f chooses between D with nodeFactory and o; either way the five Updater
                    // calls follow and apply the measure policy, local map, key hash, the h entry
                    // and the modifier, in that order.
                    if (p12.f()) {
                        p12.D(nodeFactory);
                    } else {
                        p12.o();
                    }
                    Updater.c(p12, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(p12, localMap, ComposeUiNode.Companion.e);
                    Updater.a(p12, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(p12, ComposeUiNode.Companion.h);
                    Updater.c(p12, materializedModifier, ComposeUiNode.Companion.d);
                    // A new VelsaRioInfoDispatcher is made only when x returns
                    // Composer.Companion.a. Every other pass reuses the stored object.
                    Object semantics = p12.x();
                    if (semantics == Composer.Companion.a) {
                        semantics = new VelsaRioInfoDispatcher(2);
                        p12.q(semantics);
                    }
                    // The title takes field e of the theme object from MaterialTheme.c, while the
                    // bullets use getListTextStyle on that same theme object.
                    TextStyle titleStyle = MaterialTheme.c(p12).e;
                    TextKt.b(this.title, SemanticsModifierKt.b(Modifier.Companion.v, false, (Function1) semantics), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, p12, 0, 0, 65532);
                    float spacing = DimensKt.defaultSpacing;
                    SpacerKt.a(p12, SizeKt.f(Modifier.Companion.v, spacing));
                    TextStyle bulletStyle = TypographyExtensionsKt.getListTextStyle(MaterialTheme.c(p12));
                    // One spacing value feeds both the spacer and the second argument of
                    // PaddingKt.a, so changing DimensKt.defaultSpacing moves both gaps together.
                    PaddingValuesImpl bulletPadding = PaddingKt.a(0.0f, spacing, 1);
                    BulletListKt.BulletList(this.bullets, 0L, bulletStyle, bulletPadding, null, p12, 0, 18);
                    // r comes after every child call and pairs with the C call made before node
                    // setup, so the title, spacer and list sit between them.
                    p12.r();
                    return Unit.INSTANCE;
                }
                p12.E();
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The incoming int is only unboxed; InfoCard receives RecomposeScopeImplKt.a(1) in
                // its place.
                VelsaRioInfoScreenKt.InfoCard(this.title, this.bullets, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    // The int argument only selects this overload, which always creates the recomposition variant.
    public InfoBulletsContent(int i, String title, ArrayList bullets) {
        this.kind = 1;
        this.title = title;
        this.bullets = bullets;
    }

    public InfoBulletsContent(String title, ArrayList bullets) {
        this.kind = 0;
        this.title = title;
        this.bullets = bullets;
    }
}
