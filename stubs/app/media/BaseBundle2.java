// Stand-in for the player internals the media helpers reach: the bundleable base of rating-like values.
package app.media;

public abstract class BaseBundle2 {}
