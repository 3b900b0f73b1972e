// Stand-in for the app's recovery-code (OTP) mail server behind retrofit.APIService, which cannot
// be had here. It listens on loopback for POST /VerifyOTP with the JSON of model.DefauktReqmodel
// (user_email, pass_code, token), checks the token, and instead of sending a mail appends it to an
// outbox file, one line per mail: <to> TAB <code>. It answers with the JSON of model.postresponse:
// message "OTP sent successfully" (R.string.otp_sent) once the mail is written, or "OTP expired"
// (R.string.otp_expire) when it refuses the token.
package otpserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class OtpMailServer {

    public static final String OTP_SENT = "OTP sent successfully";
    public static final String OTP_EXPIRE = "OTP expired";
    /** The app's token is "Self-<uuid>" sealed with AES/ECB/PKCS5 under this key (Constants.generateKey). */
    static final String TOKEN_KEY = "YOUR_AES_KEY_16B";
    static final String TOKEN_PREFIX = "Self-";

    private final HttpServer server;
    private final File outbox;
    private final Set<String> usedTokens = new HashSet<>();

    public OtpMailServer(int port, File outbox) throws IOException {
        this.outbox = outbox;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/VerifyOTP", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "0", "POST only");
                return;
            }
            JsonObject request = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            String to = text(request, "user_email");
            String code = text(request, "pass_code");
            if (to == null || code == null) {
                answer(exchange, 400, "0", "user_email and pass_code are required");
            } else if (!takeToken(text(request, "token"))) {
                answer(exchange, 200, "0", OTP_EXPIRE);
            } else {
                outbox.getAbsoluteFile().getParentFile().mkdirs();
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(outbox, true), StandardCharsets.UTF_8)) {
                    writer.write(to + "\t" + code + "\n");
                }
                answer(exchange, 200, "1", OTP_SENT);
            }
        } catch (RuntimeException e) {
            answer(exchange, 400, "0", "bad request");
        }
    }

    private static String text(JsonObject request, String name) {
        return request == null || !request.has(name) || request.get(name).isJsonNull() ? null : request.get(name).getAsString();
    }

    /** A token is good once: it must open under the key to "Self-..." and not have been used. */
    private boolean takeToken(String token) {
        if (token == null) {
            return false;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(TOKEN_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            String plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(token)), StandardCharsets.UTF_8);
            return plain.startsWith(TOKEN_PREFIX) && usedTokens.add(plain);
        } catch (Exception e) {
            return false;
        }
    }

    private static void answer(HttpExchange exchange, int status, String code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", code);
        body.addProperty("message", message);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** By hand: java otpserver.OtpMailServer [port (8089)] [outbox (target/otp-outbox.txt)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File outbox = new File(args.length > 1 ? args[1] : "target/otp-outbox.txt");
        new OtpMailServer(port, outbox).start();
        System.out.println("OTP mail server on 127.0.0.1:" + port + ", outbox " + outbox.getAbsolutePath());
    }
}
