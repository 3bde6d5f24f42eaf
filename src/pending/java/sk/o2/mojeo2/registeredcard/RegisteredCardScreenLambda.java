/*
 * Holds three Compose bodies behind one Function2 class, chosen by variant. Variant 0 reads the
 * view model's current State and calls RegisteredCardContent with eight callbacks, each bound to a
 * view model method. Variant 1 calls RegisteredCardScreen again for the same view model. Any other
 * variant draws one registered card row: the masked number, a brand logo with a matching
 * description, and a radio button. captured holds the view model in variants 0 and 1 and a
 * RegisteredCard in the row variant, so the cast in each branch has to match the variant it was
 * built with.
 */
package sk.o2.mojeo2.registeredcard;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

import sk.o2.mojeo2.base.composables.RadioButtonKt;
import sk.o2.registeredcard.CardType;
import sk.o2.registeredcard.RegisteredCard;
import sk.o2.text.Texts;

// variant 0: screen content bound to the view model, 1: screen restart, other: registered card row.
public final class RegisteredCardScreenLambda implements Function2 {
    /**
     * 0 is the content body, 1 is the screen restart, and every other value is the card row.
     */
    public final int variant;
    /**
     * A RegisteredCardViewModel for variants 0 and 1 and a RegisteredCard otherwise. A mismatch
     * fails with ClassCastException at the first cast.
     */
    public final Object captured;

