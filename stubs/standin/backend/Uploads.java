/*
 * Stand-in for the app's server: its file store. A multipart/form-data request (a photo upload)
 * is read into the request's fields: text parts as they are, each file part kept here under a new
 * name and given as "/file/upload/NAME", which the server then serves back.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Uploads {

    static final String PREFIX = "/file/upload/";

    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private Uploads() {
    }

    /** The stored file of this name (as in PREFIX + name), else null. */
    static byte[] file(String name) {
        return files.get(name);
    }

    /** The parts of a multipart body; contentType carries the boundary. */
    static JsonObject read(byte[] body, String contentType) {
        JsonObject out = new JsonObject();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return out;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2; // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int contentEnd = Math.max(headEnd + 4, next - 2); // the CRLF before the delimiter
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, contentEnd);
                String name = param(head, "name");
                String fileName = param(head, "filename");
                if (name != null) {
                    if (fileName != null) {
                        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".png";
                        String stored = UUID.randomUUID().toString().replace("-", "") + ext;
                        files.put(stored, content);
                        out.addProperty(name, stored);
                    } else {
                        out.addProperty(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
        return out;
    }

    /** A quoted parameter of a part's Content-Disposition, e.g. name="uploadType". */
    private static String param(String head, String key) {
        String marker = " " + key + "=\"";
        int i = head.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = head.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int from = i + marker.length();
        int to = head.indexOf('"', from);
        return to < 0 ? null : head.substring(from, to);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
