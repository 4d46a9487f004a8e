// Stand-in for the ad SDK backup info click listener.
package ads.layout;

import ads.click.BaseClickListener;
import ads.model.MaterialMeta;

public class InfoClickListener extends BaseClickListener {
    public InfoClickListener(EndCardBackupLayout layout, MaterialMeta meta, String rit) { }
}
