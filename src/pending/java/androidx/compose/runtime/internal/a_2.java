/*
 * Stores the arguments of one composable call so the call can be run again later with a new
 * Composer. The constructor fixes a selector, a target, thirteen captured values and two flag
 * words. invoke receives a Composer and a boxed Integer, then uses the selector in one of two
 * ways. For 0 it calls the target as a ComposableLambdaImpl with the thirteen values. For any
 * other value it treats the target as DocumentReviewForm.Fields and passes it, with the captured
 * callbacks, to DocumentReviewScreenKt.DocumentReviewFields. Every field is final, so each
 * invocation reuses the same arguments.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.facereco.documentreview.DocumentReviewForm;
import sk.o2.mojeo2.onboarding.facereco.documentreview.DocumentReviewScreenKt;

public final class a_2 implements Function2 {
    /**
     * Only 0 is special-cased; any other value, such as 1 or -3, takes the DocumentReviewFields
     * branch.
     */
    public final int selector;
    /**
     * Its runtime type must fit the selector: ComposableLambdaImpl for 0,
     * DocumentReviewForm.Fields otherwise. A mismatch throws ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object target;
    /**
     * captured1 to captured13 are passed positionally, in this order, to whichever call the
     * selector picks.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    public final Object captured10;
    public final Object captured11;
    public final Object captured12;
    public final Object captured13;
    /**
     * Stored raw; invoke runs it through updateChangedFlags on every call rather than keeping the
     * result.
     */
    public final int changedFlags;
    /**
     * Both branches pass this as the last argument after updateChangedFlags, with no bit forced
     * on.
     */
    public final int defaultFlags;

    /**
     * The selector is the last parameter but is stored first; all values are stored as given, with
     * no null or type checks.
     */
    public a_2(
            Object obj,
            Object captured1,
            Object captured2,
            Object captured3,
            Object captured4,
            Object captured5,
            Object captured6,
            Object captured7,
            Object captured8,
            Object captured9,
            Object captured10,
            Object captured11,
            Object captured12,
            Object captured13,
            int changedFlags,
            int defaultFlags,
            int selector) {
        this.selector = selector;
        this.target = obj;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.captured8 = captured8;
        this.captured9 = captured9;
        this.captured10 = captured10;
        this.captured11 = captured11;
        this.captured12 = captured12;
        this.captured13 = captured13;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The selector picks which composable this lambda restarts.
        switch (this.selector) {
            case 0:
                {
                    ComposableLambdaImpl composable = (ComposableLambdaImpl) this.target;
                    // The boxed Integer is cast and unboxed only as a check: a non-Integer throws
                    // ClassCastException and null throws NullPointerException. Its value is then
                    // ignored in favour of the stored flags.
                    Composer composerCast = (Composer) composer;
                    ((Integer) changed).intValue();
                    // updateChangedFlags runs first and the lowest bit is ORed in afterwards, so
                    // the result is always odd; with changedFlags 6 it is updateChangedFlags(6) |
                    // 1.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                    int defaultsFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                    composable.invoke(
                            this.captured1,
                            this.captured2,
                            this.captured3,
                            this.captured4,
                            this.captured5,
                            this.captured6,
                            this.captured7,
                            this.captured8,
                            this.captured9,
                            this.captured10,
                            this.captured11,
                            this.captured12,
                            this.captured13,
                            composerCast,
                            changedFlags,
                            defaultsFlags);
                    break;
                }
            default:
                {
                    // Here the captured values are callbacks: captured5 and captured13 must be
                    // Function0 and the rest Function1, otherwise these casts throw.
                    DocumentReviewForm.Fields fields = (DocumentReviewForm.Fields) this.target;
                    Function1 onNationalityChange = (Function1) this.captured1;
                    Function1 onDocumentNumberChange = (Function1) this.captured2;
                    Function1 onDisplayNameChange = (Function1) this.captured3;
                    Function1 displayNameError = (Function1) this.captured4;
                    Function0 displayNameChooserClick = (Function0) this.captured5;
                    Function1 onDateOfBirthChange = (Function1) this.captured6;
                    Function1 dateOfBirthError = (Function1) this.captured7;
                    Function1 onPlaceOfBirthChange = (Function1) this.captured8;
                    Function1 placeOfBirthError = (Function1) this.captured9;
                    Function1 onNationalityChange2 = (Function1) this.captured10;
                    Function1 nationalityError = (Function1) this.captured11;
                    Function1 onAddressChange = (Function1) this.captured12;
                    Function0 returnToMap = (Function0) this.captured13;
                    Composer composerCast = (Composer) composer;
                    ((Integer) changed).intValue();
                    // Unlike case 0, the lowest bit is set before updateChangedFlags runs. With
                    // changedFlags 6 the call receives updateChangedFlags(7).
                    DocumentReviewScreenKt.DocumentReviewFields(
                            fields,
                            onNationalityChange,
                            onDocumentNumberChange,
                            onDisplayNameChange,
                            displayNameError,
                            displayNameChooserClick,
                            onDateOfBirthChange,
                            dateOfBirthError,
                            onPlaceOfBirthChange,
                            placeOfBirthError,
                            onNationalityChange2,
                            nationalityError,
                            onAddressChange,
                            returnToMap,
                            composerCast,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                            RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
                    break;
                }
        }
        // invoke returns Unit.INSTANCE whichever branch ran.
        return Unit.INSTANCE;
    }
}
