/*
 * Downloads an MP4 over HTTP and caches either the whole file or only enough bytes for a
 * configured minimum play time. loadMp4Video first requests the file from byte 0, and getMp4Info
 * hands the body to analyzeMp4, which walks the top-level boxes, copies every byte it reads into
 * Mp4Info.fontMetaData, and takes the duration and timescale from moov/mvhd. When moov comes
 * before mdat, the same open stream goes straight to BQUtility.storeSync. When mdat comes first, a
 * second request from the end of mdat parses the trailing moov, and downloadFileWithRange then
 * fetches the media with those header bytes attached. getRangeEnd and isDownloadAll decide how far
 * to download, and every result is posted to the BQueryCallback on the main thread.
 */
package com.meishu.sdk.core.utils;

import android.text.TextUtils;

import com.meishu.sdk.core.bquery.BQUtility;
import com.meishu.sdk.core.bquery.BQueryCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public class Mp4HttpUtil {

    private static final String TAG = "Mp4HttpUtil";

    public static void loadMp4Video(final String url, final BQueryCallback<File> bQueryCallback) {
        if (bQueryCallback == null) {
            return;
        }
        final long time = System.currentTimeMillis();
        getMp4Info(url, 0, null, new Mp4InfoCallback() {
            @Override
            public void success(final Mp4Info info) {
                if (!info.moovAtFirst()) {
                    //moov在最后边
                    //从mdat之后开始请求
                    long start = info.getMdatStart() + info.getMdatLength();
                    // The tail request starts at the first byte after mdat, so its body holds the
                    // trailing boxes; a nonzero start also makes getMp4Info presize the header
                    // buffer to the response's content length.
                    getMp4Info(url, start, null, new Mp4InfoCallback() {
                        @Override
                        public void success(Mp4Info data) {
                            // The first parse stopped at mdat without reaching mvhd, so duration
                            // and timescale must come from the tail parse; fileSize is kept unless
                            // the tail response reported a positive total.
                            info.timescale = data.timescale;
                            info.totalTime = data.totalTime;
                            if (data.fileSize > 0) {
                                info.fileSize = data.fileSize;
                            }
                            //检查moov信息是否有效
                            if (!data.checkFontMetaData()) {
                                LogUtil.e(TAG, "metaData error");
                                SdkHandler.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        bQueryCallback.onFail(-1, "load video error");
                                    }
                                });
                                return;
                            }
                            // Appends the tail's header bytes to a fresh download from byte 0;
                            // isAppJoin makes downloadFileWithRange pass the known file size as
                            // the append length when only a partial download is wanted.
                            downloadFileWithRange(url, info, data.fontMetaData, true, bQueryCallback);
                        }

                        @Override
                        public void fail(Boolean isSupportRange) {
                            // Only a definite "no range support" falls back to a plain request
                            // without a Range header; null (network or parse error) or true is
                            // reported as a failure.
                            if (isSupportRange != null) {
                                if (!isSupportRange) {
                                    downloadFileWithRange(url, null, null, false, bQueryCallback);
                                    return;
                                }
                            }
                            SdkHandler.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    bQueryCallback.onFail(-1, "load video error");
                                }
                            });
                        }
                    });
                } else {
                    // If the header copy is incomplete or no stream was attached, the file is
                    // fetched again from byte 0 with a fresh request, limited by getRangeEnd,
                    // without appending.
                    if (!info.checkFontMetaData() || info.inputStream == null) {
                        downloadFileWithRange(url, info, null, false, bQueryCallback);
                        return;
                    }
                    // The stream is still open here because getMp4Info calls success
                    // synchronously, before its finally block closes the response and stream. The
                    // parsed header bytes are handed over along with the rest of the stream,
                    // bounded by end (-1 when the whole file is wanted).
                    long end = getRangeEnd(info);
                    final File file = BQUtility.storeSync(url, getFileNameTagByMapInfo(info), info.fontMetaData, info.inputStream, null, 0, end);
                    SdkHandler.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A missing or empty file counts as a failure, even if storeSync
                            // returned a file object.
                            if (file != null && file.exists() && file.length() > 0) {
                                bQueryCallback.onSuccess(url, file);
                            } else {
                                bQueryCallback.onFail(-1, "load file error");
                            }
                        }
                    });
                }
            }

            @Override
            public void fail(Boolean isSupportRange) {
                SdkHandler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        bQueryCallback.onFail(-1, "load video error");
                    }
                });
            }
        });
    }

    /**
     * 带range下载
     *
     * @param url       视频地址
     * @param info      视频基本信息
     * @param metaData  原数据
     * @param isAppJoin 是否是追加的写入
     */
    private static void downloadFileWithRange(final String url, final Mp4Info info, final byte[] metaData, final boolean isAppJoin, final BQueryCallback<File> callback) {
        if (callback == null) {
            return;
        }
        Request.Builder request = new Request.Builder()
                .url(url);
        // The Range header is sent only when info is known; an end of 0 or less leaves it open as
        // "bytes=0-".
        if (info != null) {
            long end = getRangeEnd(info);
            request.addHeader("Range", "bytes=" + 0 + "-" + (end > 0 ? String.valueOf(end) : ""));
        }
        Call call = HttpUtil.getClient().newCall(request.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SdkHandler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFail(-1, "load video error");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                try {
                    // Appending uses the full file size only when a partial download is wanted;
                    // with null info, isDownloadAll returns true, so info.getFileSize() is never
                    // reached on null.
                    long appLength = (isDownloadAll(info) || !isAppJoin) ? 0 : info.getFileSize();
                    is = response.body().byteStream();
                    final File file = BQUtility.storeSync(url, getFileNameTagByMapInfo(info), null, is, metaData, appLength, 0);
                    SdkHandler.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (file != null && file.exists() && file.length() > 0) {
                                callback.onSuccess(url, file);
                            } else {
                                callback.onFail(-1, "load file error");
                            }
                        }
                    });
                } catch (Throwable t) {
                    SdkHandler.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(-1, "load video error");
                        }
                    });
                } finally {
                    try {
                        // The response is closed on every path, including after a failed store.
                        response.close();
                    } catch (Throwable throwable) {
                    }
                }
            }
        });
    }


    /**
     * 按range请求视频并解析mp4信息
     */
    private static void getMp4Info(final String url, final long start, final String end, final Mp4InfoCallback callback) {
        if (callback == null) {
            return;
        }
        // A negative start is clamped to 0, and a null end gives an open-ended range.
        long rangeStart = start < 0 ? 0 : start;
        String rangeEnd = end == null ? "" : end;
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Range", "bytes=" + rangeStart + "-" + rangeEnd)
                .build();
        Call call = HttpUtil.getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.fail(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                try {
                    is = response.body().byteStream();
                    long contentLength = response.body().contentLength();
                    boolean isSupportRange = supportRange(response.headers());
                    int dataLength = 0;
                    // On a request from byte 0 the header buffer starts empty and grows with each
                    // copy; on a tail request it is presized to the body length, which must fit in
                    // an int.
                    if (rangeStart != 0) {
                        if (contentLength < Integer.MAX_VALUE) {
                            dataLength = (int) contentLength;
                        } else {
                            LogUtil.e(TAG, "contentLength over");
                            callback.fail(isSupportRange);
                            return;
                        }
                    }
                    Mp4Info info = analyzeMp4(is, dataLength);
                    // fileSize is only set when an mdat header was parsed, so a tail response
                    // usually needs the header fallback.
                    if (info != null && info.getFileSize() == 0) {
                        //取不到有效的文件长度再去headers中取，防止length为所分解的其他片段的长度
                        long fileSize = getFileSize(response.headers());
                        if (fileSize > 0) {
                            info.setFileSize(fileSize);
                        }
                    }
                    // A null moovAtFirst means neither moov nor mdat was seen before the stream
                    // ended.
                    if (info == null || info.moovAtFirst == null) {
                        callback.fail(isSupportRange);
                    } else {
                        // The stream is attached only when the header copy is complete; a consumer
                        // must read it inside success, because the finally block below closes it.
                        if (info.checkFontMetaData()) {
                            info.inputStream = is;
                        }
                        callback.success(info);
                    }
                } catch (Throwable t) {
                    // Any parse or I/O exception reports range support as unknown.
                    callback.fail(null);
                } finally {
                    try {
                        response.close();
                    } catch (Throwable throwable) {
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Throwable throwable) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads boxes as a 4-byte big-endian size plus a 4-byte type, tracking the absolute offset and
     * the write position in fontMetaData, and copies every byte it consumes. It returns at the
     * first mdat (leaving the media in the stream) or at end of stream, and returns null on any
     * exception.
     */
    private static Mp4Info analyzeMp4(InputStream is, int metaDataLength) {
        if (is == null) {
            return null;
        }
        try {
            byte[] typArray = new byte[4];
            byte[] sizeArray = new byte[4];
            long offset = 0;
            int metaIndex = 0;
            Mp4Info mp4Info = new Mp4Info();
            // metaDataLength is 0 for requests from byte 0, so the buffer then grows copy by copy
            // through checkLength.
            mp4Info.fontMetaData = new byte[Math.max(metaDataLength, 0)];
            while (true) {
                int length = is.read(sizeArray);
                // A clean end at a box boundary keeps everything gathered so far as valid header
                // data.
                if (length == -1) {
                    mp4Info.fontMetaDataLength = metaIndex;
                    return mp4Info;
                }
                int size = btyesToNumber(sizeArray);
                offset += length;
                metaIndex = arrayCopy(sizeArray, mp4Info, metaIndex, length);
                int read = is.read(typArray);
                // A truncated box header sets the length to 0, so checkFontMetaData fails for this
                // result.
                if (read == -1) {
                    mp4Info.fontMetaDataLength = 0;
                    return mp4Info;
                }

                offset += read;
                metaIndex = arrayCopy(typArray, mp4Info, metaIndex, read);

                String typ = new String(typArray);
                try {
                    //仅用来调试
                    mp4Info.boxInfos.put(typ, size);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                switch (typ) {
                    case "moov":
                        // Only the first of moov or mdat sets the flag, so it records which of
                        // them came first.
                        if (mp4Info.moovAtFirst == null) {
                            mp4Info.moovAtFirst = true;
                        }
                        // The moov body length excludes its 8-byte header; the offset advances
                        // past the whole body at once, while length counts what is still unread
                        // inside moov.
                        length = size - 8;
                        offset += length;
                        // Child boxes before mvhd are copied whole into the header buffer; the
                        // loop stops as soon as the mvhd header has been read.
                        while (length > 0) {
                            read = is.read(sizeArray);
                            if (read == -1) {
                                break;
                            }
                            size = btyesToNumber(sizeArray);
                            metaIndex = arrayCopy(sizeArray, mp4Info, metaIndex, read);
                            int typRead = is.read(typArray);
                            length = length - read - typRead;
                            metaIndex = arrayCopy(typArray, mp4Info, metaIndex, typRead);
                            if ("mvhd".equals(new String(typArray))) {
                                break;
                            }
                            int readLength = readToMap4Info(is, size - 8, mp4Info, metaIndex);
                            length -= readLength;
                            metaIndex += readLength;
                        }
                        // Without mvhd the header length is set to 0, so the result fails
                        // checkFontMetaData.
                        if (!"mvhd".equals(new String(typArray))) {
                            LogUtil.e(TAG, "don`t find mvhd");
                            mp4Info.fontMetaDataLength = 0;
                            return mp4Info;
                        }
                        // mvhd body after its 8-byte header; it is read fully and copied, and its
                        // timing fields are parsed below.
                        int mvhdLength = size - 8;
                        byte[] mvhd = new byte[mvhdLength];
                        int mvhdRead = 0;
                        while (mvhdRead < mvhdLength) {
                            int r = is.read(mvhd, mvhdRead, mvhdLength - mvhdRead);
                            if (r == -1) {
                                break;
                            }
                            mvhdRead += r;
                        }
                        metaIndex = arrayCopy(mvhd, mp4Info, metaIndex, mvhdLength);
                        length -= mvhdLength;
                        int timeScale = 0, duration = 0;
                        if (mvhd[0] == 0) {//VERSION = 0, then CREATION-TIME = 4 0 8,MODIFICATION-TIME = 8 0 12,TIMESCALE = 12 0 16,DURATION = 16 0 20
                            for (int i = 0; i < 4; i++) {
                                int a = mvhd[i + 12] & 0xff;
                                timeScale += a << (3 - i) * 8;
                                int b = mvhd[i + 16] & 0xff;
                                duration += b << (3 - i) * 8;
                            }
                        } else {// VERSION = 1, then CREATION-TIME = 4 0 12,MODIFICATION-TIME = 12 0 20,TIMESCALE = 20 0 24,DURATION = 24 0 32,
                            for (int i = 0; i < 8; i++) {
                                if (i < 4) {
                                    int a = mvhd[i + 20] & 0xff;
                                    timeScale += a << (3 - i) * 8;
                                }
                                int b = mvhd[i + 24] & 0xff;
                                duration += b << (7 - i) * 8;
                            }
                        }
                        // For example, a timescale of 600 and a duration of 18000 give 18000 *
                        // 1000 / 600 = 30000 ms; a zero in either gives 0.
                        if (duration == 0 || timeScale == 0) {
                            mp4Info.totalTime = 0;
                        } else {
                            mp4Info.totalTime = (int) (duration * 1000L / timeScale);
                        }
                        mp4Info.timescale = timeScale;
                        // Whatever is left of moov after mvhd is copied in chunks of up to 4096
                        // bytes so the header buffer holds the whole box.
                        if (mp4Info.fontMetaData == null) {
                            is.skip(length);
                        } else {
                            byte[] bytes = new byte[4096];
                            while (length > 0) {
                                read = is.read(bytes, 0, Math.min(length, 4096));
                                if (read == -1) {
                                    break;
                                }
                                metaIndex = arrayCopy(bytes, mp4Info, metaIndex, read);
                                length -= read;
                            }
                        }
                        break;
                    case "mdat":
                        if (mp4Info.moovAtFirst == null) {
                            mp4Info.moovAtFirst = false;
                        }
                        // offset already includes the 8 header bytes. For example, a 32-byte box
                        // before mdat gives an offset of 40 here and an mdatStart of 32.
                        long mdatStart = offset - 8;
                        mp4Info.setMdatStart(mdatStart);
                        long mdatLength = size;
                        if (size == 1) {//文件超过4G 需要8位long型大小存储
                            try {
                                byte[] mdatBytes = new byte[8];
                                is.read(mdatBytes);
                                mdatLength = btyesToNumber(mdatBytes);
                                metaIndex = arrayCopy(mdatBytes, mp4Info, metaIndex, 8);
                                //仅用来调试
                                mp4Info.boxInfos.put(typ, (int) mdatLength);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        mp4Info.mdatLength = mdatLength;
                        // The file size is taken as the end of mdat.
                        mp4Info.setFileSize(mdatStart + mdatLength);
                        // Returning here leaves the media bytes unread in the stream, so the
                        // caller can keep reading from this point.
                        mp4Info.fontMetaDataLength = metaIndex;
                        return mp4Info;
                    default:
                        // Any other box has its body (size minus the 8-byte header) copied into
                        // the header buffer and then skipped past in the offset.
                        size -= 8;
                        if (size > 0) {
                            if (mp4Info.fontMetaData == null) {
                                is.skip(size);
                            } else {
                                metaIndex += readToMap4Info(is, size, mp4Info, metaIndex);
                            }
                        }
                        offset += size;
                        break;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * 读取指定长度的数据并写入元数据缓存
     */
    private static int readToMap4Info(InputStream is, int size, Mp4Info info, int start) throws Exception {
        // Copies up to size bytes in chunks of 4096 and returns the count actually read, which is
        // smaller if the stream ends early; callers add this count to their own write position.
        int read = 0;
        byte[] bytes = new byte[4096];
        while (read < size) {
            int length = is.read(bytes, 0, Math.min(size - read, 4096));
            if (length == -1) {
                break;
            }
            start = arrayCopy(bytes, info, start, length);
            read += length;
        }
        return read;
    }


    /**
     * Returns the next write position in fontMetaData; when there is no buffer, or the copy
     * throws, the position is returned unchanged.
     */
    private static int arrayCopy(byte[] src, Mp4Info info, int destPos, int length) {
        if (info == null || info.fontMetaData == null) {
            return destPos;
        }
        try {
            checkLength(info, destPos, length);
            System.arraycopy(src, 0, info.fontMetaData, destPos, length);
        } catch (Throwable t) {
            t.printStackTrace();
            return destPos;
        }
        return destPos + length;
    }

    /**
     * Grows the buffer to exactly destPos + length. For buffers filled from position 0, this keeps
     * the array length equal to the bytes written, which is what checkFontMetaData compares.
     */
    private static boolean checkLength(Mp4Info info, int destPos, int length) {
        int end = destPos + length;
        if (end > info.fontMetaData.length) {
            if (end > Integer.MAX_VALUE) {
                LogUtil.e(TAG, "over inter length");
                return false;
            }
            byte[] bytes = new byte[end];
            System.arraycopy(info.fontMetaData, 0, bytes, 0, info.fontMetaData.length);
            info.fontMetaData = bytes;
        }
        return true;
    }

    /**
     * Returns -1 for a full download. Otherwise, for example, a 3,000,000-byte, 30000 ms file
     * gives a bit rate of 800; with a minimum cache time of 5000, end = 5 * 800 / 8 * 1024 +
     * mdatStart = 512000 + mdatStart.
     */
    private static long getRangeEnd(Mp4Info info) {
        long end = -1;
        if (!isDownloadAll(info)) {
            if (info.getFileSize() > 0 && info.getTotalTime() > 0) {
                if (PackConfigUtil.getMinVideoCacheTime() > 0) {
                    end = (long) Math.ceil(PackConfigUtil.getMinVideoCacheTime() / 1000d * info.getBitRate() / 8 * 1024 + info.getMdatStart());
                }
            }
        }
        return end;
    }


    /**
     * Returns the configured minimum cache time as a string, or null when none is set.
     */
    public static String getFileNameTag() {
        if (PackConfigUtil.getMinVideoCacheTime() > 0) {
            return String.valueOf(PackConfigUtil.getMinVideoCacheTime());
        }
        return null;
    }

    /**
     * null when the whole file is downloaded, so only partial downloads carry the cache-time tag
     * into storeSync.
     */
    public static String getFileNameTagByMapInfo(Mp4Info info) {
        if (isDownloadAll(info)) {
            return null;
        } else {
            return getFileNameTag();
        }
    }

    /**
     * True with null info or no minimum cache time. Otherwise, for example, a minimum of 5000
     * against a 30000 ms video gives false, and against a 4000 ms video gives true.
     */
    public static boolean isDownloadAll(Mp4Info info) {
        boolean isDownloadAll = true;
        if (info != null && PackConfigUtil.getMinVideoCacheTime() > 0) {
            isDownloadAll = PackConfigUtil.getMinVideoCacheTime() >= info.totalTime;
        }
        return isDownloadAll;
    }


    /**
     * 获取视频总大小
     *
     * @return byte长度
     */
    private static long getFileSize(Headers headers) {
        long size = 0;
        if (headers == null || headers.size() == 0) {
            return size;
        }
        String contentRange = headers.get("content-range");
        // For example, "bytes 1000-1999/5000" yields "5000"; without a usable total,
        // Content-Length is used instead.
        contentRange = !TextUtils.isEmpty(contentRange) ? contentRange.split("/")[1] : "";
        size = parseLong(contentRange);
        if (size <= 0) {
            String contentLength = headers.get("Content-Length");
            size = parseLong(contentLength);
        }
        return size;
    }

    /**
     * 是否支持断点续传
     */
    private static boolean supportRange(Headers headers) {
        if (headers == null || headers.size() == 0) {
            return false;
        }
        String acceptRanges = headers.get("Accept-Ranges");
        String contentRange = headers.get("Content-Range");
        // Either an Accept-Ranges value of "bytes" or any Content-Range header counts as range
        // support.
        return "bytes".equalsIgnoreCase(acceptRanges) || !TextUtils.isEmpty(contentRange);
    }

    /**
     * Returns 0 for null or non-numeric input, which callers treat as unknown.
     */
    private static long parseLong(String data) {
        long result = 0;
        try {
            result = Long.parseLong(data);
        } catch (Throwable throwable) {
        }
        return result;
    }


    /**
     * Big-endian: for example, {0x00, 0x00, 0x01, 0x20} gives 288.
     */
    private static int btyesToNumber(byte[] bs) {
        //byte[] 转int
        int number = 0;
        for (int i = 0; i < bs.length; i++) {
            int a = bs[i] & 0xff;
            number += a << (3 - i) * 8;
        }
        return number;
    }

    public static interface Mp4InfoCallback {
        public void success(Mp4Info info);

        public void fail(Boolean isSupportRange);//是否支持range，未知时为null
    }

    /**
     * Parse result shared between the two requests and the download step; its fields are read
     * directly within this class.
     */
    public static class Mp4Info {
        private int totalTime;//视频时长 毫秒
        /**
         * Stays null until the first moov or mdat is seen.
         */
        private Boolean moovAtFirst;
        private long mdatStart;
        private long fileSize;
        private int timescale;
        private long mdatLength;
        /**
         * Raw bytes of every box consumed before mdat (or up to end of stream), replayed ahead of
         * or appended to the downloaded media.
         */
        private byte[] fontMetaData;
        /**
         * Number of bytes actually written into fontMetaData.
         */
        private int fontMetaDataLength;
        /**
         * The still-open response stream, positioned at the start of the mdat body; it is set only
         * when the header copy is complete.
         */
        private InputStream inputStream;
        private HashMap<String, Integer> boxInfos = new HashMap<>();

        public int getTotalTime() {
            return totalTime;
        }

        public boolean moovAtFirst() {
            return moovAtFirst != null ? moovAtFirst : false;
        }

        public long getMdatStart() {
            return mdatStart;
        }

        public void setMdatStart(long mdatStart) {
            this.mdatStart = mdatStart;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public int getTimescale() {
            return timescale;
        }

        public long getMdatLength() {
            return mdatLength;
        }

        /**
         * Kilobits per second over the whole file, for example 3,000,000 bytes over 30000 ms gives
         * 800. A zero totalTime yields infinity, which getRangeEnd avoids by checking totalTime
         * first.
         */
        public double getBitRate() {
            return (fileSize * 8L) / (totalTime / 1000d) / 1000d;
        }

        public boolean isAvailability() {
            // True only when every parsed field was found and is positive.
            return moovAtFirst != null && totalTime > 0 && mdatStart > 0 && fileSize > 0 && timescale > 0 && mdatLength > 0;
        }

        public boolean checkFontMetaData() {
            // The header copy is complete only when every byte written landed in an array of
            // exactly that size.
            return fontMetaData != null && fontMetaDataLength > 0 && fontMetaData.length == fontMetaDataLength;
        }

        @Override
        public String toString() {
            return "Mp4Info{" +
                    "totalTime=" + totalTime +
                    ", moovAtFirst=" + moovAtFirst +
                    ", mdatStart=" + mdatStart +
                    ", fileSize=" + fileSize +
                    ", timescale=" + timescale +
                    ", mdatLength=" + mdatLength +
                    '}';
        }
    }

}
