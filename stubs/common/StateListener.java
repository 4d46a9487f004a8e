// Stand-in for the ad SDK JS state listener.
package common;

public interface StateListener {
}
