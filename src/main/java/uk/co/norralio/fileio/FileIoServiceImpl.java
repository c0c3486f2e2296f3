/*
 * Performs file operations on the local file system by passing them to java.nio.file.Files and
 * java.io.File, and keeps no state between calls. Copies overwrite the destination and throw
 * IOException. Delete, rename and object writes report failure as false, and object reads report
 * it as null. The storage method returns a ratio of required bytes to usable bytes rather than a
 * byte count.
 */
package uk.co.norralio.fileio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * FileIoService on the local file system.
 */
public class FileIoServiceImpl implements FileIoService {

    @Override
    public void copyFile(File sourceFile, File destinationFile) throws IOException {
        // With REPLACE_EXISTING an existing destination is overwritten instead of causing
        // FileAlreadyExistsException, but a missing source still throws IOException.
        Files.copy(sourceFile.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    @Override
    public void copyStreamToFile(InputStream input, File destinationFile) throws IOException {
        Files.copy(input, destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    @Override
    public boolean deleteFile(File file) {
        return file.delete();
    }

    @Override
    public boolean rename(File currentFile, File newFile) {
        return currentFile.renameTo(newFile);
    }

    @Override
    public boolean writeObject(Serializable object, File file) {
        // Opening the stream throws when the parent directory is missing, which yields false;
        // try-with-resources closes the stream on both paths.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public <T> T readObject(File file, Class<T> clazz) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A stored object of another type makes clazz.cast throw ClassCastException, which
            // this catch does not handle.
            return clazz.cast(in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public float getRequiredStorageSpace(long requiredSpace, File path) {
        // The long is converted to float, so float division applies: 500 required with 1000 usable
        // gives 0.5, and a result above 1 means too little space; zero usable space gives
        // Infinity, or NaN when 0 is required.
        return (float) requiredSpace / path.getUsableSpace();
    }
}
