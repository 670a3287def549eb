package unnamed;

/** How native libraries are found and loaded. */
public final class LibraryLinker {

    private LibraryLinker() {
    }

    /** Loads native libraries by name or path and names their files for this device. */
    public interface LibraryLoader {

        void loadLibrary(String libraryName);

        void loadLibraryByPath(String libraryPath);

        String getLibraryFileName(String libraryName);

        String unwrapLibraryName(String libraryName);

        String[] getSupportedAbis();
    }
}
