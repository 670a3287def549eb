package cn.shuzilm.core;

/** Stand-in for the unserved ad SDK class cn.shuzilm.core.Listener: only the members the app calls. */
public interface Listener {
}
