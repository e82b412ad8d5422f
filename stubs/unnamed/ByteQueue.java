package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Stand-in for the I/O library's byte buffer: a queue of chunks; a read returns bytes of the head
 * chunk only, and moveFrom takes bytes out of another queue.
 */
public final class ByteQueue {
    private final ArrayDeque<byte[]> chunks = new ArrayDeque<>();
    private int headPos;
    public long size;

    public void write(byte[] data) {
        if (data.length > 0) {
            chunks.add(data.clone());
            size += data.length;
        }
    }

    public void clear() {
        chunks.clear();
        headPos = 0;
        size = 0;
    }

    public int read(byte[] dest, int off, int len) {
        if (size == 0) {
            return -1;
        }
        byte[] head = chunks.peek();
        int count = Math.min(len, head.length - headPos);
        System.arraycopy(head, headPos, dest, off, count);
        advance(count);
        return count;
    }

    public byte readByte() throws EOFException {
        if (size == 0) {
            throw new EOFException();
        }
        byte b = chunks.peek()[headPos];
        advance(1);
        return b;
    }

    public void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            if (size == 0) {
                throw new EOFException();
            }
            int count = (int) Math.min(byteCount, chunks.peek().length - headPos);
            advance(count);
            byteCount -= count;
        }
    }

    /** Moves byteCount bytes from the head of source to the end of this queue. */
    public void moveFrom(long byteCount, ByteQueue source) {
        // A bad count gives IllegalArgumentException here, where the I/O library's buffer throws
        // ArrayIndexOutOfBoundsException.
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("size=" + source.size + " byteCount=" + byteCount);
        }
        while (byteCount > 0) {
            byte[] head = source.chunks.peek();
            int count = (int) Math.min(byteCount, head.length - source.headPos);
            write(Arrays.copyOfRange(head, source.headPos, source.headPos + count));
            source.advance(count);
            byteCount -= count;
        }
    }

    public void writeTo(OutputStream out, long byteCount) throws IOException {
        // Too large a count gives EOFException and a negative one writes nothing, where the I/O
        // library's buffer throws ArrayIndexOutOfBoundsException for both.
        if (byteCount > size) {
            throw new EOFException();
        }
        while (byteCount > 0) {
            byte[] head = chunks.peek();
            int count = (int) Math.min(byteCount, head.length - headPos);
            out.write(head, headPos, count);
            advance(count);
            byteCount -= count;
        }
    }

    private void advance(int count) {
        headPos += count;
        size -= count;
        if (headPos == chunks.peek().length) {
            chunks.poll();
            headPos = 0;
        }
    }
}
