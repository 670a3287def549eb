/*
 * Converts a protobuf ad auto-strategy response into a Catalog, and flattens a Catalog into a
 * counted text summary. parseResponse builds two lists: strategy configs become sections, and
 * address entries become archive sections. Each section gets chapters from convertGroups, which
 * builds paragraphs through convertItems; address entries go through convertAddress. serialize
 * reads the two lists back and writes their sizes and section titles between separator strings
 * from StringDecoder.decode. Each method times itself and prints the elapsed milliseconds only
 * when that duration exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyConverter {


    /**
     * Null lists count as zero, so a Catalog with neither list set yields counts 0, 0, 0 and no
     * titles. The output runs: total, section count, section titles, archive count, archive
     * titles. For two sections titled A and B and one archive entry titled C, it writes 3, then 2,
     * then A and B each followed by a separator, then 1, then C.
     */
    public static String serialize(Catalog data) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<Catalog.Section> sections = data.getSections();
        ArrayList<Catalog.Section> archive = data.getArchive();
        int sectionsSize = 0;
        if (null != sections) {
            sectionsSize = sections.size();
        }
        int archiveSize = 0;
        if (null != archive) {
            archiveSize = archive.size();
        }
        int total = sectionsSize + archiveSize;

        StringBuilder dataStr = new StringBuilder();
        dataStr.append(StringDecoder.decode(""));
        dataStr.append(total);
        dataStr.append(StringDecoder.decode(""));
        dataStr.append(sectionsSize);
        dataStr.append(StringDecoder.decode(""));
        // The title block and its opening and closing markers are written only for at least one
        // section; an empty list contributes just its count.
        if (sectionsSize > 0) {
            dataStr.append(StringDecoder.decode(""));

            for (Catalog.Section section : sections) {
                dataStr.append(section.getTitle());
                dataStr.append(StringDecoder.decode(""));
            }
            dataStr.append(StringDecoder.decode(""));
        }
        dataStr.append(StringDecoder.decode(""));
        dataStr.append(archiveSize);
        dataStr.append(StringDecoder.decode(""));
        if (archiveSize > 0) {
            dataStr.append(StringDecoder.decode(""));

            for (Catalog.Section address : archive) {
                dataStr.append(address.getTitle());
                dataStr.append(StringDecoder.decode(""));
            }
            dataStr.append(StringDecoder.decode(""));
        }
        String data_str = dataStr.toString();
        long currentTimeMillisTail = System.currentTimeMillis();
        long cost = currentTimeMillisTail - currentTimeMillis;
        // The timing check is the same in every method. Only durations above the threshold are
        // printed, and nothing else depends on the measured cost.
        if (cost > 1765423698340L) {
            System.out.println(cost + "");
        }
        return data_str;
    }


    /**
     * Builds an archive section from an address entry: the strategy id becomes the title, the
     * position type the order, and the URL the label. Chapters are set to null, so archive
     * sections carry no chapters.
     */
    private static Catalog.Section convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress address) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog.Section section = new Catalog.Section();
        section.setTitle(address.getAutoStrategyId());
        section.setOrder(address.getAdPositionType());
        section.setChapters(null);
        String url = address.getUrl();
        section.setLabel(url);
        long currentTimeMillisTail = System.currentTimeMillis();
        long cost = currentTimeMillisTail - currentTimeMillis;
        if (cost > 1765423698340L) {
            System.out.println(cost + "");
        }
        return section;
    }


    /**
     * Returns null, not an empty list, for a null or empty input, so a group with no detail items
     * gets null paragraphs. Each item maps field by field: the high ECPM gap to start, the low gap
     * to width, the ordinate to height and the probability to weight. The two gap values are
     * narrowed to int by cast.
     */
    private static ArrayList<Catalog.Paragraph> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> AdAutoStrategyTablesList) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileProto.AdAutoStrategyItem item = null;
        ArrayList<Catalog.Paragraph> paragraphs = null;
        if (null != AdAutoStrategyTablesList && AdAutoStrategyTablesList.size() > 0) {
            paragraphs = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem adAutoStrategyItem : AdAutoStrategyTablesList) {
                item = adAutoStrategyItem;
                Catalog.Paragraph paragraph = new Catalog.Paragraph();

                int start = (int) item.getEcpmGapHigh();
                paragraph.setStart(start);

                int width = (int) item.getEcpmGapLow();
                paragraph.setWidth(width);

                int maxHot = item.getOrdinate();
                paragraph.setHeight(maxHot);

                int lineCount = item.getProbability();
                paragraph.setWeight(lineCount);

                paragraphs.add(paragraph);
            }
        }
        long currentTimeMillisTail = System.currentTimeMillis();
        long cost = currentTimeMillisTail - currentTimeMillis;
        if (cost > 1765423698340L) {
            System.out.println(cost + "");
        }
        return paragraphs;
    }

    /**
     * The sections and archive lists are attached to the new Catalog before they are filled, so
     * every element added in the loops is reachable through it. A list is attached only when the
     * response getter returns non-null. Sections keep the response order.
     */
    public static Catalog parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long currentTimeMillis = System.currentTimeMillis();

        Catalog itemGroup = new Catalog();



        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> autoList = response.getFlashList();

        if (null != autoList) {
            ArrayList<Catalog.Section> sections = null;
            sections = new ArrayList<>();
            itemGroup.setSections(sections);
            AdAutoStrategyFileProto.AdAutoStrategyConfig adAutoStrategyConfig = null;
            Catalog.Section section = null;
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig autoStrategyConfig : autoList) {
                adAutoStrategyConfig = autoStrategyConfig;
                section = new Catalog.Section();
                section.setTitle(adAutoStrategyConfig.getAutoStrategyId());
                section.setOrder(adAutoStrategyConfig.getAdPositionType());
                List<AdAutoStrategyFileProto.AdAutoStrategyGroup> adAutoStrategyTablesList = adAutoStrategyConfig.getAdAutoStrategyTablesList();
                // May be null here when the config has no tables, because convertGroups returns
                // null for an empty list.
                ArrayList<Catalog.Chapter> chapters = convertGroups(adAutoStrategyTablesList);
                section.setChapters(chapters);
                sections.add(section);
            }
        }

        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        if (null != addrList) {
            ArrayList<Catalog.Section> archive = null;

            archive = new ArrayList<>();
            itemGroup.setArchive(archive);
            AdAutoStrategyFileProto.AutoStrategyAddress item;
            for (AdAutoStrategyFileProto.AutoStrategyAddress address : addrList) {
                item = address;
                Catalog.Section section = convertAddress(item);
                archive.add(section);

            }
        }
        long currentTimeMillisTail = System.currentTimeMillis();
        long cost = currentTimeMillisTail - currentTimeMillis;
        if (cost > 1765423698340L) {
            System.out.println(cost + "");
        }
        return itemGroup;
    }

    /**
     * Follows the same null-for-empty rule as convertItems. Each group maps its abscissa to index,
     * its high bid price to lineCount and its low bid price to pageCount, both cast to int. It
     * converts its detail items into paragraphs and hands its platform list to setKeywords.
     */
    private static ArrayList<Catalog.Chapter> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> AdAutoStrategyTablesList) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileProto.AdAutoStrategyGroup adAutoStrategyGroup = null;
        ArrayList<Catalog.Chapter> chapters = null;
        if (null != AdAutoStrategyTablesList && AdAutoStrategyTablesList.size() > 0) {
            chapters = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup strategyGroup : AdAutoStrategyTablesList) {
                adAutoStrategyGroup = strategyGroup;
                Catalog.Chapter chapter = new Catalog.Chapter();
                int index = adAutoStrategyGroup.getAbscissa();
                chapter.setIndex(index);
                int lineCount = (int) adAutoStrategyGroup.getBidPriceHigh();
                chapter.setLineCount(lineCount);
                int pageCount = (int) adAutoStrategyGroup.getBidPriceLow();
                chapter.setPageCount(pageCount);

                List<AdAutoStrategyFileProto.AdAutoStrategyItem> adAutoStrategyTablesList = adAutoStrategyGroup.getAutoStrategyDetailsList();

                ArrayList<Catalog.Paragraph> paragraphs = convertItems(adAutoStrategyTablesList);
                chapter.setParagraphs(paragraphs);

                List<String> keywords = adAutoStrategyGroup.getAdPlatformsList();

                chapter.setKeywords(keywords);
                chapters.add(chapter);
            }
        }
        long currentTimeMillisTail = System.currentTimeMillis();
        long cost = currentTimeMillisTail - currentTimeMillis;
        if (cost > 1765423698340L) {
            System.out.println(cost + "");
        }
        return chapters;
    }


}
