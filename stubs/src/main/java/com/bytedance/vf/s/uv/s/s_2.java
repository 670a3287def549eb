package com.bytedance.vf.s.uv.s;

/** Stand-in for the unserved ad SDK class com.bytedance.vf.s.uv.s.s_2: only the members the app calls. */
public class s_2 {
}
