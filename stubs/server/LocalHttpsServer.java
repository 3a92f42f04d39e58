package stubs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the settings server (data.example and raw.githubusercontent.com, which the hosts
 * file points here): HTTPS on 127.0.0.1:443 serving the files of stubs/server/www, or of the folder
 * that the system property stubs.www names, by request path; 404 for a missing one.
 * In the tests: LocalHttpsServer.ensureStarted(); alone: java stubs/server/LocalHttpsServer.java.
 */
public final class LocalHttpsServer {

    private LocalHttpsServer() {
    }

    /** Starts the server once per JVM (a system property marks it: Robolectric may load this class more than once). */
    public static synchronized void ensureStarted() throws Exception {
        if (System.getProperty("stubs.server.started") == null) {
            start("stubs/server/local.p12");
            System.setProperty("stubs.server.started", "true");
        }
    }

    static void start(String keystore) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Robolectric puts Conscrypt first among the providers; SunJSSE's first handshake then fails
        // unless its static state is set up with Conscrypt out of the way.
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt != null) {
            Security.removeProvider("Conscrypt");
        }
        try {
            ssl.createSSLEngine();
        } finally {
            if (conscrypt != null) {
                Security.insertProviderAt(conscrypt, 1);
            }
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ex -> {
            Path file = Paths.get(System.getProperty("stubs.www", "stubs/server/www"), ex.getRequestURI().getPath());
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                ex.getResponseHeaders().set("Content-Type", file.toString().endsWith(".json") ? "application/json" : "image/png");
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            } else {
                ex.sendResponseHeaders(404, -1);
            }
            ex.close();
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-https");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static void main(String[] args) throws Exception {
        start("stubs/server/local.p12");
        System.out.println("listening on https://127.0.0.1:443");
    }
}
