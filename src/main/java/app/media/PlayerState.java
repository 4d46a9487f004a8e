/*
 * Models an optional boolean: the no-argument constructor gives an unset state and the boolean
 * constructor a set one holding that value. Equality and hashing use both flags, and keyFor turns
 * a field index into a base-36 key for bundle storage.
 */
package app.media;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class PlayerState extends BaseBundle2 {
    public final boolean isSet;
    public final boolean value;

    public PlayerState() {
        this.isSet = false;
        this.value = false;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (!(other instanceof PlayerState)) {
            return false;
        }
        PlayerState otherState = (PlayerState) other;
        // An unset state always has value false, so two unset states compare equal.
        if (this.value == otherState.value && this.isSet == otherState.isSet) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isSet), Boolean.valueOf(this.value)});
    }

    public PlayerState(boolean value) {
        this.isSet = true;
        this.value = value;
    }

    /**
     * Example: 0 gives "0", 35 gives "z" and 36 gives "10".
     */
    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
