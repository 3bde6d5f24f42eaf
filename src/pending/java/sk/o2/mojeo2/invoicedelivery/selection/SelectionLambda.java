/*
 * Supplies Compose content for the invoice delivery selection screen as a two-argument function
 * taking a Composer and an int of flags, and the kind fixed at construction chooses what invoke
 * renders. Kind 0 reads the screen State from a State holder, keeps five click callbacks bound to
 * the view model and hands both to InvoiceDeliverySelectionContent. Kind 1 forwards to the
 * controller's ScreenContent. Any other kind lays out a row holding a title and subtitle column
 * followed by an icon.
 */
package sk.o2.mojeo2.invoicedelivery.selection;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;

/* Composable content of the invoice delivery selection screen, chosen by kind. */
public final class SelectionLambda implements Function2 {
    public final int kind;
    /**
     * What first and second hold depends on kind. For 0 they are the view model and a State of the
     * screen State, for 1 the view model and the controller, and otherwise the title and subtitle
     * Strings. A mismatch fails with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;

    public SelectionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 1 instance, storing the controller in second and the view model in first,
     * which is the pairing the kind 1 branch casts back to.
     */
    public SelectionLambda(InvoiceDeliverySelectionController invoiceDeliverySelectionController, InvoiceDeliverySelectionViewModel invoiceDeliverySelectionViewModel, int marker) {
        this.kind = 1;
        this.second = invoiceDeliverySelectionController;
        this.first = invoiceDeliverySelectionViewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // z is never reassigned, so in both guarded branches the second argument to p is true
        // unless the low two flag bits equal 2. For example, flags 2 or 6 give false, while flags
        // 0, 1 or 3 give true.
        boolean z = false;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int contentFlags = ((Number) flagsObject).intValue();
                if (composer.p(contentFlags & 1, (contentFlags & 3) != 2 ? true : z)) {
                    InvoiceDeliverySelectionViewModel invoiceDeliverySelectionViewModel = (InvoiceDeliverySelectionViewModel) this.first;
                    InvoiceDeliverySelectionViewModel.State state = (InvoiceDeliverySelectionViewModel.State) ((State) this.second).getValue();
                    // Composer.Companion.a is the marker compared with x() below: a callback is
                    // rebuilt and passed to q when z(viewModel) returns true or x() returns this
                    // marker, and otherwise the object from x() is reused.
                    Object empty = Composer.Companion.a;
                    boolean backChanged = composer.z(invoiceDeliverySelectionViewModel);
                    Object backClicked = composer.x();
                    if (backChanged || backClicked == empty) {
                        // This is a function reference bound to the view model's backClicked. The
                        // four blocks below repeat the same z, x and q sequence for emailClicked,
                        // appClicked, infoClicked and smartIdClicked.
                        backClicked = new InvoiceDeliverySelectionScreenKt$InvoiceDeliverySelectionScreen$1$1$1(0, invoiceDeliverySelectionViewModel, InvoiceDeliverySelectionViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClicked);
                    }
                    boolean emailChanged = composer.z(invoiceDeliverySelectionViewModel);
                    Object emailClicked = composer.x();
                    if (emailChanged || emailClicked == empty) {
                        emailClicked = new InvoiceDeliverySelectionScreenKt$InvoiceDeliverySelectionScreen$1$2$1(0, invoiceDeliverySelectionViewModel, InvoiceDeliverySelectionViewModel.class, "emailClicked", "emailClicked()V", 0);
                        composer.q(emailClicked);
                    }
                    boolean appChanged = composer.z(invoiceDeliverySelectionViewModel);
                    Object appClicked = composer.x();
                    if (appChanged || appClicked == empty) {
                        appClicked = new InvoiceDeliverySelectionScreenKt$InvoiceDeliverySelectionScreen$1$3$1(0, invoiceDeliverySelectionViewModel, InvoiceDeliverySelectionViewModel.class, "appClicked", "appClicked()V", 0);
                        composer.q(appClicked);
                    }
                    boolean infoChanged = composer.z(invoiceDeliverySelectionViewModel);
                    Object infoClicked = composer.x();
                    if (infoChanged || infoClicked == empty) {
                        infoClicked = new InvoiceDeliverySelectionScreenKt$InvoiceDeliverySelectionScreen$1$4$1(0, invoiceDeliverySelectionViewModel, InvoiceDeliverySelectionViewModel.class, "infoClicked", "infoClicked()V", 0);
                        composer.q(infoClicked);
                    }
                    boolean smartIdChanged = composer.z(invoiceDeliverySelectionViewModel);
                    Object smartIdClicked = composer.x();
                    if (smartIdChanged || smartIdClicked == empty) {
                        smartIdClicked = new InvoiceDeliverySelectionScreenKt$InvoiceDeliverySelectionScreen$1$5$1(0, invoiceDeliverySelectionViewModel, InvoiceDeliverySelectionViewModel.class, "smartIdClicked", "smartIdClicked()V", 0);
                        composer.q(smartIdClicked);
                    }
                    // emailClicked is passed second and backClicked third, so this argument order
                    // follows the parameter order of InvoiceDeliverySelectionContent, not the
                    // order in which the callbacks were built.
                    InvoiceDeliverySelectionScreenKt.InvoiceDeliverySelectionContent(state, (Function0) emailClicked, (Function0) backClicked, (Function0) appClicked, (Function0) infoClicked, (Function0) smartIdClicked, composer, 0);
                } else {
                    // When p returns false, E() is called and no callbacks or content are built.
                    composer.E();
                }
                break;
            case 1:
                // The flags int is unboxed but not read, and the controller draws the screen from
                // the view model with RecomposeScopeImplKt.a(1) as its final argument.
                Composer screenComposer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                ((InvoiceDeliverySelectionController) this.second).ScreenContent((InvoiceDeliverySelectionViewModel) this.first, screenComposer, RecomposeScopeImplKt.a(1));
                break;
            default:
                Composer rowComposer = (Composer) composerObject;
                int rowFlags = ((Number) flagsObject).intValue();
                if (rowComposer.p(rowFlags & 1, (rowFlags & 3) != 2 ? true : z)) {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    Modifier rowModifier = PaddingKt.g(SizeKt.d(Modifier.Companion.v, 1.0f), DimensKt.c, DimensKt.a);
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, rowComposer, 48);
                    // The key hash, local map and materialized modifier are all taken before the
                    // node is emitted, and the Updater calls that follow write them into it.
                    int rowKeyHash = Long.hashCode(rowComposer.l());
                    PersistentCompositionLocalMap rowLocalMap = rowComposer.n();
                    Modifier rowMaterializedModifier = ComposedModifierKt.d(rowComposer, rowModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.b;
                    // If j() returns null, ComposablesKt.a() is called, and should it return,
                    // throw null raises a NullPointerException, so layout never goes past this
                    // check with j() null.
                    if (rowComposer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    rowComposer.C();
                    // nodeConstructor is handed to D only when f() returns true, and otherwise o()
                    // is called. Either way the Updater calls below run next.
                    if (rowComposer.f()) {
                        rowComposer.D(nodeConstructor);
                    } else {
                        rowComposer.o();
                    }
                    // Each Updater call pairs one value with one ComposeUiNode.Companion field: f
                    // takes the measure policy, e the local map, g the key hash and d the
                    // materialized modifier, while h is passed alone.
                    Updater.c(rowComposer, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(rowComposer, rowLocalMap, ComposeUiNode.Companion.e);
                    Updater.a(rowComposer, Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.g);
                    Updater.b(rowComposer, ComposeUiNode.Companion.h);
                    Updater.c(rowComposer, rowMaterializedModifier, ComposeUiNode.Companion.d);
                    Modifier columnModifier = RowScopeInstance.a.a(Modifier.Companion.v, 1.0f, true);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.g(4), Alignment.Companion.m, rowComposer, 6);
                    int columnKeyHash = Long.hashCode(rowComposer.l());
                    PersistentCompositionLocalMap columnLocalMap = rowComposer.n();
                    Modifier columnMaterializedModifier = ComposedModifierKt.d(rowComposer, columnModifier);
                    if (rowComposer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    rowComposer.C();
                    if (rowComposer.f()) {
                        rowComposer.D(nodeConstructor);
                    } else {
                        rowComposer.o();
                    }
                    Updater.c(rowComposer, columnMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(rowComposer, columnLocalMap, ComposeUiNode.Companion.e);
                    // ApprovalsUtils.updateComposable receives the column key hash together with
                    // the g and h fields, where the row used separate Updater.a and Updater.b
                    // calls.
                    ApprovalsUtils.updateComposable(columnKeyHash, rowComposer, ComposeUiNode.Companion.g, rowComposer, ComposeUiNode.Companion.h);
                    Updater.c(rowComposer, columnMaterializedModifier, ComposeUiNode.Companion.d);
                    // The title style comes from TypographyExtensionsKt.a applied to
                    // MaterialTheme.c. The subtitle instead takes the i field of that value and a
                    // color that ColorsKt.a derives from the current ContentColorKt.a value.
                    TextKt.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyExtensionsKt.a(MaterialTheme.c(rowComposer)), rowComposer, 0, 0, 65534);
                    TextStyle textStyle = MaterialTheme.c(rowComposer).i;
                    long contentColor = ((Color) rowComposer.k(ContentColorKt.a)).a;
                    TextKt.b(subtitle, null, ColorsKt.a(contentColor, rowComposer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, rowComposer, 0, 0, 65530);
                    rowComposer.r();
                    // IconsKt.b is called between the two r() calls, after the column's two texts
                    // and before the final r() that pairs with the row's C().
                    IconsKt.b(null, 0L, rowComposer, 0, 3);
                    rowComposer.r();
                } else {
                    // As in kind 0, when p returns false, E() is called instead of building the
                    // row.
                    rowComposer.E();
                }
                break;
        }
        // Every kind returns Unit.INSTANCE, since all output goes through calls on the composer.
        return Unit.INSTANCE;
    }
}
