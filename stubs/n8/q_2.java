// Stand-in for the ExoPlayer track selection array type (n8.q_2).
package n8;

public class q_2 {}
