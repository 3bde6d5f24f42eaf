/*
 * Serves as the composable body for three consent-related screens and picks one by the kind fixed
 * at construction. Kind 0 lays out three consent cards in a column, each with its own MutableState
 * flag that starts as false. Kind 1 passes its fields to ConsentSelfCareDialogScreenKt.c and kind
 * 2 passes them to BundlingInviteMemberScreenKt.d. The fields value, extra and callback hold
 * different types for each kind, so each constructor fixes both kind and those types, and invoke
 * casts them back in the matching branch.
 */
package sk.o2.mojeo2.dashboard.consent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.contextmenu.provider.d_2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.base.composables.ConsentCardKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.bundling.invitemember.BundlingInviteMemberScreenKt;
import sk.o2.permissions.Permission;
import sk.o2.text.Texts;
import sk.o2.validation.ValidatorStatus;

public final class ConsentCardContent implements Function2 {

    /**
     * Only the constructors set this, to 0, 1 or 2; invoke treats any value other than 0 and 1 as
     * kind 2.
     */
    public final int kind;

    public final String text;

    public final Function0 onConfirm;

    /**
     * Typed Object because kinds 0 and 1 store a String here while kind 2 stores a
     * ValidatorStatus; the cast in invoke fails if the kind and the stored type do not match.
     */
    public final Object value;

    public final boolean checked;

    public final Function1 onChange;

    /**
     * Holds a String for kinds 0 and 1 and a Permission for kind 2.
     */
    public final Object extra;

    public final boolean flag;

    /**
     * Holds a Function1 for kinds 0 and 1 and a Function0 for kind 2, matching the casts in
     * invoke.
     */
    public final Function callback;

    /**
     * Sets kind 1, and the fields follow the order in which ConsentSelfCareDialogScreenKt.c
     * receives them; the trailing int is not stored.
     */
    public ConsentCardContent(String text, boolean checked, String value, Function1 onChange, boolean flag, String extra, Function1 callback, Function0 onConfirm, int ignored) {
        this.kind = 1;
        this.text = text;
        this.checked = checked;
        this.value = value;
        this.onChange = onChange;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.onConfirm = onConfirm;
    }

    /**
     * Sets kind 2, with value typed as ValidatorStatus, extra as Permission and callback as
     * Function0; the trailing int is not stored.
     */
    public ConsentCardContent(String text, ValidatorStatus value, Permission extra, boolean checked, boolean flag, Function1 onChange, Function0 onConfirm, Function0 callback, int ignored) {
        this.kind = 2;
        this.text = text;
        this.value = value;
        this.extra = extra;
        this.checked = checked;
        this.flag = flag;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.callback = callback;
    }

