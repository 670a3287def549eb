package com.page.travel.dialog;

/** Stand-in for the unserved ad SDK class com.page.travel.dialog.BaseDialog: only the members the app calls. */
public class BaseDialog {
}
