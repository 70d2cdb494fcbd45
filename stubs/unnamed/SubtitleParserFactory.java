// Stand-in for Media3's SubtitleParser.Factory: tells which formats it can parse and makes a parser for one.
package unnamed;

public interface SubtitleParserFactory {
    boolean supportsFormat(Format format);

    int getFormatSupport(Format format);

    ByteDecoder createSubtitleDecoder(Format format);
}
