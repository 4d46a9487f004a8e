// Stand-in for the ad SDK render template info.
package ads.template;

public class TemplateInfo {
    public String url;
    public int followJs;
}
