/*
 * Builds a double-array trie from a sorted list of strings and answers exact and prefix lookups
 * against it. build_from starts from one range covering all keys at depth zero. collectChildren
 * splits a range into sibling groups by the next character. placeSiblings finds an offset where
 * every sibling slot in check is free, claims those slots, and recurses into each group. A leaf
 * slot stores the key's value v as base -(v + 1). Only base and check are needed after building,
 * so save writes them as int pairs and load restores them for lookup_r and findPrefixesIn to walk.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Double-array trie: each node uses one base and one check slot.
 */
public class Trie
{
    private static final int BUFFER_SIZE = 16384;
    private static final int VALUE_SIZE = 8;

    /** A run of keys [start, end) sharing the same character at {@code depth - 1}. */
    public static class TrieRange
    {
        public int depth;
        public int code;
        public int start;
        public int end;
    }

    private int[] keyLengths;
    private int[] keyMap;
    private List<String> keys;
    private int keyCount;
    private int[] check = null;
    private int[] base = null;
    private boolean[] used = null;
    private int size = 0;
    private int capacity = 0;

    private int lastFitPos;
    private int leafCount;
    // -2: negative value in the key map, -3: keys are not sorted
    public int errorCode = 0;

    private int placeSiblings(List<TrieRange> siblings)
    {
        if (errorCode < 0) return 0;

        int begin = 0;
        // The search starts just before max(first code + 1, lastFitPos), so the first candidate
        // begin is at least 1; a check value of 0 can therefore always mean a free slot.
        int pos = ((siblings.get(0).code + 1 > lastFitPos) ? (siblings.get(0).code + 1)
                : lastFitPos) - 1;
        int nonzero_num = 0;
        int first = 0;

        if (capacity <= pos) ensureCapacity(pos + 1);

        outer: for (;;)
        {
            pos++;

            if (capacity <= pos) ensureCapacity(pos + 1);

            if (check[pos] != 0)
            {
                nonzero_num++;
                continue;
            }
            else if (first == 0)
            {
                lastFitPos = pos;
                first = 1;
            }

            begin = pos - (siblings.get(0).code);
            if (capacity <= (begin + (siblings.get(siblings.size() - 1).code)))
            {
                // The growth factor is max(1.05, keyCount / (leafCount + 1)). With 1000 keys and
                // 99 leaves placed it is 10, so early in a build capacity jumps tenfold; later it
                // settles at 5%.
                double l = (1.05 > (1.0 * keyCount / (leafCount + 1))) ? 1.05 : (1.0 * keyCount / (leafCount + 1));
                ensureCapacity((int)(capacity * l));
            }

			// A begin already taken by another group is refused even if no slots collide, because
			// a walk from that other parent would reach these children, whose check holds the same
			// begin.
			if (used[begin]) continue;

            for (int i = 1; i < siblings.size(); ++i)
            {
                if (check[begin + siblings.get(i).code] != 0) continue outer;
            }

            break;
        }

        // skip over densely filled regions on the next search
        if ((1.0 * nonzero_num / (pos - lastFitPos + 1) >= 0.95))
        {
            lastFitPos = pos;
        }

        used[begin] = true;

        size = (size > begin + siblings.get(siblings.size() - 1).code + 1)
			? size : (begin + siblings.get(siblings.size() - 1).code + 1);

        // All siblings are claimed before any recursion, so the searches for their children cannot
        // take these slots.
        for (int i = 0; i < siblings.size(); ++i)
            check[begin + siblings.get(i).code] = begin;

        for (int i = 0; i < siblings.size(); ++i)
        {
            List<TrieRange> new_siblings = new ArrayList<TrieRange>();

            // No children means every key in the range ended one character earlier; this is the
            // code-0 terminator group.
            if (collectChildren(siblings.get(i), new_siblings) == 0)
            {
                // leaf: store the encoded value as a negative base
                base[begin + siblings.get(i).code] =
					-(((keyMap != null)
					? keyMap[siblings.get(i).start] : siblings.get(i).start) + 1);

                if (keyMap != null)
            	{
	                // Map values must be non-negative; any value of -1 or below stops the build
	                // with -2.
	                if ((-keyMap[siblings.get(i).start] - 1) >= 0)
		            {
        		        errorCode = -2;
           			     	return 0;
               		}
               	}
               	
                leafCount++;
            }
            else
            {
                int h = placeSiblings(new_siblings);
                base[begin + siblings.get(i).code] = h;
            }
        }

        return begin;
    }

