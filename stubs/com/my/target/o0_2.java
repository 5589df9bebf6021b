// Stand-in for myTarget SDK (release-build name): the carousel's layout manager.
package com.my.target;

import androidx.recyclerview.widget.LinearLayoutManager;

public class o0_2 extends LinearLayoutManager {
    public Object p;

    public o0_2(int orientation) {
        super(null, orientation, false);
    }
}
