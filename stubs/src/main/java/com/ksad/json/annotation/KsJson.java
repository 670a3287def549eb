package com.ksad.json.annotation;

/** Stand-in for the unserved ad SDK class com.ksad.json.annotation.KsJson: only the members the app calls. */
public @interface KsJson {
}
