// Stand-in for the player SDK extractor type.
package f7;

public interface h_2 {}
