package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.XmlPullParserUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reads the motion photo description from XMP metadata: the "MotionPhoto" (or older "MicroVideo")
 * flag and timestamp of an rdf:Description, and the items of a Container:Directory.
 */
public final class XmpParser {
    private static final String TAG = "XmpParser";
    private static final String[] MOTION_PHOTO_FLAGS = {
            "Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    private static final String[] MICRO_VIDEO_OFFSETS = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
    private static final String[] PRESENTATION_TIMESTAMPS = {
            "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};

    private XmpParser() {
    }

    /** The description, or null when the metadata describes no motion photo or cannot be read. */
    @Nullable
    public static XmpData parse(String xmp) throws IOException {
        try {
            return parseInternal(xmp);
        } catch (XmlPullParserException | ParserException | NumberFormatException e) {
            Log.w(TAG, "Ignoring unexpected XMP metadata");
            return null;
        }
    }

    @Nullable
    private static XmpData parseInternal(String xmp) throws XmlPullParserException, IOException {
        XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
        xpp.setInput(new StringReader(xmp));
        xpp.next();
        if (!XmlPullParserUtil.isStartTag(xpp, "x:xmpmeta")) {
            throw ParserException.createForMalformedContainer("Couldn't find xmp metadata", null);
        }
        long presentationTimestampUs = C.TIME_UNSET;
        List<XmpData.Item> items = Collections.emptyList();
        do {
            xpp.next();
            if (XmlPullParserUtil.isStartTag(xpp, "rdf:Description")) {
                if (!isMotionPhoto(xpp)) {
                    return null;
                }
                presentationTimestampUs = readPresentationTimestampUs(xpp);
                items = readMicroVideoItems(xpp);
            } else if (XmlPullParserUtil.isStartTag(xpp, "Container:Directory")) {
                items = readDirectory(xpp, "Container", "Item");
            } else if (XmlPullParserUtil.isStartTag(xpp, "GContainer:Directory")) {
                items = readDirectory(xpp, "GContainer", "GContainerItem");
            }
        } while (!XmlPullParserUtil.isEndTag(xpp, "x:xmpmeta"));
        return items.isEmpty() ? null : new XmpData(presentationTimestampUs, items);
    }

    private static boolean isMotionPhoto(XmlPullParser xpp) {
        for (String name : MOTION_PHOTO_FLAGS) {
            String value = XmlPullParserUtil.getAttributeValue(xpp, name);
            if (value != null) {
                return Integer.parseInt(value) == 1;
            }
        }
        return false;
    }

    private static long readPresentationTimestampUs(XmlPullParser xpp) {
        for (String name : PRESENTATION_TIMESTAMPS) {
            String value = XmlPullParserUtil.getAttributeValue(xpp, name);
            if (value != null) {
                long timestampUs = Long.parseLong(value);
                return timestampUs == -1 ? C.TIME_UNSET : timestampUs;
            }
        }
        return C.TIME_UNSET;
    }

    /** The older format gives only the video's offset from the end: a photo, then the video. */
    private static List<XmpData.Item> readMicroVideoItems(XmlPullParser xpp) {
        for (String name : MICRO_VIDEO_OFFSETS) {
            String value = XmlPullParserUtil.getAttributeValue(xpp, name);
            if (value != null) {
                long offset = Long.parseLong(value);
                return Arrays.asList(
                        new XmpData.Item(MimeTypes.IMAGE_JPEG, "Primary", 0, 0),
                        new XmpData.Item(MimeTypes.VIDEO_MP4, "MotionPhoto", offset, 0));
            }
        }
        return Collections.emptyList();
    }

    private static List<XmpData.Item> readDirectory(XmlPullParser xpp, String containerPrefix, String itemPrefix)
            throws XmlPullParserException, IOException {
        List<XmpData.Item> items = new ArrayList<>();
        String itemTag = containerPrefix + ":Item";
        String directoryTag = containerPrefix + ":Directory";
        do {
            xpp.next();
            if (XmlPullParserUtil.isStartTag(xpp, itemTag)) {
                String mime = XmlPullParserUtil.getAttributeValue(xpp, itemPrefix + ":Mime");
                String semantic = XmlPullParserUtil.getAttributeValue(xpp, itemPrefix + ":Semantic");
                String length = XmlPullParserUtil.getAttributeValue(xpp, itemPrefix + ":Length");
                String padding = XmlPullParserUtil.getAttributeValue(xpp, itemPrefix + ":Padding");
                if (mime == null || semantic == null) {
                    return Collections.emptyList();
                }
                items.add(new XmpData.Item(mime, semantic, length != null ? Long.parseLong(length) : 0,
                        padding != null ? Long.parseLong(padding) : 0));
            }
        } while (!XmlPullParserUtil.isEndTag(xpp, directoryTag));
        return items;
    }
}
