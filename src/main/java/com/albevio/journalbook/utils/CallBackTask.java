/*
 * Callback for a copy task's start, percent progress and final result.
 */
package com.albevio.journalbook.utils;

public interface CallBackTask {
    void onCopyPreExecute();
    void onCopyProgressUpdate(int percent);
    void onCopyPostExecute(String path,boolean success,String message);
}
