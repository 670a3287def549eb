package com.page.travel.activity;

/** Stand-in for the unserved ad SDK class com.page.travel.activity.BaseActivity: only the members the app calls. */
public class BaseActivity {
}
