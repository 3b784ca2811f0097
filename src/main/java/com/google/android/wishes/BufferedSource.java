/*
 * Declares a buffered byte source that is also a readable NIO channel, using okio types for
 * buffers, sinks, byte strings and option matching.
 */
package com.google.android.wishes;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

public interface BufferedSource extends Source, ReadableByteChannel {
    long readAll(Sink out);

    void skip(long byteCount);

    boolean request(long byteCount);

    /**
     * request returns a boolean while require declares EOFException, so callers choose between
     * checking and failing when bytes run short.
     */
    void require(long byteCount) throws EOFException;

    Buffer buffer();

    boolean exhausted();

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    byte[] readByteArray(long byteCount) throws EOFException;

    int select(Options options);

    String readUtf8Line() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    InputStream inputStream();

    ByteString readByteString(long byteCount) throws EOFException;
}
