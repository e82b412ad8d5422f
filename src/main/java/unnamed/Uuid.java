/*
 * Holds a 128-bit identifier as two longs and gives it value semantics. Equality and hashing use
 * both halves, and ordering compares them as unsigned numbers, high half first. toString writes
 * the 36-character hyphenated hexadecimal form.
 */
package unnamed;

import java.io.Serializable;
import kotlin.text.StringsKt;

/**
 * Represents a universally unique identifier (UUID), a 128-bit value.
 */
public final class Uuid implements Comparable, Serializable {

    public static final Uuid NIL = new Uuid(0L, 0L);

    public final long mostSignificantBits;

    public final long leastSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-Uuid argument fails with ClassCastException; null fails with NullPointerException
        // when its field is read.
        Uuid other = (Uuid) obj;
        long otherMost = other.mostSignificantBits;
        long thisMost = this.mostSignificantBits;
        int result;
        // The high halves decide unless they are equal, and both comparisons are unsigned. So a
        // half of 0x8000000000000000 sorts after 1, although as a signed long it is negative.
        if (thisMost == otherMost) {
            result = Long.compareUnsigned(this.leastSignificantBits, other.leastSignificantBits);
        } else {
            result = Long.compareUnsigned(thisMost, otherMost);
        }
        return Integer.valueOf(result).intValue();
    }

    /**
     * Two UUIDs are equal if their both most significant and least significant bits are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid other = (Uuid) obj;
        return this.mostSignificantBits == other.mostSignificantBits && this.leastSignificantBits == other.leastSignificantBits;
    }

    /**
     * Both most significant and least significant bits are considered when implementing this method.
     */
    @Override
    public final int hashCode() {
        // The XOR merges the halves first, so swapped halves such as (1, 2) and (2, 1) hash the
        // same. Equal ids always produce equal hashes.
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    @Override
    public final String toString() {
        // 36 bytes hold 32 hex digits plus hyphens (ASCII 45) at indexes 8, 13, 18 and 23.
        // HexWriter writes the digits into the gaps starting at 0, 9 and 14 from the high half,
        // and at 19 and 24 from the low half.
        byte[] bytes = new byte[36];
        long most = this.mostSignificantBits;
        HexWriter.writeHex(most, bytes, 0, 0, 4);
        bytes[8] = 45;
        HexWriter.writeHex(most, bytes, 9, 4, 6);
        bytes[13] = 45;
        HexWriter.writeHex(most, bytes, 14, 6, 8);
        bytes[18] = 45;
        long least = this.leastSignificantBits;
        HexWriter.writeHex(least, bytes, 19, 0, 2);
        bytes[23] = 45;
        HexWriter.writeHex(least, bytes, 24, 2, 8);
        return StringsKt.decodeToString(bytes);
    }
}
