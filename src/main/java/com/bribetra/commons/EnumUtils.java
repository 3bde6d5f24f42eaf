/*
 * Maps an integer id to an enum constant by asking each constant, through IntComparable, whether
 * it matches.
 */
package com.bribetra.commons;

import java.util.EnumSet;
import java.util.Iterator;

public class EnumUtils {

    public interface IHasNativeValue {
    }

    public interface StringComparable {
    }

    public interface IntComparable {
        boolean equalsInt(int id);
    }

    /**
     * Returns the first constant in ordinal order whose equalsInt accepts id; if none matches, it
     * throws RuntimeException naming the class and id.
     */
    static public Enum fromInt(Class enumClass, int id) {
        Iterator iterator = EnumSet.allOf(enumClass).iterator();
        while (iterator.hasNext()) {
            Enum value = (Enum) iterator.next();
            if(((IntComparable)value).equalsInt(id)) {
                return value;
            }
        }
        throw new RuntimeException("Unsupported id for "+enumClass.toString()+" : " + id);
    }
    
}
