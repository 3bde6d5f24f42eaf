/*
 * Builds the protobuf descriptor for one message type, along with its reflection accessor table,
 * once at class initialization, and publishes both as static constants. The descriptor is parsed
 * from serialized file-descriptor bytes that are decoded to a string and linked against seven
 * dependency file descriptors. The accessor table is then built from that descriptor plus eight
 * camel-case names. The order of the two assignments matters, because building the table reads
 * protoDescriptor, which must already hold its value.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

/**
 * The class is abstract and has only static members, so it is never instantiated and serves as a
 * holder that initializes on first access to either field.
 */
public abstract class SeProto {
   /**
    * Kotlin's decodeToString reads the stored bytes as UTF-8, and protobuf then turns the
    * resulting string back into bytes at one byte per char (ISO-8859-1) before parsing. Any edit
    * to the array therefore has to survive that round trip, or the descriptor fails to parse. If a
    * dependency lacks a type the bytes refer to, building throws IllegalArgumentException.
    */
   public static final Descriptors.Descriptor protoDescriptor;
   /**
    * Built only from protoDescriptor and names, so no message or builder class is touched here;
    * protobuf binds accessors to concrete classes later, through the table's
    * ensureFieldAccessorsInitialized.
    */
   public static final GeneratedMessageV3.FieldAccessorTable protoFieldAccessorTable;

