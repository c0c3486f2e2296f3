package uk.co.norralio.fileio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * Failures are reported two ways: the copy methods throw IOException, while deleteFile, rename and
 * writeObject return false instead, so callers of those three must check the result. readObject
 * takes the expected class so its result comes back typed as T rather than Object.
 */
public interface FileIoService {
    /**
     * Copy a file from one location to another.
     *
     * @param sourceFile       to be copied
     * @param destinationFile  where the file is copied to
     * @throws IOException if the copy fails
     */
    void copyFile(File sourceFile, File destinationFile) throws IOException;

    /**
     * Copy the contents of a stream into the given file.
     * @param input the stream to read from
     * @param destinationFile where the file will be copied to
     * @throws IOException if the copy fails
     */
    void copyStreamToFile(InputStream input, File destinationFile) throws IOException;

    /**
     * Delete a file.
     *
     * @param file  to be deleted
     * @return  true if the file was successfully deleted; otherwise, false
     */
    boolean deleteFile(File file);

    /**
     * Rename a file.
     *
     * @param currentFile  the file to be renamed
     * @param newFile  the new file name to give the file
     * @return true if the file was successfully renamed; otherwise, false
     */
    boolean rename(File currentFile, File newFile);

    /**
     * Write an object to a file.
     *
     * @param object  the object to be written
     * @param file  the file to write the object to
     * @return  true if the operation was successful; otherwise, false
     */
    boolean writeObject(Serializable object, File file);

    /**
     * Read an object from a file.
     *
     * @param file  the file to be read
     * @param clazz  the class of the object to be returned
     * @param <T>  the type of the object to be returned
     * @return  the object read from the file
     */
    <T> T readObject(File file, Class<T> clazz);

    /**
     * Calculates the required storage space of the application compared with the available space.
     *
     * @param requiredSpace The required space in bytes
     * @param path The directory to calculate available free space for
     *
     * @return storage space compared to what is required
     */
    float getRequiredStorageSpace(long requiredSpace, File path);
}
