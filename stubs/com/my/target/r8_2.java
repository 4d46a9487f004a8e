// Stand-in for the myTarget SDK internal r8_2.
package com.my.target;

public class r8_2 {}
