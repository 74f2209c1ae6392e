/*
 * Keeps one JSON object in memory and mirrors it to a file named after the app key. The object is
 * read back when the instance is built, and the whole object is rewritten after each put that can
 * open the file. The file path is built lazily from the app context and app key, so until both
 * exist the data lives only in memory. The first put after that merges the in-memory entries into
 * what the file holds. Failures go through logError, which rethrows them wrapped when debug is
 * true.
 */
package com.norrinix.sdk.report.store;

import android.content.Context;

import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.DataStore;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonPersister {
    public String cachePath;
    public File cacheFile;
    public JSONObject json;
    /**
     * Static fields initialize in textual order, so debug is already false when INSTANCE is built
     * below; when true, every key lookup rereads the file and logError throws.
     */
    public static boolean debug = false;

    public static JsonPersister INSTANCE = new JsonPersister();

    public static JsonPersister getInstance() {
        return INSTANCE;
    }

    public JsonPersister() {
        // Passing debug as the flag means a present but empty payload resets json only in debug
        // mode; the null check below covers the cases where no file could be opened or the file
        // was empty.
        load(debug);
        if (json == null) {
            json = new JSONObject();
        }
    }

    private boolean hasKey(String key) {
        if (debug) {
            load(debug);
        }
        return (json != null && json.has(key));
    }

    public final String getString(String key) {
        if (!hasKey(key)) {
            return null;
        }

        try {
            return json.getString(key);
        } catch(Throwable th) {
            logError(th);
            return null;
        }
    }

    public final Long getLong(String key) {
        if (!hasKey(key)) {
            return null;
        }

        try {
            // getLong also converts numeric strings; a value that cannot be converted is logged
            // and yields null.
            return json.getLong(key);
        } catch(Throwable th) {
            logError(th);
            return null;
        }
    }

    private void load(boolean logError) {
        RandomAccessFile fc = openFile();
        if (fc != null) {
            String content = null;
            try {
                // an empty file leaves the current data untouched
                if (fc.length() <= 0) {
                    // The return still runs the finally block, so the file is closed.
                    return;
                }
                // readUTF expects the two-byte length prefix that writeUTF in put produces, so
                // stale bytes past the end of a shorter later write are ignored.
                content = fc.readUTF();
            } catch(Throwable th) {
                logError(th);
            } finally {
                try {
                    fc.close();
                }catch(Throwable cl){}
            }

            if (content != null && content.length() > 0) {
                try {
                    // A parse failure keeps the previous json instead of clearing it.
                    json = new JSONObject(content);
                } catch (Throwable th) {
                    logError(th);
                }
            } else {
                if (logError)
                    json = null;
            }
            if (json == null) {
                json = new JSONObject();
            }
        }
    }

    private RandomAccessFile openFile() {
        if (cachePath == null) {
            Context context = ApiConfig.getContext();
            String appKey = CommonUtil.loadAppKey(context);
            if (context != null && appKey != null) {
                cachePath = DataStore.getBasePath(context) + "QHA_JSON_PERSISTER_" + appKey;
            }
        }
        if (cachePath == null)
            return null;
        try {
            if (cacheFile == null) {
                cacheFile = new File(cachePath);
            }
            cacheFile.getParentFile().mkdirs();
            // Mode rws sends each write synchronously to storage; writing starts at offset 0 and
            // the file is not truncated.
            return new RandomAccessFile(cacheFile, "rws");
        } catch (Throwable error) {
            logError(error);
            return null;
        }
    }

    public final JsonPersister put(String key, Object value) {
        if (json == null) {
            json = new JSONObject();
        }
        try {
            // A null path means nothing has been loaded from disk yet, so the file is read now and
            // entries put earlier in memory are copied over it; for example memory {a:1} and file
            // {a:0,b:2} give {a:1,b:2}.
            if (cachePath == null) {
                JSONObject pending = json;
                load(false);
                if (pending != json) {
                    Iterator<String> it = pending.keys();
                    while (it.hasNext()) {
                        String k = it.next();
                        json.put(k, pending.get(k));
                    }
                }
            }
            json.put(key, value);
            if (json != null) {
                RandomAccessFile fc = openFile();
                if (fc != null) {
                    try {
                        // writeUTF throws when the encoded text exceeds 65535 bytes; that failure
                        // is logged and the data stays only in memory.
                        fc.writeUTF(json.toString());
                    } catch (Throwable th) {
                        logError(th);
                    } finally {
                        try {
                            fc.close();
                        } catch (Throwable th) {
                        }
                    }
                }
            }
        } catch (Throwable th) {
            logError(th);
        }
        return this;
    }

    public static void logError(Throwable th) {
        CommonUtil.logError("QHA_JSON_PERSISTER", "", th);
        if (debug)
            throw new RuntimeException(th);
    }

}
