package unnamed;

/**
 * Assists operation of archived paths, which use '/' as separator.
 */
public class ArchivePathUtils
{
    private ArchivePathUtils()
    {
    }

    /**
     * Compares two names according to modes.
     *
     * @param name1  name1 text
     * @param start1 start position for name1
     * @param end1   end position for name1
     * @param mode1  name1 mode
     * @param name2  name2 text
     * @param start2 start position for name2
     * @param end2   end position for name2
     * @param mode2  name2 mode
     * @return negative if name1 is smaller, 0 if same and positive if larger
     */
    public static int compareNames(byte[] name1, int start1, int end1, int mode1, byte[] name2,
                                   int start2, int end2, int mode2)
    {
        int compare = compareNamesInternal(name1, start1, end1, mode1, name2, start2, end2, mode2);

        //When names are equal, directory has greater alphabetical weight than file name.
        return compare == 0 ? dirModeSlash(mode1) - dirModeSlash(mode2) : compare;
    }

    private static int compareNamesInternal(byte[] name1, int start1, int end1, int mode1,
                                            byte[] name2, int start2, int end2, int mode2)
    {
        while (true)
        {
            if (!(start1 < end1) || !(start2 < end2))
            {
                break;
            }
            int byte1 = name1[start1++] & 0x00FF;
            int byte2 = name2[start2++] & 0x00FF;
            int compare = byte1 - byte2;
            if (compare != 0)
            {
                return compare;
            }
        }

        if (start1 < end1)
        {
            int byte1 = name1[start1] & 0x00FF;
            int byte2 = dirModeSlash(mode2);
            return byte1 - byte2;
        }
        else if (start2 < end2)
        {
            int byte1 = dirModeSlash(mode1);
            int byte2 = name2[start2] & 0x00FF;
            return byte1 - byte2;
        }

        return 0;
    }

    public static int compareNamesIgnoreMode(byte[] name1, int start1, int end1, byte[] name2,
                                             int start2, int end2, int mode2)
    {
        // name1 is treated as a directory (mode 040000)
        return compareNamesInternal(name1, start1, end1, 16384, name2, start2, end2, mode2);
    }

    /**
     * Strips the path's trailing slashes.
     *
     * @param path path string
     * @return the path without trailing slashes.
     */
    public static String stripTrailingSlashes(String path)
    {
        if (path == null || path.isEmpty())
        {
            return path;
        }
        int len = path.length();
        if (path.charAt(path.length() - 1) != '/')
        {
            return path;
        }
        do
        {
            --len;
        } while (len > 0 && path.charAt(len - 1) == '/');
        return path.substring(0, len);
    }

    // Directory file type (mode & 0170000 == 040000) maps to '/'
    private static int dirModeSlash(int mode)
    {
        return (mode & 0xF000) == 16384 ? '/' : 0x00;
    }
}
