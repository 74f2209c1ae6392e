/*
 * Holds a download's identifier, progress and state, where -1 means unset for both numbers. The
 * builder and update copy only values that are set, so a partial update never overwrites a known
 * progress or state with -1, and toContentValues leaves unset columns out. The same three fields
 * are written to a Parcel in a fixed order. toString renders them as nested JSON, with the state
 * shown by name.
 */
package com.norrinix.config;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.norrinix.common.ReaperJSONObject;

public class ReaperDownloadInfo implements Parcelable {
    /**
     * Every check uses progress >= 0, so any negative progress counts as unset, not just -1.
     */
    public static final int INVALID_PROGRESS = -1;
    public String uuid;
    public int download_progress = INVALID_PROGRESS;
    public int download_state = DownloadState.INVALID_STATE;

    public ReaperDownloadInfo() {}

    public interface DownloadState {
        int INVALID_STATE     = -1;
        int DOWNLOAD_PENDING  = 1;
        int DOWNLOADING       = 2;
        int DOWNLOAD_PAUSED   = 3;
        int DOWNLOAD_COMPLETE = 4;
        int DOWNLOAD_FAILED   = 5;
        int INSTALLING        = 6;
        int INSTALLED         = 7;
        int INSTALL_FAILED    = 8;
    }

    /**
     * Starts with both values unset. build copies a value only when it is valid, so
     * setDownloadProgress(-5) still yields a progress of -1.
     */
    public static class Builder {
        public String uuid;
        public int downloadProgress = INVALID_PROGRESS;
        public int downloadState = DownloadState.INVALID_STATE;

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setDownloadState(int downloadState) {
            this.downloadState = downloadState;
            return this;
        }

        public Builder setDownloadProgress(int downloadProgress) {
            this.downloadProgress = downloadProgress;
            return this;
        }

        public ReaperDownloadInfo build() {
            ReaperDownloadInfo downloadInfo = new ReaperDownloadInfo();

            // The uuid is copied as given, including null.
            downloadInfo.uuid = uuid;
            if (downloadProgress >= 0) {
                downloadInfo.download_progress = downloadProgress;
            }
            if (downloadState != DownloadState.INVALID_STATE) {
                downloadInfo.download_state = downloadState;
            }
            return downloadInfo;
        }
    }

    public ReaperJSONObject getJSONObject() {
        // Produces
        // {"ReaperDownloadInfo":{"uuid":...,"download_progress":40,"download_state":"DOWNLOADING"}}.
        // A null uuid becomes "" through ReaperJSONObject.put, and an unset state shows as
        // DOWNLOAD_UNKNOWN.
        ReaperJSONObject val = new ReaperJSONObject();

        val.put("uuid", uuid);
        val.put("download_progress", download_progress);
        val.put("download_state", getDownloadStateDesc(download_state));

        ReaperJSONObject parentObject = new ReaperJSONObject();
        parentObject.put("ReaperDownloadInfo", val);

        return parentObject;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("uuid", uuid);
        // An unset progress or state is left out of the values rather than written as -1.
        if (download_progress >= 0) {
            values.put("download_progress", download_progress);
        }
        if (download_state != DownloadState.INVALID_STATE) {
            values.put("download_state", download_state);
        }

        return values;
    }

    @Override
    public String toString() {
        return getJSONObject().toJSONString();
    }

    private String getDownloadStateDesc(int downloadState) {
        switch (downloadState) {
            case DownloadState.DOWNLOADING:
                return "DOWNLOADING";

            case DownloadState.DOWNLOAD_COMPLETE:
                return "DOWNLOAD_COMPLETE";

            case DownloadState.DOWNLOAD_FAILED:
                return "DOWNLOAD_FAILED";

            case DownloadState.DOWNLOAD_PAUSED:
                return "DOWNLOAD_PAUSED";

            case DownloadState.DOWNLOAD_PENDING:
                return "DOWNLOAD_PENDING";

            case DownloadState.INSTALLING:
                return "INSTALLING";

            case DownloadState.INSTALLED:
                return "INSTALLED";

            case DownloadState.INSTALL_FAILED:
                return "INSTALL_FAILED";

            // INVALID_STATE and any code outside 1 to 8 land here.
            default:
                return "DOWNLOAD_UNKNOWN";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void update(ReaperDownloadInfo downloadInfo) {
        // A null argument is ignored, and the uuid is never changed. Only set values are taken:
        // with 40/DOWNLOADING held, an incoming -1/DOWNLOAD_PAUSED gives 40/DOWNLOAD_PAUSED.
        if (downloadInfo != null) {
            if (downloadInfo.download_progress >= 0) {
                download_progress = downloadInfo.download_progress;
            }

            if (downloadInfo.download_state != DownloadState.INVALID_STATE) {
                download_state = downloadInfo.download_state;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, which reads uuid, progress and state
        // in the same sequence.
        dest.writeString(uuid);
        dest.writeInt(download_progress);
        dest.writeInt(download_state);
    }

    public static final Creator<ReaperDownloadInfo> CREATOR = new Creator<ReaperDownloadInfo>() {

        @Override
        public ReaperDownloadInfo createFromParcel(Parcel source) {
            return new ReaperDownloadInfo(source);
        }

        @Override
        public ReaperDownloadInfo[] newArray(int size) {
            return new ReaperDownloadInfo[size];
        }
    };

    public ReaperDownloadInfo(Parcel in) {
        // Values are read as written, so an unset -1 stays -1 after a round trip.
        uuid = in.readString();
        download_progress = in.readInt();
        download_state = in.readInt();
    }
}
