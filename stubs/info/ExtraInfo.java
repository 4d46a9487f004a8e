// Stand-in for the ad SDK extra ad info.
package info;

public class ExtraInfo {
}