   static {
      // Both assignments run when the class is first initialized. If anything here throws, the
      // first use fails with ExceptionInInitializerError and every later use of SeProto fails with
      // NoClassDefFoundError, with no retry. Reading the seven fileDescriptor fields in the
      // dependency array initializes ProtoDescriptors2 and the other six classes first. If their
      // own static setup reached back into SeProto, one side would see the other's field still
      // null. Only index 0 of the result of getMessageTypes() is kept, so the order of that result decides which
      // descriptor this class exposes.
      protoDescriptor = (Descriptors.Descriptor) Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringsKt.decodeToString(new byte[]{(byte)10, (byte)44, (byte)99, (byte)111,
         (byte)109, (byte)47, (byte)105, (byte)110, (byte)110, (byte)111, (byte)118, (byte)97, (byte)116, (byte)114, (byte)105, (byte)99, (byte)115, (byte)47, (byte)100, (byte)111, (byte)116, (byte)47, (byte)115, (byte)101, (byte)114, (byte)105, (byte)97,
         (byte)108, (byte)105, (byte)122, (byte)97, (byte)116, (byte)105, (byte)111, (byte)110, (byte)47, (byte)98, (byte)108, (byte)111, (byte)98, (byte)46, (byte)112, (byte)114, (byte)111, (byte)116, (byte)111, (byte)18, (byte)3, (byte)100,
         (byte)111, (byte)116, (byte)26, (byte)48, (byte)99, (byte)111, (byte)109, (byte)47, (byte)105, (byte)110, (byte)110, (byte)111, (byte)118, (byte)97, (byte)116, (byte)114, (byte)105, (byte)99, (byte)115, (byte)47, (byte)100, (byte)111, (byte)116, (byte)47,
         (byte)115, (byte)101, (byte)114, (byte)105, (byte)97, (byte)108, (byte)105, (byte)122, (byte)97, (byte)116, (byte)105, (byte)111, (byte)110, (byte)47, (byte)100, (byte)111, (byte)99, (byte)117, (byte)109, (byte)101, (byte)110, (byte)116, (byte)46,
         (byte)112, (byte)114, (byte)111, (byte)116, (byte)111, (byte)26, (byte)55, (byte)99, (byte)111, (byte)109, (byte)47, (byte)105, (byte)110, (byte)110, (byte)111, (byte)118, (byte)97, (byte)116, (byte)114, (byte)105, (byte)99, (byte)115, (byte)47,
         (byte)100, (byte)111, (byte)116, (byte)47, (byte)115, (byte)101, (byte)114, (byte)105, (byte)97, (byte)108, (byte)105, (byte)122, (byte)97, (byte)116, (byte)105, (byte)111, (byte)110, (byte)47, (byte)101, (byte)121, (byte)101, (byte)103,
         (byte)97, (byte)122, (byte)101, (byte)108, (byte)105, (byte)118, (byte)101, (byte)110, (byte)101, (byte)115, (byte)115, (byte)46, (byte)112, (byte)114, (byte)111, (byte)116, (byte)111, (byte)26, (byte)44, (byte)99, (byte)111, (byte)109, (byte)47,
         (byte)105, (byte)110, (byte)110, (byte)111, (byte)118, (byte)97, (byte)116, (byte)114, (byte)105, (byte)99, (byte)115, (byte)47, (byte)100, (byte)111, (byte)116, (byte)47, (byte)115, (byte)101, (byte)114, (byte)105, (byte)97, (byte)108, (byte)105,
         (byte)122, (byte)97, (byte)116, (byte)105, (byte)111, (byte)110, (byte)47, (byte)102, (byte)97, (byte)99, (byte)101, (byte)46, (byte)112, (byte)114, (byte)111, (byte)116, (byte)111, (byte)26, (byte)57, (byte)99, (byte)111, (byte)109, (byte)47,
         (byte)105, (byte)110, (byte)110, (byte)111, (byte)118, (byte)97, (byte)116, (byte)114, (byte)105, (byte)99, (byte)115, (byte)47, (byte)100, (byte)111, (byte)116, (byte)47, (byte)115, (byte)101, (byte)114, (byte)105, (byte)97, (byte)108, (byte)105,
         (byte)122, (byte)97, (byte)116, (byte)105, (byte)111, (byte)110, (byte)47, (byte)109, (byte)97, (byte)103, (byte)110, (byte)105, (byte)102, (byte)101, (byte)121, (byte)101, (byte)108, (byte)105, (byte)118, (byte)101, (byte)110, (byte)101, (byte)115,
         (byte)115, (byte)46, (byte)112, (byte)114, (byte)111, (byte)116, (byte)111, (byte)26, (byte)44, (byte)99, (byte)111, (byte)109, (byte)47, (byte)105, (byte)110, (byte)110, (byte)111, (byte)118, (byte)97, (byte)116, (byte)114, (byte)105, (byte)99,
         (byte)115, (byte)47, (byte)100, (byte)111, (byte)116, (byte)47, (byte)115, (byte)101, (byte)114, (byte)105, (byte)97, (byte)108, (byte)105, (byte)122, (byte)97, (byte)116, (byte)105, (byte)111, (byte)110, (byte)47, (byte)112, (byte)97,
         (byte)108, (byte)109, (byte)46, (byte)112, (byte)114, (byte)111, (byte)116, (byte)111, (byte)26, (byte)53, (byte)99, (byte)111, (byte)109, (byte)47, (byte)105, (byte)110, (byte)110, (byte)111, (byte)118, (byte)97, (byte)116, (byte)114, (byte)105,
         (byte)99, (byte)115, (byte)47, (byte)100, (byte)111, (byte)116, (byte)47, (byte)115, (byte)101, (byte)114, (byte)105, (byte)97, (byte)108, (byte)105, (byte)122, (byte)97, (byte)116, (byte)105, (byte)111, (byte)110, (byte)47, (byte)115, (byte)109,
         (byte)105, (byte)108, (byte)101, (byte)108, (byte)105, (byte)118, (byte)101, (byte)110, (byte)101, (byte)115, (byte)115, (byte)46, (byte)112, (byte)114, (byte)111, (byte)116, (byte)111, (byte)26, (byte)54, (byte)99, (byte)111, (byte)109, (byte)47,
         (byte)105, (byte)110, (byte)110, (byte)111, (byte)118, (byte)97, (byte)116, (byte)114, (byte)105, (byte)99, (byte)115, (byte)47, (byte)100, (byte)111, (byte)116, (byte)47, (byte)115, (byte)101, (byte)114, (byte)105, (byte)97, (byte)108, (byte)105,
         (byte)122, (byte)97, (byte)116, (byte)105, (byte)111, (byte)110, (byte)47, (byte)116, (byte)114, (byte)97, (byte)118, (byte)101, (byte)108, (byte)100, (byte)111, (byte)99, (byte)117, (byte)109, (byte)101, (byte)110, (byte)116, (byte)46,
         (byte)112, (byte)114, (byte)111, (byte)116, (byte)111, (byte)34, (byte)-62, (byte)-117, (byte)3, (byte)10, (byte)4, (byte)66, (byte)108, (byte)111, (byte)98, (byte)18, (byte)47, (byte)10, (byte)15, (byte)100, (byte)111, (byte)99,
         (byte)117, (byte)109, (byte)101, (byte)110, (byte)116, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)24, (byte)1, (byte)32, (byte)1, (byte)40, (byte)11, (byte)50, (byte)20, (byte)46, (byte)100,
         (byte)111, (byte)116, (byte)46, (byte)68, (byte)111, (byte)99, (byte)117, (byte)109, (byte)101, (byte)110, (byte)116, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)72, (byte)0, (byte)18,
         (byte)61, (byte)10, (byte)22, (byte)101, (byte)121, (byte)101, (byte)71, (byte)97, (byte)122, (byte)101, (byte)76, (byte)105, (byte)118,
         (byte)101, (byte)110, (byte)101, (byte)115, (byte)115, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)24, (byte)5, (byte)32, (byte)1, (byte)40, (byte)11,
         (byte)50, (byte)27, (byte)46, (byte)100, (byte)111, (byte)116, (byte)46, (byte)69, (byte)121, (byte)101, (byte)71, (byte)97, (byte)122, (byte)101, (byte)76, (byte)105, (byte)118,
         (byte)101, (byte)110, (byte)101, (byte)115, (byte)115, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)72, (byte)0, (byte)18, (byte)39, (byte)10, (byte)11, (byte)102, (byte)97, (byte)99, (byte)101,
         (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)24, (byte)2, (byte)32, (byte)1, (byte)40, (byte)11, (byte)50, (byte)16, (byte)46, (byte)100, (byte)111,
         (byte)116, (byte)46, (byte)70, (byte)97, (byte)99, (byte)101, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)72, (byte)0, (byte)18,
         (byte)65, (byte)10, (byte)24, (byte)109, (byte)97, (byte)103, (byte)110, (byte)105, (byte)102, (byte)101, (byte)121, (byte)101, (byte)76, (byte)105, (byte)118, (byte)101, (byte)110, (byte)101,
         (byte)115, (byte)115, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)24, (byte)3, (byte)32, (byte)1, (byte)40, (byte)11, (byte)50, (byte)29,
         (byte)46, (byte)100, (byte)111, (byte)116, (byte)46, (byte)77, (byte)97, (byte)103, (byte)110, (byte)105, (byte)102, (byte)69, (byte)121, (byte)101, (byte)76, (byte)105, (byte)118, (byte)101,
         (byte)110, (byte)101, (byte)115, (byte)115, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)72, (byte)0, (byte)18, (byte)39, (byte)10, (byte)11, (byte)112, (byte)97, (byte)108, (byte)109, (byte)67,
         (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)24, (byte)6, (byte)32, (byte)1, (byte)40, (byte)11, (byte)50, (byte)16, (byte)46, (byte)100, (byte)111, (byte)116, (byte)46, (byte)80, (byte)97,
         (byte)108, (byte)109, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)72, (byte)0, (byte)18, (byte)57, (byte)10, (byte)20, (byte)115, (byte)109, (byte)105, (byte)108, (byte)101, (byte)76, (byte)105,
         (byte)118, (byte)101, (byte)110, (byte)101, (byte)115, (byte)115, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)24, (byte)4, (byte)32, (byte)1, (byte)40, (byte)11, (byte)50,
         (byte)25, (byte)46, (byte)100, (byte)111, (byte)116, (byte)46, (byte)83, (byte)109, (byte)105, (byte)108, (byte)101, (byte)76, (byte)105, (byte)118,
         (byte)101, (byte)110, (byte)101, (byte)115, (byte)115, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116, (byte)72, (byte)0, (byte)18, (byte)59, (byte)10,
         (byte)21, (byte)116, (byte)114, (byte)97, (byte)118, (byte)101, (byte)108, (byte)68, (byte)111, (byte)99, (byte)117, (byte)109, (byte)101, (byte)110, (byte)116, (byte)67, (byte)111, (byte)110,
         (byte)116, (byte)101, (byte)110, (byte)116, (byte)24, (byte)7, (byte)32, (byte)1, (byte)40, (byte)11, (byte)50, (byte)26, (byte)46, (byte)100, (byte)111, (byte)116, (byte)46,
         (byte)84, (byte)114, (byte)97, (byte)118, (byte)101, (byte)108, (byte)68, (byte)111, (byte)99, (byte)117, (byte)109, (byte)101, (byte)110, (byte)116, (byte)67, (byte)111, (byte)110, (byte)116,
         (byte)101, (byte)110, (byte)116, (byte)72, (byte)0, (byte)66, (byte)6, (byte)10, (byte)4, (byte)98, (byte)108, (byte)111, (byte)98, (byte)66, (byte)49, (byte)10,
         (byte)33, (byte)99, (byte)111, (byte)109, (byte)46, (byte)105, (byte)110, (byte)110, (byte)111, (byte)118, (byte)97, (byte)116, (byte)114, (byte)105, (byte)99, (byte)115, (byte)46, (byte)100, (byte)111,
         (byte)116, (byte)46, (byte)115, (byte)101, (byte)114, (byte)105, (byte)97, (byte)108, (byte)105, (byte)122, (byte)97, (byte)116, (byte)105, (byte)111, (byte)110, (byte)66, (byte)10, (byte)66, (byte)108, (byte)111, (byte)98, (byte)80,
         (byte)114, (byte)111, (byte)116, (byte)111, (byte)115, (byte)80, (byte)1, (byte)98, (byte)6, (byte)112, (byte)114, (byte)111, (byte)116, (byte)111, (byte)51})},
         new Descriptors.FileDescriptor[]{ProtoDescriptors2.fileDescriptor, ProtoDescriptors3.fileDescriptor, ProtoDescriptorsB.fileDescriptor, EnvelopeProto.fileDescriptor, DescriptorHolder.fileDescriptor, ProtoDescriptors4.fileDescriptor, ProtoDescriptors5.descriptor}
      )
         .getMessageTypes()
         .get(0);
      // Protobuf pairs these names by position, first with the descriptor's fields in declaration
      // order and then with its oneofs. The eight entries must therefore match that order and
      // count. Protobuf builds getter and setter method names from each entry, so a wrong name or
      // count fails when accessors are bound, not when this constructor runs.
      protoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
         protoDescriptor,
         new String[]{
            StringsKt.decodeToString(new byte[]{(byte)68, (byte)111, (byte)99, (byte)117, (byte)109, (byte)101, (byte)110, (byte)116, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116}),
            StringsKt.decodeToString(new byte[]{(byte)69, (byte)121, (byte)101, (byte)71, (byte)97, (byte)122, (byte)101, (byte)76, (byte)105, (byte)118, (byte)101, (byte)110, (byte)101, (byte)115, (byte)115, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116}),
            StringsKt.decodeToString(new byte[]{(byte)70, (byte)97, (byte)99, (byte)101, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116}),
            StringsKt.decodeToString(new byte[]{(byte)77, (byte)97, (byte)103, (byte)110, (byte)105, (byte)102, (byte)101, (byte)121, (byte)101, (byte)76, (byte)105, (byte)118, (byte)101, (byte)110, (byte)101, (byte)115, (byte)115, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116}),
            StringsKt.decodeToString(new byte[]{(byte)80, (byte)97, (byte)108, (byte)109, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116}),
            StringsKt.decodeToString(new byte[]{(byte)83, (byte)109, (byte)105, (byte)108, (byte)101, (byte)76, (byte)105, (byte)118, (byte)101, (byte)110, (byte)101, (byte)115, (byte)115, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116}),
            StringsKt.decodeToString(new byte[]{(byte)84, (byte)114, (byte)97, (byte)118, (byte)101, (byte)108, (byte)68, (byte)111, (byte)99, (byte)117, (byte)109, (byte)101, (byte)110, (byte)116, (byte)67, (byte)111, (byte)110, (byte)116, (byte)101, (byte)110, (byte)116}),
            StringsKt.decodeToString(new byte[]{(byte)66, (byte)108, (byte)111, (byte)98}),
         }
      );
   }
}
