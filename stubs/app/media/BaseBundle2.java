// Stand-in for the player SDK rating base class.
package app.media;

public abstract class BaseBundle2 implements BundleStorable {}
