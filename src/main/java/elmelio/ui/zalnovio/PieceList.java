/*
 * Raw ArrayList subtype adding no members, so it behaves exactly like ArrayList.
 */
package elmelio.ui.zalnovio;

import java.util.ArrayList;

public final class PieceList extends ArrayList {
}
