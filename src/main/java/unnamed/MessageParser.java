/*
 * Declares parsing of a message type from a stream, a byte string, a length-delimited stream or a
 * coded input. Each variant takes an extension registry and reports malformed data by throwing
 * InvalidProtocolBufferException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {

    MessageType parseFrom(InputStream in, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(ByteString byteBuffer, ExtensionRegistry2 extensionRegistry)throws InvalidProtocolBufferException;

    /**
     * The delimited form reads a length prefix first, so several messages can follow one another
     * in one stream.
     */
    MessageType parseDelimitedFrom(InputStream in, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(CodedInputStream codedInput, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException;

}
