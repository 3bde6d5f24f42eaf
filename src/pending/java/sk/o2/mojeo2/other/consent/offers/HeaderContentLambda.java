/*
 * Draws a column of four consent channel rows, SMS, voice, email and web in that order, with a
 * divider between neighbours. Each row shows the matching enabled flag from the offer and gets a
 * toggle object built from content, sourceName and a per-row number. That object is rebuilt only
 * when the checks on content or sourceName flag a change or the read value is
 * Composer.Companion.a. Kind 0 uses ChannelToggleHandler; any other kind uses
 * ChannelToggleListener from the partners package and skips the SizeKt.u step on the modifier.
 */
package sk.o2.mojeo2.other.consent.offers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import sk.o2.mojeo2.R;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.other.consent.ConsentManagementOffer;
import sk.o2.mojeo2.other.consent.composables.ConsentChannelKt;
import sk.o2.mojeo2.other.consent.partners.ChannelToggleListener;

public final class HeaderContentLambda implements Function2 {
    // 0 builds the offers screen channels, otherwise the partners offers screen channels
    public final int kind;
    /**
     * Callback passed into every toggle object of both kinds; it is never invoked here directly.
     */
    public final Function4 content;
    /**
     * Supplies smsEnabled, voiceEnabled, emailEnabled and webEnabled, each read once for its row.
     */
    public final ConsentManagementOffer offer;
    /**
     * Passed with content into each toggle object, and checked alongside it when deciding whether
     * to rebuild one.
     */
    public final String sourceName;

