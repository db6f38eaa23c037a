package sqlj.syntax;

import static sqlj.syntax.SqljParserConstants.EOF;

/** A clause that the parser cannot read. */
public class ParseException extends Exception {
  /** For an error that the parser has already logged. */
  public ParseException() {
    // Used when the error is already in the log, so the message only points there.
    super("the clause cannot be parsed; the error log says why");
  }

  public ParseException(String message) {
    super(message);
  }

  /** Names the token found after current, where it stands, and what was expected. */
  public ParseException(Token current, int[][] expected, String[] tokenImage) {
    // The token after current is the one that failed; with no next token, current itself is
    // reported.
    super(message(current.next == null ? current : current.next, expected, tokenImage));
  }

  private static String message(Token found, int[][] expected, String[] tokenImage) {
    StringBuilder s = new StringBuilder("Encountered ")
        .append(found.kind == EOF ? tokenImage[EOF] : "\"" + found.image + "\"")
        .append(" at line ").append(found.beginLine)
        .append(", column ").append(found.beginColumn).append('.');
    // Each row of expected is one accepted token sequence; rows are joined by commas after the
    // opening phrase.
    for (int i = 0; i < expected.length; i++) {
      s.append(i == 0 ? " Was expecting one of:" : ",");
      for (int kind : expected[i])
        s.append(' ').append(tokenImage[kind]);
    }
    return s.toString();
  }
}
