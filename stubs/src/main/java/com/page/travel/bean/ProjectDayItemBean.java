package com.page.travel.bean;

/** Stand-in for the unserved ad SDK class com.page.travel.bean.ProjectDayItemBean: only the members the app calls. */
public class ProjectDayItemBean {
}
