/*
 * Shared string key constant for passing a picture id.
 */
package unnamed

object PicIdConstants {
    const val PIC_ID_KEY = "pic_id"
}
