// Stand-in for the player internals the media helpers reach: the playback info snapshot.
package app.media;

public class m1_2 {
    public Object h;
    public boolean l;
    public int m;
    public Object n;
    public Object tracksInfo;
}
