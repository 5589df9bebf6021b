// Stand-in for a media3 list of period ids (release-build name).
package collect;

import java.util.ArrayList;

public class Items extends ArrayList<Object> {
}
