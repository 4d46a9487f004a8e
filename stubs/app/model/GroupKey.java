// Stand-in for the grouping key of the settings model: a level and its (first, second) parts.
package app.model;

import app.tuples.Tuple;

import java.util.List;

public class GroupKey {
    public final int level;
    public final List<Tuple> parts;

    public GroupKey(int level, List<Tuple> parts) { this.level = level; this.parts = parts; }
}
