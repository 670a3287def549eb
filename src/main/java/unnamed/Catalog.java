/*
 * Holds a nested document model: a Catalog keeps two lists of Sections (sections and archive),
 * each Section keeps a list of Chapters, and each Chapter keeps a list of Paragraphs plus a list
 * of keyword strings. Equality, hashing and text output cascade down the tree, so comparing two
 * Catalogs compares their Section lists element by element, then their Chapter lists, then their
 * Paragraph lists. Each method reads the clock on entry and, on every return path, prints the
 * elapsed milliseconds only when they exceed a fixed per-class threshold. Setters store the
 * references they are given and getters return those same references.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. Both list fields start as null until a setter runs, and every value method
 * here handles null lists explicitly rather than failing.
 */
public class Catalog {
    /**
     * Current sections. Null is allowed and is treated as its own value: two Catalogs with null
     * sections are equal on this field, and a null list adds 43 to the hash.
     */
    private ArrayList<Section> sections;
    /**
     * Second list of the same Section type, compared and hashed after sections. An empty list and
     * a null list are not equal here.
     */
    private ArrayList<Section> archive;

    public static final int MIN_DEPTH = 2;
    public static final int MAX_DEPTH = 5;

    /**
     * Leaf of the tree, holding four numeric fields. Unlike Section and Chapter it is not final,
     * so its equals also asks the other object's canEqual. That lets a subclass that narrows
     * canEqual keep equality symmetric.
     */
    public static class Paragraph {
        private int start;
        private int width;
        /**
         * The only floating-point field. Both equals and hashCode go through its raw bit pattern
         * rather than ==, so NaN matches NaN and 0.0 differs from -0.0.
         */
        private double weight;
        private int height;

