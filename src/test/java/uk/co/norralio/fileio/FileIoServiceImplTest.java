/*
 * Tests each FileIoServiceImpl operation in a JUnit temporary directory, covering both the success
 * path and the way each one signals failure. Copies must overwrite, and a missing source must
 * throw. Rename and delete must return false once the file is gone. Object writes and reads must
 * give false or null instead of throwing. The space ratio must be about 1 for the directory's full
 * usable space and 0 for none.
 */
package uk.co.norralio.fileio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileIoServiceImplTest {

    private final FileIoService service = new FileIoServiceImpl();

    /**
     * JUnit creates a fresh directory for each test, so the same names such as "a" and "b" can be
     * reused without clashing.
     */
    @TempDir
    File dir;

    @Test
    void copiesFileAndStream() throws IOException {
        byte[] bytes = {1, 2, 3};
        File source = new File(dir, "a");
        File copy = new File(dir, "b");
        Files.write(source.toPath(), bytes);
        service.copyFile(source, copy);
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
        // The copy still holds three bytes at this point, so reading back only {4} shows the file
        // was replaced rather than appended to.
        service.copyStreamToFile(new ByteArrayInputStream(new byte[] {4}), copy);
        assertArrayEquals(new byte[] {4}, Files.readAllBytes(copy.toPath()));
        assertThrows(IOException.class, () -> service.copyFile(new File(dir, "none"), copy));
    }

    @Test
    void renamesThenDeletes() throws IOException {
        File file = new File(dir, "a");
        File renamed = new File(dir, "b");
        Files.write(file.toPath(), new byte[] {1});
        assertTrue(service.rename(file, renamed));
        assertFalse(file.exists());
        assertTrue(service.deleteFile(renamed));
        assertFalse(renamed.exists());
        // The source was already moved to "b" and "b" was deleted, so renaming it again has
        // nothing to move.
        assertFalse(service.rename(file, renamed));
        assertFalse(service.deleteFile(renamed));
    }

    @Test
    void writesAndReadsObjectBack() {
        File file = new File(dir, "obj");
        ArrayList<String> list = new ArrayList<>(Arrays.asList("x", "y"));
        assertTrue(service.writeObject(list, file));
        ArrayList<?> read = service.readObject(file, ArrayList.class);
        assertEquals(list, read);
        // The "missing" subdirectory was never created, so the output stream cannot open and false
        // comes back.
        assertFalse(service.writeObject(list, new File(dir, "missing/obj")));
        assertNull(service.readObject(new File(dir, "none"), ArrayList.class));
    }

    @Test
    void comparesRequiredWithFreeSpace() {
        // Usable space is read twice and can change in between, hence the 0.01 tolerance on a
        // ratio near 1.
        assertEquals(1, service.getRequiredStorageSpace(dir.getUsableSpace(), dir), 0.01);
        assertEquals(0, service.getRequiredStorageSpace(0, dir));
    }
}
