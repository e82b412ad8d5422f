/*
 * Checks BufferReader over a ByteQueue filled in two chunks. Reads, slices and skips cross the
 * chunk boundary, and a slice takes its bytes out of the reader's remaining length. Once the
 * reader is empty, readByte, readFully and skip each throw IndexOutOfBoundsException.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class BufferReaderTest {
    @Test
    public void readsSlicesAndSkipsAcrossChunks() throws Exception {
        ByteQueue queue = new ByteQueue();
        queue.write(new byte[] {(byte) 0xFF, 1, 2});
        queue.write(new byte[] {3, 4, 5, 6});
        BufferReader reader = new BufferReader(queue);
        // The byte 0xFF comes back as 255, so readByte returns it unsigned.
        assertEquals(255, reader.readByte());
        byte[] dest = new byte[3];
        reader.readFully(dest, 0, 3);
        assertArrayEquals(new byte[] {1, 2, 3}, dest);

        // Slicing 2 of the 3 remaining bytes leaves 1 in the reader, and the slice begins at byte
        // 4.
        BufferReaderBase slice = reader.slice(2);
        assertEquals(1, reader.getLength());
        assertEquals(2, slice.getLength());
        assertEquals(4, slice.readByte());

        reader.skip(1);
        assertEquals(0, reader.getLength());
        assertThrows(IndexOutOfBoundsException.class, reader::readByte);
        assertThrows(IndexOutOfBoundsException.class, () -> reader.readFully(new byte[1], 0, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> reader.skip(1));
    }
}
