// Stand-in for the myTarget SDK internal n8_2.
package com.my.target;

public class n8_2 extends n_2 {}
