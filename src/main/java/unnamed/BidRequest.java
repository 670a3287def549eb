/*
 * Holds a bid request as plain public fields that fastjson maps to and from JSON, using the key in
 * each @JSONField instead of the Java name. The top level carries an id, impressions, app, device,
 * currencies and an extension block, and nested static classes give the shape of each part. No
 * method runs logic here, so every value is whatever the caller or the parser sets.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {

    @JSONField(name = "id")
    public String requestId;

    /**
     * Each impression carries its own impId, separate from the request-level requestId.
     */
    @JSONField(name = "imp")
    public List<Impression> impressions;
    @JSONField(name = "app")
    public AppInfo app;
    @JSONField(name = "device")
    public Device device;
    /**
     * Marked nullable; fastjson leaves null fields out of its output by default, so an unset list
     * sends no cur key.
     */
    @Nullable
    @JSONField(name = "cur")
    public List<String> currencies;

    @JSONField(name = "ext")
    public BidExtension extension;


    public static class Impression {

        @JSONField(name = "tagid")
        public String tagId;
        @Nullable
        @JSONField(name = "video")
        public VideoInfo video;
        @JSONField(name = "id")
        public String impId;
        /**
         * Currency code for this impression's bid floor; no floor amount field is held alongside
         * it.
         */
        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;


        public static class VideoInfo {
            /**
             * Primitive width and height are always present and read 0 when never set.
             */
            @JSONField(name = "h")
            public int height;
            /**
             * Boxed Integer rather than int, so an absent duration can stay null and be told apart
             * from zero.
             */
            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;
            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;
            @JSONField(name = "w")
            public int width;
        }

    }


    public static class AppInfo {

        @JSONField(name = "bundle")
        public String bundle;
        @JSONField(name = "id")
        public String appId;
        @JSONField(name = "name")
        @Nullable
        public String appName;

    }


    public static class Device {


        @Nullable
        @JSONField(name = "language")
        public String language;


        /**
         * Starts from a decoded constant rather than null, so a new Device already carries an os
         * value until it is overwritten.
         */
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode("");
        @Nullable
        @JSONField(name = "osv")
        public String osVersion;
        @JSONField(name = "make")
        @Nullable
        public String make;
        @Nullable
        @JSONField(name = "devicetype")
        public String deviceType;


        @JSONField(name = "w")
        public int width;
        @JSONField(name = "h")
        public int height;


        @Nullable
        @JSONField(name = "geo")
        public Geo geo;

        @JSONField(name = "ip")
        public String ip;
        @JSONField(name = "ipv6")
        public String ipv6;
        @JSONField(name = "ua")
        public String userAgent;
        /**
         * Primitive int, so an unset connection type serializes as 0.
         */
        @JSONField(name = "connectiontype")
        public int connectionType;


        @Nullable
        @JSONField(name = "model")
        public String model;

        @JSONField(name = "ifa")
        public String ifa;
        @JSONField(name = "didmd5")
        public String didMd5;

        @JSONField(name = "ext")
        public DeviceExt deviceExt;

        public static class DeviceExt {

            @JSONField(name = "android_id")
            public String androidId;
            @JSONField(name = "oaid")
            public String oaid;
            @Nullable
            @JSONField(name = "time_zone")
            public String timeZone;

        }

        public static class Geo {

            @JSONField(name = "country")
            public String country;
            /**
             * Coordinates are held as strings, not numbers, so they go out in JSON as quoted
             * values.
             */
            @JSONField(name = "lat")
            public String latitude;
            @JSONField(name = "long")
            public String longitude;

        }
    }


    public static class BidExtension {
        @JSONField(name = "buyer_id")
        public String buyerId;
        @JSONField(name = "opensdk_ver")
        @Nullable
        public String openSdkVersion;
        @JSONField(name = "sdk_info")
        @Nullable
        public String sdkInfo;
        /**
         * Boxed Boolean flags can stay null, which gives three states: true, false or not sent.
         */
        @Nullable
        @JSONField(name = "wx_installed")
        public Boolean wxInstalled;
        @Nullable
        @JSONField(name = "support_h265")
        public Boolean supportH265;
        @Nullable
        @JSONField(name = "support_splash_zoomout")
        public Boolean supportSplashZoomout;
    }

}
