// Stand-in for the ad SDK backup container click listener.
package ads.layout;

import ads.click.BaseClickListener;

public class BackupContainerClickListener extends BaseClickListener {
}
