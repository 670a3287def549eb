package com.page.travel.bean;

/** Stand-in for the unserved ad SDK class com.page.travel.bean.ChildBean: only the members the app calls. */
public class ChildBean {
}
