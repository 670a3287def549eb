package unnamed;

import java.text.MessageFormat;

import org.eclipse.jgit.errors.InvalidObjectIdException;
import org.eclipse.jgit.lib.ObjectId;

public class EditableObjectId extends BaseObjectId {
    public EditableObjectId() {
        super();
    }

    private void parseRaw(byte[] buf, int p) {
        try {
            w1 = PatchParser.parseHexInt(buf, p);
            w2 = PatchParser.parseHexInt(buf, p + 8);
            w3 = PatchParser.parseHexInt(buf, p + 16);
            w4 = PatchParser.parseHexInt(buf, p + 24);
            w5 = PatchParser.parseHexInt(buf, p + 32);
        } catch (ArrayIndexOutOfBoundsException e) {
            final InvalidObjectIdException e1 = new InvalidObjectIdException(buf, p, 40);
            e1.initCause(e);
            throw e1;
        }
    }

    private static int packByte(final int word, final int offset, int x) {
        x &= 0xff;
        switch (offset) {
            case 0:
                return (word & 0x00ffffff) | (x << 24);
            case 1:
                return (word & 0xff00ffff) | (x << 16);
            case 2:
                return (word & 0xffff00ff) | (x << 8);
            case 3:
                return (word & 0xffffff00) | x;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Changes one byte in the ObjectId
     * 更改一个字节在 ObjectId
     *
     * @param index byte index in the ObjectId
     *              字节索引在ObjectId
     * @param value the new byte value
     *              新字节值
     */
    public void setHashByte(int index, int value) {
        switch (index >> 2) {
            case 0:
                w1 = packByte(w1, index & 3, value);
                break;
            case 1:
                w2 = packByte(w2, index & 3, value);
                break;
            case 2:
                w3 = packByte(w3, index & 3, value);
                break;
            case 3:
                w4 = packByte(w4, index & 3, value);
                break;
            case 4:
                w5 = packByte(w5, index & 3, value);
                break;
            default:
                throw new ArrayIndexOutOfBoundsException(index);
        }
    }

    /**
     * Copy an ObjectId from an int array.
     * 复制ObjectId从 int 开始数组。
     *
     * @param a   the source array.
     *            源数组。
     * @param pos position within {@code a} to read the first int from.
     *            内 {@code a} 表示从哪个整数开始读取。
     */
    public void setFromIntArrayAt(int[] a, int pos) {
        w1 = a[pos];
        w2 = a[pos + 1];
        w3 = a[pos + 2];
        w4 = a[pos + 3];
        w5 = a[pos + 4];
    }

    public void clear() {
        w1 = 0;
        w2 = 0;
        w3 = 0;
        w4 = 0;
        w5 = 0;
    }

    @Override
    public ObjectId toObjectId() {
        return new ObjectId(this);
    }

    /**
     * Set this ObjectId from five words.
     * 用五个 word 设置此 ObjectId。
     *
     * @param i1 first word
     * @param i2 second word
     * @param i3 third word
     * @param i4 fourth word
     * @param i5 fifth word
     */
    public void setWords(int i1, int i2, int i3, int i4, int i5) {
        this.w1 = i1;
        this.w2 = i2;
        this.w3 = i3;
        this.w4 = i4;
        this.w5 = i5;
    }

    /**
     * Convert an ObjectId from raw binary representation.
     * 从raw二进制表示中转换ObjectId。
     *
     * @param bs input array. Must be 20 bytes long.
     *           输入数组。必须是20个字节长。
     */
    public void fromBytes(byte[] bs) {
        setFromBytes(bs, 0);
    }

    /**
     * Copy an ObjectId from another
     * 复制ObjectId从另一个
     *
     * @param src
     *            source of the id
     */
    public void copyFrom(BaseObjectId src) {
        this.w1 = src.w1;
        this.w2 = src.w2;
        this.w3 = src.w3;
        this.w4 = src.w4;
        this.w5 = src.w5;
    }

    /**
     * Convert an ObjectId from a hex string representation.
     * 从十六进制字符串表示中转换ObjectId。
     *
     * @param str input string. Must be 40 hex digits long.
     *            输入字符串。必须是40个十六进制数字长。
     * @throws IllegalArgumentException string is the wrong length.
     *                                  字符串长度不正确。
     */
    public void fromString(String str) {
        if (str.length() != 40) {
            throw new IllegalArgumentException(MessageFormat.format(
                    PrintArgs.getInstance().invalidIdLength, str));
        }
        parseRaw(TextEncoding.encodeAscii(str), 0);
    }

    /**
     * Convert an ObjectId from raw binary representation.
     * 从raw二进制表示中转换ObjectId。
     *
     * @param bs input array
     *           输入数组
     * @param p  input offset
     *           input 偏移量
     */
    public void setFromBytes(byte[] bs, int p) {
        w1 = ByteUtil.decodeInt32(bs, p);
        w2 = ByteUtil.decodeInt32(bs, p + 4);
        w3 = ByteUtil.decodeInt32(bs, p + 8);
        w4 = ByteUtil.decodeInt32(bs, p + 12);
        w5 = ByteUtil.decodeInt32(bs, p + 16);
    }

    /**
     * Copy an ObjectId from an int array.
     * 复制ObjectId从 int 开始数组。
     *
     * @param a the source array.
     *          源数组。
     */
    public void setFromIntArray(int[] a) {
        setFromIntArrayAt(a, 0);
    }

    /**
     * Convert an ObjectId from 40 hex characters stored in a byte array.
     * 从字节数组中的40个十六进制字符转换ObjectId。
     *
     * @param bs input array
     *           输入数组
     * @param p  input offset
     *           input 偏移量
     */
    public void fromRawBytes(byte[] bs, int p) {
        parseRaw(bs, p);
    }

    /**
     * Copy an ObjectId from another
     * 复制ObjectId从另一个
     *
     * @param src source of the id
     *            id 的来源
     */
    public EditableObjectId(EditableObjectId src) {
        copyFrom(src);
    }
}
