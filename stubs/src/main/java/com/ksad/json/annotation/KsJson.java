package com.ksad.json.annotation;

/** Stand-in for the Kuaishou SDK's JSON model annotation (not served). */
public @interface KsJson {
}
