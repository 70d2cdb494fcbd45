// Stand-in for every remote service the program talks to (the streaming service's API, GraphQL,
// sign-in, sockets and playlists, the emote providers, the GIF search, the upload host and the app's
// own servers): one local HTTPS server in the run's JVM. The JVM is pointed at it as at a proxy
// (https.proxyHost, http.proxyHost), so the program keeps its host names; the server tunnels each
// CONNECT, answers TLS with a certificate for those names under a root put in the JVM's trust store,
// and hands each request to the handler of its Host. State is in memory (Data), seeded from
// data.json.
package service;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class Services {
    /** One host's part of the replacement. */
    public interface Handler {
        MockResponse serve(Request request) throws Exception;
    }

    /** The names the certificate is made out to: every host the program reaches. */
    private static final String[] NAMES = {
            "twitch.tv", "*.twitch.tv", "*.chat.twitch.tv", "*.wss.twitch.tv", "*.ttvnw.net", "*.fra05.hls.ttvnw.net", "*.jtvnw.net",
            "7tv.io", "*.7tv.io", "*.7tv.app", "*.betterttv.net", "*.frankerfacez.com", "*.robotty.de",
            "*.twitchmetrics.xyz", "*.spanix.team", "*.zonian.dev", "*.giphy.com", "giphy.com", "eblo.id",
            "*.eblo.id", "*.primary.example", "*.backup.example", "auth.example", "posts.example",
            "service.example", "app.example", "profile.example", "relay-one.example", "relay-two.example",
            "*.chat.mirror-one.example", "*.mirror-two.example", "mirror-two.example",
    };

    public static Data data;
    public static MockWebServer server;
    private static final Map<String, Handler> handlers = Collections.synchronizedMap(new HashMap<>());

    private Services() {
    }

    /** Starts the replacement and points the JVM at it; a second call does nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            data = Data.load();
            Auth.register();
            Gql.register();
            Helix.register();
            Updates.register();
            Playback.register();
            AppServer.register();
            PlusAuth.register();
            Irc.register();
            Emotes.register();
            Plus.register();
            SevenTv.register();
            PubSub.register();
            Points.register();
            ShadowChat.register();
            Moderation.register();
            EventSub.register();
            ChatLogs.register();
            SharedBans.register();
            Gifs.register();
            Uploads.register();

            HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).commonName("Local services root").build();
            HeldCertificate.Builder leaf = new HeldCertificate.Builder().signedBy(root).commonName("Local services");
            for (String name : NAMES) {
                leaf.addSubjectAlternativeName(name);
            }
            HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                    .heldCertificate(leaf.build(), root.certificate()).build();

            MockWebServer mock = new MockWebServer();
            mock.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
            mock.useHttps(new ServerSockets(certificates), true);
            mock.setDispatcher(new Router());
            mock.start(InetAddress.getLoopbackAddress(), 0);

            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("local-services", root.certificate());
            File trustFile = File.createTempFile("services", ".p12");
            trustFile.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(trustFile)) {
                trust.store(out, "services".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "services");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            String port = String.valueOf(mock.getPort());
            for (String scheme : new String[] {"https", "http"}) {
                System.setProperty(scheme + ".proxyHost", mock.getHostName());
                System.setProperty(scheme + ".proxyPort", port);
            }
            Security.addProvider(new KeyStoreProvider());
            server = mock;
        } catch (Exception e) {
            throw new IllegalStateException("local services did not start", e);
        }
    }

    /** Has the handler answer the requests for host. */
    public static void register(String host, Handler handler) {
        handlers.put(host, handler);
    }

    /** The handler registered for host, or null: a later handler of the same host hands other paths on to it. */
    public static Handler handler(String host) {
        return handlers.get(host);
    }

    /** Writes a line to the replacement's log (the run's standard output). */
    public static void log(String line) {
        System.out.println("[service] " + line);
    }

    /** A JSON answer. */
    public static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(String.valueOf(body));
    }

    /** An error answer in the shape the streaming service's API gives. */
    public static MockResponse error(int status, String message) {
        return json(status, new org.json.JSONObject(Map.of("status", status, "message", message)));
    }

    /**
     * The server side of TLS, made on the first connection: by then the host has put its security
     * provider first (Robolectric's Conscrypt, under which the JDK's own TLS cannot start).
     */
    private static final class ServerSockets extends SSLSocketFactory {
        private final HandshakeCertificates certificates;
        private SSLSocketFactory factory;

        ServerSockets(HandshakeCertificates certificates) {
            this.certificates = certificates;
        }

        private synchronized SSLSocketFactory factory() throws IOException {
            if (factory == null) {
                try {
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(new KeyManager[] {certificates.keyManager()}, new TrustManager[] {certificates.trustManager()}, null);
                    factory = context.getSocketFactory();
                } catch (GeneralSecurityException e) {
                    throw new IOException(e);
                }
            }
            return factory;
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            return factory().createSocket(socket, host, port, autoClose);
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return new String[0];
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return new String[0];
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return factory().createSocket(host, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return factory().createSocket(host, port, localHost, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return factory().createSocket(host, port);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return factory().createSocket(address, port, localAddress, localPort);
        }
    }

    private static final class Router extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest recorded) {
            if ("CONNECT".equals(recorded.getMethod())) {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
            Request request = new Request(recorded);
            Handler handler = handlers.get(request.host);
            if (handler == null) {
                log("no service at " + request.host + request.path);
                return error(404, "not found");
            }
            try {
                synchronized (Data.class) {
                    return handler.serve(request);
                }
            } catch (Exception e) {
                log(request.method + " " + request.host + request.path + " failed: " + e);
                return error(500, String.valueOf(e));
            }
        }

        // Every connection starts with a CONNECT, after which TLS follows.
        @Override
        public MockResponse peek() {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
    }
}
