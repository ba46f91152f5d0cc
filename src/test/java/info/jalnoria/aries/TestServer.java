package info.jalnoria.aries;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zhy.http.okhttp.OkHttpUtils;
import info.jalnoria.aries.service.ReceiveMsgService;
import info.jalnoria.aries.utils.antiShake.AntiShake;
import info.jalnoria.aries.utils.SPUtils;

import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: a MockWebServer that every host the app names reaches through the JVM's proxy settings
 * (http, and https through a second server that answers CONNECT and then speaks TLS with a certificate the
 * JVM trusts). Each request is answered by the longest registered URL part that its URL contains.
 */
public class TestServer {
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    private static HandshakeCertificates serverCerts;

    public final MockWebServer http = new MockWebServer();
    public final MockWebServer https = new MockWebServer();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private final Map<String, MockResponse> firstAnswers = new ConcurrentHashMap<>();
    /** Each request as "METHOD URL BODY". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public TestServer() throws IOException {
        final Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String line = request.getRequestLine();
                String url = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
                if (request.getMethod().equals("CONNECT")) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
                if (url.startsWith("/")) {
                    url = "https://" + request.getHeader("Host") + url;
                }
                requests.add(request.getMethod() + " " + url + " " + request.getBody().readUtf8());
                String best = null;
                for (String part : answers.keySet()) {
                    if (url.contains(part) && (best == null || part.length() > best.length())) {
                        best = part;
                    }
                }
                if (best == null) {
                    return new MockResponse().setResponseCode(404);
                }
                MockResponse first = firstAnswers.remove(best);
                return first != null ? first : answers.get(best);
            }
        };
        http.setDispatcher(dispatcher);
        https.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return dispatcher.dispatch(request);
            }

            @Override
            public MockResponse peek() {
                // the CONNECT tunnel turns to TLS after its answer
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        https.useHttps(certificates().sslSocketFactory(), true);
        https.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        QUIET.setLevel(Level.WARNING);
        http.start();
        https.start();
        System.setProperty("http.proxyHost", http.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(http.getPort()));
        System.setProperty("https.proxyHost", https.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(https.getPort()));
        // each test is a fresh start of the app: no tap remembered from an earlier test's clock
        Constants.antiShakeUtil = new AntiShake();
        // Robolectric starts no service on bindService: hand it the app's own service, as Android would
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, ReceiveMsgService.class),
                new ComponentName(app, ReceiveMsgService.class),
                Robolectric.buildService(ReceiveMsgService.class).create().get().onBind(null));
    }

    /** Makes the JVM trust this helper's TLS certificate; must run before the app's first TLS client is built. */
    private static synchronized HandshakeCertificates certificates() {
        if (serverCerts == null) {
            HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0).build();
            HeldCertificate cert = new HeldCertificate.Builder().signedBy(ca)
                    .addSubjectAlternativeName("*.example").addSubjectAlternativeName("localhost")
                    // hosts one level deeper that the app names (wildcards match one label only)
                    .addSubjectAlternativeName("*.estate.example").addSubjectAlternativeName("*.company.example")
                    .addSubjectAlternativeName("*.service.example").addSubjectAlternativeName("*.erp.example")
                    .addSubjectAlternativeName("*.propertyco.example").addSubjectAlternativeName("*.shop.example")
                    .addSubjectAlternativeName("*.gateway.example").addSubjectAlternativeName("*.o2o.example")
                    .addSubjectAlternativeName("*.payments.example").addSubjectAlternativeName("*.payment.example")
                    .addSubjectAlternativeName("*.app.example").addSubjectAlternativeName("*.neighbor.example")
                    // the image upload hosts the app names by address
                    .addSubjectAlternativeName("203.0.113.1").addSubjectAlternativeName("203.0.113.10")
                    .addSubjectAlternativeName("203.0.113.60").build();
            serverCerts = new HandshakeCertificates.Builder().heldCertificate(cert).build();
            try {
                KeyStore store = KeyStore.getInstance("PKCS12");
                store.load(null, null);
                store.setCertificateEntry("test-ca", ca.certificate());
                File file = File.createTempFile("test-ca", ".p12");
                file.deleteOnExit();
                try (OutputStream out = new FileOutputStream(file)) {
                    store.store(out, "changeit".toCharArray());
                }
                System.setProperty("javax.net.ssl.trustStore", file.getPath());
                System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return serverCerts;
    }

    /** Answers every request whose URL contains urlPart with this body. */
    public TestServer on(String urlPart, String body) {
        answers.put(urlPart, new MockResponse().setBody(body));
        return this;
    }

    /** Answers the next request for an urlPart already answered with this body; later ones as before. */
    public TestServer once(String urlPart, String body) {
        firstAnswers.put(urlPart, new MockResponse().setBody(body));
        return this;
    }

    /** Answers every request whose URL contains urlPart with this HTTP status. */
    public TestServer fail(String urlPart, int code) {
        answers.put(urlPart, new MockResponse().setResponseCode(code));
        return this;
    }

    /** The first recorded request whose line contains urlPart, or null. */
    public String request(String urlPart) {
        for (String r : requests) {
            if (r.contains(urlPart)) {
                return r;
            }
        }
        return null;
    }

    public void close() throws IOException {
        try {
            // runs what the last screen left queued, e.g. ButterKnife turning clicks back on after one
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            for (String p : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
                System.clearProperty(p);
            }
            http.shutdown();
            https.shutdown();
        }
    }

    /** What the picture picker hands back for one picked picture (a small file). */
    public static Intent pickedPicture() throws IOException {
        ImageItem item = new ImageItem();
        File file = File.createTempFile("pic", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        item.path = file.getPath();
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(item)));
    }

