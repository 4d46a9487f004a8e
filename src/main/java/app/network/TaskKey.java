/*
 * Wraps a NetworkTask in a key whose equality and hash come only from the description string read
 * once at construction.
 */
package app.network;

import com.yandex.metrica.networktasks.api.NetworkTask;

public final class TaskKey {

    public final NetworkTask task;
    public final String description;

    public TaskKey(NetworkTask task) {
        this.task = task;
        this.description = task.e.description();
    }

    @Override
    @SuppressWarnings("EqualsGetClass")
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TaskKey taskKey = (TaskKey) o;
        // Different tasks with equal descriptions give equal keys, which matches hashCode below.
        return this.description.equals(taskKey.description);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }
}
