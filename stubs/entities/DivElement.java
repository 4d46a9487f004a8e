// Stand-in for the Div element entity.
package entities;

public class DivElement {}
