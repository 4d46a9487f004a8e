// Stand-in for the ExoPlayer media item type (a7.a1_2).
package a7;

public class a1_2 {}
