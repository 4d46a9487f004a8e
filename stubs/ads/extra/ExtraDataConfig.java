// Stand-in for the ad SDK extra data config (hosts and query).
package ads.extra;

import java.util.ArrayList;

public class ExtraDataConfig {
    public Object hosts = new ArrayList<String>();
    public Object query;
    public ExtraDataConfig(String data) { }
}
