/*
 * Turns a TTAppDownloadListener into a Function over SparseArray messages, so download progress
 * events can reach it through a generic callback. apply casts its argument to a SparseArray and
 * passes it to dispatchEvent. dispatchEvent picks the listener method from the id stored at key
 * -99999987 and reads that method's arguments from slots numbered from 0. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.kk.vf.callback;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class AppDownloadListenerAdapter implements Function {

    private final TTAppDownloadListener listener;

    public AppDownloadListenerAdapter(TTAppDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return dispatchEvent((SparseArray<Object>) o);
    }

    public Object dispatchEvent(SparseArray<Object> sparseArray) {

        // With a null listener the message is discarded before the array is parsed, so an adapter
        // built with null is inert.
        if (listener == null) {
            return null;
        }

        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        // Argument slots restart at 0 for each event id, so one key means different fields per
        // case; for example, key 1 is bytes received for 221102 but the file name for 221105.
        int dispatchEventId = valueSet.intValue(-99999987);

        switch (dispatchEventId) {
            case 221101:
                listener.onIdle();
                break;
            // Active, paused (221103) and failed (221104) share one layout: slots 0 and 1 are
            // longs passed as the two byte counts, and slots 2 and 3 are the file name and app
            // name.
            case 221102:
                long bytesDownload = valueSet.longValue(0);
                long bytesReceived = valueSet.longValue(1);
                String fileName = valueSet.stringValue(2);
                String appName = valueSet.stringValue(3);
                listener.onDownloadActive(bytesDownload, bytesReceived, fileName, appName);
                break;
            case 221103:
                long bytesDownloadPause = valueSet.longValue(0);
                long bytesReceivedPause = valueSet.longValue(1);
                String fileNamePause = valueSet.stringValue(2);
                String appNamePause = valueSet.stringValue(3);
                listener.onDownloadPaused(bytesDownloadPause, bytesReceivedPause, fileNamePause, appNamePause);
                break;

            case 221104:
                long bytesDownloadFailed = valueSet.longValue(0);
                long bytesReceivedFailed = valueSet.longValue(1);
                String fileNameFailed = valueSet.stringValue(2);
                String appNameFailed = valueSet.stringValue(3);
                listener.onDownloadFailed(bytesDownloadFailed, bytesReceivedFailed, fileNameFailed, appNameFailed);
                break;
            // The finished event carries a single long total in slot 0, which moves the file and
            // app names down to slots 1 and 2.
            case 221105:
                long totalBytes = valueSet.longValue(0);
                String fileNameFinished = valueSet.stringValue(1);
                String appNameFinished = valueSet.stringValue(2);
                listener.onDownloadFinished(totalBytes, fileNameFinished, appNameFinished);

                break;
            // The installed event has no byte counts, so the file name and app name sit in slots 0
            // and 1.
            case 221106:
                String fileNameInstalled = valueSet.stringValue(0);
                String appNameInstalled = valueSet.stringValue(1);
                listener.onInstalled(fileNameInstalled, appNameInstalled);

                break;

            // Ids not listed above fall through without calling the listener.
            default:
                //nothing
        }


        return null;
    }
}
