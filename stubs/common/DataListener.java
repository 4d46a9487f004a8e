// Stand-in for the ad SDK data listener.
package common;

public interface DataListener {
}
