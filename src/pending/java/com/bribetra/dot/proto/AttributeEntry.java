/*
 * Builds, once at class load, the shared MapEntry prototype for a map with string keys and
 * PackedIntMessage values, typed by SeOuterClass's first nested descriptor; RecordBuilder uses it
 * for its attributes map.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

import kotlin.text.StringsKt;

public abstract class AttributeEntry {
    public static final MapEntry attributeEntry;

    static {
        Descriptors.Descriptor descriptor = SeOuterClass.firstNestedDescriptor;
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        Integer.parseInt("85");
        attributeEntry = new MapEntry(descriptor, fieldType, StringsKt.decodeToString(new byte[0]), WireFormat.FieldType.MESSAGE, PackedIntMessage.DEFAULT_INSTANCE);
    }
}
