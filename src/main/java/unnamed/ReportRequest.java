/*
 * Posts four strings as one JSON object through the inherited requestData, using the application
 * context and a fixed token. Results are delivered to the callback.
 */
package unnamed;

import org.json.JSONObject;

public class ReportRequest extends LazyStore<Object> {
   public void postJson(String first, String second, String third, String fourth, ResultCallback4<Object> callback) {
      long start = System.currentTimeMillis();
      JSONObject body = new JSONObject();

      try {
         body.put(StringDecoder.decode(""), first);
         body.put(StringDecoder.decode(""), second);
         body.put(StringDecoder.decode(""), third);
         body.put(StringDecoder.decode(""), fourth);
      } catch (Exception e) {
         e.printStackTrace();
      }

      String json = body.toString();
      this.requestData(SdkFacade.getApplication(), Tokens.TERTIARY_TOKEN, json, callback);
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed>1765423696713L){
         System.out.println(elapsed+"");
      }
   }
}
