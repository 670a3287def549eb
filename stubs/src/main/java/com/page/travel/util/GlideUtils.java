package com.page.travel.util;

/** Stand-in for the unserved ad SDK class com.page.travel.util.GlideUtils: only the members the app calls. */
public class GlideUtils {
}
