package com.bribetra.dot.proto;

import com.bribetra.dot.protobuf.MessageOrBuilder;

/**
 * Declares nothing beyond MessageOrBuilder.
 */
public interface FaceTemplateSetOrBuilder extends MessageOrBuilder {}
