// Stand-in for the SDK file store: reads and writes whole text files (UTF-8)
package sdk;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileStore {
    public StringBuilder read(String path, boolean flag) throws IOException {
        return new StringBuilder(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
    }

    public void write(String path, String content, boolean flag) throws IOException {
        Files.write(new File(path).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }
}