    /**
     * Sets kind 0: text, value and extra become the content strings of the first, second and third
     * consent cards, and callback becomes the third card's change handler.
     */
    public ConsentCardContent(String text, Function0 onConfirm, String value, boolean checked, Function1 onChange, String extra, boolean flag, Function1 callback) {
        this.kind = 0;
        this.text = text;
        this.onConfirm = onConfirm;
        this.value = value;
        this.checked = checked;
        this.onChange = onChange;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The shared fields are read once here and cast inside each branch to the types that
        // branch's constructor stored.
        int n = this.kind;
        Unit a = Unit.a;
        Function function = this.callback;
        Object object3 = this.extra;
        Object object4 = this.value;
        switch (n) {
            case 0: {
                String string3 = (String) object4;
                String string2 = (String) object3;
                Function1 function12 = (Function1) function;
                Composer composer = (Composer) object;
                int n2 = (Integer) object2;
                // The body runs only when composer.p returns true. It receives bit 0 of the flags
                // and whether the low two bits differ from 2: flags 2 give (0, false) and flags 3
                // give (1, true). Otherwise composer.E() is called instead.
                if (composer.p(1 & n2, (n2 & 3) != 2)) {
                    Object empty = Composer.Companion.a;
                    Object object5 = composer.x();
                    // Each of the three states is created as false only when composer.x() returns
                    // the empty marker; any other object is cast and reused. The three reads come
                    // in a fixed order, and each belongs to one card.
                    if (object5 == empty) {
                        object5 = SnapshotStateKt.g(Boolean.FALSE);
                        composer.q(object5);
                    }
                    MutableState mutableState = (MutableState) object5;
                    Object object6 = composer.x();
                    if (object6 == empty) {
                        object6 = SnapshotStateKt.g(Boolean.FALSE);
                        composer.q(object6);
                    }
                    MutableState mutableState1 = (MutableState) object6;
                    Object object7 = composer.x();
                    if (object7 == empty) {
                        object7 = SnapshotStateKt.g(Boolean.FALSE);
                        composer.q(object7);
                    }
                    MutableState mutableState2 = (MutableState) object7;
                    Modifier modifier = PaddingKt.g(SizeKt.u(SizeKt.d(Modifier.Companion.v, 1.0F)), DimensKt.c, DimensKt.b);
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    // The cards are placed by a ColumnMeasurePolicy, so they stack in the order
                    // the three ConsentCardKt.b calls are made, with DimensKt.e as the spacing
                    // argument.
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.g(DimensKt.e), Alignment.Companion.m, composer, 0);
                    int n5 = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap persistentCompositionLocalMap = composer.n();
                    Modifier object9 = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer.j() returns null, ComposablesKt.a() is called, and the throw
                    // null ends with a NullPointerException if that call ever returns.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // The result of composer.f() decides whether nodeFactory is handed to
                    // composer.D or composer.o is called; the five Updater calls after it run in
                    // both cases.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, n5, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, object9, ComposeUiNode.Companion.d);
                    // Each card gets its title, subtitle and description from Texts.getText; the
                    // second and third cards use the same subtitle id.
                    String title = Texts.getText(2131886723);
                    String subtitle = Texts.getText(2131886696);
                    String description = Texts.getText(2131886721);
                    boolean expanded = (Boolean) mutableState.getValue();
                    // The toggle handler is built once around this card's own state and then
                    // reused, and the same pattern repeats for the other two cards with different
                    // d_2 codes.
                    Object toggle = composer.x();
                    if (toggle == empty) {
                        toggle = new d_2(mutableState, 11);
                        composer.q(toggle);
                    }
                    Function0 onToggle = (Function0) toggle;
                    Object change = composer.x();
                    if (change == empty) {
                        // Unlike the other two cards, the first gets a DashboardCallbacks(7)
                        // instance as its change handler instead of a field. In the sixth and
                        // eighth positions it gets the literals false and true, where the others
                        // get true and a field value.
                        change = new sk.o2.mojeo2.dashboard.DashboardCallbacks(7);
                        composer.q(change);
                    }
                    Function1 onCheckedChange = (Function1) change;
                    String string = this.text;
                    Function0 function0 = this.onConfirm;
                    // All three cards share onConfirm as their last callback.
                    ConsentCardKt.b(null, title, subtitle, string, description, false, expanded, true, onToggle, onCheckedChange, function0, composer, 906166272, 0, 1);
                    String title1 = Texts.getText(2131886699);
                    String subtitle1 = Texts.getText(2131886719);
                    String description1 = Texts.getText(2131886697);
                    boolean expanded1 = (Boolean) mutableState1.getValue();
                    Object toggle1 = composer.x();
                    if (toggle1 == empty) {
                        toggle1 = new d_2(mutableState1, 12);
                        composer.q(toggle1);
                    }
                    Function0 onToggle1 = (Function0) toggle1;
                    // The second card shows value and is driven by checked and onChange.
                    ConsentCardKt.b(null, title1, subtitle1, string3, description1, true, expanded1, this.checked, onToggle1, this.onChange, function0, composer, 100859904, 0, 1);
                    String title2 = Texts.getText(2131886713);
                    String subtitle2 = Texts.getText(2131886719);
                    String description2 = Texts.getText(2131886711);
                    boolean expanded2 = (Boolean) mutableState2.getValue();
                    Object toggle2 = composer.x();
                    if (toggle2 == empty) {
                        toggle2 = new d_2(mutableState2, 10);
                        composer.q(toggle2);
                    }
                    Function0 onToggle2 = (Function0) toggle2;
                    // The third card shows extra and is driven by flag and callback.
                    ConsentCardKt.b(null, title2, subtitle2, string2, description2, true, expanded2, this.flag, onToggle2, function12, function0, composer, 100859904, 0, 1);
                    composer.r();
                } else {
                    composer.E();
                }
                return a;
            }
            // Kind 1 draws nothing itself: it forwards its fields with the composer and flags from
            // RecomposeScopeImplKt.a(1), and the incoming int is unboxed but not used.
            case 1: {
                String string = (String) object4;
                String topic = (String) object3;
                Function1 function13 = (Function1) function;
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                int n6 = RecomposeScopeImplKt.a(1);
                ConsentSelfCareDialogScreenKt.c(this.text, this.checked, string, this.onChange, this.flag, topic, function13, this.onConfirm, composer2, n6);
                return a;
            }
            // Kind 2 does the same for the invite-member screen; text, checked and flag go in as
            // subTitle, enabled and buttonState.
            default: {
                ValidatorStatus state = (ValidatorStatus) object4;
                Permission permission = (Permission) object3;
                Function0 function02 = (Function0) function;
                Composer composer3 = (Composer) object;
                ((Integer) object2).intValue();
                n = RecomposeScopeImplKt.a(1);
                String subTitle = this.text;
                boolean enabled = this.checked;
                boolean buttonState = this.flag;
                BundlingInviteMemberScreenKt.d(subTitle, state, permission, enabled, buttonState, this.onChange, this.onConfirm, function02, composer3, n);
                return a;
            }
        }
    }
}
