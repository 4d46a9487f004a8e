/* Stand-in for the primary ad SDK's start-up internals (obfuscated name kept). */
package a9;

/** Told once the SDK has initialised. */
public interface InitListener {
    void onInitialized();
}
