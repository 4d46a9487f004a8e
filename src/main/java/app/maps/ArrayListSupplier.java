/*
 * Supplier of new ArrayLists, each presized to valuesPerKey. The constructor rejects a negative
 * size through Preconditions.checkNonnegative.
 */
package app.maps;

import app.base.Supplier;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier<V> implements Supplier, Serializable {
    public final int valuesPerKey;

    public ArrayListSupplier(int valuesPerKey) {
        Preconditions.checkNonnegative(valuesPerKey, "expectedValuesPerKey");
        this.valuesPerKey = valuesPerKey;
    }

    @Override
    public final Object get() {
        return new ArrayList<>(valuesPerKey);
    }
}
