/*
 * Builds the protobuf descriptors for one .proto file when the class is initialized and exposes
 * them as static constants. The static block makes the serialized descriptor bytes from one parsed
 * base byte plus fixed offsets and decodes them to a string. It then links that string against the
 * descriptors of SeOuterClass and ProtoDescriptors, so both of those classes are initialized
 * first. The file's first message type is paired with a list of field names to form the accessor
 * table.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

/**
 * Holds only static final state, all assigned once by the static block, so no instance is ever
 * needed.
 */
public abstract class ProtoDescriptorsA {

    /**
     * ProtoDescriptorsB lists this as a dependency, so this class's initializer runs before
     * ProtoDescriptorsB can finish its own.
     */
    public static final Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    static {
        // Every byte of the descriptor array is this base plus or minus a fixed offset. Each sum
        // is computed as an int and narrowed by the (byte) cast, so a result outside -128..127
        // wraps modulo 256; an int of 200, for example, becomes -56.
        byte b = (byte) Integer.parseInt("95");
        byte b2 = (byte) (b - 85);
        byte b3 = (byte) (b - 47);
        byte b4 = (byte) (b + 4);
        byte b5 = (byte) (b + 16);
        byte b6 = (byte) (b + 14);
        byte b7 = (byte) (b - 48);
        byte b8 = (byte) (b + 10);
        byte b9 = (byte) (b + 15);
        byte b10 = (byte) (b + 23);
        byte b11 = (byte) (b + 2);
        byte b12 = (byte) (b + 21);
        byte b13 = (byte) (b + 19);
        byte b14 = (byte) (b + 20);
        byte b15 = (byte) (b + 5);
        byte b16 = (byte) (b + 6);
        byte b17 = (byte) (b + 13);
        byte b18 = (byte) (b + 27);
        byte b19 = (byte) (b - 49);
        byte b20 = (byte) (b + 17);
        byte b21 = (byte) (b - 77);
        byte b22 = (byte) (b - 92);
        byte b23 = (byte) (b - 69);
        byte b24 = (byte) (b - 50);
        byte b25 = (byte) (b + 26);
        byte b26 = (byte) (b - 61);
        byte b27 = (byte) (b - 157);
        byte b28 = (byte) (b - 185);
        byte b29 = (byte) (b - 94);
        byte b30 = (byte) (b - 87);
        byte b31 = (byte) (b - 18);
        byte b32 = (byte) (b - 64);
        byte b33 = (byte) (b + 7);
        byte b34 = (byte) (b - 71);
        byte b35 = (byte) (b - 63);
        byte b36 = (byte) (b - 55);
        byte b37 = (byte) (b - 81);
        byte b38 = (byte) (b - 45);
        byte b39 = (byte) (b - 82);
        byte b40 = (byte) (b - 15);
        byte b41 = (byte) (b - 11);
        byte b42 = (byte) (b + 12);
        byte b43 = (byte) (b - 86);
        byte b44 = (byte) (b - 23);
        byte b45 = (byte) (b - 89);
        byte b46 = (byte) (b - 29);
        // Serialized proto file descriptor data
        String descriptorData = StringsKt.decodeToString(new byte[]{b2, b3, b4, b5, b6, b7, b8, b9, b9, b5, b10, b11, b12, b13, b8, b4, b14, b7, b15, b5, b12, b7, b14, b16, b13, b8, b11, b17, b8, b18, b11, b12, b8, b5, b9, b7, b6, b16, b12, b11, b15, b11, b12, b11, b19, b20, b13, b5, b12, b5, b21, b22, b15, b5, b12, b23, b7, b4, b5, b6, b7, b8, b9, b9, b5, b10, b11, b12, b13, b8, b4, b14, b7, b15, b5, b12, b7, b14, b16, b13, b8, b11, b17, b8, b18, b11, b12, b8, b5, b9, b7, b11, b9, b15, b13, b5, b8, b15, b19, b20, b13, b5, b12, b5, b23, b24, b4, b5, b6, b7, b8, b9, b9, b5, b10, b11, b12, b13, b8, b4, b14, b7, b15, b5, b12, b7, b14, b16, b13, b8, b11, b17, b8, b18, b11, b12, b8, b5, b9, b7, b12, b25, b20, b16, b14, b19, b20, b13, b5, b12, b5, b26, b27, b28, b29, b2, b30, b31, b16, b12, b11, b15, b11, b12, b11, b21, b32, b2, b30, b20, b17, b11, b12, b33, b5, b13, b6, b34, b29, b35, b29, b36, b37, b38, b39, b19, b15, b5, b12, b19, b40, b17, b11, b12, b33, b5, b13, b6, b21, (byte) (b - 70), b2, (byte) (b - 83), b14, b16, b14, b14, b8, b5, b9, b41, b5, b42, b16, b9, b34, (byte) (b - 90), b35, b29, b36, b43, b44, b29, b27, (byte) (b - 215), b29, b29, b21, b34, b2, (byte) (b - 79), b4, b5, b6, b20, b5, b9, b16, b9, b12, (byte) (b - 9), b16, b13, b14, b8, b5, b9, b34, b45, b35, b29, b36, b43, b21, (byte) (b - 56), b2, (byte) (b - 88), b11, b9, b15, b13, b5, b8, b15, b34, b22, b35, b29, b36, (byte) (b - 84), b38, (byte) (b - 75), b19, b15, b5, b12, b19, (byte) (b - 30), b9, b15, b13, b5, b8, b15, b31, b16, b12, b11, b15, b11, b12, b11, b44, (byte) (b - 95), b46, b2, b2, b30, b6, b16, b12, b11, b15, b11, b12, b11, b46, (byte) (b - 80), b2, b39, b, b14, b16, b14, b14, b8, b5, b9, b41, b5, b42, b16, b9, b46, (byte) (b - 42), b2, (byte) (b - 62), b4, b5, b6, b19, b8, b9, b9, b5, b10, b11, b12, b13, b8, b4, b14, b19, b15, b5, b12, b19, b14, b16, b13, b8, b11, b17, b8, b18, b11, b12, b8, b5, b9, b46, b37, b31, b16, b12, b11, b15, b11, b12, b11, b40, b13, b5, b12, b5, b14, b40, b29, (byte) (b + 3), b45, b20, b13, b5, b12, b5, (byte) (b - 44)});

        // internalBuildGeneratedFileFrom parses the chunks as a FileDescriptorProto and resolves
        // its imports against the dependency array. Reading the two dependency fields forces their
        // classes to initialize first, and a parse or resolution error throws out of this
        // initializer.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{descriptorData}, new Descriptors.FileDescriptor[]{
                SeOuterClass.fileDescriptor, ProtoDescriptors.fileDescriptor
        });
        // Takes the first top-level message in declaration order; if the file declared no
        // messages, get(0) would throw.
        descriptor = fileDescriptor.getMessageTypes().get(0);
        int parseInt = Integer.parseInt("71");
        // Field names for the accessor table
        String fieldName0 = StringsKt.decodeToString(new byte[]{});
        byte b48 = (byte) Integer.parseInt("40");
        // Each field name uses the same scheme as the descriptor: a parsed base plus per-character
        // offsets, narrowed to byte and decoded.
        String fieldName1   = StringsKt.decodeToString(new byte[]{(byte) (b48 + 43), (byte) (b48 + 61), (byte) (b48 + 75), (byte) (b48 + 75), (byte) (b48 + 65), (byte) (b48 + 71), (byte) (b48 + 70), (byte) (b48 + 44), (byte) (b48 + 71), (byte) (b48 + 67), (byte) (b48 + 61), (byte) (b48 + 70)});
        byte b50 = (byte) Integer.parseInt("50");
        String fieldName2 = StringsKt.decodeToString(new byte[]{(byte) (b50 + 17), (byte) (b50 + 61), (byte) (b50 + 59), (byte) (b50 + 62), (byte) (b50 + 61), (byte) (b50 + 60), (byte) (b50 + 51), (byte) (b50 + 60), (byte) (b50 + 66), (byte) (b50 + 36), (byte) (b50 + 51), (byte) (b50 + 64), (byte) (b50 + 65), (byte) (b50 + 55), (byte) (b50 + 61), (byte) (b50 + 60)});
        byte b52 = (byte) Integer.parseInt("87");
        String fieldName3 = StringsKt.decodeToString(new byte[]{(byte) (b52 - 22), (byte) (b52 + 23), (byte) (b52 + 13), (byte) (b52 + 27), (byte) (b52 + 24), (byte) (b52 + 18), (byte) (b52 + 13)});
        byte b54 = (byte) Integer.parseInt("55");
        String fieldName4 = StringsKt.decodeToString(new byte[]{(byte) (b54 + 22), (byte) (b54 + 46), (byte) (b54 + 61), (byte) (b54 + 42), (byte) (b54 + 45), (byte) (b54 + 42), (byte) (b54 + 61), (byte) (b54 + 42)});
        byte b56 = (byte) Integer.parseInt("-98");
        String fieldName5 = StringsKt.decodeToString(new byte[]{(byte) (b56 + 181), (byte) (b56 + 199), (byte) (b56 + 213), (byte) (b56 + 213), (byte) (b56 + 203), (byte) (b56 + 209), (byte) (b56 + 208), (byte) (b56 + 182), (byte) (b56 + 209), (byte) (b56 + 205), (byte) (b56 + 199), (byte) (b56 + 208)});
        // The names are positional: protobuf matches them to the message's fields in declaration
        // order and then to its oneofs, so their order and count must follow the descriptor.
        String[] strArr = {fieldName0, fieldName1, fieldName2, fieldName3, fieldName4, fieldName5};
        // No message classes are given here; protobuf resolves the accessors only when
        // ensureFieldAccessorsInitialized is later called with the message and builder classes.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, strArr);
    }
    /**
     * Returns the same instance as the public field; the first call triggers the static
     * initializer if it has not run yet.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

}