    public HeaderContentLambda(ConsentManagementOffer consentManagementOffer, Function4 function4, String str, int i) {
        this.kind = i;
        this.offer = consentManagementOffer;
        this.content = function4;
        this.sourceName = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int i = kind;
        Function4 content = this.content;
        String sourceName = this.sourceName;
        ConsentManagementOffer offer = this.offer;
        switch (i) {
            case 0: {
                int intValue = (Integer) p1;
                // Gate on the changed mask. The arguments are its low bit and whether its two low
                // bits differ from 2, so intValue 3 gives (1, true). When the call returns false,
                // the column is skipped and environment.E() runs.
                if (c.p(intValue & 1, (intValue & 3) != 2)) {
                    // Built from Modifier.Companion.v with 1.0f, then SizeKt.u, then horizontal
                    // and vertical padding from DimensKt. Only this branch applies SizeKt.u.
                    Modifier m = PaddingKt.g(SizeKt.u(SizeKt.d(Modifier.Companion.v, 1.0f)), DimensKt.paddingHorizontal, DimensKt.paddingVertical);
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    // Rows are spaced by DimensKt.itemSpacing and use Alignment.Companion.m.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(DimensKt.itemSpacing), Alignment.Companion.m, c, 0);
                    // Long.hashCode folds the 64-bit value into an int as the high half XOR the
                    // low half. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(c.l());
                    PersistentCompositionLocalMap localMap = c.n();
                    Modifier modifier = ComposedModifierKt.d(c, m);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // If c.j() returns null, ComposablesKt.a() is called and then throw null
                    // raises NullPointerException, so no row is drawn.
                    if (c.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    app.sdk.environment.C();
                    // Exactly one of two steps runs: environment.D receives the function read from
                    // ComposeUiNode.Companion.b when c.f() is true; otherwise c.o() is called.
                    if (c.f()) {
                        app.sdk.environment.D(function0);
                    } else {
                        c.o();
                    }
                    // The four values computed before the c.j() check are handed to Updater here,
                    // with Updater.b between them taking no value.
                    Updater.c(c, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(c, localMap, ComposeUiNode.Companion.e);
                    Updater.a(c, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(c, ComposeUiNode.Companion.h);
                    Updater.c(c, modifier, ComposeUiNode.Companion.d);
                    boolean smsEnabled = offer.smsEnabled;
                    // The non-short-circuit | makes both L calls run even when the first is true,
                    // so each row performs the same two checks on every run.
                    boolean smsChanged = app.sdk.environment.L(content) | app.sdk.environment.L(sourceName);
                    Object rememberedValue = c.x();
                    Object empty = Composer.Companion.a;
                    // A new handler is built and passed to c.q only when a change is flagged or
                    // the read value is Composer.Companion.a. Otherwise the object from c.x() is
                    // reused.
                    if (smsChanged || rememberedValue == empty) {
                        // The third argument is 1 for the SMS row; voice uses 2, email 3 and web
                        // 0. The numbers do not follow row order, so each must stay with its row
                        // if rows are moved.
                        rememberedValue = new ChannelToggleHandler(content, sourceName, 1);
                        c.q(rememberedValue);
                    }
                    // The same pattern of resource-string label, offer flag, toggle object and 384
                    // repeats for all four rows.
                    ConsentChannelKt.ConsentChannel(R.string.mojeo2_consent_preferences_channel_sms, smsEnabled, (Function2) rememberedValue, c, 384);
                    // One of three dividers. They sit only between rows, and none follows web.
                    DividerKt.a(null, 0L, 0.0f, 0.0f, c, 0, 15);
                    boolean voiceEnabled = offer.voiceEnabled;
                    boolean voiceChanged = app.sdk.environment.L(content) | app.sdk.environment.L(sourceName);
                    Object rememberedValue2 = c.x();
                    if (voiceChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new ChannelToggleHandler(content, sourceName, 2);
                        c.q(rememberedValue2);
                    }
                    ConsentChannelKt.ConsentChannel(R.string.mojeo2_consent_preferences_channel_voice, voiceEnabled, (Function2) rememberedValue2, c, 384);
                    DividerKt.a(null, 0L, 0.0f, 0.0f, c, 0, 15);
                    boolean emailEnabled = offer.emailEnabled;
                    boolean emailChanged = app.sdk.environment.L(content) | app.sdk.environment.L(sourceName);
                    Object rememberedValue3 = c.x();
                    if (emailChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new ChannelToggleHandler(content, sourceName, 3);
                        c.q(rememberedValue3);
                    }
                    ConsentChannelKt.ConsentChannel(R.string.mojeo2_consent_preferences_channel_email, emailEnabled, (Function2) rememberedValue3, c, 384);
                    DividerKt.a(null, 0L, 0.0f, 0.0f, c, 0, 15);
                    boolean webEnabled = offer.webEnabled;
                    boolean webChanged = app.sdk.environment.L(content) | app.sdk.environment.L(sourceName);
                    Object rememberedValue4 = c.x();
                    if (webChanged || rememberedValue4 == empty) {
                        // Web gets 0: it is the last row but has the lowest number.
                        rememberedValue4 = new ChannelToggleHandler(content, sourceName, 0);
                        c.q(rememberedValue4);
                    }
                    ConsentChannelKt.ConsentChannel(R.string.mojeo2_consent_preferences_channel_web, webEnabled, (Function2) rememberedValue4, c, 384);
                    // c.r() follows the web row and runs only in the branch that drew the column.
                    c.r();
                } else {
                    // Taken when the gate above returns false; no row or divider is added.
                    app.sdk.environment.E();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = (Integer) p1;
                if (c.p(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike kind 0, the width step is followed directly by padding, with no
                    // SizeKt.u.
                    Modifier m2 = PaddingKt.g(SizeKt.d(Modifier.Companion.v, 1.0f), DimensKt.paddingHorizontal, DimensKt.paddingVertical);
                    Arrangement.Horizontal horizontal2 = Arrangement.a;
                    ColumnMeasurePolicy measurePolicy2 = ColumnKt.a(Arrangement.g(DimensKt.itemSpacing), Alignment.Companion.m, c, 0);
                    int keyHash2 = Long.hashCode(c.l());
                    PersistentCompositionLocalMap localMap2 = c.n();
                    Modifier modifier2 = ComposedModifierKt.d(c, m2);
                    ComposeUiNode.b.getClass();
                    Function0 function02 = ComposeUiNode.Companion.b;
                    if (c.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    app.sdk.environment.C();
                    if (c.f()) {
                        app.sdk.environment.D(function02);
                    } else {
                        c.o();
                    }
                    Updater.c(c, measurePolicy2, ComposeUiNode.Companion.f);
                    Updater.c(c, localMap2, ComposeUiNode.Companion.e);
                    Updater.a(c, keyHash2, ComposeUiNode.Companion.g);
                    Updater.b(c, ComposeUiNode.Companion.h);
                    Updater.c(c, modifier2, ComposeUiNode.Companion.d);
                    boolean smsEnabled = offer.smsEnabled;
                    boolean smsChanged = app.sdk.environment.L(content) | app.sdk.environment.L(sourceName);
                    Object rememberedValue5 = c.x();
                    Object empty2 = Composer.Companion.a;
                    if (smsChanged || rememberedValue5 == empty2) {
                        // Partners variant: uses ChannelToggleListener with the same numbering of
                        // 1 for SMS, 2 for voice, 3 for email and 0 for web.
                        rememberedValue5 = new ChannelToggleListener(content, sourceName, 1);
                        c.q(rememberedValue5);
                    }
                    ConsentChannelKt.ConsentChannel(R.string.mojeo2_consent_preferences_channel_sms, smsEnabled, (Function2) rememberedValue5, c, 384);
                    DividerKt.a(null, 0L, 0.0f, 0.0f, c, 0, 15);
                    boolean voiceEnabled = offer.voiceEnabled;
                    boolean voiceChanged = app.sdk.environment.L(content) | app.sdk.environment.L(sourceName);
                    Object rememberedValue6 = c.x();
                    if (voiceChanged || rememberedValue6 == empty2) {
                        rememberedValue6 = new ChannelToggleListener(content, sourceName, 2);
                        c.q(rememberedValue6);
                    }
                    ConsentChannelKt.ConsentChannel(R.string.mojeo2_consent_preferences_channel_voice, voiceEnabled, (Function2) rememberedValue6, c, 384);
                    DividerKt.a(null, 0L, 0.0f, 0.0f, c, 0, 15);
                    boolean emailEnabled = offer.emailEnabled;
                    boolean emailChanged = app.sdk.environment.L(content) | app.sdk.environment.L(sourceName);
                    Object rememberedValue7 = c.x();
                    if (emailChanged || rememberedValue7 == empty2) {
                        rememberedValue7 = new ChannelToggleListener(content, sourceName, 3);
                        c.q(rememberedValue7);
                    }
                    ConsentChannelKt.ConsentChannel(R.string.mojeo2_consent_preferences_channel_email, emailEnabled, (Function2) rememberedValue7, c, 384);
                    DividerKt.a(null, 0L, 0.0f, 0.0f, c, 0, 15);
                    boolean webEnabled = offer.webEnabled;
                    boolean webChanged = app.sdk.environment.L(content) | app.sdk.environment.L(sourceName);
                    Object rememberedValue8 = c.x();
                    if (webChanged || rememberedValue8 == empty2) {
                        rememberedValue8 = new ChannelToggleListener(content, sourceName, 0);
                        c.q(rememberedValue8);
                    }
                    ConsentChannelKt.ConsentChannel(R.string.mojeo2_consent_preferences_channel_web, webEnabled, (Function2) rememberedValue8, c, 384);
                    // c.r() again follows the web row, as in kind 0.
                    c.r();
                } else {
                    app.sdk.environment.E();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
