package com.bytedance.vf.s;

/** Stand-in for the unserved ad SDK class com.bytedance.vf.s.m: only the members the app calls. */
public class m {
}
