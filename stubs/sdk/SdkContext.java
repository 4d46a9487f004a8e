// Stand-in for the SDK context singleton that hands out the file store and logger
package sdk;

public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();
    private final FileStore fileStore = new FileStore();
    private final SdkLogger logger = new SdkLogger();

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public FileStore getFileStore() {
        return fileStore;
    }

    public SdkLogger getLogger() {
        return logger;
    }
}
