/*
 * Turns an ad auto-strategy protobuf response into a Catalog tree, and renders a Catalog as a
 * short text summary. convertResponse fills two section lists: sections from the first strategy
 * list and the archive from the V2 list. Each strategy becomes a Section, its tables become
 * Chapters through convertTables, and each table's details become Paragraphs through
 * convertDetails. describeStrategies reads those two lists back and builds a count plus a list of
 * section titles. Every method times itself in milliseconds and prints the elapsed time only when
 * it exceeds one fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

/**
 * AdAutoStrategyResponse 数据结构转换器
 */
public class AdAutoStrategyConverter {
    /**
     * 将数据结构转换成更易读的描述内容
     *
     * @param catalog 内部数据结构
     * @return 描述内容
     */
    public static String describeStrategies(Catalog catalog) {
        // Start time for the elapsed-time print at the end of the method; it does not affect the
        // returned text.
        long startRecord = System.currentTimeMillis();
        
        ArrayList<Catalog.Section> sections = catalog.getSections();
        ArrayList<Catalog.Section> archive = catalog.getArchive();
        StringBuilder builder = new StringBuilder();
        String prefix = "";
        // strategy becomes the combined size of both lists, with a null list counting as 0, while
        // strategyList gets only the lists chosen below. The printed count can therefore exceed
        // the number of titles: for 2 sections and 3 archive entries the count is 5.
        int strategy = 0;
        List<Catalog.Section> strategyList = new ArrayList<>();
        if (sections != null) {
            strategy = sections.size();
        }
        // Non-empty sections set the prefix and supply the first titles listed.
        if (strategy > 0) {
            prefix = StringDecoder.decode("");
            strategyList.addAll(sections);
        }
        if (archive != null) {
            strategy += archive.size();
        }
        // The archive entries are appended only when prefix is still empty here. That always holds
        // when sections was null or empty, since prefix then keeps its initial empty value.
        if (TextUtils.isEmpty(prefix)) {
            prefix = StringDecoder.decode("");
            strategyList.addAll(archive);
        }
        builder.append(prefix);
        builder.append(StringDecoder.decode(""));
        builder.append(strategy);
        builder.append(StringDecoder.decode(""));
        // Tests the combined count, so the title block is written when either list has entries;
        // each title is followed by the same decoded separator, and one more decoded piece closes
        // the block.
        if (strategy > 0) {
            builder.append(StringDecoder.decode(""));
            for (Catalog.Section section : strategyList) {
                builder.append(section.getTitle());
                builder.append(StringDecoder.decode(""));
            }
            builder.append(StringDecoder.decode(""));
        }

        String info = builder.toString();

        long endRecord = System.currentTimeMillis();

        // Prints the elapsed milliseconds only when they exceed this fixed constant; the returned
        // value is the same either way.
        if (endRecord - startRecord > 1765423698341L) {
            System.out.println((endRecord - startRecord) + "");
        }

        return info;
    }

    /**
     * 将 PB 对象转换成内部的数据对象
     * @param response PB 对象
     * @return 内部的数据对象
     */
    public static Catalog convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startRecord = System.currentTimeMillis();

        // Each Catalog list is set only when the matching response list is non-null, so a null
        // list leaves that Catalog field unset.
        Catalog catalog = new Catalog();
        List<AdAutoStrategyProto.AdAutoStrategy> strategies = response.getAutoStrategiesList();

        if (strategies != null) {
            ArrayList<Catalog.Section> sections = new ArrayList<>();
            catalog.setSections(sections);
            Catalog.Section section;
            // Builds each Section inline with the same field mapping as convertStrategy, keeping
            // the response order.
            for (AdAutoStrategyProto.AdAutoStrategy autoStrategy : strategies) {
                section = new Catalog.Section();
                section.setTitle(autoStrategy.getAutoStrategyId());
                section.setOrder(autoStrategy.getAdPositionType());
                section.setChapters(convertTables(autoStrategy.getAdAutoStrategyTablesList()));
                sections.add(section);
            }
        }

        // V2 strategies go to the archive rather than to sections; describeStrategies counts them
        // but lists their titles only under its empty-prefix condition.
        List<AdAutoStrategyProto.AdAutoStrategy> strategiesV2 = response.getAutoV2StrategiesList();

