// Stand-in for Room's TableInfo.Index.
package schema;

import java.util.List;
import java.util.Objects;

public final class Index {
    public final String name;
    public final List columns;
    public final boolean unique;

    public Index(String name, List columns, boolean unique) {
        this.name = name;
        this.columns = columns;
        this.unique = unique;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Index)) {
            return false;
        }
        Index i = (Index) other;
        // Names must match exactly here, while Room counts any two index_-prefixed names as equal.
        return unique == i.unique && columns.equals(i.columns) && name.equals(i.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, unique);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
    }
}
