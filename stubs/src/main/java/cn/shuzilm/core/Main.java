package cn.shuzilm.core;

/** Stand-in for the unserved ad SDK class cn.shuzilm.core.Main: only the members the app calls. */
public class Main {
}
