/*
 * Starts a JDK HttpServer on a free local port, points AppConfig.SERVER_PROPERTY at it and
 * re-inits AppConfig, then sends requests through OkHttpUtil.get to AppConfig.IP or to a closed
 * port. The server handler records each request in the seen queue and answers 200 with a body that
 * echoes the method, or answers with the status written in a /fail/NNN path. The callback helper
 * records what RequestCallback got and whether it ran on the main looper, and await idles
 * Robolectric's main looper until that record appears. After each test the server stops, and the
 * property and the config are restored.
 */
package com.zalneto.android.core.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lanlador.LocalApp;
import com.sun.net.httpserver.HttpServer;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.callback.RequestCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The core HTTP layer against a local server reached through AppConfig.IP: how requests are built
 * from the url, Params and the callback's headers, and how replies reach RequestCallback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkHttpUtilTest {

    /** What the server saw of one request. */
    static class Seen {
        /**
         * Each header field holds the first value under its name, or null when the request did not
         * send it.
         */
        String method, uri, contentType, body, clientType, authorization;
    }

    /** One reply as the callback got it, and whether it came on the main thread. */
    static class Reply {
        boolean success, onMainThread;
        /**
         * The request code the callback got; 0 means no callback ran.
         */
        int code;
        /**
         * Null until a callback runs; await and the 500 check both rely on this.
         */
        String body;
    }

    private HttpServer server;
    /**
     * Filled on the server's threads and polled by the test with a timeout, hence a blocking
     * queue.
     */
    private final BlockingQueue<Seen> seen = new LinkedBlockingQueue<>();
    /**
     * Counted down once a 500 reply is sent, since that case has no callback to wait on.
     */
    private final CountDownLatch failedHandled = new CountDownLatch(1);
    /**
     * The property's value before the test, or null when it was unset, so stopServer can restore
     * it.
     */
    private String oldServer;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Seen s = new Seen();
            s.method = exchange.getRequestMethod();
            s.uri = exchange.getRequestURI().toString();
            s.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            s.clientType = exchange.getRequestHeaders().getFirst("clientType");
            s.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            s.body = read(exchange.getRequestBody());
            seen.add(s);
            // For /fail/400, substring(6, 9) is the three digits after "/fail/", giving status
            // 400; any other path gives 200.
            int status = s.uri.startsWith("/fail/") ? Integer.parseInt(s.uri.substring(6, 9)) : 200;
            // Only 400 gets the error body; 200 and 500 both get {"status":0,"value":"<method>"},
            // for example value GET.
            byte[] reply = (status == 400 ? "{\"status\":-1,\"message\":\"bad\"}" : "{\"status\":0,\"value\":\"" + s.method + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
            // Counted down only after the body is written and closed, so the client has the whole
            // reply by the time the test waits on it.
            if (status == 500) failedHandled.countDown();
        });
        server.start();
        oldServer = System.getProperty(AppConfig.SERVER_PROPERTY);
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // Called after the property is set; the tests then build their urls from AppConfig.IP.
        AppConfig.initConfig(false, 2, false, false, 15);
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Restores the property exactly, clearing it again if it was unset before.
        if (oldServer == null) System.clearProperty(AppConfig.SERVER_PROPERTY);
        else System.setProperty(AppConfig.SERVER_PROPERTY, oldServer);
        AppConfig.initConfig(false, 2, false, false, 15);
    }

    @Test
    public void pagedGetCarriesQueryAndHeadersAndReplyComesOnMainThread() throws Exception {
        Reply reply = new Reply();
        // Page 2, with page size 15 from the config set in startServer.
        Params params = new Params(2);
        params.put("infoId", "42");
        // The cast makes the null go to put's Object-typed overload.
        params.put("firstInfoId", (Object) null);
        // 24 is the request code, which the callback must get back unchanged.
        OkHttpUtil.get(AppConfig.IP + "article/news", params, callback(reply, null, "token-1"), 24);

        // Waits up to 30 s for the server's record; null means the request never arrived.
        Seen s = seen.poll(30, TimeUnit.SECONDS);
        assertNotNull(s);
        assertEquals("GET", s.method);
        // Every param goes in the query; a null value is left out.
        assertEquals("/article/news", s.uri.substring(0, s.uri.indexOf('?')));
        // Compared as sets, so the order of params in the query does not matter; firstInfoId must
        // be absent.
        assertEquals(set("pageNo=2", "pageSize=15", "infoId=42"), set(s.uri.substring(s.uri.indexOf('?') + 1).split("&")));
        // Both headers come from the callback's getHeaders; clientType was put as the int 1 and
        // arrives as the text "1".
        assertEquals("1", s.clientType);
        assertEquals("token-1", s.authorization);
        // The reply is delivered through the main looper, which only runs when the test idles it.
        await(reply);
        assertTrue(reply.success);
        assertTrue(reply.onMainThread);
        assertEquals(24, reply.code);
        assertEquals("{\"status\":0,\"value\":\"GET\"}", reply.body);
    }

    @Test
    public void failedRepliesReachFailureExceptServerErrors() throws Exception {
        // 400: the body goes to failure.
        Reply badRequest = new Reply();
        OkHttpUtil.get(AppConfig.IP + "fail/400", callback(badRequest, null, null), 5);
        await(badRequest);
        assertTrue(!badRequest.success && badRequest.onMainThread);
        assertEquals(5, badRequest.code);
        assertEquals("{\"status\":-1,\"message\":\"bad\"}", badRequest.body);

        // No server at the address: failure with the request's code.
        Reply unreachable = new Reply();
        int closedPort;
        // Binding port 0 and closing the socket leaves a port with nothing listening, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        OkHttpUtil.get("http://127.0.0.1:" + closedPort + "/user", callback(unreachable, null, null), 6);
        await(unreachable);
        assertTrue(!unreachable.success);
        // The body may be "" here, since failure records a null response as empty.
        assertEquals(6, unreachable.code);

        // 500: no callback at all.
        Reply serverError = new Reply();
        OkHttpUtil.get(AppConfig.IP + "fail/500", callback(serverError, null, null), 7);
        // Waits until the server has sent the 500; the test must then check that no callback
        // follows.
        assertTrue(failedHandled.await(30, TimeUnit.SECONDS));
        // Once the client has no call queued or running, the reply has been handled: idle what it posted.
        LocalApp.await(LocalApp::answered);
        // Runs whatever the client posted to the main looper, so a callback sent for the 500 would
        // have set body by now.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(serverError.body);
        // 0 is Reply's default, so neither success nor failure ran.
        assertEquals(0, serverError.code);
    }

    /**
     * A null token makes getHeaders return null, so no clientType or Authorization header is sent;
     * the failure cases use this.
     */
    private static RequestCallback callback(Reply reply, Object tag, String token) {
        Context context = RuntimeEnvironment.getApplication();
        return new RequestCallback(context, tag) {
            @Override
            public Params getHeaders() {
                if (token == null) return null;
                Params headers = new Params();
                headers.put("clientType", 1);
                headers.put("Authorization", token);
                return headers;
            }

            @Override
            public void success(int requestCode, String response) {
                record(true, requestCode, response);
            }

            @Override
            public void failure(int requestCode, String response) {
                // Null becomes "" so that await, which waits for a non-null body, can finish.
                record(false, requestCode, response == null ? "" : response);
            }

            private void record(boolean success, int requestCode, String response) {
                reply.success = success;
                reply.code = requestCode;
                // Read inside the callback, so it shows which thread OkHttpUtil delivered the
                // reply on.
                reply.onMainThread = Looper.myLooper() == Looper.getMainLooper();
                reply.body = response;
            }
        };
    }

    private static java.util.Set<String> set(String... items) {
        return new java.util.HashSet<>(java.util.Arrays.asList(items));
    }

    /** Runs the main looper until the reply has been posted to it (for some 30 s, as LocalApp.await). */
    private static void await(Reply reply) throws InterruptedException {
        // 3000 rounds of 10 ms come to about 30 s; each round first runs what has been posted to
        // the main looper.
        for (int i = 0; i < 3000 && reply.body == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeps only while still waiting, which gives the HTTP thread time to post.
            if (reply.body == null) Thread.sleep(10);
        }
        assertNotNull("no reply", reply.body);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
