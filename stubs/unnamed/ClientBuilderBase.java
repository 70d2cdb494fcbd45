// Stand-in for Play services' Api.BaseClientBuilder: the base of the builders an API makes its
// clients with (the builders here add all they do themselves).
package unnamed;

public abstract class ClientBuilderBase {
}
