/*
 * Pairs the character stream of one source with its error log. The clause parser and JavaParser
 * both reach that stream through this object.
 */
package sqlj.util;

import sqlj.util.io.CharStream;
import sqlj.util.io.ErrorLogger;

/** The stream and the error log of one source. */
public class ParseContext {
  /**
   * The same stream object is shared by the token manager and JavaParser, so reading through
   * either one moves both.
   */
  private final CharStream charStream;
  private final ErrorLogger errorLogger;

  public ParseContext(CharStream charStream, ErrorLogger errorLogger) {
    this.charStream = charStream;
    this.errorLogger = errorLogger;
  }

  public CharStream getCharStream() {
    return charStream;
  }

  public ErrorLogger getErrorLogger() {
    return errorLogger;
  }
}
