package com.page.travel.base;

/** Stand-in for the unserved ad SDK class com.page.travel.base.SingleLiveData: only the members the app calls. */
public class SingleLiveData {
}