    /**
     * Allocates arrays of exactly pos slots and copies the first capacity entries. The new tail is
     * zero and false, meaning free. used may already be null after a build, hence its separate
     * guard.
     */
    private int ensureCapacity(int pos)
    {
        int[] base_new = new int[pos];
        int[] check_new = new int[pos];
        boolean[] used_new = new boolean[pos];

        if (capacity > 0)
        {
            System.arraycopy(base, 0, base_new, 0, capacity);
            System.arraycopy(check, 0, check_new, 0, capacity);
            if (used != null) System.arraycopy(used, 0, used_new, 0, capacity);
        }

        base = base_new;
        check = check_new;
        used = used_new;

        return capacity = pos;
    }

    /**
     * Scans keys in [start, end) in order and groups consecutive equal codes. For keys "a", "ab",
     * "b" at depth 0, the codes 98, 98, 99 give [0,2) and [2,3). At depth 1, [0,2) splits into
     * code 0 for [0,1) and code 99 for [1,2). Returns the number of groups, or 0 on error.
     */
    private int collectChildren(TrieRange parent, List<TrieRange> children)
    {
        if (errorCode < 0) return 0;

        int prev_c = 0;

        for (int i = parent.start; i < parent.end; ++i)
        {
            // Shorter keys were already captured by an earlier terminator group; when lengths are
            // supplied, they replace String.length, but characters still come from keys.
            if (((keyLengths != null ? keyLengths[i] : keys.get(i).length()) < parent.depth))
                    continue;

            // 0 marks the end of a key, other codes are char + 1
            int c = (((keyLengths != null ? keyLengths[i] : keys.get(i).length()) != parent.depth)
				? keys.get(i).charAt(parent.depth) + 1 : 0);

            // A falling code means the keys are not sorted. Because the terminator code 0 is the
            // lowest, a key must come before any longer key it prefixes.
            if (prev_c > c)
            {
                errorCode = -3;
                return 0;
            }

            // The size test is needed because prev_c starts at 0, so a leading terminator group
            // would otherwise never open.
            if ((c != prev_c) || (children.size() == 0))
            {
                TrieRange new_par = new TrieRange();
                new_par.depth = parent.depth + 1;
                new_par.code = c;
                new_par.start = i;

                if (children.size() != 0)
                {
                    children.get(children.size() - 1).end = i;
                }

                children.add(new_par);
            }

            prev_c = c;
        }

        if (children.size() != 0)
            children.get(children.size() - 1).end = parent.end;

        return (children.size());
    }

    public Trie() { }

    public int build(List<String> key_paths)
    {
        return build_from(key_paths, null, null, key_paths.size());
    }

    public int getSize()
    {
        return size;
    }

    public int getEntrySize()
    {
        return VALUE_SIZE;
    }

    public void dump()
    {
        for (int i = 0; i < size; ++i)
        {
            System.err.println("i: " + i + " [" + base[i] + ", " + check[i] + "]");
        }
    }

    public void save(final String file_name) throws IOException
    {
        DataOutputStream fp = null;

        try
        {
            fp = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(
                    file_name)));

            // Each slot is written as base then check, both big-endian ints, which is the 8 bytes
            // per slot that load divides the file length by.
            for (int i = 0; i < size; ++i)
            {
                fp.writeInt(base[i]);
                fp.writeInt(check[i]);
            }

