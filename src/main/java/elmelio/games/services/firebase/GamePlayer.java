/*
 * Data holder pairing a player id with a name; the no-argument constructor leaves both null.
 */
package elmelio.games.services.firebase;

import model.DataModel;

@DataModel
public class GamePlayer
{
    public String name;
    public String pid;
    public GamePlayer()
    {

    }
    public GamePlayer(String pid, String name)
    {
        this.pid = pid;
        this.name = name;
    }
}
