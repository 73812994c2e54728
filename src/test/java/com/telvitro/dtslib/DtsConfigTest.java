/*
 * Checks that a saved value loads back, even when the parent folder has to be created first. A
 * missing file, a file holding JSON null and a malformed file must each load as defaults and be
 * rewritten with those defaults, and the malformed file must log a warning. Saving under a path
 * whose parent is a plain file must log a warning and not throw, since stderrOf passes any
 * exception on to the test.
 */
package com.telvitro.dtslib;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DtsConfigTest {
    public static class Sample extends DtsConfig {
        public int level = 3;
    }

    @TempDir
    Path dir;

    @Test
    void readsTheFileElseWritesDefaultsBack() throws Throwable {
        Path saved = dir.resolve("new/saved.json");
        Sample sample = new Sample();
        sample.level = 7;
        sample.save(saved);
        assertEquals(7, DtsConfig.load(Sample.class, saved).level);

        Path empty = Files.writeString(dir.resolve("null.json"), "null");
        Path broken = Files.writeString(dir.resolve("broken.json"), "{ not json");
        String log = GameStartTest.stderrOf(() -> {
            for (Path path : new Path[] {dir.resolve("missing.json"), empty, broken}) {
                assertEquals(3, DtsConfig.load(Sample.class, path).level);
                assertTrue(Files.readString(path).contains("\"level\": 3"), path.toString());
            }
        });
        assertTrue(log.contains("WARN dtslib - [DtsConfig] Failed to read broken.json"), log);

        // null.json was written above as a regular file, so it cannot serve as a folder and this
        // save has to fail.
        Path notAFolder = dir.resolve("null.json/sample.json");
        log = GameStartTest.stderrOf(() -> sample.save(notAFolder));
        assertTrue(log.contains("WARN dtslib - [DtsConfig] Failed to save sample.json"), log);
    }
}