    public RegisteredCardScreenLambda(int i, Object obj) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        boolean z;
        Object obj3;
        switch (this.variant) {
            case 0:
                RegisteredCardViewModel registeredCardViewModel = (RegisteredCardViewModel) this.captured;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // z is false only when the low two bits are exactly 2. For example, 6 (binary 110)
                // gives false, and 7 gives true.
                if ((iIntValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer2.p(iIntValue & 1, z)) {
                    // The State read here is passed unchanged as the first argument of
                    // RegisteredCardContent.
                    RegisteredCardViewModel.State state = (RegisteredCardViewModel.State) SnapshotStateKt.b(registeredCardViewModel.mutableState, composer2).getValue();
                    // The same pattern repeats for all eight handlers in a fixed order. A new
                    // function reference bound to the view model is built only when z reports true
                    // or x returns the Composer.Companion.a sentinel; the new object is passed to
                    // q and used. Otherwise the object that x returned is used again. x takes no
                    // key, so reordering, adding or dropping a block would pair a stored object
                    // with the wrong handler.
                    boolean zZ = composer2.z(registeredCardViewModel);
                    Object objX = composer2.x();
                    Object obj4 = Composer.Companion.a;
                    if (zZ || objX == obj4) {
                        RegisteredCardScreenKt$RegisteredCardScreen$1$1$1 registeredCardScreenKt$RegisteredCardScreen$1$1$1 = new RegisteredCardScreenKt$RegisteredCardScreen$1$1$1(0, registeredCardViewModel, RegisteredCardViewModel.class, "backClicked", "backClicked()V", 0);
                        composer2.q(registeredCardScreenKt$RegisteredCardScreen$1$1$1);
                        objX = registeredCardScreenKt$RegisteredCardScreen$1$1$1;
                    }
                    // Each stored object is cast to KFunction and then to Function0. This works
                    // because every reference built here takes no arguments and returns nothing,
                    // as the ()V signature shows.
                    Function0 kFunction = (Function0) (KFunction) objX;
                    boolean zZ2 = composer2.z(registeredCardViewModel);
                    Object objX2 = composer2.x();
                    if (zZ2 || objX2 == obj4) {
                        objX2 = new RegisteredCardScreenKt$RegisteredCardScreen$1$2$1(0, registeredCardViewModel, RegisteredCardViewModel.class, "aboutClicked", "aboutClicked()V", 0);
                        composer2.q(objX2);
                    }
                    Function0 kFunction2 = (Function0) (KFunction) objX2;
                    boolean zZ3 = composer2.z(registeredCardViewModel);
                    Object objX3 = composer2.x();
                    if (zZ3 || objX3 == obj4) {
                        RegisteredCardScreenKt$RegisteredCardScreen$1$3$1 registeredCardScreenKt$RegisteredCardScreen$1$3$1 = new RegisteredCardScreenKt$RegisteredCardScreen$1$3$1(0, registeredCardViewModel, RegisteredCardViewModel.class, "registerCardClicked", "registerCardClicked()V", 0);
                        composer2.q(registeredCardScreenKt$RegisteredCardScreen$1$3$1);
                        objX3 = registeredCardScreenKt$RegisteredCardScreen$1$3$1;
                    }
                    Function0 kFunction3 = (Function0) (KFunction) objX3;
                    boolean zZ4 = composer2.z(registeredCardViewModel);
                    Object objX4 = composer2.x();
                    if (zZ4 || objX4 == obj4) {
                        RegisteredCardScreenKt$RegisteredCardScreen$1$4$1 registeredCardScreenKt$RegisteredCardScreen$1$4$1 = new RegisteredCardScreenKt$RegisteredCardScreen$1$4$1(0, registeredCardViewModel, RegisteredCardViewModel.class, "changeCardClicked", "changeCardClicked()V", 0);
                        composer2.q(registeredCardScreenKt$RegisteredCardScreen$1$4$1);
                        objX4 = registeredCardScreenKt$RegisteredCardScreen$1$4$1;
                    }
                    Function0 kFunction4 = (Function0) (KFunction) objX4;
                    boolean zZ5 = composer2.z(registeredCardViewModel);
                    Object objX5 = composer2.x();
                    if (zZ5 || objX5 == obj4) {
                        RegisteredCardScreenKt$RegisteredCardScreen$1$5$1 registeredCardScreenKt$RegisteredCardScreen$1$5$1 = new RegisteredCardScreenKt$RegisteredCardScreen$1$5$1(0, registeredCardViewModel, RegisteredCardViewModel.class, "unregisterCardClicked", "unregisterCardClicked()V", 0);
                        composer2.q(registeredCardScreenKt$RegisteredCardScreen$1$5$1);
                        objX5 = registeredCardScreenKt$RegisteredCardScreen$1$5$1;
                    }
                    Function0 kFunction5 = (Function0) (KFunction) objX5;
                    boolean zZ6 = composer2.z(registeredCardViewModel);
                    Object objX6 = composer2.x();
                    if (zZ6 || objX6 == obj4) {
                        RegisteredCardScreenKt$RegisteredCardScreen$1$6$1 registeredCardScreenKt$RegisteredCardScreen$1$6$1 = new RegisteredCardScreenKt$RegisteredCardScreen$1$6$1(0, registeredCardViewModel, RegisteredCardViewModel.class, "updateCardConsentClicked", "updateCardConsentClicked()V", 0);
                        composer2.q(registeredCardScreenKt$RegisteredCardScreen$1$6$1);
                        objX6 = registeredCardScreenKt$RegisteredCardScreen$1$6$1;
                    }
                    Function0 kFunction6 = (Function0) (KFunction) objX6;
                    boolean zZ7 = composer2.z(registeredCardViewModel);
                    Object objX7 = composer2.x();
                    if (zZ7 || objX7 == obj4) {
                        RegisteredCardScreenKt$RegisteredCardScreen$1$7$1 registeredCardScreenKt$RegisteredCardScreen$1$7$1 = new RegisteredCardScreenKt$RegisteredCardScreen$1$7$1(0, registeredCardViewModel, RegisteredCardViewModel.class, "comfortPayClicked", "comfortPayClicked()V", 0);
                        composer2.q(registeredCardScreenKt$RegisteredCardScreen$1$7$1);
                        objX7 = registeredCardScreenKt$RegisteredCardScreen$1$7$1;
                    }
                    Function0 kFunction7 = (Function0) (KFunction) objX7;
                    // The last handler stores its result in obj3, not in a Function0 local; it
                    // gets the same cast at the call below.
                    boolean zZ8 = composer2.z(registeredCardViewModel);
                    Object objX8 = composer2.x();
                    if (zZ8 || objX8 == obj4) {
                        RegisteredCardScreenKt$RegisteredCardScreen$1$8$1 registeredCardScreenKt$RegisteredCardScreen$1$8$1 = new RegisteredCardScreenKt$RegisteredCardScreen$1$8$1(0, registeredCardViewModel, RegisteredCardViewModel.class, "comfortPayToggleExpandClicked", "comfortPayToggleExpandClicked()V", 0);
                        composer2.q(registeredCardScreenKt$RegisteredCardScreen$1$8$1);
                        obj3 = registeredCardScreenKt$RegisteredCardScreen$1$8$1;
                    } else {
                        obj3 = objX8;
                    }
                    // The callbacks are passed in the order in which they were built: back, about,
                    // register, change, unregister, update consent, ComfortPay and ComfortPay
                    // expand toggle. The final argument is the constant 0.
                    RegisteredCardScreenKt.RegisteredCardContent(state, kFunction, kFunction2, kFunction3, kFunction4, kFunction5, kFunction6, kFunction7, (Function0) (KFunction) obj3, composer2, 0);
                } else {
                    composer2.E();
                }
                return Unit.a;
            case 1:
                // Calls RegisteredCardScreen again with the captured view model, ignores obj2, and
                // always passes the value returned for 1.
                RegisteredCardScreenKt.RegisteredCardScreen((RegisteredCardViewModel) this.captured, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            default:
                // The row variant reads only this card: its number for the text, and its CardType
                // for both the logo and the description.
                RegisteredCard registeredCard = (RegisteredCard) this.captured;
                composer = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Same skip check as variant 0. If it fails, composer.E runs and no row is
                // emitted.
                if (composer.p(1 & iIntValue2, (iIntValue2 & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.v;
                    // The padding of 16 is applied after the size modifier, so it insets the row's
                    // content within the full-width bounds.
                    Modifier modifierF = PaddingKt.f(SizeKt.d(companion, 1.0f), 16);
                    RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int hashCodeR = Long.hashCode(composer.l()) + 0;
                    PersistentCompositionLocalMap n = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, modifierF);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, rowMeasurePolicyA, ComposeUiNode.Companion.f);
                    Updater.c(composer, n, ComposeUiNode.Companion.e);
                    Updater.a(composer, Integer.valueOf(hashCodeR), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    // The card number is shown after four bullet characters and a space.
                    // FontWeight.H and the theme style read through MaterialTheme.c set its look.
                    TextKt.b("\u2022\u2022\u2022\u2022 ".concat(StringsKt.j0(4, registeredCard.number)), null, 0L, 0L, FontWeight.H, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).i, composer, 196608, 0, 65502);
                    // Separates the number text from the logo and the radio button that follow it
                    // in the row.
                    SpacerKt.a(composer, rowScopeInstance.a(companion, 1.0f, true));
                    // The CardType is computed once here and used by both of the mappings below.
                    // Both mappings must cover the same cases, or the logo and its description
                    // will disagree.
                    CardType cardTypeA = sk.o2.registeredcard.RegisteredCardKt.cardType(registeredCard);
                    Modifier modifierP = SizeKt.p(companion, 45, 30);
                    // Card brand logo
                    int i3;
                    // MasterCard, Maestro and Visa each get their own drawable, and Inactive and
                    // UnknownIssuer share one. Any other CardType subtype throws
                    // NoWhenBranchMatchedException while the row is being drawn.
                    if (cardTypeA instanceof CardType.MasterCard) {
                        i3 = 2131165434;
                    } else {
                        if (cardTypeA instanceof CardType.Maestro) {
                            i3 = 2131165433;
                        } else {
                            if (cardTypeA instanceof CardType.Visa) {
                                i3 = 2131165435;
                            } else if ((cardTypeA instanceof CardType.Inactive) || (cardTypeA instanceof CardType.UnknownIssuer)) {
                                i3 = 2131165432;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                    // The painter is loaded from the drawable id chosen above. Together with the
                    // text id chosen below, it is only used by the Image call.
                    Painter painterA = PainterResources_androidKt.a(i3, composer, 0);
                    // Card brand content description
                    int i5;
                    // Same case order as the logo mapping. Inactive and UnknownIssuer again share
                    // one text, so both cases are described with the same words.
                    if (cardTypeA instanceof CardType.MasterCard) {
                        i5 = 2131888643;
                    } else {
                        if (cardTypeA instanceof CardType.Maestro) {
                            i5 = 2131888642;
                        } else {
                            if (cardTypeA instanceof CardType.Visa) {
                                i5 = 2131888645;
                            } else if ((cardTypeA instanceof CardType.Inactive) || (cardTypeA instanceof CardType.UnknownIssuer)) {
                                i5 = 2131888644;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                    // The image is sized by the modifier built earlier from 45 and 30.
                    ImageKt.a(painterA, Texts.getText(i5), modifierP, null, null, 0.0f, null, composer, 392, 120);
                    // Last item in the row, after the logo. It receives the constant arguments
                    // false and true, so the row data has no effect on them.
                    RadioButtonKt.RadioButton(PaddingKt.h(companion, 12, 0.0f, 2), false, true, null, null, composer, 3462, 50);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.a;
        }
    }

    /**
     * Always builds the restart variant 1, with the given view model as the captured value.
     */
    public RegisteredCardScreenLambda(RegisteredCardViewModel viewModel, int i) {
        this.variant = 1;
        this.captured = viewModel;
    }
}
