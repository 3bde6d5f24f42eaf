/*
 * Builds, once during class initialization, the protobuf file descriptor for the envelope message
 * from serialized descriptor bytes assembled in code, together with the two file descriptors it
 * depends on. The first message type in that file becomes envelopeDescriptor, and a field accessor
 * table is built from it and a four-entry array of field names. All three static fields are final
 * and assigned only in the static block, so every thread sees them fully set once the class is
 * initialized.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

/**
 * Abstract and holding only static members, so it cannot itself be instantiated; reading any of
 * its fields first runs the static block below.
 */
public abstract class EnvelopeProto {
    /**
     * Descriptor of the first message type declared in fileDescriptor, in declaration order.
     */
    public static final Descriptors.Descriptor envelopeDescriptor;
    /**
     * Accessor table that pairs envelopeDescriptor with the names in fieldNames, matched to its
     * fields by position.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessors;
    /**
     * Built from descriptorData0 with ProtoDescriptors.fileDescriptor and
     * ProtoDescriptorsA.fileDescriptor as dependencies; reading those two fields initializes their
     * classes first.
     */
    public static final Descriptors.FileDescriptor fileDescriptor;                    //описание прото файла

    static {
        // Base value parsed at run time; each entry below is this base plus or minus a fixed
        // offset, and the (byte) cast keeps only the low eight bits, so any sum outside -128..127
        // wraps around.
        int intByte = Integer.parseInt("61");
        // Kotlin's decodeToString decodes the bytes as UTF-8 and, by default, replaces malformed
        // sequences with the replacement character instead of throwing; the resulting string is
        // the serialized descriptor data passed on below.
        String descriptorData0 = StringsKt.decodeToString(
                new byte[]{
                        (byte) (intByte - 51), (byte) (intByte - 4), (byte) (intByte + 38), (byte) (intByte + 50),
                        (byte) (intByte + 48), (byte) (intByte - 14), (byte) (intByte + 44), (byte) (intByte + 49),
                        (byte) (intByte + 49), (byte) (intByte + 50), (byte) (intByte + 57),

                        (byte) (intByte + 36), (byte) (intByte + 55), (byte) (intByte + 53), (byte) (intByte + 44),
                        (byte) (intByte + 38), (byte) (intByte + 54), (byte) (intByte - 14), (byte) (intByte + 39),
                        (byte) (intByte + 50), (byte) (intByte + 55), (byte) (intByte - 14), (byte) (intByte + 54),
                        (byte) (intByte + 40), (byte) (intByte + 53), (byte) (intByte + 44), (byte) (intByte + 36),
                        (byte) (intByte + 47), (byte) (intByte + 44), (byte) (intByte + 61), (byte) (intByte + 36),
                        (byte) (intByte + 55), (byte) (intByte + 44),

                        (byte) (intByte + 50), (byte) (intByte + 49), (byte) (intByte - 14), (byte) (intByte + 48),
                        (byte) (intByte + 36), (byte) (intByte + 42), (byte) (intByte + 49), (byte) (intByte + 44),
                        (byte) (intByte + 41), (byte) (intByte + 40), (byte) (intByte + 60), (byte) (intByte + 40),
                        (byte) (intByte + 47), (byte) (intByte + 44), (byte) (intByte + 57), (byte) (intByte + 40),
                        (byte) (intByte + 49), (byte) (intByte + 40), (byte) (intByte + 54), (byte) (intByte + 54),
                        (byte) (intByte - 15), (byte) (intByte + 51),

                        (byte) (intByte + 53), (byte) (intByte + 50), (byte) (intByte + 55), (byte) (intByte + 50),
                        (byte) (intByte - 43), (byte) (intByte - 58), (byte) (intByte + 39), (byte) (intByte + 50),
                        (byte) (intByte + 55), (byte) (intByte - 35), (byte) (intByte - 16), (byte) (intByte + 38),
                        (byte) (intByte + 50), (byte) (intByte + 48), (byte) (intByte - 14), (byte) (intByte + 44),
                        (byte) (intByte + 49), (byte) (intByte + 49), (byte) (intByte + 50), (byte) (intByte + 57),
                        (byte) (intByte + 36), (byte) (intByte + 55), (byte) (intByte + 53),

                        (byte) (intByte + 44), (byte) (intByte + 38), (byte) (intByte + 54), (byte) (intByte - 14),
                        (byte) (intByte + 39), (byte) (intByte + 50), (byte) (intByte + 55), (byte) (intByte - 14),
                        (byte) (intByte + 54), (byte) (intByte + 40), (byte) (intByte + 53), (byte) (intByte + 44),
                        (byte) (intByte + 36), (byte) (intByte + 47), (byte) (intByte + 44), (byte) (intByte + 61),
                        (byte) (intByte + 36), (byte) (intByte + 55), (byte) (intByte + 44), (byte) (intByte + 50),
                        (byte) (intByte + 49), (byte) (intByte - 14), (byte) (intByte + 55),

                        (byte) (intByte + 60), (byte) (intByte + 51), (byte) (intByte + 40), (byte) (intByte + 54),
                        (byte) (intByte - 15), (byte) (intByte + 51), (byte) (intByte + 53), (byte) (intByte + 50),
                        (byte) (intByte + 55), (byte) (intByte + 50), (byte) (intByte - 35), (byte) (intByte - 13),
                        (byte) (intByte + 38), (byte) (intByte + 50), (byte) (intByte + 48), (byte) (intByte - 14),
                        (byte) (intByte + 44), (byte) (intByte + 49), (byte) (intByte + 49), (byte) (intByte + 50),
                        (byte) (intByte + 57), (byte) (intByte + 36), (byte) (intByte + 55),

                        (byte) (intByte + 53), (byte) (intByte + 44), (byte) (intByte + 38), (byte) (intByte + 54),
                        (byte) (intByte - 14), (byte) (intByte + 39), (byte) (intByte + 50), (byte) (intByte + 55),
                        (byte) (intByte - 14), (byte) (intByte + 54), (byte) (intByte + 40), (byte) (intByte + 53),
                        (byte) (intByte + 44), (byte) (intByte + 36), (byte) (intByte + 47), (byte) (intByte + 44),
                        (byte) (intByte + 61), (byte) (intByte + 36), (byte) (intByte + 55), (byte) (intByte + 44),
                        (byte) (intByte + 50), (byte) (intByte + 49), (byte) (intByte - 14),

                        (byte) (intByte + 48), (byte) (intByte + 40), (byte) (intByte + 55), (byte) (intByte + 36),
                        (byte) (intByte + 39), (byte) (intByte + 36), (byte) (intByte + 55), (byte) (intByte + 36),
                        (byte) (intByte - 15), (byte) (intByte + 51), (byte) (intByte + 53), (byte) (intByte + 50),
                        (byte) (intByte + 55), (byte) (intByte + 50), (byte) (intByte - 27), (byte) (intByte - 123),
                        (byte) (intByte - 188), (byte) (intByte - 60), (byte) (intByte - 51), (byte) (intByte - 37),
                        (byte) (intByte + 16),

                        (byte) (intByte + 36), (byte) (intByte + 42), (byte) (intByte + 49), (byte) (intByte + 44),
                        (byte) (intByte + 41), (byte) (intByte + 8), (byte) (intByte + 60), (byte) (intByte + 40),
                        (byte) (intByte + 15), (byte) (intByte + 44), (byte) (intByte + 57), (byte) (intByte + 40),
                        (byte) (intByte + 49), (byte) (intByte + 40), (byte) (intByte + 54), (byte) (intByte + 54),
                        (byte) (intByte + 6), (byte) (intByte + 50),

                        (byte) (intByte + 49), (byte) (intByte + 55), (byte) (intByte + 40), (byte) (intByte + 49),
                        (byte) (intByte + 55), (byte) (intByte - 43), (byte) (intByte - 35), (byte) (intByte - 51),
                        (byte) (intByte - 55), (byte) (intByte + 44), (byte) (intByte + 48), (byte) (intByte + 36),
                        (byte) (intByte + 42), (byte) (intByte + 40), (byte) (intByte + 54), (byte) (intByte - 37),
                        (byte) (intByte - 60), (byte) (intByte - 29), (byte) (intByte - 58), (byte) (intByte - 21),
                        (byte) (intByte - 50), (byte) (intByte - 11),

                        (byte) (intByte - 51), (byte) (intByte - 15), (byte) (intByte + 39), (byte) (intByte + 50),
                        (byte) (intByte + 55), (byte) (intByte - 15), (byte) (intByte + 12), (byte) (intByte + 48),
                        (byte) (intByte + 36), (byte) (intByte + 42), (byte) (intByte + 40), (byte) (intByte - 43),
                        (byte) (intByte - 31), (byte) (intByte - 51),

                        (byte) (intByte - 56), (byte) (intByte + 57), (byte) (intByte + 44), (byte) (intByte + 39),
                        (byte) (intByte + 40), (byte) (intByte + 50), (byte) (intByte - 37), (byte) (intByte - 58),
                        (byte) (intByte - 29), (byte) (intByte - 60), (byte) (intByte - 21), (byte) (intByte - 50),
                        (byte) (intByte - 11), (byte) (intByte - 51), (byte) (intByte - 15), (byte) (intByte + 39),
                        (byte) (intByte + 50), (byte) (intByte + 55),

                        (byte) (intByte - 15), (byte) (intByte + 25), (byte) (intByte + 44), (byte) (intByte + 39),
                        (byte) (intByte + 40), (byte) (intByte + 50), (byte) (intByte + 11), (byte) (intByte - 61),
                        (byte) (intByte - 123),

                        (byte) (intByte - 181), (byte) (intByte - 60), (byte) (intByte - 60), (byte) (intByte - 43),
                        (byte) (intByte - 30), (byte) (intByte - 51), (byte) (intByte - 53), (byte) (intByte + 48),
                        (byte) (intByte + 40), (byte) (intByte + 55), (byte) (intByte + 36), (byte) (intByte + 39),
                        (byte) (intByte + 36),

                        (byte) (intByte + 55), (byte) (intByte + 36), (byte) (intByte - 37), (byte) (intByte - 59),
                        (byte) (intByte - 29), (byte) (intByte - 60), (byte) (intByte - 21), (byte) (intByte - 50),
                        (byte) (intByte - 11), (byte) (intByte - 48), (byte) (intByte - 15), (byte) (intByte + 39),
                        (byte) (intByte + 50),

                        (byte) (intByte + 55), (byte) (intByte - 15), (byte) (intByte + 16), (byte) (intByte + 40),
                        (byte) (intByte + 55), (byte) (intByte + 36), (byte) (intByte + 39), (byte) (intByte + 36),
                        (byte) (intByte + 55), (byte) (intByte + 36), (byte) (intByte + 5), (byte) (intByte - 53),
                        (byte) (intByte - 51), (byte) (intByte - 55), (byte) (intByte + 34), (byte) (intByte + 57),
                        (byte) (intByte + 44),

                        (byte) (intByte + 39), (byte) (intByte + 40), (byte) (intByte + 50), (byte) (intByte + 5),
                        (byte) (intByte + 1), (byte) (intByte - 51), (byte) (intByte - 28), (byte) (intByte + 38),
                        (byte) (intByte + 50), (byte) (intByte + 48), (byte) (intByte - 15), (byte) (intByte + 44),
                        (byte) (intByte + 49), (byte) (intByte + 49), (byte) (intByte + 50),

                        (byte) (intByte + 57), (byte) (intByte + 36), (byte) (intByte + 55), (byte) (intByte + 53),
                        (byte) (intByte + 44), (byte) (intByte + 38), (byte) (intByte + 54), (byte) (intByte - 15),
                        (byte) (intByte + 39), (byte) (intByte + 50), (byte) (intByte + 55), (byte) (intByte - 15),
                        (byte) (intByte + 54), (byte) (intByte + 40), (byte) (intByte + 53), (byte) (intByte + 44),
                        (byte) (intByte + 36), (byte) (intByte + 47), (byte) (intByte + 44), (byte) (intByte + 61),
                        (byte) (intByte + 36), (byte) (intByte + 55),

                        (byte) (intByte + 44), (byte) (intByte + 50), (byte) (intByte + 49), (byte) (intByte + 5),
                        (byte) (intByte - 38), (byte) (intByte + 16), (byte) (intByte + 36), (byte) (intByte + 42),
                        (byte) (intByte + 49), (byte) (intByte + 44), (byte) (intByte + 41), (byte) (intByte + 8),
                        (byte) (intByte + 60), (byte) (intByte + 40), (byte) (intByte + 15), (byte) (intByte + 44),
                        (byte) (intByte + 57), (byte) (intByte + 40),

                        (byte) (intByte + 49), (byte) (intByte + 40), (byte) (intByte + 54), (byte) (intByte + 54),
                        (byte) (intByte + 19), (byte) (intByte + 53), (byte) (intByte + 50), (byte) (intByte + 55),
                        (byte) (intByte + 50), (byte) (intByte + 54), (byte) (intByte + 19), (byte) (intByte - 60),
                        (byte) (intByte + 37), (byte) (intByte - 55), (byte) (intByte + 51), (byte) (intByte + 53),
                        (byte) (intByte + 50), (byte) (intByte + 55),

                        (byte) (intByte + 50), (byte) (intByte - 10)
                }
        );

        // internalBuildGeneratedFileFrom parses the descriptor string, resolves its imports
        // against the dependency array and links its types. If it throws, the class fails with
        // ExceptionInInitializerError on first use and with NoClassDefFoundError on every use
        // after that.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{descriptorData0},
                new Descriptors.FileDescriptor[]{
                        ProtoDescriptors.fileDescriptor,
                        ProtoDescriptorsA.fileDescriptor
                });

