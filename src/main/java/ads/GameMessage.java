/*
 * A message of kind 0 carries only text, while kind 1 also has a numeric code that toString turns
 * into a name. The (String, int) constructor makes kind 0 and the (int, String) constructor makes
 * kind 1, so the argument order picks the kind.
 */
package ads;

public final class GameMessage
{
    // 0: plain text message, 1: typed message with a code
    public final int kind;

    public String value;
    public int code;

    public GameMessage(final int code) {
        this.kind = code;
        // Kind 1 leaves code at 0 and value null for the caller to set; every other kind starts
        // with code -1 and value "none".
        switch (code) {
            case 1: break;
            case 0:
            default:
                this.code = -1;
                this.value = "none";
        }
    }

    public String toString() {
        // Only kind 0 returns the text alone; any other kind takes the named form below.
        switch (this.kind)
        {
            case 0:  return this.value;
            default:
        }

        final StringBuilder stringBuilder = new StringBuilder();
        final String name;
        // Codes 1 to 19 have names, and any other code throws; code 3 with value "e2e4" gives
        // "Move, e2e4".
        switch (this.code)
        {
            case 1:  name = "Undefined"; break;
            case 2:  name = "Chat"; break;
            case 3:  name = "Move"; break;
            case 4:  name = "StartType"; break;
            case 5:  name = "Version"; break;
            case 6:  name = "Stats"; break;
            case 7:  name = "Surrender"; break;
            case 8:  name = "ProposeDraw"; break;
            case 9:  name = "AcceptDraw"; break;
            case 10: name = "ProposeRematch"; break;
            case 11: name = "AcceptRematch"; break;
            case 12: name = "StartTimeout"; break;
            case 13: name = "Dice"; break;
            case 14: name = "ProposeTurnOffTimer"; break;
            case 15: name = "AcceptTurnOffTimer"; break;
            case 16: name = "Avatar"; break;
            case 17: name = "Undo"; break;
            case 18: name = "Rejected"; break;
            case 19: name = "Complaint"; break;
            default: throw null;
        }

        return stringBuilder.append(name).append(", ").append(this.value).toString();
    }


    public GameMessage(final String value, final int code) {
        this.kind = 0;
        this.value = value;
        this.code = code;
    }

    public GameMessage(final int code, final String value) {
        this.kind = 1;
        this.code = code;
        this.value = value;
    }

}
