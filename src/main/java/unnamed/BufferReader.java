/*
 * Reads bytes from a ByteQueue, consuming them as it goes; an empty queue is reported through
 * ThrowHelper.endOfStream.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferReader extends BufferReaderBase {
  public final ByteQueue source;

  public BufferReader(ByteQueue source) {
    this.source = source;
  }

  @Override
  public void close() {
    // Discards every buffered byte still held by the queue.
    source.clear();
  }

  /**
   * Moves {@code length} bytes from this reader into a new reader.
   */
  @Override
  public BufferReaderBase slice(int length) {
    ByteQueue slice = new ByteQueue();
    // The bytes are moved, not copied, so this reader's length drops by length.
    slice.moveFrom(length, source);
    return new BufferReader(slice);
  }

  @Override
  public void writeTo(final OutputStream out, final int length) throws IOException {
    source.writeTo(out, length);
  }

  @Override
  public void readByteBuffer(ByteBuffer dst) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void readFully(byte[] dest, int off, int len) {
    // Loops because one read may return fewer bytes than asked; reading 10 bytes that arrive as 6
    // then 4 needs two passes.
    while (len > 0) {
      int read = source.read(dest, off, len);
      if (read == -1) {
        ThrowHelper.endOfStream("EOF trying to read " + len + " bytes");
        return;
      }
      off += read;
      len -= read;
    }
  }

  @Override
  public int readByte()  {
    try {
      // The mask gives 0..255, so a byte value of -1 comes back as 255.
      return source.readByte() & 0xff;
    } catch (EOFException e) {
      ThrowHelper.endOfStream(e.getMessage());
      return 0;
    }
  }

  @Override
  public int getLength() {
    // The queue size is cast to int, so the result is only exact while the queue holds at most
    // Integer.MAX_VALUE bytes.
    return (int) source.size;
  }

  @Override
  public void skip(int n) {
    try {
      source.skip(n);
    } catch (EOFException e) {
      ThrowHelper.endOfStream(e.getMessage());
    }
  }
}
