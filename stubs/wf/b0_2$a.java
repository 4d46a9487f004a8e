// Stand-in for div-schema wf.b0_2$a (static holders read by the validators).
package wf;

public final class b0_2$a {}
