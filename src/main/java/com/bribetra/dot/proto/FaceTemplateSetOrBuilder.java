/*
 * Marker interface for the template set message; it adds nothing beyond MessageOrBuilder.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface FaceTemplateSetOrBuilder extends MessageOrBuilder {}
