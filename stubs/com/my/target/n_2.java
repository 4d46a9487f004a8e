// Stand-in for the myTarget SDK internal n_2.
package com.my.target;

public class n_2 {}
