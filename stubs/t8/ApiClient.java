// Stand-in for Play services base: GoogleApi, the client an API call is made through.
package t8;

public class ApiClient extends api.DicePanel {
}
