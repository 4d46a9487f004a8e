// Stand-in for the myTarget SDK internal h2_2.
package com.my.target;

public class h2_2 extends n_2 {}