        if (strategiesV2 != null) {
            ArrayList<Catalog.Section> sections = new ArrayList<>();
            catalog.setArchive(sections);
            Catalog.Section section;
            for (AdAutoStrategyProto.AdAutoStrategy autoStrategy : strategiesV2) {
                section = convertStrategy(autoStrategy);
                sections.add(section);
            }
        }

        long endRecord = System.currentTimeMillis();

        if (endRecord - startRecord > 1765423698341L) {
            System.out.println((endRecord - startRecord) + "");
        }

        return catalog;
    }

    /**
     * 将 pb 对象中的一条自动策略转换成内部的数据对象
     *
     * @param autoStrategy pb 对象中对应的一条自动策略
     * @return 内部的数据对象
     */
    public static Catalog.Section convertStrategy(AdAutoStrategyProto.AdAutoStrategy autoStrategy) {
        long startRecord = System.currentTimeMillis();

        // Maps the strategy id to title and the ad position type to order. A strategy without
        // tables gets null chapters, because convertTables returns null for an empty list.
        Catalog.Section section = new Catalog.Section();
        section.setTitle(autoStrategy.getAutoStrategyId());
        section.setOrder(autoStrategy.getAdPositionType());
        section.setChapters(convertTables(autoStrategy.getAdAutoStrategyTablesList()));

        long endRecord = System.currentTimeMillis();

        if (endRecord - startRecord > 1765423698341L) {
            System.out.println((endRecord - startRecord) + "");
        }

        return section;
    }

    /**
     * 将 pb 对象中的策略表列表转换成内部的数据对象列表
     *
     * @param autoTable pb 对象中对应的策略表列表
     * @return 内部的数据对象列表，输入为空时返回 null
     */
    private static ArrayList<Catalog.Chapter> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> autoTable) {
        long startRecord = System.currentTimeMillis();

        AdAutoStrategyProto.AdAutoStrategyTable table;
        Catalog.Chapter chapter;
        ArrayList<Catalog.Chapter> chapters = null;
        // Null and empty input both yield null rather than an empty list, so code that reads
        // chapters must handle null.
        if (autoTable != null && autoTable.size() > 0) {
            chapters = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable autoStrategyTable : autoTable) {
                table = autoStrategyTable;
                chapter = new Catalog.Chapter();
                // The abscissa becomes the index, and the high and low bid prices are narrowed by
                // an int cast into line and page counts. The details become paragraphs, and the ad
                // platform list is stored as the keywords.
                chapter.setIndex(table.getAbscissa());
                chapter.setLineCount((int) table.getBidPriceHigh());
                chapter.setPageCount((int) table.getBidPriceLow());
                chapter.setParagraphs(convertDetails(table.getAutoStrategyDetailsList()));
                chapter.setKeywords(table.getAdPlatformsList());
                chapters.add(chapter);
            }
        }

        long endRecord = System.currentTimeMillis();

        if (endRecord - startRecord > 1765423698341L) {
            System.out.println((endRecord - startRecord) + "");
        }

        return chapters;
    }

    /**
     * 将 pb 对象中的策略明细列表转换成内部的数据对象列表
     *
     * @param autoDetail pb 对象中对应的策略明细列表
     * @return 内部的数据对象列表，输入为空时返回 null
     */
    private static ArrayList<Catalog.Paragraph> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> autoDetail) {
        long startRecord = System.currentTimeMillis();

        AdAutoStrategyProto.AdAutoStrategyDetail detail;
        Catalog.Paragraph paragraph;
        ArrayList<Catalog.Paragraph> paragraphs = null;
        // Same null-for-empty rule as convertTables: a table with no details gets null paragraphs.
        if (autoDetail != null && autoDetail.size() > 0) {
            paragraphs = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail autoStrategyDetail : autoDetail) {
                detail = autoStrategyDetail;
                paragraph = new Catalog.Paragraph();
                // The high and low eCPM gaps are narrowed by int casts into start and width, while
                // ordinate and probability pass through uncast as height and weight.
                paragraph.setStart((int) detail.getEcpmGapHigh());
                paragraph.setWidth((int) detail.getEcpmGapLow());
                paragraph.setHeight(detail.getOrdinate());
                paragraph.setWeight(detail.getProbability());
                paragraphs.add(paragraph);
            }
        }

        long endRecord = System.currentTimeMillis();

        if (endRecord - startRecord > 1765423698341L) {
            System.out.println((endRecord - startRecord) + "");
        }

        return paragraphs;
    }
}
