/*
 * Declares a member-less marker interface that types can implement.
 */
package unnamed

interface PluginMarker
