/*
 * Base class for tests that drive the client through ExampleHost. Before any test in the class, it
 * deletes the config folder, sends standard output into a buffer and boots the host. run() feeds
 * the host text commands and returns only what they printed, and printed() returns everything
 * since the last reset.
 */
package fr.velvero;

import host.ExampleHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.junit.BeforeClass;

/**
 * Boots the client through the example host, once per test class (each class runs in its own
 * JVM), from an empty config folder, and collects what the input lines print.
 */
public abstract class HostTest {
    /**
     * Shared by every test of a class, so settings and game state carry over from one test to the
     * next.
     */
    protected static ExampleHost host;
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    @BeforeClass
    public static void bootHost() throws UnsupportedEncodingException {
        deleteConfig(new File("config"));
        // An auto-flushing UTF-8 stream means accented text and § codes read back as printed.
        System.setOut(new PrintStream(OUT, true, "UTF-8"));
        host = ExampleHost.boot();
    }

    /**
     * Runs the input lines and returns what they printed.
     */
    protected static String run(String... lines) throws IOException {
        // Clearing first limits the result to this call's lines.
        OUT.reset();
        for (String line : lines) {
            host.handle(line);
        }
        return printed();
    }

    protected static String printed() throws UnsupportedEncodingException {
        return OUT.toString("UTF-8");
    }

    private static void deleteConfig(File file) {
        // listFiles gives null for a plain file or a missing path, so recursion stops there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteConfig(child);
            }
        }
        // Runs after the children are gone, because File.delete does not remove a directory that
        // still has entries.
        file.delete();
    }
}
