// Stand-in for the ad SDK app info.
package ads.model;

public class AppInfo {
    public String appName, packageName, downloadUrl;
    public double score;
    public int commentCount;
}
