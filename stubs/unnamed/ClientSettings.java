// Stand-in for Play services' ClientSettings: the settings a client builder is given (the account
// and scopes the client acts for); the clients here are built without any.
package unnamed;

public final class ClientSettings {
}
