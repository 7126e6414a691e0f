/*
 * Performs a blocking HTTP GET and returns the body as UTF-8 text. readParse first replaces the
 * scheme and host through rebase and escapes illegal characters through encode. It then runs get
 * on a new thread and waits for the result, rethrowing the exception that get threw.
 */
package com.example.naiwen3.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

// HTTP工具：GET请求，返回UTF-8文本
public class HttpUtils {

    // 在子线程请求并等待结果（UI线程不能联网）
    public static String readParse(String url) throws Exception {
        final String target = encode(rebase(url));
        FutureTask<String> task = new FutureTask<>(() -> get(target));
        new Thread(task).start();
        try {
            // task.get has no timeout of its own; the wait ends when get returns or fails, which
            // the 5 s connect and 10 s read timeouts limit.
            return task.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // An Exception thrown by get, such as an IOException, is rethrown unwrapped; an Error
            // stays wrapped in the ExecutionException.
            throw cause instanceof Exception ? (Exception) cause : e;
        }
    }

    private static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }

    // 设置了naiwen.server时，用它替换协议和主机
    private static String rebase(String url) {
        String base = System.getProperty("naiwen.server");
        int start = url.indexOf("://");
        if (base == null || base.isEmpty() || start < 0) {
            return url;
        }
        int end = start + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + url.substring(end);
    }

    // 对URL中不合法的字符按UTF-8做百分号编码，已有的%XX保持不变
    private static String encode(String url) {
        byte[] bytes = url.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            boolean escaped = b == '%' && i + 2 < bytes.length && isHex(bytes[i + 1]) && isHex(bytes[i + 2]);
            // Printable ASCII other than the listed characters is kept as is. Space, control bytes
            // and each byte of a multibyte character become %XX. For example, "a b%zz" becomes
            // "a%20b%25zz", while a valid "%2F" stays unchanged.
            if (escaped || (b > 0x20 && b < 0x7f && "\"<>\\^`{|}%".indexOf(b) < 0)) {
                sb.append((char) b);
            } else {
                sb.append(String.format("%%%02X", b));
            }
        }
        return sb.toString();
    }

    private static boolean isHex(byte b) {
        return Character.digit(b, 16) >= 0;
    }
}