            fp.close();
        }
        finally
        {
            if (fp != null) fp.close();
        }
    }

    public void load(final String file_name) throws IOException
    {
        DataInputStream fp = null;

        try
        {
            File f = new File(file_name);

            int l = (int) f.length() / VALUE_SIZE;

            size = l;
            check = new int[l];
            base = new int[l];

            fp = new DataInputStream(new BufferedInputStream(new FileInputStream(f),
				BUFFER_SIZE));

            for (int i = 0; i < size; ++i)
            {
                base[i] = fp.readInt();
                check[i] = fp.readInt();
            }
        }
        finally
        {
            if (fp != null) fp.close();
        }
    }

    public int getByteSize()
    {
        return size * VALUE_SIZE;
    }

    /**
     * A slot counts as used when its check is nonzero, since every claimed slot holds a begin of
     * at least 1.
     */
    public int countUsed()
    {
        int ret = 0;

        for (int i = 0; i < size; ++i)
        {
            if (check[i] != 0) ret++;
        }

        return ret;
    }

    public void clear()
    {
        check = null;
        base = null;
        capacity = 0;
        size = 0;
        used = null;
    }

    public int build_from(List<String> key_paths, int[] lengths, int[] map, int keys_num)
    {
        int ret = 0;

        // Asking for more keys than the list holds builds nothing and returns 0.
        if (keys_num > key_paths.size()) return 0;

        keys = key_paths;
        keyLengths = lengths;
        keyCount = keys_num;
        keyMap = map;
        leafCount = 0;

        ensureCapacity(1024 * 2048);

        // The root's base is fixed at 1, which matches the begin that the first placement always
        // gets on fresh arrays.
        base[0] = 1;
        lastFitPos = 0;

        TrieRange tmp_range = new TrieRange();
        tmp_range.start = 0;
        tmp_range.end = keyCount;
        tmp_range.depth = 0;

        List<TrieRange> l = new ArrayList<TrieRange>();
        collectChildren(tmp_range, l);

        placeSiblings(l);
        // The build-only data is released. The return value is errorCode: 0 on success, otherwise
        // -2 or -3.
        used = null;
        keys = null;
        ret = errorCode;
        return ret;
    }

    public int lookup(String key)
    {
        return lookup_r(key, 0, 0, 0);
    }

    public List<Integer> findPrefixes(String key)
    {
        return findPrefixesIn(key, 0, 0, 0);
    }

    /**
     * key_len works as an exclusive end index into key, and 0 or less means the whole string. The
     * terminator is tested before each character is consumed, so values of keys that prefix the
     * text come out in increasing length order.
     */
    public List<Integer> findPrefixesIn(String key, int key_pos, int key_len, int root)
    {
        int b, p, n;
        int key_step = key_pos;

        if (key_len <= 0) key_len = key.length();

        if (root <= 0) root = 0;

        List<Integer> result = new ArrayList<Integer>();
        char[] chars = key.toCharArray();
        b = base[root];

        for (; key_step < key_len; key_step++)
        {
            n = base[b];

            if ((b == check[b]) && (n < 0))
                result.add((-n - 1));

            // A child for character ch sits at b + ch + 1. Its slot belongs to this node only if
            // its check equals b.
            p = b + chars[key_step] + 1;

            if (b != check[p]) return result;

            b = base[p];
        }

        // The terminator slot has code 0, so it sits at b itself and is owned when check[b] == b.
        n = base[b];

        if ((b == check[b]) && (n < 0))
            result.add((-n - 1));

        return result;
    }

    /**
     * Follows the same walk as findPrefixesIn but only tests the terminator at the end. It returns
     * the stored value, or -1 if any step or the terminator is missing.
     */
    public int lookup_r(String key, int key_pos, int key_len, int root)
    {
        int result = -1;
        int b, p, n;
        int key_step = key_pos;

        if (key_len <= 0) key_len = key.length();

        if (root <= 0) root = 0;

        char[] chars = key.toCharArray();
        b = base[root];

        for (; key_step < key_len; key_step++)
        {
            p = b + chars[key_step] + 1;

            if (b != check[p]) return -1;

            b = base[p];
        }

        n = base[b];

        if ((b == check[b]) && (n < 0))
            result = (-n - 1);

        return result;
    }
}
