/*
 * On construction, builds a read-only list of three Module objects, in the order
 * IdentifierMatcher, ExpirationChecker, SignatureVerifier, and stores it in items. The constructor
 * declares NoSuchAlgorithmException, so every caller creating this state must handle or declare
 * it.
 */
package com.bribetra.dot.client;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ModuleRegistryState {
    public final List items;

    public ModuleRegistryState() throws NoSuchAlgorithmException {
        // Code iterating items sees the modules in exactly this order.
        List list = CollectionsKt.listOf(new Module[]{new IdentifierMatcher(), new ExpirationChecker(), new SignatureVerifier()});
        int base = Integer.parseInt("-13");
        StringsKt.decodeToString(new byte[]{(byte) (base + 118), (byte) (base + 129), (byte) (base + 114), (byte) (base + 122),
                (byte) (base + 99), (byte) (base + 114), (byte) (base + 127), (byte) (base + 118),
                (byte) (base + 115), (byte) (base + 118), (byte) (base + 114), (byte) (base + 127),
                (byte) (base + 128)});
        // items is set only after the decode above, so an exception there leaves no object built.
        this.items = list;
    }
}
