package unnamed

import org.json.JSONObject

/**
 * Callback interface that receives a [JSONObject].
 */
interface JsonCallback {
    /**
     * Called with the delivered JSON object.
     *
     * @param jsonObject The JSON object.
     */
    fun callback(jsonObject: JSONObject)
}
