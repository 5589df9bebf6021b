// Stand-in for MyTracker (obfuscated internal): tracks nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class m_2 {
    public interface b_2 {
        void a(List list);
    }

    public static void A(m_2 self, b_2 listener, List list) {
    }
}
