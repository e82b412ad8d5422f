package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/** Stand-in for the RPC library's readable-buffer base type that BufferReader implements. */
public abstract class BufferReaderBase {
    public abstract void close();

    public abstract BufferReaderBase slice(int length);

    public abstract void writeTo(OutputStream out, int length) throws IOException;

    public abstract void readByteBuffer(ByteBuffer dst);

    public abstract void readFully(byte[] dest, int off, int len);

    public abstract int readByte();

    public abstract int getLength();

    public abstract void skip(int n);
}
