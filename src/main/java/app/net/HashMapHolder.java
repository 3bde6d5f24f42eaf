/*
 * Holds one HashMap in a final field; the map's contents remain mutable.
 */
package app.net;

import java.util.HashMap;

public final class HashMapHolder {
    public final HashMap map;

    public HashMapHolder(HashMap map) {
        this.map = map;
    }
}
