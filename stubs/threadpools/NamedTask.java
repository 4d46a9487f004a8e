// Stand-in for the SDK's named pool task: a Runnable with a name and a priority; higher priority sorts first.
package threadpools;

public abstract class NamedTask implements Runnable, Comparable<NamedTask> {
    private final String name;
    private int priority = 5;

    public NamedTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(NamedTask other) {
        return Integer.compare(other.priority, priority);
    }
}
