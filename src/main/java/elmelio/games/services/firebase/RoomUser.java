/*
 * Data holder for a room member's login name, with ELO starting at 1200.
 */
package elmelio.games.services.firebase;

import model.DataModel;

@DataModel
public class RoomUser {
    public String loginName = "";
    public Float ELO = 1200.0f;
    public RoomUser(String name){
        loginName = name;
    }
}