    /** The answer of the picture upload servers. */
    public static final String UPLOADED = "{\"SUCCESS\":true,\"result\":{\"url\":\"http://img.example/up.jpg\"}}";

    /** Stores a logged-in session as the login screens do (userId is an int). */
    public static void login(Context context) {
        SPUtils.put(context, "isLogin", true);
        SPUtils.put(context, "userId", 1001);
        SPUtils.put(context, "token", "t1");
        SPUtils.put(context, "tokenNew", "t1");
    }

    /** Runs the main looper until the condition holds (network answers arrive on background threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        org.junit.Assert.fail("condition not reached in 10 s");
    }

    /** Runs the main looper until every request the app sent is answered and its answer handled. */
    public static void awaitAnswers() {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().client().dispatcher();
        await(() -> calls.queuedCallsCount() + calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view's window out on a 1080x1920 screen; true when the view shows there with some room. */
    public static boolean onScreen(View v) {
        layOut(v, 1920);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[1] + v.getHeight() <= 1920;
    }

    /** A user's tap: the view shows with room at 1080x1920; then the main looper runs (ButterKnife re-arms clicks). */
    public static void tap(View v) {
        org.junit.Assert.assertTrue(onScreen(v));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the view's window out at 1080x1704 (a 1080x1920 phone less its bars) and scrolls the view's ScrollView, if
     * it has one, until the view shows; true when it then shows whole in the window and in its scroller.
     */
    public static boolean scrolledTo(View v) {
        layOut(v, 1704);
        int[] at = new int[2];
        int top = 0;
        int bottom = 1704;
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof ScrollView) {
                ScrollView scroller = (ScrollView) p.getParent();
                int y = 0;
                for (View c = v; c != p; c = (View) c.getParent()) {
                    y += c.getTop();
                }
                scroller.scrollTo(0, p.getTop() + y + v.getHeight() - scroller.getHeight());
                scroller.getLocationInWindow(at);
                top = at[1];
                bottom = Math.min(bottom, at[1] + scroller.getHeight());
                break;
            }
        }
        v.getLocationInWindow(at);
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[1] >= top && at[1] + v.getHeight() <= bottom;
    }

    /** Lays the view's window out at 1080 px wide and this many px high. */
    static void layOut(View v, int height) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
    }

    /** A user's tap after scrolling to the view in a 1080x1704 window; then the main looper runs. */
    public static void tapScrolled(View v) {
        org.junit.Assert.assertTrue(scrolledTo(v));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row at this position of a list that shows on the screen. */
    public static View row(ListView list, int position) {
        org.junit.Assert.assertTrue(onScreen(list));
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The height the view's parent leaves for it at 1080x1920 (web views measure nothing under Robolectric). */
    public static int roomLeft(View v) {
        onScreen(v);
        ViewGroup parent = (ViewGroup) v.getParent();
        int room = parent.getHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) != v && parent.getChildAt(i).getVisibility() != View.GONE) {
                room -= parent.getChildAt(i).getHeight();
            }
        }
        return room;
    }

    /** Lets pending network answers arrive for a while (for checks that something did NOT happen). */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
