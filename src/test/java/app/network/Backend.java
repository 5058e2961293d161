package app.network;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Starts the backend replacement (stubs/server) once per test run on a free loopback port. */
public final class Backend {
    private static String url;

    private Backend() {
    }

    /** Starts it if needed and points the app's server setting (norviro.server) at it. */
    public static synchronized String start() throws Exception {
        if (url == null) {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            // Gson, and BCrypt (with its bytes library) for the passwords that the app sends hashed.
            String classPath = jarOf(Gson.class) + File.pathSeparator + jarOf(at.favre.lib.crypto.bcrypt.BCrypt.class)
                    + File.pathSeparator + jarOf(at.favre.lib.bytes.Bytes.class);
            Process process = new ProcessBuilder(java, "-cp", classPath, "stubs/server/BackendServer.java", "0", "stubs/server/data.json")
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = out.readLine()) != null; ) {
                int at = line.indexOf("http://");
                if (at >= 0) {
                    url = line.substring(at).trim();
                    break;
                }
            }
            if (url == null) throw new IllegalStateException("the backend replacement did not start");
        }
        System.setProperty("norviro.server", url);
        return url;
    }

    private static String jarOf(Class<?> type) throws Exception {
        String jar = type.getResource(type.getSimpleName() + ".class").toString();
        return new File(new java.net.URI(jar.substring(4, jar.indexOf('!')))).getPath();
    }
}
