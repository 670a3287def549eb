package com.kwad.sdk.commercial.c;

/** Stand-in for the Kuaishou SDK's report model base (obfuscated name a), which is not served. */
public class a_2 {
}
