// Stand-in for the ad SDK JS action listener.
package common;

public interface ActionListener {
}
