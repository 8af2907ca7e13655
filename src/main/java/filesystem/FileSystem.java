/*
 * Abstracts file access as okio sinks and sources plus existence, size, rename and deletion, with
 * SYSTEM as a shared default instance.
 */
package filesystem;

import java.io.File;

import okio.Sink;
import okio.Source;

public interface FileSystem {

    FileSystem SYSTEM = new DefaultFileSystem();

    Sink appendingSink(File file);

    void delete(File file);

    void deleteContents(File file);

    boolean exists(File file);

    void rename(File file, File file2);

    Sink sink(File file);

    long size(File file);

    Source source(File file);
}
