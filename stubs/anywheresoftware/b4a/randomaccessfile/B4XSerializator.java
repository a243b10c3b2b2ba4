// Stand-in for the RandomAccessFile library's B4XSerializator, with its own byte format for strings only.
package anywheresoftware.b4a.randomaccessfile;

import java.nio.charset.StandardCharsets;

public class B4XSerializator {
    /** The first byte of a serialized String; its UTF-8 bytes follow. */
    private static final byte STRING = 1;

    public byte[] ConvertObjectToBytes(Object o) {
        if (!(o instanceof String)) {
            throw new IllegalArgumentException("Only strings can be serialized: " + o);
        }
        byte[] text = ((String) o).getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[text.length + 1];
        bytes[0] = STRING;
        System.arraycopy(text, 0, bytes, 1, text.length);
        return bytes;
    }

    public Object ConvertBytesToObject(byte[] bytes) {
        if (bytes == null || bytes.length == 0 || bytes[0] != STRING) {
            throw new IllegalArgumentException("Not a serialized string.");
        }
        return new String(bytes, 1, bytes.length - 1, StandardCharsets.UTF_8);
    }
}
