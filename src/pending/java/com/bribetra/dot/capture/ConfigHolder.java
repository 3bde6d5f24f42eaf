/*
 * Each instance owns a new resource cache over fresh string tables, while the label is computed
 * once when the class is initialized.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class ConfigHolder {

    public static final String label;
    public final ResourceCache engine;

    public ConfigHolder() {
        ResourceCache engine = new ResourceCache(new StringTables());
        this.engine = engine;
    }

    static {
        label = StringsKt.decodeToString(new byte[]{}).concat("");
    }
}
