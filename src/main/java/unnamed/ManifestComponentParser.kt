/*
 * SAX handler that collects android:name values of manifest application, activity, service,
 * provider and receiver elements into insertion-ordered, duplicate-free sets. Pass it to a
 * SAXParser, then read the sets after parsing.
 */
package unnamed

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class ManifestComponentParser : DefaultHandler() {
    val applicationNames: MutableSet<String> = LinkedHashSet()
    val activityNames: MutableSet<String> = LinkedHashSet()
    val serviceNames: MutableSet<String> = LinkedHashSet()
    val providerNames: MutableSet<String> = LinkedHashSet()
    val receiverNames: MutableSet<String> = LinkedHashSet()

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?) {
        // Looks up the attribute by its literal prefixed name; elements without it are skipped.
        val name = attributes?.getValue("android:name") ?: return
        when (qName) {
            "application" -> applicationNames.add(name)
            "activity" -> activityNames.add(name)
            "service" -> serviceNames.add(name)
            "provider" -> providerNames.add(name)
            "receiver" -> receiverNames.add(name)
        }
    }
}
