// Stand-in that replaces the publisher's word-database server for runs and tests on this machine.
package publisher;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PublisherServer {
    private static final String DB_PATH = "/nakdani/wordsdb.db";

    /**
     * Serves GET /nakdani/wordsdb.db (folder's wordsdb.db) over HTTPS on 127.0.0.1:443, with the key
     * of the PKCS12 store named by the system properties publisher.keystore and publisher.password.
     */
    public static HttpsServer start(File folder) throws IOException, GeneralSecurityException {
        char[] password = System.getProperty("publisher.password", "").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("publisher.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> serve(exchange, new File(folder, "wordsdb.db")));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, File db) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
            } else if (!DB_PATH.equals(exchange.getRequestURI().getPath()) || !db.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, db.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(db.toPath(), out);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** Serves the folder args[0] until killed. */
    public static void main(String[] args) throws Exception {
        start(new File(args[0]));
        System.out.println("Serving " + args[0] + " on https://127.0.0.1:443" + DB_PATH);
        Thread.currentThread().join();
    }
}
