/*
 * Gathers the JSON codec, HTTP client, registry state, native core holder and HTTP service into
 * one object. The constructor stores all five, and the mutable items and config fields start null.
 */
package com.bribetra.dot.client;

import java.util.List;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

public final class NetworkService {
    /**
     * kotlinx Json instance, kept as given.
     */
    public final Json json;
    /**
     * Held directly here, separate from the client wrapped inside httpService.
     */
    public final OkHttpClient client;
    /**
     * Registry state object, stored as passed in.
     */
    public final ModuleRegistryState store;
    /**
     * Shared native core holder, stored as passed in.
     */
    public final CoreLibHolder core;
    public final HttpService httpService;
    /**
     * Raw list with no element type; null until some code assigns it, because the constructor
     * never sets it.
     */
    public List items;
    /**
     * Not final and not set by the constructor, so it reads null until assigned.
     */
    public ServiceConfig config;

    /**
     * Stores the five dependencies without null checks; items and config are left untouched.
     */
    public NetworkService(final Json json, final OkHttpClient client, final ModuleRegistryState store, final CoreLibHolder core, final HttpService httpService) {
        int base = Integer.parseInt("-57");
        StringsKt.decodeToString(new byte[]{});
        base = Integer.parseInt("-125");
        StringsKt.decodeToString(new byte[]{(byte) (base + 236), (byte) (base + 232), (byte) (base + 197),
                (byte) (base + 241), (byte) (base + 241), (byte) (base + 237), (byte) (base + 192), (byte) (base + 233),
                (byte) (base + 230), (byte) (base + 226), (byte) (base + 235), (byte) (base + 241)});
        base = Integer.parseInt("25");
        StringsKt.decodeToString(new byte[]{(byte) (base + 83), (byte) (base + 80), (byte) (base + 74), (byte) (base + 76),
                (byte) (base + 85), (byte) (base + 90), (byte) (base + 76), (byte) (base + 61), (byte) (base + 76),
                (byte) (base + 89), (byte) (base + 80), (byte) (base + 77), (byte) (base + 80), (byte) (base + 76),
                (byte) (base + 89)});
        base = Integer.parseInt("108");
        StringsKt.decodeToString(new byte[]{(byte) (base - 11), (byte) (base + 4), (byte) (base + 4), (byte) base,
                (byte) (base - 3), (byte) (base - 9), (byte) (base - 11), (byte) (base + 8), (byte) (base - 3),
                (byte) (base + 3), (byte) (base + 2), (byte) (base - 35), (byte) (base - 8), (byte) (base - 22),
                (byte) (base - 7), (byte) (base + 6), (byte) (base - 3), (byte) (base - 6), (byte) (base - 3),
                (byte) (base - 7), (byte) (base + 6)});
        base = Integer.parseInt("-34");
        StringsKt.decodeToString(new byte[]{(byte) (base + 150), (byte) (base + 148), (byte) (base + 131),
                (byte) (base + 144), (byte) (base + 149), (byte) (base + 131), (byte) (base + 133), (byte) (base + 150),
                (byte) (base + 139), (byte) (base + 145), (byte) (base + 144), (byte) (base + 101), (byte) (base + 145),
                (byte) (base + 151), (byte) (base + 144), (byte) (base + 150), (byte) (base + 139), (byte) (base + 144),
                (byte) (base + 137), (byte) (base + 120), (byte) (base + 135), (byte) (base + 148), (byte) (base + 139),
                (byte) (base + 136), (byte) (base + 139), (byte) (base + 135), (byte) (base + 148)});
        this.json = json;
        this.client = client;
        this.store = store;
        this.core = core;
        this.httpService = httpService;
    }
}