        // get(0) takes the first message type; a file with none would throw
        // IndexOutOfBoundsException inside the initializer, with the same class-wide failure.
        envelopeDescriptor = (Descriptors.Descriptor) fileDescriptor.getMessageTypes().get(0);

        // One entry per field of envelopeDescriptor, in field order, because the accessor table
        // pairs names with fields by index.
        String[] fieldNames = new String[4];
        // intByte is set again before each name, and each name is decoded from its own byte array
        // with the same UTF-8 call used for the descriptor.
        intByte = Integer.parseInt("32");
        fieldNames[0] = StringsKt.decodeToString(new byte[]{});
        intByte = Integer.parseInt("-82");
        fieldNames[1] = StringsKt.decodeToString(new byte[]{});
        // Base for the eight offsets of the name stored at index 2; each sum is again cut to eight
        // bits by the cast.
        intByte = Integer.parseInt("-110");
        fieldNames[2] = StringsKt.decodeToString(
                new byte[]{
                        (byte) (intByte + 187),
                        (byte) (intByte + 211),
                        (byte) (intByte + 226),
                        (byte) (intByte + 207),
                        (byte) (intByte + 210),
                        (byte) (intByte + 207),
                        (byte) (intByte + 226),
                        (byte) (intByte + 207)
                }
        );
        intByte = Integer.parseInt("42");
        fieldNames[3] = StringsKt.decodeToString(new byte[]{});
        // The table keeps the descriptor and the names; following protobuf's generated-code
        // pattern, the actual accessors are resolved later, when the table is bound to a message
        // class and its builder class.
        fieldAccessors = new GeneratedMessageV3.FieldAccessorTable(envelopeDescriptor, fieldNames);
    }
}
