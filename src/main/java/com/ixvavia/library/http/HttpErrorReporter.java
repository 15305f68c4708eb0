/*
 * Static hook that forwards error reports to an optional Uploader. With no uploader set, reports
 * are dropped, and exceptions thrown by the uploader are swallowed.
 */
package com.ixvavia.library.http;

public final class HttpErrorReporter {
    private static volatile Uploader uploader;

    private HttpErrorReporter() {
    }

    public static void report(String type, String message, String content) {
        // Reads the volatile field once, so a concurrent setUploader(null) cannot clear it between
        // the check and the call.
        Uploader local = uploader;
        if (local == null) {
            return;
        }
        try {
            local.upload(type, message, content);
        } catch (Exception ignored) {
        }
    }

    public static void setUploader(Uploader value) {
        uploader = value;
    }

    public interface Uploader {
        void upload(String type, String message, String content);
    }
}
