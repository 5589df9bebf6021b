// Stand-in for Play services auth: the Identity API.
package identity;

public class IdentityApi {
}
