// Stand-in for OkHttpUtils2's HttpJob: downloads a URL into memory on a background thread.
package www.sagital.nakdani;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httpjob {
    public boolean _success;
    private BA ba;
    private byte[] body;

    /**
     * The name and target are ignored here, unlike OkHttpUtils2, where the job keeps the name as
     * JobName and raises JobDone in the target.
     */
    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        return "";
    }

    /** Starts the download; JobDone(this) is raised when it ends. */
    public String _download(final String url) {
        Thread thread = new Thread(() -> {
            try {
                // The body is kept in memory, unlike OkHttpUtils2, which writes it to a temporary
                // file.
                body = fetch(url);
                _success = true;
            } catch (IOException | RuntimeException e) {
                body = null;
                _success = false;
            }
            ba.raiseEventFromDifferentThread(this, null, 0, "jobdone", true, new Object[]{this});
        }, "httpjob");
        thread.setDaemon(true);
        thread.start();
        return "";
    }

    /** The downloaded body. */
    public File.InputStreamWrapper _getinputstream() {
        byte[] data = body == null ? new byte[0] : body;
        File.InputStreamWrapper in = new File.InputStreamWrapper();
        in.InitializeFromBytesArray(data, 0, data.length);
        return in;
    }

    public String _release() {
        body = null;
        return "";
    }

    /** The body of a 2xx response. */
    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The replaced library's timeout: a stalled server ends the job as failed.
        c.setConnectTimeout(30000);
        c.setReadTimeout(30000);
        try {
            int code = c.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + c.getResponseMessage());
            }
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            c.disconnect();
        }
    }
}
