/*
 * Merges a map of query parameters into a URL string. Parameters already present with a non-empty
 * value are rewritten in place by a regex replacement, and the rest are appended through
 * Uri.Builder.
 */
package unnamed;

import android.net.Uri;
import android.net.Uri.Builder;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlParamUtils {
   // Replaces values of parameters already in the URL and appends the others.
   public static String appendQueryParams(String url, Map<String, String> params) {
      long start = System.currentTimeMillis();
      Uri uri = Uri.parse(url);
      // Presence is checked against the URL as it was first parsed, so replacements made in this
      // loop do not affect later checks.
      HashMap missingParams = new HashMap();
      Iterator iterator = params.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         String key = (String)entry.getKey();
         // A parameter present with an empty value counts as missing and is appended, which leaves
         // two occurrences of that key.
         if(TextUtils.isEmpty(uri.getQueryParameter(key))) {
            missingParams.put(key, (String)entry.getValue());
         } else {
            url = replaceQueryValue(url, key, (String)entry.getValue());
         }
      }

      Builder builder;
      // Appended parameters follow HashMap iteration order, not the order of params. Uri.Builder
      // encodes the keys and values.
      if(missingParams.size() > 0) {
         builder = Uri.parse(url).buildUpon();
         iterator = missingParams.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            builder.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
         }

         url = builder.toString();
      }

      long elapsed = System.currentTimeMillis() - start;
       if(elapsed>1765423698738L){
           System.out.println(elapsed+"");
       }
      return url;
   }

   private static String replaceQueryValue(String url, String key, String value) {
      long start = System.currentTimeMillis();
      // An empty or null url or key returns url unchanged.
      if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
         // Pattern.quote makes regex characters in the key literal, and Matcher.quoteReplacement
         // keeps $ and backslash in the key or value literal. Every match is replaced, and a null
         // value becomes the text null.
         url = url.replaceAll(StringDecoder.decode("") + Pattern.quote(key) + StringDecoder.decode(""), Matcher.quoteReplacement(key) + StringDecoder.decode("") + Matcher.quoteReplacement(String.valueOf(value)));
      }

      long elapsed = System.currentTimeMillis() - start;
       if(elapsed>1765423698738L){
           System.out.println(elapsed+"");
       }
      return url;
   }
}
