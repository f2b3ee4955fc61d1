// Stand-in for the NTRIP caster (the differential-correction host PlatformServer connects to; address from the
// ntrip.host / ntrip.port settings): a TCP server on 127.0.0.1 speaking NTRIP 1.0. It checks the mount point and
// Basic credentials it was given, answers "ICY 200 OK", then sends its correction frame at once and again after
// every GGA sentence the rover uploads; it keeps the GGA sentences it received.
package cn.renrevan.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NtripCaster {
    private final String mount, user, password;
    private final byte[] corrections;
    private final List<String> ggas = new CopyOnWriteArrayList<>();
    private final List<String> refused = new CopyOnWriteArrayList<>();
    private ServerSocket server;

    public NtripCaster(String mount, String user, String password, byte[] corrections) {
        this.mount = mount;
        this.user = user;
        this.password = password;
        this.corrections = corrections;
    }

    /** Starts on a free port of 127.0.0.1 and returns the port. */
    public int start() throws IOException {
        server = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket), "ntrip-client").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "ntrip-caster");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            String request = readHeader(in);
            String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
            boolean ok = request.startsWith("GET /" + mount + " ") && request.contains("\r\nAuthorization: " + expected + "\r\n");
            if (!ok) {
                refused.add(request.split("\r\n")[0]);
                out.write("HTTP/1.0 401 Unauthorized\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("ICY 200 OK\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.write(corrections);
            out.flush();
            StringBuilder line = new StringBuilder();
            for (int c; (c = in.read()) >= 0; ) {
                if (c == '\n') {
                    String sentence = line.toString().trim();
                    line.setLength(0);
                    if (sentence.contains("GGA")) {
                        ggas.add(sentence);
                        out.write(corrections);
                        out.flush();
                    }
                } else {
                    line.append((char) c);
                }
            }
        } catch (IOException ignored) {
            // the rover closed the connection
        }
    }

    private static String readHeader(InputStream in) throws IOException {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        for (int c; (c = in.read()) >= 0; ) {
            header.write(c);
            String text = header.toString("US-ASCII");
            if (text.endsWith("\r\n\r\n")) return text;
        }
        return header.toString("US-ASCII");
    }

    /** GGA sentences the rover uploaded, in order. */
    public List<String> getReceivedGga() {
        return ggas;
    }

    /** Request lines of refused logins. */
    public List<String> getRefused() {
        return refused;
    }

    public void stop() throws IOException {
        if (server != null) server.close();
    }
}
