package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/** A {@link Resource} that hands back the {@link File} it was made with; it holds nothing to free. */
public class FileDataFetcher implements Resource<File> {

    private final File file;

    public FileDataFetcher(@NonNull File file) {
        this.file = file;
    }

    @NonNull
    @Override
    public Class<File> getResourceClass() {
        return File.class;
    }

    @NonNull
    @Override
    public File get() {
        return file;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // The file stays where it is: it was not made by this resource.
    }
}
