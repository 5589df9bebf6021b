/*
 * Data holder for a challenge: player id pid, name pn, an optional ref, and an el value that no
 * constructor sets.
 */
package elmelio.games.services.firebase;

import model.DataModel;

@DataModel
public class Challenge {
    public String pn;
    public String pid;
    public Integer el;
    public String ref;
    public Challenge(){

    }
    public Challenge(String id, String name){
        pid = id;
        pn = name;
    }
    public Challenge(String id, String name, String r){
        this(id, name);
        ref = r;
    }
}
