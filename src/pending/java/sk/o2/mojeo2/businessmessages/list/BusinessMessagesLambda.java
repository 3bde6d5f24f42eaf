/*
 * Packs three composable bodies for the business messages list behind one Function2, chosen by
 * variant. Variant 0 reads BusinessMessagesViewModel.State from the view model's mutableState and
 * calls ScreenContent with five callbacks bound to the view model; variant 1 calls
 * BusinessMessagesScreen with the view model. Any other variant builds a fixed tree of nested
 * layout nodes (an outer column holding a row with a text column and a box, then a divider and a
 * text button) wired to a captured Function0. captured holds the view model or that Function0 and
 * each branch casts it.
 */
package sk.o2.mojeo2.businessmessages.list;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.theme.ColorExtensionsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.scoped.BaseStatefulScoped;
import sk.o2.text.Texts;

public final class BusinessMessagesLambda implements Function2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    /**
     * Holds a BusinessMessagesViewModel for variants 0 and 1 and a Function0 for every other
     * value; the general constructor checks nothing, so a wrong pairing only shows up as a
     * ClassCastException in invoke.
     */
    public final Object captured;

    /**
     * Any variant other than 0 or 1 selects the layout body, which then needs captured to be a
     * Function0.
     */
    public BusinessMessagesLambda(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // empty and unit are read once up front and shared by all branches; empty is compared by
        // identity with stored values to decide when a new object must be created.
        Object empty = Composer.Companion.a;
        Unit unit = Unit.a;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                {
                    // Typed as BaseStatefulScoped so its mutableState field can be read, while the
                    // cast still requires a BusinessMessagesViewModel.
                    BaseStatefulScoped scoped = (BusinessMessagesViewModel) captured;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The low two bits of o1 decide the call: o1 = 2 gives p(0, false), o1 = 3
                    // gives p(1, true); when p returns false the body is skipped and composer.E()
                    // runs instead.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        // The state is read once per pass, before any callback is built, and that
                        // single value goes to ScreenContent.
                        BusinessMessagesViewModel.State value = (BusinessMessagesViewModel.State) SnapshotStateKt.b(scoped.mutableState,
                                composer).getValue();
                        boolean backChanged = composer.z(scoped);
                        Object backRemembered = composer.x();
                        // Each of the five callbacks follows one pattern: a new bound object is
                        // built and handed to composer.q only when composer.z(scoped) returns true
                        // or composer.x() returns empty, otherwise the stored object is reused.
                        if (backChanged || backRemembered == empty) {
                            BusinessMessagesScreenKt$BusinessMessagesScreen$1$1$1 backCallback = new BusinessMessagesScreenKt$BusinessMessagesScreen$1$1$1(0,
                                    scoped, BusinessMessagesViewModel.class, "backClicked", "backClicked()V", 0);
                            composer.q(backCallback);
                            backRemembered = backCallback;
                        }
                        KFunction onBackClick = (KFunction) backRemembered;
                        boolean settingsChanged = composer.z(scoped);
                        Object settingsRemembered = composer.x();
                        if (settingsChanged || settingsRemembered == empty) {
                            BusinessMessagesScreenKt$BusinessMessagesScreen$1$2$1 settingsCallback = new BusinessMessagesScreenKt$BusinessMessagesScreen$1$2$1(0,
                                    scoped, BusinessMessagesViewModel.class, "settingsClick", "settingsClick()V", 0);
                            composer.q(settingsCallback);
                            settingsRemembered = settingsCallback;
                        }
                        KFunction onSettingsClick = (KFunction) settingsRemembered;
                        boolean filterChanged = composer.z(scoped);
                        Object filterRemembered = composer.x();
                        if (filterChanged || filterRemembered == empty) {
                            // filterClicked and itemClicked take one parameter each (a State.Chip
                            // and an Item, per their descriptors) and get 1 as their first
                            // argument, while the three no-argument handlers get 0.
                            BusinessMessagesScreenKt$BusinessMessagesScreen$1$3$1 filterCallback = new BusinessMessagesScreenKt$BusinessMessagesScreen$1$3$1(1,
                                    scoped, BusinessMessagesViewModel.class, "filterClicked",
                                    "filterClicked(Lsk/o2/mojeo2/businessmessages/list/BusinessMessagesViewModel$State$Chip;)V",
                                    0);
                            composer.q(filterCallback);
                            filterRemembered = filterCallback;
                        }
                        KFunction onFilterClick = (KFunction) filterRemembered;
                        boolean osSettingsChanged = composer.z(scoped);
                        Object osSettingsRemembered = composer.x();
                        if (osSettingsChanged || osSettingsRemembered == empty) {
                            BusinessMessagesScreenKt$BusinessMessagesScreen$1$4$1 osSettingsCallback = new BusinessMessagesScreenKt$BusinessMessagesScreen$1$4$1(0,
                                    scoped, BusinessMessagesViewModel.class, "osNotificationSettingsClick",
                                    "osNotificationSettingsClick()V", 0);
                            composer.q(osSettingsCallback);
                            osSettingsRemembered = osSettingsCallback;
                        }
                        KFunction onOsSettingsClick = (KFunction) osSettingsRemembered;
                        boolean itemChanged = composer.z(scoped);
                        Object itemRemembered = composer.x();
                        if (itemChanged || itemRemembered == empty) {
                            itemRemembered = new BusinessMessagesScreenKt$BusinessMessagesScreen$1$5$1(1, scoped,
                                    BusinessMessagesViewModel.class, "itemClicked",
                                    "itemClicked(Lsk/o2/mojeo2/businessmessages/list/Item;)V", 0);
                            composer.q(itemRemembered);
                        }
                        KFunction onItemClick = (KFunction) itemRemembered;
                        // ScreenContent takes settings before back, the reverse of the order the
                        // callbacks were built in, and takes filter and item before OS settings;
                        // swapping these casts would wire a click to the wrong handler.
                        BusinessMessagesScreenKt.ScreenContent(value, (Function0) onSettingsClick, (Function0) onBackClick,
                                (Function1) onFilterClick, (Function1) onItemClick, (Function0) onOsSettingsClick,
                                composer, 0);
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            case 1:
                {
                    // Only forwards to BusinessMessagesScreen; there is no composer.p check here,
                    // so the call is made on every invoke and o1 is only type-checked.
                    BusinessMessagesViewModel model = (BusinessMessagesViewModel) captured;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    BusinessMessagesScreenKt.BusinessMessagesScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            default:
                {
                    // The captured Function0 is used only once, as the text button's function at
                    // the end of this branch.
                    Function0 onClose = (Function0) captured;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Same two-bit test on o1 as variant 0; when it fails, none of the nodes below
                    // are opened and only composer.E() runs.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Modifier.Companion companion = Modifier.Companion.v;
                        // Each of the four nodes in this branch (outer column, row, text column,
                        // box) follows one sequence: get a measure policy, hash composer.l() into
                        // an int, read composer.n(), pass the modifier through
                        // ComposedModifierKt.d, check composer.j(), call composer.C(), then
                        // D(constructor) or o(), then push policy, locals, hash and modifier with
                        // the ComposeUiNode setters.
                        Modifier columnModifier = PaddingKt.f(SizeKt.d(companion, 1.0F), DimensKt.screenPadding);
                        Arrangement.Vertical vertical = Arrangement.c;
                        BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
                        // Long.hashCode folds the 64-bit value into an int by XOR-ing its high and
                        // low halves, so 0x100000002L gives 1 ^ 2 = 3.
                        int columnHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap columnLocals = composer.n();
                        Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                        ComposeUiNode.b.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        // When composer.j() returns null the branch cannot go on: after
                        // ComposablesKt.a(), throw null raises a NullPointerException.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        // composer.D receives ComposeUiNode.Companion.b only when composer.f()
                        // returns true; otherwise composer.o() is called and the constructor is
                        // not passed at all.
                        if (composer.f()) {
                            composer.D(constructor);
                        } else {
                            composer.o();
                        }
                        // The setters are fetched once here and reused for the row, text column
                        // and box, so every node gets its policy, locals, hash and modifier
                        // through the same functions.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, columnLocals, setLocals);
                        Integer columnHashValue = columnHash;
                        Function2 setHash = ComposeUiNode.Companion.g;
                        // The outer column passes its hash to Updater.a and applyNode to
                        // Updater.b; the three nested nodes hand the same hash, setHash, composer
                        // and applyNode to ApprovalsUtils.updateComposable instead.
                        Updater.a(composer, columnHashValue, setHash);
                        Function1 applyNode = ComposeUiNode.Companion.h;
                        Updater.b(composer, applyNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, columnMaterialized, setModifier);
                        // The row's modifier starts from the bare companion rather than the
                        // column's modifier, so the column's screenPadding is not applied a second
                        // time here.
                        Modifier rowModifier = SizeKt.d(companion, 1.0F);
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                        int rowHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap rowLocals = composer.n();
                        Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(constructor);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, rowPolicy, setMeasurePolicy);
                        Updater.c(composer, rowLocals, setLocals);
                        // Same arguments the outer column passes to Updater.a and Updater.b, here
                        // given to ApprovalsUtils.updateComposable with composer twice.
                        ApprovalsUtils.updateComposable(rowHash, composer, setHash, composer, applyNode);
                        Updater.c(composer, rowMaterialized, setModifier);
                        // The text column's modifier comes from RowScopeInstance with 1.0F and
                        // true, so it is built as a child of the row opened just above.
                        Modifier textColumnModifier = RowScopeInstance.a.a(companion, 1.0F, true);
                        ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
                        int textColumnHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap textColumnLocals = composer.n();
                        Modifier textColumnMaterialized = ComposedModifierKt.d(composer, textColumnModifier);
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(constructor);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, textColumnPolicy, setMeasurePolicy);
                        Updater.c(composer, textColumnLocals, setLocals);
                        ApprovalsUtils.updateComposable(textColumnHash, composer, setHash, composer, applyNode);
                        Updater.c(composer, textColumnMaterialized, setModifier);
                        // Only the first text gets a modifier, built from DimensKt.textSpacing;
                        // the second passes null, and each takes its style from a different
                        // source, MaterialTheme.c(composer).e against
                        // TypographyExtensionsKt.getSmallText.
                        Modifier titleModifier = PaddingKt.j(companion, 0.0F, 0.0F, 0.0F, DimensKt.textSpacing, 7);
                        TextKt.b(Texts.getText(2131888378), titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                MaterialTheme.c(composer).e, composer, 0, 0, 65532);
                        TextKt.b(Texts.getText(2131888377), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TypographyExtensionsKt.getSmallText(MaterialTheme.c(composer)), composer, 0, 0, 65534);
                        // The four composer.r() calls in this branch pair with the four
                        // composer.C() calls in reverse order; this one follows the two texts and
                        // pairs with the text column's C(), so both texts sit under that node.
                        composer.r();
                        // The box is opened with the bare companion modifier, unlike the other
                        // three nodes.
                        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
                        int boxHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap boxLocals = composer.n();
                        Modifier boxMaterialized = ComposedModifierKt.d(composer, companion);
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(constructor);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, boxPolicy, setMeasurePolicy);
                        Updater.c(composer, boxLocals, setLocals);
                        ApprovalsUtils.updateComposable(boxHash, composer, setHash, composer, applyNode);
                        Updater.c(composer, boxMaterialized, setModifier);
                        // The long colour is read once and feeds both the change check and the
                        // drawCircle lambda below.
                        long primaryColor = ColorExtensionsKt.getPrimaryColor(MaterialTheme.a(composer));
                        Modifier circleModifier = SizeKt.o(companion, 56);
                        // A new drawCircle lambda holding primaryColor is created and stored only
                        // when composer.e(primaryColor) returns true or composer.x() returns
                        // empty; with an unchanged colour the earlier lambda is reused.
                        boolean colorChanged = composer.e(primaryColor);
                        Object drawCircle = composer.x();
                        if (colorChanged || drawCircle == empty) {
                            drawCircle = new androidx.compose.foundation.text.d_2(9, primaryColor);
                            composer.q(drawCircle);
                        }
                        // The stored lambda is cast to Function1 for CanvasKt, so whatever x()
                        // returned must implement Function1.
                        CanvasKt.a(circleModifier, (Function1) drawCircle, composer, 6);
                        Modifier iconModifier = SizeKt.o(companion, 24);
                        IconKt.a(PainterResources_androidKt.a(2131165544, composer, 0), null, iconModifier,
                                MaterialTheme.a(composer).h(), composer, 440, 0);
                        // Pairs with the box's C(), closing it after the canvas and the icon.
                        composer.r();
                        // Pairs with the row's C(), so the divider and button below sit directly
                        // inside the outer column.
                        composer.r();
                        DividerKt.a(PaddingKt.h(companion, 0.0F, DimensKt.dividerSpacing, 1), 0L, 0.0F, 0.0F, composer, 0, 14);
                        // onClose is passed as the button's function alongside a text from
                        // Texts.getText.
                        ButtonsKt.textButtonWithPadding(null, Texts.getText(2131886108), false, null, onClose, composer, 0, 13);
                        // Pairs with the outer column's C(), the first node opened in this branch.
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1; it stores the same values as BusinessMessagesLambda(1, captured) but only
     * accepts a view model.
     */
    public BusinessMessagesLambda(BusinessMessagesViewModel captured, int i) {
        variant = 1;
        this.captured = captured;
    }
}
