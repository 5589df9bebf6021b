/*
 * Passes the owner to its base class and also keeps it in a field.
 */
package ads;

import androidx.recyclerview.widget.r_2;

public final class RecyclerHost extends r_2 {
    public final RecyclerOwner owner;

    public RecyclerHost(RecyclerOwner owner) {
        super(owner);

        this.owner = owner;
    }
}
