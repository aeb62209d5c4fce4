package com.evnoza.smartpark_tn.views.versioncheck.core;

import java.io.Serializable;

/**
 * What the update screen shows and does: the new version's title, message and download address,
 * whether progress shows in a dialog and in a notification, and which screen asks the user.
 */
public class VersionParams implements Serializable {

    boolean onlyDownload;
    String downloadUrl;
    String title;
    String updateMsg;
    boolean showNotification;
    boolean showDownloadingDialog;
    Class<?> customDownloadActivityClass = VersionDialogActivity.class;

    private VersionParams() {
    }

    public static class Builder {

        private final VersionParams params = new VersionParams();

        /** true: the version has already been compared, only the download is left to do. */
        public Builder setOnlyDownload(boolean onlyDownload) {
            params.onlyDownload = onlyDownload;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            params.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setUpdateMsg(String updateMsg) {
            params.updateMsg = updateMsg;
            return this;
        }

        public Builder setShowNotification(boolean showNotification) {
            params.showNotification = showNotification;
            return this;
        }

        public Builder setShowDownloadingDialog(boolean showDownloadingDialog) {
            params.showDownloadingDialog = showDownloadingDialog;
            return this;
        }

        public Builder setCustomDownloadActivityClass(Class<?> customDownloadActivityClass) {
            params.customDownloadActivityClass = customDownloadActivityClass;
            return this;
        }

        public VersionParams build() {
            return params;
        }
    }
}
