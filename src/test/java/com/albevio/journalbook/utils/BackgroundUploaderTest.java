/*
 * Runs BackgroundUploader against a JDK HttpServer on the loopback address. serve() starts a
 * server that copies each request body into received and answers with a fixed status. upload()
 * writes a small temp file, starts the uploader with a Robolectric activity and polls until the
 * callback reports. A 200 must give true and deliver the bytes, and a 500 must give false.
 */
package com.albevio.journalbook.utils;

import static com.albevio.journalbook.AppLaunch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.albevio.journalbook.backupRestore.OnBackupRestore;
import com.albevio.journalbook.backupRestore.RestoreRowModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** BackgroundUploader: a PUT of a file to a loopback server, its result handed to the caller. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundUploaderTest {
    /**
     * Both uploads write into this stream, so it collects both bodies; only the first upload's
     * bytes are checked.
     */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String serve(int status) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/upload", exchange -> {
            exchange.getRequestBody().transferTo(received);
            // A length of -1 sends the headers with no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        // Port 0 above lets the system pick a free port; the URL uses the port actually bound.
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/upload";
    }

    private Boolean upload(String url) throws Exception {
        File file = File.createTempFile("Backup", ".zip");
        Files.write(file.toPath(), "diary bytes".getBytes(StandardCharsets.UTF_8));
        Boolean[] result = {null};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new BackgroundUploader(activity, file.getPath(), url, null, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                result[0] = success;
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreModels) {
            }
        }).execute();
        // Polls up to 100 times 50 ms, about 5 s, calling idle() each time; with no callback the
        // result stays null and the caller's assertion fails.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return result[0];
    }

    @Test
    public void uploadSendsTheFileAndReportsWhetherTheServerTookIt() throws Exception {
        assertEquals(true, upload(serve(200)));
        assertTrue(received.toString(StandardCharsets.UTF_8.name()).contains("diary bytes"));

        // Stops the first server before serve() replaces the field, because tearDown stops only
        // the last one.
        server.stop(0);
        assertEquals(false, upload(serve(500)));
    }
}