        /**
         * Answers whether the argument could be equal to a Paragraph. It returns false for null,
         * because instanceof is false for null.
         */
        public boolean canEqual(Object o) {
            // Clock reading used only for the elapsed check before returning. The same start,
            // measure and compare pattern repeats in every method of the file, and nothing else
            // depends on the measured value.
            long _ts = System.currentTimeMillis();
            boolean res = o instanceof Paragraph;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        public void setStart(int i) {
            long _ts = System.currentTimeMillis();
            start = i;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Compares field by field in the order start, width, weight, height, and returns at the
         * first mismatch. Every early return still runs the elapsed check before leaving.
         */
        @Override
        public boolean equals(Object o) {
            long _ts = System.currentTimeMillis();
            // Identity shortcut. An object always equals itself, even if its weight is NaN.
            if (o == this) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            // Rejects null and any non-Paragraph before the cast on the next step, so the cast
            // cannot throw.
            if (!(o instanceof Paragraph)) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            Paragraph other = (Paragraph) o;
            // Asks the other object, not this one. If other is a subclass whose canEqual rejects
            // plain Paragraphs, both a.equals(b) and b.equals(a) return false.
            if (!other.canEqual(this)) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (getStart() != other.getStart()) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (getWidth() != other.getWidth()) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            // Double.compare treats two NaN weights as equal and 0.0 and -0.0 as different. This
            // matches hashCode, which hashes doubleToLongBits, so equal Paragraphs always produce
            // equal hashes.
            if (Double.compare(getWeight(), other.getWeight()) != 0) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (getHeight() != other.getHeight()) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        /**
         * Mixes the four fields with multiplier 59 in the same order equals checks them. For start
         * 1, width 2, weight 0.0 and height 3: (1+59)*59+2 = 3542, the weight bits fold to 0,
         * 3542*59 = 208978, then 208978*59+3 = 12329705. Larger values wrap silently in int
         * arithmetic.
         */
        @Override
        public int hashCode() {
            long _ts = System.currentTimeMillis();
            int result = (getStart() + 59) * 59 + getWidth();
            // The 64 weight bits are folded into 32 by XOR-ing the high half onto the low half
            // before the int cast. This way both halves of the double affect the hash.
            long weightBits = Double.doubleToLongBits(getWeight());
            int res = (result * 59 + (int) (weightBits ^ weightBits >>> 32)) * 59 + getHeight();
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        /**
         * Builds the text by joining decoded fragments between the four field values. The fields
         * appear in declaration order, with the weight written in Double's default formatting.
         */
        @Override
        public String toString() {
            long _ts = System.currentTimeMillis();
            // Each fragment is decoded again on every call. Nothing is cached between calls.
            String res = StringDecoder.decode("")
                    + getStart() + StringDecoder.decode("") + getWidth()
                    + StringDecoder.decode("") + getWeight()
                    + StringDecoder.decode("") + getHeight()
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        public int getWidth() {
            long _ts = System.currentTimeMillis();
            int res = width;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        public int getStart() {
            long _ts = System.currentTimeMillis();
            int res = start;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        /**
         * Stores the value as given. Any int is accepted, including negative or zero, with no
         * check against the other fields.
         */
        public void setWidth(int i) {
            long _ts = System.currentTimeMillis();
            width = i;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
        }

        public int getHeight() {
            long _ts = System.currentTimeMillis();
            int res = height;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        public double getWeight() {
            long _ts = System.currentTimeMillis();
            double res = weight;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        public void setHeight(int i) {
            long _ts = System.currentTimeMillis();
            height = i;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Stores any double, including NaN or an infinity. equals and hashCode are built to handle
         * those values consistently.
         */
        public void setWeight(double d) {
            long _ts = System.currentTimeMillis();
            weight = d;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Final, so equals needs only an instanceof check and no canEqual hook. Its four fields all
     * take part in equals, hashCode and toString.
     */
    public static final class Section {
        /**
         * Child chapters, possibly null. Order matters, because list equality compares element by
         * element by position.
         */
        private ArrayList<Chapter> chapters;
        private String title;
        private int order;

        /**
         * Declared above the label field it reads. Field order in the class body does not affect
         * access.
         */
        public String getLabel() {
            long _ts = System.currentTimeMillis();
            String res = label;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        private String label;

        /**
         * Accepts any int. order is the first field compared in equals and the seed of hashCode.
         */
        public void setOrder(int i) {
            long _ts = System.currentTimeMillis();
            order = i;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Returns the stored list itself. Adding or removing chapters through it changes this
         * Section, and therefore its hash.
         */
        public ArrayList<Chapter> getChapters() {
            long _ts = System.currentTimeMillis();
            ArrayList<Chapter> res = chapters;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through this Section.
         */
        public void setChapters(ArrayList<Chapter> c) {
            long _ts = System.currentTimeMillis();
            chapters = c;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
        }

        public String getTitle() {
            long _ts = System.currentTimeMillis();
            String res = title;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        public int getOrder() {
            long _ts = System.currentTimeMillis();
            int res = order;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        public void setTitle(String s) {
            long _ts = System.currentTimeMillis();
            title = s;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
        }

        public void setLabel(String s) {
            long _ts = System.currentTimeMillis();
            label = s;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Checks fields cheapest first: the int order, then the chapter list (which compares each
         * Chapter in turn), then title, then label. A mismatch in order skips the deeper list
         * comparison.
         */
        @Override
        public boolean equals(Object o) {
            long _ts = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            if (!(o instanceof Section)) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            Section other = (Section) o;
            if (getOrder() != other.getOrder()) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            ArrayList<Chapter> thisChapters = getChapters();
            ArrayList<Chapter> otherChapters = other.getChapters();
            // Null-safe comparison. Two nulls match, one null fails, and otherwise the lists
            // decide, using Chapter.equals for each position.
            if (thisChapters == null ? otherChapters != null : !thisChapters.equals(otherChapters)) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            String thisTitle = getTitle();
            String otherTitle = other.getTitle();
            if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            String thisLabel = getLabel();
            String otherLabel = other.getLabel();
            if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698339L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        /**
         * Seeds with order+59 and folds in chapters, title and label with multiplier 59, using 43
         * for each null. With order 0 and all three null: 59, then 59*59+43 = 3524, then 207959,
         * then 12269624.
         */
        @Override
        public int hashCode() {
            long _ts = System.currentTimeMillis();
            // Because the hash reads mutable fields, a Section changed after being put in a
            // HashSet or HashMap key is hashed to a different bucket and no longer found there.
            int result = getOrder() + 59;
            ArrayList<Chapter> thisChapters = getChapters();
            result = result * 59 + (thisChapters == null ? 43 : thisChapters.hashCode());
            String thisTitle = getTitle();
            result = result * 59 + (thisTitle == null ? 43 : thisTitle.hashCode());
            String thisLabel = getLabel();
            // The null test is written the other way round from the lines above, but the outcome
            // is the same: 43 for null, otherwise the String hash.
            result = result * 59 + (thisLabel != null ? thisLabel.hashCode() : 43);
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        /**
         * The chapters appear through ArrayList's own formatting, which calls each Chapter's
         * toString, so the output includes the whole subtree. A null list prints as the word null.
         */
        @Override
        public String toString() {
            long _ts = System.currentTimeMillis();
            String res = StringDecoder.decode("")
                    + getChapters() + StringDecoder.decode("")
                    + getTitle() + StringDecoder.decode("") + getOrder()
                    + StringDecoder.decode("") + getLabel()
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698339L) {
                System.out.println(elapsed + "");
            }
            return res;
        }
    }

    /**
     * Middle level of the tree. It is final like Section, and equality covers three counts and two
     * lists.
     */
    public static final class Chapter {
        /**
         * The elapsed threshold in this class is one less than in Paragraph and Section. The check
         * is otherwise identical.
         */
        public int getIndex() {
            long _ts = System.currentTimeMillis();
            int res = index;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        private int index;
        private int lineCount;
        private int pageCount;
        /**
         * Ordered paragraphs. Chapter equality depends on Paragraph.equals for each pair at the
         * same index.
         */
        private ArrayList<Paragraph> paragraphs;
        /**
         * Declared as a List rather than an ArrayList, so any List implementation can be stored.
         * Its equals then compares the strings in order.
         */
        private List<String> keywords;

        public int getPageCount() {
            long _ts = System.currentTimeMillis();
            int res = pageCount;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        public ArrayList<Paragraph> getParagraphs() {
            long _ts = System.currentTimeMillis();
            ArrayList<Paragraph> res = paragraphs;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        /**
         * Returns the stored list, not a copy. Callers can change this Chapter's keywords through
         * it.
         */
        public List<String> getKeywords() {
            long _ts = System.currentTimeMillis();
            List<String> res = keywords;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        /**
         * Keeps the reference passed in, which may be null or a list the caller keeps modifying.
         */
        public void setKeywords(List<String> k) {
            long _ts = System.currentTimeMillis();
            keywords = k;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
        }

        public int getLineCount() {
            long _ts = System.currentTimeMillis();
            int res = lineCount;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
            return res;
        }

        public void setIndex(int i) {
            long _ts = System.currentTimeMillis();
            index = i;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
        }

        public void setPageCount(int i) {
            long _ts = System.currentTimeMillis();
            pageCount = i;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
        }

        public void setParagraphs(ArrayList<Paragraph> p) {
            long _ts = System.currentTimeMillis();
            paragraphs = p;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
        }

        public void setLineCount(int i) {
            long _ts = System.currentTimeMillis();
            lineCount = i;
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Compares index, lineCount and pageCount first, then the paragraph list, then the keyword
         * list. It returns false at the first difference.
         */
        @Override
        public boolean equals(Object o) {
            long _ts = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698338L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            if (!(o instanceof Chapter)) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698338L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            Chapter other = (Chapter) o;
            if (getIndex() != other.getIndex()) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698338L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (getLineCount() != other.getLineCount()) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698338L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (getPageCount() != other.getPageCount()) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698338L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            ArrayList<Paragraph> thisParagraphs = getParagraphs();
            ArrayList<Paragraph> otherParagraphs = other.getParagraphs();
            // Same null-safe pattern as Section. Matching requires the same length and
            // pairwise-equal Paragraphs in the same order.
            if (thisParagraphs == null ? otherParagraphs != null : !thisParagraphs.equals(otherParagraphs)) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698338L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            List<String> thisKeywords = getKeywords();
            List<String> otherKeywords = other.getKeywords();
            if (thisKeywords == null ? otherKeywords != null : !thisKeywords.equals(otherKeywords)) {
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1765423698338L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        /**
         * Combines the three counts, then the two lists, with 43 for null lists. For index 1, zero
         * counts and both lists null: 3540, 208860, 12322783, then 727044240. Bigger inputs
         * overflow and wrap without error.
         */
        @Override
        public int hashCode() {
            long _ts = System.currentTimeMillis();
            int result = ((getIndex() + 59) * 59 + getLineCount()) * 59 + getPageCount();
            ArrayList<Paragraph> thisParagraphs = getParagraphs();
            result = result * 59 + (thisParagraphs == null ? 43 : thisParagraphs.hashCode());
            List<String> thisKeywords = getKeywords();
            result = result * 59 + (thisKeywords != null ? thisKeywords.hashCode() : 43);
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        /**
         * Lists the five fields in declaration order. The paragraph and keyword lists are expanded
         * through their own toString, which calls Paragraph.toString for each element.
         */
        @Override
        public String toString() {
            long _ts = System.currentTimeMillis();
            String res = StringDecoder.decode("")
                    + getIndex() + StringDecoder.decode("")
                    + getLineCount() + StringDecoder.decode("") + getPageCount()
                    + StringDecoder.decode("") + getParagraphs()
                    + StringDecoder.decode("") + getKeywords()
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698338L) {
                System.out.println(elapsed + "");
            }
            return res;
        }
    }

    /**
     * Returns the live list. Changes to it alter this Catalog's equality and hash.
     */
    public ArrayList<Section> getSections() {
        long _ts = System.currentTimeMillis();
        ArrayList<Section> res = sections;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1765423698340L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    public ArrayList<Section> getArchive() {
        long _ts = System.currentTimeMillis();
        ArrayList<Section> res = archive;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1765423698340L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * Stores the reference unchecked. Null is allowed and is handled by equals, hashCode and
     * toString.
     */
    public void setSections(ArrayList<Section> s) {
        long _ts = System.currentTimeMillis();
        sections = s;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1765423698340L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same contract as setSections, but for the archive list.
     */
    public void setArchive(ArrayList<Section> a) {
        long _ts = System.currentTimeMillis();
        archive = a;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1765423698340L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Catalog is not final, so equals asks the other side's canEqual. A subclass can then refuse
     * equality with plain Catalogs while staying symmetric.
     */
    public boolean canEqual(Object o) {
        long _ts = System.currentTimeMillis();
        boolean res = o instanceof Catalog;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1765423698340L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * Deep comparison. After the identity, type and canEqual checks it compares sections and then
     * archive, each through the nested Section, Chapter and Paragraph equals.
     */
    @Override
    public boolean equals(Object o) {
        long _ts = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698340L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        if (!(o instanceof Catalog)) {
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698340L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        Catalog other = (Catalog) o;
        // Called on the other object, mirroring Paragraph.equals. Both sides must accept each
        // other for the lists to be compared at all.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698340L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        ArrayList<Section> thisSections = getSections();
        ArrayList<Section> otherSections = other.getSections();
        // A null list matches only another null. An empty list is not equal to null.
        if (thisSections == null ? otherSections != null : !thisSections.equals(otherSections)) {
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698340L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        ArrayList<Section> thisArchive = getArchive();
        ArrayList<Section> otherArchive = other.getArchive();
        if (thisArchive == null ? otherArchive != null : !thisArchive.equals(otherArchive)) {
            long elapsed = System.currentTimeMillis() - _ts;
            if (elapsed > 1765423698340L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1765423698340L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Folds sections and then archive with multiplier 59, using 43 for a null list. With both
     * null: 43+59 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        long _ts = System.currentTimeMillis();
        ArrayList<Section> thisSections = getSections();
        int result = (thisSections == null ? 43 : thisSections.hashCode()) + 59;
        ArrayList<Section> thisArchive = getArchive();
        result = result * 59 + (thisArchive != null ? thisArchive.hashCode() : 43);
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1765423698340L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Prints both lists in full, which recurses through every Section, Chapter and Paragraph.
     * Output size grows with the whole tree.
     */
    @Override
    public String toString() {
        long _ts = System.currentTimeMillis();
        String res = StringDecoder.decode("")
                + getSections() + StringDecoder.decode("") + getArchive()
                + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1765423698340L) {
            System.out.println(elapsed + "");
        }
        return res;
    }
}
