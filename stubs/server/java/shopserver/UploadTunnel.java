// The app sends its pictures to upload hosts it names in full over https (https://uploads.example/
// and https://up.shop.example/appTicket.php), and its analytics to https://analyst.shopsite.example
// (AnalystService) and https://collector.example (the Snowplow tracker). This stands in for them on
// this machine as the JVM's https proxy (https.proxyHost/Port): each CONNECT is answered 200, the
// tunnel then speaks TLS with a key made here for those names (trust keyStore()), and the requests
// inside go on to the shop server's own port, where ContentRoutes answers /appTicket.php,
// StartRoutes /analyst/{name} and WebRoutes the collector.
package shopserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class UploadTunnel {
    public static final String PASSWORD = "uploads";
    /** The shop server the requests go on to (set as it starts). */
    static volatile int shopPort;
    private static File store;
    private static int port;

    private UploadTunnel() {
    }

    /** A PKCS12 store with a key and certificate for those hosts, made once with the JDK's keytool. */
    public static synchronized File keyStore() throws Exception {
        if (store == null) {
            File f = File.createTempFile("uploads", ".p12");
            f.delete();
            f.deleteOnExit();
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "uploads",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "7", "-dname", "CN=uploads.example",
                    "-ext", "san=dns:uploads.example,dns:up.shop.example,dns:analyst.shopsite.example,dns:collector.example", "-storetype", "PKCS12",
                    "-keystore", f.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool could not make the upload hosts' key");
            }
            store = f;
        }
        return store;
    }

    /** Starts the tunnel once, on a free loopback port; returns that port. */
    public static synchronized int start() throws Exception {
        if (port == 0) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore())) {
                ks.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(ks, PASSWORD.toCharArray());
            ServerSocket listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            port = listener.getLocalPort();
            daemon(() -> {
                while (true) {
                    Socket s = listener.accept();
                    daemon(() -> tunnel(s, keys.getKeyManagers()));
                }
            });
        }
        return port;
    }

    private interface Work {
        void run() throws Exception;
    }

    private static void daemon(Work w) {
        Thread t = new Thread(() -> {
            try {
                w.run();
            } catch (Exception e) {
                // the connection was closed
            }
        }, "upload-tunnel");
        t.setDaemon(true);
        t.start();
    }

    private static void tunnel(Socket client, KeyManager[] keys) throws Exception {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            // The CONNECT head is read and its target host is ignored. A real HTTPS proxy opens a
            // connection to the host and port named in CONNECT, but here every tunnel goes to the
            // shop server's port, and 200 is always sent.
            for (int n = 0, b; n < 4 && (b = in.read()) >= 0; ) { // the CONNECT request head, to its empty line
                n = b == '\r' || b == '\n' ? n + 1 : 0;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            c.getOutputStream().flush();
            SSLContext tls = SSLContext.getInstance("TLS"); // the first provider's now (Robolectric's Conscrypt, which the JDK's cannot run beside)
            tls.init(keys, null, null);
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(c, null, c.getPort(), true);
            secure.setUseClientMode(false);
            try (Socket shop = new Socket(InetAddress.getLoopbackAddress(), shopPort)) {
                daemon(() -> {
                    pipe(shop.getInputStream(), secure.getOutputStream());
                    secure.close(); // the shop ended this connection, so the app's next request must open another
                });
                pipe(secure.getInputStream(), shop.getOutputStream());
            }
        }
    }

    private static void pipe(InputStream from, OutputStream to) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = from.read(buf)) >= 0; ) {
            to.write(buf, 0, n);
            to.flush();
        }
    }
}
