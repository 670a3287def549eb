/*
 * Creates an ad loader for one provider. When the provider's source type matches a fixed key,
 * ignoring case, creation is handed to KeyValueStore.createLoader; any other key is logged as an
 * error and yields null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂：广告源匹配时创建对应的加载器
 */
public class BannerLoaderFactory implements AdLoaderFactory5 {

    @Override
    public AdLoader createLoader(Context context,
                                 AdProvider sourceType,
                                 PositionConfigBean.PositionConfigItem  configItem,
                                 AdCallback3  callback,
                                 AdContainer  container,
                                 String  tag) {
        // A null provider gives an empty key and a null config item gives type code -1, so missing
        // arguments do not throw in this method's own checks.
        String sourceKey = sourceType != null ? sourceType.getSourceType() : "";
        int typeCode = configItem != null ? configItem.getAdType() : -1;
        long aaaaaa = System.currentTimeMillis();
        String logTag = StringDecoder.decode("") + tag + StringDecoder.decode("");

        if(sourceKey.equalsIgnoreCase(StringDecoder.decode(""))){
            AdLoader adLoader = KeyValueStore.createLoader(context,sourceType,configItem,callback,container,tag);
            // A null loader from the store only draws a warning with the type code, and null is
            // still returned.
            if(adLoader == null){
                Logger3.warn(logTag, StringDecoder.decode("") + typeCode + StringDecoder.decode(""));
            }
            if(System.currentTimeMillis() - aaaaaa > 1765423696887L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }

            return adLoader;
        }else{
            Logger3.error(logTag, StringDecoder.decode("") + sourceKey + StringDecoder.decode(""));
            if(System.currentTimeMillis() - aaaaaa > 1765423696887L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return null;
        }
    }
}
