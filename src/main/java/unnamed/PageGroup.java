/*
 * Holds pagination and color settings in public mutable fields that any caller may write directly.
 * The getters only read totalPages, currentPage, pageOffset and pageSize, and nothing here checks
 * or recomputes them.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class PageGroup {
    public static final int START_INDEX = 0, INVALID_INDEX = -1;
    public int pageSize, totalPages, currentPage = START_INDEX;
    /**
     * anchorIndex starts at INVALID_INDEX (-1), while currentPage and pageOffset start at 0.
     */
    public int pageOffset = START_INDEX, lastIndex, anchorIndex = INVALID_INDEX;
    public int padding;
    @ColorInt
    public int background;
    public int highlight;
    public Page current;
    @ColorInt
    public int[] colors = null;
    public boolean dirty;

    public final List<Page> pages = new ArrayList<>();

    public int getTotalPages() {
        return totalPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public int getPageSize() {
        return pageSize;
    }
}
