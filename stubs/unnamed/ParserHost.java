// Stand-in for the owner a parser is made for; the parser keeps only its own kind, so nothing of it is read.
package unnamed;

public interface ParserHost {
}
