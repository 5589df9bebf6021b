// Stand-in for a library entry ordered by priority then key (release-build name).
package entries;

public class PriorityEntry {
    public int priority;
    public String key;
}
