package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.List;

/** What the XMP metadata of a motion photo says: the items of its container file, in order. */
public final class XmpData {
    public final long photoPresentationTimestampUs;
    public final List<Item> items;

    public XmpData(long photoPresentationTimestampUs, List<Item> items) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.items = items;
    }

    /**
     * Where the photo and the video lie in a file of the given length; null without a photo item
     * followed by an MP4 video item.
     */
    @Nullable
    public MotionPhotoMetadata getMotionPhotoMetadata(long motionPhotoLength) {
        if (items.size() < 2) {
            return null;
        }
        long photoStartPosition = C.POSITION_UNSET;
        long photoLength = C.LENGTH_UNSET;
        long mp4StartPosition = C.POSITION_UNSET;
        long mp4Length = C.LENGTH_UNSET;
        boolean itemContainsMp4 = false;
        long itemStartPosition = motionPhotoLength;
        long itemEndPosition;
        // Items are laid out back to back, so positions are found from the end of the file.
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            itemContainsMp4 |= MimeTypes.VIDEO_MP4.equals(item.mime);
            itemEndPosition = itemStartPosition;
            if (i == 0) {
                // Only the primary item has padding.
                itemStartPosition = 0;
                itemEndPosition -= item.padding;
            } else {
                itemStartPosition -= item.length;
            }
            if (itemContainsMp4 && itemStartPosition != itemEndPosition) {
                mp4StartPosition = itemStartPosition;
                mp4Length = itemEndPosition - itemStartPosition;
                itemContainsMp4 = false;
            }
            if (i == 0) {
                photoStartPosition = itemStartPosition;
                photoLength = itemEndPosition;
            }
        }
        if (mp4StartPosition == C.POSITION_UNSET || mp4Length == C.LENGTH_UNSET
                || photoStartPosition == C.POSITION_UNSET || photoLength == C.LENGTH_UNSET) {
            return null;
        }
        return new MotionPhotoMetadata(photoStartPosition, photoLength, photoPresentationTimestampUs,
                mp4StartPosition, mp4Length);
    }

    /** One item of the container: its MIME type, role, length and trailing padding in bytes. */
    public static final class Item {
        public final String mime;
        public final String semantic;
        public final long length;
        public final long padding;

        public Item(String mime, String semantic, long length, long padding) {
            this.mime = mime;
            this.semantic = semantic;
            this.length = length;
            this.padding = padding;
        }
    }
}
