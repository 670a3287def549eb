package com.page.travel.bean;

/** Stand-in for the unserved ad SDK class com.page.travel.bean.JourneyItemBean: only the members the app calls. */
public class JourneyItemBean {
}
