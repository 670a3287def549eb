/*
 * Chooses an ad-placement Candidate from the Catalog returned by AdPositionCache.getAdStats.
 * findPlacement locates a Section either by order type, when posType is 5, or by title.
 * cacheConfig then asks AdStrategyManager2 to refetch a section that has no chapters.
 * selectCandidate scans the chapters for one whose keywords hold the user tag and whose page
 * bounds cover the page index, with a second pass for the default key. pickCandidate wraps this so
 * a non-null Candidate is always returned, and findMatchingRange narrows a chosen candidate to one
 * Paragraph.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlotSelector {

    /**
     * validateType returns this for unlisted order types, so findPlacement then matches only a
     * section whose order is -1.
     */
    private static final int INVALID_TYPE = -1;
    /**
     * Filled on first use by getConfigStore under the class lock and reused by all later calls.
     */
    private static AdStrategyManager2 configStore;
    private static final String DEFAULT_KEY = StringDecoder.decode("");

    /**
     * Requests a fetch only for a non-null section whose chapter list is null or empty, passing
     * its title and label. Sections that already have chapters are left alone, and nothing is kept
     * in this class.
     */
    private static void cacheConfig(Catalog.Section section) {
        long start = System.currentTimeMillis();
        if (section != null && (section.getChapters() == null || section.getChapters().size() == 0)) {//没有规则时记录日志并刷新配置
            Logger3.warn(StringDecoder.decode(""),StringDecoder.decode("")+ section.getTitle() +StringDecoder.decode(""));
            getConfigStore().fetchAndStore(section.getTitle(), section.getLabel());
        }
        long end = System.currentTimeMillis();
        // The elapsed milliseconds are printed only when they exceed this limit. Every method in
        // this class repeats the same timing check.
        long limit = 1765423698624L;
        if ((end - start) > limit) {
            System.out.println((end - start) + "");
        }

    }

    /**
     * 根据广告位类型、名称、当前页码等信息选择一个匹配的广告投放策略
     */
    @NonNull
    public static Candidate pickCandidate(int posType, @Nullable String posName, int orderType,
                                          double pageIndex, String userTag) {
        long start = System.currentTimeMillis(), end;
        // A null result (no section, no chapters, or no chapter matching both tag and page) falls
        // back to a candidate with a null rule. Callers still get the name, tag text and page
        // index, but findMatchingRange returns null for such a candidate.
        Candidate candidate = selectCandidate(posType, posName, orderType, pageIndex, userTag);
        if(candidate==null){
            candidate = createCandidate(posName,userTag,null, pageIndex);
        }
        end = System.currentTimeMillis();
        long limit = 1765423698624L;
        if ((end - start) > limit) {
            System.out.println((end - start) + "");
        }
        return candidate;
    }

    /**
     * 判断当前页码是否在指定的范围内
     */
    private static boolean inRange(double pageIndex, double startPage, double endPage) {
        long start = System.currentTimeMillis(), end;
        // The bounds may come in either order, and the range is half-open. For example, with
        // bounds 10 and 3, page 3 is inside and page 10 is not.
        boolean res = pageIndex >= Math.min(startPage, endPage) &&
                pageIndex < Math.max(startPage, endPage);
        end = System.currentTimeMillis();
        long limit = 1765423698625L;
        if ((end - start) > limit) {
            System.out.println((end - start) + "");
        }
        return res;
    }

    /**
     * 创建一个 Candidate 对象
     */
    private static Candidate createCandidate(String name, String tag,
                                             Catalog.Chapter rule, double pageIndex) {
        long start = System.currentTimeMillis(), end;
        Candidate candidate = new Candidate();
        candidate.key = name;
        // A tag equal to the first decoded constant is replaced by the second. Any other tag, null
        // included, is stored unchanged, since equals on a String returns false for null.
        candidate.text = StringDecoder.decode("").equals(tag) ? StringDecoder.decode("") : tag;
        candidate.rule = rule;
        // weight keeps the page index the candidate was chosen at, and findMatchingRange offsets
        // paragraph bounds by it.
        candidate.weight = pageIndex;
        end = System.currentTimeMillis();
        long limit = 1765423698625L;
        if ((end - start) > limit) {
            System.out.println((end - start) + "");
        }
        return candidate;
    }

    /**
     * 验证广告位类型是否有效
     */
    private static int validateType(int orderType) {
        long start = System.currentTimeMillis(), end;
        // Order types 1 to 6 and 8 pass through unchanged. The value 7 and every other value
        // become INVALID_TYPE (-1).
        switch (orderType) {
            case 0x1:
            case 0x2:
            case 0x3:
            case 0x4:
            case 0x5:
            case 0x6:
            case 0x8:
                end = System.currentTimeMillis();
                long limit = 1765423698625L;
                if ((end - start) > limit) {
                    System.out.println((end - start) + "");
                }
                return orderType;
            default:
                end = System.currentTimeMillis();
                limit = 1765423698625L;
                if ((end - start) > limit) {
                    System.out.println((end - start) + "");
                }
                return INVALID_TYPE;
        }
    }

    /**
     * 获取广告配置存储对象
     */
    private static synchronized AdStrategyManager2 getConfigStore() {
        long start = System.currentTimeMillis(), end;
        // The class lock makes concurrent first calls see the same instance.
        if (configStore == null) {
            configStore = AdStrategyManager2.getInstance();
        }
        end = System.currentTimeMillis();
        long limit = 1765423698625L;
        if ((end - start) > limit) {
            System.out.println((end - start) + "");
        }
        return configStore;
    }

    /**
     * 选择一个合适的广告投放策略
     */
    public static Candidate selectCandidate(int posType, @Nullable String posName,
                                            int orderType, double pageIndex, String userTag) {
        long start = System.currentTimeMillis(), end;
        Catalog.Section section = findPlacement(posType, AdPositionCache.getAdStats(),
                posName, orderType);
        if (section != null) {
            cacheConfig(section);
        }
        // Only keyword matching uses DEFAULT_KEY in place of such a tag; the candidate still
        // records the original userTag.
        String finalTag = StringDecoder.decode("").equals(userTag) ? DEFAULT_KEY : userTag;
        Candidate result = null;
        if (hasItems(section)) {
            boolean matched = false;
            // First pass: the first chapter whose keywords contain the tag and whose page count
            // and line count bracket pageIndex is chosen.
            for (Catalog.Chapter rule : section.getChapters()) {
                if (rule.getKeywords() != null && rule.getKeywords().size() > 0 &&
                        rule.getKeywords().contains(finalTag)) {
                    // This is set on any keyword hit, even when the page is out of range, and that
                    // suppresses the default-key pass. So a tag that is listed but out of range
                    // yields null rather than a default rule.
                    matched = true;
                    if (inRange(pageIndex, rule.getPageCount(), rule.getLineCount())) {
                        result = createCandidate(section.getTitle(), userTag, rule, pageIndex);
                        break;
                    }
                }
            }
            if (!matched) {//没有规则匹配当前标签时，使用默认标签补位
                // This pass runs only when no chapter lists the tag at all. It takes the first
                // chapter listing DEFAULT_KEY whose range covers the page.
                for (Catalog.Chapter rule : section.getChapters()) {
                    if (rule.getKeywords() != null && rule.getKeywords().size() > 0 &&
                            rule.getKeywords().contains(DEFAULT_KEY)) {
                        if (inRange(pageIndex, rule.getPageCount(), rule.getLineCount())) {
                            result = createCandidate(section.getTitle(), userTag, rule, pageIndex);
                            break;
                        }
                    }
                }
            }
        }
        end = System.currentTimeMillis();
        long limit = 1765423698624L;
        if ((end - start) > limit) {
            System.out.println((end - start) + "");
        }
        return result;
    }

    /**
     * 检查指定的广告位是否有可用的广告投放策略
     */
    public static boolean hasCandidates(int posType, String posName, int orderType) {
        // Returns true when the located section has at least one chapter, without checking tags or
        // page ranges. selectCandidate may therefore still return null for the same arguments.
        long start = System.currentTimeMillis(), end;
        Catalog.Section section = findPlacement(posType, AdPositionCache.getAdStats(),
                posName, orderType);
        if (section != null) {
            cacheConfig(section);
        }
        boolean res = hasItems(section);
        end = System.currentTimeMillis();
        long limit = 1765423698624L;
        if ((end - start) > limit) {
            System.out.println((end - start) + "");
        }
        return res;
    }

    /**
     * 判断广告投放策略是否包含规则
     */
    private static boolean hasItems(Catalog.Section section) {
        long start = System.currentTimeMillis(), end;
        boolean res = section != null && section.getChapters() != null &&
                section.getChapters().size() > 0;
        end = System.currentTimeMillis();
        long limit = 1765423698624L;
        if ((end - start) > limit) {
            System.out.println((end - start) + "");
        }
        return res;
    }

    /**
     * 根据广告位类型、名称和顺序类型来查找对应的广告位的投放策略
     */
    @Nullable
    private static Catalog.Section findPlacement(int posType, Catalog catalog,
                                                 @Nullable String posName, int orderType) {
        long start = System.currentTimeMillis(), end;
        int validType = validateType(orderType);
        Catalog.Section result = null;
        // posType 5 selects by order type and ignores posName. Every other posType selects by
        // exact title and needs a non-empty posName. In both loops the first match wins.
        if (posType == 5) {
            if (catalog != null && catalog.getArchive() != null && catalog.getArchive().size() > 0) {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                for (Catalog.Section section : catalog.getArchive()) {
                    // Because an invalid orderType is turned into -1, it can still match a section
                    // whose order is -1.
                    if (validType == section.getOrder()) {
                        result = section;
                        break;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(posName) && catalog != null && catalog.getArchive() != null) {
            for (Catalog.Section section : catalog.getArchive()) {
                if (posName.equals(section.getTitle())) {
                    result = section;
                    break;
                }
            }
        }
        end = System.currentTimeMillis();
        long limit = 1765423698624L;
        if ((end - start) > limit) {
            System.out.println((end - start) + "");
        }
        return result;
    }


    /**
     * Mutable result holder. createCandidate fills key, text, rule and weight. create fills key,
     * start, end, title, summary and text, sets weight to start, and leaves rule null.
     */
    public static final class Candidate {
        public double start;
        public double end;
        public String title;
        public String summary;
        public String key;
        public Catalog.Chapter rule;
        public double weight;
        public String text;

        public static Candidate create(String key, double start, double end, String title) {
            long s = System.currentTimeMillis(), e;
            Candidate candidate = new Candidate();
            candidate.key = key;
            candidate.start = start;
            candidate.end = end;
            candidate.title = title;
            candidate.summary = title;
            candidate.text = title;
            candidate.weight = start;
            e = System.currentTimeMillis();
            long limit = 1765423698624L;
            if ((e - s) > limit) {
                System.out.println((e - s) + "");
            }
            return candidate;
        }

        public String describe() {
            long start = System.currentTimeMillis(), end;
            StringBuilder builder = new StringBuilder();
            // Joins weight, the rule's page count, its line count and the rule itself between
            // decoded separators. It dereferences rule, so the candidate must carry one.
            builder.append(StringDecoder.decode("")).append(weight).append(StringDecoder.decode("")).append(rule.getPageCount()).append(StringDecoder.decode("")).append(rule.getLineCount()).append(StringDecoder.decode("")).append(rule);
            String res = builder.toString();
            end = System.currentTimeMillis();
            long limit = 1765423698624L;
            if ((end - start) > limit) {
                System.out.println((end - start) + "");
            }
            return res;
        }
    }

    /**
     * 在广告位的段落中找到与页码范围匹配的结果
     */
    @Nullable
    public static Catalog.Paragraph findMatchingRange(double pageIndex, Candidate candidate) {
        long start = System.currentTimeMillis(), end;
        Catalog.Paragraph matched = null;
        // Needs a candidate with a rule and a paragraph list, plus a non-negative page; in any
        // other case the result is null.
        if (candidate != null && candidate.rule != null && candidate.rule.getParagraphs() != null &&
                pageIndex >= 0) {
            double weight = candidate.weight;
            for (Catalog.Paragraph range : candidate.rule.getParagraphs()) {
                // Each paragraph's width and start are offsets from weight, in either order. For
                // example, weight 10, width 2 and start 5 cover pages from 12 up to but not
                // including 15. The first paragraph that covers the page wins.
                if (inRange(pageIndex, weight + range.getWidth(), weight + range.getStart())) {
                    matched = range;
                    break;
                }
            }
        }
        end = System.currentTimeMillis();
        long limit = 1765423698625L;
        if ((end - start) > limit) {
            System.out.println((end - start) + "");
        }
        return matched;
    }
}
