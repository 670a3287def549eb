/*
 * Represents Unix/Git style file modes as a set of shared constants plus ad-hoc instances for
 * values that fit no known kind. fromMode classifies raw mode bits by their type field, and for
 * regular files by the execute bits, returning the same shared constant for each known kind. Each
 * instance computes the ASCII octal digits of its mode once in the constructor, and writeTo and
 * copyOctalTo emit them as they are. matches tests a raw mode against an instance's kind rather
 * than its exact value.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Git/文件系统风格的文件模式类，定义文件类型和权限模式
 */
public abstract class FileMode {
    public static final int UNKNOWN_TYPE = 0;
    /**
     * 61440 is octal 0170000, the bits holding the file type; each TYPE_ value here is one pattern
     * of those bits.
     */
    public static final int TYPE_MASK = 61440;
    public static final int TYPE_FILE = 32768;
    public static final int TYPE_SOCKET = 57344;
    public static final int TYPE_LINK = 40960;
    public static final int TYPE_DIR = 16384;

    // 预定义的常量文件模式
    public static final FileMode DIRECTORY = new FileMode(16384, 2) {
        @Override
        public boolean matches(int mode) {
            return (mode & 61440) == TYPE_DIR;
        }
    };

    public static final FileMode SYMLINK = new FileMode(40960, 3) {
        @Override
        public boolean matches(int mode) {
            return (mode & 61440) == TYPE_LINK;
        }
    };

    /**
     * 33188 is octal 0100644, but matches accepts any regular-file mode with none of the execute
     * bits set (73 is octal 0111), not only 0100644.
     */
    public static final FileMode REGULAR_FILE = new FileMode(33188, 3) {
        @Override
        public boolean matches(int mode) {
            return (mode & 61440) == TYPE_FILE && (mode & 73) == 0;
        }
    };

    /**
     * 33261 is octal 0100755; matches accepts any regular-file mode with at least one execute bit,
     * for example 0100700.
     */
    public static final FileMode EXECUTABLE_FILE = new FileMode(33261, 3) {
        @Override
        public boolean matches(int mode) {
            return (mode & 61440) == TYPE_FILE && (mode & 73) != 0;
        }
    };

    public static final FileMode SOCKET = new FileMode(TYPE_SOCKET, 1) {
        @Override
        public boolean matches(int mode) {
            return (mode & 61440) == TYPE_SOCKET;
        }
    };

    /**
     * MISSING matches only the raw value 0, and its octal form is the single digit "0".
     */
    public static final FileMode MISSING = new FileMode(0, -1) {
        @Override
        public boolean matches(int mode) {
            return mode == 0;
        }
    };

    private final int mode;
    private final int sortKey;
    /**
     * ASCII octal digits of mode without leading zeros, filled in once by the constructor.
     */
    private final byte[] octalBytes;

    /**
     * 私有构造函数，创建 FileMode 实例
     * @param mode 文件模式值
     * @param sortKey 排序关键字
     */
    private FileMode(int mode, int sortKey) {
        this.mode = mode;
        this.sortKey = sortKey;

        // Zero needs its own branch because the digit loop below would emit no digits for it.
        if (mode != 0) {
            // Digits are produced least significant first, from the end of a ten-byte buffer, so
            // the mode must fit in ten octal digits; 33188 yields 4,4,6,0,0,1 backwards, leaving
            // "100644" in the last six slots.
            byte[] tmp = new byte[10];
            int ptr = tmp.length;

            int md = mode;
            while (md != 0) {
                tmp[--ptr] = (byte) ((md & 7) + 48); // 转换为 ASCII 字符
                md >>= 3; // 右移 3 位处理下一个八进制位
            }

            // ptr now indexes the first digit, so copying the used tail gives an array exactly as
            // long as the digit count.
            int len = tmp.length - ptr;
            octalBytes = new byte[len];
            for (int i = 0; i < octalBytes.length; i++) {
                octalBytes[i] = tmp[ptr + i];
            }
        } else {
            octalBytes = new byte[]{(byte) '0'}; // 特殊处理 0 模式
        }
    }

    /**
     * 根据模式位导出 FileMode 实例
     * @param modeBits 文件模式位
     * @return 对应的 FileMode 常量，无匹配时返回新建的 FileMode
     */
    public static final FileMode fromMode(int modeBits) {
        // Only the regular-file case looks past the type field: any execute bit selects
        // EXECUTABLE_FILE, e.g. 0100700 & 0111 = 0100, which is nonzero.
        switch (modeBits & 61440) {
            case 16384:
                return DIRECTORY;
            case 32768:
                return (modeBits & 73) != 0 ? EXECUTABLE_FILE : REGULAR_FILE;
            case 40960:
                return SYMLINK;
            case 57344:
                return SOCKET;
            // A zero type field with nonzero permission bits, such as 0644, falls through to
            // default.
            case 0:
                if (modeBits == 0) {
                    return MISSING;
                }
                // 其他情况，返回自定义 FileMode
            default:
                // Each call for an unrecognised value builds a fresh instance with sort key -1
                // that matches only the identical raw value, so two calls with the same bits
                // return distinct objects.
                return new FileMode(modeBits, -1) {
                    @Override
                    public boolean matches(int otherMode) {
                        return modeBits == otherMode;
                    }
                };
        }
    }

    /**
     * 将文件模式的八进制数字表示写入输出流
     * @param os 输出流
     * @throws IOException 写操作异常
     */
    public void writeTo(OutputStream os) throws IOException {
        // Writes only the digits, with no separator or terminator.
        os.write(octalBytes);
    }

    /**
     * 获取文件模式值
     * @return 模式值
     */
    public int getMode() {
        return mode;
    }

    @Override
    public String toString() {
        // For nonnegative modes Integer.toOctalString gives the same digits as octalBytes, e.g.
        // "100755".
        return Integer.toOctalString(mode);
    }

    /**
     * 获取八进制字节数组的长度
     * @return 长度
     */
    public int getOctalLength() {
        return octalBytes.length;
    }

    /**
     * 复制八进制字节到指定数组
     * @param buf 目标数组
     * @param start 起始索引
     */
    public void copyOctalTo(byte[] buf, int start) {
        // buf needs room for getOctalLength() bytes from start, or System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(octalBytes, 0, buf, start, octalBytes.length);
    }

    /**
     * 获取排序关键字
     * @return 排序键
     */
    public int getSortKey() {
        return sortKey;
    }

    /**
     * 检查给定的模式是否匹配此文件模式
     * @param otherMode 要检查的模式
     * @return true 如果匹配
     */
    public abstract boolean matches(int otherMode);
}
